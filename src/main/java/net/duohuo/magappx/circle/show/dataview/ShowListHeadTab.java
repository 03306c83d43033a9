/*
 * Builds a list-header tab strip from one inflated layout in one of two modes. The single-argument
 * constructor shows a fixed two-option nearby strip. The titled constructor shows up to four
 * filter tabs. Clicks restyle the chosen tab and report its index through OnTabChangeListener; in
 * filter mode the index is also stored in tab and repainted by bindTab. Either strip can be moved
 * out of tabsBox into another container and back, and isOutParent tells when tabsBox has scrolled
 * above its parent's top.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.magapp.R;

/**
 * Also acts as the click listener for each filter tab's TextView, reading the tab index from the
 * view's tag.
 */
public class ShowListHeadTab implements android.view.View.OnClickListener{
    @BindView(R.id.tabs)
    ViewGroup tabsLayout;

    @BindView(R.id.near_tabs)
    ViewGroup nearTabs;

    @BindView(R.id.nearby_dynamic)
    TextView nearbyDynamic;

    @BindView(R.id.nearby_user)
    TextView nearbyUser;

    @BindView(R.id.list_line_left)
    View listLineLeft;

    @BindView(R.id.list_line_right)
    View listLineRight;

    /**
     * grey marks the selected label and grey_shallow the unselected ones, in both modes.
     */
    @BindColor(R.color.grey_dark)
    int grey;

    @BindColor(R.color.grey_shallow)
    int grey_shallow;

    /**
     * Only the titled constructor creates filterVs, and only its length is read, as a loop bound
     * in bindTab, so bindTab and setTab need that constructor.
     */
    TextView[] filterVs;
    View[] filterLines;

    /**
     * Index of the selected filter tab; -1 matches no tag, so bindTab with -1 paints every tab
     * unselected.
     */
    private int tab = -1;

    OnTabChangeListener onTabChangeListener;


    OnScreenListener onScreenListener;

    public ViewGroup tabsBox;

    public ShowListHeadTab(Context cxt) {
        // Inflated with a null parent, so the caller must add tabsBox to a view hierarchy itself;
        // the layout holds both tab sets and each constructor hides one.
        tabsBox = (ViewGroup) LayoutInflater.from(cxt).inflate(R.layout.show_list_head_tabs, null);
        ButterKnife.bind(this, tabsBox);
        tabsLayout.setVisibility(View.GONE);
        nearTabs.setVisibility(View.VISIBLE);
    }

    public ShowListHeadTab(Context cxt, String... filterTitles) {
        tabsBox = (ViewGroup) LayoutInflater.from(cxt).inflate(R.layout.show_list_head_tabs, null);
        ButterKnife.bind(this, tabsBox);
        tabsLayout.setVisibility(View.VISIBLE);
        nearTabs.setVisibility(View.GONE);

        filterVs = new TextView[filterTitles.length];
        filterLines = new View[filterVs.length];

        // Visible tabs are capped at four. With two titles, finalVisibleNum is 2 and the loop
        // removes the child at index 2 twice, leaving items 0 and 1.
        int finalVisibleNum = filterTitles.length > 4 ? 4 : filterTitles.length;
        for (int i = 0; i < 4 - finalVisibleNum; i++) {
            ViewGroup item = (ViewGroup) tabsLayout.getChildAt(finalVisibleNum);
            tabsLayout.removeView(item);
        }
        for (int i = 0; i < finalVisibleNum; i++) {
            ViewGroup item = (ViewGroup) tabsLayout.getChildAt(i);
            TextView tv = (TextView) item.getChildAt(0);
            tv.setText(filterTitles[i]);

            // The tag carries the tab's index, which onClick and bindTab read back.
            tv.setTag(i);
            tv.setOnClickListener(this);

        }
        // The first tab is painted as selected, though tab stays -1 until setTab or a click.
        ViewGroup item = (ViewGroup) tabsLayout.getChildAt(0);
        TextView tv = (TextView) item.getChildAt(0);
        View indicatorView = item.getChildAt(1);
        tv.setTextColor(grey);
        indicatorView.setVisibility(View.VISIBLE);
    }


