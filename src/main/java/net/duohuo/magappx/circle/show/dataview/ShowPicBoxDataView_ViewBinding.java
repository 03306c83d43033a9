/*
 * ButterKnife binder for ShowPicBoxDataView. It assigns the single-picture views, the row layouts,
 * the large picture with its mask and count label, and a two-element image array from the source
 * view. It routes both taps and long presses on the single-picture layout to the target. unbind
 * nulls every field and removes both listeners.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowPicBoxDataView_ViewBinding<T extends ShowPicBoxDataView> implements Unbinder {
  protected T target;

  /**
   * This is the one view with listeners, kept so unbind can detach them.
   */
  private View singlePicLayoutClickView;

  @UiThread
  public ShowPicBoxDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picLayoutSinglePic = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_pic, "field 'picLayoutSinglePic'", FrescoImageView.class);
    target.picLayoutPicboxs = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picLayoutPicboxs'", LinearLayout.class);
    target.picLayoutSinglePlayV = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play, "field 'picLayoutSinglePlayV'", ImageView.class);
    // One lookup serves the field and both handlers, and its description lists all three for a
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.single_pic_layout, "field 'singlePicLayoutV', method 'singlePicClick', and method 'singlePicLayoutLongClick'");
    target.singlePicLayoutV = Utils.castView(view, R.id.single_pic_layout, "field 'singlePicLayoutV'", ViewGroup.class);
    singlePicLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.singlePicClick();
      }
    });
    // Long press is not debounced. The boolean from singlePicLayoutLongClick tells Android whether
    // the press was consumed; true also stops a click from firing when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.singlePicLayoutLongClick();
      }
    });
    target.tagV = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagV'", TextView.class);
    target.picLayoutOne = Utils.findRequiredViewAsType(source, R.id.pic_layout_one, "field 'picLayoutOne'", LinearLayout.class);
    target.picLayoutTwo = Utils.findRequiredViewAsType(source, R.id.pic_layout_two, "field 'picLayoutTwo'", LinearLayout.class);
    target.picLayoutThree = Utils.findRequiredViewAsType(source, R.id.pic_layout_three, "field 'picLayoutThree'", LinearLayout.class);
    // The field named linearLayout is bound to pic_layout_four.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout_four, "field 'linearLayout'", LinearLayout.class);
    target.bigPic = Utils.findRequiredViewAsType(source, R.id.bigpic, "field 'bigPic'", FrescoImageView.class);
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.imageNumV = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNumV'", TextView.class);
    // Index 0 of imageV is image_2 and index 1 is image_3.
    target.imageV = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.image_2, "field 'imageV'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.image_3, "field 'imageV'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picLayoutSinglePic = null;
    target.picLayoutPicboxs = null;
    target.picLayoutSinglePlayV = null;
    target.singlePicLayoutV = null;
    target.tagV = null;
    target.picLayoutOne = null;
    target.picLayoutTwo = null;
    target.picLayoutThree = null;
    target.linearLayout = null;
    target.bigPic = null;
    target.maskView = null;
    target.imageNumV = null;
    target.imageV = null;

    // Both listeners are removed, since the long-press listener also captures target.
    singlePicLayoutClickView.setOnClickListener(null);
    singlePicLayoutClickView.setOnLongClickListener(null);
    singlePicLayoutClickView = null;

    this.target = null;
  }
}
