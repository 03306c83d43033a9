/*
 * Shows a circle's check-in ranking under two tabs, with a header row for the current user.
 * initView sets up one DataPageAdapter against a single ranking endpoint with type 1. Switching
 * tabs rewrites the type parameter and reloads through the same adapter. Each response reaches two
 * places: buildList turns its list into rows and marks the top three, and onLoadSuccess reads the
 * user's own fields from the same response. The circle id comes in as an extra and is sent with
 * every request.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.dataview.RankListDataView;
import net.duohuo.magappx.circle.clockin.model.MyRankList;
import net.duohuo.magappx.circle.clockin.model.RankInfo;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("rankList")
public class RankListActivtiy extends MagBaseActivity implements ShowListHeadTab.OnTabChangeListener, DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder{

    @BindView(R.id.rank_listview)
    MagListView rankListview;
    @BindView(R.id.iv_avatar)
    FrescoImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.level)
    SimpleDraweeView level;
    @BindView(R.id.medal)
    SimpleDraweeView medal;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_rankNum)
    TextView tvRankNum;
    @BindView(R.id.tabs_box)
    LinearLayout tabsLayout;
    /**
     * Tab strip built in initView and added as a list header, so it scrolls with the rows.
     */
    ShowListHeadTab tabs;



    @Extra(def = "")
    String circleId;

    @Extra(def = "")
    String pushCardNum;


    DataPageAdapter adapter;

    private ArrayList<RankInfo> rankinfos;
    private RankInfo rankInfo;
    /**
     * Rows from the last successful first-page build. buildList returns it again when a later
     * build fails or is not page 1, and it is null before any build.
     */
    private List<RankInfo> lists;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranklist_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        getNavigator().setTitle("排行榜");

        // Tab 0 maps to type 1 and tab 1 to type 2, matching the branches in onTabChange.
        tabs = new ShowListHeadTab(this, "总榜", "周榜");
        tabs.setOnTabChangeListener(this);
        tabs.tabsAddTo(tabsLayout);
        rankListview.addHeaderView(tabs.getRootView());

        adapter = new DataPageAdapter(this,"http://app.clockin.example/mag/circle/v1/PunchCard/habitAllRank",RankInfo.class,RankListDataView.class);
        adapter.param("circle_id",circleId);
        adapter.param("type",1);
        adapter.setDataBuilder(this);
        // buildList only parses page 1, which fits the single-page mode set here.
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        // Starts the first load for type 1 after the callbacks are registered, so its response
        // also reaches buildList and onLoadSuccess.
        adapter.next();
        rankListview.setAdapter(adapter);
        rankListview.hideMoreView();
        rankListview.hideTopBottom();

    }

    @Override
    public void onTabChange(int position) {
        // Both branches hit the same URL and differ only in the type sent and whether the user's
        // rank number shows; it is hidden on position 1. Positions other than 0 and 1 do nothing.
        if(position==1){
            tvRankNum.setVisibility(View.GONE);
            adapter.setUrl("http://app.clockin.example/mag/circle/v1/PunchCard/habitAllRank");
            adapter.param("type",2);
            adapter.param("circle_id",circleId);
            // The adapter is attached again and refreshed so the list reloads with the new type
            // and circle id.
            rankListview.setAdapter(adapter);
            adapter.refresh();
        }else if(position ==0){
            tvRankNum.setVisibility(View.VISIBLE);
            adapter.setUrl("http://app.clockin.example/mag/circle/v1/PunchCard/habitAllRank");
            adapter.param("type",1);
            adapter.param("circle_id",circleId);
            rankListview.setAdapter(adapter);
            adapter.refresh();
        }
    }

    /**
     * Runs after every load, including tab switches. A successful response is parsed whole into
     * MyRankList to fill the current user's header row; a failed one leaves the header as it was.
     */
    @Override
    public void onLoadSuccess(Task task, int page) {
        if (!task.getResult().success()) return;
        MyRankList myRankList = JSON.parseObject(task.getResult().plain(),MyRankList.class);
        ivAvatar.loadView(myRankList.getUser_head(),R.drawable.default_avatar, true);
        if(TextUtils.isEmpty(myRankList.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(myRankList.getCertPicUrl(),R.color.image_def, true);
        }
        tvName.setText(myRankList.getUser_name());
        tvContent.setText("打卡"+myRankList.getPunch_card_num()+"次，获得"+myRankList.getGold_coins_num());
        // A rank of 0 means the user has no place yet, so a text label replaces the number. For
        // example, 0 shows 暂无排名 and 12 shows "12".
        if(myRankList.getRank_num()==0){
            tvRankNum.setText("暂无排名");
        }else {
            tvRankNum.setText(myRankList.getRank_num()+"");
        }
        FrescoResizeUtil.loadPic(level,myRankList.getGroup_ico_src());
        // The medal is loaded only when a URL is present; with an empty URL the view keeps
        // whatever it showed before.
        if(!TextUtils.isEmpty(myRankList.getMedalPicUrl())){
            FrescoResizeUtil.loadPic(medal,myRankList.getMedalPicUrl());
        }

    }

    @Override
    public List buildList(Result result, int page) {
        // Rows are rebuilt only for a successful page 1; any other call returns the previous lists
        // unchanged.
        if(result.success()&&page == 1){
            rankinfos = new ArrayList<>();
            lists = JSON.parseArray(result.getList().toJSONString(), RankInfo.class);
            for(int i = 0;i<lists.size();i++){
                rankInfo  = lists.get(i);
                // Rows ranked 3 or lower get the highlighted background and their index in the
                // list. For example, rankings 1, 2, 3, 4 at indices 0–3 give showbg true with
                // positions 0, 1, 2 for the first three, and showbg false for the fourth, whose
                // position is not set.
                if(lists.get(i).getRanking()<=3){
                    rankInfo.setShowbg(true);
                    rankInfo.setPosition(i);
                }else {
                    rankInfo.setShowbg(false);
                }
            }

        }
        return lists;
    }
}
