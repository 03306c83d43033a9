package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "videoHistory" link.
 */
public class WatchVideoRecordActivity extends MagBaseActivity {
}
