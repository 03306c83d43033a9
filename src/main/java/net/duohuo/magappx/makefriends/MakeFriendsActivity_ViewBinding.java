/*
 * Wires a MakeFriendsActivity to its layout: the constructor looks up each view by id in source,
 * stores it in the activity's fields and attaches debouncing click listeners that call the
 * activity's handler methods. Views that get listeners are also kept in this binding's own fields
 * so that unbind can detach them later. unbind reverses the work once: it nulls the activity's
 * view fields, removes every listener and clears target, which marks the binding as spent. Call
 * the constructor once the layout is in place and unbind at most once afterwards.
 */
package net.duohuo.magappx.makefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RoundImageView;

public class MakeFriendsActivity_ViewBinding<T extends MakeFriendsActivity> implements Unbinder {
  /**
   * Kept until unbind, which uses null here to tell that the binding is already cleared.
   */
  protected T target;

  /**
   * These references let unbind remove listeners even after target's fields are nulled; beckoning
   * through look_again exist only here, with no field on target.
   */
  private View perfectInfo;

  private View startChat;

  private View continueChat;

  private View beckoning;

  private View wode;

  private View dislike;

  private View like;

  private View hi;

  private View look_beckoning;

  private View look_again;

  @UiThread
  public MakeFriendsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description when the id is missing
    // from source, so a layout without any of these ids fails here at bind time.
    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    target.radarImageView = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radarImageView'", ImageView.class);
    target.leiboImg = Utils.findRequiredViewAsType(source, R.id.leibo, "field 'leiboImg'", ImageView.class);
    target.loadingPager = Utils.findRequiredView(source, R.id.loading_pager, "field 'loadingPager'");
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView1 = Utils.findRequiredView(source, R.id.title_view1, "field 'titleView1'");
    // bottom is looked up by an id from the core module's R class, while the other views use the
    // app's R.
    target.bottom = Utils.findRequiredView(source, net.duohuo.core.R.id.bottom, "field 'bottom'");
    target.bottom1 = Utils.findRequiredView(source, R.id.bottom1, "field 'bottom1'");
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.perfect_info, "field 'perfectInfo' and method 'perfectInfoClick'");
    // perfectInfo is stored as a plain View, so it needs no cast; the same view also forwards its
    // clicks to perfectInfoClick.
    target.perfectInfo = view;
    perfectInfo = view;
    // A DebouncingOnClickListener drops a click that arrives before the last accepted click has
    // been re-enabled, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.perfectInfoClick(p0);
      }
    });
    target.perfectInfo1 = Utils.findRequiredView(source, R.id.perfect_info1, "field 'perfectInfo1'");
    target.defaultPage = Utils.findRequiredView(source, R.id.default_page, "field 'defaultPage'");
    target.pairSuccess = Utils.findRequiredView(source, R.id.pair_success, "field 'pairSuccess'");
    target.leftHead = Utils.findRequiredViewAsType(source, R.id.left_head, "field 'leftHead'", RoundImageView.class);
    target.rightHead = Utils.findRequiredViewAsType(source, R.id.right_head, "field 'rightHead'", RoundImageView.class);
    target.pairSuccessText = Utils.findRequiredViewAsType(source, R.id.pair_success_text, "field 'pairSuccessText'", TextView.class);
    target.pairSuccessImg = Utils.findRequiredViewAsType(source, R.id.pair_success_img, "field 'pairSuccessImg'", ImageView.class);
    target.pairSuccessLike = Utils.findRequiredViewAsType(source, R.id.pair_success_like, "field 'pairSuccessLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_chat, "field 'startChat' and method 'startChatClick'");
    // castView checks that the found view is a TextView and throws IllegalStateException with the
    // description otherwise.
    target.startChat = Utils.castView(view, R.id.start_chat, "field 'startChat'", TextView.class);
    startChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // startChatClick takes no argument, so the clicked view is dropped; continueClick below
        // receives it.
        target.startChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_chat, "field 'continueChat' and method 'continueClick'");
    target.continueChat = Utils.castView(view, R.id.continue_chat, "field 'continueChat'", TextView.class);
    continueChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick(p0);
      }
    });
    target.makefriendbgV = Utils.findRequiredViewAsType(source, R.id.makefriendbg, "field 'makefriendbgV'", FrescoImageView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewstub, "field 'viewStub'", ViewStub.class);
    target.leidaV = Utils.findRequiredViewAsType(source, R.id.leida, "field 'leidaV'", ViewGroup.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'textView'", TextView.class);
    // From here on the views only get click handlers; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.beckoning, "method 'beckoningClick'");
    beckoning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beckoningClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode, "method 'wodeClick'");
    wode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike, "method 'dislikeClick'");
    dislike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dislikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
    like = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hi, "method 'hiClick'");
    hi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_beckoning, "method 'lookBeckoningClick'");
    look_beckoning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookBeckoningClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_again, "method 'lookAgainClick'");
    look_again = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookAgainClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or listeners and
   * fields would stay attached.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets it drop its view references once unbound.
    target.recyclerV = null;
    target.radarImageView = null;
    target.leiboImg = null;
    target.loadingPager = null;
    target.titleView = null;
    target.titleView1 = null;
    target.bottom = null;
    target.bottom1 = null;
    target.head = null;
    target.perfectInfo = null;
    target.perfectInfo1 = null;
    target.defaultPage = null;
    target.pairSuccess = null;
    target.leftHead = null;
    target.rightHead = null;
    target.pairSuccessText = null;
    target.pairSuccessImg = null;
    target.pairSuccessLike = null;
    target.startChat = null;
    target.continueChat = null;
    target.makefriendbgV = null;
    target.viewStub = null;
    target.leidaV = null;
    target.textView = null;

    // Listeners are removed through this binding's own references, which the steps above left in
    // place.
    perfectInfo.setOnClickListener(null);
    perfectInfo = null;
    startChat.setOnClickListener(null);
    startChat = null;
    continueChat.setOnClickListener(null);
    continueChat = null;
    beckoning.setOnClickListener(null);
    beckoning = null;
    wode.setOnClickListener(null);
    wode = null;
    dislike.setOnClickListener(null);
    dislike = null;
    like.setOnClickListener(null);
    like = null;
    hi.setOnClickListener(null);
    hi = null;
    look_beckoning.setOnClickListener(null);
    look_beckoning = null;
    look_again.setOnClickListener(null);
    look_again = null;

    // Cleared last, so the check at the top rejects any later unbind.
    this.target = null;
  }
}
