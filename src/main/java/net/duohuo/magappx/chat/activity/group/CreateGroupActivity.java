package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupChatCreate" link.
 */
public class CreateGroupActivity extends MagBaseActivity {
}
