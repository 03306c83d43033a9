/*
 * Opens MakeFriendsActivity through the datingIndex link from a ConversationListActivity host and
 * checks its card flow against the replies StandIn serves. The first test waits for two cards,
 * likes user 31, waits for the pair view and starts the chat. It then greets user 32 and dislikes
 * until the default page shows. The second test replaces the index reply with a failure.
 */
package net.duohuo.magappx.makefriends;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.Wait;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.posted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dating home over the stand-in: cards, a mutual like, and the failed index. */
@RunWith(RobolectricTestRunner.class)
public class MakeFriendsActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
    }

    MakeFriendsActivity open() throws Exception {
        // StandIn.open resolves the link from host and returns the started activity of the given
        // type.
        return StandIn.open(host, "magapp://datingIndex", MakeFriendsActivity.class);
    }

    @Test
    public void likeAMatchShowsPairSuccessAndStartsTheChat() throws Exception {
        final MakeFriendsActivity dating = open();
        // Cards load asynchronously, so the count is polled before any visibility is read.
        Wait.until(() -> dating.adapter.getItemCount() == 2);
        assertEquals(View.GONE, dating.loadingPager.getVisibility());
        assertEquals(View.GONE, dating.perfectInfo.getVisibility());

        click(dating.findViewById(R.id.like));
        Map<String, String> like = posted("/mag/addon/v1/friend/saveLike");
        assertEquals("31", like.get("user_id"));
        Wait.until(() -> dating.pairSuccess.getVisibility() == View.VISIBLE);
        assertTrue(dating.pairSuccessText.getText().toString().contains("小鹿"));
        click(dating.startChat);
        Intent chat = shadowOf(dating).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("31", chat.getStringExtra("id"));

        // After the match the front card is user 32, and hi starts an activity carrying its
        // userId.
        click(dating.findViewById(R.id.hi));
        assertEquals("32", shadowOf(dating).getNextStartedActivity().getStringExtra("userId"));
        click(dating.findViewById(R.id.dislike));
        // Disliking the last card leaves none, so the default page appears.
        Wait.until(() -> dating.defaultPage.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedIndexShowsTheDefaultPageAndTheMessage() throws Exception {
        // Replaces the index reply for this test only; success false leads to the default page,
        // and msg is shown as a toast.
        standIn.reply("mag/addon/v1/friend/index", "{\"success\":false,\"msg\":\"交友功能未开启\"}");
        final MakeFriendsActivity dating = open();
        Wait.until(() -> dating.defaultPage.getVisibility() == View.VISIBLE);
        assertEquals("交友功能未开启", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dating.loadingPager.getVisibility());
    }
}
