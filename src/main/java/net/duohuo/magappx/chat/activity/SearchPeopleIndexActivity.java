/*
 * Shows the contacts index: a paged list of followed users with a header of counts above it.
 * setAdapter creates the adapter, adds the header and registers this activity in two roles. As
 * builder, it turns each page's response into list items; as callback, it fills the header after a
 * page loads. It then requests the first page. buildList and onLoadSuccess both run for each
 * loaded page, but only page 1 supplies official accounts and header counts.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.chat.bean.OptionData;
import net.duohuo.magappx.chat.dataview.ConcernedUsersDataView;
import net.duohuo.magappx.chat.dataview.FriendSearchHeaderDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends MagBaseActivity implements DataPage.DataBuilder,DataPage.OnLoadSuccessCallBack{

    @BindView(R.id.friend_listView)
    MagListView friendListView;
    private FriendSearchHeaderDataView headerDataView;
    DataPageAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people_index);
        initView();
        setAdapter();
    }
    private void setAdapter() {
        adapter = new DataPageAdapter(this,"http://app.server.example/mag/user/v1/UserNotify/searchIndex",ConcernedUsers.class, ConcernedUsersDataView.class);
        headerDataView = new FriendSearchHeaderDataView(this);
        friendListView.addHeaderView(headerDataView.getRootView());
        adapter.cache();
        // These settings are made before next() so that the first request already uses them.
        adapter.param("step",100);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.setDataBuilder(this);
        adapter.next();
        friendListView.setAutoLoad();
        friendListView.setAdapter(adapter);
    }

    private void initView() {
        getNavigator().setTitle("通讯录");
        getNavigator().setNaviBackTitle("消息");
    }

    @Override
    public List buildList(Result result, int page) {
        // A failed response yields null rather than an empty list.
        if(!result.success()) return null;
        List list = new ArrayList();
        List<ConcernedUsers> list1 = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
       // Official accounts come on page 1 only; later pages carry more ordinary users.
       if(page == 1){
           List<ConcernedUsers> list2  = JSON.parseArray(result.get("official_customer_arr").toString(), ConcernedUsers.class);
           if( list2!= null &&list2.size()>0){
               // Only the first item of each group is flagged. For example, two official accounts
               // and three users give five rows, where row 0 is officialTop and row 2 is userTop.
               list2.get(0).setOfficialTop(true);
               // Official accounts are added before users, so they always lead page 1.
               ListUtil.addAll(list, list2);
           }
           if(list1!= null &&list1.size()>0){
               list1.get(0).setUserTop(true);
               ListUtil.addAll(list,list1);
           }

       }else{
           // Later pages are appended with no flags set.
           ListUtil.addAll(list,list1);
       }
        return list;
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Counts are refreshed only for page 1, so loading further pages leaves the header as it
        // is.
        if(task.getResult().success() && page==1){
            adapter.set("friend_count",task.getResult().get("friend_count"));
            OptionData optionData = new OptionData();
            // A missing count defaults to 0. A present value is parsed from its string form, so
            // "12" becomes 12.
            optionData.setFans(task.getResult().get("fans_count")!=null
                ? Integer.valueOf(task.getResult().get("fans_count").toString()):0);
            optionData.setFollow(task.getResult().get("follow_count")!=null
                ? Integer.valueOf(task.getResult().get("follow_count").toString()):0);
            optionData.setGroup(task.getResult().get("group_count")!=null
                ? Integer.valueOf(task.getResult().get("group_count").toString()):0);
            // The header is filled only after the counts have been parsed from the first page's
            // result.
            headerDataView.setData(optionData);
        }

    }
}
