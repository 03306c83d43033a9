package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/**
 * Tab of the "videoColumnWaterfallList" link.
 */
public class ColumnShortVideoStaggeredFragment extends Fragment {
}
