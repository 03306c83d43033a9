package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "business_circle" link.
 */
public class BusinessCircleActivity extends MagBaseActivity {
}
