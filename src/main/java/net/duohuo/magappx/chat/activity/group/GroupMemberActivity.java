package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupMember" link.
 */
public class GroupMemberActivity extends MagBaseActivity {
}
