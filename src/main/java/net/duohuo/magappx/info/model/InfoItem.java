/*
 * Holds one entry of an info list as plain fields with getters and setters, and no logic of its
 * own. It implements ApplaudToggle.Item, so an entry can be handed wherever that interface is
 * expected. The applaud state lives in the isApplaud flag and the applaudCount counter, which are
 * set separately. id and link are strings, but userId is a plain int that defaults to 0 when never
 * set. isVideo only marks how pics is meant to be read; nothing here checks the two against each
 * other.
 */
package net.duohuo.magappx.info.model;

import net.duohuo.magappx.common.dataview.ApplaudToggle;
import net.duohuo.magappx.common.dataview.model.Pic;

import java.util.List;

/**
 * An info list page or row: the category's name; as a row, the article with its author (id,
 * name, avatar, badge), time, title, text, pictures (video covers when isVideo), views, applauds,
 * my applaud and the link it opens.
 */
public class InfoItem implements ApplaudToggle.Item {
    private String catName;
    /**
     * The article's identifier is kept as a string, while the author's userId below is an int.
     */
    private String id;
    private int userId;
    private String userName;
    private String head;
    private String certPicUrl;
    private String createTime;
    private String title;
    private String content;
    /**
     * Stays null until setPics is called, so readers must handle a missing list as well as an
     * empty one.
     */
    private List<Pic> pics;
    /**
     * With the field named isVideo, the getter is isVideo() and the setter is setVideo(boolean).
     */
    private boolean isVideo;
    /**
     * The number of views; like the other int counters it is 0 until set.
     */
    private int clickCount;
    private int applaudCount;
    /**
     * Whether the current user has applauded; it is kept next to applaudCount, and a change to one
     * does not touch the other.
     */
    private boolean isApplaud;
    private String link;

    public String getCatName() { return catName; }
    public void setCatName(String catName) { this.catName = catName; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public List<Pic> getPics() { return pics; }
    public void setPics(List<Pic> pics) { this.pics = pics; }
    public boolean isVideo() { return isVideo; }
    public void setVideo(boolean video) { isVideo = video; }
    public int getClickCount() { return clickCount; }
    public void setClickCount(int clickCount) { this.clickCount = clickCount; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public boolean isApplaud() { return isApplaud; }
    public void setApplaud(boolean applaud) { isApplaud = applaud; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
