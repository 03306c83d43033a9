/*
 * Wires IndexRunIntoSbPopwindow to its inflated content. It assigns the popup's five view fields,
 * attaches debouncing click listeners that call textClick and closeClick, and resolves the white
 * color from resources and the current theme. unbind nulls the view fields and detaches both
 * listeners, and it may run only once per binding.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class IndexRunIntoSbPopwindow_ViewBinding<T extends IndexRunIntoSbPopwindow> implements Unbinder {
  protected T target;

  private View textClickView;

  private View closeView;

  @UiThread
  public IndexRunIntoSbPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if its id is missing from
    // the layout.
    target.layoutPopuV = Utils.findRequiredView(source, R.id.layout_popu, "field 'layoutPopuV'");
    target.picV = Utils.findRequiredViewAsType(source, R.id.img, "field 'picV'", ImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.connectV = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connectV'", TextView.class);
    // The text view is both a bound field and a click target, so one lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.text, "field 'textV' and method 'textClick'");
    // castView throws if the view found under R.id.text is not a TextView.
    target.textV = Utils.castView(view, R.id.text, "field 'textV'", TextView.class);
    textClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    // The color is read through the source view's context and theme, so it resolves against the
    // theme the view was inflated with.
    Context context = source.getContext();
    target.white = Utils.getColor(context.getResources(), context.getTheme(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the popup's fields be cleared while this.target is nulled only at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The int color field is left as it is; only view references are released.
    target.layoutPopuV = null;
    target.picV = null;
    target.titleV = null;
    target.connectV = null;
    target.textV = null;

    textClickView.setOnClickListener(null);
    textClickView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