    /**
     * Right option of the nearby strip: it moves the underline right, highlights the user label
     * and reports index 1; leftClick mirrors this with index 0.
     */
    @OnClick(R.id.nearby_user)
    public void rightClick() {
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);

        nearbyDynamic.setTextColor(grey_shallow);
        nearbyUser.setTextColor(grey);
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChange(1);
        }
    }

    @OnClick(R.id.nearby_dynamic)
    public void leftClick() {
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);

        nearbyDynamic.setTextColor(grey);
        nearbyUser.setTextColor(grey_shallow);

        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChange(0);
        }
    }


    @OnClick(R.id.screen)
    public void screenClick() {
        if (onScreenListener != null) {
            onScreenListener.onScreen();
        }
    }

    /**
     * Affects only what is still inside tabsBox; a strip moved elsewhere by tabsAddTo keeps its
     * own visibility.
     */
    public void setVisible(int visibility) {
        tabsBox.setVisibility(visibility);
    }


    public interface OnTabChangeListener {
        void onTabChange(int p);
    }

    public interface OnScreenListener {
        void onScreen();
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }

    public void bindTab() {
        // at most four tabs are shown, even when more titles were given
        for (int i = 0; i < filterVs.length && i < tabsLayout.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) tabsLayout.getChildAt(i);
            TextView tv = (TextView) item.getChildAt(0);
            View indicatorView = item.getChildAt(1);
            int pos = (Integer) tv.getTag();
            if (tab == pos) {
                tv.setTextColor(grey);
                indicatorView.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(grey_shallow);
                indicatorView.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // The listener hears the new index before tab is updated and the tabs are repainted.
        Integer p = (Integer) v.getTag();
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChange(p);
        }
        tab = (int) v.getTag();
        bindTab();

    }

    public void setTab(int type) {
        this.tab = type;
        bindTab();
    }

    public View getTabs() {
        return tabsLayout;
    }

    public void resetTabs() {
        tabsAddTo(tabsBox);
    }

    /**
     * Returns at once when tabsLayout is already in addView. Before removal, the old parent's
     * height is pinned to the tab height plus one pixel, so 88 becomes 89 and the parent keeps its
     * space. While the strip has not been laid out (height 0), no pinning happens.
     */
    public void tabsAddTo(ViewGroup addView) {
        ViewGroup parent = (ViewGroup) tabsLayout.getParent();
        if (addView==parent){
            return;
        }
        if (tabsLayout.getHeight() > 0) {
            ViewGroup.LayoutParams params = parent.getLayoutParams();
            params.height = tabsLayout.getHeight() + 1;
            parent.setLayoutParams(params);
        }

        parent.removeView(tabsLayout);
        addView.addView(tabsLayout);
    }

    public void nearResetTabs() {
        nearTabsAddTo(tabsBox);
    }

    public void nearTabsAddTo(ViewGroup addView) {
        ViewGroup parent = (ViewGroup) nearTabs.getParent();
        if (addView==parent){
            return;
        }
        if (nearTabs.getHeight() > 0) {
            ViewGroup.LayoutParams params = parent.getLayoutParams();
            params.height = nearTabs.getHeight() + 1;
            parent.setLayoutParams(params);
        }

        parent.removeView(nearTabs);
        // Unlike tabsAddTo, this clears the target's existing children before nearTabs goes in.
        addView.removeAllViews();
        addView.addView(nearTabs);
    }

    public boolean isOutParent(){
        return isOutParent(0);
    }

    /**
     * Bottom is top plus height, so the test means tabsBox's top is less than tabsHeight within
     * its parent. With tabsHeight 0 it is true once the box has moved at least one pixel above its
     * parent's top. A box not yet laid out (height 0) gives false.
     */
    public boolean isOutParent(int tabsHeight){
        return tabsBox.getHeight()>0&&getRootView().getBottom()<=tabsBox.getHeight()-1+tabsHeight;
    }

    public View getRootView() {
        return tabsBox;
    }
}
