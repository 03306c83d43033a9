package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "NotifyActivity" link.
 */
public class NotifyActivity extends MagBaseActivity {
}
