/*
 * Controls the gate shown over paid content from a JSON object. bindView hides the gate for paid
 * content and otherwise shows only the options the data allows. Purchase runs in order: login,
 * then create an order, then pay that order. Only a successful payment marks the data paid,
 * re-binds the row, and plays the full content. Playback itself is left to the OnPlayListener.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The pay/VIP gate over paid content. Data: "is_paid", "is_vip", "price", "toast_text",
 * "vip_link", "try_see", and what identifies the content for an order ("type", "content_id").
 * Paid or VIP content plays (the listener is told); otherwise "buy" creates an order and pays it
 * from the wallet, "try" plays the trial, "open VIP" opens the VIP page. Nothing behind the gate
 * plays until the server says the content is paid.
 */
public class PurchaseDataView extends DataView<JSONObject> {
    View vipBoxV;
    TextView vipToastTextV;
    TextView vipPlayV;
    TextView trySeeV;
    TextView vipOpeningV;
    TextView purchaseV;
    /**
     * May be null, in which case play only hides the gate.
     */
    OnPlayListener onPlayListener;

    public interface OnPlayListener {
        /** Plays the content: the whole (trial false) or its trial part (trial true). */
        void onPlay(boolean trial);
    }

    public PurchaseDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_purchase, null));
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    @Override
    public void bindView(JSONObject data) {
        // Paid content hides the gate and skips the rest, so options left over from an earlier
        // bind stay as they were but unseen.
        boolean paid = SafeJsonUtil.getBoolean(data, "is_paid");
        vipBoxV.setVisibility(paid ? View.GONE : View.VISIBLE);
        if (paid) return;
        vipToastTextV.setText(SafeJsonUtil.getString(data, "toast_text"));
        String price = SafeJsonUtil.getString(data, "price");
        // The buy button shows only when a price is given.
        purchaseV.setVisibility(TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
        purchaseV.setText("购买 ¥" + price);
        trySeeV.setVisibility(SafeJsonUtil.getBoolean(data, "try_see") ? View.VISIBLE : View.GONE);
        vipOpeningV.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(data, "vip_link")) ? View.GONE : View.VISIBLE);
        vipPlayV.setVisibility(SafeJsonUtil.getBoolean(data, "is_vip") ? View.VISIBLE : View.GONE);
    }

    void vipBoxClick() {
    }

    /**
     * Checks the flag again at click time, so the button cannot play unless the data says VIP.
     */
    void vipPlayClick() {
        if (SafeJsonUtil.getBoolean(getData(), "is_vip")) play(false);
    }

    void trySeeClick() {
        if (SafeJsonUtil.getBoolean(getData(), "try_see")) play(true);
    }

    void vipOpeningClcik() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "vip_link"));
    }

    void purchaseClick() {
        // Purchase flow: after login, create an order from "type" and "content_id". The callback
        // then passes the returned order_id to pay.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(API.Common.orderCreate);
                net.param("type", SafeJsonUtil.getString(getData(), "type"));
                net.param("content_id", SafeJsonUtil.getString(getData(), "content_id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed order creation shows the server's message and stops before any
                        // payment.
                        if (!result.success()) {
                            fail(result);
                            return;
                        }
                        pay(SafeJsonUtil.getString(result.getData(), "order_id"));
                    }
                });
            }
        });
    }

    void pay(String orderId) {
        Net net = Net.url(API.Common.orderPay);
        net.param("order_id", orderId);
        // Pays the order from the server. Failure shows a toast and keeps the gate visible.
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    fail(result);
                    return;
                }
                // Marks the local data paid so the re-bind from notifyChange hides the gate.
                getData().put("is_paid", true);
                notifyChange();
                play(false);
            }
        });
    }

    void fail(Result result) {
        // Falls back to a fixed failure text when the server sends no message.
        Ioc.get(IDialog.class).showToastShort(context, TextUtils.isEmpty(result.msg()) ? "支付失败" : result.msg());
    }

    void play(boolean trial) {
        // A trial leaves the gate visible. Only a full play hides it.
        if (!trial) vipBoxV.setVisibility(View.GONE);
        if (onPlayListener != null) onPlayListener.onPlay(trial);
    }
}
