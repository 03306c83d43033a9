package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "groupContentRank" link.
 */
public class ShowHotListActivity extends MagBaseActivity {
}
