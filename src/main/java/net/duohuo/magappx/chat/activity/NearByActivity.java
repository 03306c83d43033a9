package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "nearby" link.
 */
public class NearByActivity extends MagBaseActivity {
}
