/*
 * Binds a HeadDataView's avatar and badge views from source and sends debounced avatar taps to
 * headClick. The avatar view is also kept here so unbind can clear its listener. unbind nulls both
 * fields and throws on a second call.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class HeadDataView_ViewBinding<T extends HeadDataView> implements Unbinder {
  protected T target;

  private View view2131231611;

  @UiThread
  public HeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click source, so it is found, cast to FrescoImageView and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'headClick'");
    target.head = Utils.castView(view, R.id.head, "field 'head'", FrescoImageView.class);
    view2131231611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    // The badge has no click handler and is only stored on target.
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.head = null;
    target.headTag = null;

    view2131231611.setOnClickListener(null);
    view2131231611 = null;

    this.target = null;
  }
}
