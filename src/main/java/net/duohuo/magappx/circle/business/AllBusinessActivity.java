package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "allBusiness" link.
 */
public class AllBusinessActivity extends MagBaseActivity {
}
