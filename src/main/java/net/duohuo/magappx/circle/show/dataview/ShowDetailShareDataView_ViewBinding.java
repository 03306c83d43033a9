/*
 * Connects ShowDetailShareDataView's annotated fields and click methods to views found under a
 * source view, and later tears them down. The constructor looks up each required view by id and
 * assigns it to the target. For the seven clickable views it also keeps a private reference and
 * installs a DebouncingOnClickListener that calls the matching handler. It then loads
 * share_task_des from resources. unbind clears every target field, detaches each listener and
 * drops the target, so it can succeed only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowDetailShareDataView_ViewBinding<T extends ShowDetailShareDataView> implements Unbinder {
  protected T target;

  private View view2460;

  private View view2472;

  private View view2454;

  private View view2398;

  private View view2411;

  private View view2133;

  private View view2372;

  @UiThread
  public ShowDetailShareDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent under source, so
    // every listed id must exist in the inflated hierarchy.
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'shareCircleFriend'");
    target.circleFriendView = view;
    view2460 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap starts one share rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'shareWx'");
    target.wxFriendView = view;
    view2472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'shareQq'");
    target.qqView = view;
    view2454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'shareQqZone'");
    target.qqZoneView = view;
    view2398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'shareSina'");
    target.sinaView = view;
    view2411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    target.shareItem = Utils.findRequiredView(source, R.id.share_item, "field 'shareItem'");
    target.shareTitltView = Utils.findRequiredView(source, R.id.share_titlt_view, "field 'shareTitltView'");
    target.shareIconView = Utils.findRequiredView(source, R.id.share_icon_view, "field 'shareIconView'");
    target.awardBox = Utils.findRequiredView(source, R.id.award_box, "field 'awardBox'");
    view = Utils.findRequiredView(source, R.id.red_packet_record, "field 'redPacketRecordV' and method 'redPacketRecordClick'");
    // castView checks that the found view is a TextView, since the field is typed TextView while
    // the click listener needs only a View.
    target.redPacketRecordV = Utils.castView(view, R.id.red_packet_record, "field 'redPacketRecordV'", TextView.class);
    view2372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redPacketRecordClick();
      }
    });
    // Has no click handler, so findRequiredViewAsType finds and casts in one step.
    target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.award_rule, "field 'awardRuleV' and method 'awardRuleClick'");
    target.awardRuleV = Utils.castView(view, R.id.award_rule, "field 'awardRuleV'", TextView.class);
    view2133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.awardRuleClick();
      }
    });
    target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");

    Resources res = source.getResources();
    // Fills the @BindString field from the source view's resources rather than from a lookup by
    // id.
    target.shareTaskDes = res.getString(R.string.share_task_des);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.circleFriendView = null;
    target.wxFriendView = null;
    target.qqView = null;
    target.qqZoneView = null;
    target.sinaView = null;
    target.shareItem = null;
    target.shareTitltView = null;
    target.shareIconView = null;
    target.awardBox = null;
    target.redPacketRecordV = null;
    target.shareIconRedV = null;
    target.awardRuleV = null;
    target.paddingV = null;

    // The listeners are detached so the views no longer call back into the target through these
    // handlers.
    view2460.setOnClickListener(null);
    view2460 = null;
    view2472.setOnClickListener(null);
    view2472 = null;
    view2454.setOnClickListener(null);
    view2454 = null;
    view2398.setOnClickListener(null);
    view2398 = null;
    view2411.setOnClickListener(null);
    view2411 = null;
    view2372.setOnClickListener(null);
    view2372 = null;
    view2133.setOnClickListener(null);
    view2133 = null;

    this.target = null;
  }
}
