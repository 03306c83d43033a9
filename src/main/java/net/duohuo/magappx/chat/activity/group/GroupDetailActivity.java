package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupDetail" link.
 */
public class GroupDetailActivity extends MagBaseActivity {
}
