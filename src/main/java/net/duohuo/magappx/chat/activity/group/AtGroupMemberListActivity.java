package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupMemberListActivity" link.
 */
public class AtGroupMemberListActivity extends MagBaseActivity {
}
