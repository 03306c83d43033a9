package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "showList" link.
 */
public class ShowListActivity extends MagBaseActivity {
}
