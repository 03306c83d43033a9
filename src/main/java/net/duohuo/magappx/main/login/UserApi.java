/*
 * Logs a user in by phone code, by account with phone binding, or by registration, and all three
 * replies go through one handler built by loginTask. On success that handler copies user_id, name,
 * head, token and role into the UserPreference from Ioc, commits it, and calls the caller's
 * LoginCallBack.onLogin. On a refused reply it toasts the message on the constructor's activity
 * and calls onLoginFail. checkLogin reads the same preference, and logout clears it. bindQQ and
 * bindWx pass their reply straight to the caller's own task and change no login state.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.util.Map;

/**
 * Login state and the requests that log a user in. The user of a login result is kept in
 * UserPreference.
 */
public class UserApi {
    /**
     * Only loginTask uses this activity, to anchor failure toasts, so the static methods work
     * without an instance.
     */
    Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    public static boolean checkLogin() {
        // Logged in means a stored user id above 0; clear resets it to 0, so after logout this
        // returns false.
        return Ioc.get(UserPreference.class).getUserId() > 0;
    }

    /**
     * Runs the callback now when logged in; otherwise opens the login screen and runs it once
     * "loginSuccess" fires.
     */
    public static void afterLogin(Activity activity, final LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        // Queued "loginSuccess" events are cleared before the listener is registered.
        bus.clearEvents("loginSuccess");
        bus.registerListener("loginSuccess", UserApi.class.getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Unregistering first means the listener runs the callback for one login only. It
                // is keyed by this class's simple name, so every afterLogin call uses the same
                // key.
                bus.unregisterListener("loginSuccess", UserApi.class.getSimpleName());
                callBack.onLogin();
                return super.doInUI(event);
            }
        });
        UrlSchemeProxy.login(activity).go();
    }

    /**
     * Keeps the user of a successful login result.
     */
    public void loginSuccess(Result loginResult) {
        JSONObject data = loginResult.getData();
        UserPreference preference = Ioc.get(UserPreference.class);
        // user_id is the value checkLogin later compares with 0.
        preference.setUserId(SafeJsonUtil.getInteger(data, "user_id"));
        preference.setName(SafeJsonUtil.getString(data, "name"));
        preference.setHead(SafeJsonUtil.getString(data, "head"));
        preference.setToken(SafeJsonUtil.getString(data, "token"));
        preference.setRole(SafeJsonUtil.getInteger(data, "role"));
        // The setters above change memory only; nothing reaches storage until this commit.
        preference.commit();
    }

    public void logout() {
        UserPreference preference = Ioc.get(UserPreference.class);
        // clear resets the fields in memory and commit writes those defaults back, so checkLogin
        // is false afterwards.
        preference.clear();
        preference.commit();
    }

    public void loginByPhone(String phone, String code, String securityCode, String accountType, LoginCallBack callBack) {
        Net net = Net.url(API.User.phone_login);
        net.param("phone", phone);
        net.param("code", code);
        net.param("security_code", securityCode);
        net.param("account_type", accountType);
        net.post(loginTask(callBack));
    }

    public void loginAndBindPhone(String account, String pswd, String phone, String code, String securityCode, LoginCallBack callBack) {
        // The password is set on the shared preference object before the request. It reaches
        // storage only when a later commit runs, as loginSuccess does.
        Ioc.get(UserPreference.class).pswd = pswd;
        Net net = Net.url(API.User.login);
        net.param("account", account);
        net.param("password", pswd);
        net.param("phone", phone);
        net.param("code", code);
        net.param("security_code", securityCode);
        net.post(loginTask(callBack));
    }

    public void register(Map<String, Object> params, String accountType, LoginCallBack callBack) {
        // The password is read from the params map; if that key is absent the cast gives null.
        Ioc.get(UserPreference.class).pswd = (String) params.get("password");
        Net net = Net.url(API.User.register);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            net.param(entry.getKey(), entry.getValue());
        }
        net.param("account_type", accountType);
        net.post(loginTask(callBack));
    }

    /**
     * The reply goes to the caller's task unchanged, and no UserPreference field is touched here.
     */
    public void bindQQ(String openid, String accessToken, Task task) {
        Net net = Net.url(API.User.bindQQ);
        net.param("openid", openid);
        net.param("access_token", accessToken);
        net.post(task);
    }

    public void bindWx(String openid, String accessToken, Task task) {
        Net net = Net.url(API.User.bindWx);
        net.param("openid", openid);
        net.param("access_token", accessToken);
        net.post(task);
    }

    /**
     * The login requests share this handler, so success always stores the user before onLogin
     * runs.
     */
    private Task<Result> loginTask(final LoginCallBack callBack) {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                    callBack.onLogin();
                } else {
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                    callBack.onLoginFail();
                }
            }

            @Override
            public void onError() {
                // The base Task error handling runs first, then the callback hears of the failure
                // as with a refused reply.
                super.onError();
                callBack.onLoginFail();
            }
        };
    }

    /**
     * Only onLogin must be implemented; onLoginFail does nothing unless overridden.
     */
    public static abstract class LoginCallBack {
        public abstract void onLogin();

        public void onLoginFail() {
        }
    }
}
