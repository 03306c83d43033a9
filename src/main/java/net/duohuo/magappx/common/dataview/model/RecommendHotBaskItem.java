/*
 * Plain data holder for the hot bask component, filled through its public fields. Each item
 * carries its author, its pictures, an optional video url and an applaud flag. The applaud flag is
 * the only field with a setter, so a row can change it in place.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * The "hot bask" home component: a title row and a strip of shows (picture or video posts).
 */
public class RecommendHotBaskItem {
    /**
     * Gap height in dp, kept as a string of the kind TopBlankDataView takes, where empty or "0"
     * means no gap.
     */
    public String top_blank;
    public String title;
    public String more_link;
    public boolean more_show;
    public boolean title_show;
    public List<ItemsBean> items;

    public String getTop_blank() { return top_blank; }
    public String getTitle() { return title; }
    public String getMore_link() { return more_link; }
    public boolean isMore_show() { return more_show; }
    public boolean isTitle_show() { return title_show; }
    public List<ItemsBean> getItems() { return items; }

    public static class ItemsBean {
        public String id;
        public String link;
        public String video_url;
        public boolean is_applaud;
        public User user;
        public List<PicsArrBean> pics_arr;

        public String getId() { return id; }
        public String getLink() { return link; }
        public String getVideo_url() { return video_url; }
        public boolean isIs_applaud() { return is_applaud; }
        public void setIs_applaud(boolean is_applaud) { this.is_applaud = is_applaud; }
        public User getUser() { return user; }
        public List<PicsArrBean> getPics_arr() { return pics_arr; }

        /** Analytics of a shown (true) or tapped (false) item; nothing is sent. */
        public void uploadUmengEvent(boolean shown) {
        }

        /**
         * Each picture of an item holds just one url, tburl.
         */
        public static class PicsArrBean {
            public String tburl;

            public String getTburl() { return tburl; }
        }
    }
}
