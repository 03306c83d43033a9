package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

/**
 * Tab of the "forumList" link.
 */
public class ForumListFragment extends Fragment {
}
