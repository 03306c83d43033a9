/*
 * Binds one ForumDataItem into a feed row and routes taps on it. The constructor inflates the
 * layout and groups the three small picture views and their play badges into arrays, so bindView
 * and the loops can handle them by position. bindView chooses between no pictures, one large
 * picture and a row of up to three, and stores a tag on each picture view. click later reads that
 * tag to choose between the photo pager and the video player. click dispatches by view id:
 * unmatched ids open the post's link, applaud waits for login, and share opens the share popup.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * Forum post row in the weibo layout: author, time, title, content, up to three pictures (a mask
 * with the remaining count over the third when there are more), click count, and a share, comment
 * and applaud bar. "more" opens the share popup too.
 */
public class FroumDataViewStyleWeiBo extends DataView<ForumDataItem> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView timeV;
    TextView titleV;
    QMUISpanTouchFixTextView contentV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    ImageView imageView1V;
    ImageView imageView2V;
    ImageView imageView3V;
    FrescoImageView pic1V;
    FrescoImageView pic2V;
    FrescoImageView pic3V;
    TextView clickNumberV;
    LinearLayout shareV;
    LinearLayout comment;
    LinearLayout thumbsUp;
    ImageView zanV;
    TextView numnberZan;
    View maskViewV;
    TextView imageNumV;

    /**
     * picVs and videoPlay line up by index: slot i shows its picture in picVs[i] and its play
     * badge in videoPlay[i].
     */
    FrescoImageView[] picVs;
    ImageView[] videoPlay;
    /**
     * One User object is kept for the row and overwritten on every bind before it is handed to
     * userNameDataView, instead of a new one per bind.
     */
    User user = new User();
    UserNameDataView userNameDataView;

    public FroumDataViewStyleWeiBo(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.forum_style_weibo, null);
        setView(view);
        // Grouping the slots into arrays lets the loop in bindView and the listener setup below
        // treat the three small pictures by position.
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        videoPlay = new ImageView[]{imageView1V, imageView2V, imageView3V};
        // Each picture view, the large one included, gets its own GifsControllerListener built for
        // that view.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        for (FrescoImageView picV : picVs) {
            picV.setControllerListener(new GifsControllerListener(picV, context));
        }
        userNameDataView = new UserNameDataView(context, view);
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        // The author's User may be null. Then cert stays null and the badge is hidden, so
        // getCertPicUrl is only called on a real user.
        String cert = data.getUser() == null ? null : data.getUser().getCertPicUrl();
        headTag.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(cert)) {
            headTag.loadView(cert, R.color.image_def);
        }
        user.setName(data.getUserName());
        // The group icon URL goes through API.fixUrl before it is shown as the level icon.
        user.setLevel(API.fixUrl(data.getGroup_ico_src()));
        userNameDataView.setData(user);
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        contentV.setText(TextFaceUtil.parseFaceLink(data.getContent()));
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        List<ForumDataItem.PicsData> pics = data.getPics();
        // A null list counts as zero pictures, and count 0 hides the whole picture box.
        int count = pics == null ? 0 : pics.size();
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        bigPicV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        // The && stops before pics.get(0) when count is 0, so an empty or null list never reaches
        // the lookup.
        imageViewV.setVisibility(count == 1 && !TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            // Tags: below 4 is a picture at that position, 4 plus a position is a video there.
            bigPicV.setTag(TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? 0 : 4);
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
        }
        // The loop always walks the three slots. With count 2, slots 0 and 1 are shown and slot 2
        // is INVISIBLE, so it keeps its space and the two pictures keep their width. With count 1,
        // all three are INVISIBLE because the large picture is used instead.
        for (int i = 0; i < 3; i++) {
            boolean shown = count > 1 && i < count;
            picVs[i].setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            // shown is false for i >= count, so pics.get(i) is only reached for existing pictures.
            boolean video = shown && !TextUtils.isEmpty(pics.get(i).getVideoUrl());
            videoPlay[i].setVisibility(video ? View.VISIBLE : View.GONE);
            if (shown) {
                picVs[i].setTag(video ? i + 4 : i);
                picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            }
        }
        // With 5 pictures, the mask covers the third slot and reads "+2". The text is set on every
        // bind but is only visible when there are more than three.
        maskViewV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        imageNumV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        imageNumV.setText("+" + (count - 3));
        // Example: click "120" and 3 replies give "120·3评论".
        clickNumberV.setText(data.getClick() + "·" + data.getReplyCount() + "评论");
        zanV.setImageResource(data.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        numnberZan.setTextColor(getContext().getResources().getColor(data.isApplaud() ? R.color.link : R.color.grey_light));
        // A count of 0 shows the label "赞" in place of a number; 7 shows "7".
        numnberZan.setText(data.getApplaudCount() == 0 ? "赞" : data.getApplaudCount() + "");
    }

    public void click(View view) {
        List<ForumDataItem.PicsData> pics = getData().getPics();
        switch (view.getId()) {
            case R.id.head:
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                break;
            case R.id.pic_layout_single_pic:
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.mask_view:
                // The mask covers the third slot, so it maps to index 2 instead of reading a tag.
                // Every other picture view uses the tag that bindView set.
                int index = view.getId() == R.id.mask_view ? 2 : (Integer) view.getTag();
                // Tags of 4 and above are videos: tag 5 plays pics.get(1).getVideoUrl(), with that
                // item's thumbnail passed as the cover.
                if (index < 4) {
                    showPics(pics, index);
                } else {
                    Intent intent = new Intent(context, VideoPicActivity.class);
                    intent.putExtra("url", pics.get(index - 4).getVideoUrl());
                    intent.putExtra("urlPic", pics.get(index - 4).getTburl());
                    context.startActivity(intent);
                }
                break;
            case R.id.share:
                moreClick();
                break;
            case R.id.thumbs_up:
                // applaud runs only from the login callback, so the applaud is sent only once the
                // user is logged in.
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        applaud();
                    }
                });
                break;
            // Any other id, such as the row itself, lands here. The browse record, the read record
            // keyed by tid with type "forum_item" and the readContent flag are all written before
            // the link opens.
            default:
                BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
                ReadRecordUtil.saveReadRecord(getData().getTid(), "forum_item");
                getData().setReadContent(true);
                UrlScheme.toUrl(context, getData().getLink());
                break;
        }
    }

    /**
     * Opens the pager over the post's pictures (videos left out) at the tapped picture.
     */
    private void showPics(List<ForumDataItem.PicsData> pics, int index) {
        List<String> urls = new ArrayList<>();
        int pagerIndex = 0;
        // Video items are skipped, and pagerIndex counts only the pictures before the tapped one.
        // Example: pics [video, A, B] with index 2 gives urls [A, B] and pagerIndex 1. The
        // full-size url is used, falling back to the thumbnail when it is empty.
        for (int i = 0; i < pics.size(); i++) {
            if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                if (i == index) {
                    pagerIndex = urls.size();
                }
                urls.add(TextUtils.isEmpty(pics.get(i).getUrl()) ? pics.get(i).getTburl() : pics.get(i).getUrl());
            }
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls.toArray(new String[urls.size()]));
        intent.putExtra("index", pagerIndex);
        context.startActivity(intent);
    }

    private void applaud() {
        // Hands the post and this row to FroumDataView.postApplaud.
        FroumDataView.postApplaud(getData(), this);
    }

    /**
     * Share popup for the post; a manager also gets manage.
     */
    public void moreClick() {
        final ForumDataItem item = getData();
        Share share = new Share();
        share.platforms = "ALL";
        // The share picture is the first picture's thumbnail, or null when the list is null or
        // empty.
        share.pic = item.getPics() == null || item.getPics().isEmpty() ? null : item.getPics().get(0).getTburl();
        share.type = 0;
        share.url = API.fixUrl(item.getLink());
        share.title = item.getTitle();
        share.shareType = share.shareChat;
        share.typeText = "";
        SharePopWindow window = new SharePopWindow((Activity) context);
        window.setShare(share);
        UserPreference preference = Ioc.get(UserPreference.class);
        // Only managers get the manage entry, which opens ManageComp for the post's author.
        // Everyone else gets the plain share popup.
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, item.getUserId());
                }
            });
        }
        window.show((Activity) context);
    }
}
