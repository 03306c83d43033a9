/*
 * Covers the meet feature from a ConversationListActivity host: the card screen and its tab
 * fragment, the pair-success screen, the meet home and its menu, profile editing and a rank row.
 * Screens are opened through magapp links with StandIn.open and driven by clicks. Every encounter
 * choice posts to toEncounterOperation, where type is "1" for like, "2" for super like and "-1"
 * for unlike. The local posted helper reads a path's last form and then clears the record, so each
 * check sees only requests made after the previous read, and a repeat click can be shown to post
 * nothing.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.Wait;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.chat.activity.ChatTestActivity;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankListViewHolder;
import net.duohuo.magappx.membermakefriends.fragment.IndexRunIntoSbFragment;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Meeting people over the stand-in: browsing and matching, the profile, its editing and the rank rows. */
@RunWith(RobolectricTestRunner.class)
public class MeetTest {
    static final String OPERATION = "/api/meet/v1/toEncounterOperation";
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
    }

    static Map<String, String> posted(String path) throws Exception {
        Map<String, String> form = StandIn.posted(path);
        StubServer.clearPosted();
        return form;
    }

    @Test
    public void browseLikeAMatchAndSendTheFirstMessageThroughTheChatClient() throws Exception {
        final IndexRunIntoSbActivity meet = open(host, "magapp://meet", IndexRunIntoSbActivity.class);
        // Three cards arrive, the perfect-info box shows, and the tip reports one super like left
        // today.
        Wait.until(() -> meet.adapter.getItemCount() == 3);
        assertEquals(View.VISIBLE, meet.cardboxV.getVisibility());
        assertEquals(View.VISIBLE, meet.perfectInfoBoxV.getVisibility());
        assertEquals("今日还可超级喜欢1次", meet.tipTitleV.getText().toString());

        click(meet.findViewById(R.id.like));
        Map<String, String> like = posted(OPERATION);
        assertEquals("31", like.get("user_id"));
        assertEquals("1", like.get("type"));
        // A match on a plain like opens a popup rather than an activity, so the latest popup is
        // polled for.
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow match = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(match.isShowing());
        ((EditText) match.getContentView().findViewById(R.id.pair_edit_text)).setText("你好呀");
        click(match.getContentView().findViewById(R.id.pair_send_msg));
        // The popup sends through the chat client's sendMsg; the recipient is the user id with the
        // prefix user, so 31 becomes user31.
        Map<String, String> sent = posted("/msg/sendMsg");
        assertEquals("user31", sent.get("to"));
        assertEquals("你好呀", sent.get("content"));
        // The matched card is removed: 3 cards become 2.
        assertEquals(2, meet.adapter.getItemCount());

        click(meet.findViewById(R.id.gift));
        // A gift with too little balance only toasts, and the card count stays at 2.
        Wait.until(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, meet.adapter.getItemCount());

        click(meet.findViewById(R.id.superlike));
        // The super like on user 32 removes its card (2 to 1), and this match opens
        // MeetPairSuccessActivity with the userId.
        assertEquals("2", posted(OPERATION).get("type"));
        Wait.until(() -> meet.adapter.getItemCount() == 1);
        Intent pair = shadowOf(meet).getNextStartedActivity();
        assertEquals(MeetPairSuccessActivity.class.getName(), pair.getComponent().getClassName());
        assertEquals("32", pair.getStringExtra("userId"));

        // From here the reply reports no match (is_matching "-1"), so the unlike empties the deck,
        // shows noCardBox and starts nothing.
        standIn.reply("api/meet/v1/toEncounterOperation", "{\"success\":true,\"data\":{\"is_matching\":\"-1\"}}");
        click(meet.findViewById(R.id.unlike));
        assertEquals("-1", posted(OPERATION).get("type"));
        Wait.until(() -> meet.noCardBoxV.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(meet).getNextStartedActivity());
    }

    @Test
    public void meetTabShowsTheLoginBoxUntilLoggedInThenTheCards() throws Exception {
        ChatTestActivity tab = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        // Added before any login, the fragment shows the login box and hides the cards.
        IndexRunIntoSbFragment guest = new IndexRunIntoSbFragment();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, guest).commitNow();
        assertEquals(View.VISIBLE, guest.getView().findViewById(R.id.login_box).getVisibility());
        assertEquals(View.GONE, guest.getView().findViewById(R.id.card_box).getVisibility());

        StandIn.login(7);
        // After logging in as 7, a fresh fragment is added because the guest one is not refreshed;
        // it loads three cards.
        final IndexRunIntoSbFragment member = new IndexRunIntoSbFragment();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, member).commitNow();
        assertEquals(View.GONE, member.getView().findViewById(R.id.login_box).getVisibility());
        final android.support.v7.widget.RecyclerView cards = (android.support.v7.widget.RecyclerView) member.getView().findViewById(R.id.recycler);
        Wait.until(() -> cards.getAdapter().getItemCount() == 3);
        click(member.getView().findViewById(R.id.unlike));
        assertEquals("-1", posted(OPERATION).get("type"));
    }

    @Test
    public void pairSuccessRefusesAnEmptyMessageAndSendsOneThroughTheChatClient() throws Exception {
        Intent it = new Intent(host, MeetPairSuccessActivity.class).putExtra("userId", "31").putExtra("picUrl", "http://img.example/meet/31.jpg");
        MeetPairSuccessActivity pair = Robolectric.buildActivity(MeetPairSuccessActivity.class, it).setup().get();
        // An empty message is refused with a toast, and the screen stays open.
        click(pair.findViewById(R.id.pair_send_msg));
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        assertFalse(pair.isFinishing());
        pair.pairEditTextV.setText("很高兴认识你");
        click(pair.findViewById(R.id.pair_send_msg));
        Map<String, String> sent = posted("/msg/sendMsg");
        assertEquals("user31", sent.get("to"));
        assertEquals("很高兴认识你", sent.get("content"));
        // The screen finishes after the send, so it is polled rather than checked at once.
        Wait.until(pair::isFinishing);
    }

    @Test
    public void meetHomeShowsTheProfileMatchesOnLikeAndOffersChatFromItsMenu() throws Exception {
        // With a userId, the home shows another user's profile, so editing is hidden and liking is
        // offered; opened without one, it shows the viewer's own profile with the opposite
        // visibility.
        final FriendIndexActivity home = open(host, "magapp://meetHome?userId=31&picUrl=http://img.example/meet/31.jpg", FriendIndexActivity.class);
        Wait.until(() -> home.listV.getCount() == 2);
        assertEquals(View.GONE, home.editInfoV.getVisibility());
        click(home.likeV);
        assertEquals("31", posted(OPERATION).get("user_id"));
        Wait.until(() -> home.pairBoxV.getVisibility() == View.VISIBLE);

        click(home.menuViewV);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // This test does not set ksw_app_key and the code-word entry is hidden; the code-word test
        // sets the key to "1" before opening.
        assertEquals(View.GONE, sheet.findViewById(R.id.word_of_command).getVisibility());
        click(sheet.findViewById(R.id.share_chat));
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("31", chat.getStringExtra("id"));

        FriendIndexActivity mine = open(host, "magapp://meetHome", FriendIndexActivity.class);
        assertEquals(View.VISIBLE, mine.editInfoV.getVisibility());
        assertEquals(View.GONE, mine.likeV.getVisibility());
    }

    @Test
    public void meetHomeMenuReportsTheUserAndToastsTheReply() throws Exception {
        final FriendIndexActivity home = open(host, "magapp://meetHome?userId=31", FriendIndexActivity.class);
        click(home.menuViewV);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.report));
        Map<String, String> report = posted("/mag/user/v1/User/userReport");
        assertEquals("user", report.get("type"));
        assertEquals("31", report.get("type_value"));
        Wait.until(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void meetHomeMenuSharesTheProfilesCodeWord() throws Exception {
        Ioc.get(SiteConfig.class).ksw_app_key = "1";
        final FriendIndexActivity home = open(host, "magapp://meetHome?userId=31", FriendIndexActivity.class);
        Wait.until(() -> home.listV.getCount() == 2);
        click(home.menuViewV);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.word_of_command));
        PopupWindow word = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(word instanceof ShareWordOfCommandPopwindow && word.isShowing());
        // The code-word popup shows the nickname as title, and its content joins the code ¥MEET31¥
        // with a line naming the nickname.
        assertEquals("小鹿", ((TextView) word.getContentView().findViewById(net.duohuo.core.R.id.title)).getText().toString());
        assertEquals("¥MEET31¥ 复制这段口令，打开App看看小鹿的交友主页", ((TextView) word.getContentView().findViewById(net.duohuo.core.R.id.content)).getText().toString());
    }

    @Test
    public void meetScreenReachesTheRankAndTheLikesFromItsBar() throws Exception {
        IndexRunIntoSbActivity meet = open(host, "magapp://meet", IndexRunIntoSbActivity.class);
        // The second navigator bar leads to the rank list from one action and to the likes list
        // from the other.
        assertEquals(View.VISIBLE, meet.navigatorBarV2.getVisibility());
        click(meet.findViewById(R.id.navi_action2));
        assertEquals(MeetRankListActivity.class.getName(), shadowOf(meet).getNextStartedActivity().getComponent().getClassName());
        click(meet.findViewById(R.id.navi_action_second2));
        assertEquals(MeetLikeActivity.class.getName(), shadowOf(meet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editingMyProfileSavesTheFieldAndTakesBackThePrivacySettings() throws Exception {
        final MeetEditInfoActivity edit = open(host, "magapp://meetEdit", MeetEditInfoActivity.class);
        // Profile values load asynchronously, so the nickname is polled before other fields are
        // read.
        Wait.until(() -> "小鹿".equals(edit.nickNameValueV.getText().toString()));
        assertEquals("身份", edit.roleKeyV.getText().toString());

        // The nickname box opens an alert dialog whose view is the EditText, and its positive
        // button posts saveMakeFriendInfo with the new nickname.
        click(edit.findViewById(R.id.nick_name_box));
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("小鹿鹿");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("小鹿鹿", posted("/api/meet/v1/saveMakeFriendInfo").get("nickname"));
        Wait.until(() -> "小鹿鹿".equals(edit.nickNameValueV.getText().toString()));

        // The privacy box passes the current flags as info; a result with is_meet_hide "-1" makes
        // the row read 公开.
        click(edit.findViewById(R.id.privacy_setting_box));
        Intent privacy = shadowOf(edit).getNextStartedActivity();
        assertEquals("1", JSON.parseObject(privacy.getStringExtra("info")).getString("is_meet_hide"));
        shadowOf(edit).receiveResult(privacy, Activity.RESULT_OK, new Intent().putExtra("data", "{\"is_meet_hide\":\"-1\"}"));
        assertEquals("公开", edit.privacySettingValueV.getText().toString());
    }

    @Test
    public void rankRowLikesOnceAndOpensTheProfile() throws Exception {
        android.view.ViewGroup content = (android.view.ViewGroup) host.findViewById(android.R.id.content);
        // The row is inflated into the host's content, so activities started from it are recorded
        // on the host.
        View item = LayoutInflater.from(host).inflate(R.layout.item_meet_rank, content, false);
        content.addView(item);
        MeetRankListViewHolder holder = new MeetRankListViewHolder(item);
        holder.bind(JSON.parseObject("{\"user_id\":\"31\",\"nickname\":\"小鹿\",\"age\":\"24\",\"is_like\":\"-1\",\"memberGroupIco\":[\"http://img.example/vip.png\"]}"));
        // Nickname and age are joined by one space, and each memberGroupIco entry adds one icon to
        // the group.
        assertEquals("小鹿 24", ((TextView) item.findViewById(R.id.tv_nickname_age)).getText().toString());
        assertEquals(1, ((android.view.ViewGroup) item.findViewById(R.id.ll_member_group)).getChildCount());
        // The first click posts a like and marks the icon selected; a second click on a selected
        // icon posts nothing, which shows because posted cleared the record.
        click(item.findViewById(R.id.iv_love_option));
        assertEquals("31", posted(OPERATION).get("user_id"));
        Wait.until(() -> item.findViewById(R.id.iv_love_option).isSelected());
        click(item.findViewById(R.id.iv_love_option));
        assertNull(StubServer.lastPosted(OPERATION));
        click(item.findViewById(R.id.layout));
        assertEquals(FriendIndexActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
