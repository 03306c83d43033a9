package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "jsCallNativeShareCard" link.
 */
public class JsCallNativeShareCardActivity extends MagBaseActivity {
}
