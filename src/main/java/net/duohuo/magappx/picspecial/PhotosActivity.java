package net.duohuo.magappx.picspecial;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "gallery" link.
 */
public class PhotosActivity extends MagBaseActivity {
}
