package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "threadSort" link.
 */
public class ThreadSortActivity extends MagBaseActivity {
}
