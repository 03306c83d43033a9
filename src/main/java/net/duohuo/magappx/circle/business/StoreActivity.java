package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "storeActivity" link.
 */
public class StoreActivity extends MagBaseActivity {
}
