/*
 * Fetches the assistant's history once in onCreate, sending the assistantId extra as the id param.
 * It appends each entry's title to the list the adapter shows, then notifies the adapter.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/** Past messages of an assistant (extra assistantId), listed by title. */
public class CommunityHistoryActivity extends MagBaseActivity {
    final List<String> titles = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        setTitle("历史消息");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles);
        listView.setAdapter(adapter);
        Net net = Net.url(API.Chat.communityHistory);
        net.param("id", getIntent().getStringExtra("assistantId"));
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A refused answer leaves the list empty.
                if (!result.success()) return;
                JSONArray list = result.getList();
                for (int i = 0; i < list.size(); i++) {
                    // Rows keep the order of the server's list, one row per entry.
                    titles.add(list.getJSONObject(i).getString("title"));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
