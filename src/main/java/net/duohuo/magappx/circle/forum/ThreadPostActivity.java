package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "threadPost" link.
 */
public class ThreadPostActivity extends MagBaseActivity {
}
