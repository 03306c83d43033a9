package net.duohuo.magappx.video.videorecord;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "videoRecord" link.
 */
public class VideoRecordActivity extends MagBaseActivity {
}
