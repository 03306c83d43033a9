package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "search_topic" link.
 */
public class SearchTopicActivity extends MagBaseActivity {
}
