/*
 * Binds FollowsActivity's list view and fills contactFollow from a string resource. The list view
 * uses the same fans_listView id as the fans screen. unbind clears the list view and the target,
 * so calling it twice throws.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class FollowsActivity_ViewBinding<T extends FollowsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FollowsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.fans_listView, "field 'listView'", MagListView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once here, and unbind leaves it in place.
    target.contactFollow = res.getString(R.string.contact_follow);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
