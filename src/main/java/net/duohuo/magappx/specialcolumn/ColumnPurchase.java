/*
 * Buys a column or a column item with one shared flow: after login it sends a GET to the given url
 * with one parameter. Success runs the caller's callback. Result code "200001" offers the recharge
 * page in a dialog, and any other failure shows the server message as a toast.
 */
package net.duohuo.magappx.specialcolumn;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Buys a paid column or one of its items after login; too little balance offers the recharge page.
 */
public class ColumnPurchase {

    /**
     * key names the request parameter ("column_id" or "id" in the callers), and bought runs only
     * on a successful result, never on a failure.
     */
    public static void buy(final MagBaseActivity activity, final String url, final String key, final String id, final Runnable bought) {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(url);
                net.param(key, id);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            bought.run();
                        } else if ("200001".equals(result.code())) {
                            Ioc.get(IDialog.class).showDialog(activity, "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                @Override
                                public void onClick(int which) {
                                    // Only which == -1 opens the recharge link; any other button
                                    // value does nothing here.
                                    if (which == -1) UrlScheme.toUrl(activity, API.SpecialColumn.recharge);
                                }
                            });
                        } else {
                            activity.showToast(result.msg());
                        }
                    }
                });
            }
        });
    }
}
