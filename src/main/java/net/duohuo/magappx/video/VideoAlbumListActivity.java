package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "videoAlbum" link.
 */
public class VideoAlbumListActivity extends MagBaseActivity {
}
