/*
 * Uses BaseWebActivity to check the shared navigator bar: setTitle writes navi_title, setAction
 * shows the hidden navi_action button and wires its listener, and navi_back finishes the screen.
 */
package net.duohuo.magappx.common.base;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MagBaseActivityTest {
    /**
     * A field rather than a local because the anonymous listener cannot assign a local variable.
     */
    boolean actionClicked;

    @Test
    public void navigatorBarTitleActionAndBack() {
        Intent intent = new Intent().putExtra("url", "https://news.example/a");
        BaseWebActivity screen = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();

        screen.setTitle("资讯");
        assertEquals("资讯", ((TextView) screen.findViewById(R.id.navi_title)).getText().toString());

        // navi_action starts GONE until an action is set.
        View action = screen.findViewById(R.id.navi_action);
        assertEquals(View.GONE, action.getVisibility());
        screen.getNavigator().setAction(R.drawable.icon_navi_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionClicked = true;
            }
        });
        assertEquals(View.VISIBLE, action.getVisibility());
        action.performClick();
        assertTrue(actionClicked);

        assertFalse(screen.isFinishing());
        // isFinishing turning true after the back tap shows that back calls finish.
        click(screen.findViewById(R.id.navi_back));
        assertTrue(screen.isFinishing());
    }
}
