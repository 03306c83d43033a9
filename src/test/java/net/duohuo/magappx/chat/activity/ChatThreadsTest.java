/*
 * Drives the chat screens: each test opens one from a ConversationListActivity host, either
 * through a magapp link whose started intent is then built or by building it directly. It waits
 * with Wait.until for the asynchronous loads, acts through the screen's views, and checks the form
 * fields posted to the server and the UI that results. standIn.reply replaces the JSON a path
 * answers with, and posted reads the fields last sent to a path. The screens covered are the
 * letter thread, customer-service chat with picture picking, the assistant's info, history and
 * message screens, the application-sent screen, and the chat core's test screen.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import net.duohuo.core.Wait;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.DeviceMedia;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.handBack;
import static net.duohuo.magappx.StandIn.next;
import static net.duohuo.magappx.StandIn.open;
import static net.duohuo.magappx.StandIn.posted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Letter and customer-service threads, the community assistant, and the chat core test screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatThreadsTest {
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Built fresh before each test, so no started intents are left over from an earlier test.
     */
    Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
    }

    @Test
    public void letterThreadListsPollsAndSendsAMessage() throws Exception {
        // uid and name reach the letter screen as extras, and name becomes the navigator title.
        UrlScheme.toUrl(host, "magapp://letterChat?uid=21&name=陈默");
        // The controller is kept, not only the activity, so the screen can be destroyed at the
        // end.
        ActivityController<LetterChatActivity> screen = Robolectric.buildActivity(LetterChatActivity.class, StandIn.next(host)).setup();
        final LetterChatActivity letter = screen.get();
        assertEquals("陈默", letter.getNavigator().getTitle());
        // The adapter count also counts header and footer views, so three messages means three
        // plus those.
        Wait.until(() -> letter.mailChatLv.getAdapter().getCount() == 3 + letter.mailChatLv.getHeaderViewsCount() + letter.mailChatLv.getFooterViewsCount());
        // The send button stays hidden while the input is empty; typing text shows it.
        assertEquals(View.GONE, letter.chatBottomSend.getVisibility());

        letter.mailChatEt.setText("好的，明天见");
        assertEquals(View.VISIBLE, letter.chatBottomSend.getVisibility());
        // The next list reply holds the three earlier messages plus the sent one, so a reload
        // after sending can reach four rows.
        standIn.reply("mag/user/v1/UserNotify/userMessageList",
                "{\"success\":true,\"list\":[{\"content\":\"a\"},{\"content\":\"b\"},{\"content\":\"c\"},{\"content\":\"好的，明天见\",\"is_self\":true}]}");
        click(letter.chatBottomSend);
        Map<String, String> sent = posted("/mag/user/v1/UserNotify/userMessageSendMsg");
        assertEquals("21", sent.get("uid"));
        assertEquals("好的，明天见", sent.get("content"));
        // The input is cleared once the message has been sent.
        assertEquals("", letter.mailChatEt.getText().toString());
        // Runs main-looper tasks posted with a delay of up to 600 ms before waiting for the fourth
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        Wait.until(() -> letter.mailChatLv.getAdapter().getCount() >= 4);
        screen.destroy(); // its 5 s poll ends with the screen, not in a later test
    }

    @Test
    public void serviceChatSortsOldestFirstAndSendsTextAndAPicture() throws Exception {
        final ServiceChatActivity chat = open(host, "magapp://serviceChat?name=官方客服", ServiceChatActivity.class);
        // Waits for at least three rows from the first page.
        Wait.until(() -> chat.mailChatLv.getCount() >= 3);
        // Position getHeaderViewsCount() is the first message row, and its create_time pins the
        // oldest-first order.
        assertEquals(1700000100L, ((ServiceChatBean) chat.mailChatLv.getItemAtPosition(chat.mailChatLv.getHeaderViewsCount())).getCreate_time());

        chat.mailChatEt.setText("积分怎么兑换");
        // With text typed, the more button is hidden in favour of send.
        assertEquals(View.GONE, chat.chatMoreV.getVisibility());
        click(chat.chatBottomSend);
        assertEquals("积分怎么兑换", posted("/mag/user/v1/UserNotify/cmsServiceChat").get("message"));

        // Clears the recorded posts so that the posted checks below see only the picture's upload
        // and message.
        StubServer.clearPosted();
        File older = File.createTempFile("older", ".jpg"), newer = File.createTempFile("newer", ".jpg");
        // Two temp .jpg files become the device album; the grid check below expects the newer one
        // before the older one.
        DeviceMedia.album(newer, older);
        // The row count is saved so that exactly one more row can be expected after the picture is
        // sent.
        int rows = chat.mailChatLv.getCount();
        // The send cleared the input, so the more button is back and opens the album picker.
        click(chat.chatMoreV);
        Intent pick = next(chat);
        PicPickAlbumActivity album = Robolectric.buildActivity(PicPickAlbumActivity.class, pick).setup().get();
        GridView grid = album.findViewById(R.id.grid);
        // Position 0 is the camera tile, which starts an image-capture intent rather than picking
        // a file.
        grid.performItemClick(null, 0, 0);
        Intent camera = next(album);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Returning RESULT_OK with no data intent still makes the album set a result whose result
        // extra ends in a .jpg path closing the bracketed list.
        shadowOf(album).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(shadowOf(album).getResultIntent().getStringExtra("result").endsWith(".jpg\"]"));

        click(chat.chatMoreV);
        pick = next(chat);
        album = Robolectric.buildActivity(PicPickAlbumActivity.class, pick).setup().get();
        grid = album.findViewById(R.id.grid);
        assertEquals(3, grid.getCount()); // the camera, then the newest first
        // With the camera at 0 and the newer photo at 1, position 2 is the older file, which the
        // upload check expects.
        grid.performItemClick(null, 2, 2);
        assertTrue(album.isFinishing());
        // Once the album's result reaches the chat, the file goes to uploadPicNew and the chat
        // message carries "501" with is_pic true, not the file.
        handBack(chat, pick, album);
        assertEquals(older.getName(), posted("/core/attachment/attachment/uploadPicNew").get("file"));
        Map<String, String> sent = posted("/mag/user/v1/UserNotify/cmsServiceChat");
        assertEquals("true", sent.get("is_pic"));
        assertEquals("501", sent.get("message"));
        // Puts the picture message first in the page file's list, so the next poll returns one
        // more row. This relies on the file holding "list": [ with exactly that spacing; otherwise
        // replace changes nothing and the wait below times out.
        String page = new String(Files.readAllBytes(new File("stubs/server/data/mag/user/v1/UserNotify/cmsServiceChatPage.json").toPath()), "UTF-8");
        standIn.reply("mag/user/v1/UserNotify/cmsServiceChatPage", page.replace("\"list\": [", "\"list\": [{\"is_pic\":true,\"pic_url\":\"http://img.portal.example/upload/501.jpg\",\"is_self\":true,\"create_time\":1700000400},"));
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        // Exactly one new row is expected, so the old rows must not be listed again.
        Wait.until(() -> chat.mailChatLv.getCount() == rows + 1);
    }

    @Test
    public void assistantInfoAndMessagesWithMenuAndOlderOnPull() throws Exception {
        CommunityInfoActivity info = open(host, "magapp://communityInfo?assistantId=5", CommunityInfoActivity.class);
        // Waits for the title the info reply fills in.
        Wait.until(() -> "社区小助手".equals(info.titleV.getText().toString()));
        assertEquals("进入社区小助手", info.goV.getText().toString());
        // The history button passes the assistant id on as a string extra.
        click(info.findViewById(R.id.history));
        Intent history = shadowOf(info).getNextStartedActivity();
        assertEquals("5", history.getStringExtra("assistantId"));
        // Built only to check that the history screen sets up with that intent.
        Robolectric.buildActivity(CommunityHistoryActivity.class, history).setup();

        final CommunityAssistantActivity assistant = open(host, "magapp://assistant?id=5&name=社区小助手&type=1&menu=1", CommunityAssistantActivity.class);
        // Two messages from the first page, then two custom menu entries, since the link has
        // menu=1.
        Wait.until(() -> assistant.chatMainRecyclerView.getAdapter().getItemCount() == 2);
        Wait.until(() -> assistant.customlayoutV.getChildCount() == 2);
        assertEquals(View.VISIBLE, assistant.bottomMenuLayoutV.getVisibility());
        // Tapping the menu bar switches to the text input bar.
        click(assistant.bottomMenuLayoutV);
        assertEquals(View.VISIBLE, assistant.chatLLBottomV.getVisibility());
        // Called directly in place of a pull; the older page adds one message, making three.
        assistant.loadOld();
        Wait.until(() -> assistant.chatMainRecyclerView.getAdapter().getItemCount() == 3);
    }

    @Test
    public void applicationSentShowsItAndTellsListeners() throws Exception {
        // A one-element array lets the anonymous listener, which can only capture final locals,
        // report back.
        final boolean[] told = {false};
        // Listens for apply_add_group under the tag "ChatThreadsTest"; calling super keeps the
        // default return value.
        Ioc.get(EventBus.class).registerListener("apply_add_group", "ChatThreadsTest", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                told[0] = true;
                return super.doInUI(event);
            }
        });
        // des and content in the link show in their text views.
        SendApplyActivity sent = open(host, "magapp://sendApply?title=t&des=等待群主审核&content=户外同好群", SendApplyActivity.class);
        assertEquals("户外同好群", sent.contentV.getText().toString());
        assertEquals("等待群主审核", sent.desV.getText().toString());
        // The assertions right after the click need both the event delivery and finish to have run
        // by then.
        click(sent.findViewById(R.id.finish));
        assertTrue(told[0]);
        assertTrue(sent.isFinishing());
    }

    @Test
    public void chatCoreTestScreenLogsInOpensListsDeletesPingsAndLogsOut() throws Exception {
        ChatTestActivity test = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        // A user id without a token is refused on the screen itself: a toast is shown and nothing
        // is posted to /chat/login.
        test.useridV.setText("7");
        click(test.findViewById(R.id.login));
        Wait.until(() -> "userid and token are required".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(StubServer.lastPosted("/chat/login"));

        test.tokenV.setText("tok-user-7");
        click(test.findViewById(R.id.login));
        // Once this toast shows, the token has been posted and the chat core holds user id "7".
        Wait.until(() -> "dengluchengong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("tok-user-7", posted("/chat/login").get("token"));
        assertEquals("7", MagappChatCore.getInstance().getUserId());

        test.touseridV.setText("user21");
        // Clears conversations first so the list below counts only the two opened here.
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        // Opens a one-to-one conversation with user21 and then a group conversation with group9.
        click(test.findViewById(R.id.extablish));
        test.touseridV.setText("group9");
        click(test.findViewById(R.id.extablish_group));
        click(test.findViewById(R.id.conversation_list));
        // The list screen's content view has a ListView as its first child; two rows means one per
        // conversation opened.
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class, shadowOf(test).getNextStartedActivity()).setup().get();
        assertEquals(2, ((android.widget.ListView) ((android.view.ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getCount());
        click(test.findViewById(R.id.delete_all_conversation));
        assertEquals(0, MagappChatCore.getInstance().getConversationService().getConversationList().size());

        // Reconnecting posts a ping that carries the logged-in user id.
        click(test.findViewById(R.id.reconnect));
        assertEquals("7", posted("/chat/ping").get("userid"));
        click(test.findViewById(R.id.loginout));
        // Only the logout request matters here; its fields are not checked.
        posted("/chat/logout");
        // After logging out the core holds no user id.
        assertNull(MagappChatCore.getInstance().getUserId());
    }

    @Test
    public void chatLoginRefusedByTheServerShowsItsMessage() throws Exception {
        // The server refuses the login, and its msg is expected as the toast text.
        standIn.reply("chat/login", "{\"success\":false,\"msg\":\"token已失效\"}");
        // Clears any login left in the shared chat core so that isLogin below reflects only this
        // attempt.
        MagappChatCore.getInstance().setLogin(null, null);
        ChatTestActivity test = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        test.useridV.setText("7");
        test.tokenV.setText("old");
        click(test.findViewById(R.id.login));
        Wait.until(() -> "token已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MagappChatCore.getInstance().isLogin());
    }
}
