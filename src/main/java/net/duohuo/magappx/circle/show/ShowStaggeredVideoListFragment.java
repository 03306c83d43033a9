/*
 * Lists a circle's show posts in a two-column staggered grid, with pull-to-refresh, paging and
 * optional circle sections stacked above the list. onActivityCreated builds the list and adapter,
 * sends the circle_id argument and starts the first load. It then reads header data passed as JSON
 * strings in the arguments, adding a header for each section that has content and is enabled by
 * the circle index config. Refresh and load-more gestures call the adapter's refresh and next, and
 * a page shorter than the request size turns loading off.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName(value = "showStaggeredVideoListFragment")
public class ShowStaggeredVideoListFragment extends TabFragment {
    /**
     * Items expected per page; a shorter page is taken to be the final one.
     */
    private final static int REQUEST_COUNT = 10;
    MagScollerRecyclerView mRecyclerView = null;
    MagRecycleAdapter recycleAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private JSONObject params;
    private JSONObject circleInformation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    private JSONArray componentArray;
    private JSONObject circleIndexConfig;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent and returned unattached for the fragment to use.
        return inflater.inflate(R.layout.mag_test_fragment, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Safe to call getView here since onCreateView has returned the layout, which must hold a
        // list of this custom type under that id.
        mRecyclerView = getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));

        recycleAdapter = new MagRecycleAdapter(getActivity(), "http://app.host.example/mag/circle/v1/show/contentNewv3");
        // getArguments must be non-null; without an arguments bundle this line throws a
        // NullPointerException.
        recycleAdapter.param("circle_id",getArguments().getString("circle_id"));
        recycleAdapter.refresh();

        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));
        // The wrapper is created before headers are added, since header views belong to the
        // wrapper and are drawn above the adapter's items.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
        circleInformation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
        activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
        circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
        componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
        circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
        // A section is enabled only when its config value is exactly "1"; any other value or a
        // null result disables it.
        boolean showBasic = "1".equals(SafeJsonUtil.getString(circleIndexConfig,"basic_information"));
        boolean showUserList = "1".equals(SafeJsonUtil.getString(circleIndexConfig,"active_list"));
        // Headers appear in the order added: spacer, basic information, active users, top forum
        // cover, then components. The spacer depends only on the two flags, so it is added even if
        // the flagged data is empty.
        if(showBasic || showUserList){
            //给一个背景色
            View blank = View.inflate(getActivity(),R.layout.data_view_blank,null);
            mLRecyclerViewAdapter.addHeaderView(blank);
        }
        if(circleInformation != null && circleInformation.size() > 0 && showBasic){
            CircleBasicInfomationDataView dataView = new CircleBasicInfomationDataView(getActivity());
            dataView.setData(circleInformation);
            mLRecyclerViewAdapter.addHeaderView(dataView.getRootView());
        }
        if(activeUser != null && activeUser.size() > 0 && showUserList){
            ActiveUserDataView dataView = new ActiveUserDataView(getActivity());
            // type and circle_id are written into the parsed object itself before the data view
            // receives it.
            activeUser.put("type","show");
            activeUser.put("circle_id",getArguments().getString("circle_id"));
            dataView.setData(activeUser);
            mLRecyclerViewAdapter.addHeaderView(dataView.getRootView());
        }
        if(circleTopForum != null && circleTopForum.size() > 0  &&  "1".equals(SafeJsonUtil.getString(circleIndexConfig,"top_forum"))){
            CircleInfoCoverDataView dataView = new CircleInfoCoverDataView(getActivity());
            // Cover width and height are read from the basic information object rather than the
            // top-forum data, whether or not that section is shown.
            dataView.setParams(SafeJsonUtil.getInteger(circleInformation,"cover_pic_width"),SafeJsonUtil.getInteger(circleInformation,"cover_pic_height"));
            dataView.setData(circleTopForum);
            mLRecyclerViewAdapter.addHeaderView(dataView.getRootView());
        }
        if(componentArray != null &&componentArray.size()>0){
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // The vertical container is added as a header first and then filled by DataViewUtil
            // from the component array.
            mLRecyclerViewAdapter.addHeaderView(linearLayout);
            linearLayout.removeAllViews();
            DataViewUtil.addView(linearLayout,componentArray);
        }
        // With REQUEST_COUNT 10, a page of 4 items ends the refresh indicator and then sets
        // no-more, so load-more stops; a page of exactly 10 keeps it on until a later page comes
        // back short.
        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int pageIndex) {
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        // Two columns laid out vertically; GAP_HANDLING_NONE keeps the manager from shifting items
        // between columns to fill gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                recycleAdapter.refresh();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recycleAdapter.next();
            }
        });
    }

    /**
     * Returns null if called before onActivityCreated has built the adapter.
     */
    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        return recycleAdapter;
    }

}
