/*
 * Drives FileDownLoadActivity through one successful and one failed download. open starts the
 * activity with a url and an encryptAid extra; the success case waits for the open button,
 * compares the kept copy in the cache directory with the served file, checks the delAttachment
 * post carrying both extras, then fires the open button and reads the view intent. The failure
 * case waits for the retry toast and expects the open button to stay GONE.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.view.View;

import net.duohuo.core.Wait;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.util.MD5Encoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FileDownLoadActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    FileDownLoadActivity open(String url) {
        // Both extras come back in the delAttachment post: encryptAid as given and the url
        // unchanged.
        Intent intent = new Intent().putExtra("url", url).putExtra("encryptAid", "a1");
        return Robolectric.buildActivity(FileDownLoadActivity.class, intent).setup().get();
    }

    @Test
    public void downloadsKeepsAndOpensTheFile() throws Exception {
        final FileDownLoadActivity activity = open("http://files.example/attachment/guide.txt");
        Wait.until(() -> activity.openV.getVisibility() == View.VISIBLE);
        assertEquals("guide.txt", activity.fileNameV.getText().toString());
        assertEquals(100, activity.progressBar.getProgress());
        // The kept file is named by the MD5 of the full url followed by the file name, here the
        // hash then "guide.txt", and its text must equal the served file's text.
        String kept = new String(Files.readAllBytes(new File(FileUtil.getCacheDir(), MD5Encoder.encode("http://files.example/attachment/guide.txt") + "guide.txt").toPath()), "UTF-8");
        assertEquals(new String(Files.readAllBytes(new File("stubs/server/data/attachment/guide.txt.json").toPath()), "UTF-8"), kept);
        // delAttachment is polled on its own because it is sent after the download and the UI wait
        // does not cover it.
        Wait.until(() -> StubServer.lastPosted("/mag/circle/v1/forum/delAttachment") != null);
        Map<String, String> sent = StubServer.lastPosted("/mag/circle/v1/forum/delAttachment");
        assertEquals("a1", sent.get("encryptAid"));
        assertEquals("http://files.example/attachment/guide.txt", sent.get("url"));

        click(activity.openV);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertTrue(view.getData().toString().startsWith("content://"));
    }

    @Test
    public void aFailedDownloadSaysSo() throws Exception {
        final FileDownLoadActivity activity = open("http://files.example/attachment/missing.txt");
        Wait.until(() -> "稍后请重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.openV.getVisibility());
    }
}
