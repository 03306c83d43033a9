package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "activitylist" link.
 */
public class AllFindActivity extends MagBaseActivity {
}
