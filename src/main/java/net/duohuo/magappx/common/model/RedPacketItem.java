package net.duohuo.magappx.common.model;

/**
 * The red packet a share can win: its title, picture and the page that opens it.
 */
public class RedPacketItem {
    private String title;
    private String pic;
    private String link;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
