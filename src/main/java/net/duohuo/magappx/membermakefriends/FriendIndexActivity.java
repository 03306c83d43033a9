/*
 * Shows one person's meet profile from makeFriendInfo as a flat list of "title：content" lines and
 * lets the viewer act on that person. onCreate decides from userId whether the profile is the
 * viewer's own, sets which bar buttons show, wires the list to the shared lines list and then
 * calls load. load fills info, which the menu's card action and toChat read later, so those check
 * info for null. like and superlike go through operate, whose matching answer reveals the pair
 * box; its send button hands that box to the static sendPairMessage, which IndexRunIntoSbActivity
 * also calls.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.common.view.ScrollListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.popuview.FriendIndexPopupWindow;
import net.duohuo.magappx.openimui.chat.ChatView;

import java.util.ArrayList;
import java.util.List;

/**
 * Meet profile of userId (makeFriendInfo): its sections listed, and a bottom bar to like,
 * super-like, send a gift or chat; on one's own profile the bar offers "edit info" instead. A
 * matching like opens the pair box, whose first message goes through the chat client.
 */
@SchemeName("meetHome")
public class FriendIndexActivity extends MagBaseActivity {
    ScrollListView listV;
    View pairBoxV;
    FrescoImageView pairPicV;
    EditText pairEditTextV;
    View giftV;
    View chatV;
    ImageView likeV;
    View superlikeV;
    View editInfoV;
    View menuViewV;

    @Extra
    String userId;
    @Extra
    String picUrl;
    JSONObject info;
    final List<String> lines = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_index);
        // The profile counts as the viewer's own when userId is empty or equals the stored user id
        // turned into a string, e.g. stored id 42 compares against "42".
        boolean self = TextUtils.isEmpty(userId) || userId.equals(Ioc.get(UserPreference.class).getUserId() + "");
        editInfoV.setVisibility(self ? View.VISIBLE : View.GONE);
        // These four actions make no sense on one's own profile, so they are hidden exactly when
        // edit info is shown.
        for (View v : new View[]{giftV, chatV, likeV, superlikeV}) {
            v.setVisibility(self ? View.GONE : View.VISIBLE);
        }
        // The adapter is backed by lines itself, so load only has to refill that list and call
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        listV.setAdapter(adapter);
        menuViewV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
        // load runs last so that adapter and likeV are in place when its answer arrives.
        load();
    }

    void load() {
        Net net = Net.url(API.MemberMakeFriends.makeFriendInfo);
        net.param("user_id", userId);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure info and lines stay as they were; on the first load info stays null.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                info = result.getData();
                setTitle(info.getString("nickname"));
                lines.clear();
                JSONArray sections = info.getJSONArray("sections");
                // A missing sections array leaves the list empty; a section with title A and
                // content B becomes the line "A：B".
                for (int i = 0; sections != null && i < sections.size(); i++) {
                    JSONObject s = sections.getJSONObject(i);
                    lines.add(s.getString("title") + "：" + s.getString("content"));
                }
                adapter.notifyDataSetChanged();
                // The like button shows selected only when is_like is exactly "1".
                likeV.setSelected("1".equals(info.getString("is_like")));
            }
        });
    }

    void showMenu() {
        new FriendIndexPopupWindow(this, new FriendIndexPopupWindow.FriendIndexActionCallback() {
            @Override
            public void chatAction() {
                // The menu's chat item uses the same path as the chat button.
                toChat(chatV);
            }

            @Override
            public void cardAction() {
                // Before load succeeds info is null, so empty strings go to the share card instead
                // of null name, id or picture.
                String name = info == null ? null : info.getString("nickname");
                UrlSchemeProxy.shareCard(FriendIndexActivity.this).userId(userId == null ? "" : userId)
                        .topicHeadUrl(picUrl == null ? "" : picUrl).topicTitle(name == null ? "" : name).go();
            }

            @Override
            public void reportAction() {
                // Reports this user with type "user"; the server's message is shown whether or not
                // it succeeded.
                Net net = Net.url(API.Common.report);
                net.param("type", "user");
                net.param("type_value", userId);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        showToast(result.msg());
                    }
                });
            }

            @Override
            public void commandAction() {
                // The command word popup gets the nickname as title and code_word as content.
                JSONObject word = new JSONObject();
                word.put("title", SafeJsonUtil.getString(info, "nickname"));
                word.put("content", SafeJsonUtil.getString(info, "code_word"));
                new ShareWordOfCommandPopwindow(FriendIndexActivity.this, word).show(FriendIndexActivity.this);
            }
        }).show(this);
    }

    void onPairBoxClick() {
        pairEditTextV.clearFocus();
    }

    /** Gifts are paid: only a successful meetPay sends one. */
    void giftClick() {
        Net net = Net.url(API.MemberMakeFriends.meetPay);
        net.param("user_id", userId);
        net.param("type", "gift");
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Success shows a fixed text; a failure shows the server's message.
                showToast(result.success() ? "赠送成功" : result.msg());
            }
        });
    }

    void toChat(View v) {
        Intent intent = new Intent(this, ChatView.class);
        intent.putExtra("id", userId);
        // If the profile has not loaded yet the chat opens with an empty name.
        intent.putExtra("name", info == null ? "" : info.getString("nickname"));
        startActivity(intent);
    }

    void like() {
        operate(IndexRunIntoSbActivity.OP_LIKE);
    }

    void superlike() {
        operate(IndexRunIntoSbActivity.OP_SUPERLIKE);
    }

    /**
     * type is one of IndexRunIntoSbActivity's OP_ values. Any success marks the like button,
     * super-likes included; is_matching "1" also opens the pair box, using the picUrl extra rather
     * than anything from info.
     */
    void operate(int type) {
        Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", userId);
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                likeV.setSelected(true);
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_matching"))) {
                    pairBoxV.setVisibility(View.VISIBLE);
                    pairPicV.loadView(picUrl, R.color.image_def);
                }
            }
        });
    }

    void editInfoClick() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    void pairSendMsgClick() {
        sendPairMessage(this, userId, pairEditTextV, pairBoxV);
    }

    /** Sends the pair box's first message to userId through the chat client; a sent one clears and closes the box. */
    static void sendPairMessage(final MagBaseActivity activity, String userId, final EditText pairEditText, final View pairBox) {
        String msg = pairEditText.getText().toString();
        // Empty text sends nothing and leaves the box open; the text is not trimmed, so spaces
        // alone are sent.
        if (TextUtils.isEmpty(msg)) {
            activity.showToast("消息不可为空");
            return;
        }
        // The conversation is keyed "user" plus the id, e.g. "user42", and is created if it does
        // not exist yet.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, MagappChatConversation.TYPE_USER);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                pairEditText.setText("");
                pairBox.setVisibility(View.GONE);
            }

            @Override
            public void onFail() {
                // A failed send keeps the text and the box, so the user can press send again.
                activity.showToast("消息方发送失败，请重试");
            }
        });
    }

    void onContinuePair() {
        // Closes the pair box without sending; any typed text stays in the field.
        pairBoxV.setVisibility(View.GONE);
    }
}
