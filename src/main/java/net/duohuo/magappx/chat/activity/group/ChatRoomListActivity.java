package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "chatRoomlist" link.
 */
public class ChatRoomListActivity extends MagBaseActivity {
}
