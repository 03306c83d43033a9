package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "taskDetail" link.
 */
public class TaskDetailsActivity extends MagBaseActivity {
}
