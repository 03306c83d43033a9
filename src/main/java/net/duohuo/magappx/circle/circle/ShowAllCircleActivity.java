/*
 * Lists the circles a given user has joined, with a header giving the total. setDataList requests
 * that user_id's circles page by page through a DataPageAdapter and attaches an empty view with an
 * image and a message. On the first successful page, onLoadSuccess reads circleNumber into a Title
 * that the header data view displays. The navigation title is set after the layout and before the
 * list is built.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("showAllCircle")
public class ShowAllCircleActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {


    @BindView(R.id.listview)
    MagListView listView;



    @Extra
    String mark;

    @Extra
    String user_id;

    CircleTitleDataView titleDataView;

    private Title title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);


        setDataNavi();

        setDataList();
    }

    private void setDataList() {
        listView.setBackgroundResource(R.color.white);
        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(titleDataView.getRootView());
        DataPageAdapter dataPageAdapter = new DataPageAdapter(this,"http://app.site.example/mag/user/v1/user/userCircle", CircleItem.class, JoinCircleDataView.class);
        dataPageAdapter.param("user_id",user_id);
        dataPageAdapter.next();
        dataPageAdapter.addOnLoadSuccessCallBack(this);

        listView.setAdapter(dataPageAdapter);


        ViewStub emptyBoxStub = findViewById(R.id.empty_box);
        // The stub must be inflated before the empty view and its image and text can be found.
        emptyBoxStub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImage = findViewById(R.id.list_empty_image);
        TextView emptyText = findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.exception_empty);
        emptyText.setText("暂无加入的圈子 ");

        // The empty view takes the list's place whenever the adapter has no rows.
        listView.setEmptyView(emptyView);




    }

    private void setDataNavi() {
        setTitle("加入的圈子");
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            if (page == 1) {

                // circleNumber is read as text and parsed before the cast, so "5" becomes 5 and
                // the header reads 共加入了5个圈子.
                int newCount = (Integer) JSON.parse(task.getResult().json().getString("circleNumber"));
                title.setTitle("共加入了"+newCount+"个圈子");
                titleDataView.setData(title);
            }
        }
    }
}
