package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

import net.duohuo.magappx.MagRecycleAdapter;

/**
 * A fragment shown as a tab (or a page of a circle); one that lists through a MagRecycleAdapter
 * hands it out.
 */
public class TabFragment extends Fragment {

    public MagRecycleAdapter getRecycleAdapter() {
        return null;
    }
}
