/*
 * Fetches the hot-circle list, lets the user tick circles to follow, and requires joined plus
 * ticked circles to reach at least three before leaving. initAdapter loads the list once, counts
 * circles already joined into joinedCount, marks the rest checked and hands the parsed
 * RecommendItem list to CheckBoxAdapter. When the request fails it calls finish(), and it also
 * does so when the list has three or fewer entries or three are already joined. choose reads the
 * check flags back from the adapter, posts one follow request per ticked id, records a receive
 * state for the current user and opens the main index. The back key is consumed, so the confirm
 * button is the intended way out.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.adapter.CheckBoxAdapter;
import net.duohuo.magappx.circle.circle.model.RecommendItem;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

@SchemeName("recommend")
public class RecommendActivity extends LyeahActivity {

    CheckBoxAdapter boxAdapter;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Count of loaded circles the user already belongs to. choose adds it to the ticked count when
     * testing the three-circle minimum.
     */
    int joinedCount = 0;
    /**
     * Ids of ticked circles gathered by choose. It is cleared at the start of each call so
     * repeated taps do not pile up duplicates.
     */
    ArrayList<String> list = new ArrayList<>();

    List<RecommendItem> itemList;

    @Inject
    AppPreference appPreference;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_circle);
        ButterKnife.bind(this);
        initAdapter();

    }

    private void initAdapter() {

        Net net = Net.url("http://app.site.example/mag/circle/v1/circle/circleHotList");
        net.showProgress(true);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONArray jsonArray = result.json().getJSONArray("list");
                    if (jsonArray.size() <= 3) {  //如果总数目小于等于3  直接结束当前页面
                        finish();
                    }

                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        boolean isjoined = object.getBoolean("isjoined");
                        if (isjoined) {
                            joinedCount = joinedCount + 1;

                        }
                        // Every row not yet joined starts checked; joined ones are counted in
                        // joinedCount instead. Confirming without changes follows them all.
                        object.put("isChecked", !isjoined);
                    }

                    if (joinedCount >= 3) {  //如果已经加入3个了  就直接结束当前页面
                        finish();
                    }
                    // The array is turned back into text and parsed into RecommendItem so that the
                    // isChecked value put on each JSON object above reaches the items the adapter
                    // shows.
                    itemList = JSON.parseArray(jsonArray.toString(), RecommendItem.class);
                    boxAdapter = new CheckBoxAdapter(RecommendActivity.this, itemList);
                    listview.setAdapter(boxAdapter);
                } else {
                    finish();
                }
            }
        });
    }


    @OnClick(R.id.btn_choose)
    public void choose() {
        list.clear();
        // Walks every adapter row and takes the id of each checked one as a string.
        for (int i = 0; i < boxAdapter.getCount(); i++) {
            RecommendItem p = boxAdapter.getItem(i);
            if (p.isChecked) {
                list.add(p.getId() + "");

            }
        }
        // Example: with 1 joined and 1 ticked the sum is 2, so the toast asks for 3 - 2 = 1 more.
        // With 1 joined and 2 ticked, the follow requests go out.
        if ((list.size() + joinedCount) < 3) {  //如果已加入的加上选的总数不到三个  提示
            showToast("请至少选择" + (3 - (list.size() + joinedCount)) + "个");
        } else {
            for (int i = 0; i < list.size(); i++) {
                String id = list.get(i);
                Net net = Net.url("http://app.site.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", id);
                // The callback is empty, so each follow result is ignored and the screen moves on
                // without waiting for any reply.
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                    }
                });
            }
            // Stores a true receive state keyed by the current user's id as text.
            Ioc.get(SharedPreferencesUtil.class).setReceiveState("" + Ioc.get(UserPreference.class).getUserId(), true);
            UrlSchemeProxy.mainIndex(this).go();
            showToast("添加成功");
            finish();
        }



    }

    @Override
    public void showToast(String toast) {
        Ioc.get(IDialog.class).showToastShort(this, toast);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns true, so the key is consumed and only a hint to tap the confirm button
        // appears. Every other key gets default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showToast("请点击我选好了");
            return true;

        } else {

            return super.onKeyDown(keyCode, event);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
