/*
 * Exercises the avatar and background pickers of the head PicView inside UserDetailActivity under
 * Robolectric. Each flow starts a picker activity, and the test either plays that activity or
 * fakes its result, hands the result back to the host, then reads the form StandIn recorded for
 * the upload. The avatar path goes from album to crop to upload, each step consuming the intent
 * the previous one started. The background path posts straight after the picker returns.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.GridView;

import net.duohuo.core.Wait;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DeviceMedia;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.user.UserDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import static net.duohuo.magappx.StandIn.choose;
import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.handBack;
import static net.duohuo.magappx.StandIn.posted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PicViewTest {
    @Rule
    public final StandIn standIn = new StandIn();
    UserDetailActivity activity;
    PicView picView;
    ShadowActivity shadow;

    @Before
    public void setUp() throws Exception {
        StandIn.login(1);
        activity = Robolectric.setupActivity(UserDetailActivity.class);
        // PicView is the view with id head in the activity's layout; its pictemp field later names
        // the cropped file.
        picView = activity.findViewById(R.id.head);
        shadow = shadowOf(activity);
    }

    /**
     * Writes a 60×60 ARGB bitmap as a JPEG at quality 90 into the cache directory and returns its
     * absolute path.
     */
    static String picture(String name) throws Exception {
        File file = new File(FileUtil.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void avatarFromTheAlbumIsCroppedToASquareAndUploaded() throws Exception {
        File tall = new File(FileUtil.getCacheDir(), "album.png");
        // A 300×400 PNG written with javax ImageIO is put into the device album through
        // DeviceMedia, so its cropped size can be checked.
        ImageIO.write(new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB), "png", tall);
        DeviceMedia.album(tall);
        click(activity.findViewById(R.id.avatar_layout));
        choose("从相册选择");
        Intent pick = shadow.getNextStartedActivity();
        // The album is started from the intent the host sent, so its extras match the real flow;
        // clicking grid position 0 with a null view then picks the first image.
        PicPickAlbumActivity album = Robolectric.buildActivity(PicPickAlbumActivity.class, pick).setup().get();
        ((GridView) album.findViewById(R.id.grid)).performItemClick(null, 0, 0);
        // handBack delivers the album's result to the host as the answer to the pick intent, which
        // makes the host start the crop.
        handBack(activity, pick, album);

        Intent zoom = shadow.getNextStartedActivity();
        ImageZoomActivity crop = Robolectric.buildActivity(ImageZoomActivity.class, zoom).setup().get();
        click(crop.findViewById(R.id.navi_action_text));
        // The crop keeps the shorter side: 300×400 becomes 300×300 in pictemp.
        BufferedImage cropped = ImageIO.read(new File(picView.pictemp));
        assertEquals(300, cropped.getWidth());
        assertEquals(300, cropped.getHeight());
        handBack(activity, zoom, crop);
        // The form's image field names a cache file scaled down again to 200×200, so the cropped
        // file and the uploaded file differ in size.
        Map<String, String> form = posted("/mag/user/v1/user/changUserHead");
        assertEquals("1", form.get("user_id"));
        BufferedImage sent = ImageIO.read(new File(FileUtil.getCacheDir(), form.get("image")));
        assertEquals(200, sent.getWidth());
        assertEquals(200, sent.getHeight());
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "头像修改成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void backgroundIsCompressedAndUploaded() throws Exception {
        picView.getPicFromPhoto(IntentUtils.code_bg_pick);
        Intent pick = shadow.getNextStartedActivity();
        // The picker's result extra is a JSON array of paths, here holding one.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picture("bg.jpg") + "\"]"));
        Map<String, String> form = posted("/mag/user/v1/User/changeHeadpic");
        assertEquals("1", form.get("user_id"));
        // Only the file name is sent in file, not the full path.
        assertEquals("bg.jpg", form.get("file"));
    }

    @Test
    public void cameraBackgroundWithoutACaptureSaysSo() {
        // A camera result with null data and no captured file ends in the 文件不存在 toast instead of
        // an upload.
        picView.onActivityResult(IntentUtils.code_bg_came, null);
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
    }
}
