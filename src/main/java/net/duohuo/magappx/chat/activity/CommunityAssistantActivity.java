/*
 * Keeps the thread in the messages array, oldest first. load replaces it with the newest page and
 * scrolls to the end, and loadOld prepends the page before the first held message when the user
 * pulls to refresh. The recycler adapter and the menu grid read fields that the network callbacks
 * also write, so each callback updates the data and then notifies its adapter. The click handlers
 * toggle the menu, input and face panels at the bottom, and showMenuBar keeps the menu bar and the
 * input bar from showing together.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Message screen of a community assistant (official account, extra id). Its messages come from
 * API.Chat.assistant, older ones on pull from API.Chat.oldassistant. When the assistant has a menu
 * (extra menu "1") the bottom shows the menu bar, and the keyboard key swaps it for the input bar.
 */
@SchemeName("assistant")
public class CommunityAssistantActivity extends MagBaseActivity {
    RecyclerView chatMainRecyclerView;
    SwipeRefreshLayout chatMainRefresh;
    View chatLLBottomV;
    FaceLayout facelayout;
    EditText mailChatEt;
    TextView chatBottomSend;
    ImageView chatMoreV;
    View bottomMenuLayoutV;
    View leftkeyboardV;
    View leftlistV;
    CustomMenuView customlayoutV;
    View gvLl;
    GridView menuGv;
    ImageView chatFaceV;
    /**
     * Background colours: grey_light_deep marks the user's own messages and grey_bg marks all
     * others.
     */
    int grey_bg;
    int grey_light_deep;
    String navigatorbgStr;

    @Extra
    String id;
    @Extra
    String name;
    @Extra
    String type;
    @Extra
    String menu;

    /**
     * Final, so the adapter (built when the fields are initialised) and the callbacks share this
     * one array; it is changed in place and never replaced.
     */
    final JSONArray messages = new JSONArray();
    /**
     * Replaced whole by loadMenu; onItemClick indexes it by grid position.
     */
    JSONArray menus = new JSONArray();
    /**
     * Holds the names in the same order as menus, so a grid position names the same entry in both.
     */
    final List<String> menuNames = new ArrayList<>();
    ArrayAdapter<String> menuAdapter;
    final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView v = new TextView(parent.getContext());
            int pad = IUtil.dip2px(parent.getContext(), 10);
            v.setPadding(pad, pad, pad, pad);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final JSONObject msg = messages.getJSONObject(position);
            TextView v = (TextView) holder.itemView;
            // A message with a non-empty title shows the title; otherwise it shows its content.
            v.setText(TextUtils.isEmpty(msg.getString("title")) ? msg.getString("content") : msg.getString("title"));
            v.setBackgroundColor(msg.getBooleanValue("is_self") ? grey_light_deep : grey_bg);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A message without a link does nothing when tapped.
                    if (!TextUtils.isEmpty(msg.getString("link"))) {
                        UrlScheme.toUrl(CommunityAssistantActivity.this, msg.getString("link"));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_assistant);
        setTitle(name);
        // The action text opens the assistant's info screen for this id.
        getNavigator().setActionText("详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.communityInfo(CommunityAssistantActivity.this).assistantId(id).go();
            }
        });
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOld();
            }
        });
        facelayout.bindContentView(mailChatEt);
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once text is typed, the send button replaces the more button; clearing the field
                // brings the more button back.
                chatBottomSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                chatMoreV.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        menuAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, menuNames);
        menuGv.setAdapter(menuAdapter);
        // The bar is chosen before any load, from the menu extra alone; the menu items themselves
        // arrive later from loadMenu.
        showMenuBar("1".equals(menu));
        load();
        if ("1".equals(menu)) {
            loadMenu();
        }
    }

    void showMenuBar(boolean show) {
        bottomMenuLayoutV.setVisibility(show ? View.VISIBLE : View.GONE);
        chatLLBottomV.setVisibility(show ? View.GONE : View.VISIBLE);
        // The key that returns to the menu bar appears only when the assistant has a menu,
        // whichever bar is showing.
        leftlistV.setVisibility("1".equals(menu) ? View.VISIBLE : View.GONE);
    }

    void load() {
        Net net = Net.url(API.Chat.assistant);
        net.param("id", id);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Replaces rather than appends, so calling load again drops older pages
                    // fetched by loadOld.
                    messages.clear();
                    messages.addAll(result.getList());
                    adapter.notifyDataSetChanged();
                    // max keeps the position at 0 when the list is empty.
                    chatMainRecyclerView.scrollToPosition(Math.max(0, messages.size() - 1));
                }
            }
        });
    }

    void loadOld() {
        Net net = Net.url(API.Chat.oldassistant);
        net.param("id", id);
        // The first held message's id is the cursor for the older page; when nothing has loaded
        // yet, an empty string is sent.
        net.param("msg_id", messages.isEmpty() ? "" : messages.getJSONObject(0).getString("id"));
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The spinner stops on every outcome: success, refusal or network error.
                chatMainRefresh.setRefreshing(false);
                if (result.success()) {
                    // Inserted before the held messages, keeping the order in which the server
                    // returned them.
                    messages.addAll(0, result.getList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                chatMainRefresh.setRefreshing(false);
            }
        });
    }

    void loadMenu() {
        Net net = Net.url(API.Chat.customMenu);
        net.param("id", id);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    menus = result.getList();
                    customlayoutV.setMenus(menus);
                    menuNames.clear();
                    // Rebuilt in the order of menus, so the grid's positions match the indexes
                    // that onItemClick reads.
                    for (int i = 0; i < menus.size(); i++) {
                        menuNames.add(menus.getJSONObject(i).getString("name"));
                    }
                    menuAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /** The keyboard key of the menu bar opens the input bar; the list key of the input bar goes back. */
    void bottomLayoutClick(View v) {
        // With menu "1", a click on R.id.bottom_menu_layout gives showMenuBar(false), which shows
        // the input bar, and a click on any other view gives showMenuBar(true). Without a menu, it
        // always gives false.
        showMenuBar(v.getId() != R.id.bottom_menu_layout && "1".equals(menu));
    }

    /** Shows what was typed in the thread as the user's own message. */
    void onSendClick() {
        String text = mailChatEt.getText().toString();
        if (TextUtils.isEmpty(text)) return;
        JSONObject msg = new JSONObject();
        msg.put("content", text);
        msg.put("is_self", true);
        // Appended at the end, the newest position; a later load replaces the whole list and drops
        // it.
        messages.add(msg);
        adapter.notifyDataSetChanged();
        mailChatEt.setText("");
    }

    void onChatMoreClick() {
        // Toggles the more grid and always closes the face panel, so opening the grid also closes
        // the face panel.
        gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        facelayout.hide();
    }

    void onItemClick(int position) {
        // The position comes from the grid, whose names were built in the same order as menus.
        UrlScheme.toUrl(this, menus.getJSONObject(position).getString("link"));
    }

    void onFaceClick() {
        // The face panel and the soft keyboard swap places: showing one hides the other.
        if (facelayout.getVisibility() == View.VISIBLE) {
            facelayout.hide();
            IUtil.showSoftInput(mailChatEt);
        } else {
            facelayout.show();
            IUtil.hideSoftInput(mailChatEt);
        }
    }
}
