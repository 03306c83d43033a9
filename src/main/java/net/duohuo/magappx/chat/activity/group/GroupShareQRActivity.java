package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupShareQRcode" link.
 */
public class GroupShareQRActivity extends MagBaseActivity {
}
