package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/**
 * Tab of the "infolist" link.
 */
public class InfoListFragment extends Fragment {
}
