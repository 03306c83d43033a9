/*
 * Covers the circle screens started from a ChatView host. These are the list of users who
 * applauded, the first-start circle recommendation, circle search with join, and the joined-circle
 * list with leave. Tests that join or leave log in as user 7 first, set failing replies through
 * the StandIn rule when needed, and read what was sent from StubServer's record of circleAttention
 * and circleCancleAttention posts. searchPhotography registers an EventBus listener on
 * circle_join_change, so join tests can wait until a join reply has been handled, whether it
 * succeeded or failed.
 */
package net.duohuo.magappx.circle.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.pages;
import static net.duohuo.magappx.StandIn.row;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The circle screens: who applauded, first-start circle choice, circle search, joined circles. */
@RunWith(RobolectricTestRunner.class)
public class CircleScreensTest {
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(ChatView.class).setup().get();
    }

    @Test
    public void praiseMembersShowsTheCountAndOpensAUser() throws Exception {
        UrlSchemeProxy.praiseMember(host).circle_id("501").go();
        final PraiseMemberActivity a = started(host, PraiseMemberActivity.class);
        // The count header lives under titleDataView's root, not in the list rows.
        final TextView header = a.titleDataView.getRootView().findViewById(R.id.title);
        Wait.until(() -> "共3人点赞".equals(header.getText().toString()));
        DataPageAdapter adapter = pages(a.listView);
        assertEquals(3, adapter.getCount());
        View first = row(adapter, 0);
        assertEquals("林溪", ((TextView) first.findViewById(R.id.user_name)).getText().toString());
        // Tapping a member opens UserHomeActivity with that member's id, 7 for the first row.
        click(first.findViewById(R.id.item_member));
        Intent user = shadowOf(a).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("7", user.getStringExtra("userId"));
    }

    @Test
    public void recommendNeedsThreeCirclesCountingJoinedOnesThenOpensTheMainScreen() throws Exception {
        StandIn.login(7);
        final RecommendActivity a = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        Wait.until(() -> a.listview.getAdapter() != null);
        // Back is consumed and the screen stays open, so the choice cannot be skipped.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(a.isFinishing());
        ListAdapter rows = a.listview.getAdapter();
        // After taps on rows 2, 3 and 4, the choose button refuses with a toast and starts
        // nothing.
        for (int i = 2; i < 5; i++) click(rows.getView(i, null, a.listview));
        click(a.findViewById(R.id.btn_choose));
        assertEquals("请至少选择1个", ShadowToast.getTextOfLatestToast());
        // A second tap on row 3 makes the choice acceptable: choose opens IndexTabActivity,
        // finishes and posts one circleAttention, for circle 34.
        click(rows.getView(3, null, a.listview));
        click(a.findViewById(R.id.btn_choose));
        assertEquals(IndexTabActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The attention post arrives asynchronously, so the test waits for it before counting.
        Wait.until(() -> !StubServer.posted("/mag/circle/v1/show/circleAttention").isEmpty());
        assertEquals(1, StubServer.posted("/mag/circle/v1/show/circleAttention").size());
        assertEquals("34", StubServer.lastPosted("/mag/circle/v1/show/circleAttention").get("circle_id"));
    }

    @Test
    public void recommendClosesOnAFailedReply() throws Exception {
        // A failed hot-list reply finishes the screen before any adapter is set.
        standIn.reply("mag/circle/v1/circle/circleHotList", "{\"success\":false,\"msg\":\"error\"}");
        final RecommendActivity a = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        Wait.until(a::isFinishing);
        assertNull(a.listview.getAdapter());
    }

    @Test
    public void circleSearchFindsByKeywordAndJoinsFromARow() throws Exception {
        StandIn.login(7);
        UrlSchemeProxy.circleSearch(host).go();
        final SearchActivity a = started(host, SearchActivity.class);
        // Searching with no keyword sets no adapter at all.
        a.contentV.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(pages(a.listView));
        a.contentV.setText("摄影");
        a.contentV.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final DataPageAdapter adapter = pages(a.listView);
        Wait.until(() -> adapter.getCount() == 2);
        assertEquals("与\"摄影\"相关的圈子", a.titleV.getText().toString());
        final View circle = row(adapter, 0);
        assertEquals(View.VISIBLE, circle.findViewById(R.id.add).getVisibility());
        // Joining posts circle 33 and, once the reply arrives, shows exit in place of add.
        click(circle.findViewById(R.id.add));
        Wait.until(() -> circle.findViewById(R.id.exit).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, circle.findViewById(R.id.add).getVisibility());
        assertEquals("33", StubServer.lastPosted("/mag/circle/v1/show/circleAttention").get("circle_id"));
        a.contentV.setText("");
        // Searching again with empty text keeps the previous adapter instead of replacing it.
        a.contentV.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertSame(adapter, pages(a.listView));
    }

    /** Circle search for "摄影" (two circles); answered turns true when a join reply comes. */
    private DataPageAdapter searchPhotography(final boolean[] answered) throws Exception {
        // Sets answered[0] on the UI side when circle_join_change is posted, so callers can wait
        // on the reply rather than on a view.
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                answered[0] = true;
                return super.doInUI(event);
            }
        });
        UrlSchemeProxy.circleSearch(host).go();
        SearchActivity a = started(host, SearchActivity.class);
        a.contentV.setText("摄影");
        a.contentV.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final DataPageAdapter adapter = pages(a.listView);
        Wait.until(() -> adapter.getCount() == 2);
        return adapter;
    }

    @Test
    public void aJoinReplyChangesTheCircleItWasSentForThoughTheRowWasRebound() throws Exception {
        StandIn.login(7);
        final boolean[] answered = {false};
        final DataPageAdapter adapter = searchPhotography(answered);
        View circle = row(adapter, 0);
        // The user taps join on the first circle and scrolls; before the reply the list rebinds the
        // row to the second circle, which is joined already.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        circle.findViewById(R.id.add).performClick();
        // Rebinding the same view to position 1 plays the scroll that happens before the reply.
        adapter.getView(1, circle, (ViewGroup) circle.getParent());
        Wait.until(() -> answered[0]);
        assertEquals("33", StubServer.lastPosted("/mag/circle/v1/show/circleAttention").get("circle_id"));
        // Both the rebound view, now the already joined second circle, and a fresh row 0 show
        // exit, so the reply was applied to circle 33's data.
        assertEquals(View.VISIBLE, circle.findViewById(R.id.exit).getVisibility());
        assertEquals(View.VISIBLE, row(adapter, 0).findViewById(R.id.exit).getVisibility());
    }

    @Test
    public void joinedCirclesShowTheCountAndLeaveOne() throws Exception {
        StandIn.login(7);
        UrlSchemeProxy.showAllCircle(host).user_id("7").go();
        final ShowAllCircleActivity a = started(host, ShowAllCircleActivity.class);
        final TextView header = a.titleDataView.getRootView().findViewById(R.id.title);
        Wait.until(() -> "共加入了3个圈子".equals(header.getText().toString()));
        // The first joined row is circle 31; leaving posts its id and swaps exit for add.
        final View joined = row(pages(a.listView), 0);
        assertEquals(View.VISIBLE, joined.findViewById(R.id.exit).getVisibility());
        click(joined.findViewById(R.id.exit));
        Wait.until(() -> joined.findViewById(R.id.add).getVisibility() == View.VISIBLE);
        assertEquals("31", StubServer.lastPosted("/mag/circle/v1/show/circleCancleAttention").get("circle_id"));
    }

    @Test
    public void aFailedJoinLeavesTheRowUnjoined() throws Exception {
        StandIn.login(7);
        // A failed join reply still fires circle_join_change, so the wait ends, and the row keeps
        // add visible and exit hidden.
        standIn.reply("mag/circle/v1/show/circleAttention", "{\"success\":false,\"msg\":\"加入失败\"}");
        final boolean[] answered = {false};
        final DataPageAdapter adapter = searchPhotography(answered);
        View circle = row(adapter, 0);
        click(circle.findViewById(R.id.add));
        Wait.until(() -> answered[0]);
        assertEquals(View.VISIBLE, circle.findViewById(R.id.add).getVisibility());
        assertEquals(View.GONE, circle.findViewById(R.id.exit).getVisibility());
    }
}
