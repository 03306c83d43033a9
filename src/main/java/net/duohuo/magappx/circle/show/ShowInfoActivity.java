package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "showInfodetail" link.
 */
public class ShowInfoActivity extends MagBaseActivity {
}
