package net.duohuo.magappx.video.model;

/**
 * A video found by the video search (API.Video.videoSearch); duration in seconds.
 */
public class VideoSearchItem {
    public String cover_pic_tburl;
    public String title;
    public String source;
    public long duration;
    public String link;

    public String getCoverPicTburl() { return cover_pic_tburl; }
    public String getTitle() { return title; }
    public String getSource() { return source; }
    public long getDuration() { return duration; }
    public String getLink() { return link; }
}
