package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/**
 * Tab of the "videoColumn" link.
 */
public class VideoContainerFragment extends Fragment {
}
