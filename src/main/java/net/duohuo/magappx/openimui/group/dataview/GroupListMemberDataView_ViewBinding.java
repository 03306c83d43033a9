/*
 * Wires a GroupListMemberDataView's avatar, name and list layout views to its fields and routes
 * taps on the layout to its onClick, using ButterKnife lookup helpers. The constructor runs on the
 * UI thread against the inflated source view. unbind then clears the fields and the listener, and
 * works only once.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class GroupListMemberDataView_ViewBinding<T extends GroupListMemberDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from this view after the target's field is
   * cleared.
   */
  private View view2131231592;

  @UiThread
  public GroupListMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupAvatar = Utils.findRequiredViewAsType(source, R.id.group_avatar, "field 'groupAvatar'", SimpleDraweeView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    // One lookup serves both the field and the listener. A missing view throws, with the quoted
    // text naming what needed it.
    view = Utils.findRequiredView(source, R.id.group_list_layout, "field 'groupListLayout' and method 'onClick'");
    target.groupListLayout = Utils.castView(view, R.id.group_list_layout, "field 'groupListLayout'", LinearLayout.class);
    view2131231592 = view;
    // The debouncing listener keeps a quick double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupAvatar = null;
    target.groupName = null;
    target.groupListLayout = null;

    view2131231592.setOnClickListener(null);
    view2131231592 = null;

    this.target = null;
  }
}
