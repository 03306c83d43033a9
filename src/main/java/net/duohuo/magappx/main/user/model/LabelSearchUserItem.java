package net.duohuo.magappx.main.user.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user found by tag or certification search: the user plus a description and the follow state
 * (-1 = not following).
 */
public class LabelSearchUserItem extends User {
    private String des;
    private int isFans;

    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public int getIsFans() { return isFans; }
    public void setIsFans(int isFans) { this.isFans = isFans; }
}
