/*
 * ButterKnife binder for ShowMemberDataView. It fills the head, badge, name, sex and row fields
 * from the source view and routes debounced row taps to memberClick. unbind clears these fields.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowMemberDataView_ViewBinding<T extends ShowMemberDataView> implements Unbinder {
  protected T target;

  private View memberClickView;

  @UiThread
  public ShowMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
    // The row view serves as both itemV and the click source. The clicked view is passed on so
    // memberClick can apply its touch-alpha effect to it.
    view = Utils.findRequiredView(source, R.id.item_member, "field 'itemV' and method 'memberClick'");
    target.itemV = view;
    memberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.sexV = null;
    target.itemV = null;

    // Detaching the listener releases the anonymous class's hold on target.
    memberClickView.setOnClickListener(null);
    memberClickView = null;

    this.target = null;
  }
}
