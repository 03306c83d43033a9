package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupInfoCheck" link.
 */
public class GroupInfoCheckActivity extends MagBaseActivity {
}
