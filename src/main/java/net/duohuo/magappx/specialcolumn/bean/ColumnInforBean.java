package net.duohuo.magappx.specialcolumn.bean;

/**
 * A column, or an item of a column, as a list shows it.
 */
public class ColumnInforBean {
    public String pic_cover;
    public String title;
    public String simple_des;
    public String price_str;
    public String btn_str;
    public String link;

    public String getPicCover() { return pic_cover; }
    public String getTitle() { return title; }
    public String getSimpleDes() { return simple_des; }
    public String getPriceStr() { return price_str; }
    public String getBtnStr() { return btn_str; }
    public String getLink() { return link; }
}
