/*
 * Adds another account: the user types an account name and password, which are posted to
 * API.User.addChildrenAccount, and the screen closes with RESULT_OK once the server reports
 * success. The binding class wires the field, click and text-change annotations, so each keystroke
 * calls onTextChanged and each button tap reaches its handler. loadingIcon doubles as the
 * in-flight flag that stops a second submission until the request returns.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {

    @Inject UserPreference preference;
    @Inject EventBus bus;
    @BindView(R.id.login_icon) ImageView loginIcon;
    @BindView(R.id.name) EditText nameV;
    @BindView(R.id.name_clear) @ClickAlpha View nameClearV;
    @BindView(R.id.password) EditText passwordV;
    @BindView(R.id.password_clear) @ClickAlpha View passwordClearV;
    @BindView(R.id.login_text) TextView loginText;
    /**
     * Wraps loginIcon; besides showing progress, its loading state is read by onLogin to refuse a
     * new request while one is pending.
     */
    LoadingIcon loadingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);
        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");
        loadingIcon = new LoadingIcon(loginIcon);
        // Called once by hand because the text watchers only react to later edits, so the clear
        // buttons and login label alpha are set for whatever the fields start with.
        onTextChanged();
        // Puts the cursor after any text already in the name field.
        nameV.setSelection(nameV.length());
        bus.clearEvents("loginSuccess");
    }

    /**
     * The label's current text decides the mode: the show label means the password is masked, so
     * it is unmasked and the label flips to hide, and the reverse.
     */
    @OnClick(R.id.password_show_or_hide) public void setPasswordShowOrHide(View v){
        TextView show = (TextView) v;
        if("显示".equals(show.getText())){
            show.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            show.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end after the transformation is swapped.
        passwordV.setSelection(passwordV.length());
    }

    /**
     * Depends on the layout: each clear button's parent must hold its EditText at child index 1;
     * another order would clear the wrong view or throw ClassCastException.
     */
    @OnClick({R.id.name_clear, R.id.password_clear}) public void onClear(View v){
        ((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
    }

    @OnTextChanged({R.id.password, R.id.name}) public void onTextChanged(){
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString())?View.GONE:View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString())?View.GONE:View.VISIBLE);
        // Dims the login label to 0.6 while either field is empty, for example name "a" with an
        // empty password gives 0.6, and both filled gives 1.
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(nameV.getText().toString())
                || TextUtils.isEmpty(passwordV.getText().toString())?0.6f:1f);
    }

    @OnClick(R.id.forget) public void toForget(View v){
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    @OnClick(R.id.login) public void onLogin(View view){
        // Ignores taps while a request is running, so the account is not posted twice.
        if (loadingIcon.isLoading()) return;
        String username = nameV.getText().toString();
        if(TextUtils.isEmpty(username)){
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if(TextUtils.isEmpty(password)){
            showToast("请输入密码");
            return;
        }
        loadingIcon.loading();
        Net request = Net.url(API.User.addChildrenAccount);
        request.param("account", username);
        request.param("password", password);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                loadingIcon.stopLoading();
                if (r.success()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }
}
