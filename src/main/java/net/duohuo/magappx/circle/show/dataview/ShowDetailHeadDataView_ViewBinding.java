/*
 * Binds the post detail header view. The constructor stores 31 required children in
 * ShowDetailHeadDataView's fields. It attaches debounced click listeners on the circle name,
 * location box, attention label and bottom circle name, which forward to circleClick,
 * locationBoxClick, attionV and circleNameClick. It also loads the white and link colors through
 * the context theme. unbind nulls each field it set, removes the four listeners and clears target,
 * throwing if called again. The constructor and unbind must stay in step: a view added to only one
 * of them leaves a stale reference or a live listener.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

public class ShowDetailHeadDataView_ViewBinding<T extends ShowDetailHeadDataView> implements Unbinder {
  protected T target;

  /**
   * These four views carry click listeners, so they are kept here for unbind to detach; each is
   * also stored in a typed target field.
   */
  private View view2131231137;

  private View view2131231933;

  private View view2131230877;

  private View view2131231138;

  @UiThread
  public ShowDetailHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    target.circleView = Utils.findRequiredView(source, R.id.circle_view, "field 'circleView'");
    // For a view that is both a field and a click target, findRequiredView fetches it untyped and
    // castView checks it is a TextView, so a layout using another widget type fails here with the
    // field named.
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleClick();
      }
    });
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.locationNameV = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationNameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBoxV' and method 'locationBoxClick'");
    target.locationBoxV = Utils.castView(view, R.id.location_box, "field 'locationBoxV'", LinearLayout.class);
    view2131231933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.applaudsV = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudsV'", TextView.class);
    // attionV receives the clicked view p0, unlike the other three handlers, which take no
    // argument.
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attionV'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", TextView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attionV(p0);
      }
    });
    // Plain View lookups skip the type check, so any widget under these ids is accepted.
    target.smallTopV = Utils.findRequiredView(source, R.id.commentboxtop, "field 'smallTopV'");
    // The layout must use the app's LinearListView at R.id.linearlayout, or the typed lookup
    // throws.
    target.linearListV = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearListV'", LinearListView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.titleLineV = Utils.findRequiredView(source, R.id.titleline, "field 'titleLineV'");
    target.picBox = Utils.findRequiredView(source, R.id.pic_box, "field 'picBox'");
    target.showPicBox = Utils.findRequiredView(source, R.id.pic_box_show, "field 'showPicBox'");
    // cirlceBoxV is spelled exactly as on the target; renaming either side breaks this assignment
    // at compile time.
    target.cirlceBoxV = Utils.findRequiredView(source, R.id.circle_box, "field 'cirlceBoxV'");
    // circle_name and circle_name_bottom have separate handlers, circleClick and circleNameClick,
    // so changing one leaves the other untouched.
    view = Utils.findRequiredView(source, R.id.circle_name_bottom, "field 'circleNameBottomV' and method 'circleNameClick'");
    target.circleNameBottomV = Utils.castView(view, R.id.circle_name_bottom, "field 'circleNameBottomV'", TextView.class);
    view2131231138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleNameClick();
      }
    });
    // The goods views from here down are required too, so this layout must contain every one of
    // them, or the constructor throws.
    target.llGoodsV = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoodsV'", LinearLayout.class);
    target.goodPicV = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPicV'", FrescoImageView.class);
    target.goodTitleV = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitleV'", TextView.class);
    target.goodCostV = Utils.findRequiredViewAsType(source, R.id.good_cost, "field 'goodCostV'", TextView.class);
    target.goodDesHintV = Utils.findRequiredViewAsType(source, R.id.good_des_hint, "field 'goodDesHintV'", TextView.class);
    target.userLabelBoxV = Utils.findRequiredView(source, R.id.user_label_box, "field 'userLabelBoxV'");
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    target.purchaseV = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV'");
    target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // white and link are read once at bind time; a later theme change does not update these ints.
    target.white = Utils.getColor(res, theme, R.color.white);
    target.link = Utils.getColor(res, theme, R.color.link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is null after the first call, and the fields below
    // would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentV = null;
    target.clickNumberV = null;
    target.circleView = null;
    target.circleNameV = null;
    target.timeV = null;
    target.contentV = null;
    target.locationNameV = null;
    target.locationBoxV = null;
    target.applaudsV = null;
    target.attentionV = null;
    target.smallTopV = null;
    target.linearListV = null;
    target.titleV = null;
    target.titleLineV = null;
    target.picBox = null;
    target.showPicBox = null;
    target.cirlceBoxV = null;
    target.circleNameBottomV = null;
    target.llGoodsV = null;
    target.goodPicV = null;
    target.goodTitleV = null;
    target.goodCostV = null;
    target.goodDesHintV = null;
    target.userLabelBoxV = null;
    target.goodsContentBoxV = null;
    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsLikeNumV = null;
    target.goodsPriceV = null;
    target.purchaseV = null;
    target.clickV = null;

    // Each listener captures target, so removing them stops the views from holding the target
    // after unbind.
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231933.setOnClickListener(null);
    view2131231933 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131231138.setOnClickListener(null);
    view2131231138 = null;

    // Clearing target last lets the null check at the top catch any later unbind call.
    this.target = null;
  }
}
