/*
 * ButterKnife binder for ShowListHeadTab. The constructor looks up each annotated view in the
 * inflated source, casts it and assigns the target's fields. It wires the annotated click methods
 * through debouncing listeners and resolves the two colours from the source's theme. unbind
 * reverses this.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowListHeadTab_ViewBinding<T extends ShowListHeadTab> implements Unbinder {
  protected T target;

  /**
   * Views that carry listeners are kept so unbind can detach them.
   */
  private View leftClickView;

  private View rightClickView;

  private View screenClickView;

  @UiThread
  public ShowListHeadTab_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsLayout'", ViewGroup.class);
    target.nearTabs = Utils.findRequiredViewAsType(source, R.id.near_tabs, "field 'nearTabs'", ViewGroup.class);
    // One lookup serves both the field and the click method, so a missing-view error names both.
    view = Utils.findRequiredView(source, R.id.nearby_dynamic, "field 'nearbyDynamic' and method 'leftClick'");
    target.nearbyDynamic = Utils.castView(view, R.id.nearby_dynamic, "field 'nearbyDynamic'", TextView.class);
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nearby_user, "field 'nearbyUser' and method 'rightClick'");
    target.nearbyUser = Utils.castView(view, R.id.nearby_user, "field 'nearbyUser'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    // The screen id comes from the core library's R class; this view has no field and only drives
    // screenClick.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.screen, "method 'screenClick'");
    screenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
    final Context context = source.getContext();
    final Resources res = context.getResources();
    final Resources.Theme theme = context.getTheme();
    // Colours are resolved through the context's theme, so themed colour resources are honoured.
    target.grey = Utils.getColor(res, theme, R.color.grey_dark);
    target.grey_shallow = Utils.getColor(res, theme, R.color.grey_shallow);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabsLayout = null;
    target.nearTabs = null;
    target.nearbyDynamic = null;
    target.nearbyUser = null;
    target.listLineLeft = null;
    target.listLineRight = null;

    // Clearing the listeners drops the references to target held by the anonymous classes.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    screenClickView.setOnClickListener(null);
    screenClickView = null;

    this.target = null;
  }
}
