/*
 * Fills GroupSetManagerDataView's fields from the inflated item by resource id and connects two
 * clicks: the cancel button to cancelClick and the memberlayout container to layoutClick. Each
 * lookup throws if its required view is missing or of the wrong type. unbind reverses this by
 * clearing the fields and listeners, and it may be called only once.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView_ViewBinding<T extends GroupSetManagerDataView> implements Unbinder {
  protected T target;

  /**
   * Keeps the cancel button so unbind can remove its click listener.
   */
  private View view2131231006;

  /**
   * Keeps the memberlayout container, which is only a click target with no field on the data view.
   */
  private View view2131231990;

  @UiThread
  public GroupSetManagerDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // One lookup serves both the cancelV field and the cancelClick listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelV' and method 'cancelClick'");
    target.cancelV = Utils.castView(view, R.id.cancel, "field 'cancelV'", TextView.class);
    view2131231006 = view;
    // Debouncing drops rapid repeat taps, which would otherwise post the cancel request more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    view = Utils.findRequiredView(source, R.id.memberlayout, "method 'layoutClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.cancelV = null;
    target.swipeMenuLayoutV = null;

    // The listeners are detached after the fields are nulled, and the target reference is dropped
    // last.
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;

    this.target = null;
  }
}
