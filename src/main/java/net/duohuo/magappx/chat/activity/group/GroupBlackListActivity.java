package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupBlack" link.
 */
public class GroupBlackListActivity extends MagBaseActivity {
}
