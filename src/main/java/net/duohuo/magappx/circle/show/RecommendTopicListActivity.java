package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "topicrecommendlist" link.
 */
public class RecommendTopicListActivity extends MagBaseActivity {
}
