package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupchatindex" link.
 */
public class GroupChatHomePageActivity extends MagBaseActivity {
}
