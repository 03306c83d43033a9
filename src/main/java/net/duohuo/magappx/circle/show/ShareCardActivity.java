package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "shareCard" link.
 */
public class ShareCardActivity extends MagBaseActivity {
}
