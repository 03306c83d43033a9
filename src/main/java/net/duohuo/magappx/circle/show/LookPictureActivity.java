package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "lookPicture" link.
 */
public class LookPictureActivity extends MagBaseActivity {
}
