package net.duohuo.magappx.main.user.model;

/**
 * One of my replies in the "my replies" list: what I replied, the content replied to, when, where,
 * and the link of the thread.
 */
public class ReplyModel {
    private String reply_info;
    private String reply_content;
    private String content;
    private String time;
    private String from_name;
    private String link;

    public String getReply_info() { return reply_info; }
    public void setReply_info(String reply_info) { this.reply_info = reply_info; }
    public String getReply_content() { return reply_content; }
    public void setReply_content(String reply_content) { this.reply_content = reply_content; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getFrom_name() { return from_name; }
    public void setFrom_name(String from_name) { this.from_name = from_name; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
