package net.duohuo.magappx.main.user.fragment;

import android.support.v4.app.Fragment;

/**
 * Placeholder: the first commit holds no code of this page, only its route. It is the plainest
 * fragment that lets the route create it.
 */
public class FriendDynamicFragment extends Fragment {
}
