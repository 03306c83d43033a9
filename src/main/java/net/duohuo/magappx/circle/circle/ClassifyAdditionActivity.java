package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupCateIndex" link.
 */
public class ClassifyAdditionActivity extends MagBaseActivity {
}
