/*
 * Connects InterestSearchUserDataView's fields and click handlers to views inside its inflated
 * layout, and unbind takes that connection apart again. The constructor resolves each required
 * view by id, puts the three labels into the labels array, and gives each label a debounced
 * listener that calls the matching label click method. It also reads the link colour from the
 * theme. unbind nulls the target's fields and removes the listeners, and it must run only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class InterestSearchUserDataView_ViewBinding<T extends InterestSearchUserDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listeners from the label views.
   */
  private View view2131231821;

  private View view2131231822;

  private View view2131231823;

  @UiThread
  public InterestSearchUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // title and line1 use ids from the core R class; the other views use the app's R.
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    target.itemV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item, "field 'itemV'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.line2, "field 'line2'");
    target.paddingView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.padding_view, "field 'paddingView'");
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_1, "method 'label1Click'");
    view2131231821 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the link
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.label1Click();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_2, "method 'label2Click'");
    view2131231822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.label2Click();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_3, "method 'label3Click'");
    view2131231823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.label3Click();
      }
    });
    // The same three views that received click listeners become the labels array, in label_1 to
    // label_3 order.
    target.labels = Utils.arrayOf(Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_1, "field 'labels'", TextView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_2, "field 'labels'", TextView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_3, "field 'labels'", TextView.class));
    Context context = source.getContext();
    // Resolved against the context's theme, so themed colour resources give the same value as
    // @BindColor.
    target.text_color = Utils.getColor(context.getResources(), context.getTheme(), net.duohuo.magapp.R.color.text_link);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemV = null;
    target.line1 = null;
    target.line2 = null;
    target.paddingView = null;
    target.labels = null;

    view2131231821.setOnClickListener(null);
    view2131231821 = null;
    view2131231822.setOnClickListener(null);
    view2131231822 = null;
    view2131231823.setOnClickListener(null);
    view2131231823 = null;

    this.target = null;
  }
}
