package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "atFans" link.
 */
public class AtFansActivity extends MagBaseActivity {
}
