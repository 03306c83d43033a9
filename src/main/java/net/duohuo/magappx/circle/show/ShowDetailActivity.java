package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "showView" link.
 */
public class ShowDetailActivity extends MagBaseActivity {
}
