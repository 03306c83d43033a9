/*
 * Binds the full screen player's views to fields of a VideoPlayFullScreenActivity and forwards
 * taps on four views to its handlers. The constructor finds each view by id in the source view,
 * throwing if one is missing or has the wrong type. Each clicked view is kept in a field so unbind
 * can remove its listener. unbind clears the target's fields and listeners, then clears target, so
 * it can succeed only once.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.widget.MediaController;

public class VideoPlayFullScreenActivity_ViewBinding<T extends VideoPlayFullScreenActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds a clickable view only so unbind can clear its listener.
   */
  private View playIconClickable;

  private View playTextviewClickable;

  private View fullScreenImageClickable;

  private View finishViewClickable;

  @UiThread
  public VideoPlayFullScreenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    View view;
    // The play_icon view fills the stopPlayImage field and is also the click source for
    // playIconClick, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
    target.stopPlayImage = Utils.castView(view, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
    playIconClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playIconClick();
      }
    });
    target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
    // play_textview, full_screen_image and finish_view have no fields on the activity and are
    // bound only for their click handlers.
    view = Utils.findRequiredView(source, R.id.play_textview, "method 'playTextviewClick'");
    playTextviewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen_image, "method 'fullScreenImageClick'");
    fullScreenImageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreenImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_view, "method 'finishViewClick'");
    finishViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoToastV = null;
    target.picV = null;
    target.videoView = null;
    target.mediaController = null;
    target.stopPlayImage = null;
    target.loadingV = null;

    // The listeners capture target, so they are removed to keep the activity from staying
    // reachable through its views.
    playIconClickable.setOnClickListener(null);
    playIconClickable = null;
    playTextviewClickable.setOnClickListener(null);
    playTextviewClickable = null;
    fullScreenImageClickable.setOnClickListener(null);
    fullScreenImageClickable = null;
    finishViewClickable.setOnClickListener(null);
    finishViewClickable = null;

    this.target = null;
  }
}
