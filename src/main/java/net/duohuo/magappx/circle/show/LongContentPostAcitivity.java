package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "longcontentPost" link.
 */
public class LongContentPostAcitivity extends MagBaseActivity {
}
