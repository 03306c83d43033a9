/*
 * Shows a dialog through the Ioc IDialog service. Only the positive button goes on to
 * UserApi.afterLogin with the activity, and the login callback is empty, so nothing runs here once
 * the login finishes.
 */
package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.content.DialogInterface;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Tells a logged-out user that the action needs a login and offers to open the login screen.
 */
public class LoginHintUtil {

    public static void showLoginHint(final Activity activity) {
        Ioc.get(IDialog.class).showDialog(activity, "提示", "请先登录", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any other button value does nothing.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                        }
                    });
                }
            }
        });
    }
}
