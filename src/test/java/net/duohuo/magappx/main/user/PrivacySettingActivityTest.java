package net.duohuo.magappx.main.user;

import android.view.View;

import net.duohuo.core.Wait;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    UserStand stand;
    UserPreference preference;

    @Before
    public void setUp() {
        UserStand.login(1);
        preference = Ioc.get(UserPreference.class);
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void eachChoiceIsSentAndShown() throws Exception {
        stand = new UserStand();
        preference.setChat(false);
        preference.commit();
        PrivacySettingActivity activity = Robolectric.setupActivity(PrivacySettingActivity.class);

        UserScreens.tap(activity.chatApplyV);
        assertTrue(activity.chatApplyV.isChecked());
        assertTrue(preference.isChat());

        UserScreens.tap(activity.findViewById(R.id.fans_see_layout));
        assertEquals(View.VISIBLE, activity.fansSeeIcon.getVisibility());
        assertEquals(View.INVISIBLE, activity.allSeeIcon.getVisibility());
        UserScreens.tap(activity.findViewById(R.id.monthLayout));
        assertEquals(View.VISIBLE, activity.timeIconVs[2].getVisibility());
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
        File reply = new File(folder.getRoot(), "mag/user/v1/user/privacyChatSetting.json");
        reply.getParentFile().mkdirs();
        Files.write(reply.toPath(), "{\"success\":false,\"msg\":\"设置失败\"}".getBytes("UTF-8"));
        stand = new UserStand(folder.getRoot().getPath());
        preference.setChat(false);
        preference.commit();
        final PrivacySettingActivity activity = Robolectric.setupActivity(PrivacySettingActivity.class);
        UserScreens.tap(activity.chatApplyV);
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return !activity.chatApplyV.isChecked();
            }
        });
        assertFalse(preference.isChat());
    }
}
