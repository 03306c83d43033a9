package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupQRcode" link.
 */
public class GroupQRcodeActivity extends MagBaseActivity {
}
