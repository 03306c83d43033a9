/*
 * Connects the fields of SpecialColumVoiceHeadDataView to views in its layout and forwards taps on
 * the name, arrow, play and buy views to the matching methods. The constructor looks up each
 * required view and casts it to the field's type, keeping every clickable view so unbind can
 * detach its listener later. unbind clears the fields, the listeners and then the target, so it
 * can run only once.
 */
package net.duohuo.magappx.specialcolumn.dataview;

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

public class SpecialColumVoiceHeadDataView_ViewBinding<T extends SpecialColumVoiceHeadDataView> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the name, up, play, next and buy views in that order, which are the
   * ones given click listeners.
   */
  private View view2131232052;

  private View view2131233085;

  private View view2131232350;

  private View view2131232119;

  private View view2131231001;

  @UiThread
  public SpecialColumVoiceHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once, naming the field in the message, if the view is missing
    // or of the wrong type.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'toUserHome'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", TextView.class);
    view2131232052 = view;
    // Each listener is a debouncing one, so rapid repeat taps are dropped before reaching the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
    target.beginTime = Utils.findRequiredViewAsType(source, R.id.begin_time, "field 'beginTime'", TextView.class);
    target.allTimeV = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'allTimeV'", TextView.class);
    // The up and next views both call changeClick with the clicked view, which tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.up, "field 'upV' and method 'changeClick'");
    target.upV = Utils.castView(view, R.id.up, "field 'upV'", ImageView.class);
    view2131233085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'playV' and method 'playClick'");
    target.playV = Utils.castView(view, R.id.play, "field 'playV'", ImageView.class);
    view2131232350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_icon, "field 'nextIconV' and method 'changeClick'");
    target.nextIconV = Utils.castView(view, R.id.next_icon, "field 'nextIconV'", ImageView.class);
    view2131232119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClick(p0);
      }
    });
    // The two layouts are bound as plain View, so no cast is needed.
    target.playLayoutV = Utils.findRequiredView(source, R.id.play_layout, "field 'playLayoutV'");
    target.buyLayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buyLayoutV'");
    view = Utils.findRequiredView(source, R.id.buy, "field 'buyV' and method 'onBuy'");
    target.buyV = Utils.castView(view, R.id.buy, "field 'buyV'", TextView.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuy();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again after the target is cleared throws rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.picV = null;
    target.titleV = null;
    target.nameV = null;
    target.beginTime = null;
    target.allTimeV = null;
    target.upV = null;
    target.playV = null;
    target.nextIconV = null;
    target.playLayoutV = null;
    target.buyLayoutV = null;
    target.buyV = null;

    // Removing the listeners drops their references to the target, so the bound views no longer
    // keep it reachable.
    view2131232052.setOnClickListener(null);
    view2131232052 = null;
    view2131233085.setOnClickListener(null);
    view2131233085 = null;
    view2131232350.setOnClickListener(null);
    view2131232350 = null;
    view2131232119.setOnClickListener(null);
    view2131232119 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;

    this.target = null;
  }
}
