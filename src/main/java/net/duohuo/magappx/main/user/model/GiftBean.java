/*
 * Holds the gift box that UserHomeActivity converts from the gift object of the myHome reply and
 * passes to GiftBoxDataView.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * The gift box of a profile: the gifts received, the fans ranking and the two links behind them.
 */
public class GiftBean {
    /**
     * Ranking entries are kept as plain Object values; this class fixes no structure for them.
     */
    private List<Object> rankList;
    private List<Gift> giftList;
    private String rank_link;
    /**
     * UserHomeActivity opens the gift link from the raw gift.gift_link path of the home data, not
     * through this getter.
     */
    private String gift_link;

    public List<Object> getRankList() { return rankList; }
    public void setRankList(List<Object> rankList) { this.rankList = rankList; }
    public List<Gift> getGiftList() { return giftList; }
    public void setGiftList(List<Gift> giftList) { this.giftList = giftList; }
    public String getRank_link() { return rank_link; }
    public void setRank_link(String rank_link) { this.rank_link = rank_link; }
    public String getGift_link() { return gift_link; }
    public void setGift_link(String gift_link) { this.gift_link = gift_link; }

    /**
     * One received gift: its picture URL and its count_gift_user number.
     */
    public static class Gift {
        private String pic_url;
        private int count_gift_user;

        public String getPic_url() { return pic_url; }
        public void setPic_url(String pic_url) { this.pic_url = pic_url; }
        public int getCount_gift_user() { return count_gift_user; }
        public void setCount_gift_user(int count_gift_user) { this.count_gift_user = count_gift_user; }
    }
}
