package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/**
 * Tab of the "infoWaterfallList" link.
 */
public class InforStaggeredFragment extends Fragment {
}
