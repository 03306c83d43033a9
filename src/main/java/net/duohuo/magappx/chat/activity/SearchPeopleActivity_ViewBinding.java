/*
 * Connects a SearchPeopleActivity to its layout. The constructor looks up each required view under
 * source and stores it in the activity's fields. It also attaches listeners that pass text changes
 * and clicks on to the activity's handler methods. Views that carry listeners are kept in this
 * object's own fields so that unbind can detach those same listeners later. The constructor must
 * run first, and unbind may run at most once afterwards; a second unbind throws.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchPeopleActivity_ViewBinding<T extends SearchPeopleActivity> implements Unbinder {
  /**
   * Null once unbind has run, and unbind relies on that null to detect a repeated call.
   */
  protected T target;

  private View view2131231513;

  /**
   * Kept so that unbind can remove this exact watcher instance, because removeTextChangedListener
   * matches listeners by reference.
   */
  private TextWatcher view2131231513TextWatcher;

  private View view2131231512;

  private View view2131231674;

  private View view2131232609;

  @UiThread
  public SearchPeopleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error thrown when source has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.friend_search_edit, "field 'friendSearchEdit' and method 'onTextChanged'");
    target.friendSearchEdit = Utils.castView(view, R.id.friend_search_edit, "field 'friendSearchEdit'", EditText.class);
    view2131231513 = view;
    view2131231513TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231513TextWatcher);
    view = Utils.findRequiredView(source, R.id.friend_search_cancel, "field 'friendSearchCancel' and method 'onSearchClick'");
    target.friendSearchCancel = Utils.castView(view, R.id.friend_search_cancel, "field 'friendSearchCancel'", TextView.class);
    view2131231512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the friendSearchCancel view calls onSearchClick, not a cancel handler.
        target.onSearchClick();
      }
    });
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_listView, "field 'searchListView'", MagListView.class);
    // The chained assignment puts the same view in both the local variable and the field that
    // unbind later clears.
    view2131232609 = view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other click handlers, onClear receives the clicked view.
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'onCancelClick'");
    view2131231674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendSearchEdit = null;
    target.friendSearchCancel = null;
    target.searchListView = null;
    target.searchClearV = null;

    ((TextView) view2131231513).removeTextChangedListener(view2131231513TextWatcher);
    view2131231513TextWatcher = null;
    view2131231513 = null;
    // Each stored view has its listener removed before its reference is dropped, so the listener
    // no longer calls into the activity.
    view2131231512.setOnClickListener(null);
    view2131231512 = null;
    view2131232609.setOnClickListener(null);
    view2131232609 = null;
    view2131231674.setOnClickListener(null);
    view2131231674 = null;

    this.target = null;
  }
}
