/*
 * Opens the business screens through UrlSchemeProxy routes from a plain host activity and checks
 * what each one renders from its replies. The screens covered are the business circle list with
 * its tabs and detail, a forum-style detail with child boards, and a merchant home page. Each test
 * takes the launched activity with started and polls with Wait.until until the loaded text
 * appears.
 */
package net.duohuo.magappx.circle.business;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.next;
import static net.duohuo.magappx.StandIn.started;
import static net.duohuo.magappx.StandIn.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BusinessScreensTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void businessCircleListsPostsSwitchesTabsAndOpensItsDetail() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        // circleId 31 with an empty fid opens the circle list, and the detail opened from it later
        // carries circleId 31.
        UrlSchemeProxy.businessCircle(host).circleId("31").fid("").go();
        BusinessListActivity list = started(host, BusinessListActivity.class);
        Wait.until(() -> list.adapter.getCount() == 3 && "城南商圈".equals(list.getNavigator().getTitle()));
        ViewGroup tabs = (ViewGroup) list.headTab.getTabs();
        // The first child of the second tab is its clickable label; switching tabs reloads the
        // list, which then holds two posts.
        click(((ViewGroup) tabs.getChildAt(1)).getChildAt(0));
        Wait.until(() -> list.adapter.getCount() == 2);

        // The third navigator action opens the circle detail, which in this form hides threadBoxV
        // and offers to join.
        click(list.findViewById(R.id.navi_action_third));
        BusinessInfoActivity info = started(list, BusinessInfoActivity.class);
        Wait.until(() -> "城南商圈".equals(text(info.showTopV, R.id.name)));
        assertEquals("31", info.circleId);
        assertEquals(View.GONE, info.threadBoxV.getVisibility());
        assertEquals("加入圈子", text(info.showTopV, R.id.circle_join));
    }

    @Test
    public void businessDetailOfAForumShowsItsChildren() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        // typeShare(2) with fid 8 makes the detail show the forum box with two child boards and
        // hide the circle box.
        UrlSchemeProxy.BusinessInfo route = UrlSchemeProxy.businessInfo(host).typeShare(2);
        route.data("circle_id", "31");
        route.data("fid", "8");
        route.go();
        BusinessInfoActivity info = started(host, BusinessInfoActivity.class);
        Wait.until(() -> info.childsV.getChildCount() == 2);
        assertEquals("商家论坛", text(info.threadBoxV, R.id.thread_name));
        assertEquals(View.VISIBLE, info.childTitle.getVisibility());
        assertEquals(View.GONE, info.showBoxV.getVisibility());
        assertEquals("退出圈子", text(info.threadBoxV, R.id.circle_join));
    }

    @Test
    public void merchantHomeShowsTheShopAndDialsIt() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        UrlSchemeProxy.userBussinessHome(host).userId(41).go();
        BusinessHomepageActivity home = started(host, BusinessHomepageActivity.class);
        Wait.until(() -> "老街咖啡".equals(home.storeName.getText().toString()));
        assertEquals(2, home.youhuiCardView.getChildCount());
        assertEquals(3, home.topicFlowLayoutV.getChildCount());
        assertEquals(View.GONE, home.bottomWebView.getVisibility());
        // The phone row starts a dial intent for the shop number rather than placing a call.
        click(home.findViewById(R.id.phone_layout));
        Intent dial = next(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88886666", dial.getDataString());
        // The count reads 87 straight after the tap, with no wait for a reply.
        click(home.findViewById(R.id.like_view));
        assertEquals("87", home.clickCount.getText().toString());
    }
}
