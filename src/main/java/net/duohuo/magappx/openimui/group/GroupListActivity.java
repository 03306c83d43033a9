/*
 * Lists the chat groups the user has joined, loaded as a single page from a server endpoint, and
 * passes share info parsed from the "shareInfo" intent extra on to each row view. An inflated
 * empty-state view with its own message is shown when the list has no rows.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity{
    @BindView(R.id.listview)
    ListView listView;
    DataPageAdapter adapter;

    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setTitle("选择一个群");
        // The share payload arrives as a JSON string and is rebuilt into a Share object here so it
        // can be handed to the adapter below.
        share = JSON.parseObject(getIntent().getStringExtra("shareInfo"), Share.class);
        // The stub is inflated once, and the result is registered as the list's empty view, so the
        // list shows it whenever the adapter has no rows.
        ViewStub stub = findViewById(R.id.empty_box);
        View empty =  stub.inflate();
        ImageView imageEmpty = empty.findViewById(R.id.list_empty_image);
        TextView textEmpty = empty.findViewById(R.id.list_empty_text);
        textEmpty.setText("报名活动后可加入群聊哦");
        listView.setEmptyView(empty);
        adapter = new DataPageAdapter(this, "http://app.example/mag/easemob/ChatGroups/listJoinedChatGroups", GroupListBean.class, GroupListMemberDataView.class);
        adapter.set("shareInfo", share);
        // Caching and single-page mode are configured before next() is called, and the adapter is
        // attached to the list only after that.
        adapter.cache();
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
