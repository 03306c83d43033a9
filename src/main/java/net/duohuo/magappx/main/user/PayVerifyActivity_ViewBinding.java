/*
 * Connects a PayVerifyActivity to its inflated layout. The constructor looks up each view the
 * activity needs, assigns them to its fields, wires three click handlers and loads three theme
 * colours, and unbind later undoes the view and listener part. The constructor must run on the UI
 * thread once the layout exists, and unbind may run only once.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PayVerifyActivity_ViewBinding<T extends PayVerifyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the code_get view; the next two fields do the
   * same for choice_country and to_pay.
   */
  private View view2131231180;

  private View view2131231125;

  private View view2131232932;

  @UiThread
  public PayVerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.countryLayoutV = Utils.findRequiredView(source, R.id.country_layout, "field 'countryLayoutV'");
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
    // One lookup serves both the codeGetV field and the click handler, so the same view object is
    // cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    view2131231180 = view;
    // The debouncing listener ignores a tap that arrives before the main thread has finished with
    // the previous one, so a fast double tap reaches codeGet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    target.codeV = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_pay, "method 'payClick'");
    view2131232932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick();
      }
    });
    // Colours are resolved through the context's theme, so themed colour values apply.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
    target.text_link = Utils.getColor(res, theme, R.color.text_link);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.countryLayoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.phoneV = null;
    target.codeGetV = null;
    target.codeV = null;

    view2131231180.setOnClickListener(null);
    view2131231180 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131232932.setOnClickListener(null);
    view2131232932 = null;

    this.target = null;
  }
}
