package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupchatedit" link.
 */
public class GroupInforUpdateActivity extends MagBaseActivity {
}
