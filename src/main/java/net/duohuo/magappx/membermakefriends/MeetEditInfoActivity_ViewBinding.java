/*
 * Connects the profile-editing activity to its layout. The constructor fills the activity's text
 * and container fields, then makes nine row containers clickable, each forwarding to its own
 * `…BoxClick()` handler, and finally reads the `grey_bg` color. `unbind()` clears those fields and
 * listeners in the same grouping and may be called only once, since it uses the null `target` as
 * its "already cleared" marker.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MeetEditInfoActivity_ViewBinding<T extends MeetEditInfoActivity> implements Unbinder {
  /**
   * Non-null between construction and the end of `unbind()`. The anonymous listeners hold their
   * own copy of it until they are detached.
   */
  protected T target;

  /**
   * Holds a clickable row so `unbind()` can detach its listener. The eight fields after it serve
   * the same role for the other rows.
   */
  private View view2131232120;

  private View view2131232557;

  private View view2131230946;

  private View view2131231633;

  private View view2131233246;

  private View view2131230728;

  private View view2131231384;

  private View view2131231968;

  private View view2131232387;

  @UiThread
  public MeetEditInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // `layout` and `tosat_info` are taken as plain Views with no cast, so their layout type can
    // change without touching this binding.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.layoutV = view;
    view = Utils.findRequiredView(source, R.id.tosat_info, "field 'tosatInfoV'");
    target.tosatInfoV = view;
    // The `…Value` TextViews show each profile entry, while the separate `…_box` rows below
    // receive the taps. Changing a row's id means updating both groups.
    target.nickNameValueV = Utils.findRequiredViewAsType(source, R.id.nick_name_value, "field 'nickNameValueV'", TextView.class);
    target.roleKeyV = Utils.findRequiredViewAsType(source, R.id.role_key, "field 'roleKeyV'", TextView.class);
    target.roleValueV = Utils.findRequiredViewAsType(source, R.id.role_value, "field 'roleValueV'", TextView.class);
    target.birthdayValueV = Utils.findRequiredViewAsType(source, R.id.birthday_value, "field 'birthdayValueV'", TextView.class);
    target.heightValueV = Utils.findRequiredViewAsType(source, R.id.height_value, "field 'heightValueV'", TextView.class);
    target.weightValueV = Utils.findRequiredViewAsType(source, R.id.weight_value, "field 'weightValueV'", TextView.class);
    target.aboutMeValueV = Utils.findRequiredViewAsType(source, R.id.about_me_value, "field 'aboutMeValueV'", TextView.class);
    target.emotionValueV = Utils.findRequiredViewAsType(source, R.id.emotion_value, "field 'emotionValueV'", TextView.class);
    target.makeFriendsValueV = Utils.findRequiredViewAsType(source, R.id.make_friends_value, "field 'makeFriendsValueV'", TextView.class);
    target.privacySettingValueV = Utils.findRequiredViewAsType(source, R.id.privacy_setting_value, "field 'privacySettingValueV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each row gets a debouncing listener, so a quick double tap on a row calls its handler once,
    // not twice.
    view = Utils.findRequiredView(source, R.id.nick_name_box, "method 'nickNameBoxClick'");
    view2131232120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickNameBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.role_box, "method 'roleBoxClick'");
    view2131232557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roleBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_box, "method 'birthdayBoxClick'");
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdayBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.height_box, "method 'heightBoxClick'");
    view2131231633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heightBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_box, "method 'weightBoxClick'");
    view2131233246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_me_box, "method 'aboutMeBoxClick'");
    view2131230728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutMeBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_box, "method 'emotionBoxClick'");
    view2131231384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emotionBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.make_friends_box, "method 'makeFriendsBoxClick'");
    view2131231968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeFriendsBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting_box, "method 'privacySettingBoxClick'");
    view2131232387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacySettingBoxClick();
      }
    });

    // Resolved through the theme once at bind time and stored as an int. It is not refreshed if
    // the theme changes later.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second `unbind()` throws here, because the first call ended by nulling `this.target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view fields lets the activity stop referencing its layout.
    target.layoutV = null;
    target.tosatInfoV = null;
    target.nickNameValueV = null;
    target.roleKeyV = null;
    target.roleValueV = null;
    target.birthdayValueV = null;
    target.heightValueV = null;
    target.weightValueV = null;
    target.aboutMeValueV = null;
    target.emotionValueV = null;
    target.makeFriendsValueV = null;
    target.privacySettingValueV = null;
    target.recyclerView = null;

    // Listeners are removed before nulling each field, since the field is the only handle this
    // class has to that row.
    view2131232120.setOnClickListener(null);
    view2131232120 = null;
    view2131232557.setOnClickListener(null);
    view2131232557 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131231633.setOnClickListener(null);
    view2131231633 = null;
    view2131233246.setOnClickListener(null);
    view2131233246 = null;
    view2131230728.setOnClickListener(null);
    view2131230728 = null;
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
    view2131231968.setOnClickListener(null);
    view2131231968 = null;
    view2131232387.setOnClickListener(null);
    view2131232387 = null;

    // Reset last, so the guard above reflects a fully completed unbind.
    this.target = null;
  }
}
