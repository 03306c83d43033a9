package net.duohuo.magappx.common.comp.comment;

import com.alibaba.fastjson.JSONObject;

/**
 * What the comment bar of an item shows and calls: counts, applaud state and its add/cancel urls
 * with the key and value they are sent, where a comment is posted (commentUrl with
 * commentParams), and the item's red packet.
 */
public class CommentInfo {
    public boolean isApplaud;
    public String applaudAddUrl;
    public String applaudCancelUrl;
    public String applaudKey;
    public String applaudValue;
    public boolean showPage;
    public JSONObject redPacket;
    public String commentUrl;
    public JSONObject commentParams;
    public boolean showApplaud = true;
    public boolean showShare;
    private int applaudCount;
    private int commentCount;
    private String commentText;

    public boolean isApplaud() { return isApplaud; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    public String getCommentText() { return commentText; }
    public void setCommentText(String commentText) { this.commentText = commentText; }
    public boolean isShowShare() { return showShare; }
    public boolean isShowApplaud() { return showApplaud; }
}
