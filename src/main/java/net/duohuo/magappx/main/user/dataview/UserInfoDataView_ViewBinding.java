/*
 * Attaches UserInfoDataView's items container and tytp_title heading from source in the
 * constructor, and clears both in unbind. A layout that lacks either id, or holds the wrong view
 * type for it, makes the constructor throw. unbind clears target, so calling it twice throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds UserInfoDataView's row container and section heading.
 */
public class UserInfoDataView_ViewBinding<T extends UserInfoDataView> implements Unbinder {
  protected T target;

  @UiThread
  public UserInfoDataView_ViewBinding(T target, View source) {
    this.target = target;

    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", LinearLayout.class);
    target.tytpTitleV = Utils.findRequiredViewAsType(source, R.id.tytp_title, "field 'tytpTitleV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.items = null;
    target.tytpTitleV = null;

    this.target = null;
  }
}
