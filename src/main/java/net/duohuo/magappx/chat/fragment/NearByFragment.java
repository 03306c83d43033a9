package net.duohuo.magappx.chat.fragment;

import android.support.v4.app.Fragment;

/**
 * Tab of the "nearby" link.
 */
public class NearByFragment extends Fragment {
}
