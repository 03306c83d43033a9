package net.duohuo.magappx.video.util;

import com.pili.pldroid.player.AVOptions;

/**
 * Player helpers.
 */
public class Utils {

    /**
     * Options for a local file of the given format (1 m3u8, 2 mp4, 3 flv): not a live stream,
     * decoded in software, 10 s to prepare.
     */
    public static AVOptions createAVOptions(int format) {
        AVOptions options = new AVOptions();
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 0);
        options.setInteger(AVOptions.KEY_MEDIACODEC, 0);
        return options;
    }
}
