package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "allCoupon" link.
 */
public class AllCouponActivity extends MagBaseActivity {
}
