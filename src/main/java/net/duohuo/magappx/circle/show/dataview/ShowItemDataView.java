/*
 * Binds one ShowDetail into a feed row and routes its taps. The constructor hangs a head view and
 * a user-name view on headView and puts a ShowPicBoxDataView inside connectView; bindView passes
 * the author and the pictures on to them. Most taps lead to itemClick, which opens the post by id.
 * The comment taps open the post at its comments, the circle name follows the circle's link, share
 * builds a Share from the post's share data, and applaud goes to ApplaudToggle. The fold state
 * lives in this view and is redrawn through notifyChange.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.ApplaudToggle;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;

import java.util.List;

/**
 * A show post in a feed: author, text (long text folds behind "全文"), pictures or video cover,
 * a long article's title and cover, place, time, circle, the share / comment / applaud bar,
 * who applauded and the first five comments. A tap opens the post; applaud needs login.
 */
public class ShowItemDataView extends DataView<ShowDetail> {
    /**
     * Character count above which text folds; folded text keeps this many characters plus an
     * ellipsis.
     */
    static final int FOLD_LENGTH = 100;

    LinearLayout headView;
    LinearLayout connectView;
    View viewShare;
    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View llBoxV;
    TextView longcontentV;
    FrescoImageView covepicV;
    LinearLayout itemV;
    TextView commentV;
    ImageView zanPic;
    ImageView videoPlayV;
    ViewGroup viewLongV;
    View lineV;
    TextView circleNameV;
    FrescoImageView topicPartivipationCover;
    ImageView shareIconRedV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View purchaseV;
    TextView thumbsNumV;
    ViewGroup commentDivineBoxV;
    FrescoImageView divineHeadv;
    FrescoImageView divineHeadTagV;
    TextView divineThumbsNumV;
    ImageView divineZanV;
    TextView divineComentV;
    ViewGroup divineVideoBoxV;
    FrescoImageView divineVideoIconv;
    ViewGroup divinePicBoxv;
    FrescoImageView divinePicOneV;
    FrescoImageView divinePicTwoV;
    FrescoImageView divinePicThreeV;
    ViewGroup divinePicViewV;
    ViewGroup divineMaskViewV;
    TextView divineImageNumV;
    TextView divineuserNameV;
    SimpleDraweeView divinelevelV;
    SimpleDraweeView divinemedalV;
    LinearLayout divinellMemberGroup;

    HeadDataView headDataView;
    UserNameDataView userNameDataView;
    ShowPicBoxDataView picBoxDataView;
    /**
     * True once the full text has been opened; bindView reads it and the content_more tap flips
     * it.
     */
    boolean unfold;

