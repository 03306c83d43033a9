package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "clockInTask" link.
 */
public class ClockInTaskActivity extends MagBaseActivity {
}
