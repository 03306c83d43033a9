package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

/**
 * Tab of the "forumColumn" link.
 */
public class ForumColumnFragment extends Fragment {
}
