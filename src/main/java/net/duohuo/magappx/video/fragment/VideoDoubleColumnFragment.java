package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/**
 * Tab of the "videoColumnCardList" link.
 */
public class VideoDoubleColumnFragment extends Fragment {
}
