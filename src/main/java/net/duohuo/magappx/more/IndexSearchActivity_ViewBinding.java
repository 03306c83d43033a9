/*
 * Connects IndexSearchActivity's fields and handlers to its layout views. The constructor looks up
 * each required view by id, stores it on the target, and attaches a text watcher or click listener
 * that forwards to the activity. unbind reverses this: it clears the target's view fields and
 * detaches every listener it attached. The listener views are also kept in this class so that
 * unbind can still reach them after the target's references are nulled.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class IndexSearchActivity_ViewBinding<T extends IndexSearchActivity> extends BaseWebActivity_ViewBinding<T> {
  private View shortSearchEditV;
  private TextWatcher shortSearchEditTextWatcher;
  private View shortSearchCancelV;
  private View searchClearV;
  private View naviBackV;

  @UiThread
  public IndexSearchActivity_ViewBinding(final T target, View source) {
    super(target, source.getContext());

    View view;
    // A missing view makes binding fail right away, and this description appears in the error
    // message.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    shortSearchEditV = view;
    // Only onTextChanged is forwarded; the text arguments are dropped and the activity re-reads
    // the edit text itself.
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
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onSearch'");
    target.shortSearchCancel = Utils.castView(view, R.id.short_search_cancel, "field 'shortSearchCancel'", TextView.class);
    shortSearchCancelV = view;
    // Debouncing listeners drop a click that arrives right after another, so a quick double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagBizWebView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    searchClearV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The back icon has no field on the activity; only its view is kept here, so unbind can detach
    // the listener.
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

    // The view fields are nulled after super.unbind(), so the activity keeps no references to the
    // released layout.
    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.listView = null;
    target.webView = null;
    target.searchClearV = null;

    ((TextView) shortSearchEditV).removeTextChangedListener(shortSearchEditTextWatcher);
    shortSearchEditTextWatcher = null;
    shortSearchEditV = null;
    // Each click listener is detached through the view stored in this class, because the target's
    // fields were just cleared and the back icon never had one.
    shortSearchCancelV.setOnClickListener(null);
    shortSearchCancelV = null;
    searchClearV.setOnClickListener(null);
    searchClearV = null;
    naviBackV.setOnClickListener(null);
    naviBackV = null;
  }
}
