/*
 * Connects a MeetRankListViewHolder to the views inside one source view. The constructor finds
 * each required view by id and stores it in the holder's fields. It also attaches debounced click
 * listeners that forward to the holder's toEncounterOperation and layoutClick. unbind undoes this
 * by nulling those fields and detaching both listeners; it works only once, because it clears
 * target and a second call throws.
 */
package net.duohuo.magappx.membermakefriends.dataview;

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

public class MeetRankListViewHolder_ViewBinding<T extends MeetRankListViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the love-option view; view2131496100 does the
   * same for the layout view.
   */
  private View view2131493719;

  private View view2131496100;

  @UiThread
  public MeetRankListViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.tvNivknameAgeV = Utils.findRequiredViewAsType(source, R.id.tv_nickname_age, "field 'tvNivknameAgeV'", TextView.class);
    target.tvInformationV = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformationV'", TextView.class);
    // Fetched as a plain View so that one lookup both fills the ImageView field, after castView
    // checks the type, and receives the click listener; a missing id throws here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_love_option, "field 'ivLoveOptionV' and method 'toEncounterOperation'");
    target.ivLoveOptionV = Utils.castView(view, R.id.iv_love_option, "field 'ivLoveOptionV'", ImageView.class);
    view2131493719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEncounterOperation();
      }
    });
    target.llInfoBoxV = Utils.findRequiredView(source, R.id.ll_info_box, "field 'llInfoBoxV'");
    view = Utils.findRequiredView(source, R.id.layout, "field 'view' and method 'layoutClick'");
    target.view = view;
    view2131496100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
    target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.tvNivknameAgeV = null;
    target.tvInformationV = null;
    target.ivLoveOptionV = null;
    target.llInfoBoxV = null;
    target.view = null;
    target.llMemberGroup = null;

    // Listeners are removed before the references are dropped, so neither view can call back into
    // a holder whose fields are now null.
    view2131493719.setOnClickListener(null);
    view2131493719 = null;
    view2131496100.setOnClickListener(null);
    view2131496100 = null;

    this.target = null;
  }
}
