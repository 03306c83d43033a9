package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "systemRemind" link.
 */
public class SystemRemindActivity extends MagBaseActivity {
}
