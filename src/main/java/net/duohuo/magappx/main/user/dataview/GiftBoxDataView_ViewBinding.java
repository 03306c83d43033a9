/*
 * Binds a GiftBoxDataView's list, empty view, icon, fans label and the three avatar images to its
 * fields. It routes taps on the top area to onClick and on the more control to moreClick through
 * debouncing listeners. unbind clears the fields and detaches both listeners, and may be called
 * only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GiftBoxDataView_ViewBinding<T extends GiftBoxDataView> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131232949;

  private View view2131232028;

  @UiThread
  public GiftBoxDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.iconV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'iconV'", ImageView.class);
    target.fansV = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fansV'", TextView.class);
    // The top area has no field in the target and is looked up only to attach the onClick
    // listener.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'onClick'");
    view2131232949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    view2131232028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
    // The array order user1, user2, user3 is the index order of the target's heads array.
    target.heads = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user1, "field 'heads'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user2, "field 'heads'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.user3, "field 'heads'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.emptyView = null;
    target.iconV = null;
    target.fansV = null;
    target.heads = null;

    view2131232949.setOnClickListener(null);
    view2131232949 = null;
    view2131232028.setOnClickListener(null);
    view2131232028 = null;

    this.target = null;
  }
}
