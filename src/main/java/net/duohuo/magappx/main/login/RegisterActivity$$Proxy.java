/*
 * Fills RegisterActivity's string fields from its launching Intent and applies IUtil.touchAlpha to
 * the two views the activity marks with @ClickAlpha. Each field is read under its camel-case key
 * first, and under the key returned by StrUtil.camel2Underline only when that key is absent. Only
 * type and accountType get a default here. injectEvent and unInjectEvent do nothing, so all event
 * wiring comes from the view-binding class.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RegisterActivity$$Proxy implements IProxy<RegisterActivity>{
    public void inject(Context context, RegisterActivity viewdo) {
        // registerV and nameClearV are the only fields carrying @ClickAlpha in the activity, so
        // these are the only two touchAlpha calls.
        IUtil.touchAlpha(viewdo.registerV);
        IUtil.touchAlpha(viewdo.nameClearV);
        // each extra falls back to its underscore-style key when the camel-case key is absent
        if(viewdo.getIntent().hasExtra("umengQuickLoginToken")){
            viewdo.umengQuickLoginToken = viewdo.getIntent().getStringExtra("umengQuickLoginToken");
        }else{
            viewdo.umengQuickLoginToken=viewdo.getIntent().getStringExtra(StrUtil.camel2Underline("umengQuickLoginToken"));
        }

        if(viewdo.getIntent().hasExtra("accessToken")){
            viewdo.accessToken = viewdo.getIntent().getStringExtra("accessToken");
        }else{
            viewdo.accessToken=viewdo.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
        }
        if(viewdo.getIntent().hasExtra("heardUrl")){
            viewdo.heardUrl = viewdo.getIntent().getStringExtra("heardUrl");
        }else{
            viewdo.heardUrl=viewdo.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
        }
        if(viewdo.getIntent().hasExtra("type")){
            viewdo.type = viewdo.getIntent().getStringExtra("type");
        }else{
            viewdo.type=viewdo.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // Any value that is absent or empty becomes "register", the same default declared on the
        // field's @Extra. For example, if neither key is present, getStringExtra returns null, and
        // the field ends up as "register".
        if(viewdo.type == null || viewdo.type.length() == 0){
            viewdo.type = "register";
        }

        // No default is applied to security_code, name or heardUrl, even though their @Extra
        // declares def = "". When neither key exists they stay null, and onCreate only replaces a
        // null name.
        if(viewdo.getIntent().hasExtra("security_code")){
            viewdo.security_code = viewdo.getIntent().getStringExtra("security_code");
        }else{
            viewdo.security_code=viewdo.getIntent().getStringExtra(StrUtil.camel2Underline("security_code"));
        }

        if(viewdo.getIntent().hasExtra("code")){
            viewdo.code = viewdo.getIntent().getStringExtra("code");
        }else{
            viewdo.code=viewdo.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
        }

        if(viewdo.getIntent().hasExtra("accountType")){
            viewdo.accountType = viewdo.getIntent().getStringExtra("accountType");
        }else{
            viewdo.accountType=viewdo.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
        }
        // This mirrors the type default. An empty or missing accountType becomes "loginAccount"
        // before it is passed to UserApi.register and forwarded to UserMoreInfoActivity.
        if(viewdo.accountType == null || viewdo.accountType.length() == 0){
            viewdo.accountType = "loginAccount";
        }

        // phone, code, accessToken, umengQuickLoginToken and openid have no fallback value. A
        // missing extra leaves the field null, and that null is sent in the register params.
        if(viewdo.getIntent().hasExtra("phone")){
            viewdo.phone = viewdo.getIntent().getStringExtra("phone");
        }else{
            viewdo.phone=viewdo.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
        }

        if(viewdo.getIntent().hasExtra("name")){
            viewdo.name = viewdo.getIntent().getStringExtra("name");
        }else{
            viewdo.name=viewdo.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
        }
        if(viewdo.getIntent().hasExtra("openid")){
            viewdo.openid = viewdo.getIntent().getStringExtra("openid");
        }else{
            viewdo.openid=viewdo.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
        }
    }
    /**
     * These are intentionally empty. Clicks, focus and text listeners are attached by
     * RegisterActivity_ViewBinding instead.
     */
    public void injectEvent(RegisterActivity viewdo) {
    }
    public void unInjectEvent(RegisterActivity viewdo) {
    }
}
