/*
 * Three InfoItem rows are loaded through a DataPageAdapter bound to WeiBoInfoListDataView. The
 * test checks how each row lays out its pictures, where picture clicks lead, and how an applaud
 * updates the count. The row data comes from what API.Info.list returns under the StandIn rule, so
 * the expected layouts for rows 0 to 2 hold only for that data. Row 0 uses the single-picture
 * layout. Row 1 hides its content and masks its extra pictures. Row 2 shows the play layout and
 * leaves pic3 invisible. The applaud is made only after a login.
 */
package net.duohuo.magappx.info.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.info.model.InfoItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.load;
import static net.duohuo.magappx.StandIn.row;
import static net.duohuo.magappx.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeiBoInfoListDataViewTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void rowsShowPicturesOpenThemAndApplaud() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        DataPageAdapter adapter = new DataPageAdapter(host, API.Info.list, InfoItem.class, WeiBoInfoListDataView.class);
        load(adapter, 3);
        // The row views are built once and kept, so later changes, such as the applaud count, are
        // read from these same View objects.
        View[] rows = {row(adapter, 0), row(adapter, 1), row(adapter, 2)};
        assertEquals(View.VISIBLE, rows[0].findViewById(R.id.pic_layout_single_pic).getVisibility());
        assertEquals(View.GONE, rows[0].findViewById(R.id.pic_layout_picboxs).getVisibility());
        assertEquals("2301阅读", text(rows[0], R.id.click_number));
        assertEquals(View.GONE, rows[1].findViewById(R.id.content).getVisibility());
        assertEquals(View.VISIBLE, rows[1].findViewById(R.id.mask_view).getVisibility());
        assertEquals("+2", text(rows[1], R.id.image_num));
        assertEquals(View.VISIBLE, rows[2].findViewById(R.id.pic_layout_single_play_2).getVisibility());
        assertEquals(View.INVISIBLE, rows[2].findViewById(R.id.pic3).getVisibility());

        click(rows[1].findViewById(R.id.pic2));
        Intent photos = shadowOf(host).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), photos.getComponent().getClassName());
        // Clicking the second thumbnail of row 1 opens the photo pager at index 1, the zero-based
        // position of pic2.
        assertEquals(1, photos.getIntExtra("index", -1));
        click(rows[2].findViewById(R.id.pic1));
        // Row 2's first picture opens a page url instead of the photo pager.
        assertEquals("http://app.portal.example/info/703", shadowOf(host).getNextStartedActivity().getStringExtra("url"));

        // A user id of 7 is logged in before the thumbs-up click, so that the click posts to
        // contentAddApplaud.
        StandIn.login(7);
        click(rows[0].findViewById(R.id.thumbs_up));
        // The count changes only after the reply arrives, so the test polls the pic_zan text. The
        // id 701 posted below belongs to row 0, while row 2's page url ends in 703.
        Wait.until(() -> "13".equals(text(rows[0], R.id.pic_zan)));
        assertEquals("701", StubServer.lastPosted("/mag/info/v1/pics/contentAddApplaud").get("id"));
    }
}
