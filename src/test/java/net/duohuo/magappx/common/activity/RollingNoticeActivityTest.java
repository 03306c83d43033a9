/*
 * Follows a rolling-notice link built by UrlSchemeProxy into RollingNoticeActivity and checks what
 * it loads for category 5: the navigator title, the info head card and three notice rows.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RollingNoticeActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsTheCategoryItsHeadAndItsNotices() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        // The proxy only starts the intent; the test launches RollingNoticeActivity itself from
        // that intent, so catId is what carries the category across.
        UrlSchemeProxy.rollingNotice(host).catId("5").go();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("5", started.getStringExtra("catId"));
        final RollingNoticeActivity activity = Robolectric.buildActivity(RollingNoticeActivity.class, started).setup().get();
        // Title, head and list all arrive after loading, so the head is read only after the title
        // wait and the row count is polled too.
        Wait.until(() -> "社区公告".equals(activity.getNavigator().getTitle()));
        View head = activity.infoHeadDataView.getRootView();
        assertEquals(View.VISIBLE, head.findViewById(R.id.layout).getVisibility());
        assertEquals("本周活动预告", ((TextView) head.findViewById(R.id.title)).getText().toString());
        Wait.until(() -> activity.adapter.getCount() == 3);
        // A null convertView makes the adapter build row 2 fresh.
        View row = activity.adapter.getView(2, null, activity.listview);
        assertEquals("新功能上线", ((TextView) row.findViewById(R.id.title)).getText().toString());
    }
}
