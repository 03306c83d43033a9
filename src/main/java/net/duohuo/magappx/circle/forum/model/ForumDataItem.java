/*
 * Holds one forum post as plain fields with getters and setters, plus two nested types for its
 * pictures and videos. The weibo row reads the author head, name and group icon, the time text,
 * title, content, pictures, counts and applaud flag from it. Opening the post reads tid and link
 * and sets readContent.
 */
package net.duohuo.magappx.circle.forum.model;

import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;

import java.util.List;

/**
 * One forum post in a list: author, time, title, link, counts, pictures and the applaud state.
 */
public class ForumDataItem {
    /**
     * tid is the key the row saves its read record under when the post is opened.
     */
    private String tid;
    private String title;
    private String content;
    private String link;
    private String userId;
    private String userName;
    private String userHead;
    private String group_ico_src;
    private String lastpost;
    /**
     * click is kept as text and shown as it is, while replyCount is an int.
     */
    private String click;
    private int replyCount;
    /**
     * May be null. The row then hides the certification badge.
     */
    private User user;
    /**
     * May be null. The row treats null like an empty list.
     */
    private List<PicsData> pics;
    private List<VideoData> videoDatas;
    private boolean applaud;
    private int applaudCount;
    /**
     * Set to true by the row just before it opens the post's link.
     */
    private boolean readContent;

    public String getTid() { return tid; }
    public void setTid(String tid) { this.tid = tid; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    /**
     * The title is parsed again on each call, so every bind gets a CharSequence built from the
     * current title.
     */
    public CharSequence getTitleSpannable() { return TextFaceUtil.parseFaceLink(title); }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserHead() { return userHead; }
    public void setUserHead(String userHead) { this.userHead = userHead; }
    public String getGroup_ico_src() { return group_ico_src; }
    public void setGroup_ico_src(String group_ico_src) { this.group_ico_src = group_ico_src; }
    public String getLastpost() { return lastpost; }
    public void setLastpost(String lastpost) { this.lastpost = lastpost; }
    public String getClick() { return click; }
    public void setClick(String click) { this.click = click; }
    public int getReplyCount() { return replyCount; }
    public void setReplyCount(int replyCount) { this.replyCount = replyCount; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public List<PicsData> getPics() { return pics; }
    public void setPics(List<PicsData> pics) { this.pics = pics; }
    public List<VideoData> getVideoDatas() { return videoDatas; }
    public void setVideoDatas(List<VideoData> videoDatas) { this.videoDatas = videoDatas; }
    public boolean isApplaud() { return applaud; }
    public void setApplaud(boolean applaud) { this.applaud = applaud; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public boolean isReadContent() { return readContent; }
    public void setReadContent(boolean readContent) { this.readContent = readContent; }

    /**
     * One picture of a post: thumbnail, full size, and a video url when the picture is a video's
     * cover.
     */
    public static class PicsData {
        /**
         * A non-empty videoUrl marks the item as a video cover. tburl is the thumbnail used in
         * rows and shares, and url is the full size the pager prefers, falling back to tburl.
         */
        private String tburl;
        private String url;
        private String videoUrl;

        public String getTburl() { return tburl; }
        public void setTburl(String tburl) { this.tburl = tburl; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getVideoUrl() { return videoUrl; }
        public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

        @Override
        public String toString() {
            return tburl;
        }
    }

    /**
     * A video attached to a post, shown by its cover picture.
     */
    public static class VideoData {
        private String pic;

        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
    }
}
