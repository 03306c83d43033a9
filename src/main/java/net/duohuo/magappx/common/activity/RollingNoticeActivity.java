/*
 * Shows a paged list of info items for the category in catId, with a header view above the list.
 * onCreate adds the header and then starts the adapter. The adapter calls onLoadSuccess for each
 * loaded page, which sets the title from the result. On the first page only, it also fills the
 * header from the first "toppics" entry. onDestroy tells the header view to remove its pending
 * messages.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.InfoHeadDataView;
import net.duohuo.magappx.info.model.InfoHeadItem;
import net.duohuo.magappx.info.model.InfoItem;

@SchemeName("rollingNotice")
public class RollingNoticeActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.listview)
    MagListView listview;

    InfoHeadDataView infoHeadDataView;

    DataPageAdapter adapter;

    @Extra(def = "cat_id")
    String catId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rolling_notice_activity);
        ButterKnife.bind(this);
        infoHeadDataView = new InfoHeadDataView(getActivity());
        // The header is added before init calls setAdapter, the order that older ListView versions
        // require.
        listview.addHeaderView(infoHeadDataView.getRootView());
        init();
    }

    private void init() {
        // The category param and the success callback are set before next(), so the first request
        // carries cat_id and its result reaches onLoadSuccess.
        adapter = new DataPageAdapter(this, "http://app.host.example/mag/info/v1/info/infoListByCatId", "info_item");
        adapter.param("cat_id", catId);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listview.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int current) {
        if (task.getResult().success()) {
            InfoItem item = JSON.parseObject(task.getResult().plain(), InfoItem.class);
            // Appending "" makes a String even when getCatName returns null, so the title is never
            // set from a null reference.
            getNavigator().setTitle(item.getCatName() + "");
            //处理头部
            if(current == 1){
                JSONObject jsonObject = task.getResult().json();
                if(jsonObject == null){
                    return;
                }
                // If "toppics" is missing, the header keeps its current data. If the array is
                // present but empty or unparsable, the header is given null.
                if(jsonObject.containsKey("toppics")){
                    List<InfoHeadItem> infoHeadItemList = JSON.parseArray(jsonObject.getString("toppics"),InfoHeadItem.class);
                    if(infoHeadItemList != null && infoHeadItemList.size() > 0){
                        infoHeadDataView.setData(infoHeadItemList.get(0));
                    }else{
                        infoHeadDataView.setData(null);
                    }
                }
            }
        }
    }

    
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy that runs before onCreate assigned the header.
        if(infoHeadDataView != null){
            infoHeadDataView.removeAllMsg();
        }
    }

}
