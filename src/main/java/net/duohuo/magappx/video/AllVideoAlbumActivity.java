package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "videoAlbumList" link.
 */
public class AllVideoAlbumActivity extends MagBaseActivity {
}
