/*
 * Connects a RecommendTopicGridDataView to its layout. Debounced click listeners on the three
 * topic text views and the more button route taps to the target's handlers. The two view arrays
 * are then filled in slot order. The topic views pass the clicked view along, so the target can
 * read the tag it stored on that view. unbind nulls the arrays, removes the four listeners, and
 * throws if called a second time.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RecommendTopicGridDataView_ViewBinding<T extends RecommendTopicGridDataView> implements Unbinder {
  protected T target;

  /**
   * This field and the three after it keep the clicked views so unbind can remove their listeners.
   */
  private View view2131232961;

  private View view2131232963;

  private View view2131232965;

  private View view2131232974;

  @UiThread
  public RecommendTopicGridDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // All three topic views call the same topicClick with the view that was clicked, and the
    // target tells them apart by tag.
    view = Utils.findRequiredView(source, R.id.topic1, "method 'topicClick'");
    view2131232961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic2, "method 'topicClick'");
    view2131232963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic3, "method 'topicClick'");
    view2131232965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_more, "method 'topicMoreClick'");
    view2131232974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicMoreClick();
      }
    });
    // The same topic views are looked up again as array fields; their order topic1 to topic3
    // matches the slot index that bindView uses.
    target.topicVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.topic1, "field 'topicVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.topic2, "field 'topicVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.topic3, "field 'topicVs'", TextView.class));
    target.topicImgVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.topic1_img, "field 'topicImgVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.topic2_img, "field 'topicImgVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.topic3_img, "field 'topicImgVs'", FrescoImageView.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicVs = null;
    target.topicImgVs = null;

    // Removing the listeners stops clicks from reaching a target whose arrays are now null.
    view2131232961.setOnClickListener(null);
    view2131232961 = null;
    view2131232963.setOnClickListener(null);
    view2131232963 = null;
    view2131232965.setOnClickListener(null);
    view2131232965 = null;
    view2131232974.setOnClickListener(null);
    view2131232974 = null;

    this.target = null;
  }
}
