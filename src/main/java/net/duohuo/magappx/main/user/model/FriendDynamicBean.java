/*
 * Holds one activity-list entry as plain properties. Rows such as UserHomeItemDataView read its
 * title, forum name, type text, time, counts, pictures, video URL and link to draw the card and to
 * open it.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * One entry of a user's activity list (a forum post, a show or a punch card), as the
 * userContentList / friend-activity replies send it.
 */
public class FriendDynamicBean {
    private String id;
    private String tid;
    private String type;
    private User user;
    /**
     * Public, and UserHomeItemDataView reads it directly: its size picks the card layout, and null
     * counts as no pictures.
     */
    public List<Pic> pics;
    private String forumName;
    /**
     * Already display text; the card shows it as given and substitutes the zero-read text only
     * when it is empty.
     */
    private String click;
    private String title;
    private String createTimeStr;
    /**
     * A non-empty value shows the play mark on the single-picture card.
     */
    private String videoUrl;
    private String type_info;
    /**
     * Target of a tap on the card; rows ignore the tap when it is empty.
     */
    private String link;
    /**
     * An Integer, so a missing count stays null; the card shows null as 0.
     */
    private Integer commentCount;
    /**
     * A primitive, so a missing value reads as 0, which the card shows as the applaud word rather
     * than a number.
     */
    private int applaudCount;
    private boolean isTop;
    private int digest;
    private boolean is_applaud;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTid() { return tid; }
    public void setTid(String tid) { this.tid = tid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public List<Pic> getPics() { return pics; }
    public void setPics(List<Pic> pics) { this.pics = pics; }
    public String getForumName() { return forumName; }
    public void setForumName(String forumName) { this.forumName = forumName; }
    public String getClick() { return click; }
    public void setClick(String click) { this.click = click; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getType_info() { return type_info; }
    public void setType_info(String type_info) { this.type_info = type_info; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public Integer getCommentCount() { return commentCount; }
    public void setCommentCount(Integer commentCount) { this.commentCount = commentCount; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public boolean isTop() { return isTop; }
    public void setIsTop(boolean isTop) { this.isTop = isTop; }
    public int getDigest() { return digest; }
    public void setDigest(int digest) { this.digest = digest; }
    public boolean is_applaud() { return is_applaud; }
    public void setIs_applaud(boolean is_applaud) { this.is_applaud = is_applaud; }
}
