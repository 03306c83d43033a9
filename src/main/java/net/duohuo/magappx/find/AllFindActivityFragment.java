package net.duohuo.magappx.find;

import android.support.v4.app.Fragment;

/**
 * Tab of the "activitylist" link.
 */
public class AllFindActivityFragment extends Fragment {
}
