/*
 * Connects ChannelPushActivity to its layout through ButterKnife. The constructor looks each view
 * up in a source view, stores it in the activity's fields, and routes every click to
 * target.onClick through DebouncingOnClickListener. unbind() reverses this: it nulls the
 * activity's fields and removes the listeners it set. It may run once only, because a second call
 * finds target null and throws.
 */
package net.duohuo.magappx.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;

/**
 * Binds the splash views of ChannelPushActivity; the ad, the video, the background and the skip
 * button all go to onClick.
 */
public class ChannelPushActivity_ViewBinding<T extends ChannelPushActivity> implements Unbinder {
  protected T target;

  private View viewBg;

  private View viewVideoView;

  private View viewClose;

  private View viewAd;

  @UiThread
  public ChannelPushActivity_ViewBinding(T target) {
    // Without an explicit source, the window's decor view is searched, so the activity's content
    // view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelPushActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The background view is looked up with plain findViewById and may be absent. That is why its
    // listener, and its cleanup in unbind, are both guarded by a null check.
    view = source.findViewById(R.id.bg);
    target.imageBgV = Utils.castView(view, R.id.bg, "field 'imageBgV'", FrescoImageView.class);
    if (view != null) {
      viewBg = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // findRequiredView throws if the id is missing from the layout, so the video view, close
    // button and ad view must always exist in it.
    view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onClick'");
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    viewVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.voiceV = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voiceV'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagBizWebView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'closeV' and method 'onClick'");
    target.closeV = Utils.castView(view, R.id.close, "field 'closeV'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ad view is bound for its click only; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.ad, "method 'onClick'");
    viewAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is nulled on the next line, so a repeated unbind fails
    // here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBgV = null;
    target.videoView = null;
    target.voiceV = null;
    target.webView = null;
    target.closeV = null;

    // Mirrors the optional lookup of bg in the constructor; the other three views were required,
    // so they are non-null here.
    if (viewBg != null) {
      viewBg.setOnClickListener(null);
      viewBg = null;
    }
    viewVideoView.setOnClickListener(null);
    viewVideoView = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAd.setOnClickListener(null);
    viewAd = null;
  }
}
