/*
 * Covers the applaud and comment bar, the screen it opens for writing a comment, and the comment
 * rows of a gallery reply list. bar builds a CommentInfo by hand with applaud add and cancel urls,
 * the key and value sent with an applaud, a starting count of 5 and the comment url and params,
 * binds it to a CommentApplaudView and makes that the activity's content. One bar test runs logged
 * in and one logged out; the row test loads three JSONObject rows through a DataPageAdapter given
 * comment applaud urls with set.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.dataview.CommentDataView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentJobsTest {
    /**
     * APPLAUD is both the path looked up on StubServer and, prefixed with the host, the applaud
     * add url.
     */
    static final String APPLAUD = "/mag/circle/v1/show/contentAddApplaud";
    @Rule
    public final StandIn standIn = new StandIn();

    CommentApplaudView bar(Activity activity) {
        CommentInfo info = new CommentInfo();
        info.applaudAddUrl = "http://app.portal.example" + APPLAUD;
        info.applaudCancelUrl = "http://app.portal.example/mag/circle/v1/show/contentCancelApplaud";
        // applaudKey and applaudValue become the posted field, so the applaud request carries
        // content_id "21".
        info.applaudKey = "content_id";
        info.applaudValue = "21";
        // Starting count 5: one logged-in applaud shows 6, while a logged-out tap leaves 5.
        info.setApplaudCount(5);
        info.commentUrl = API.Gallery.contentAddComment;
        info.commentParams = JSONObject.parseObject("{\"content_id\":\"21\"}");
        CommentApplaudView bar = new CommentApplaudView(activity);
        bar.setData(info);
        activity.setContentView(bar.getRootView());
        return bar;
    }

    @Test
    public void barAppliesAndOpensTheCommentScreenWhichSendsTheComment() throws Exception {
        StandIn.login(7);
        Activity activity = Robolectric.setupActivity(Activity.class);
        final CommentApplaudView bar = bar(activity);
        assertEquals("5", bar.applaudCount.getText().toString());
        click(bar.applaudsIconV);
        Wait.until(() -> "6".equals(bar.applaudCount.getText().toString()));
        assertEquals("21", StubServer.lastPosted(APPLAUD).get("content_id"));
        assertTrue(bar.getData().isApplaud());

        // The comment tap starts CommonCommentActivity, and the test builds that screen from the
        // same intent so commentUrl and commentParams reach it.
        click(bar.commentV);
        Intent started = shadowOf(activity).getNextStartedActivity();
        final CommonCommentActivity screen = Robolectric.buildActivity(CommonCommentActivity.class, started).setup().get();
        // An empty send is answered with a toast.
        click(screen.findViewById(R.id.send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ViewGroup pics = screen.findViewById(R.id.picuploadlayout);
        // The last child of picuploadlayout is the one tapped to pick media.
        click(pics.getChildAt(pics.getChildCount() - 1));
        assertEquals("false", shadowOf(screen).getNextStartedActivity().getStringExtra("loaderVideo")); // its row takes pictures only
        ((EditText) screen.findViewById(R.id.contentV)).setText("好看");
        click(screen.findViewById(R.id.send));
        // A successful send finishes the screen with RESULT_OK after posting the typed content
        // plus content_id "21" from commentParams to the gallery contentAddComment path.
        Wait.until(screen::isFinishing);
        Map<String, String> sent = StubServer.lastPosted("/mag/info/v1/pics/contentAddComment");
        assertEquals("好看", sent.get("content"));
        assertEquals("21", sent.get("content_id"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void loggedOutTheBarAsksForLoginFirst() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CommentApplaudView bar = bar(activity);
        click(bar.applaudsIconV);
        // Logged out, both the applaud icon and the comment button start LoginActivity, nothing is
        // posted to APPLAUD and the count stays at 5.
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
        click(bar.commentV);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
        assertEquals(null, StubServer.lastPosted(APPLAUD));
        assertEquals("5", bar.applaudCount.getText().toString());
    }

    @Test
    public void commentRowsShowTheirRepliesAndApplaud() throws Exception {
        StandIn.login(7);
        Activity activity = Robolectric.setupActivity(Activity.class);
        final DataPageAdapter adapter = new DataPageAdapter(activity, API.Gallery.replayList, JSONObject.class, CommentDataView.class);
        // The comment applaud and cancel urls are given to the adapter under these keys before
        // loading; the applaud tap below posts to the applaudComment path.
        adapter.set("applaud_url", API.Gallery.applaudComment);
        adapter.set("cancel_applaud_url", API.Gallery.cancelApplaudComment);
        load(adapter, 3);
        // The row is built with a null parent and then made the activity's content so its taps go
        // through.
        final View first = adapter.getView(0, null, null);
        activity.setContentView(first);
        // Row 0 has a reply preview, a reply_more link and a hidden reply_box; row 1 replies to 小林
        // and shows no previews.
        assertEquals(View.VISIBLE, first.findViewById(R.id.icon_divine).getVisibility());
        assertEquals("阿杰：同意", ((TextView) first.findViewById(R.id.reply_lzl_first)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.reply_more).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.reply_box).getVisibility());
        View second = adapter.getView(1, null, null);
        assertEquals("回复 小林：", ((TextView) second.findViewById(R.id.reply_info)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.reply_lzl_box).getVisibility());

        // Applauding row 0 posts its comment_id "101" and the shown count is polled until it reads
        // 3.
        click(first.findViewById(R.id.applauds_icon));
        Wait.until(() -> "3".equals(((TextView) first.findViewById(R.id.applauds_count)).getText().toString()));
        assertEquals("101", StubServer.lastPosted("/mag/info/v1/pics/applaudComment").get("comment_id"));
        // head_tag shows on row 1 but not on row 0, and tapping row 0's head opens
        // UserHomeActivity for user "7".
        assertEquals(View.GONE, first.findViewById(R.id.head_tag).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.head_tag).getVisibility());
        click(first.findViewById(R.id.head));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.getComponent().getClassName().endsWith("UserHomeActivity"));
        assertEquals("7", home.getStringExtra("userId"));
    }
}
