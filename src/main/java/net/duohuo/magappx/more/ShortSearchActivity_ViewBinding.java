/*
 * Connects ShortSearchActivity's fields and handlers to its layout. The constructor resolves each
 * required view by id and assigns it to the target. It forwards text changes to onTextChanged, and
 * clicks on the cancel, clear and back views to onSearch, onClear and cancel. Besides the search
 * views it binds activitySearchPeople, the web view, tooltitleV, toollayoutV and tipV. unbind
 * clears every bound field on the target and removes each listener from the view it was attached
 * to, which is why those views are also kept here.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class ShortSearchActivity_ViewBinding<T extends ShortSearchActivity> extends BaseWebActivity_ViewBinding<T> {
  private View shortSearchEditV;
  private TextWatcher shortSearchEditTextWatcher;
  private View shortSearchCancelV;
  private View searchClearV;
  private View naviBackV;

  @UiThread
  public ShortSearchActivity_ViewBinding(final T target, View source) {
    super(target, source.getContext());

    View view;
    // Binding stops with an error here if the layout has no short_search_edit; the string names
    // the field and method for that message.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    shortSearchEditV = view;
    // The watcher ignores its arguments and only calls the activity's onTextChanged.
    shortSearchEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(shortSearchEditTextWatcher);
    // The cancel view triggers onSearch, not cancel; cancel is bound to the back icon further
    // down.
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onSearch'");
    target.shortSearchCancel = Utils.castView(view, R.id.short_search_cancel, "field 'shortSearchCancel'", TextView.class);
    shortSearchCancelV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    target.activitySearchPeople = Utils.findRequiredViewAsType(source, R.id.activity_search_people, "field 'activitySearchPeople'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagBizWebView.class);
    // tooltitleV is bound as a plain View, so no type check happens. The neighbouring fields are
    // cast and checked against their declared types.
    target.tooltitleV = Utils.findRequiredView(source, R.id.tooltitle, "field 'tooltitleV'");
    target.toollayoutV = Utils.findRequiredViewAsType(source, R.id.toollayout, "field 'toollayoutV'", LinearLayout.class);
    target.tipV = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    searchClearV = view;
    // Debouncing drops a second click that comes right after the first, so the text is cleared
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The back icon has no target field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    naviBackV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Every field the constructor assigned on the target is nulled here, after super.unbind().
    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.activitySearchPeople = null;
    target.webView = null;
    target.tooltitleV = null;
    target.toollayoutV = null;
    target.tipV = null;
    target.searchClearV = null;

    ((TextView) shortSearchEditV).removeTextChangedListener(shortSearchEditTextWatcher);
    shortSearchEditTextWatcher = null;
    shortSearchEditV = null;
    // Listeners are removed through the views stored in this class, because the target's fields
    // were just cleared and the back icon never had one.
    shortSearchCancelV.setOnClickListener(null);
    shortSearchCancelV = null;
    searchClearV.setOnClickListener(null);
    searchClearV = null;
    naviBackV.setOnClickListener(null);
    naviBackV = null;
  }
}
