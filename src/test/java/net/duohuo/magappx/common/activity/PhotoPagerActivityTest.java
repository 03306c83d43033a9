/*
 * Checks PhotoPagerActivity's starting page, its current/total counter and the bars toggled by
 * tapping the bottom box.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PhotoPagerActivityTest {

    @Test
    public void swipesThroughThePicturesFromTheIndexGiven() {
        // index is zero-based: with three pictures and index 1 the pager starts on item 1 and the
        // counter reads "2/3".
        Intent intent = new Intent().putExtra("pics", new String[]{"http://img.portal.example/1.jpg", "http://img.portal.example/2.jpg", "http://img.portal.example/3.jpg"}).putExtra("index", 1);
        PhotoPagerActivity activity = Robolectric.buildActivity(PhotoPagerActivity.class, intent).setup().get();
        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertEquals("2/3", activity.countV.getText().toString());
        activity.mViewPager.setCurrentItem(2);
        assertEquals("3/3", activity.countV.getText().toString());
        // bottomBoxClikc toggles: the first call hides the title box and the second shows the
        // bottom layout again.
        activity.bottomBoxClikc();
        assertEquals(View.GONE, activity.titleBoxV.getVisibility());
        activity.bottomBoxClikc();
        assertEquals(View.VISIBLE, activity.bottomLayoutV.getVisibility());
    }
}
