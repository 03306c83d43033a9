/*
 * Shows a paid column's home: load() fetches the column head from getColumnInfo and fills the
 * cover, titles, count and buy button, while a DataPageAdapter pages the column's items into a
 * list inside a one-page ViewPager. The last head response is kept in data. buyClick runs the
 * shared ColumnPurchase flow, and on success it reloads the head and refreshes the item list, so
 * the button turns to its bought state. myColumnClick opens the purchased columns screen.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.StickyNavLayout;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A paid column's home ("columnHome"): its head, the list of its items, and the bar to buy the
 * column (has_buy -1 while not bought) or to open the columns one has bought.
 */
public class ColumnInfoActivity extends MagBaseActivity {
    ViewPager viewPager;
    StickyNavLayout stickyNavLayout;
    FrescoImageView coverImageV;
    View observerV;
    MagicIndicator magicIndicator;
    TextView titleV;
    TextView simpleDesV;
    TextView buyV;
    TextView countV;
    View bottomBoxV;
    View lineV;
    View listViewEmptyV;
    ImageView listEmptyImageV;
    TextView listEmptyTextV;
    TextView naviTitleV;
    ViewGroup topboxV;

    @Extra
    String columnId;

    JSONObject data;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_info);
        listEmptyTextV.setText("暂无内容");
        // The list is built in code rather than taken from the layout, and the pager's only page
        // holds it.
        final MagListView listView = new MagListView(this);
        // Each page from API.SpecialColumn.pageContent is parsed into ColumnInforBean rows, and
        // SpecialColumnInforDataView draws each row.
        adapter = new DataPageAdapter(this, API.SpecialColumn.pageContent, ColumnInforBean.class, SpecialColumnInforDataView.class);
        // The column id is set as the column_id parameter for the item pages.
        adapter.param("column_id", columnId);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // This runs after every loaded page, so the empty view shows only while the
                // adapter holds no rows at all; a first page of 0 rows shows it, and any row hides
                // it.
                listViewEmptyV.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        listView.setAdapter(adapter);
        // The count is 1, so only position 0 is built, and it is always the same listView
        // instance.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key returned by instantiateItem is the view itself, so the match is an
                // identity check.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(listView);
                return listView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the list here lets instantiateItem add the same instance again later
                // without it having two parents.
                container.removeView((View) object);
            }
        });
        // load() fills the head and adapter.next() asks for the first item page; each callback
        // only touches its own views.
        load();
        adapter.next();
    }

    void load() {
        Net net = Net.url(API.SpecialColumn.getColumnInfo);
        net.param("column_id", columnId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure, data and the head keep their previous values, and stay empty if the
                // first load fails.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                data = result.getData();
                coverImageV.loadView(SafeJsonUtil.getString(data, "pic_cover"), R.color.image_def);
                titleV.setText(SafeJsonUtil.getString(data, "title"));
                naviTitleV.setText(SafeJsonUtil.getString(data, "title"));
                simpleDesV.setText(SafeJsonUtil.getString(data, "simple_des"));
                countV.setText(SafeJsonUtil.getString(data, "count_str"));
                // Any has_buy other than -1 counts as bought: 0 or 1 gives the bought text and a
                // disabled button, while -1 shows price_str and leaves the button enabled.
                boolean bought = SafeJsonUtil.getInteger(data, "has_buy") != -1;
                buyV.setText(bought ? "已购买" : SafeJsonUtil.getString(data, "price_str"));
                buyV.setEnabled(!bought);
            }
        });
    }

    /** Buys the column after login; too little balance offers the recharge page. */
    void buyClick() {
        ColumnPurchase.buy(this, API.SpecialColumn.buyColumn, "column_id", columnId, new Runnable() {
            @Override
            public void run() {
                load();
                // After a purchase the head is fetched again so has_buy and the button update, and
                // the item list is fetched again from its first page.
                adapter.refresh();
            }
        });
    }

    void myColumnClick() {
        // Opens the purchased columns screen through its link builder.
        UrlSchemeProxy.columnPurchased(this).go();
    }

    /** The head itself has no action; a tap on it is taken so it does not reach the list. */
    void stickTopViewClick() {
    }
}
