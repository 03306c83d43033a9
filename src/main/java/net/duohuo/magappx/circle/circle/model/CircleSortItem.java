package net.duohuo.magappx.circle.circle.model;

/**
 * A sub-forum of a forum (a child of forumDetail's data): name, icon, description and link.
 */
public class CircleSortItem {
    private String id;
    private String name;
    private String icon;
    private String des;
    private String link;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
