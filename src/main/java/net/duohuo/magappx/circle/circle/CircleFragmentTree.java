package net.duohuo.magappx.circle.circle;

import android.support.v4.app.Fragment;

/**
 * Tab of the "groupTree" link.
 */
public class CircleFragmentTree extends Fragment {
}
