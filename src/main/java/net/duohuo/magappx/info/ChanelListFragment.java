package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/**
 * Tab of the "channelList" link.
 */
public class ChanelListFragment extends Fragment {
}
