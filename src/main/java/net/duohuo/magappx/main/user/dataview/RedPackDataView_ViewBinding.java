/*
 * Connects RedPackDataView's text and image fields and its layout click handler to views in the
 * inflated layout, and unbind undoes this. textV uses the core R id; img and layout use the app's
 * R. unbind clears the fields, removes the listener and throws if called a second time.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class RedPackDataView_ViewBinding<T extends RedPackDataView> implements Unbinder {
  protected T target;

  private View view2131231832;

  @UiThread
  public RedPackDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textV = Utils.findRequiredViewAsType(source, R.id.text, "field 'textV'", TextView.class);
    target.imgV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.img, "field 'imgV'", ImageView.class);
    // The whole row layout is the click target, not just the text.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'onClick'");
    view2131231832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textV = null;
    target.imgV = null;

    view2131231832.setOnClickListener(null);
    view2131231832 = null;

    this.target = null;
  }
}
