package net.duohuo.magappx.video.model;

import java.util.List;

/**
 * A card of the video home (API.Video.videoHome): its title, its own link and up to three videos.
 */
public class VideoGridHomeItem {
    public String title;
    public String link;
    public List<VideoListBean> list;

    public String getTitle() { return title; }
    public String getLink() { return link; }
    public List<VideoListBean> getList() { return list; }
}
