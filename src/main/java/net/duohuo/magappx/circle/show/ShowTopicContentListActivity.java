package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "topicContentList" link.
 */
public class ShowTopicContentListActivity extends MagBaseActivity {
}
