package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

/**
 * Tab of the "topiclistnew" link.
 */
public class TopicListNewFragment extends Fragment {
}
