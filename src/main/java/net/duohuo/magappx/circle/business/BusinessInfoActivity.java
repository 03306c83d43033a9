/*
 * Shows details of a business circle in one of two modes, chosen by whether the intent carries a
 * fid. With a fid, it shows the thread box and loads forum detail through a single-page
 * DataPageAdapter. That response fills the child list from its "children" array and, on page 1,
 * fills the top view and join bar. Without a fid, it adds a show view and a join bar to show_top
 * and fills both from one circle view request. Both paths mark the parsed model as a business
 * before passing it to the views.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity
        implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

    Share share;
    String circleId;
    String fid;
    ThreadInfoTopView circleInfoTopView;
    CircleJoinBottomView joinBottomView;
    @BindView(R.id.thread_box)
    View threadBoxV;
    ShowInfoDataView showInfoDataView;
    @Nullable
    @BindView(R.id.show_top)
    LinearLayout showTopV;
    @BindView(R.id.show_box)
    View showBoxV;
    @Nullable
    @BindView(R.id.childs)
    LinearListView childsV;
    @Nullable
    @BindView(R.id.child_title)
    TextView childTitle;
    DataPageAdapter adapter;
    /**
     * Share type passed to ShowInfoDataView; it stays 0 until onCreate parses typeShare.
     */
    int type=0;
    /**
     * Set once in onCreate and read by both data paths to pick the JoinInfo code. The show path
     * runs only when fid is empty, so it always passes 4; the list path always passes 1.
     */
    private boolean hasFid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        Intent intent = getIntent();
        // shareCardData is JSON text parsed into a Share, which each path hands to its top view.
        share = JSON.parseObject(intent.getStringExtra("shareCardData"), Share.class);
        circleId = intent.getStringExtra("circle_id");
        fid = intent.getStringExtra("fid");
        // typeShare (injected from "typeShare" or "type_share") must be a decimal integer. A
        // missing or non-numeric value throws NumberFormatException here.
        type=Integer.parseInt(typeShare);
        setDataNavi();
        // A missing fid and an empty one are treated alike; both take the show path.
        hasFid = !TextUtils.isEmpty(fid);
        if (hasFid) {
            threadBoxV.setVisibility(View.VISIBLE);
            showBoxV.setVisibility(View.GONE);
            setDataList();
        } else {
            setDataTop();
        }
    }

    @Extra
    String typeShare;

    private void setDataNavi() {
        getNavigator().setTitle("详情");
    }

    private void setDataTop() {
        // The show view is added before the join bar, so the join bar sits below it inside
        // showTopV.
        showInfoDataView = new ShowInfoDataView(this,type,share);
        showTopV.addView(showInfoDataView.getRootView());
        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());
        Net net = Net.url("http://app.example/mag/circle/v1/show/circleView");
        net.param("circle_id", circleId);
        // When the result is not a success nothing is set, and both views keep the state they had
        // when created.
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    ShowInfo info = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    info.setBusiness(true);
                    joinBottomView.setData(new JoinInfo(info.isjoined(), circleId, hasFid ? 1 : 4));
                    showInfoDataView.setData(info);
                }
            }
        });
    }

    private void setDataList() {
        circleInfoTopView = new ThreadInfoTopView(
                this, getRootView(), 2, share);
        joinBottomView = new CircleJoinBottomView(this, getRootView());
        // Order matters here. The data builder and load callback are attached before next() starts
        // the load, so that load is parsed by buildList and reported to onLoadSuccess. singlePage
        // keeps it to that one page.
        adapter = new DataPageAdapter(getActivity(),
                "http://app.example/mag/circle/v1/forum/forumDetail", "circle_sort_item");
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        childsV.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int page) {
        return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(), CircleSortItem.class) ;
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Header data is read only on page 1, which under singlePage is the only load. The child
        // title shows only when there are children: 0 items gives GONE, 3 gives VISIBLE.
        if (page == 1) {
            childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
            ThreadInfoModel model = JSON.parseObject(
                    task.getResult().getData().toJSONString(), ThreadInfoModel.class);
            model.setBusiness(true);
            joinBottomView.setData(new JoinInfo(model.isjoined(), circleId, hasFid ? 1 : 4));
            circleInfoTopView.setData(model);
        }
    }


}
