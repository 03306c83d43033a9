package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

/**
 * Tab of the "stickyList" link.
 */
public class ForumTopListFragment extends Fragment {
}
