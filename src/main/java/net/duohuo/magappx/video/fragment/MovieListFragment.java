package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/**
 * Tab of the "videoColumnList" link.
 */
public class MovieListFragment extends Fragment {
}
