package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "grouplist" link.
 */
public class CircleSortActivity extends MagBaseActivity {
}
