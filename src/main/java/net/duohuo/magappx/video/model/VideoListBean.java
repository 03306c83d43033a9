package net.duohuo.magappx.video.model;

/**
 * One video of a video home card; duration is the text shown (e.g. "03:12").
 */
public class VideoListBean {
    public String cover_pic_url;
    public String title;
    public String duration;
    public String link;

    public String getCover_pic_url() { return cover_pic_url; }
    public String getTitle() { return title; }
    public String getDuration() { return duration; }
    public String getLink() { return link; }
}
