/*
 * Connects a UserHomeItemDataView to the views of its layout and undoes that connection later. The
 * constructor looks up each view by id in `source`, stores it in the target's fields, collects
 * three image views into `picVs`, and makes `user_home_layout` call `userHomeItemClick()`.
 * `unbind()` clears those fields, removes the click listener and forgets the target, so the
 * binding can be released only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserHomeItemDataView_ViewBinding<T extends UserHomeItemDataView> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value means the bindings have already
   * been released.
   */
  protected T target;

  /**
   * Kept here as well as in the target so that unbind() can remove the click listener after the
   * target's field has been nulled.
   */
  private View userHomeItemView;

  @UiThread
  public UserHomeItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws, with this description in the message, if the id is missing from
    // `source` or the view has a different type, so the layout must contain every id listed.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
    target.theme2V = Utils.findRequiredViewAsType(source, R.id.theme2, "field 'theme2V'", TextView.class);
    target.postDesV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'postDesV'", TextView.class);
    // `timeV` and `titleV` use ids from the core module's R class, so the layout must declare
    // those core ids rather than app-local ones.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.numBoxV = Utils.findRequiredView(source, R.id.numbox, "field 'numBoxV'");
    target.numV = Utils.findRequiredViewAsType(source, R.id.num, "field 'numV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCountV'", TextView.class);
    target.commentCount2V = Utils.findRequiredViewAsType(source, R.id.comment_count2, "field 'commentCount2V'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.applaudsCount2V = Utils.findRequiredViewAsType(source, R.id.applauds_count2, "field 'applaudsCount2V'", TextView.class);
    target.picBoxV = Utils.findRequiredView(source, R.id.pic_box, "field 'picBoxV'");
    target.box2V = Utils.findRequiredView(source, R.id.box2, "field 'box2V'");
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.title2V = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2V'", TextView.class);
    // One view serves as both the `userHomeItemV` field and the click source, which is why its
    // description names both.
    View view = Utils.findRequiredView(source, R.id.user_home_layout, "field 'userHomeItemV' and method 'userHomeItemClick'");
    target.userHomeItemV = view;
    userHomeItemView = view;
    // The debouncing listener ignores further clicks until its re-enable step runs, so a quick
    // double tap calls userHomeItemClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userHomeItemClick();
      }
    });
    target.playV = Utils.findRequiredView(source, R.id.pic_layout_single_play, "field 'playV'");
    // The array order fixes the indices: pic1 is picVs[0], pic2 is picVs[1] and pic3 is picVs[2].
    target.picVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic1, "field 'picVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.pic2, "field 'picVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.pic3, "field 'picVs'", FrescoImageView.class)
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.box1V = null;
    target.themeV = null;
    target.theme2V = null;
    target.postDesV = null;
    target.timeV = null;
    target.numBoxV = null;
    target.numV = null;
    target.commentCountV = null;
    target.commentCount2V = null;
    target.applaudsCountV = null;
    target.applaudsCount2V = null;
    target.picBoxV = null;
    target.box2V = null;
    target.titleV = null;
    target.title2V = null;
    target.userHomeItemV = null;
    target.playV = null;
    target.picVs = null;

    // Removing the listener stops the view from holding the anonymous click handler, which still
    // references the target.
    userHomeItemView.setOnClickListener(null);
    userHomeItemView = null;

    // Cleared last so that the null check above detects any later call.
    this.target = null;
  }
}
