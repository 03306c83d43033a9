package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "threadInfo" link.
 */
public class ThreadInfoActivity extends MagBaseActivity {
}
