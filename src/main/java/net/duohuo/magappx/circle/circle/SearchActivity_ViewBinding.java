/*
 * Wires SearchActivity's views and handlers from a root view and undoes that wiring on unbind. The
 * constructor looks up each required view and stores it into the activity's fields. It then
 * attaches click listeners and a text watcher that forward to the activity's methods. Each view is
 * also kept in this object's own fields so that unbind can detach its listener. unbind works only
 * once; a second call throws.
 */
package net.duohuo.magappx.circle.circle;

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

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View view2131231006;

  private View view2131232609;

  private View view2131231229;

  private View view2131231674;

  /**
   * Kept so that unbind can remove exactly this watcher from the text field.
   */
  private TextWatcher view2131231229TextWatcher;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    // findRequiredView throws if the id is absent, and the description naming the field and method
    // goes into that error.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232609 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClear(clicked);
      }
    });
    // The content field's id comes from the core R class, matching the activity's @BindView.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231229 = view;
    view2131231229TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only onTextChanged forwards to the activity; the other two callbacks are empty.
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231229TextWatcher);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cacelClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.searchClearV = null;
    target.contentV = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // released activity.
    view2131232609.setOnClickListener(null);
    view2131232609 = null;
    ((TextView) view2131231229).removeTextChangedListener(view2131231229TextWatcher);
    view2131231229TextWatcher = null;
    view2131231229 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    view2131231674.setOnClickListener(null);
    view2131231674 = null;

    this.target = null;
  }
}
