package net.duohuo.magappx.more.bean;

/**
 * A tool shown on the search home: its name, icon and the link a tap opens.
 */
public class IndexSearchBean {
    private String name;
    private String icon;
    private String link;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
