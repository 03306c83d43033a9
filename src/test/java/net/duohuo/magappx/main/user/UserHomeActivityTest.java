/*
 * Tests the user home screen for logged-in user 1. Another user's home shows the follow and chat
 * bar, the gift and make-friend boxes, and a follow label that changes after a click. One's own
 * home shows the edit bar and lets a pinned entry be unpinned, and its edit bar opens
 * UserDetailActivity. open starts the screen through UrlSchemeProxy.userHome with the given id and
 * waits until the name and three list rows have loaded.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.view.View;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static net.duohuo.magappx.StandIn.choose;
import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.pages;
import static net.duohuo.magappx.StandIn.started;
import static net.duohuo.magappx.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserHomeActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    UserHomeActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.login(1);
    }

    /**
     * The own-home test passes an empty userId and expects the edit bar, which is how the
     * logged-in user's home is opened.
     */
    void open(String userId) throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        UrlSchemeProxy.userHome(host).userId(userId).go();
        activity = started(host, UserHomeActivity.class);
        // Both the profile name and the first page of the list must be loaded before a test
        // inspects them.
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "山里人".equals(activity.nameV.getText().toString()) && pages(activity.listView).getCount() == 3;
            }
        });
    }

    @Test
    public void anotherUsersHomeShowsBoxesAndFollows() throws Exception {
        open("2");
        assertEquals(View.VISIBLE, activity.attentionChatLayoutV.getVisibility());
        assertEquals(View.GONE, activity.editlayoutV.getVisibility());
        View gift = activity.giftBoxDataView.getRootView();
        assertEquals(View.VISIBLE, gift.getVisibility());
        assertEquals("TA的真爱粉", text(gift, R.id.fans));
        assertEquals("魅力值  88", text(activity.makeFriendBoxDataView.getRootView(), R.id.charm_vlaue));
        assertEquals("关注", activity.attentionTextV.getText().toString());

        // After the follow click, attentionTextV is polled until it changes.
        click(activity.findViewById(R.id.attention));
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "已关注".equals(activity.attentionTextV.getText().toString());
            }
        });
    }

    @Test
    public void ownHomePinsAnEntryAndOpensTheEditor() throws Exception {
        final List<String> fired = new ArrayList<>();
        // Counts refresh_dynamic_userhome events; unpinning has to fire exactly one.
        Ioc.get(EventBus.class).registerListener("refresh_dynamic_userhome", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired.add(event.toString());
                return super.doInUI(event);
            }
        });
        open("");
        assertEquals(View.VISIBLE, activity.editlayoutV.getVisibility());
        // Row 0 of one's own home is the pinned entry, so its digest mark is visible and can be
        // clicked.
        View pinned = pages(activity.listView).getView(0, null, activity.listView);
        View digest = pinned.findViewById(R.id.digest);
        assertEquals(View.VISIBLE, digest.getVisibility());
        // Unpinning takes three steps: tap the mark, pick the option from the chooser, then
        // confirm the AlertDialog.
        click(digest);
        choose("取消置顶");
        SettingActivityTest.confirm();
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return fired.size() == 1;
            }
        });

        click(activity.editlayoutV);
        // The next started activity after the edit bar click is UserDetailActivity.
        assertEquals(UserDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
