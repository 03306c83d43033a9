package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

/**
 * Tab of the "topicrecommendlist" link.
 */
public class RecommendTopicListFragment extends Fragment {
}
