/*
 * Binds the settings screen's views to its fields and click handlers. The constructor looks up
 * each view in source and stores it in the matching field, casting it where the field is typed. It
 * also keeps a private reference to each of the fifteen clickable views and attaches a debouncing
 * listener that forwards the click to the matching handler. unbind reverses all of this: it nulls
 * the target's fields, detaches every listener and drops the target, and a second call throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * T allows subclasses of SettingActivity to use this binding. target is held until unbind.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each private view field keeps one clickable view so that unbind can detach its listener. This
   * includes the rows the target has no field for.
   */
  private View view2131231155;

  private View view2131230908;

  private View view2131231950;

  private View view2131231082;

  private View view2131230981;

  private View view2131232405;

  private View view2131231152;

  private View view2131232646;

  private View view2131230727;

  private View view2131231253;

  private View view2131232389;

  private View view2131233111;

  private View view2131233092;

  private View view2131230731;

  private View view2131231728;

  /**
   * Every lookup is required, so a layout missing any of these ids makes the constructor throw.
   * The quoted field and method text is used in that error message.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is assigned to its target field, saved in a
    // private field and given a listener.
    View view;
    target.cacheSizeV = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSizeV'", TextView.class);
    target.versionV = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCacheV' and method 'clearCacheClick'");
    target.clearCacheV = view;
    view2131231155 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
    // handled. p0, the clicked view, is passed only to handlers that declare a View parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCacheClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logoutV' and method 'logoutClick'");
    target.logoutV = view;
    view2131231950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    // A view with no click handler goes straight into the target, with no private copy and no
    // listener.
    target.loginLayoutV = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayoutV'");
    view = Utils.findRequiredView(source, R.id.chat_record_item, "field 'chatRecordV' and method 'clearChatrecordClick'");
    target.chatRecordV = view;
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearChatrecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.browse_records, "field 'browseRecordsView' and method 'browseRecordsClick'");
    target.browseRecordsView = view;
    view2131230981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordsClick();
      }
    });
    // The raw view keeps the listener, while castView checks that it is a ToggleButton before
    // storing it in the typed field. A wrong type throws.
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    view2131232405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    // headV gets no listener here. Its touch effect comes from the proxy's touchAlpha call.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    view = Utils.findRequiredView(source, R.id.clean_exit, "field 'cleanExitV' and method 'cleanExitClick'");
    target.cleanExitV = Utils.castView(view, R.id.clean_exit, "field 'cleanExitV'", TextView.class);
    view2131231152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanExitClick();
      }
    });
    // The rows from here on have no target field; only the private reference remembers them for
    // unbind.
    view = Utils.findRequiredView(source, R.id.setting_font, "method 'settingFontClick'");
    view2131232646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingFontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'aboutLayoutClick'");
    view2131230727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation_layout, "method 'cooperationLayoutClick'");
    view2131231253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperationLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settinglayout, "method 'privacySettingLayoutClick'");
    view2131232389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacySettingLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'userPrivacyLayoutClick'");
    view2131233111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPrivacyLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agree_layout, "method 'userAgreeLayoutClick'");
    view2131233092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreeLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_securitylayout, "method 'accountSecurityLayoutClick'");
    view2131230731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSecurityLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_alertlayout, "method 'infoAlertLayoutClick'");
    view2131231728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoAlertLayoutClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first run, so a second unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity reads null from every bound field, so handlers that touch these
    // views must not run afterwards.
    target.cacheSizeV = null;
    target.versionV = null;
    target.clearCacheV = null;
    target.avatarLayoutV = null;
    target.logoutV = null;
    target.loginLayoutV = null;
    target.chatRecordV = null;
    target.browseRecordsView = null;
    target.protectEyeV = null;
    target.headV = null;
    target.lineV = null;
    target.cleanExitV = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131231155.setOnClickListener(null);
    view2131231155 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131231950.setOnClickListener(null);
    view2131231950 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230981.setOnClickListener(null);
    view2131230981 = null;
    view2131232405.setOnClickListener(null);
    view2131232405 = null;
    view2131231152.setOnClickListener(null);
    view2131231152 = null;
    view2131232646.setOnClickListener(null);
    view2131232646 = null;
    view2131230727.setOnClickListener(null);
    view2131230727 = null;
    view2131231253.setOnClickListener(null);
    view2131231253 = null;
    view2131232389.setOnClickListener(null);
    view2131232389 = null;
    view2131233111.setOnClickListener(null);
    view2131233111 = null;
    view2131233092.setOnClickListener(null);
    view2131233092 = null;
    view2131230731.setOnClickListener(null);
    view2131230731 = null;
    view2131231728.setOnClickListener(null);
    view2131231728 = null;

    // Cleared last; this is the null state that the check at the top detects on a repeat call.
    this.target = null;
  }
}
