/*
 * Three counters with getters and setters; each is zero until it is set.
 */
package net.duohuo.magappx.chat.bean;

/** Counts shown in the contacts header. */
public class OptionData {
    /**
     * Fans, follows and groups are int counts, so a value that is never set reads as 0.
     */
    private int fans;
    private int follow;
    private int group;

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }
}
