/*
 * Checks the short search screen when it is started directly with a search URL that already has a
 * query. An empty keyword only shows the tip and loads nothing. A real keyword is added to the
 * existing query and hides the tool layout.
 */
package net.duohuo.magappx.more;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.duohuo.core.Wait;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShortSearchActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void searchesTheKeywordAndRefusesAnEmptyOne() throws Exception {
        // The url extra already carries from=app, so the test can check that the keyword is added
        // beside it and does not replace the query.
        Intent intent = new Intent().putExtra("url", "http://search.portal.example/s?from=app");
        final ShortSearchActivity activity = Robolectric.buildActivity(ShortSearchActivity.class, intent).setup().get();
        // The two tool entries must be in place before the search button is pressed.
        Wait.until(() -> activity.toollayoutV.getChildCount() == 2);
        // Searching while the field is still empty shows the tip and loads nothing.
        click(activity.shortSearchCancel);
        assertEquals(View.VISIBLE, activity.tipV.getVisibility());
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        // The ampersand and hash check that the keyword is encoded as a single parameter value.
        activity.shortSearchEdit.setText("美食 & 酒#1");
        // Any text in the field makes the clear button visible.
        assertEquals(View.VISIBLE, activity.searchClearV.getVisibility());
        click(activity.shortSearchCancel);
        Uri loaded = Uri.parse(shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("http://search.portal.example/s", loaded.buildUpon().clearQuery().build().toString());
        assertEquals("app", loaded.getQueryParameter("from"));
        assertEquals("美食 & 酒#1", loaded.getQueryParameter("keywords"));
        assertEquals(View.GONE, activity.toollayoutV.getVisibility());
    }
}
