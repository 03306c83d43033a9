/*
 * Binds a UserForumContentActivity to its layout with Butter Knife. The list, the two tab labels
 * and the two tab underlines are stored in the activity's fields. The forum_layout and show_layout
 * views get debounced click listeners that call liftAdapter and rightAdapter. Those two views are
 * held only by this binder, which lets unbind() detach their listeners after clearing the
 * activity's fields; a second unbind() throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class UserForumContentActivity_ViewBinding<T extends UserForumContentActivity> implements Unbinder {
  protected T target;

  private View forumLayoutView;

  private View showLayoutView;

  @UiThread
  public UserForumContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.nearbyTextLeft = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'nearbyTextLeft'", TextView.class);
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.nearbyTextRight = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'nearbyTextRight'", TextView.class);
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    // forum_layout and show_layout have no field in the activity; forumLayoutView and
    // showLayoutView are their only references here.
    view = Utils.findRequiredView(source, R.id.forum_layout, "method 'liftAdapter'");
    forumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liftAdapter();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_layout, "method 'rightAdapter'");
    showLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.nearbyTextLeft = null;
    target.listLineLeft = null;
    target.nearbyTextRight = null;
    target.listLineRight = null;

    // Removing the listeners drops the anonymous classes that hold target, so the tab views no
    // longer reach the activity.
    forumLayoutView.setOnClickListener(null);
    forumLayoutView = null;
    showLayoutView.setOnClickListener(null);
    showLayoutView = null;

    this.target = null;
  }
}
