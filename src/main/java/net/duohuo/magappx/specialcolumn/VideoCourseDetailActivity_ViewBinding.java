/*
 * Connects a VideoCourseDetailActivity to its layout: the list and empty-state views, the video
 * player with its cover, controls and toasts, the pay and buy area, and the comment and back
 * actions. The constructor finds each required view under source and assigns it to a field of the
 * activity. For clickable views it also attaches a debounced listener that calls the matching
 * activity method. unbind clears every field and listener and throws if it runs a second time.
 */
package net.duohuo.magappx.specialcolumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * Generic over T so subclasses of VideoCourseDetailActivity reuse the same bindings.
 */
public class VideoCourseDetailActivity_ViewBinding<T extends VideoCourseDetailActivity>
    implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards, which guards against a double
   * unbind.
   */
  protected T target;

  /**
   * Each of these saved views exists so unbind can detach its click listener after the matching
   * target field, if any, has been nulled.
   */
  private View playIconView;

  private View playAgainView;

  private View playTextviewView;

  private View fullScreenImageView;

  private View buyButtonView;

  /**
   * comment_view, comment and finish have no target field, so these references are the only way
   * unbind can reach their listeners.
   */
  private View commentLocationView;

  private View commentView;

  private View finishView;

  /**
   * Runs on the UI thread. Any missing id or wrong view type throws at once, with the field or
   * method name in the message, so the activity never sees a partly bound layout.
   */
  @UiThread
  public VideoCourseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.listview_empty, "field 'emptyLayout'");
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.emptyTextV = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'emptyTextV'", TextView.class);
    target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    // The webView id comes from the com.umeng R class rather than the app's R, so the layout must
    // use that id.
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagWebView.class);
    // A single lookup gives both the stopPlayImage field, after a cast check to ImageView, and the
    // playIconClick listener.
    view = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
    target.stopPlayImage = Utils.castView(view, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
    playIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playIconClick();
      }
    });
    // playAgainV is typed as a plain View, so the found view is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.play_again, "field 'playAgainV' and method 'playAgainClick'");
    target.playAgainV = view;
    playAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAgainClick();
      }
    });
    target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
    target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
    target.videoToastDesV = Utils.findRequiredViewAsType(source, R.id.video_toast_des, "field 'videoToastDesV'", TextView.class);
    // The play_textview view doubles as the playTextview field and the source of
    // playTextviewClick.
    view = Utils.findRequiredView(source, R.id.play_textview, "field 'playTextview' and method 'playTextviewClick'");
    target.playTextview = Utils.castView(view, R.id.play_textview, "field 'playTextview'", TextView.class);
    playTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTextviewClick();
      }
    });
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    // fullScreenImageV and the fullScreenImageClick listener share this view.
    view = Utils.findRequiredView(source, R.id.full_screen_image, "field 'fullScreenImageV' and method 'fullScreenImageClick'");
    target.fullScreenImageV = Utils.castView(view, R.id.full_screen_image, "field 'fullScreenImageV'", ImageView.class);
    fullScreenImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreenImageClick();
      }
    });
    target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
    target.buylayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buylayoutV'");
    // Clicks on buy go to onBuy; repeated taps within the debounce window are dropped, so one tap
    // gives one call.
    view = Utils.findRequiredView(source, R.id.buy, "field 'buyV' and method 'onBuy'");
    target.buyV = Utils.castView(view, R.id.buy, "field 'buyV'", TextView.class);
    buyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuy();
      }
    });
    // comment_view and comment are separate ids: the first calls commentLocation, the second
    // commentClick.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    commentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    // The finish view only triggers naviBackFinish and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.finish, "method 'naviBackFinish'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second call, since the last statement below nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the activity's references to the views, so any later use of them
    // in the activity hits null.
    target.listV = null;
    target.emptyLayout = null;
    target.emptyImageV = null;
    target.emptyTextV = null;
    target.videoPayBoxV = null;
    target.picV = null;
    target.videoView = null;
    target.webView = null;
    target.stopPlayImage = null;
    target.playAgainV = null;
    target.loadingV = null;
    target.videoToastV = null;
    target.videoToastDesV = null;
    target.playTextview = null;
    target.mediaController = null;
    target.fullScreenImageV = null;
    target.errorTipV = null;
    target.buylayoutV = null;
    target.buyV = null;

    // Each listener is removed through its saved reference, since several of these views were
    // never stored on the target.
    playIconView.setOnClickListener(null);
    playIconView = null;
    playAgainView.setOnClickListener(null);
    playAgainView = null;
    playTextviewView.setOnClickListener(null);
    playTextviewView = null;
    fullScreenImageView.setOnClickListener(null);
    fullScreenImageView = null;
    buyButtonView.setOnClickListener(null);
    buyButtonView = null;
    commentLocationView.setOnClickListener(null);
    commentLocationView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    // Cleared last so the checks and field writes above still have the target.
    this.target = null;
  }
}
