package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupAddApply" link.
 */
public class GroupAddApplyActivity extends MagBaseActivity {
}
