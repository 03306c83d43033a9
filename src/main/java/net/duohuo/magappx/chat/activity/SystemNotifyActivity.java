package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "systemNotify" link.
 */
public class SystemNotifyActivity extends MagBaseActivity {
}