    public ShowItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_item, null));
        headDataView = new HeadDataView(context, headView);
        userNameDataView = new UserNameDataView(context, headView);
        picBoxDataView = new ShowPicBoxDataView(context);
        connectView.addView(picBoxDataView.getRootView());
    }

    @Override
    public void bindView(ShowDetail item) {
        if (item == null) return;
        headDataView.setData(item.getUser());
        userNameDataView.setData(item.getUser());
        time.setText(item.getCreateTime());
        // Null content counts as empty, so the length checks below never see null and the text
        // view hides.
        String content = item.getContent() == null ? "" : item.getContent();
        // Example: with 150 characters and unfold false, the first 100 show with an ellipsis and
        // the more link reads the full-text word; after a tap unfold is true, all 150 show and the
        // link reads the collapse word. Text of 100 characters or fewer never folds, and the link
        // hides.
        boolean fold = content.length() > FOLD_LENGTH && !unfold;
        contentV.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        contentV.setText(fold ? content.substring(0, FOLD_LENGTH) + "…" : content);
        contentMoreV.setVisibility(content.length() > FOLD_LENGTH ? View.VISIBLE : View.GONE);
        contentMoreV.setText(unfold ? "收起" : "全文");

        // A non-empty title marks a long article: the picture box gets null and hides, and only
        // the first picture's small URL serves as cover.
        boolean isLong = !TextUtils.isEmpty(item.getTitle());
        viewLongV.setVisibility(isLong ? View.VISIBLE : View.GONE);
        picBoxDataView.setData(isLong ? null : item.getPics());
        if (isLong) {
            longcontentV.setText(item.getTitle());
            boolean hasCover = item.getPics() != null && !item.getPics().isEmpty();
            covepicV.setVisibility(hasCover ? View.VISIBLE : View.GONE);
            if (hasCover) covepicV.loadView(API.fixUrl(item.getPics().get(0).getUrlSmall()), R.color.image_def);
        }
        // The play mark shows whenever videoUrl is non-empty, whether or not the picture box is
        // shown.
        videoPlayV.setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);

        locationBox.setVisibility(TextUtils.isEmpty(item.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(item.getLocation());
        circleNameV.setVisibility(item.getCircle() == null ? View.GONE : View.VISIBLE);
        if (item.getCircle() != null) circleNameV.setText(item.getCircle().getName());
        // These blocks of the layout stay hidden in this row on every bind.
        topicPartivipationCover.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        purchaseV.setVisibility(View.GONE);
        commentDivineBoxV.setVisibility(View.GONE);

        viewShare.setVisibility(item.isOpenShare() ? View.VISIBLE : View.GONE);
        // The red mark on the share icon follows the has_red_packet flag in the post's red_packet
        // JSON.
        shareIconRedV.setVisibility(SafeJsonUtil.getBoolean(item.getRed_packet(), "has_red_packet") ? View.VISIBLE : View.GONE);
        // Zero counts show a label word instead of the number: 0 comments show the comment word, 3
        // show 3; the applaud count works the same way.
        commentV.setText(item.getCommentCount() > 0 ? "" + item.getCommentCount() : "评论");
        zanPic.setSelected(item.isApplaud());
        thumbsNumV.setText(item.getApplaudCount() > 0 ? "" + item.getApplaudCount() : "赞");
        applaudboxs.setVisibility(item.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
        applaudsCount.setText(item.getApplaudCount() + "人觉得很赞");

        // Up to five comment strings fill these views in order; e.g. two strings show the first
        // two views and hide the other three. Strings beyond the fifth are not shown.
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        List<String> comments = item.getComments();
        int n = comments == null ? 0 : comments.size();
        for (int i = 0; i < commentVs.length; i++) {
            commentVs[i].setVisibility(i < n ? View.VISIBLE : View.GONE);
            if (i < n) commentVs[i].setText(comments.get(i));
        }
        // The see-all line shows only when the total count exceeds the five slots, e.g. 7
        // comments; its text is set even while it is hidden.
        commentMore.setVisibility(item.getCommentCount() > commentVs.length ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + item.getCommentCount() + "条评论");
        // The comment block and llBoxV hide together only when there are no comment strings and no
        // applauds.
        commentBox.setVisibility(n > 0 || item.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
        llBoxV.setVisibility(commentBox.getVisibility());
    }

    void itemClick() {
        // Taps before any data is bound do nothing.
        if (getData() == null) return;
        UrlSchemeProxy.showView(context).id(getData().getId()).go();
    }

    /** content_more folds or unfolds the text; comment_more opens the post at its comments. */
    void onClick(View v) {
        if (v.getId() == R.id.content_more) {
            unfold = !unfold;
            notifyChange();
        } else {
            commentClick();
        }
    }

    void commentClick() {
        if (getData() == null) return;
        UrlSchemeProxy.showView(context).id(getData().getId()).jumpToComment(1).go();
    }

    void applaudsClick() {
        itemClick();
    }

    void circleNameClick() {
        if (getData() != null && getData().getCircle() != null) {
            UrlScheme.toUrl(context, getData().getCircle().getLink());
        }
    }

    /** The place has no page of its own: the tap opens the post. */
    void locationBoxClick() {
        itemClick();
    }

    void purchaseClick() {
        itemClick();
    }

    void divineHeadBoxClick() {
        itemClick();
    }

    void divineZanClick() {
        itemClick();
    }

    void divineVideoIconClick() {
        itemClick();
    }

    void divineMaskViewClick() {
        itemClick();
    }

    void picOnClick(View v) {
        itemClick();
    }

    void setShare(View v) {
        // Without share data there is no popup; with it, the popup offers all platforms. The
        // Activity casts require an Activity context.
        ShowDetail.ShareData data = getData() == null ? null : getData().getSharedata();
        if (data == null) return;
        Share share = new Share();
        share.title = data.getTitle();
        share.des = data.getDes();
        share.pic = data.getPicurl();
        share.url = data.getLinkurl();
        share.platforms = "ALL";
        SharePopWindow popWindow = new SharePopWindow((Activity) context);
        popWindow.setShare(share);
        popWindow.show((Activity) context);
    }

    /** Applauds the post, or takes the applaud back, after login; the row changes on success. */
    void zanClick() {
        // ApplaudToggle gets this view, the add and cancel endpoints and the key content_id;
        // ShowDetail implements ApplaudToggle.Item for this.
        ApplaudToggle.toggle(this, API.Show.addApplaud, API.Show.cancelApplaud, "content_id");
    }
}
