package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupChatlist" link.
 */
public class GroupListActivity extends MagBaseActivity {
}
