package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "finisList" link.
 */
public class FinishListActivity extends MagBaseActivity {
}
