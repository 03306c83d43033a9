/*
 * Plain data holder for a circle in a list, with a getter and setter over each private field plus
 * a public joined flag. list holds NewContent objects, each carrying a single post title.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * A circle in a list: name, icon, description, link, post total, recent titles and whether the
 * user has joined it.
 */
public class CircleItem {
    private String id;
    private String name;
    private String iconSmall;
    private String simpledes;
    private String des;
    private String link;
    /**
     * Post total of the circle, kept as an int.
     */
    private int totalcount;
    /**
     * Null until set; each entry carries only a title.
     */
    private List<NewContent> list;
    /**
     * updateCount and hasNewMsg are plain stored values; nothing here derives them from
     * totalcount.
     */
    private int updateCount;
    private boolean hasNewMsg;
    /**
     * Public, and also read and written through isjoined and setIsjoined, so both paths change the
     * same flag.
     */
    public boolean joined;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIconSmall() { return iconSmall; }
    public void setIconSmall(String iconSmall) { this.iconSmall = iconSmall; }
    public String getSimpledes() { return simpledes; }
    public void setSimpledes(String simpledes) { this.simpledes = simpledes; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public int getTotalcount() { return totalcount; }
    public void setTotalcount(int totalcount) { this.totalcount = totalcount; }
    public List<NewContent> getList() { return list; }
    public void setList(List<NewContent> list) { this.list = list; }
    public int getUpdateCount() { return updateCount; }
    public void setUpdateCount(int updateCount) { this.updateCount = updateCount; }
    public boolean isHasNewMsg() { return hasNewMsg; }
    public void setHasNewMsg(boolean hasNewMsg) { this.hasNewMsg = hasNewMsg; }
    public boolean isjoined() { return joined; }
    public void setIsjoined(boolean isjoined) { this.joined = isjoined; }

    /**
     * A recent post title of the circle.
     */
    public static class NewContent {
        /**
         * The only field of NewContent; a title left unset stays null through the getter.
         */
        private String title;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
    }
}
