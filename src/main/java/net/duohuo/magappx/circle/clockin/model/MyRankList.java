/*
 * Data holder for the current user's own row in a punch-card ranking: avatar, certification and
 * medal pictures, name, group icon, punch count, coin count and rank. Each field is private, with
 * one getter and one setter.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * The current user's own entry in a punch-card ranking, read from the root of the ranking reply.
 */
public class MyRankList {
    private String user_head;
    private String certPicUrl;
    private String user_name;
    /**
     * The counts are Strings, so a caller must parse them before doing any arithmetic.
     */
    private String punch_card_num;
    private String gold_coins_num;
    /**
     * rank_num is the only int field; if it is never set it stays 0.
     */
    private int rank_num;
    private String group_ico_src;
    private String medalPicUrl;

    public String getUser_head() { return user_head; }
    public void setUser_head(String user_head) { this.user_head = user_head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getUser_name() { return user_name; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
    public String getPunch_card_num() { return punch_card_num; }
    public void setPunch_card_num(String punch_card_num) { this.punch_card_num = punch_card_num; }
    public String getGold_coins_num() { return gold_coins_num; }
    public void setGold_coins_num(String gold_coins_num) { this.gold_coins_num = gold_coins_num; }
    public int getRank_num() { return rank_num; }
    public void setRank_num(int rank_num) { this.rank_num = rank_num; }
    public String getGroup_ico_src() { return group_ico_src; }
    public void setGroup_ico_src(String group_ico_src) { this.group_ico_src = group_ico_src; }
    public String getMedalPicUrl() { return medalPicUrl; }
    public void setMedalPicUrl(String medalPicUrl) { this.medalPicUrl = medalPicUrl; }
}
