/*
 * Controls the navigation bar inside an activity's layout: the title, the back button, up to three
 * image actions, a text action and the divider line. init binds the views only when the activity
 * contains navigator_bar; otherwise it returns an instance with no bound views, and the setters
 * expect a bound bar. Setters return the same instance so calls can be chained. A tap on the bar
 * scrolls content to the top through the callback from setScollerToTopCallback, falling back to a
 * ListView with id listview. The back button finishes the activity given to init.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScollerTopCallback;
import net.duohuo.magappx.common.view.ScrollToTopHelper;

public class NavigatorBar implements ScrollToTopHelper {

    @BindView(R.id.navi_back)
    LinearLayout naviBackV;
    @BindView(R.id.navi_back_text)
    TextView naviBackTextV;
    @BindView(R.id.navi_title)
    TextView naviTitleV;
    @BindView(R.id.navi_action)
    ImageView naviActionV;
    /**
     * Fields marked Nullable are looked up as optional and stay null when the layout lacks that
     * id; their setters need the id present.
     */
    @Nullable
    @BindView(R.id.navi_action_second)
    ImageView naviActionSecondV;
    @Nullable
    @BindView(R.id.navi_action_third)
    ImageView naviActionThirdV;
    @Nullable
    @BindView(R.id.navi_action_text)
    TextView naviActionTextV;
    @Nullable
    @BindView(R.id.navi_bar)
    RelativeLayout naviBarV;
    @Nullable
    @BindView(R.id.navi_title_more)
    ImageView naviTitleMoreV;
    @BindView(R.id.navigator_bar)
    View navigatorBar;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;
    @BindView(R.id.navi_line)
    View lineV;

    Activity activity;
    ScollerTopCallback scollerTopCallback;
    /**
     * Found by id only when the layout has blank_for_statue; null otherwise.
     */
    View blankForStatueV;


    public static NavigatorBar init(Activity activity) {
        NavigatorBar navigatorBar = new NavigatorBar();
        navigatorBar.activity = activity;
        // Without navigator_bar nothing is bound, and the activity reference is the only state
        // set.
        if (activity.findViewById(R.id.navigator_bar) == null) {
            return navigatorBar;
        }
        ButterKnife.bind(navigatorBar, activity);
        if (activity.findViewById(R.id.blank_for_statue) != null) {
            navigatorBar.blankForStatueV = activity.findViewById(R.id.blank_for_statue);
        }
        IUtil.touchAlpha(navigatorBar.naviActionV);
        IUtil.touchAlpha(navigatorBar.naviBackV);
        IUtil.touchAlpha(navigatorBar.naviActionSecondV);
        IUtil.touchAlpha(navigatorBar.naviActionTextV);
        return navigatorBar;
    }

    /**
     * The callback wins when set; otherwise a ListView with id listview smooth-scrolls to position
     * 0, and with neither the tap does nothing.
     */
    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        if (scollerTopCallback != null) {
            scollerTopCallback.scollToTop();
        } else {
            ListView listView = activity.findViewById(R.id.listview);
            if (listView != null) {
                listView.smoothScrollToPosition(0);
            }
        }

    }

    /**
     * 显示导航
     */
    public void show() {
        naviBarV.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏导航
     */
    public void hide() {
        naviBarV.setVisibility(View.GONE);
    }

    /**
     * 设置背景色
     */
    public void setBackgroundColor(int color) {
        // Colors the whole navigator_bar view, not only the inner navi_bar.
        navigatorBar.setBackgroundColor(color);
    }

    /**
     * 返回标题
     *
     * @return
     */
    public String getTitle() {
        return naviTitleV.getText().toString();
    }

    public TextView getNaviBackTextView() {
        return naviBackTextV;
    }

    /**
     * 设置标题
     *
     * @param t
     * @return
     */
    public NavigatorBar setTitle(CharSequence t) {
        // Checks for a missing title view, unlike most setters, so it can be called on an unbound
        // bar.
        if (naviTitleV != null) {
            naviTitleV.setText(t);
        }
        return this;
    }

    /**
     * 设置标题点击事件
     *
     * @param onClickListener
     * @return
     */
    public NavigatorBar setTitleClick(View.OnClickListener onClickListener) {
        // Hides the more arrow next to the title; this needs navi_title_more in the layout.
        naviTitleMoreV.setVisibility(View.GONE);
        naviTitleV.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置右侧按钮点击事件
     *
     * @param resId
     * @param l
     * @return
     */
    public NavigatorBar setAction(int resId, View.OnClickListener l) {
        naviActionV.setImageResource(resId);
        naviActionV.setOnClickListener(l);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Keeps the current image and only sets the listener and shows the button.
     */
    public NavigatorBar setAction(View.OnClickListener l) {
        naviActionV.setOnClickListener(l);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置右侧第二个按钮点击事件
     *
     * @param resId
     * @param l
     * @return
     */
    public NavigatorBar setSecondAction(int resId, View.OnClickListener l) {
        naviActionSecondV.setImageResource(resId);
        naviActionSecondV.setOnClickListener(l);
        naviActionSecondV.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置右侧第三个按钮点击事件
     *
     * @param resId
     * @param l
     * @return
     */
    public NavigatorBar setThirdAction(int resId, View.OnClickListener l) {
        naviActionThirdV.setImageResource(resId);
        naviActionThirdV.setOnClickListener(l);
        naviActionThirdV.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置右侧文本按钮点击事件
     *
     * @param text
     * @param l
     * @return
     */
    public NavigatorBar setActionText(String text, View.OnClickListener l) {
        naviActionTextV.setText(text);
        naviActionTextV.setOnClickListener(l);
        naviActionTextV.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置左侧后退的提示文本
     *
     * @param title
     * @return
     */
    public NavigatorBar setNaviBackTitle(String title) {
        naviBackTextV.setText(title);
        return this;
    }

    /**
     * 设置NavigatorBarl的高度
     *
     * @param height
     * @return
     */
    public NavigatorBar setNaviBarHeight(int height) {
        // The cast requires the bar's parent to be a LinearLayout; another parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) naviBarV.getLayoutParams();
        params.height = height;
        naviBarV.setLayoutParams(params);
        return this;
    }

    /**
     * Bound to the back button; ends the activity passed to init.
     */
    @OnClick(R.id.navi_back)
    public void finish() {
        activity.finish();
    }

    /**
     * 设置导航左侧返回的图片
     *
     * @param resId
     * @return
     */
    public NavigatorBar setIconNaviBack(int resId) {
        iconNaviBackV.setImageResource(resId);
        return this;
    }

    /**
     * 设置导航左侧返回是否显示
     *
     * @param flag
     * @return
     */
    public NavigatorBar setIconNaviBackVisible(int flag) {
        // flag takes a View visibility constant such as View.VISIBLE or View.GONE.
        iconNaviBackV.setVisibility(flag);
        return this;
    }

    /**
     * 隐藏右侧按钮
     */
    public void hideAction() {
        naviActionV.setVisibility(View.GONE);
    }

    /**
     * 显示右侧按钮
     */
    public void showAction() {
        naviActionV.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only the text; unlike the two-argument form it neither sets a listener nor shows the
     * button.
     */
    public void setActionText(String text) {
        naviActionTextV.setText(text);
    }

    public void hideBack() {
        naviBackV.setVisibility(View.GONE);
    }

    public void hideLineV() {
        lineV.setVisibility(View.GONE);
    }

    public void setVisible(boolean show) {
        naviBarV.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns a View visibility constant, for example View.GONE after hide().
     */
    public int getNavigatorVisible() {
        return naviBarV.getVisibility();
    }

    public void setNaviLineBackgroundColor(int color) {
        lineV.setBackgroundColor(color);
    }


    public void addView(View view) {
        // The instanceof test also fails for null, so a missing or non-container root makes this a
        // no-op.
        if (navigatorBar != null && navigatorBar instanceof ViewGroup) {
            ((ViewGroup) navigatorBar).addView(view);
        }
    }

    public ImageView getNaviActionV() {
        return naviActionV;
    }

    /**
     * Setting a callback makes bar taps use it instead of the ListView fallback.
     */
    @Override
    public void setScollerToTopCallback(ScollerTopCallback scollerTopCallback) {
        this.scollerTopCallback = scollerTopCallback;
    }

}
