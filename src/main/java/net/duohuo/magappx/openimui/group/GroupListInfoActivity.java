/*
 * Shows a group's members page by page, with a search box header and a header that opens the
 * group's blacklist. Intent extras supply the group id, role flags and an id; these go to the
 * adapter, and the group id is also sent as a request parameter. Typing updates the "keywords"
 * parameter. Clearing the box restores the blacklist header and reloads, while the search key
 * hides it, reloads, and shows a toast when no members match. Each successful first page sets the
 * title to the member count.
 */
package net.duohuo.magappx.openimui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

public class GroupListInfoActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.listview)
    MagListView groupMemberLv;
    private DataPageAdapter adapter;

    String group_id;

    String id;

    boolean isManager;
    @BindView(R.id.toast)
    TextView toast;
    EditText searchV;
    boolean is_master;
    View blackLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);

        initView();
        // initAdapter must follow initView, because it reads the extras that initView stores; the
        // listeners set up in initView also use the adapter, which exists only after this call.
        initAdapter();
    }

    private void initView() {
        toast.setVisibility(View.GONE);
        View addManagerTopView = LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search, null);
        searchV = addManagerTopView.findViewById(R.id.short_search_edit);
        searchV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text only changes the keyword parameter and waits for the search key
                // to reload, whereas empty text drops the keyword, shows the blacklist header
                // again and reloads the full list at once.
                if(searchV.getText().toString().length()>0) {
                    adapter.param("keywords", searchV.getText().toString());
                }else {
                    adapter.param("keywords", null);
                    blackLayout.setVisibility(View.VISIBLE);
                    adapter.refresh();
                }
            }
        });
        searchV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    blackLayout.setVisibility(View.GONE);
                    adapter.refresh();
                    // The toast only changes on a successful result: it is hidden when the list
                    // has entries and shown when the list is null or empty, and a failed load
                    // leaves it as it was.
                    adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                        @Override
                        public void onLoadSuccess(Task task, int page) {
                            if(task.getResult().success()){
                                if(task.getResult().getList() != null && task.getResult().getList().size() >0){
                                    toast.setVisibility(View.GONE);
                                }else {
                                    toast.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs after the reload.
                return false;
            }
        });
        groupMemberLv.addHeader(addManagerTopView);

        View headerView = LayoutInflater.from(this).inflate(R.layout.include_black_header, null);
        blackLayout = headerView.findViewById(R.id.black_list_layout);
        // The extras are read when the click happens, so the values stored at the end of initView
        // are the ones passed to the blacklist screen.
        headerView.findViewById(R.id.black_list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GroupBlackListActivity.class);
                intent.putExtra("groupId",group_id);
                intent.putExtra("isManager",isManager);
                intent.putExtra("is_master",is_master);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        groupMemberLv.addHeaderView(headerView);

        // The title shows zero until the first page arrives and onLoadSuccess replaces it with the
        // server's member count.
        getNavigator().setTitle("成员(0)");
        Intent intent = getIntent();
        group_id = intent.getStringExtra("groupId");
        isManager = intent.getBooleanExtra("isManager",false);
        is_master  = intent.getBooleanExtra("is_master",false);
        id = intent.getStringExtra("id");
    }

    private void initAdapter() {
        adapter = new DataPageAdapter(this, "http://app.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, GroupMemberDataView.class);
        adapter.param("groupid",group_id);
        adapter.set("group_id",group_id);
        adapter.set("isManager", isManager);
        adapter.set("is_master", is_master);
        adapter.set("id",id);
        adapter.cache();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        groupMemberLv.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only page 1 updates the title, so loading later pages does not rewrite it. A search
        // reload starts again at page 1 and therefore rewrites it.
        if (task.getResult().success() && page==1) {
            // The result must contain members_number as an Integer, because a missing value fails
            // when it is unboxed into the int.
            int  members_number = (Integer) task.getResult().get("members_number");
            getNavigator().setTitle("成员(" + members_number + ")");
        }
    }
}
