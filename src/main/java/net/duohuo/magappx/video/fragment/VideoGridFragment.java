package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/**
 * Tab of the "videoHome" link.
 */
public class VideoGridFragment extends Fragment {
}
