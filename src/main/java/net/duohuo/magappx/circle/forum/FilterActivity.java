package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "filter_activity" link.
 */
public class FilterActivity extends MagBaseActivity {
}
