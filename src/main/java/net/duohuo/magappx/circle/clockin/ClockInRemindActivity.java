package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "clockInRemind" link.
 */
public class ClockInRemindActivity extends MagBaseActivity {
}
