/*
 * Pages user-search results through a DataPageAdapter that turns each row into FansData and shows
 * it with FansShowDataView. Typing calls onTextChanged, which updates the clear button and the
 * right-hand label. A search stores the keyword as a param and refreshes the adapter.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * People search: the right-hand text reads "搜索" while a keyword is typed and "取消" otherwise.
 * An empty keyword is refused; a keyword pages API.Chat.userSearch.
 */
@SchemeName("usersearch")
public class SearchPeopleActivity extends MagBaseActivity {
    EditText friendSearchEdit;
    TextView friendSearchCancel;
    MagListView searchListView;
    View searchClearV;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people);
        adapter = new DataPageAdapter(this, API.Chat.userSearch, FansData.class, FansShowDataView.class);
        // step=20 is attached as an adapter param before any search runs.
        adapter.param("step", 20);
        searchListView.setAdapter(adapter);
        // Runs once so the empty field starts with the clear button hidden.
        onTextChanged();
    }

    void onTextChanged() {
        // The length is untrimmed, so a field of only spaces shows 搜索, but onSearchClick trims it
        // to empty and refuses it.
        boolean hasText = friendSearchEdit.getText().length() > 0;
        searchClearV.setVisibility(hasText ? View.VISIBLE : View.GONE);
        friendSearchCancel.setText(hasText ? "搜索" : "取消");
    }

    void onSearchClick() {
        String keyword = friendSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        // The keyboard is hidden only when a keyword is accepted.
        IUtil.hideSoftInput(friendSearchEdit);
        adapter.param("keyword", keyword);
        adapter.refresh();
    }

    void onClear(View v) {
        friendSearchEdit.setText("");
    }

    void onCancelClick() {
        finish();
    }
}
