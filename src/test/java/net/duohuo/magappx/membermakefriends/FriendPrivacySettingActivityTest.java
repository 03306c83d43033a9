/*
 * Starts FriendPrivacySettingActivity with an info JSON built by open and checks each toggle. The
 * privilege argument fills is_have_privacy_set: with "-1" the gated toggles snap back and a
 * membership popup appears, and with "1" a click posts the flag set to savePrivacySet. On finish
 * the flags travel back in the result's data extra. A refusal from the server can raise the same
 * popup.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.Wait;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meet privacy toggles: the membership gate, what each save sends and what goes back. */
@RunWith(RobolectricTestRunner.class)
public class FriendPrivacySettingActivityTest {
    /**
     * The save path whose last posted form the tests read.
     */
    static final String SAVE = "/api/meet/v1/savePrivacySet";
    @Rule
    public final StandIn standIn = new StandIn();

    FriendPrivacySettingActivity open(String privilege) {
        // Flags hold "1" or "-1": online time and meet hide start at "1", distance, list and
        // dynamic at "-1"; buy_member_url is the link the popup's button follows.
        String info = "{\"is_hide_online_time\":\"1\",\"is_hide_distance\":\"-1\",\"is_meet_hide\":\"1\",\"is_list_hide\":\"-1\","
                + "\"is_hide_dynamic\":\"-1\",\"buy_member_url\":\"magapp://chatApply\",\"is_have_privacy_set\":\"" + privilege + "\","
                + "\"privacy_set_tips\":{\"is_jump_url\":\"1\"}}";
        Intent it = new Intent(Ioc.getApplicationContext(), FriendPrivacySettingActivity.class).putExtra("info", info);
        return Robolectric.buildActivity(FriendPrivacySettingActivity.class, it).setup().get();
    }

    static Map<String, String> posted() throws Exception {
        return StandIn.posted(SAVE);
    }

    @Test
    public void withoutThePrivilegeTheToggleResetsAndTheMembershipPopupLeadsToPurchase() throws Exception {
        FriendPrivacySettingActivity privacy = open("-1");
        // Without the privilege the click's change is undone, so the switch ends unchecked and no
        // save is posted.
        click(privacy.distanceV);
        assertFalse(privacy.distanceV.isChecked());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextView text = popup.getContentView().findViewById(R.id.text);
        assertEquals("开启会员", text.getText().toString());
        assertNull(StubServer.lastPosted(SAVE));

        // The popup's button opens the buy_member_url link, which resolves to ChatApplyActivity,
        // and finishes the settings screen.
        click(text);
        assertEquals("net.duohuo.magappx.chat.activity.ChatApplyActivity", shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void aSaveKeepsTheFlagsFromInfoAndTheResultCarriesThem() throws Exception {
        FriendPrivacySettingActivity privacy = open("1");
        // Turning on distance posts it as "1" together with the other flags as info gave them.
        click(privacy.distanceV);
        Map<String, String> saved = posted();
        assertEquals("1", saved.get("is_hide_distance"));
        assertEquals("1", saved.get("is_hide_online_time"));
        assertEquals("1", saved.get("is_meet_hide"));

        // finish sets RESULT_OK with the current flags as JSON in data.
        privacy.finish();
        Intent result = shadowOf(privacy).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        JSONObject data = JSON.parseObject(result.getStringExtra("data"));
        assertEquals("1", data.getString("is_hide_online_time"));
        assertEquals("1", data.getString("is_hide_distance"));
    }

    @Test
    public void dynamicVisibilityIsInvertedAndNotGated() throws Exception {
        FriendPrivacySettingActivity privacy = open("-1");
        // is_hide_dynamic "-1" shows as checked because the switch shows visibility, the inverse
        // of the flag; clicking it posts "1", and no popup appears even without the privilege.
        assertTrue(privacy.hideDynamicV.isChecked());
        click(privacy.hideDynamicV);
        assertEquals("1", posted().get("is_hide_dynamic"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void aServerRefusalForLackOfPrivilegeShowsTheMembershipPopup() throws Exception {
        // Code 10002 is a refusal for lack of privilege. The save is sent first and the popup
        // follows the reply, so it is polled.
        standIn.reply("api/meet/v1/savePrivacySet", "{\"success\":false,\"code\":\"10002\",\"msg\":\"no privilege\"}");
        FriendPrivacySettingActivity privacy = open("1");
        click(privacy.listHideV);
        posted();
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
    }
}
