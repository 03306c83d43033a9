/*
 * Hooks the search, history and record buttons of the toolbar to VideoToolsDataView's three click
 * handlers, and unbind removes those listeners. No fields of the target are bound, so the binding
 * consists only of the three stored button views and their listeners.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoToolsDataView_ViewBinding<T extends VideoToolsDataView> implements Unbinder {
  protected T target;

  private View view2131757034;

  private View view2131757036;

  private View view2131756230;

  @UiThread
  public VideoToolsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required view must exist in the toolbar layout, including the record button, even when
    // VideoToolsDataView hides it.
    view = Utils.findRequiredView(source, R.id.search, "method 'toSearch'");
    view2131757034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    view2131757036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.recode, "method 'toRecode'");
    view2131756230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call; with no target fields to clear, unbind only detaches the listeners
    // and drops the stored references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131757034.setOnClickListener(null);
    view2131757034 = null;
    view2131757036.setOnClickListener(null);
    view2131757036 = null;
    view2131756230.setOnClickListener(null);
    view2131756230 = null;

    this.target = null;
  }
}
