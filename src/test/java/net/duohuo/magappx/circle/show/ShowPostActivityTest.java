/*
 * Opens ShowPostActivity through UrlSchemeProxy with circle 31 and topic "城南美食", which appears as
 * the one chip in topicFlowLayoutV. The test checks that sending an empty post is refused without
 * calling contentAdd. It then checks that text, one uploaded picture and the topic are posted
 * together.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShowPostActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void refusesAnEmptyPostAndSendsTextPicturesAndTopic() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        UrlSchemeProxy.showPost(host).circle_id("31").topicTitle("城南美食").go();
        ShowPostActivity activity = started(host, ShowPostActivity.class);
        assertEquals(1, activity.topicFlowLayoutV.getChildCount());

        click(activity.findViewById(R.id.navi_action_text));
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());
        // The refused send leaves no recorded contentAdd post at all.
        assertEquals(0, StubServer.posted("/mag/circle/v1/Show/contentAdd").size());

        File pic = File.createTempFile("show", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", pic);
        // The picker's reply is given straight to onActivityResult with request code 4098 and a
        // JSON array of paths under "result", so no picker screen is opened.
        activity.onActivityResult(4098, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + pic.getAbsolutePath() + "\"]"));
        // Sending waits for the upload, whose aid 501 becomes the pics field.
        Wait.until(activity.picUploadLayoutV::isUploaded);
        ((EditText) activity.findViewById(R.id.content)).setText("周末去爬山");
        click(activity.findViewById(R.id.navi_action_text));
        // isFinishing becomes true once the post succeeds, and only then is the recorded form
        // read.
        Wait.until(activity::isFinishing);
        Map<String, String> sent = StubServer.lastPosted("/mag/circle/v1/Show/contentAdd");
        assertEquals("周末去爬山", sent.get("content"));
        assertEquals("31", sent.get("circle_id"));
        assertEquals("城南美食", sent.get("topic"));
        assertEquals("501", sent.get("pics"));
    }
}
