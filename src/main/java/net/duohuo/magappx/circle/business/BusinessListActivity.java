/*
 * Sets up a business circle screen in one pass. It tints the bar icons, adds two list headers (the
 * circle info and the newest/hottest tabs), builds a paged adapter of ShowDetail rows from
 * contentNew, and sends a separate request for the circle's info. The tab listener swaps the
 * adapter's URL and refreshes it. The info request fills the head, marks it as a business circle
 * and sets the title. Sharing reads that info, so it does nothing until the request succeeds.
 */
package net.duohuo.magappx.circle.business;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A business circle ("businessCircle", extras circleId and fid): the circle's head (circleView)
 * and its posts, newest or hottest (the tabs), loaded as the list scrolls. The bar searches,
 * shares the circle and opens its details; the floating button writes a post (after login).
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity {
    @Extra(def = "")
    String circleId;
    @Extra(def = "")
    String fid;

    MagListView listView;
    ImageView iconNaviBack;
    TextView naviBackText;
    ImageView searchV;
    ImageView shareV;
    RelativeLayout naviBar;
    View naviLine;
    LinearLayout navigatorBar;
    ImageView floatAdV;
    ViewGroup tabsLayout;
    ImageView detailV;
    Drawable navi_fade_bg;
    int navigator_action;

    DataPageAdapter adapter;
    ShowInfoDataView infoDataView;
    ShowListHeadTab headTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        // The bar takes navi_fade_bg as its background, and the three action icons take
        // navigator_action as their tint.
        navigatorBar.setBackground(navi_fade_bg);
        searchV.setColorFilter(navigator_action);
        shareV.setColorFilter(navigator_action);
        detailV.setColorFilter(navigator_action);
        searchV.setImageResource(R.drawable.icon_search);
        shareV.setImageResource(R.drawable.show_navi_share);
        detailV.setImageResource(R.drawable.show_navi_detail);
        searchV.setVisibility(View.VISIBLE);
        shareV.setVisibility(View.VISIBLE);
        detailV.setVisibility(View.VISIBLE);

        infoDataView = new ShowInfoDataView(this, 0, null);
        // Both headers are added before setAdapter, because on older Android versions ListView
        // rejects addHeaderView once an adapter is set. Their order puts the info above the tabs.
        listView.addHeaderView(infoDataView.getRootView());
        headTab = new ShowListHeadTab(this, "最新", "热门");
        listView.addHeaderView(headTab.getRootView());
        headTab.setOnTabChangeListener(new ShowListHeadTab.OnTabChangeListener() {
            @Override
            public void onTabChange(int p) {
                // Tab 0 (newest) uses contentNew and any other tab uses contentHot before the list
                // reloads. adapter is assigned below and is read here only when a tab changes.
                adapter.setUrl(p == 0 ? API.Show.contentNew : API.Show.contentHot);
                adapter.refresh();
            }
        });

        // The first load lists the newest posts, which matches tab 0, for the circle given by
        // circle_id.
        adapter = new DataPageAdapter(this, API.Show.contentNew, ShowDetail.class, ShowItemDataView.class);
        adapter.param("circle_id", circleId);
        listView.setAdapter(adapter);
        // The first page is requested right away with next; setAutoLoad lets later pages follow as
        // the list scrolls.
        listView.setAutoLoad();
        adapter.next();

        Net net = Net.url(API.Show.show_info);
        net.param("circle_id", circleId);
        // The info request runs without a progress dialog, alongside the list's own loading.
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The result's data is serialised again and parsed into ShowInfo.
                    // setBusiness(true) marks it as a business circle before the head shows it.
                    ShowInfo info = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    info.setBusiness(true);
                    infoDataView.setData(info);
                    setTitle(info.getName());
                }
            }
        });
    }

    void selectClick() {
        UrlSchemeProxy.circleSearch(this).go();
    }

    void shareClick() {
        ShowInfo info = infoDataView.getData();
        // Nothing is shared until the info request has filled the head.
        if (info == null) return;
        Share share = new Share();
        share.title = info.getName();
        share.des = info.getDes();
        share.pic = info.getIcon();
        share.url = info.getLink();
        share.platforms = "ALL";
        SharePopWindow popWindow = new SharePopWindow(this);
        popWindow.setShare(share);
        popWindow.show(this);
    }

    void floatButtonClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The post editor opens for this circle only after login.
                UrlSchemeProxy.showPost(BusinessListActivity.this).circle_id(circleId).go();
            }
        });
    }

    void detailsClick() {
        // The details screen gets typeShare 0, with circle_id and fid passed as data.
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(this).typeShare(0);
        info.data("circle_id", circleId);
        info.data("fid", fid);
        info.go();
    }
}
