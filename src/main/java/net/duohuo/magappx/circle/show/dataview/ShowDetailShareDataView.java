/*
 * Builds the share panel for a show detail. The constructor inflates the share layout and hides
 * platform buttons that lack configured keys or whose app check fails. bindView then sets the
 * share, award-box and red-packet views from the ShowDetail and SiteConfig. Each platform click
 * goes through share, which builds a Umeng web link from the detail's share data and starts a
 * ShareAction. Its listener shows and hides progress, and on success reports the share to the
 * server, notifies the optional callbacks and may pop a red-packet window. The click handlers and
 * the listener all read getData(), so the view needs its data before any button is pressed.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.ShareMediaUtil;
import net.duohuo.magappx.common.view.RedPacketPopupWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowDetailShareDataView extends DataView<ShowDetail> {


    @BindView(R.id.circle_friend)
    View circleFriendView;
    @BindView(R.id.wx_friend)
    View wxFriendView;
    @BindView(R.id.qq)
    View qqView;
    @BindView(R.id.qq_qzone)
    View qqZoneView;
    @BindView(R.id.sina)
    View sinaView;
    @BindView(R.id.padding)
    View paddingV;

    @BindView(R.id.share_item) View shareItem;
    @BindView(R.id.share_titlt_view)
    View shareTitltView;
    @BindView(R.id.share_icon_view) View shareIconView;


    /**
     * Optional. This class calls only onShareSuccess on it, and only after a successful share.
     */
    CallBack callBack;
    /**
     * Cached by bindView from the red_packet JSON. The share listener reads it, so a WeChat
     * Moments share shows the popup only if the bound detail had a red packet.
     */
    private boolean hasRedPacket;
    /**
     * Optional. It is called only after a successful share when share tasks are enabled, the user
     * is logged in and ShareMediaUtil.isUmengMedia accepts the platform.
     */
    private OpenTaskCallBack openTaskCallBack;

    @BindView(R.id.award_box)
    View awardBox;
    @BindView(R.id.red_packet_record)
    TextView redPacketRecordV;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;
    @BindView(R.id.award_rule)
    TextView awardRuleV;

    @BindString(R.string.share_task_des)
    String shareTaskDes;


    public ShowDetailShareDataView(Context context) {
        super(context);
        // Inflated without a parent. setVisible runs after setView because it reads the button
        // fields.
        View root = LayoutInflater.from(context).inflate(R.layout.share_layout, null);
        this.setView(root);
        setVisible();
    }


    // Hides share targets whose keys are not configured or whose app is not available
    private void setVisible() {
        // Each platform group is hidden when its app id or secret string resource is empty or when
        // AppUtil.uninstallSoftware returns false for its package. WeChat Moments and WeChat
        // friend share one check, and so do QQ and Qzone.
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid))
                || TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret))
                || !AppUtil.uninstallSoftware(getContext(), "com.tencent.mm")) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid))
                || TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret))
                || !AppUtil.uninstallSoftware(getContext(), "com.tencent.mobileqq")) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid))
                || TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret))
                || !AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            sinaView.setVisibility(View.GONE);
        }

        // The padding view is shown only when every one of the five targets ended up GONE. If even
        // one remains visible, padding is GONE.
        if(circleFriendView.getVisibility() == View.GONE
                && wxFriendView.getVisibility() == View.GONE
                && qqView.getVisibility() == View.GONE
                && qqZoneView.getVisibility() == View.GONE
                && sinaView.getVisibility() == View.GONE){

            paddingV.setVisibility(View.VISIBLE);
        }else{
            paddingV.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(ShowDetail data) {

        // All three views follow isOpenShare, but shareTitltView is set again below, so its final
        // visibility depends only on the share-task flag.
        shareItem.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);
        shareTitltView.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);
        shareIconView.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);



        // Only the exact string "1" enables the share task. Null or any other value hides awardBox
        // and shows the title.
        boolean isOpenShareTask =  "1".equals(Ioc.get(SiteConfig.class).is_open_share_task);
        awardBox.setVisibility(isOpenShareTask ? View.VISIBLE : View.GONE);

        shareTitltView.setVisibility(isOpenShareTask ? View.GONE : View.VISIBLE);


        ShapeUtil.shapeRect(redPacketRecordV, IUtil.dip2px(context, 15.0F), "#FF5A59");
        String red_packet_title = SafeJsonUtil.getString(data.getRed_packet(), "title");
        redPacketRecordV.setText(red_packet_title);
        // The record label needs has_red_packet to be true and a non-empty title, while the red
        // icon needs only has_red_packet. For example, has_red_packet true with an empty title
        // shows the icon but hides the label.
        hasRedPacket = SafeJsonUtil.getBoolean(data.getRed_packet(), "has_red_packet");
        redPacketRecordV.setVisibility(hasRedPacket && !TextUtils.isEmpty(red_packet_title) ? View.VISIBLE : View.GONE);

        shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);

        // When a rule link is configured, the description gets an extra suffix that invites a tap,
        // which awardRuleClick turns into navigation to that link.
        awardRuleV.setText(TextUtils.isEmpty(Ioc.get(SiteConfig.class).share_task_rule_link) ? shareTaskDes : shareTaskDes + "，详细规则>");

    }


    @OnClick(R.id.red_packet_record)
    public void redPacketRecordClick(){
       // Opens the link stored in the current detail's red_packet JSON via UrlScheme.toUrl.
       String link = SafeJsonUtil.getString(getData().getRed_packet(), "link");
       UrlScheme.toUrl(context, link);
    }




    @OnClick(R.id.circle_friend)
    public void shareCircleFriend() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.wx_friend)
    public void shareWx() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq() {
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone() {
        share(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.sina)
    public void shareSina() {
        // Repeats the Weibo app check from setVisible at click time, so the tap does nothing if
        // the check now returns false.
        if (!AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            return;
        }
        share(SHARE_MEDIA.SINA);
    }


    @OnClick(R.id.award_rule)
    public void awardRuleClick(){
        // Opens the configured rule link. The label only advertises the link when
        // share_task_rule_link is non-empty, but the click is bound either way.
        UrlScheme.toUrl(context, Ioc.get(SiteConfig.class).share_task_rule_link);
    }


    /**
     * Public, so any SHARE_MEDIA can be shared from outside the buttons. The thumbnail falls back
     * to the bundled icon_256x256 drawable when picurl is empty, and the description falls back to
     * a fixed default text when des is empty. The title is used as is.
     */
    public void share(SHARE_MEDIA type) {
        UMWeb web = new UMWeb(getData().getSharedata().getLinkurl());
        String icon = getData().getSharedata().getPicurl();
        UMImage thumb;
        if (TextUtils.isEmpty(icon)) {
            thumb = new UMImage(getContext(), R.drawable.icon_256x256);
        } else {
            thumb = new UMImage(getContext(), icon);
        }
        web.setThumb(thumb);
        web.setDescription(TextUtils.isEmpty(getData().getSharedata().getDes()) ? "点击查看详情" : getData().getSharedata().getDes());
        web.setTitle(getData().getSharedata().getTitle());
        // The cast requires the context to be an Activity. Progress handling and follow-up work
        // happen in umShareListener.
        new ShareAction((Activity) getContext()).withMedia(web).setPlatform(type)
                .setCallback(umShareListener).share();
    }

    /**
     * Each callback only touches progress when the context is a MagBaseActivity, and swallows any
     * exception from it, so a share still completes from other activities without a progress
     * dialog.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "开始");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).showProgress("分享中");
                }
            } catch (Exception ignore) {
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "成功");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception ignore) {
            }

            // Reports the shared title and link to the server. The empty Task ignores the
            // response.
            Net net = Net.url("http://app.example/mag/user/v1/share/successCallBack");
            net.param("title", getData().getSharedata().getTitle());
            net.param("url", getData().getSharedata().getLinkurl());
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result r) {

                }
            });

            // Notifies the optional callback with share_media.toString() after the server report
            // has been sent.
            if (callBack != null) {
                callBack.onShareSuccess(share_media.toString());
            }
            if(ShareMediaUtil.isUmengMedia(share_media) && openTaskCallBack != null &&  UserApi.checkLogin()){
                if("1".equals(Ioc.get(SiteConfig.class).is_open_share_task)){
                    openTaskCallBack.onOpenTaskCallBack();
                }
            }
            // The red-packet popup appears only for WeChat Moments shares by a logged-in user,
            // using the red_packet JSON parsed into a RedPacketItem. A QQ share of a detail with a
            // red packet shows nothing.
            if(share_media == SHARE_MEDIA.WEIXIN_CIRCLE && hasRedPacket && UserApi.checkLogin()){
                RedPacketItem redPacketItem = SafeJsonUtil.parseBean(getData().getRed_packet(), RedPacketItem.class);
                new RedPacketPopupWindow(context, redPacketItem).show((Activity) context);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Errors only dismiss the progress. No server report or callback follows, and the same
            // holds for onCancel.
            LogUtil.i("xsx", "失败：" + throwable.getMessage());
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception ignore) {
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "取消");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception ignore) {
            }
        }
    };




    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onRefresh();

        void onReport();

        void onCard();

        /**
         * Receives the platform name after a successful share.
         */
        void onShareSuccess(String type);
    }



    public void setOpenTaskCallBack(OpenTaskCallBack openTaskCallBack) {
        this.openTaskCallBack = openTaskCallBack;
    }


    /**
     * Fired at most once per successful share, under the conditions checked in onResult.
     */
    public interface OpenTaskCallBack{
        void onOpenTaskCallBack();
    }
}
