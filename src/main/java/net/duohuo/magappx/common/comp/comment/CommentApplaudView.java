/*
 * Draws the bottom action bar for one CommentInfo item and handles its taps. bindView reads the
 * item to set the applaud icon and count, the comment count, the page icon and a red-packet
 * marker. An applaud tap waits for login and posts to the item's add or cancel URL. Only on a
 * successful result does it flip the local applaud flag and count, call notifyChange and report
 * the new state to the applaud callback. A comment tap opens CommonCommentActivity with the item's
 * URL and parameters, and a share tap goes to the listener from setShareListen; both login paths
 * cast the context to Activity, so the bar must be built with one.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class CommentApplaudView extends DataView<CommentInfo> {

    @BindString(R.string.content_bottom_comment)
    String contentHint;
    @BindView(R.id.comment)
    @ClickAlpha
    TextView commentV;
    @BindView(R.id.icon_share)
    @ClickAlpha
    ImageView iconShareV;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;
    @BindView(R.id.applauds_icon)
    @ClickAlpha
    ImageView applaudsIconV;
    @BindView(R.id.page_icon)
    ImageView pageIcon;
    @BindView(R.id.page)
    @ClickAlpha
    TextView pageV;
    @BindView(R.id.zan_number)
    TextView applaudCount;
    @BindView(R.id.comment_number)
    TextView commentCount;
    CommentActivity.CommentCallBack commentCallBack;
    /**
     * Optional; it is told about an applaud only after the server accepted it, and it receives the
     * new state.
     */
    ApplaudCallBck applaudCallback;
    private boolean isApplaudComment;
    private shareListenClick shareListenClick;

    public CommentApplaudView(Context context, View view) {
        super(context, view);
    }

    public CommentApplaudView(Context context) {
        super(context);
        // Inflated with a null root, so layout parameters on the bar's root element are not
        // applied until the view is added to a parent.
        setView(LayoutInflater.from(context).inflate(R.layout.include_comment_bar, null));
    }

    public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    public void setApplaudCallback(ApplaudCallBck applaudCallback) {
        this.applaudCallback = applaudCallback;
    }

    @OnClick(R.id.applauds_icon)
    public void setApplaudIconVClick(View view) {
        // Rapid repeat taps are dropped before the login step, so a double tap cannot post twice.
        // A bar with no item yet (its page not loaded) has nothing to applaud.
        if (getData() == null || OnClickUtil.isFastDoubleClick()) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Chooses the request from the current state: an applauded item posts to
                // applaudCancelUrl, otherwise to applaudAddUrl, with one parameter whose key and
                // value come from the item.
                Net request = Net.url(getData().isApplaud ? getData().applaudCancelUrl : getData().applaudAddUrl);
                request.param(getData().applaudKey, getData().applaudValue);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The count is adjusted before the flag flips because the ternary
                            // reads the old flag: applauded with 5 gives 4, not applauded with 5
                            // gives 6. A failed result leaves both unchanged.
                            getData().setApplaudCount(getData().isApplaud() ? getData().getApplaudCount() - 1 : getData().getApplaudCount() + 1);
                            getData().isApplaud = !getData().isApplaud;
                            // Runs after the data is changed so the bar can be redrawn from the
                            // flipped state.
                            notifyChange();
                            if (applaudCallback != null) {
                                applaudCallback.onApplaudCallBck(getData().isApplaud);
                            }
                        }
                    }
                });

            }
        });
    }

    @Override
    public void bindView(CommentInfo data) {
        // With no item the views keep whatever they showed before.
        if (data == null) {
            return;
        }
        commentV.setText(TextFaceUtil.parseCommentHint("C "+contentHint));

        pageIcon.setVisibility(data.showPage ? View.VISIBLE : View.GONE);
        iconShareV.setVisibility(data.isShowShare() ? View.GONE : View.GONE);

        isApplaudComment = data.isApplaud();
        applaudsIconV.setVisibility(data.isShowApplaud() ? View.VISIBLE : View.GONE);
        applaudsIconV.setImageResource(data.isApplaud() ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
        // A count of zero hides the number; 12 is shown as the text 12.
        applaudCount.setVisibility(data.getApplaudCount() == 0 ? View.GONE : View.VISIBLE);
        applaudCount.setText(data.getApplaudCount() + "");

        commentCount.setVisibility(data.getCommentCount() == 0 ? View.GONE : View.VISIBLE);
        commentCount.setText(data.getCommentCount() + "");
        // The red-packet marker follows the has_red_packet flag read from the item's redPacket
        // JSON.
        boolean showRed = SafeJsonUtil.getBoolean(data.redPacket, "has_red_packet");
        shareIconRedV.setVisibility(showRed ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the comment screen for the bound item (its commentUrl), after login.
     */
    @OnClick(R.id.comment)
    void onComment() {
        if (getData() == null || TextUtils.isEmpty(getData().commentUrl)) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(context, CommonCommentActivity.class);
                intent.putExtra("postUrl", getData().commentUrl);
                // Parameters travel as a JSON string; with none the extra is put as null.
                intent.putExtra("params", getData().commentParams == null ? null : getData().commentParams.toJSONString());
                context.startActivity(intent);
            }
        });
    }

    @OnClick({R.id.page, R.id.icon_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page:
            case R.id.icon_share:
                break;
        }
    }

    /**
     * share_icon has no field in this class; it is wired only for this tap.
     */
    @OnClick(R.id.share_icon)
    public void onShare() {
        // With no listener set the tap does nothing.
        if (shareListenClick != null) {
            shareListenClick.shareClick();
        }
    }

    public void setShareListen(CommentApplaudView.shareListenClick shareListen) {
        this.shareListenClick = shareListen;
    }

    public interface shareListenClick {
        public void shareClick();
    }

    /**
     * Receives the applaud state after a successful toggle, true meaning applauded.
     */
    public interface ApplaudCallBck {
        public void onApplaudCallBck(Boolean isApplaud);
    }
}
