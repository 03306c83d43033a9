/*
 * Sends one GET with the content id as the "id" parameter to the play-count endpoint, shows no
 * progress indicator, and ignores whatever comes back.
 */
package net.duohuo.magappx.video.util;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * Tells the backend that a video was played once.
 */
public class VideoPlayNumCount {

    public static void videoPlayNumCount(String contentId) {
        Net net = Net.url(API.Video.playNumCount);
        net.param("id", contentId);
        net.showProgress(false);
        net.get(new Task() {
            @Override
            public void onResult(Object result) {
            }
        });
    }
}
