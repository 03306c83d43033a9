package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * The "recommended topics" home component: a title row, three topics and the circles whose topic
 * list "more" opens.
 */
public class RecommendTopicItem {
    public String top_blank;
    public String title;
    public String more_link;
    public boolean more_show;
    public boolean title_show;
    public String circle_ids;
    public List<ItemsBean> items;

    public String getTop_blank() { return top_blank; }
    public String getTitle() { return title; }
    public String getMore_link() { return more_link; }
    public boolean isMore_show() { return more_show; }
    public boolean isTitle_show() { return title_show; }
    public String getCircle_ids() { return circle_ids; }
    public List<ItemsBean> getItems() { return items; }

    public static class ItemsBean {
        public String name;
        public String link;
        public String cover_pic_url;

        public String getName() { return name; }
        public String getLink() { return link; }
        public String getCover_pic_url() { return cover_pic_url; }

        /** Analytics of a shown (true) or tapped (false) item; nothing is sent. */
        public void uploadUmengEvent(boolean shown) {
        }
    }
}
