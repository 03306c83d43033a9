/*
 * Data holder for one ranking row, read by RankListDataView.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * One row of a punch-card ranking. showbg and position are set by the screen for the top three.
 */
public class RankInfo {
    /**
     * The number printed in the row.
     */
    private int ranking;
    private String user_head;
    private String user_name;
    private String punch_card_num;
    /**
     * A top-three badge needs both showbg and position; RankListDataView checks both before
     * indexing TOP_COLORS.
     */
    private boolean showbg;
    /**
     * Zero-based index into RankListDataView.TOP_COLORS, kept apart from ranking.
     */
    private int position;

    public int getRanking() { return ranking; }
    public void setRanking(int ranking) { this.ranking = ranking; }
    public String getUser_head() { return user_head; }
    public void setUser_head(String user_head) { this.user_head = user_head; }
    public String getUser_name() { return user_name; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
    public String getPunch_card_num() { return punch_card_num; }
    public void setPunch_card_num(String punch_card_num) { this.punch_card_num = punch_card_num; }
    public boolean isShowbg() { return showbg; }
    public void setShowbg(boolean showbg) { this.showbg = showbg; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
}
