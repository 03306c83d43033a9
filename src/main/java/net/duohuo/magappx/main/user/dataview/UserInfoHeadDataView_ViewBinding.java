/*
 * Connects a UserInfoHeadDataView to its layout. The constructor assigns thirteen view fields,
 * routes clicks on `qr_code_box` to qrCodeBoxClick() and on `name_layout` to toChangeName(), and
 * resolves the `white` colour against the source's theme. unbind() nulls the view fields, detaches
 * both listeners and clears the target, and a second call throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserInfoHeadDataView_ViewBinding<T extends UserInfoHeadDataView> implements Unbinder {
  protected T target;

  /**
   * The two click views are not target fields, so they are held here only so unbind() can detach
   * their listeners.
   */
  private View qrCodeBoxView;

  private View nameLayoutView;

  @UiThread
  public UserInfoHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // A single local variable is reused for both click views because each one is stored in its own
    // field right after lookup.
    View view;
    target.navigatorBar = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.birthDateV = Utils.findRequiredViewAsType(source, R.id.birth_date, "field 'birthDateV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", TextView.class);
    target.labelV = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelV'", TextView.class);
    target.otherInfoV = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'otherInfoV'", TextView.class);
    target.labelLayoutV = Utils.findRequiredView(source, R.id.label_layout, "field 'labelLayoutV'");
    target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");
    target.authenticationLayoutV = Utils.findRequiredView(source, R.id.authentication_layout, "field 'authenticationLayoutV'");
    target.paddingViewV = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingViewV'");
    target.changeNameArrowV = Utils.findRequiredView(source, R.id.change_name_arrow, "field 'changeNameArrowV'");
    // This description names only the method because the view is not assigned to any target field.
    view = Utils.findRequiredView(source, R.id.qr_code_box, "method 'qrCodeBoxClick'");
    qrCodeBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCodeBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.name_layout, "method 'toChangeName'");
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChangeName();
      }
    });
    // The colour is resolved through the source view's context and theme, so a themed colour
    // resource follows that context.
    Context context = source.getContext();
    target.white = Utils.getColor(context.getResources(), context.getTheme(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes a repeated unbind() fail instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigatorBar = null;
    target.headV = null;
    target.birthDateV = null;
    target.nameV = null;
    target.signatureV = null;
    target.sexV = null;
    target.labelV = null;
    target.otherInfoV = null;
    target.labelLayoutV = null;
    target.paddingV = null;
    target.authenticationLayoutV = null;
    target.paddingViewV = null;
    // The `white` field is a primitive colour value, so it is left as it is rather than cleared.
    target.changeNameArrowV = null;

    // Detaching the listeners breaks the link from the views to the anonymous handlers that
    // reference the target.
    qrCodeBoxView.setOnClickListener(null);
    qrCodeBoxView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;

    this.target = null;
  }
}
