/*
 * Connects a ColumnInfoActivity to the views of its layout. The constructor looks up each required
 * view under the source root, stores it in a field of the activity, and attaches debounced click
 * listeners that forward to the activity's click methods. unbind undoes this by nulling those
 * fields and detaching the listeners. It must come after the constructor and can succeed only once
 * per binding.
 */
package net.duohuo.magappx.specialcolumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.StickyNavLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Generic over T so a subclass of ColumnInfoActivity can be bound with the same field assignments.
 */
public class ColumnInfoActivity_ViewBinding<T extends ColumnInfoActivity> implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from target.buyV so unbind can still detach the listener after that field has been
   * nulled.
   */
  private View buyButtonView;

  /**
   * The my_column view has no field on the target, so this reference is unbind's only handle on
   * its listener.
   */
  private View myColumnView;

  private View stickTopView;

  /**
   * Must run on the UI thread. Each lookup throws if source lacks the id, naming the field or
   * method in the message, so a layout missing any of these views fails here rather than later
   * with a null field.
   */
  @UiThread
  public ColumnInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'viewPager'", ViewPager.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'stickyNavLayout'", StickyNavLayout.class);
    target.coverImageV = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverImageV'", FrescoImageView.class);
    target.observerV = Utils.findRequiredView(source, R.id.observer, "field 'observerV'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The title id is taken from the core module's R class, not from the app's R.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.simpleDesV = Utils.findRequiredViewAsType(source, R.id.simple_des, "field 'simpleDesV'", TextView.class);
    // One lookup serves both the buyV field and the buyClick listener; castView then checks that
    // this same view is a TextView.
    view = Utils.findRequiredView(source, R.id.buy, "field 'buyV' and method 'buyClick'");
    target.buyV = Utils.castView(view, R.id.buy, "field 'buyV'", TextView.class);
    buyButtonView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a rapid
    // double tap does not run buyClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyClick();
      }
    });
    target.countV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countV'", TextView.class);
    target.bottomBoxV = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV'");
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    target.listViewEmptyV = Utils.findRequiredView(source, R.id.listview_empty, "field 'listViewEmptyV'");
    target.listEmptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'listEmptyImageV'", ImageView.class);
    target.listEmptyTextV = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'listEmptyTextV'", TextView.class);
    target.naviTitleV = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'naviTitleV'", TextView.class);
    target.topboxV = Utils.findRequiredViewAsType(source, R.id.topbox, "field 'topboxV'", ViewGroup.class);
    // Bound only for its click, so the target gets no field for this view.
    view = Utils.findRequiredView(source, R.id.my_column, "method 'myColumnClick'");
    myColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myColumnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_stickynavlayout_topview, "method 'stickTopViewClick'");
    stickTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stickTopViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of reaching the null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.stickyNavLayout = null;
    target.coverImageV = null;
    target.observerV = null;
    target.magicIndicator = null;
    target.titleV = null;
    target.simpleDesV = null;
    target.buyV = null;
    target.countV = null;
    target.bottomBoxV = null;
    target.lineV = null;
    target.listViewEmptyV = null;
    target.listEmptyImageV = null;
    target.listEmptyTextV = null;
    target.naviTitleV = null;
    target.topboxV = null;

    // Listeners are removed through the saved references, because the target fields were nulled
    // above and two of these views never had target fields.
    buyButtonView.setOnClickListener(null);
    buyButtonView = null;
    myColumnView.setOnClickListener(null);
    myColumnView = null;
    stickTopView.setOnClickListener(null);
    stickTopView = null;
    // Nulling target last releases the activity and marks this binding as spent.
    this.target = null;
  }
}
