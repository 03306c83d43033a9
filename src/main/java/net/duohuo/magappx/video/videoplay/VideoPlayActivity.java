package net.duohuo.magappx.video.videoplay;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "videoPlayer" link.
 */
public class VideoPlayActivity extends MagBaseActivity {
}
