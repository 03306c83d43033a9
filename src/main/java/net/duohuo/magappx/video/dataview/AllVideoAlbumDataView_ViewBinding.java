/*
 * Connects AllVideoAlbumDataView's annotated fields and its click handler to views inside a row.
 * The constructor looks up the picture, name and description views and hooks the item view to
 * itemClick; unbind undoes each of those steps. The item view is kept in a field only so that
 * unbind can remove its listener later.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AllVideoAlbumDataView_ViewBinding<T extends AllVideoAlbumDataView> implements Unbinder {
  protected T target;

  private View view2131756496;

  @UiThread
  public AllVideoAlbumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with the quoted field name if the layout lacks the id or holds a
    // view of another type.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    view2131756496 = view;
    // A debouncing listener is used so that a quick double tap does not open the album screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so the bindings are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.nameV = null;
    target.desV = null;

    view2131756496.setOnClickListener(null);
    view2131756496 = null;

    this.target = null;
  }
}
