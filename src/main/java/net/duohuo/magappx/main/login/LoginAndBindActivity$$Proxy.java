/*
 * Fills a LoginAndBindActivity from its launching intent. Each of accessToken, openid and qqWx is
 * read under its plain key, or, only when that key is absent, under the key passed through
 * StrUtil.camel2Underline. injectEvent and unInjectEvent leave the target untouched.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {
  public void inject(final Context context, final LoginAndBindActivity target) {
    // Applies IUtil.touchAlpha to the five fields the activity marks with @ClickAlpha.
    IUtil.touchAlpha(target.phoneClearV);
    IUtil.touchAlpha(target.nameClearV);
    IUtil.touchAlpha(target.passwordShowOrHide);
    IUtil.touchAlpha(target.loginBindV);
    IUtil.touchAlpha(target.loginV);
    if(target.getIntent().hasExtra("accessToken")){
      target.accessToken = target.getIntent().getStringExtra("accessToken");
    }else{
      target.accessToken = target.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
    }
    if(target.getIntent().hasExtra("openid")){
      target.openid = target.getIntent().getStringExtra("openid");
    }else{
      target.openid = target.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
    }
    if(target.getIntent().hasExtra("qqWx")){
      target.qqWx = target.getIntent().getStringExtra("qqWx");
    }else{
      target.qqWx = target.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
    }
    // Matches the @Extra default: a missing or empty qqWx becomes "qqWx", which loginSuccess then
    // treats as WeChat.
    if(target.qqWx == null || target.qqWx.length() == 0)
      target.qqWx = "qqWx"; 
  }

  public void injectEvent(final LoginAndBindActivity target) {
  }

  public void unInjectEvent(final LoginAndBindActivity target) {
  }
}
