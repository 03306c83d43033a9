package net.duohuo.magappx.common.comp.picpick;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "image_zoom" link.
 */
public class ImageZoomActivity extends MagBaseActivity {
}
