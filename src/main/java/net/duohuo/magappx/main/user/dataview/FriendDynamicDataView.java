/*
 * Renders one friend-activity feed row (author, certification badge, title, pictures, read,
 * comment and applaud counts) and handles taps on the row, the avatar, the applaud control and the
 * pin control. bindView fills every view from a FriendDynamicBean and reads the optional
 * "isShowDigest" and "type" extras set on this data view. The applaud and pin handlers post to
 * server endpoints chosen by the bean's type. On success, applauding edits the bean in place and
 * re-renders it through notifyChange, while pinning refreshes the whole adapter and fires an event
 * bus message.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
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
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class FriendDynamicDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.typeinfor)
    TextView typeinforV;
    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.digest)
    View digestV;
    User user = new User();
    /**
     * Child data view that renders the author's name inside the name_box container.
     */
    UserNameDataView nameDataView;
    /**
     * Child data view that lays out the post's pictures inside pic_box; its width is fixed once in
     * the constructor.
     */
    PicBoxDataView picBoxDataView;
    int width;
    /**
     * Builds the name view from the inflated layout before setView, and the picture box after it.
     * The picture box width is the display width minus 110dp in pixels, e.g. 1080 - 330 = 750 on a
     * 1080-pixel, density-3 screen.
     */
    public FriendDynamicDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item, null);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        setView(view);
        picBoxDataView = new PicBoxDataView(context, view.findViewById(R.id.pic_box));
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 110));
    }

    @Override
    public void bindView(FriendDynamicBean mData) {
        // A null bean leaves every view showing whatever it held before.
        if (mData == null) {
            return;
        }
        nameDataView.setData(mData.getUser());
        // The "isShowDigest" extra is cast to boolean only after the null check, so an unset extra
        // simply leaves the pin control's visibility as it is.
        if (get("isShowDigest") != null && (boolean) get("isShowDigest")) {
            digestV.setVisibility(View.VISIBLE);
        }
        if (mData.getUser() != null) {
            headV.loadView(mData.getUser().getHead(), R.color.image_def, true);
        }
        // The certification badge is hidden when there is no author or the author has no badge
        // URL; otherwise it is shown and loaded.
        if (mData.getUser() == null || TextUtils.isEmpty(mData.getUser().getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(mData.getUser().getCertPicUrl(), R.color.image_def);
        }
        // Only "show" posts viewed with the "newPost" extra get a two-line title; every other case
        // allows eight lines.
        if ("show".equals(mData.getType())) {
            String type = (String) this.get("type");
            if (type != null && type.equals("newPost")) {
                titleV.setMaxLines(2);
            } else {
                titleV.setMaxLines(8);
            }
        } else {
            titleV.setMaxLines(8);
        }
        themeV.setText(mData.getForumName());
        // Builds "reads·comments" text: a click value of "12" with 3 comments gives "12·3评论", and
        // an empty click value with a null comment count gives "0阅读·0评论".
        commentCountV.setText((TextUtils.isEmpty(mData.getClick()) ? "0阅读" : mData.getClick()) + "·" + (mData.getCommentCount() == null ? 0 : mData.getCommentCount()) + "评论");
        // Zero applauds shows the plain "赞" label instead of a number.
        applaudsCountV.setText(mData.getApplaudCount() == 0 ? "赞" : mData.getApplaudCount() + "");
        // Passes 1 for a pinned post and -1 otherwise, together with the digest value, so the
        // title text can carry topic and pinned markers; links are then added and their underlines
        // removed.
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(mData.getTitle(), !mData.isTop() ? -1 : 1, mData.getDigest()));
        titleV.setVisibility(TextUtils.isEmpty(mData.getTitle()) ? View.GONE : View.VISIBLE);
        TextFaceUtil.addLinks(titleV);
        TextFaceUtil.stripUnderlines(titleV);
        timeV.setText(mData.getCreateTimeStr());
        String videoUrl = mData.getVideoUrl();
        // For video posts every picture is given the video URL through setVideoThumbnail, which
        // changes the bean's own picture list before it is passed to the picture box.
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = mData.pics;
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }
        picBoxDataView.setData(mData.pics);
        // The type-info label is written only when the row is hosted by one of these four
        // activities.
        if (context instanceof UserHomeActivity || context instanceof FriendDynamicActivity || context instanceof NearByActivity || context instanceof NewPostSquareActivity) {
            typeinforV.setText(mData.getType_info());
        }
        // The count colour and the icon both follow the bean's applaud flag, so they change
        // together when addApplaud flips it.
        applaudsCountV.setTextColor(context.getResources().getColor(mData.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(mData.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        // A tap records a browse entry with the title and link, then opens the link; a missing
        // bean or empty link does nothing.
        FriendDynamicBean mData = getData();
        if (mData == null) return;
        String link = mData.getLink();
        if (TextUtils.isEmpty(link)) return;
        BrowseRecords.browseRecords(mData.getTitle(), link);
        UrlScheme.toUrl(context, link);
    }

    @OnClick(R.id.head_box)
    public void headBoxClick() {
        FriendDynamicBean mData = getData();
        if (mData == null || mData.getUser() == null) return;
        // The id is turned into a string before it goes to the user-home route.
        String userId = "" + mData.getUser().getId();
        if (TextUtils.isEmpty(userId)) return;
        UrlSchemeProxy.userHome(context).userId(userId).go();
    }

    /**
     * The current applaud flag picks the cancel or add endpoint, and the bean type picks the
     * punchCard, forum or show family; any other type sends no request.
     */
    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        if (getData().is_applaud()) {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://app.community.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://app.community.example/mag/circle/v1/Forum/contentCancelApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("http://app.community.example/mag/circle/v1/show/contentCancelApplaud");
            }

        } else {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://app.community.example/mag/circle/v1/PunchCard/contentAddApplaud");
            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://app.community.example/mag/circle/v1/Forum/contentAddApplaud");
            } else if ("show".equals(getData().getType())) {
                addApplaud("http://app.community.example/mag/circle/v1/show/contentAddApplaud");
            }
        }

    }

    /**
     * Offers pin or unpin depending on isTop, and asks for confirmation first. On success it
     * refreshes the adapter and fires "refresh_dynamic_userhome". The row must have an adapter
     * and the context must be an Activity.
     */
    @OnClick(R.id.digest)
    public void onDigest() {
        final ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {

            @Override
            public void onAction(Integer index) {
                // The confirm text is worked out again from isTop when the sheet item is picked.
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The pinned state picks the endpoint, cancelling a pin that exists or
                            // creating one that does not.
                            Net net = Net.url(getData().isTop() ?
                                    "http://app.community.example/mag/user/v2/User/cancelUserTopRecord" : "http://app.community.example/mag/user/v2/User/userTopRecord");
                            net.param("type", getData().getType());
                            // As with applauds, forum posts send tid as type_value and every other
                            // type sends id.
                            net.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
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
        actionSheet.show((Activity) getContext());
    }
    /**
     * Returns true, after a toast, only for a forum post whose author id equals the logged-in
     * user's id; every other type returns false.
     */
    public boolean isSelf(String type) {
        if ("forum".equals(type) && getData().getUser() != null && Ioc.get(UserPreference.class).getUserId() == getData().getUser().getId()) {
            Toast.makeText(context, "不能给自己点赞", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            return false;
        }
    }
    /**
     * Keeps hold of the bean being posted so the callback updates that same object even if the row
     * is rebound meanwhile.
     */
    private void addApplaud(String url) {
        if (isSelf(getData().getType())) {
            return;
        }
        final FriendDynamicBean data = getData();
        Net net = Net.url(url);
        // Forum posts are identified by tid, all other types by id.
        net.param("content_id", "forum".equals(data.getType()) ? data.getTid() : data.getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                // Runs only after the server reports success: the flag flips and the count moves
                // by one in the same direction, e.g. 5 unapplauded becomes 6 applauded, and
                // undoing it returns to 5.
                data.setIs_applaud(!data.is_applaud());
                if (data.is_applaud()) {
                    data.setApplaudCount(data.getApplaudCount() + 1);
                } else {
                    data.setApplaudCount(data.getApplaudCount() - 1);
                }
                // Re-runs the bind so the count text, colour and icon show the new state.
                notifyChange();
            }
        });
    }

}
