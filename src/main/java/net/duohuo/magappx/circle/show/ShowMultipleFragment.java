package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

/**
 * Tab of the "showMultiplelist" link.
 */
public class ShowMultipleFragment extends Fragment {
}
