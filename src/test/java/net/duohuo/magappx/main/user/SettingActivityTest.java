/*
 * Tests the settings screen's rows: clearing the cache after a confirm, logging out, hiding
 * account rows when nobody is logged in, and clearing location. It also covers the eye-protection
 * toggle, a five-tap switch on the about row, and clearing chat records. Most tests log in user 1
 * through StandIn, open the screen and click a row, answering the latest AlertDialog with confirm
 * where one appears. They then check the screen, a toast, a preference, an event or StubServer.
 * UserHomeActivityTest also uses confirm.
 */
package net.duohuo.magappx.main.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import net.duohuo.core.Const;
import net.duohuo.core.Wait;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.UserApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Presses the positive button of the most recently shown AlertDialog, so it must be called
     * after the click that opens the dialog.
     */
    static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void clearCacheShowsZeroAfterConfirm() throws Exception {
        StandIn.login(1);
        final SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // A nonzero size is set first, so reading 0.0M shows that the clear updated the label.
        activity.cacheSizeV.setText("5.0M");
        click(activity.clearCacheV);
        confirm();
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "0.0M".equals(activity.cacheSizeV.getText().toString());
            }
        });
        assertEquals("清除成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsUserAndFiresLoginOut() throws Exception {
        StandIn.login(1);
        final List<String> fired = new ArrayList<>();
        // Registers under its own tag to count loginOut events.
        Ioc.get(EventBus.class).registerListener("loginOut", "SettingActivityTest", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired.add("loginOut");
                return super.doInUI(event);
            }
        });
        android.app.Activity host = Robolectric.setupActivity(android.app.Activity.class);
        UrlSchemeProxy.setting(host).go();
        SettingActivity activity = started(host, SettingActivity.class);
        assertEquals("关于 (5.0.0)", activity.versionV.getText().toString());
        assertEquals(View.VISIBLE, activity.logoutV.getVisibility());
        click(activity.logoutV);
        confirm();
        // The event, the cleared login and the finishing screen are all checked right after the
        // confirm; only the logout request is awaited afterwards.
        assertEquals(1, fired.size());
        assertFalse(UserApi.checkLogin());
        assertTrue(activity.isFinishing());
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return StubServer.lastPosted("/mag/user/v1/User/logout") != null;
            }
        });
    }

    @Test
    public void loggedOutHidesAccountRows() {
        // No login here, so every account-only row is GONE.
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        assertEquals(View.GONE, activity.logoutV.getVisibility());
        assertEquals(View.GONE, activity.loginLayoutV.getVisibility());
        assertEquals(View.GONE, activity.chatRecordV.getVisibility());
        assertEquals(View.GONE, activity.cleanExitV.getVisibility());
    }

    @Test
    public void clearLocationPostsAndToasts() throws Exception {
        StandIn.login(1);
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // No confirm is called for this row; the toast and a recorded clearLocation request follow
        // the click.
        click(activity.cleanExitV);
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "位置信息已清除".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertNotNull(StubServer.lastPosted("/mag/user/v1/UserNotify/clearLocation"));
    }

    @Test
    public void eyeProtectionIsKept() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // The value is read before the click, so the test holds whichever way the flag starts.
        boolean before = Ioc.get(AppPreference.class).isProtectEye;
        click(activity.protectEyeV);
        assertEquals(!before, Ioc.get(AppPreference.class).isProtectEye);
        // A new AppPreference has to agree, so the toggle was stored and not only changed in the
        // Ioc instance.
        assertEquals(!before, new AppPreference(activity).isProtectEye);
    }

    @Test
    public void fifthAboutTapFlipsSiteOwnerMode() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // Const.add_mag_dev is static and outlives this test, so its value is saved here and
        // written back at the end.
        boolean before = Const.add_mag_dev;
        View about = activity.findViewById(net.duohuo.magapp.R.id.about_layout);
        // Four taps leave the flag unchanged; the fifth flips it.
        for (int i = 0; i < 4; i++) click(about);
        assertEquals(before, Const.add_mag_dev);
        click(about);
        assertEquals(!before, Const.add_mag_dev);
        Const.add_mag_dev = before;
    }

    @Test
    public void chatRecordsAreClearedAfterTheConfirm() {
        StandIn.login(1);
        // Creates a conversation so there is something to clear; the list is checked to be
        // non-empty before the confirm.
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("2", 1);
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        click(activity.chatRecordV);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's message is checked before confirming, to make sure it is the chat-records
        // dialog.
        assertEquals("将清空所有的聊天记录", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        assertTrue(MagappChatCore.getInstance().getConversationService().getConversationList().size() > 0);
        confirm();
        assertEquals(0, MagappChatCore.getInstance().getConversationService().getConversationList().size());
    }
}
