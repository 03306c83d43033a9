package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

/**
 * Tab of the "showList" link.
 */
public class ShowFragment extends Fragment {
}
