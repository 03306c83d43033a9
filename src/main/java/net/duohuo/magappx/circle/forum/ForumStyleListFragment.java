package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

/**
 * Tab of the "forumThreadList" link.
 */
public class ForumStyleListFragment extends Fragment {
}
