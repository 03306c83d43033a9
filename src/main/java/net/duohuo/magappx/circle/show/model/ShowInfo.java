package net.duohuo.magappx.circle.show.model;

/**
 * A show circle's details (the data of circleView): icon, name, description, link, member and
 * post counts, whether I joined it, and whether it is shown as a business circle.
 */
public class ShowInfo {
    private String id;
    private String name;
    private String icon;
    private String des;
    private String link;
    private int userCount;
    private int contentCount;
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
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public int getUserCount() { return userCount; }
    public void setUserCount(int userCount) { this.userCount = userCount; }
    public int getContentCount() { return contentCount; }
    public void setContentCount(int contentCount) { this.contentCount = contentCount; }
    public boolean isjoined() { return isjoined; }
    public void setIsjoined(boolean isjoined) { this.isjoined = isjoined; }
    public boolean isBusiness() { return business; }
    public void setBusiness(boolean business) { this.business = business; }
}
