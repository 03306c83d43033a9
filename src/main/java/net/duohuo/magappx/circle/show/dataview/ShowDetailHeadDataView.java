/*
 * Fills a post page's head from one ShowDetail and handles its taps. The constructor nests a
 * ShowPicBoxDataView inside the layout, so pictures are bound through it. bindView writes the
 * fields on each call and keeps the goods, user label and list blocks hidden. Circle taps open the
 * circle's link through UrlScheme. The follow button calls the relation service after login, flips
 * isFans on success and rebinds through notifyChange, which redraws the button.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.view.LinearListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The head of a show post's page: title, time and views, the author's follow button, text,
 * pictures, place, applauds, the circle it was posted in (top and bottom) and the comment count
 * above the comments. Follow needs login.
 */
public class ShowDetailHeadDataView extends DataView<ShowDetail> {
    TextView commentV;
    TextView clickNumberV;
    View circleView;
    TextView circleNameV;
    TextView timeV;
    TextView contentV;
    TextView locationNameV;
    LinearLayout locationBoxV;
    TextView applaudsV;
    TextView attentionV;
    View smallTopV;
    LinearListView linearListV;
    TextView titleV;
    View titleLineV;
    View picBox;
    View showPicBox;
    View cirlceBoxV;
    TextView circleNameBottomV;
    LinearLayout llGoodsV;
    FrescoImageView goodPicV;
    TextView goodTitleV;
    TextView goodCostV;
    TextView goodDesHintV;
    View userLabelBoxV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View purchaseV;
    TextView clickV;
    int white;
    int link;

    ShowPicBoxDataView picBoxDataView;

    public ShowDetailHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_head, null));
        // The layout's showPicBox must be a ViewGroup; the picture box's view is added into it
        // once here, and later binds only pass it new data.
        picBoxDataView = new ShowPicBoxDataView(context);
        ((ViewGroup) showPicBox).addView(picBoxDataView.getRootView());
    }

    @Override
    public void bindView(ShowDetail item) {
        // A null post leaves whatever was shown before untouched.
        if (item == null) return;
        // The title and its divider line hide together when the title is null or empty.
        boolean hasTitle = !TextUtils.isEmpty(item.getTitle());
        titleV.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        titleLineV.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        titleV.setText(item.getTitle());
        timeV.setText(item.getCreateTime());
        // The view count appears twice: with a suffix in the top line and bare in clickV, so 25
        // views read 25 in both.
        clickNumberV.setText(item.getClickCount() + "浏览");
        clickV.setText("" + item.getClickCount());
        contentV.setText(item.getContent());
        picBoxDataView.setData(item.getPics());
        // The picture box also hides itself on a null or empty list; picBox is the outer frame,
        // hidden here in the same case.
        picBox.setVisibility(item.getPics() == null || item.getPics().isEmpty() ? View.GONE : View.VISIBLE);
        locationBoxV.setVisibility(TextUtils.isEmpty(item.getLocation()) ? View.GONE : View.VISIBLE);
        locationNameV.setText(item.getLocation());
        applaudsV.setText(item.getApplaudCount() + "人觉得很赞");
        linearListV.setVisibility(View.GONE);
        commentV.setText("评论 " + item.getCommentCount());
        smallTopV.setVisibility(View.VISIBLE);
        // With no circle, both the top circle row and the bottom from-line hide, and their texts
        // keep the values from the last bind.
        boolean hasCircle = item.getCircle() != null;
        circleView.setVisibility(hasCircle ? View.VISIBLE : View.GONE);
        cirlceBoxV.setVisibility(hasCircle ? View.VISIBLE : View.GONE);
        if (hasCircle) {
            circleNameV.setText(item.getCircle().getName());
            circleNameBottomV.setText("来自 " + item.getCircle().getName());
        }
        llGoodsV.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        userLabelBoxV.setVisibility(View.GONE);
        // Followed shows the followed label in link colour on the unattention shape; not followed
        // shows the follow label in white on the attention shape.
        attentionV.setText(item.isIsFans() ? "已关注" : "关注");
        attentionV.setTextColor(item.isIsFans() ? link : white);
        attentionV.setBackgroundResource(item.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
    }

    void circleClick() {
        // Both circle taps end here; nothing happens without data or without a circle.
        if (getData() != null && getData().getCircle() != null) {
            UrlScheme.toUrl(context, getData().getCircle().getLink());
        }
    }

    void circleNameClick() {
        circleClick();
    }

    /** The place has no page of its own. */
    void locationBoxClick() {
    }

    /** Follows the author, or unfollows, after login; the button changes on success. */
    void attionV(View v) {
        // The Activity cast in the next call means this view must be built with an Activity
        // context.
        if (getData() == null || getData().getUser() == null) return;
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final ShowDetail item = getData();
                // The action comes from the state at login time: not a fan means add, a fan means
                // remove, and a removal also sends remove_his as 0.
                final boolean follow = !item.isIsFans();
                Net net = Net.url(follow ? "http://app.community.example/mag/user/v1/UserRelation/fansAdd"
                        : "http://app.community.example/mag/user/v1/UserRelation/removeRelation");
                net.param("user_id", item.getUser().getId());
                if (!follow) net.param("remove_his", 0);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure isFans stays as it was, so the button keeps its look; on
                        // success notifyChange re-runs bindView with the flipped flag.
                        if (result.success()) {
                            item.setIsFans(follow);
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
