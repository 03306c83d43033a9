/*
 * Extends both setContentView forms so that, once the layout is in, ButterKnife binds the views
 * and ProxyTool injects fields. A NavigatorBar is then set up, unless hasNavigatorBar was turned
 * off beforehand.
 */
package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;

/**
 * Base of the app's screens with a navigator bar. setContentView binds the views, injects the
 * extras and the Ioc fields, then sets up the bar.
 */
public class MagBaseActivity extends LyeahActivity {

    NavigatorBar navigatorBar;
    /**
     * Read only inside setContentView, so hasNavigatorBar(false) has to be called before it, as
     * the comment composer does.
     */
    boolean hasNavigatorBar = true;
    boolean swipeBackEnable = true;
    ProgressDialog progressDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView();
    }

    private void afterSetContentView() {
        ButterKnife.bind(this);
        ProxyTool.inject(this);
        if (hasNavigatorBar) {
            navigatorBar = NavigatorBar.init(this);
        }
    }

    public Activity getActivity() {
        return this;
    }

    public NavigatorBar getNavigator() {
        // Builds the bar on first use, so a screen that turned it off still gets one when it asks.
        if (navigatorBar == null) {
            navigatorBar = NavigatorBar.init(this);
        }
        return navigatorBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Before setContentView there is no bar, so a title set then reaches only the window
        // title.
        if (navigatorBar != null) {
            navigatorBar.setTitle(title);
        }
    }

    public void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        // A finishing screen skips the show; the message is still stored for the next one.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    public void hasNavigatorBar(boolean has) {
        hasNavigatorBar = has;
    }

    public View getRootView() {
        // The first child of the content frame, that is, the root of the layout given to
        // setContentView.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    protected void onDestroy() {
        // An open progress dialog is dismissed before the screen is destroyed.
        hideProgress();
        super.onDestroy();
    }
}
