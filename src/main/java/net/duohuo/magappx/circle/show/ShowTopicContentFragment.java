package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

/**
 * Tab of the "topicContentList" link.
 */
public class ShowTopicContentFragment extends Fragment {
}
