package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "punchCardContentView" link.
 */
public class ClockInContentDetailActivity extends MagBaseActivity {
}
