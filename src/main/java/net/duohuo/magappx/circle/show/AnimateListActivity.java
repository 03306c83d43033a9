package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "animateList" link.
 */
public class AnimateListActivity extends MagBaseActivity {
}
