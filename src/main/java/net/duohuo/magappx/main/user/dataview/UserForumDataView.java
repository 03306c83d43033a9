/*
 * Renders one entry of a user's dynamic feed from a FriendDynamicBean and handles the taps on it.
 * The constructor inflates the layout and sizes the image views once. bindView then fills the
 * texts, picks a three-picture row, a single picture or no picture, and colours the like state.
 * Tapping the entry records the visit and opens its link. Tapping the like box sends an add or
 * cancel request and flips the bean's flag and count on success. Tapping the digest view asks for
 * confirmation, sends a pin or unpin request, then refreshes the adapter and fires
 * "refresh_dynamic_userhome".
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class UserForumDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;
    @BindView(R.id.digest)
    View digestV;
    @BindView(R.id.picboxs)
    LinearLayout picBoxs;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.video_play)
    View videoPlayV;

    public UserForumDataView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.user_forum_item, null);
        setView(view);
        // Three thumbnails share the screen width minus 30dp. For example, on a 1080px display
        // where 30dp comes to 90px, (1080 - 90) / 3 = 330px each, and the single picture's layout
        // height becomes 330 / 10 * 7 = 231px.
        int picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30f))/3;
        layoutPic(picV, picWidth, (int) (picWidth/10f*7f));
        picV.setWidthAndHeight(picWidth, picWidth);
        picV.setControllerListener(new GifsControllerListener(picV, context));

        // Reading picBoxs straight after setView needs the bound fields to be filled by then.
        // Every child of picBoxs must be a FrescoImageView, or the cast throws ClassCastException.
        for (int i = 0; i < picBoxs.getChildCount(); i++) {
            FrescoImageView child = (FrescoImageView) picBoxs.getChildAt(i);
            child.setWidthAndHeight(picWidth, picWidth);
            child.setControllerListener(new GifsControllerListener(child, context));
            layoutPic(child, picWidth, picWidth);
        }
    }


    public void layoutPic(FrescoImageView image,int width,int height){
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = width;
        params.height = height;
        image.setLayoutParams(params);
    }


    @Override
    public void bindView(FriendDynamicBean data) {
        if(data==null){
            return;
        }

        // "isShowDigest" is an extra value attached to this view. A missing value counts as off,
        // and this step only ever makes the digest view visible.
        if (null != get("isShowDigest") && (boolean)get("isShowDigest")) {
            digestV.setVisibility(View.VISIBLE);
        }

        titleV.setMaxLines(2);

        // data.pics is read without a null check, so bindView needs a non-null list. Only the
        // first three pictures are loaded, so a post with 5 pictures shows pictures 0 to 2, and
        // picBoxs must hold at least three children.
        if (data.pics.size() >= 3) {
            viewController(View.VISIBLE, View.GONE, View.GONE);
            for (int j = 0;j<3;j++){
                FrescoImageView image = (FrescoImageView) picBoxs.getChildAt(j);
                PicSetUitl.picWithRadius(image);
                image.loadView(API.fixUrl(data.pics.get(j).getUrlSmall()), R.color.image_def);
            }

        } else if (data.pics.size() > 0) {
            // One or two pictures fall through to the single image. Its play overlay is shown only
            // when the video URL is neither null nor empty.
            viewController(View.GONE, View.VISIBLE, View.GONE);
            PicSetUitl.picWithRadius(picV);
            picV.loadView(API.fixUrl(data.pics.get(0).getUrlSmall()), R.color.image_def);
            videoPlayV.setVisibility("".equals(data.getVideoUrl()) || null == data.getVideoUrl() ? View.GONE : View.VISIBLE);
        } else {
            viewController(View.GONE, View.GONE, View.GONE);
        }
        themeV.setText(data.getForumName());
        // Falls back to a zero read label when the click text is empty and to 0 when the comment
        // count is null. For example, a click text of "12阅读" with a null comment count gives
        // "12阅读·0评论".
        commentCountV.setText((TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) + "·" + (null == data.getCommentCount() ? 0 : data.getCommentCount()) + "评论");
        // A count of 0 shows the plain like label instead of a number, while 5 shows "5".
        applaudsCountV.setText(data.getApplaudCount() == 0 ? "赞" : "" + data.getApplaudCount());

        titleV.setText(TextFaceUtil.parseTopicAndTopLink(data.getTitle(), data.isTop() ? 1 : -1, -1));
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        timeV.setText(data.getCreateTimeStr());
        String videoUrl = data.getVideoUrl();
        // When a video URL exists, every picture of the bean is given that URL as its video
        // thumbnail source. This changes the shared bean on each bind.
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = data.pics;
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    Pic pic = pics.get(i);
                    pic.setVideoThumbnail(videoUrl);
                }
            }
        }

        applaudsCountV.setTextColor(context.getResources().getColor(
           data.is_applaud() ? R.color.link : R.color.grey_light
        ));
        applaudiconV.setImageResource(
           data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n
        );
    }

    /**
     * Both the three-picture branch and the no-picture branch hide the play overlay. Only the
     * single-picture branch sets it again afterwards.
     */
    public void viewController(int picBoxsVisibility, int picVisibility, int videoPlayVisibility) {
        picBoxs.setVisibility(picBoxsVisibility);
        picV.setVisibility(picVisibility);
        videoPlayV.setVisibility(videoPlayVisibility);
    }

    /**
     * Does nothing when there is no bound data or the link is empty. Otherwise it stores a browse
     * record before navigating.
     */
    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {

        FriendDynamicBean dynamic = getData();
        if (null == dynamic) return;

        String link = dynamic.getLink();

        if (TextUtils.isEmpty(link)) return;

        BrowseRecords.browseRecords(dynamic.getTitle(), link);

        UrlScheme.toUrl(context, link);
    }

    /**
     * The current applaud flag picks a cancel or add endpoint, and the content type picks the
     * path. A type other than punchCard, forum or show sends no request, and getData() must be
     * non-null.
     */
    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        if (getData().is_applaud()) {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://app.sample.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://app.sample.example/mag/circle/v1/Forum/contentCancelApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("http://app.sample.example/mag/circle/v1/show/contentCancelApplaud");
            }
        } else {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://app.sample.example/mag/circle/v1/PunchCard/contentAddApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://app.sample.example/mag/circle/v1/Forum/contentAddApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("http://app.sample.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }

    /**
     * Builds a one-item sheet whose label follows the current pin state. Choosing the item opens a
     * confirmation dialog.
     */
    @OnClick(R.id.digest)
    public void onDigest() {
        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer integer) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示",
                   getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
                       @Override
                       public void onClick(int which) {
                           // Only the positive button sends the request. The pin state is read
                           // again here, and forum entries are identified by tid while the other
                           // types use id.
                           if (which == Dialog.BUTTON_POSITIVE) {
                               final  Net net = Net.url(
                                  getData().isTop() ?
                                     "http://app.sample.example/mag/user/v2/User/cancelUserTopRecord" :
                                     "http://app.sample.example/mag/user/v2/User/userTopRecord"
                               );
                               net.param("type", getData().getType());
                               net.param("type_value",
                                  "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
                               net.get(new Task<Result>() {
                                   @Override
                                   public void onResult(Result result) {
                                       // The local isTop flag is not flipped here. The new state
                                       // shows only after the adapter refresh reloads the data.
                                       if (result.success()) {
                                           getAdapter().refresh();
                                           Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                       }
                                   }
                               });
                           }
                       }
                   });
            }
        });
        // The view's context must be an Activity, or this cast throws.
        actionSheet.show((Activity) getContext());
    }

    /**
     * The bean is captured when the call is made, so the callback updates that same bean even if
     * the view is rebound meanwhile. A failed result leaves the flag and count unchanged.
     */
    private void addApplaud(final String url) {
        final FriendDynamicBean data = getData();
        final Net net = Net.url(url);
        net.param("content_id", "forum".equals(data.getType()) ? data.getTid() : data.getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Flips the flag first, then moves the count to match. For example, an unliked
                    // post with 4 likes becomes liked with 5, and notifyChange redraws the view.
                    data.setIs_applaud(!data.is_applaud());
                    if (data.is_applaud()) {
                        data.setApplaudCount(data.getApplaudCount() + 1);
                    } else {
                        data.setApplaudCount(data.getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }
}
