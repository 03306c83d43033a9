/*
 * Connects the views of a FriendDynamicDataView's layout to its fields and routes taps on four
 * views to its handlers. The constructor finds each required view in the source, assigns the
 * field, and for clickable views installs a debouncing listener that calls onApplaud,
 * friendDynamicBoxClick, onDigest or headBoxClick. unbind reverses this by nulling the fields and
 * detaching the listeners, and may run only once.
 */
package net.duohuo.magappx.main.user.dataview;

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

public class FriendDynamicDataView_ViewBinding<T extends FriendDynamicDataView> implements Unbinder {
  /**
   * The data view whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of these four fields keeps one clickable view so that unbind can detach its listener
   * after the target's fields are cleared.
   */
  private View view2131230848;

  private View view2131231500;

  private View view2131231327;

  private View view2131231619;

  @UiThread
  public FriendDynamicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.applaudiconV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
    target.applaudboxV = view;
    view2131230848 = view;
    // The debouncing listener calls onApplaud on the same target that was passed to this
    // constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplaud();
      }
    });
    target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.typeinforV = Utils.findRequiredViewAsType(source, R.id.typeinfor, "field 'typeinforV'", TextView.class);
    // The whole-row container is both stored as a field and wired to friendDynamicBoxClick.
    view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
    target.friendDynamicBoxV = view;
    view2131231500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendDynamicBoxClick();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // The pin control is stored in digestV and also triggers onDigest.
    view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
    target.digestV = view;
    view2131231327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDigest();
      }
    });
    // head_box has no field in the target; it is looked up only to attach the headBoxClick
    // listener.
    view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
    view2131231619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target was cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudiconV = null;
    target.applaudboxV = null;
    target.themeV = null;
    target.nameV = null;
    target.timeV = null;
    target.titleV = null;
    target.commentCountV = null;
    target.applaudsCountV = null;
    target.typeinforV = null;
    target.friendDynamicBoxV = null;
    target.headV = null;
    target.headTag = null;
    target.digestV = null;

    // Listeners are detached before the references are dropped, so later taps on these views no
    // longer reach the old target.
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131231327.setOnClickListener(null);
    view2131231327 = null;
    view2131231619.setOnClickListener(null);
    view2131231619 = null;

    this.target = null;
  }
}
