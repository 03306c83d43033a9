package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "shareContent" link.
 */
public class ShareContentActivity extends MagBaseActivity {
}
