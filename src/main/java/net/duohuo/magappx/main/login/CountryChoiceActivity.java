/*
 * Fills a plain list with the countries the server returns and hands the tapped one back to the
 * caller. Each server row is stored in countries and, at the same moment, turned into a label in
 * the adapter. A list position therefore indexes both, and the click handler reads the chosen
 * row's name and code by that position. The result is sent only on a tap; leaving the screen
 * another way returns no data.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Country and dialling-code picker. Lists the server's countries (API.User.getCountryCode) and
 * returns the one tapped as the extras "country" (its name) and "region" (its code).
 */
public class CountryChoiceActivity extends MagBaseActivity {

    ListView listView;
    /**
     * Must stay in the same order as the adapter's rows, since a tapped position is used as an
     * index into this list.
     */
    final List<JSONObject> countries = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_choice_activity);
        setTitle("选择国家和地区");
        listView = findViewById(R.id.listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("country", countries.get(position).getString("country"));
                intent.putExtra("region", countries.get(position).getString("code"));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        Net.url(API.User.getCountryCode).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the reply's message is shown and the list stays empty, so nothing can
                // be picked.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONArray list = result.getList();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    countries.add(item);
                    // For a row with country "X" and code "86", the label reads "X  +86", with two
                    // spaces before the plus.
                    adapter.add(item.getString("country") + "  +" + item.getString("code"));
                }
            }
        });
    }
}
