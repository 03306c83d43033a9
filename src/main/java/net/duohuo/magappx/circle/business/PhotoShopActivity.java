package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "photoActivity" link.
 */
public class PhotoShopActivity extends MagBaseActivity {
}
