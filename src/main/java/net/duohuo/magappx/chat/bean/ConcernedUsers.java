/*
 * Contact row fields; the two top flags mark which rows open a section.
 */
package net.duohuo.magappx.chat.bean;

/** A contact row: an official customer-service account or a friend. */
public class ConcernedUsers {
    public String user_id;
    public String name;
    public String head;
    public String des;
    /**
     * When true, ConcernedUsersDataView shows the 官方账号 title above this row; userTop does the same
     * for 我的好友.
     */
    private boolean officialTop;
    private boolean userTop;

    public boolean isOfficialTop() {
        return officialTop;
    }

    public void setOfficialTop(boolean officialTop) {
        this.officialTop = officialTop;
    }

    public boolean isUserTop() {
        return userTop;
    }

    public void setUserTop(boolean userTop) {
        this.userTop = userTop;
    }
}
