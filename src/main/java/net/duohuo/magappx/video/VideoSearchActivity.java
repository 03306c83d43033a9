package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "videoSearch" link.
 */
public class VideoSearchActivity extends MagBaseActivity {
}
