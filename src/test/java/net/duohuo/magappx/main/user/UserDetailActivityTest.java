/*
 * Tests the profile detail screen for logged-in user 1. It loads and shows the profile fields, and
 * picking a sex in the chooser posts updateUser and updates the label. The signature row opens
 * SimpleEditActivity, whose save button refuses empty text, stays open on a failed reply and
 * finishes on success. The signature test passes the editor's result to the detail screen with
 * handBack and waits for the new signature to show.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.Wait;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.choose;
import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.handBack;
import static net.duohuo.magappx.StandIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void setUp() throws Exception {
        StandIn.login(1);
    }

    @Test
    public void showsMyProfileAndChangesSex() throws Exception {
        final UserDetailActivity activity = Robolectric.setupActivity(UserDetailActivity.class);
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "我自己".equals(activity.nameV.getText().toString());
            }
        });
        assertEquals("男", activity.sexV.getText().toString());
        assertEquals("暂无签名", activity.signatureV.getText().toString());
        assertEquals("已选3个", activity.labelV.getText().toString());
        assertEquals("1990-01-02", activity.birthDateV.getText().toString());

        // choose picks the option from the list that the sex row opens.
        click(activity.findViewById(R.id.sex_line));
        choose("女");
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "女".equals(activity.sexV.getText().toString());
            }
        });
        // The chosen option is posted to updateUser as sex 2.
        assertEquals("2", StubServer.lastPosted("/mag/user/v1/user/updateUser").get("sex"));
    }

    @Test
    public void signatureIsEditedOnItsOwnScreenAndSaved() throws Exception {
        final UserDetailActivity activity = Robolectric.setupActivity(UserDetailActivity.class);
        // Waits for the profile to load before clicking the signature row.
        Wait.until(() -> "暂无签名".equals(activity.signatureV.getText().toString()));
        click(activity.findViewById(R.id.signature_layout));
        Intent edit = next(activity);
        // The editor is built from the intent the detail screen started, so it gets the extras
        // that screen passed.
        final SimpleEditActivity editor = Robolectric.buildActivity(SimpleEditActivity.class, edit).setup().get();
        assertEquals("修改签名", ((TextView) editor.findViewById(R.id.navi_title)).getText().toString());
        View save = editor.findViewById(R.id.navi_action_text);
        click(save);
        // Empty content is refused locally: a toast and no updateUser request.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.lastPosted("/mag/user/v1/user/updateUser"));

        ((EditText) editor.findViewById(R.id.content)).setText("你好");
        // reply makes updateUser fail here, so the editor has to stay open and show the answer's
        // msg as the toast.
        standIn.reply("mag/user/v1/user/updateUser", "{\"success\":false,\"msg\":\"签名太频繁\"}");
        click(save);
        Wait.until(() -> "签名太频繁".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());

        standIn.reply("mag/user/v1/user/updateUser", "{\"success\":true}");
        // The myInfo answer carries the new sign, so the detail screen has it to show once it
        // reloads.
        standIn.reply("mag/user/v1/user/myInfo", "{\"success\":true,\"data\":{\"name\":\"我自己\",\"sign\":\"你好\"}}");
        click(save);
        Wait.until(editor::isFinishing);
        assertEquals("你好", StubServer.lastPosted("/mag/user/v1/user/updateUser").get("sign"));
        // handBack hands the finished editor's result to the detail screen; the signature label is
        // then awaited.
        handBack(activity, edit, editor);
        Wait.until(() -> "你好".equals(activity.signatureV.getText().toString()));
    }
}
