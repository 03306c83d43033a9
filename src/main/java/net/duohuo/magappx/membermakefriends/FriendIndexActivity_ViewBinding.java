/*
 * Looks up the friend index screen's views in a source view hierarchy, stores them on the target
 * activity's fields and attaches eight click listeners that forward taps to the activity's handler
 * methods. The constructor does every lookup at once and is marked to run on the UI thread. Each
 * view that gets a listener is also kept in a private field of this class, so unbind can detach
 * its listener after the activity's fields are cleared. The two views bound only for a method,
 * pair_send_msg and ontinue_pair, can be reached only through these private fields.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScrollListView;

/**
 * T may be FriendIndexActivity or any subclass. target is the only link to the activity, and
 * unbind sets it to null, which makes the binding unusable afterwards.
 */
public class FriendIndexActivity_ViewBinding<T extends FriendIndexActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these private View fields holds exactly one view that received a click listener, so
   * unbind can remove that listener without looking the view up again.
   */
  private View view2131232199;

  private View view2131231531;

  private View view2131231037;

  private View view2131231870;

  private View view2131232776;

  private View view2131231374;

  private View view2131232203;

  private View view2131232154;

  @UiThread
  public FriendIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", ScrollListView.class);
    // findRequiredView throws when the id is absent instead of returning null, and the quoted
    // description names the field and method in that error. The local variable view is reused for
    // every lookup that also gets a listener.
    view = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV' and method 'onPairBoxClick'");
    target.pairBoxV = view;
    view2131232199 = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so a fast
    // double tap calls onPairBoxClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPairBoxClick();
      }
    });
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gift, "field 'giftV' and method 'giftClick'");
    target.giftV = view;
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat, "field 'chatV' and method 'toChat'");
    target.chatV = view;
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, toChat receives the clicked view as its argument.
        target.toChat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "field 'likeV' and method 'like'");
    // likeV is declared as an ImageView, so the raw view is cast after lookup. A view of any other
    // type makes castView throw instead of assigning.
    target.likeV = Utils.castView(view, R.id.like, "field 'likeV'", ImageView.class);
    view2131231870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "field 'superlikeV' and method 'superlike'");
    target.superlikeV = view;
    view2131232776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlike();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'editInfoV' and method 'editInfoClick'");
    target.editInfoV = view;
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editInfoClick();
      }
    });
    // menuViewV gets no listener, so it needs no private field here and unbind only nulls it on
    // the activity.
    target.menuViewV = Utils.findRequiredView(source, R.id.menu_view, "field 'menuViewV'");
    // This view is bound only for its click method and has no field on the activity, so
    // view2131232203 is its only reference for unbind.
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    view2131232203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'onContinuePair'");
    view2131232154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuePair();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listV = null;
    target.pairBoxV = null;
    target.pairPicV = null;
    target.pairEditTextV = null;
    target.giftV = null;
    target.chatV = null;
    target.likeV = null;
    target.superlikeV = null;
    target.editInfoV = null;
    target.menuViewV = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that capture the activity.
    view2131232199.setOnClickListener(null);
    view2131232199 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131231870.setOnClickListener(null);
    view2131231870 = null;
    view2131232776.setOnClickListener(null);
    view2131232776 = null;
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131232203.setOnClickListener(null);
    view2131232203 = null;
    view2131232154.setOnClickListener(null);
    view2131232154 = null;

    this.target = null;
  }
}
