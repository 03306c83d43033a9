package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/**
 * Tab of the "subjectlist" link.
 */
public class SubjectListFragment extends Fragment {
}
