package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "columnPurchased" link.
 */
public class PurchasedColumnActivity extends MagBaseActivity {
}
