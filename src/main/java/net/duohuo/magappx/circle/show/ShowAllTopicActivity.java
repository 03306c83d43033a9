package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "topiclist" link.
 */
public class ShowAllTopicActivity extends MagBaseActivity {
}
