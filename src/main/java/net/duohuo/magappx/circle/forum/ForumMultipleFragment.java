package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

/**
 * Tab of the "forumMultiplelist" link.
 */
public class ForumMultipleFragment extends Fragment {
}
