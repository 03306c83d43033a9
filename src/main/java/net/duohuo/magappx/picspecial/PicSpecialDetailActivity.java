package net.duohuo.magappx.picspecial;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "galleryAlbum" link.
 */
public class PicSpecialDetailActivity extends MagBaseActivity {
}
