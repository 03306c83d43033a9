package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "showAllTopics" link.
 */
public class ShowAllTopicsActivity extends MagBaseActivity {
}
