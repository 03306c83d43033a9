/*
 * Connects a PhotoPagerActivity's layout to its view fields and click methods through
 * ButterKnife's Utils. The constructor looks up each required view in source, assigns it to the
 * matching field on target, and wraps each clickable view's handler in a
 * DebouncingOnClickListener. Clickable views are also kept in private fields so that unbind can
 * later detach their listeners. unbind clears every target field, removes those listeners and
 * drops target. It can run only once per binding, because a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * T may be PhotoPagerActivity or any subclass, so the same binding code fills the inherited
 * fields.
 */
public class PhotoPagerActivity_ViewBinding<T extends PhotoPagerActivity> implements Unbinder {
    /**
     * Stays set from construction until unbind; null here means the bindings were already cleared.
     */
    protected T target;

    /**
     * Each of these nine fields holds a view that received a click listener, so unbind can clear
     * it. For head_box, navi_action, share_box, comment_box and thumbs_up_box, these fields are
     * the only references this class keeps.
     */
    private View view2131820715;

    private View view2131821432;

    private View view2131821425;

    private View view2131821434;

    private View view2131821435;

    private View view2131821437;

    private View view2131821438;

    private View view2131821442;

    private View view2131821444;

    /**
     * Must run on the UI thread, once, after source holds the inflated layout. Each
     * findRequiredView call throws if its id is absent, and the quoted field or method text names
     * the missing binding in the error.
     */
    @UiThread
    public PhotoPagerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
        target.bottomLayoutV = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayoutV'");
        view = Utils.findRequiredView(source, R.id.save, "field 'saveV' and method 'onSavePic'");
        target.saveV = view;
        view2131820715 = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being handled, so a fast double tap calls onSavePic once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSavePic();
            }
        });
        target.countV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countV'", TextView.class);
        // title_box and bottom_box both call bottomBoxClikc, so a tap on either area runs the same
        // action.
        view = Utils.findRequiredView(source, R.id.title_box, "field 'titleBoxV' and method 'bottomBoxClikc'");
        target.titleBoxV = view;
        view2131821425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomBoxClikc();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.shrink, "field 'shrinkV' and method 'shrinkClick'");
        // castView checks the view's type here, while the untyped view is still what gets the
        // listener and is stored for unbind.
        target.shrinkV = Utils.castView(view, R.id.shrink, "field 'shrinkV'", ImageView.class);
        view2131821432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shrinkClick();
            }
        });
        target.commentNumV = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNumV'", TextView.class);
        target.thumbsUpIcon = Utils.findRequiredViewAsType(source, R.id.thumbs_up_icon, "field 'thumbsUpIcon'", ImageView.class);
        target.thumbsUpNum = Utils.findRequiredViewAsType(source, R.id.thumbs_up_num, "field 'thumbsUpNum'", TextView.class);
        target.menuBoxV = Utils.findRequiredView(source, R.id.menu_box, "field 'menuBoxV'");
        view = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV' and method 'bottomBoxClikc'");
        target.bottomBoxV = view;
        view2131821434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomBoxClikc();
            }
        });
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.countsV = Utils.findRequiredViewAsType(source, R.id.counts, "field 'countsV'", TextView.class);
        // head_box is bound only to a method and gets no field on target, so nothing in the
        // activity is nulled for it in unbind.
        view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
        view2131821435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.headBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.navi_action, "method 'naviActionClick'");
        view2131821442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.naviActionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_box, "method 'shareBox'");
        view2131821437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareBox();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_box, "method 'commentBoxClick'");
        view2131821438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commentBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.thumbs_up_box, "method 'thumbsUpBoxClick'");
        view2131821444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thumbsUpBoxClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Stops a second unbind from reaching null view fields and failing partway through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.bottomLayoutV = null;
        target.saveV = null;
        target.countV = null;
        target.titleBoxV = null;
        target.progressBar = null;
        target.shrinkV = null;
        target.commentNumV = null;
        target.thumbsUpIcon = null;
        target.thumbsUpNum = null;
        target.menuBoxV = null;
        target.bottomBoxV = null;
        target.headV = null;
        target.headTagV = null;
        target.nameV = null;
        target.countsV = null;

        // Removing each listener drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        view2131820715.setOnClickListener(null);
        view2131820715 = null;
        view2131821425.setOnClickListener(null);
        view2131821425 = null;
        view2131821432.setOnClickListener(null);
        view2131821432 = null;
        view2131821434.setOnClickListener(null);
        view2131821434 = null;
        view2131821435.setOnClickListener(null);
        view2131821435 = null;
        view2131821442.setOnClickListener(null);
        view2131821442 = null;
        view2131821437.setOnClickListener(null);
        view2131821437 = null;
        view2131821438.setOnClickListener(null);
        view2131821438 = null;
        view2131821444.setOnClickListener(null);
        view2131821444 = null;

        // With target cleared, any later unbind call fails at the guard above.
        this.target = null;
    }
}
