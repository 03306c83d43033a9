/*
 * Renders one forum post as a list row. bindView fills in the author, time, title, view count and
 * applaud state from a ForumDataItem, and picks the layout for the pictures: one or two pictures
 * use a single large view, three or more use a row of three cells. Each clickable view goes
 * through click, which opens the photo pager, the post link or the author's home page, sends the
 * applaud request, or opens the share popup. threadContent holds the item last bound, and click,
 * share and thumbsUp all read it, so bindView must run before any click is handled. After a
 * successful applaud request the item is toggled in place and notifyChange is called.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView extends DataView<ForumDataItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;//大图
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;//小图
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.pic_zan)
    ImageView zanV;
    /**
     * Side length in pixels of each of the three picture cells. It is set once in the constructor,
     * and height equals width so the cells are square.
     */
    int width;// 九宫格的宽高
    int height;
    ForumDataItem threadContent;
    Share share;

    User user = new User();
    UserNameDataView userNameDataView;
    Activity activity;
    @Inject
    UserPreference preference;
    /**
     * Static, so every instance shares it. It only holds the last link that toUrl produced.
     */
    private static String preLink = "";
    SharePopWindow window;
    Collect collect; //收藏

    public ForumItemDataView(Context context) {
        super(context);
        // The cast means this view must be created with an Activity context. Any other Context
        // throws ClassCastException here.
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null);
        setView(view);
        // Screen width minus 30dp of spacing, split into three columns. For example, a 1080px
        // screen where dip2px turns 30dp into 90px gives (1080 - 90) / 3 = 330px per cell.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;//九宫格的宽度
        height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        //gif显示
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        // Each picture view gets its own listener, so the gif badge lands on the view whose image
        // finished loading.
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
        //用户名
        userNameDataView = new UserNameDataView(context, view);
    }

    /**
     * gif图片显示
     */
    class GifsControllerListener implements ControllerListener {
        /**
         * The view whose overlay this listener sets when its image arrives.
         */
        SimpleDraweeView draweeView;
        Context context;

        public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
            this.draweeView = draweeView;
            this.context = context;
        }

        @Override
        public void onSubmit(String id, Object callerContext) {

        }

        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            // A non-null Animatable means the decoded image is animated, so only then is the gif
            // badge drawn over the view. A still image clears it, as the view may have shown a gif.
            draweeView.getHierarchy().setControllerOverlay(animatable != null ? context.getResources().getDrawable(R.drawable.gif) : null);
        }

        @Override
        public void onIntermediateImageSet(String id, Object imageInfo) {

        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {

        }

        @Override
        public void onFailure(String id, Throwable throwable) {

        }

        @Override
        public void onRelease(String id) {

        }
    }

    /**
     * 批量布局
     */
    public void layoutPic(FrescoImageView object, int width, int height) {
        // Sets both the layout params and FrescoImageView's own size, so the cell is square before
        // any image loads. The view must already carry layout params from the inflated layout,
        // because it is not attached to a parent here.
        ViewGroup.LayoutParams layoutParams = object.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        object.setWidthAndHeight(width, height);
        object.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(ForumDataItem article) {
        // Kept so that click, share and thumbsUp act on this item. A recycled row that binds again
        // replaces it.
        this.threadContent = article;
        headV.loadView(article.getUserHead(), R.drawable.default_avatar, true);

        user.setName(article.getUserName());
        // The group icon URL goes through API.fixUrl and is stored as the user's level for
        // UserNameDataView to show.
        user.setLevel(API.fixUrl(article.getGroup_ico_src()));
        userNameDataView.setData(user);
        timeV.setText(article.getLastpost());
        titleV.setText(article.getTitleSpannable());
        //布局显示后面的图片
        List<ForumDataItem.PicsData> pics = article.getPics();//含图片信息
        // One or two pictures show only the first in the large view, and three or more fill the
        // three cells with the first three. For example, 2 pictures gives singlePic true and
        // picBox false, and 5 pictures gives singlePic false and picBox true. A null or empty list
        // hides both.
        boolean singlePic = pics != null && pics.size() > 0 && pics.size() < 3;//判断那个布局显示
        if (singlePic) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);//大图显示
            // The tag is the start index that click passes to the photo pager.
            bigPicV.setTag(0);
        }
        // Visibility is reset on every bind, since a recycled row may still show the pictures of
        // an earlier post.
        bigPicV.setVisibility(singlePic ? View.VISIBLE : View.GONE);
        boolean picBox = pics != null && pics.size() > 2;

        if (picBox) {//九宫格显示
            pic1V.loadView(pics.get(0).getTburl(), R.color.image_def);
            pic2V.loadView(pics.get(1).getTburl(), R.color.image_def);
            pic3V.loadView(pics.get(2).getTburl(), R.color.image_def);
            pic1V.setTag(0);
            pic2V.setTag(1);
            pic3V.setTag(2);
        }
        picBoxV.setVisibility(picBox ? View.VISIBLE : View.GONE);

        clickNumberV.setText(article.getClick());
        zanV.setImageResource(article.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // Concatenating with an empty string turns the numeric count into text for setText.
        applaudsCountV.setText(article.getApplaudCount() + "");


    }

    @OnClick({
            R.id.share, R.id.comment, R.id.thumbs_up, R.id.pic_box, R.id.layout,
            R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic_layout_single_pic, R.id.head, net.duohuo.core.R.id.top
    })
    public void click(View v) {
        // May be null when the post has no pictures.
        List<ForumDataItem.PicsData> piclist = threadContent.getPics();
        switch (v.getId()) {
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.pic_layout_single_pic:
            case R.id.pic_box:
                LogUtil.i("xsx", "查看大图");
                try {
                    // The tag set in bindView gives the starting index. If the view carries no
                    // integer tag (pic_box is never given one here), or if piclist is null, an
                    // exception is thrown and the catch opens the post link instead.
                    int tag = (int) v.getTag();//tag 标识那个图片查看
                    LogUtil.i("xsx", "参数：" + tag);
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    // Builds the thumbnail URLs for every picture, not just the ones shown in the
                    // row, so the pager can page through all of them. For example, with 5 pictures
                    // a tap on pic3 opens the pager at index 2 of 5.
                    String[] pics = new String[piclist.size()];
                    for (int c = 0; c < piclist.size(); c++) {//字符串转换
                        pics[c] = piclist.get(c).getTburl();
                    }
                    intent.putExtra("pics", pics);
                    intent.putExtra("index", tag);
                    context.startActivity(intent);
                } catch (Exception e) {
                    UrlScheme.toUrl(context, getData().getLink());
                }
                break;
            case R.id.layout:
            case R.id.comment:
            case net.duohuo.core.R.id.top:
                UrlScheme.toUrl(context, getData().getLink());
                LogUtil.i("xsx", "进入详情");
                break;
            case R.id.head:
                LogUtil.i("xsx", "进入用户主页");
                // The profile is opened only from the onLogin callback passed to afterLogin, not
                // directly in this method.
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                    }
                });
                break;
            case R.id.thumbs_up:
                LogUtil.i("xsx", "点赞");
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        thumbsUp();
                    }
                });
                break;
            case R.id.share:
                LogUtil.i("xsx", "分享");
                try {
                    // A new Share is built on every tap, so it always reflects the current
                    // threadContent. If an exception is thrown partway, share keeps the fields
                    // already assigned, and share() still runs below.
                    share = new Share();
                    share.platforms = "ALL";
                    if (piclist != null && piclist.size() > 0) {
                        share.pic = piclist.get(0).toString();
                    } else {
                        share.pic = null;
                    }
                    share.type = 0;
                    // The post link is rewritten by toUrl before it is shared.
                    share.url = toUrl(getData().getLink());//链接转换
                    share.shareType = share.shareChat;
                    share.typeText = "";
                    collect = new Collect();
                    collect.setPic("");
                    collect.setUserId("");
                    collect.setLink("");
                    collect.setTitle("嘿嘿");
                    collect.setValue("");
                } catch (Exception e) {
                    LogUtil.i("xsx", "error: " + e.getMessage());
                }
                // The share case is last in the switch, so it needs no break.
                share();
        }
    }

    /**
     * 链接转换
     */
    private String toUrl(String link) {
        // Replaces every occurrence of magdemoappInfo with magapp, then passes the result through
        // API.fixUrl. A null link throws here, and the catch in click's share case absorbs it.
        preLink = link.replace("magdemoappInfo", "magapp");
        preLink = API.fixUrl(preLink);
        return preLink;
    }

    private void share() {
        // Reached when share was never assigned, in which case a toast is shown instead of the
        // popup.
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        LogUtil.i("xsx", "shareData: " + share);
        window = new SharePopWindow(activity);
        window.setShare(share);
        window.setCollect(collect);//收藏
        // Delete is offered only when the post author's id matches the logged-in user's id. The
        // user id is concatenated onto an empty string so that both sides are compared as strings.
        if (threadContent.getUserId().equals("" + Ioc.get(UserPreference.class).getUserId())) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelte() {
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                showToast("删除成功");
                            }
                        }
                    }).show();

                }
            });
        }
        // The manage entry is added only when the injected preference has isManage set.
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, threadContent.getUserId());
                }
            });
        }
        window.show(activity);
    }

    private void thumbsUp() {
        // The item is captured now, so the response updates the post that was tapped even if this
        // row has been bound to another item by then.
        final ForumDataItem item = threadContent;
        // The endpoint follows the current state: a post already applauded sends the cancel
        // request, and otherwise the add request is sent.
        Net request = Net.url(threadContent.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
        request.param("content_id", threadContent.getTid());
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The state flips only after the server reports success, and the count moves
                    // with the new state. For example, applauded with a count of 7 becomes not
                    // applauded with 6, and not applauded with 7 becomes applauded with 8.
                    item.setApplaud(!item.isApplaud());
                    item.setApplaudCount(item.getApplaudCount() + (item.isApplaud() ? 1 : -1));
                    notifyChange();
                }
            }
        });
    }

    public void showToast(String message) {
        // Shows a short toast through the IDialog instance from Ioc.
        Ioc.get(IDialog.class).showToastShort(context, message);
    }
}
