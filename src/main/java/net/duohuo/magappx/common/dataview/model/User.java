/*
 * Mutable bean of the user fields that rows show; UserNameDataView reads the name, level, medal
 * and sex from it.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A user as rows show one: id, name, avatar, certification badge, level and medal icons, sex.
 */
public class User {
    private int id;
    private String name;
    private String head;
    private String certPicUrl;
    private String medalPicUrl;
    /**
     * The level icon's url, kept as a string; FrescoResizeUtil hides the icon when it is empty.
     */
    private String level;
    /**
     * UserNameDataView shows the boy mark for 1 and the girl mark for 2. It hides the mark for any
     * other value, including the default 0.
     */
    private int sex;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getMedalPicUrl() { return medalPicUrl; }
    public void setMedalPicUrl(String medalPicUrl) { this.medalPicUrl = medalPicUrl; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
}
