package net.duohuo.magappx.openimui.chat;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "chat" link.
 */
public class ChatView extends MagBaseActivity {
}
