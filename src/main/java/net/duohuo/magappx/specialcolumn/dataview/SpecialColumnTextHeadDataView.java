/*
 * Builds the header of a text item in a paid column. Title, author name and avatar come from the
 * JSON, and the body is loaded into a web view from richtext_url. The has_buy flag decides whether
 * the buy bar with the price is shown and whether the web view keeps its layout height or wraps
 * its content. Tapping buy opens the column link or buys the item through the API, then tells the
 * owner through BuyRefreshCallback to reload; the voice header uses the same callback type.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumnTextHeadDataView extends DataView<JSONObject> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.buy_des)
    TextView buyDesV;

    @BindView(R.id.buy_layout)
    View buyLayoutV;
    @BindView(R.id.webview)
    MagWebView webView; //内容

    public SpecialColumnTextHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_textcourse_head, null));
        // Done once in the constructor, after setView, rather than on each bindView.
        webView.isNestedScrolling(false);
    }


    @Override
    public void bindView(JSONObject obj) {
        titleV.setText(SafeJsonUtil.getString(obj, "title"));
        nameV.setText(SafeJsonUtil.getString(obj, "user.name"));
        headV.loadView(SafeJsonUtil.getString(obj, "user.head"), R.color.image_def, true);

        // The params are read first and written back after loading. Only the bought case changes
        // them, to WRAP_CONTENT, so an unbought item keeps the height from the layout.
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        // A has_buy of -1 shows the buy bar with price_str; any other value hides it.
        if (SafeJsonUtil.getInteger(obj, "has_buy") == -1) {
            buyLayoutV.setVisibility(View.VISIBLE);
            buyDesV.setText(SafeJsonUtil.getString(obj, "price_str"));
        } else {
            buyLayoutV.setVisibility(View.GONE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        webView.loadFromNet(SafeJsonUtil.getString(obj, "richtext_url"));
        webView.setLayoutParams(layoutParams);

    }

    /**
     * Both the name and the avatar open the author's home page.
     */
    @OnClick({R.id.name,R.id.head})
    public void toUserHome() {
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }

    /**
     * Set by the owner; when it is null, login and purchase still proceed but nothing reloads.
     */
    BuyRefreshCallback buySucessCallback;

    public void setBuyRefreshCallback(BuyRefreshCallback buySucessCallback) {
        this.buySucessCallback = buySucessCallback;
    }



    @OnClick(R.id.buy)
    public void onBuy() {
        // A guest is sent to log in and the method returns; after login the callback reloads the
        // data instead of retrying the purchase.
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if (buySucessCallback != null) {
                        buySucessCallback.onRefresh();
                    }
                }
            });
            return;
        }
        String type = SafeJsonUtil.getString(getData(), "buy_type");
        if ("column".equals(type)) {
            if (get("column_link") != null && !TextUtils.isEmpty(get("column_link").toString())) {
                UrlScheme.toUrl(getContext(), get("column_link").toString());
            }
        } else if ("content".equals(type)) {
            Net request = Net.url(API.SpecialColumn.buyContent);
            request.param("id", SafeJsonUtil.getString(getData(), "id"));
            request.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // Failures other than code "200001" show nothing. That code offers a top-up
                    // dialog, and the button reported as -1 opens the recharge page.
                    if (result.success()) {
                        if (buySucessCallback != null) {
                            buySucessCallback.onRefresh();
                        }
                    } else {
                        if ("200001".equals(result.code())) {
                            Ioc.get(IDialog.class).showDialog(SpecialColumnTextHeadDataView.this.getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                @Override
                                public void onClick(int which) {
                                    if (which == -1) {
                                        UrlScheme.toUrl(SpecialColumnTextHeadDataView.this.getContext(), API.SpecialColumn.recharge);
                                    }
                                }
                            });
                        }
                    }

                }
            });
        }
    }

    /**
     * Implemented by the owner to reload the item once the buyer's state may have changed.
     */
    public interface BuyRefreshCallback {
        void onRefresh();
    }
}
