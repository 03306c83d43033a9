package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * An ad of a place (e.g. the splash's "first_page"): picture variants or video variants, the link
 * a tap opens, how long it shows and when it ends (seconds).
 */
public class PicAd {
    public String link;
    public long endTime;
    public int showStyle;
    public int duration;
    public int type;
    public List<Pic> pics;
    public List<String> videos;

    public int getShowStyle() {
        return showStyle;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Type 2 is a video ad.
     */
    public boolean isVideAd() {
        return type == 2 && videos != null && videos.size() > 0;
    }
}
