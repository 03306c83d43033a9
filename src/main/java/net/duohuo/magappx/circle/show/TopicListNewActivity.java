package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "topiclistnew" link.
 */
public class TopicListNewActivity extends MagBaseActivity {
}
