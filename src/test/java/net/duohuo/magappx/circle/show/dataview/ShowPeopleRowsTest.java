/*
 * Exercises the people-list rows of the show section under Robolectric: a ranked feed bound to
 * AnimateDataView rows, a member feed bound to ShowMemberDataView rows, the AnimateHeadDataView
 * host card and the ShowListHeadTab tab strip. Each test builds a bare host Activity, fills a
 * DataPageAdapter through StandIn's load helper and reads rows back by position, so every index
 * refers to the order of the loaded page. Login state is switched mid-test with StandIn.login, and
 * labels that change after a tap are polled with Wait.until instead of being asserted right after
 * the click.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static net.duohuo.magappx.StandIn.choose;
import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.load;
import static net.duohuo.magappx.StandIn.row;
import static net.duohuo.magappx.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowPeopleRowsTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void rankedRowsFollowAndUnfollowAfterLogin() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        DataPageAdapter adapter = new DataPageAdapter(host, API.Show.topicAnimateList, AnimateItem.class, AnimateDataView.class);
        // The 4 is the row count the rest of the test relies on: rows 0, 1 and 3 are read below,
        // so the assertions depend on the order and content of that page.
        load(adapter, 4);
        View first = row(adapter, 0);
        View fan = row(adapter, 1);
        assertEquals("1", text(first, R.id.ranking));
        assertEquals("收到50个赞 · 9条回复", text(first, R.id.des));
        assertEquals(View.VISIBLE, first.findViewById(R.id.head_tag).getVisibility());
        assertEquals(View.GONE, row(adapter, 3).findViewById(R.id.head_tag).getVisibility());
        // Row 1 comes back already followed, which is why it is the row used for the unfollow path
        // below.
        assertEquals("已关注", text(fan, R.id.attention));

        // Before any login, the follow tap starts LoginActivity; getNextStartedActivity removes
        // that intent from the queue, so later checks only see new starts.
        click(first.findViewById(R.id.attention));
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Logged in as user 7, the same tap follows and the label is polled until it reads "已关注".
        StandIn.login(7);
        click(first.findViewById(R.id.attention));
        Wait.until(() -> "已关注".equals(text(first, R.id.attention)));

        // Unfollowing goes through a choice: the tap offers it and choose picks "取消关注", after
        // which the label returns to "关注".
        click(fan.findViewById(R.id.attention));
        choose("取消关注");
        Wait.until(() -> "关注".equals(text(fan, R.id.attention)));

        // Switching the login to user 31 and re-binding with notifyDataSetChanged hides row 0's
        // follow button, so its visibility depends on who is logged in and not only on the item.
        StandIn.login(31);
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, row(adapter, 0).findViewById(R.id.attention).getVisibility());

        // The head card must accept null and hide its label; a parsed InitiatorItem with a name
        // and user_id shows item_view and the name.
        AnimateHeadDataView head = new AnimateHeadDataView(host);
        head.setData(null);
        assertEquals(View.GONE, head.getRootView().findViewById(R.id.label).getVisibility());
        head.setData(JSON.parseObject("{\"name\":\"话题主持人\",\"user_id\":30}", InitiatorItem.class));
        assertEquals(View.VISIBLE, head.getRootView().findViewById(R.id.item_view).getVisibility());
        assertEquals("话题主持人", text(head.getRootView(), R.id.user_name));
    }

    @Test
    public void memberRowsOpenTheUserAndHeadTabsSwitch() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        DataPageAdapter adapter = new DataPageAdapter(host, API.Show.showMember, ShowMember.class, ShowMemberDataView.class);
        load(adapter, 3);
        View member = row(adapter, 1);
        assertEquals("大熊", text(member, R.id.user_name));
        assertEquals(View.VISIBLE, member.findViewById(R.id.head_tag).getVisibility());
        // peekNextStartedActivity reads the UserHomeActivity intent without removing it, so
        // getNextStartedActivity can still read its userId extra of "22".
        click(member.findViewById(R.id.item_member));
        assertEquals(UserHomeActivity.class.getName(), shadowOf(host).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("22", shadowOf(host).getNextStartedActivity().getStringExtra("userId"));

        final List<Integer> tabs = new ArrayList<>();
        // Each title becomes one tab, a ViewGroup whose child 0 is the title TextView and child 1
        // the indicator; clicking the second title shows its indicator and sets the first one's to
        // INVISIBLE.
        ShowListHeadTab titled = new ShowListHeadTab(host, "总榜", "周榜");
        // tabs collects every index reported by both tab strips in this test.
        titled.setOnTabChangeListener(tabs::add);
        ViewGroup tabsV = (ViewGroup) titled.getTabs();
        assertEquals(2, tabsV.getChildCount());
        ViewGroup second = (ViewGroup) tabsV.getChildAt(1);
        assertEquals("周榜", ((TextView) second.getChildAt(0)).getText().toString());
        second.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, second.getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, ((ViewGroup) tabsV.getChildAt(0)).getChildAt(1).getVisibility());
        // A single title still yields a one-child tab row.
        assertEquals(1, ((ViewGroup) new ShowListHeadTab(host, "全部").getTabs()).getChildCount());

        // The no-title constructor gives the nearby-user layout with left and right lines; its
        // root is put in the content view before it is clicked.
        ShowListHeadTab near = new ShowListHeadTab(host);
        near.setOnTabChangeListener(tabs::add);
        ((FrameLayout) host.findViewById(android.R.id.content)).addView(near.getRootView());
        click(near.getRootView().findViewById(R.id.nearby_user));
        assertEquals(View.VISIBLE, near.getRootView().findViewById(R.id.list_line_right).getVisibility());
        assertEquals(View.INVISIBLE, near.getRootView().findViewById(R.id.list_line_left).getVisibility());
        // Index 1 appears twice: once from the titled strip's second tab and once from the
        // nearby_user tap.
        assertEquals("[1, 1]", tabs.toString());
    }
}
