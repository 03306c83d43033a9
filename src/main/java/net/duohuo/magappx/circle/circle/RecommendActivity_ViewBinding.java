/*
 * Binds a RecommendActivity by looking up the required list and the confirm button. It keeps its
 * own reference to the button, because the target has no field for it. unbind clears the list
 * field, detaches the button's listener, and may run only once.
 */
package net.duohuo.magappx.circle.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Butter Knife binding for RecommendActivity: the list and the confirm button, which calls
 * choose().
 */
public class RecommendActivity_ViewBinding<T extends RecommendActivity> implements Unbinder {
  protected T target;

  /**
   * The button has no field on the target, so this reference is what lets unbind remove the
   * button's listener.
   */
  private View chooseViewRef;

  @UiThread
  public RecommendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The button must exist in the layout; the description names the method it serves in the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'choose'");
    chooseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener ignores extra taps that arrive in the same moment as the first,
        // so a quick double tap runs choose once.
        target.choose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    // Removing the listener ends the button's hold on the target through the listener's captured
    // reference.
    chooseViewRef.setOnClickListener(null);
    chooseViewRef = null;

    this.target = null;
  }
}
