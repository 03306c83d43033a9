package net.duohuo.magappx.more;

import android.content.Intent;
import android.view.View;

import net.duohuo.core.Wait;
import net.duohuo.magappx.common.CommonStand;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShortSearchActivityTest {
    @Rule
    public CommonStand stand = new CommonStand();

    @Test
    public void searchesTheKeywordAndRefusesAnEmptyOne() throws Exception {
        Intent intent = new Intent().putExtra("url", "http://search.portal.example/s?from=app");
        final ShortSearchActivity activity = Robolectric.buildActivity(ShortSearchActivity.class, intent).setup().get();
        Wait.until(() -> activity.toollayoutV.getChildCount() == 2);
        CommonStand.click(activity.shortSearchCancel);
        assertEquals(View.VISIBLE, activity.tipV.getVisibility());
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        activity.shortSearchEdit.setText("美食");
        assertEquals(View.VISIBLE, activity.searchClearV.getVisibility());
        CommonStand.click(activity.shortSearchCancel);
        assertEquals("http://search.portal.example/s?from=app&keywords=美食", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.toollayoutV.getVisibility());
    }
}
