/*
 * Binds one comment JSON object to the item_comment layout. A HeadDataView and a UserNameDataView
 * share the row's root and get the same parsed User. The applaud, reply and delete actions read
 * their endpoints from values attached to the row via get. Applaud and delete update the list
 * locally once the server reports success. Applaud rewrites the JSON and re-binds the row, and
 * delete removes the row from the adapter. Applaud and reply first pass through the login gate.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A comment row: author (avatar, name, certification), text, time, the comment it quotes, up to
 * two replies under it with "more", a "divine comment" mark, and its applauds.
 * The list sets the calls through its adapter: "applaud_url" / "cancel_applaud_url" (applaud),
 * "reply_url" (reply, opens the comment screen), "delete_url" (delete one's own comment); each is
 * sent the comment's id as comment_id.
 */
public class CommentDataView extends DataView<JSONObject> {
    TextView applaudsCountV;
    ImageView applaudsIconV;
    ImageView moreV;
    TextView timeV;
    TextView replyInfoV;
    TextView replyContentV;
    LinearLayout replyBoxV;
    TextView contentV;
    View replyLzlBox;
    View replyMoreV;
    ImageView iconDivineV;
    View itemV;
    TextView certDesV;
    TextView[] replyLzLs;
    /**
     * The color for the applaud count when the current user has applauded.
     */
    int link;
    /**
     * The color for the applaud count otherwise.
     */
    int grey;

    HeadDataView headDataView;
    UserNameDataView userNameDataView;

