package net.duohuo.magappx.more.bean;

/**
 * A hot search word the server suggests.
 */
public class HotSearchItem {
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
