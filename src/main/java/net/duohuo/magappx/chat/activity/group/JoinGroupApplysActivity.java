package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupchatapplylist" link.
 */
public class JoinGroupApplysActivity extends MagBaseActivity {
}
