package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "punchCardList" link.
 */
public class ClockinActivity extends MagBaseActivity {
}
