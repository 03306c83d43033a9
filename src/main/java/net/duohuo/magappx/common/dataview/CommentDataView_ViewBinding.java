/*
 * Connects a CommentDataView to the views of one comment row and to two theme colors. The
 * constructor finds each required child of source and assigns it to a field of target. It then
 * attaches debounced click listeners: the applause count and icon call onZan, the more icon calls
 * onClick, the content text and item view call itemClick, and the reply icon and click-number view
 * call replyClick. The seven clicked views are kept here only so unbind can detach their
 * listeners. unbind nulls the view fields but leaves the two color ints, and a second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentDataView_ViewBinding<T extends CommentDataView> implements Unbinder {
  protected T target;

  private View view2131230853;

  private View view2131230856;

  private View view2131232028;

  private View view2131231229;

  private View view2131231783;

  private View view2131232506;

  private View view2131231162;

  @UiThread
  public CommentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The count text and the icon both call onZan, so a tap on either gives the same result. The
    // debounce drops a tap that closely follows another.
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    view2131230853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
    target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
    view2131232028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the tapped view, unlike onZan and itemClick, which take no argument.
        target.onClick(p0);
      }
    });
    // The time and content ids come from the core module's R class, not the app's, so those views
    // must carry ids declared there.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");
    target.replyMoreV = Utils.findRequiredView(source, R.id.reply_more, "field 'replyMoreV'");
    target.iconDivineV = Utils.findRequiredViewAsType(source, R.id.icon_divine, "field 'iconDivineV'", ImageView.class);
    // The row view is assigned as a plain View with no cast. It shares itemClick with the content
    // text, so tapping the text and tapping elsewhere on the row reach the same handler.
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = view;
    view2131231783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    // reply_icon and click_number are bound only for their click. target gets no field for them,
    // and only this binder holds a reference.
    view = Utils.findRequiredView(source, R.id.reply_icon, "method 'replyClick'");
    view2131232506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_number, "method 'replyClick'");
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    // Both TextViews go into one array in order, so index 0 is reply_lzl_first and index 1 is
    // reply_lzl_second.
    target.replyLzLs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));
    // The colors are resolved once at bind time against the source view's context and theme. A
    // later theme change does not update link or grey.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.applaudsCountV = null;
    target.applaudsIconV = null;
    target.moreV = null;
    target.timeV = null;
    target.replyInfoV = null;
    target.replyContentV = null;
    target.replyBoxV = null;
    target.contentV = null;
    target.replyLzlBox = null;
    target.replyMoreV = null;
    target.iconDivineV = null;
    target.itemV = null;
    target.certDesV = null;
    // link and grey are ints, not views, so they are left as they are.
    target.replyLzLs = null;

    // Each clickable view drops its listener, which also releases the captured target.
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131232028.setOnClickListener(null);
    view2131232028 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131231783.setOnClickListener(null);
    view2131231783 = null;
    view2131232506.setOnClickListener(null);
    view2131232506 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;

    this.target = null;
  }
}
