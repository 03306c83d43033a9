/*
 * Binds the item view FroumDataViewStyleWeiBo to its inflated layout. Each required child is
 * looked up by id, checked against its expected type and stored in a field on the target. Clicks
 * on twelve views are routed to the target: eleven go to click(View) with the tapped view passed
 * along, so the target can tell them apart by id, and the more view goes to moreClick(). The
 * constructor must run on the UI thread, with source being the item's root view. unbind() undoes
 * all of this and may be called only once.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;

public class FroumDataViewStyleWeiBo_ViewBinding<T extends FroumDataViewStyleWeiBo> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); unbind() checks it against null to detect a
   * second call.
   */
  protected T target;

  /**
   * These private references let unbind() detach every listener. This includes more and top, which
   * have no field on the target, so they would otherwise be unreachable after binding.
   */
  private View headViewRef;

  private View picBoxViewRef;

  private View bigPicViewRef;

  private View pic1ViewRef;

  private View pic2ViewRef;

  private View pic3ViewRef;

  private View shareViewRef;

  private View commentViewRef;

  private View thumbsUpViewRef;

  private View maskViewRef;

  private View moreViewRef;

  private View topViewRef;

  @UiThread
  public FroumDataViewStyleWeiBo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so every id here must exist in the item layout. The
    // description string only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'click'");
    // Fails with an error naming headV if the view found for this id is not a FrescoImageView.
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    headViewRef = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same click handler serves eleven views; the p0 argument is what lets it branch on
        // which view was tapped.
        target.click(p0);
      }
    });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // The time, title, content and top ids come from the net.duohuo.core module's R, not the app's
    // R. The layout must use those library ids.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_box, "field 'layoutPicBoxV' and method 'click'");
    target.layoutPicBoxV = Utils.castView(view, R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    picBoxViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    bigPicViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
    target.imageView1V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'imageView1V'", ImageView.class);
    target.imageView2V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'imageView2V'", ImageView.class);
    target.imageView3V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'imageView3V'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1V' and method 'click'");
    target.pic1V = Utils.castView(view, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    pic1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2V' and method 'click'");
    target.pic2V = Utils.castView(view, R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    pic2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3, "field 'pic3V' and method 'click'");
    target.pic3V = Utils.castView(view, R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    pic3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'shareV' and method 'click'");
    target.shareV = Utils.castView(view, R.id.share, "field 'shareV'", LinearLayout.class);
    shareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'click'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", LinearLayout.class);
    commentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up, "field 'thumbsUp' and method 'click'");
    target.thumbsUp = Utils.castView(view, R.id.thumbs_up, "field 'thumbsUp'", LinearLayout.class);
    thumbsUpViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.zanV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'zanV'", ImageView.class);
    target.numnberZan = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'numnberZan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mask_view, "field 'maskViewV' and method 'click'");
    // Stored as a plain View with no cast, so any view type may carry the mask_view id.
    target.maskViewV = view;
    maskViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imageNumV = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNumV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", QMUISpanTouchFixTextView.class);
    // The more view gets a listener but no field, so the target cannot reach it directly.
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    moreViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, moreClick takes no argument.
        target.moreClick();
      }
    });
    // Like more, top is wired only for clicks. Its taps reach the shared click handler with the
    // top view as p0.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'click'");
    topViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call, or one made after a failed construction, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the target's hold on the layout's views, so the views can be
    // released even while the target object lives on.
    target.headV = null;
    target.headTag = null;
    target.timeV = null;
    target.titleV = null;
    target.layoutPicBoxV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.imageViewV = null;
    target.imageView1V = null;
    target.imageView2V = null;
    target.imageView3V = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.clickNumberV = null;
    target.shareV = null;
    target.comment = null;
    target.thumbsUp = null;
    target.zanV = null;
    target.numnberZan = null;
    target.maskViewV = null;
    target.imageNumV = null;
    target.contentV = null;

    // The anonymous listeners capture the target, so they must be detached from the views;
    // otherwise a view would keep the target reachable. Every reference is non-null here because
    // the constructor either set all of them or threw.
    headViewRef.setOnClickListener(null);
    headViewRef = null;
    picBoxViewRef.setOnClickListener(null);
    picBoxViewRef = null;
    bigPicViewRef.setOnClickListener(null);
    bigPicViewRef = null;
    pic1ViewRef.setOnClickListener(null);
    pic1ViewRef = null;
    pic2ViewRef.setOnClickListener(null);
    pic2ViewRef = null;
    pic3ViewRef.setOnClickListener(null);
    pic3ViewRef = null;
    shareViewRef.setOnClickListener(null);
    shareViewRef = null;
    commentViewRef.setOnClickListener(null);
    commentViewRef = null;
    thumbsUpViewRef.setOnClickListener(null);
    thumbsUpViewRef = null;
    maskViewRef.setOnClickListener(null);
    maskViewRef = null;
    moreViewRef.setOnClickListener(null);
    moreViewRef = null;
    topViewRef.setOnClickListener(null);
    topViewRef = null;

    // Cleared last, so a repeated unbind() fails at the check above instead of touching references
    // that are already null.
    this.target = null;
  }
}
