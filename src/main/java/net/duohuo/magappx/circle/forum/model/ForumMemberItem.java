/*
 * Holds one circle member as plain fields with getters and setters: user id, name, avatar and an
 * int sex code. Nothing here checks or converts the values.
 */
package net.duohuo.magappx.circle.forum.model;

/**
 * One member of a circle: name, sex, avatar and user id.
 */
public class ForumMemberItem {
    private String userId;
    private String name;
    private String head;
    private int sex;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
}
