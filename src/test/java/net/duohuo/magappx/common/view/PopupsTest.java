/*
 * Robolectric tests drive the two share-word popups and the privacy dialog on one bare Activity,
 * and read the results from the clipboard and from the next started activity's "url" extra. The
 * clip helper reads the clipboard's first item, and the opened helper takes the next launched
 * Intent, so each call to opened uses up one launch. The first test checks that building the word
 * popup empties the clipboard, that show puts the title in content, and that look opens the link.
 * It also checks that the share popup copies its text and closes. The second test records dialog
 * button codes in the order they are clicked.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.TextClickableSpan;
import net.duohuo.magappx.common.view.dialog.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static net.duohuo.magappx.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    /**
     * Both helpers read this activity's system services and shadow, so the popups and dialogs must
     * be shown on this same activity for the checks to see their effects.
     */
    Activity activity = Robolectric.setupActivity(Activity.class);

    String clip() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only item 0 is read, so a clip with several items is compared by its first text.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    String opened() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the Intent it returns, so a later call sees the launch
        // after it, or null when there is none.
        return next.getStringExtra("url");
    }

    @Test
    public void codeWordPopupsOpenTheLinkOrCopyTheWord() {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText("口令123");
        WordOfCommandPopwindow word = new WordOfCommandPopwindow(activity, JSONObject.parseObject("{\"pic\":\"\",\"title\":\"周末市集\",\"link\":\"http://app.portal.example/market\"}"));
        // The clip was set just above, and only the popup's constructor has run since, so building
        // the popup is what must empty it.
        assertEquals("", clip());
        word.show(activity);
        assertEquals("周末市集", ((TextView) word.getContentView().findViewById(R.id.content)).getText().toString());
        // The look button must launch an Intent whose url extra is the link field of the JSON.
        word.getContentView().findViewById(R.id.look).performClick();
        assertEquals("http://app.portal.example/market", opened());

        ShareWordOfCommandPopwindow share = new ShareWordOfCommandPopwindow(activity, JSONObject.parseObject("{\"title\":\"分享口令\",\"content\":\"¥AB12¥ 打开查看\"}"));
        share.show(activity);
        click(share.getContentView().findViewById(R.id.circle_friend));
        assertEquals("¥AB12¥ 打开查看", clip());
        // The latest toast must be the copied-without-app message, and the popup dismisses itself
        // after copying, as the next assertion checks.
        assertEquals("口令已复制，未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());
    }

    @Test
    public void privacyDialogLinksOpenAndButtonsReachTheCallback() {
        // The same callBack is given to both dialogs, so this list gathers each which value across
        // them in click order: index 0 from the first dialog, index 1 from the second.
        final List<Integer> answers = new ArrayList<>();
        DialogCallBack callBack = new DialogCallBack() {
            @Override
            public void onClick(int which) {
                answers.add(which);
            }
        };
        PrivacyDialog dialog = new PrivacyDialog(activity, "隐私政策", "欢迎使用本应用，请阅读《用户协议》《隐私政策》后继续。", callBack);
        dialog.show();
        TextView content = dialog.findViewById(R.id.content);
        // One TextClickableSpan is expected per 《》-quoted title in the text. links[1] is the
        // second one, whose click must open API.User.privacy.
        TextClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), TextClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(content);
        assertEquals(API.User.privacy, opened());
        // The confirm click adds BUTTON_POSITIVE. The second dialog, whose text has no linked
        // titles, then adds BUTTON_NEGATIVE through cancel.
        dialog.confirmV.performClick();
        PrivacyDialog second = new PrivacyDialog(activity, "隐私政策", "短内容", callBack);
        second.show();
        second.cancelV.performClick();
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) answers.get(0));
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) answers.get(1));
        // Only the second dialog is checked as closed after its button click.
        assertFalse(second.isShowing());
    }
}
