/*
 * Builds the staggered video show fragments from their UrlSchemeProxy names and attaches them with
 * commitNow. Paging is followed through the MagRecycleAdapter item count. The LRecyclerView's
 * private listeners and noMore flag are read by reflection, so load-more and refresh run without
 * scrolling or pulling. The first test loads pages of 10 and 2, refreshes back to 10, and opens
 * post 104. The second checks the header and footer slots of a list whose only page is short.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowStaggeredVideoFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Returns a private field of the LRecyclerView by name. Here that is the load-more or refresh
     * listener the fragment installed.
     */
    private static Object listener(LRecyclerView list, String name) throws Exception {
        Field f = LRecyclerView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(list);
    }

    @Test
    public void pagesRefreshesAndOpensAPost() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Fragment fragment = (Fragment) UrlSchemeProxy.urlToFragment("showStaggeredVideolist").newInstance();
        Bundle args = new Bundle();
        args.putString("circle_id", "31");
        // basic_information "0" turns the info header off.
        args.putString("circle_index_config", "{\"basic_information\":\"0\"}");
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so its view and adapter exist for the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final MagRecycleAdapter adapter = ((ShowStaggeredVideoFragment) fragment).getRecycleAdapter();
        Wait.until(() -> adapter.getItemCount() == 10);

        LRecyclerView list = fragment.getView().findViewById(R.id.list);
        ((OnLoadMoreListener) listener(list, "onLoadMoreListener")).onLoadMore();
        // The second page adds 2 items, fewer than the first page's 10, so noMore is then set.
        Wait.until(() -> adapter.getItemCount() == 12);
        Field noMore = LRecyclerView.class.getDeclaredField("noMore");
        noMore.setAccessible(true);
        assertTrue((Boolean) noMore.get(list));

        ((OnRefreshListener) listener(list, "onRefreshListener")).onRefresh();
        // Refresh reloads the first page in place of the old items, so the count goes back to 10.
        Wait.until(() -> adapter.getItemCount() == 10);

        // A holder is created and bound by hand for position 3. Clicking it starts
        // ShowDetailActivity with id 104.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder((MagRecycleAdapter.Holder) holder, 3);
        assertEquals("周末骑行三十公里", ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        holder.itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("104", started.getStringExtra("id"));
    }

    @Test
    public void listFragmentShowsTheTurnedOnHeadersAndStopsAfterAShortPage() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ShowStaggeredVideoListFragment fragment = (ShowStaggeredVideoListFragment) UrlSchemeProxy.urlToFragment("showStaggeredVideoListFragment").newInstance();
        Bundle args = new Bundle();
        args.putString("circle_id", "31");
        // Refresh is off, and only the info header is turned on, since active_list is "0".
        args.putBoolean("refreshable", false);
        args.putString("circle_basic_information", "{\"name\":\"城南商圈\"}");
        args.putString("circle_index_config", "{\"basic_information\":\"1\",\"active_list\":\"0\"}");
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Wait.until(() -> fragment.getRecycleAdapter().getItemCount() == 7);
        // The wrapping adapter counts 10 items: two header slots, the seven items and one footer.
        assertEquals(2 + 7 + 1, fragment.mLRecyclerViewAdapter.getItemCount());
        Field noMore = LRecyclerView.class.getDeclaredField("noMore");
        noMore.setAccessible(true);
        // A first page of seven is short, so noMore is already set after the first load.
        assertTrue((Boolean) noMore.get(fragment.mRecyclerView));
    }
}
