/*
 * Plain holder for a titled group of labels. Each Item carries a display name, a colour, a
 * highlight flag and a link, all kept as strings.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * A group of interest tags or certifications shown in the user search, with up to three labels.
 */
public class InterestSearchUserItem {
    private String title;
    private List<Item> item;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<Item> getItem() { return item; }
    public void setItem(List<Item> item) { this.item = item; }

    public static class Item {
        private String name;
        /**
         * Kept as a String rather than a boolean, so callers must compare its text.
         */
        private String is_highlight;
        private String color;
        /**
         * The address a label leads to when it is opened.
         */
        private String link;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getIs_highlight() { return is_highlight; }
        public void setIs_highlight(String is_highlight) { this.is_highlight = is_highlight; }
        public String getColor() { return color; }
        public void setColor(String color) { this.color = color; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }
}
