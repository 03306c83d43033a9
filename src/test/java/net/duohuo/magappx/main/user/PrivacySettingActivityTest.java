/*
 * Tests the privacy settings screen reached from SettingActivity for user 1. Toggling chat changes
 * the switch and UserPreference right after the click. The fans-only and month rows change which
 * icons show, and their values are posted and stored. A failed privacyChatSetting reply turns the
 * switch back off and leaves chat off. setUp takes the UserPreference held by Ioc, so the test
 * reads the values the screens write.
 */
package net.duohuo.magappx.main.user;

import android.view.View;

import net.duohuo.core.Wait;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    UserPreference preference;

    @Before
    public void setUp() {
        StandIn.login(1);
        preference = Ioc.get(UserPreference.class);
    }

    @Test
    public void eachChoiceIsSentAndShown() throws Exception {
        preference.setChat(false);
        // Chat is set off and committed before the screen opens, so the screen starts from a known
        // unchecked state.
        preference.commit();
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        click(setting.findViewById(R.id.privacy_settinglayout));
        PrivacySettingActivity activity = started(setting, PrivacySettingActivity.class);

        click(activity.chatApplyV);
        assertTrue(activity.chatApplyV.isChecked());
        // Both the switch and the preference are checked right after the click, with no wait.
        assertTrue(preference.isChat());

        click(activity.findViewById(R.id.fans_see_layout));
        assertEquals(View.VISIBLE, activity.fansSeeIcon.getVisibility());
        assertEquals(View.INVISIBLE, activity.allSeeIcon.getVisibility());
        click(activity.findViewById(R.id.monthLayout));
        // timeIconVs[2] is the icon for the month row.
        assertEquals(View.VISIBLE, activity.timeIconVs[2].getVisibility());
        // Polls until the stored privacy is 3 and role is 2, the same values posted as type to
        // homePageSetting and activityRoleSetting below.
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return preference.getPrivacy() == 3 && preference.getRole() == 2;
            }
        });
        assertEquals("3", StubServer.lastPosted("/mag/user/v1/user/homePageSetting").get("type"));
        assertEquals("2", StubServer.lastPosted("/mag/user/v1/User/activityRoleSetting").get("type"));
    }

    @Test
    public void failedChatSettingRevertsToThePreviousState() throws Exception {
        // Makes privacyChatSetting answer success false for this test.
        standIn.reply("mag/user/v1/user/privacyChatSetting", "{\"success\":false,\"msg\":\"设置失败\"}");
        preference.setChat(false);
        preference.commit();
        final PrivacySettingActivity activity = Robolectric.setupActivity(PrivacySettingActivity.class);
        click(activity.chatApplyV);
        // The click turns the switch on first; waiting for it to read unchecked again shows the
        // screen rolled back after the failed reply.
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return !activity.chatApplyV.isChecked();
            }
        });
        // The stored preference is back to false as well.
        assertFalse(preference.isChat());
    }
}