    public CommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_comment, null));
        headDataView = new HeadDataView(context, getRootView());
        userNameDataView = new UserNameDataView(context, getRootView());
    }

    @Override
    public void bindView(JSONObject data) {
        // A null comment leaves the row as it was.
        if (data == null) return;
        User user = SafeJsonUtil.parseBean(data.getJSONObject("user"), User.class);
        // Without a user object, the avatar and name keep whatever they showed before.
        if (user != null) {
            headDataView.setData(user);
            userNameDataView.setData(user);
        }
        contentV.setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(data, "content")));
        timeV.setText(SafeJsonUtil.getString(data, "create_time_str"));
        String cert = SafeJsonUtil.getString(data, "cert_des");
        certDesV.setText(cert);
        certDesV.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        iconDivineV.setVisibility(SafeJsonUtil.getBoolean(data, "is_divine") ? View.VISIBLE : View.GONE);
        JSONObject quote = data.getJSONObject("quote");
        // The quote box shows only for a non-empty quote object. An empty object still gets its
        // texts set, but stays hidden.
        replyBoxV.setVisibility(quote == null || quote.isEmpty() ? View.GONE : View.VISIBLE);
        if (quote != null) {
            replyInfoV.setText("回复 " + SafeJsonUtil.getString(quote, "user_name") + "：");
            replyContentV.setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(quote, "content")));
        }
        JSONArray lzl = data.getJSONArray("lzl");
        int lzlCount = lzl == null ? 0 : lzl.size();
        replyLzlBox.setVisibility(lzlCount == 0 ? View.GONE : View.VISIBLE);
        // The length of replyLzLs caps how many replies show. Slots past the reply count are
        // hidden, so a reused row does not keep old replies.
        for (int i = 0; i < replyLzLs.length; i++) {
            replyLzLs[i].setVisibility(i < lzlCount ? View.VISIBLE : View.GONE);
            if (i < lzlCount) {
                JSONObject reply = lzl.getJSONObject(i);
                replyLzLs[i].setText(SafeJsonUtil.getString(reply, "user_name") + "：" + SafeJsonUtil.getString(reply, "content"));
            }
        }
        // "more" shows when the server's total exceeds the slots. For example, lzl_count 5 with
        // two slots shows it, and 2 does not.
        replyMoreV.setVisibility(SafeJsonUtil.getInteger(data, "lzl_count") > replyLzLs.length ? View.VISIBLE : View.GONE);
        boolean applauded = SafeJsonUtil.getBoolean(data, "is_applaud");
        int count = SafeJsonUtil.getInteger(data, "applaud_count");
        // A zero count shows empty text rather than "0".
        applaudsCountV.setText(count > 0 ? String.valueOf(count) : "");
        applaudsCountV.setTextColor(applauded ? link : grey);
        applaudsIconV.setImageResource(applauded ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
    }

    /**
     * Returns the value attached to the row under that name as a string, or null when nothing is
     * attached.
     */
    private String key(String name) {
        Object value = get(name);
        return value == null ? null : value.toString();
    }

    void onZan() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final JSONObject data = getData();
                // The current state picks the endpoint. An applauded comment calls the cancel URL.
                final boolean applauded = SafeJsonUtil.getBoolean(data, "is_applaud");
                String url = key(applauded ? "cancel_applaud_url" : "applaud_url");
                // With no endpoint attached, the tap does nothing.
                if (TextUtils.isEmpty(url)) return;
                Net net = Net.url(url);
                net.param("comment_id", SafeJsonUtil.getString(data, "id"));
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            Ioc.get(IDialog.class).showToastShort(context, TextUtils.isEmpty(result.msg()) ? "操作失败" : result.msg());
                            return;
                        }
                        // Writes the new state into the row's own JSON so that notifyChange
                        // re-binds from it.
                        data.put("is_applaud", !applauded);
                        // Math.max keeps the count from going negative. For example, cancelling
                        // with a stored count of 0 stays 0, not -1.
                        data.put("applaud_count", Math.max(0, SafeJsonUtil.getInteger(data, "applaud_count") + (applauded ? -1 : 1)));
                        notifyChange();
                    }
                });
            }
        });
    }

    void onClick(View view) {
        // The delete option is offered only when the comment's author id matches the stored user
        // id, a user is logged in, and a delete URL is attached. Otherwise the sheet offers only
        // copy.
        final boolean own = SafeJsonUtil.getInteger(getData(), "user.id") == Ioc.get(UserPreference.class).getUserId()
                && UserApi.checkLogin() && !TextUtils.isEmpty(key("delete_url"));
        ActionSheet sheet = new ActionSheet(context);
        sheet.setItems(own ? new String[]{"复制", "删除"} : new String[]{"复制"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                // Index 0 is always copy. Any other index can only come from the two-item sheet,
                // which means delete.
                if (index == 0) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, SafeJsonUtil.getString(getData(), "content")));
                    Ioc.get(IDialog.class).showToastShort(context, "已复制");
                } else {
                    delete();
                }
            }
        });
        sheet.show((Activity) context);
    }

    void delete() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除这条评论？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any button other than the positive one cancels without a request.
                if (which != DialogInterface.BUTTON_POSITIVE) return;
                Net net = Net.url(key("delete_url"));
                net.param("comment_id", SafeJsonUtil.getString(getData(), "id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On success, the row's position is removed from the adapter and the list
                        // is redrawn. Without an adapter, nothing changes locally.
                        if (result.success() && getAdapter() != null) {
                            getAdapter().remove(getPosition());
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    /**
     * A tap on the row itself behaves as reply.
     */
    void itemClick() {
        replyClick();
    }

    /** Opens the comment screen to reply to this comment (logged in first). */
    void replyClick() {
        // The URL is read before login, so a row without a reply URL never asks the user to log
        // in.
        final String url = key("reply_url");
        if (TextUtils.isEmpty(url)) return;
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                JSONObject params = new JSONObject();
                params.put("comment_id", SafeJsonUtil.getString(getData(), "id"));
                Intent intent = new Intent(context, CommonCommentActivity.class);
                intent.putExtra("postUrl", url);
                intent.putExtra("params", params.toJSONString());
                // Passes the replied-to author's name to the comment screen along with the post
                // URL and the comment_id parameters.
                intent.putExtra("replyName", SafeJsonUtil.getString(getData(), "user.name"));
                context.startActivity(intent);
            }
        });
    }
}
