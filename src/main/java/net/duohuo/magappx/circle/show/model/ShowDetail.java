/*
 * Holds one show post for ShowItemDataView, ShowDetailHeadDataView and ApplaudToggle. It keeps no
 * rules of its own: each field has a plain getter and setter, nulls pass through as they are, and
 * the views decide what empty or missing values mean.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.dataview.ApplaudToggle;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/**
 * A show post, as a feed row or on its own page: author, text, pictures or video, place, circle,
 * counts, my applaud, whether I follow the author, the first comments, and what sharing it needs (share data, red packet).
 */
public class ShowDetail implements ApplaudToggle.Item {
    private String id;
    private User user;
    /**
     * A non-empty title turns the feed row into the long-article layout and shows the title line
     * on the post page.
     */
    private String title;
    private String content;
    /**
     * The first picture doubles as a long article's cover; null and empty lists both hide the
     * picture box.
     */
    private List<Pic> pics;
    /**
     * Any non-empty value shows the play mark in the feed row.
     */
    private String videoUrl;
    private String createTime;
    private String location;
    private int clickCount;
    /**
     * Total comment count, separate from comments, which holds only the first strings; the feed
     * row shows see-all when this exceeds five.
     */
    private int commentCount;
    private int applaudCount;
    private boolean isApplaud;
    private boolean isFans;
    private String link;
    /**
     * Null hides every circle row and makes circle taps do nothing.
     */
    private CircleItem circle;
    private List<String> comments;
    /**
     * Shows or hides the share button in the feed row.
     */
    private boolean openShare;
    /**
     * Only its has_red_packet flag is read, to show a red mark on the share icon.
     */
    private JSONObject red_packet;
    /**
     * Null makes the share tap do nothing.
     */
    private ShareData sharedata;

    /** What a share of the post sends. */
    public static class ShareData {
        /**
         * ShowItemDataView.setShare copies title, des, picurl and linkurl into a Share's title,
         * des, pic and url.
         */
        private String title;
        private String des;
        private String linkurl;
        private String picurl;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getDes() { return des; }
        public void setDes(String des) { this.des = des; }
        public String getLinkurl() { return linkurl; }
        public void setLinkurl(String linkurl) { this.linkurl = linkurl; }
        public String getPicurl() { return picurl; }
        public void setPicurl(String picurl) { this.picurl = picurl; }
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public List<Pic> getPics() { return pics; }
    public void setPics(List<Pic> pics) { this.pics = pics; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public int getClickCount() { return clickCount; }
    public void setClickCount(int clickCount) { this.clickCount = clickCount; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public boolean isApplaud() { return isApplaud; }
    public void setApplaud(boolean applaud) { isApplaud = applaud; }
    public boolean isIsFans() { return isFans; }
    public void setIsFans(boolean isFans) { this.isFans = isFans; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public CircleItem getCircle() { return circle; }
    public void setCircle(CircleItem circle) { this.circle = circle; }
    public List<String> getComments() { return comments; }
    public void setComments(List<String> comments) { this.comments = comments; }
    public boolean isOpenShare() { return openShare; }
    public void setOpenShare(boolean openShare) { this.openShare = openShare; }
    public JSONObject getRed_packet() { return red_packet; }
    public void setRed_packet(JSONObject red_packet) { this.red_packet = red_packet; }
    public ShareData getSharedata() { return sharedata; }
    public void setSharedata(ShareData sharedata) { this.sharedata = sharedata; }
}
