package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "threadMember" link.
 */
public class ThreadMemberActivity extends MagBaseActivity {
}
