package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "topicsearch" link.
 */
public class AllTopicSearchActivity extends MagBaseActivity {
}
