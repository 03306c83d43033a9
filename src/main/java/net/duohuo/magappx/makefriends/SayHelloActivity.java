package net.duohuo.magappx.makefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "datingChatPay" link.
 */
public class SayHelloActivity extends MagBaseActivity {
}
