/*
 * Checks PurchaseDataView on a paid video that allows a trial, when the wallet pay is refused. The
 * purchase posts payOrder, then walletPay with the returned order id, shows the refusal toast and
 * keeps vipBoxV up; afterwards the paid play does not reach the listener while the trial play
 * reports true.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.Wait;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PurchaseDataViewTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void anUnpaidPurchaseOpensNothing() throws Exception {
        StandIn.login(7);
        Activity activity = Robolectric.setupActivity(Activity.class);
        final PurchaseDataView gate = new PurchaseDataView(activity);
        final List<Boolean> played = new ArrayList<>();
        gate.setOnPlayListener(new PurchaseDataView.OnPlayListener() {
            @Override
            public void onPlay(boolean trial) {
                played.add(trial);
            }
        });
        // try_see true allows the trial play; content_id is what payOrder carries.
        gate.setData(JSONObject.parseObject("{\"price\":\"9.9\",\"toast_text\":\"付费内容\",\"type\":\"video\",\"content_id\":\"31\",\"try_see\":true}"));
        assertEquals(View.VISIBLE, gate.vipBoxV.getVisibility());
        assertEquals(View.GONE, gate.vipPlayV.getVisibility());
        // purchaseClick posts payOrder, then walletPay with order_id "9001" from the order reply;
        // the toast is polled because both requests finish after the click returns.
        gate.purchaseClick();
        Wait.until(() -> "余额不足，未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("31", StubServer.lastPosted("/core/pay/pay/payOrder").get("content_id"));
        assertEquals("9001", StubServer.lastPosted("/core/pay/pay/walletPay").get("order_id"));
        assertEquals(View.VISIBLE, gate.vipBoxV.getVisibility());
        // Unpaid, vipPlayClick leaves played empty while trySeeClick adds true, and the paywall
        // stays visible throughout.
        gate.vipPlayClick();
        assertTrue(played.isEmpty());
        gate.trySeeClick();
        assertEquals(1, played.size());
        assertTrue(played.get(0));
        assertEquals(View.VISIBLE, gate.vipBoxV.getVisibility());
    }
}
