package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "forumThreadList" link.
 */
public class ForumStyleListActivity extends MagBaseActivity {
}
