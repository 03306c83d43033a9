package net.duohuo.magappx.circle.forum.model;

/**
 * A forum's head information (forumDetail's data): name, icon, description, post count and
 * whether the user has joined it. business marks a business circle.
 */
public class ThreadInfoModel {
    private String id;
    private String name;
    private String icon;
    private String des;
    private int threads;
    private boolean isjoined;
    private boolean business;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public int getThreads() { return threads; }
    public void setThreads(int threads) { this.threads = threads; }
    public boolean isjoined() { return isjoined; }
    public void setIsjoined(boolean isjoined) { this.isjoined = isjoined; }
    public boolean isBusiness() { return business; }
    public void setBusiness(boolean business) { this.business = business; }
}
