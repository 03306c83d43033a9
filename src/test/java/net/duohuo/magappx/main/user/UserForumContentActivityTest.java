/*
 * Tests the user's content list screen. It lists posts, switches to replies through the show tab
 * and shows an empty view for an empty list. It also sends like and unlike for each content type,
 * opens no home for a post with no user, and refuses a like on one's own post. open logs in a
 * user, starts the screen through UrlSchemeProxy and waits for three rows. adapter and row read
 * the page adapter behind listview and build a row view, so its texts and clicks can be checked.
 */
package net.duohuo.magappx.main.user;

import android.view.View;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import net.duohuo.magappx.main.user.model.ReplyModel;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.pages;
import static net.duohuo.magappx.StandIn.started;
import static net.duohuo.magappx.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserForumContentActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    UserForumContentActivity activity;

    void open(int userId) throws Exception {
        StandIn.login(userId);
        android.app.Activity host = Robolectric.setupActivity(android.app.Activity.class);
        UrlSchemeProxy.userForumPost(host).go();
        activity = started(host, UserForumContentActivity.class);
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter null check comes first, so getCount is not reached before the screen
                // sets its adapter.
                return activity.listview.getAdapter() != null && adapter().getCount() == 3;
            }
        });
    }

    DataPageAdapter adapter() {
        return pages(activity.listview);
    }

    View row(int position) {
        // Builds a fresh row view for the position with no view to reuse; clicks in the tests go
        // to this view.
        return adapter().getView(position, null, activity.listview);
    }

    @Test
    public void postsThenReplies() throws Exception {
        open(1);
        // With rows present, the empty header stays GONE.
        assertEquals(View.GONE, activity.listHeadView.getVisibility());
        View show = row(1);
        assertEquals("0阅读·0评论", text(show, R.id.comment_count));
        assertEquals(View.GONE, show.findViewById(R.id.digest).getVisibility());

        // show_layout switches the list to replies; the wait ends when two ReplyModel items have
        // replaced the posts.
        click(activity.findViewById(R.id.show_layout));
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return adapter().getCount() == 2 && adapter().getItem(0) instanceof ReplyModel;
            }
        });
        View reply = row(0);
        assertEquals("我也想去", text(reply, R.id.reply_content));
        assertEquals("本地生活", text(reply, R.id.fromName));
        // The header stays hidden on the replies list too.
        assertEquals(View.GONE, activity.listHeadView.getVisibility());
    }

    @Test
    public void emptyPostsShowTheEmptyView() throws Exception {
        // An empty list in the answer makes listHeadView visible with the empty text.
        standIn.reply("mag/user/v1/user/userContentList", "{\"success\":true,\"list\":[]}");
        activity = Robolectric.setupActivity(UserForumContentActivity.class);
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return activity.listHeadView.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("暂无发布内容", activity.textView.getText().toString());
    }

    @Test
    public void likeAndUnlikeAreSentAndShown() throws Exception {
        open(1);
        final View forum = row(0);
        // Liking the forum row raises its count text to 3 and posts content_id 101 to the forum
        // endpoint.
        click(forum.findViewById(R.id.applaudbox));
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "3".equals(text(forum, R.id.applauds_count));
            }
        });
        assertEquals("101", StubServer.lastPosted("/mag/circle/v1/Forum/contentAddApplaud").get("content_id"));

        final View show = row(1);
        // The same box on the show row sends contentCancelApplaud with content_id 12, and the
        // count label goes back to its plain text.
        click(show.findViewById(R.id.applaudbox));
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "赞".equals(text(show, R.id.applauds_count));
            }
        });
        assertEquals("12", StubServer.lastPosted("/mag/circle/v1/show/contentCancelApplaud").get("content_id"));
    }

    @Test
    public void aPostWithoutAUserOpensNoHomeAndCanBeLiked() throws Exception {
        // A single forum item with no user fields: id 13, tid 103.
        standIn.reply("mag/user/v1/user/userContentList", "{\"success\":true,\"list\":[{\"id\":\"13\",\"tid\":\"103\",\"type\":\"forum\",\"title\":\"旧帖\",\"applaudCount\":0}]}");
        StandIn.login(2);
        activity = Robolectric.setupActivity(UserForumContentActivity.class);
        Wait.until(() -> adapter().getCount() == 1);
        View forum = row(0);
        click(forum.findViewById(R.id.head_box));
        // Tapping the header starts nothing when the post has no user.
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(forum.findViewById(R.id.applaudbox));
        Wait.until(() -> StubServer.lastPosted("/mag/circle/v1/Forum/contentAddApplaud") != null);
        // The forum like posts tid as content_id: id 13 with tid 103 sends 103.
        assertEquals("103", StubServer.lastPosted("/mag/circle/v1/Forum/contentAddApplaud").get("content_id"));
    }

    @Test
    public void ownForumPostCannotBeLiked() throws Exception {
        // As user 2 the first row is that user's own post, so the like is refused with a toast and
        // no request.
        open(2);
        click(row(0).findViewById(R.id.applaudbox));
        assertEquals("不能给自己点赞", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.lastPosted("/mag/circle/v1/Forum/contentAddApplaud"));
    }
}
