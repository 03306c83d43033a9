/*
 * Plain holder of a user's own profile fields: head picture, birth, name, sign, sex and a count of
 * selected tags.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A user's own profile as shown in the profile header.
 */
public class UserInfo {
    private String head;
    /**
     * Birth and sex are kept as text, in whatever form the data provides.
     */
    private String birth;
    private String name;
    private String sign;
    private String sex;
    /**
     * A primitive int, so an absent value reads as 0 selected tags.
     */
    private int selectedTagCount;

    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getBirth() { return birth; }
    public void setBirth(String birth) { this.birth = birth; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public int getSelectedTagCount() { return selectedTagCount; }
    public void setSelectedTagCount(int selectedTagCount) { this.selectedTagCount = selectedTagCount; }
}
