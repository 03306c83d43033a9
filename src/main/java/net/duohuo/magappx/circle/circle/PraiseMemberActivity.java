/*
 * Shows a paged list of the users who applauded one piece of circle content, under a header that
 * reports the total count. onCreate sets the layout, then the navigation title, then builds the
 * list. A DataPageAdapter sends the circle_id extra as content_id. On the first successful page,
 * onLoadSuccess reads applaud_count from the response and pushes the total into the header data
 * view through a Title object that setDataList creates once.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("praiseMember")
public class PraiseMemberActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {


    @Extra
    String circle_id;


    @Extra
    String url;


    @Extra
    String des;
    @BindView(R.id.listview)
    MagListView listView;
    Title title;

    CircleTitleDataView titleDataView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDataList uses listView, which lives in this layout, so the layout is set before the
        // list is built.
        setContentView(R.layout.list_activity);


        setDataNavi();

        setDataList();
    }

    private void setDataNavi() {
        getNavigator().setTitle("一起点赞的人");
    }

    private void setDataList() {
        listView.setBackgroundResource(R.color.white);
        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(titleDataView.getRootView());

        DataPageAdapter adapter = new DataPageAdapter(getActivity(), "http://app.site.example/mag/circle/v1/show/applaudPage", PraiseItem.class, PraiseDataView.class);
        // The circle_id extra is what the endpoint receives as content_id.
        adapter.param("content_id", circle_id);
        adapter.next();
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);

    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            // Only page 1 updates the header, so loading further pages never rewrites the count.
            if (page == 1) {
                if (task.getResult().json() != null) {
                    if (task.getResult().json().containsKey("applaud_count")) {
                        // applaud_count is read as text and parsed by fastjson before the cast, so
                        // a value of "12" becomes 12 and the header reads 共12人点赞.
                        int applaud_count = (Integer) JSON.parse(task.getResult().json().getString("applaud_count"));
                        title.setTitle("共" + applaud_count + "人点赞");
                        titleDataView.setData(title);
                    }
                }
            }
        }
    }
}
