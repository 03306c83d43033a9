/*
 * Binds ShowDetailHeadCircleDataView. The constructor fills pic, titleV, connectV and boxV from
 * source, and makes a debounced click on the item view call moreClick. unbind clears those fields,
 * detaches the listener, and throws if called a second time.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowDetailHeadCircleDataView_ViewBinding<T extends ShowDetailHeadCircleDataView> implements Unbinder {
  protected T target;

  /**
   * The item view has no field on the target, so this reference is the only way unbind can reach
   * it to remove the listener.
   */
  private View view2131231762;

  @UiThread
  public ShowDetailHeadCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.connectV = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connectV'", TextView.class);
    target.boxV = Utils.findRequiredView(source, R.id.circle_box, "field 'boxV'");
    view = Utils.findRequiredView(source, R.id.item, "method 'moreClick'");
    view2131231762 = view;
    // Debouncing drops a click that lands while another debounced click is pending, so a double
    // tap calls moreClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pic = null;
    target.titleV = null;
    target.connectV = null;
    target.boxV = null;

    view2131231762.setOnClickListener(null);
    view2131231762 = null;

    this.target = null;
  }
}
