package net.duohuo.magappx.video.util;

import net.duohuo.core.util.FileUtil;

/**
 * Video settings shared by the recorder and the cache cleaner.
 */
public class Config {
    /** Where recorded videos are kept; the settings screen deletes it when the cache is cleared. */
    public static String VIDEO_STORAGE_DIR = FileUtil.getCacheDir().getAbsolutePath() + "/video_record/";
}
