package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * The "four palaces" home component: a title row and up to four linked pictures.
 */
public class FourPalacesBean {
    public String top_blank;
    public boolean title_show;
    public String title;
    public boolean more_show;
    public String more_link;
    public List<ItemsBean> items;

    public String getTop_blank() { return top_blank; }
    public boolean isTitle_show() { return title_show; }
    public String getTitle() { return title; }
    public boolean isMore_show() { return more_show; }
    public String getMore_link() { return more_link; }
    public List<ItemsBean> getItems() { return items; }

    public static class ItemsBean {
        public String title;
        public String link;
        public List<PicsArrBean> pics_arr;

        public String getTitle() { return title; }
        public String getLink() { return link; }
        public List<PicsArrBean> getPics_arr() { return pics_arr; }

        /** Analytics of a shown (true) or tapped (false) item; nothing is sent. */
        public void uploadUmengEvent(boolean shown) {
        }

        public static class PicsArrBean {
            public String url;

            public String getUrl() { return url; }
        }
    }
}
