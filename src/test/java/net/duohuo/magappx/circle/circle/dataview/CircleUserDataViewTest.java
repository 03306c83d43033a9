/*
 * Tests the rows for the circles a user has joined, bound through a DataPageAdapter hosted by a
 * ChatView activity. setUp loads three rows from the user-circle URL before each test. The tests
 * then act on rows by position. A tap opens the forum list and stores the circle's update count.
 * Handing row 1's view back to getView for position 0 checks that the title flipper is rebound. A
 * long press opens a pin or quit menu, and each choice is posted to the server.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.choose;
import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.load;
import static net.duohuo.magappx.StandIn.posted;
import static net.duohuo.magappx.StandIn.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Rows of the circles a user joined, in a list over the user's circles call: open, pin, quit. */
@RunWith(RobolectricTestRunner.class)
public class CircleUserDataViewTest {
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;
    DataPageAdapter adapter;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(ChatView.class).setup().get();
        adapter = new DataPageAdapter(host, "http://app.site.example/mag/user/v1/user/userCircle", CircleItem.class, CircleUserDataView.class);
        // After this load, row 0 is circle 31 with a "99+" badge, and row 2 starts nothing when
        // tapped, as the first test asserts.
        load(adapter, 3);
    }

    @Test
    public void tapOpensTheCircleAndKeepsItsCount() throws Exception {
        View circle = row(adapter, 0);
        TextView badge = circle.findViewById(R.id.updatecount);
        // The badge shows the capped text "99+", not a raw number.
        assertEquals("99+", badge.getText().toString());
        click(circle.findViewById(R.id.item_view));
        // The tap must start ForumStyleListActivity with fid 31, the circle's id.
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ForumStyleListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("31", open.getStringExtra("fid"));
        // Opening the circle saves count 40 in DhDB under catid 31. The badge is then hidden,
        // which Wait.until polls for because the change need not be immediate.
        assertEquals(40, Ioc.get(DhDB.class).queryFrist(CircleUpdateCount.class, "catid=?", "31").count);
        Wait.until(() -> badge.getVisibility() == View.GONE);

        // Row 2 has nothing to open, so the next started intent stays null.
        click(row(adapter, 2).findViewById(R.id.item_view));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aReusedRowFlipsOnlyItsOwnCircleTitles() throws Exception {
        View reused = row(adapter, 1);
        ViewFlipper titles = reused.findViewById(R.id.flipper);
        // Row 1's flipper has a third title before it is reused.
        assertEquals("夜市小吃地图", ((TextView) titles.getChildAt(2)).getText().toString());
        // Row 1's view is passed as the convertView for position 0, as ListView recycling would
        // do. Binding must then rewrite every flipper child for circle 0, so the third slot
        // becomes empty instead of keeping row 1's "夜市小吃地图".
        adapter.getView(0, reused, (ViewGroup) reused.getParent());
        assertEquals("装备清单", ((TextView) titles.getChildAt(1)).getText().toString());
        assertEquals("", ((TextView) titles.getChildAt(2)).getText().toString());
    }

    @Test
    public void longPressPinsOrQuitsWithoutOpeningTheCircle() throws Exception {
        // The row is moved into the activity's content view so it sits in a window. A real long
        // press relies on a delayed check that the view posts, and that check runs only once the
        // view is attached.
        View circle = row(adapter, 0);
        ((ViewGroup) circle.getParent()).removeView(circle);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(circle);
        View item = circle.findViewById(R.id.item_view);
        // A raw DOWN, then an idle of the long-press timeout plus 100 ms, then an UP form a
        // physical long press. This also proves that the UP after a long press is not taken as a
        // tap that opens the circle.
        long t = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        item.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        // Choosing "置顶" sends circle_id 31 to the pin call.
        choose("置顶");
        assertEquals("31", posted("/mag/circle/v1/circle/toTopMyCircle").get("circle_id"));

        // The second pass triggers the long click directly.
        circle.findViewById(R.id.item_view).performLongClick();
        // Choosing quit first raises a confirm dialog. Only its positive button sends the
        // cancel-attention request, after which a toast reports the quit.
        choose("退出圈子");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> "已退出圈子".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("31", StubServer.lastPosted("/mag/circle/v1/show/circleCancleAttention").get("circle_id"));
    }
}
