/*
 * Loads a merchant's page from businessHomePage by userId. On success it keeps the returned object
 * in data and draws it through bind; on failure it shows the message and the page stays hidden.
 * Like and follow state live in data, and bindLike and bindAttention redraw their views from it
 * after each change. Every click handler except follow returns early while data is still null, so
 * taps before the load do nothing. follow is reached only from the follow tap after login.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A merchant's home ("userBussinessHome", extra userId), loaded from businessHome: cover, name,
 * level, likes, opening hours, coupons, photos, phone, address and shop count, tags, a follow
 * button, the shop circle and the merchant's page below. A failed load shows its message.
 */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {
    /**
     * The merchant's user id from the link, empty when absent. It is sent with the load and passed
     * on to the coupon, photo, store, chat and circle screens.
     */
    @Extra(def = "")
    String userId;

    ViewGroup layoutV;
    MagBizWebView bottomWebView;
    FrescoImageView picV;
    TextView storeName;
    FrescoImageView leavPic;
    ImageView likePic;
    TextView clickCount;
    TextView shopTime;
    LinearLayout youhuiView;
    LinearLayout youhuiCardView;
    LinearLayout pivView;
    TextView phoneTextView;
    TextView titleText;
    TextView contentV;
    TextView shopCount;
    View bottomView;
    TextView attentionTextV;
    ImageView attentionImg;
    FlowLayout topicFlowLayoutV;
    View shopCircle;

    JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_homepage);
        setTitle("商家主页");
        // The content stays hidden until bind runs, so a failed load never shows empty fields.
        layoutV.setVisibility(View.GONE);
        Net net = Net.url(API.Business.businessHomePage);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // data is set before bind runs, and the later handlers read it, so only a
                // successful result makes them do anything.
                data = result.getData();
                bind();
            }
        });
    }

    void bind() {
        layoutV.setVisibility(View.VISIBLE);
        picV.loadView(API.fixUrl(data.getString("cover")), R.color.image_def);
        storeName.setText(data.getString("name"));
        leavPic.loadView(API.fixUrl(data.getString("level_pic")), R.color.image_def);
        bindLike();
        shopTime.setText(data.getString("shop_time"));
        phoneTextView.setText(data.getString("phone"));
        titleText.setText(data.getString("address"));
        contentV.setText(data.getString("des"));
        // The store count gets a fixed suffix, so 4 gives "4家门店".
        shopCount.setText(SafeJsonUtil.getInteger(data, "shop_count") + "家门店");
        bindAttention();

        JSONArray coupons = SafeJsonUtil.getJSONArray(data, "coupons");
        // The coupon block shows only when the array has at least one entry; a missing or empty
        // array hides it.
        youhuiView.setVisibility(coupons == null || coupons.isEmpty() ? View.GONE : View.VISIBLE);
        // Each container is emptied before it is filled, so binding again replaces the entries
        // instead of adding to them.
        youhuiCardView.removeAllViews();
        // The null check sits in the loop condition, so a missing array adds nothing and throws
        // nothing.
        for (int i = 0; coupons != null && i < coupons.size(); i++) {
            TextView couponV = (TextView) LayoutInflater.from(this).inflate(R.layout.show_post_topic_item, youhuiCardView, false);
            couponV.setText(coupons.getJSONObject(i).getString("title"));
            youhuiCardView.addView(couponV);
        }
        JSONArray pics = SafeJsonUtil.getJSONArray(data, "pics");
        pivView.removeAllViews();
        // Each photo is an 80 dp square with a 5 dp gap on its right, converted to pixels for this
        // screen.
        int size = IUtil.dip2px(this, 80);
        for (int i = 0; pics != null && i < pics.size(); i++) {
            FrescoImageView photoV = new FrescoImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = IUtil.dip2px(this, 5);
            pivView.addView(photoV, lp);
            photoV.loadView(API.fixUrl(pics.getString(i)), R.color.image_def);
        }
        JSONArray tags = SafeJsonUtil.getJSONArray(data, "tags");
        topicFlowLayoutV.removeAllViews();
        for (int i = 0; tags != null && i < tags.size(); i++) {
            TextView tagV = (TextView) LayoutInflater.from(this).inflate(R.layout.show_post_topic_item, topicFlowLayoutV, false);
            tagV.setText(tags.getString(i));
            topicFlowLayoutV.addView(tagV);
        }
        String page = data.getString("detail_url");
        // An empty or missing detail_url hides the web view; only a non-empty address is loaded.
        bottomWebView.setVisibility(TextUtils.isEmpty(page) ? View.GONE : View.VISIBLE);
        // bottomView copies the visibility just given to the web view, so the two always appear
        // and disappear together.
        bottomView.setVisibility(bottomWebView.getVisibility());
        if (!TextUtils.isEmpty(page)) bottomWebView.loadUrl(page);
    }

    void bindLike() {
        likePic.setSelected(SafeJsonUtil.getBoolean(data, "is_like"));
        clickCount.setText("" + SafeJsonUtil.getInteger(data, "like_count"));
    }

    void bindAttention() {
        boolean fans = SafeJsonUtil.getBoolean(data, "is_fans");
        attentionTextV.setText(fans ? "已关注" : "关注");
        attentionImg.setSelected(fans);
    }

    /**
     * Opens the cover alone in the photo pager, starting at its only picture.
     */
    void clickPic() {
        if (data == null) return;
        Intent intent = new Intent(this, PhotoPagerActivity.class);
        intent.putExtra("pics", new String[]{API.fixUrl(data.getString("cover"))});
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    /** Likes the merchant, or takes the like back, on this page. */
    void lickClick() {
        if (data == null) return;
        // Flips is_like in data and moves like_count by one in the same direction, so a count of 7
        // that was not liked becomes 8 and liked. The views are then redrawn from data, and no
        // request is made here.
        boolean like = !SafeJsonUtil.getBoolean(data, "is_like");
        data.put("is_like", like);
        data.put("like_count", SafeJsonUtil.getInteger(data, "like_count") + (like ? 1 : -1));
        bindLike();
    }

    void YouhuiClick() {
        if (data == null) return;
        // Opens all coupons for this merchant's circle, passing circle_id from data along with
        // userId.
        UrlSchemeProxy.allCoupon(this).circleId(data.getString("circle_id")).userId(userId).go();
    }

    void onClick(View v) {
        if (data == null) return;
        int id = v.getId();
        if (id == R.id.photo_layout) {
            UrlSchemeProxy.photoActivity(this).title(data.getString("name")).userId(userId).go();
        } else if (id == R.id.phone_layout) {
            // Only a non-empty phone number opens the dialler, filled in through a tel: URI.
            // ACTION_DIAL does not place the call itself.
            if (!TextUtils.isEmpty(data.getString("phone"))) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getString("phone"))));
            }
        } else if (id == R.id.address_layout) {
            UrlSchemeProxy.storeActivity(this).userId(userId).go();
        } else if (id == R.id.guanzhu_layout) {
            // Following needs a signed-in user, so afterLogin runs follow once the user is logged
            // in.
            UserApi.afterLogin(this, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    follow();
                }
            });
        } else if (id == R.id.consultation) {
            // Opens a private chat with the merchant, titled with the merchant's name.
            UrlSchemeProxy.letterChat(this).uid(userId).name(data.getString("name")).go();
        } else if (id == R.id.shop_circle) {
            UrlSchemeProxy.business_circle(this).userId(userId).go();
        }
    }

    /** Follows the merchant, or unfollows; the button changes on success. */
    void follow() {
        // The current is_fans value picks the request: a fan is unfollowed with remove_his set to
        // 0, and anyone else is followed.
        final boolean fans = SafeJsonUtil.getBoolean(data, "is_fans");
        Net net = Net.url(fans ? "http://app.community.example/mag/user/v1/UserRelation/removeRelation"
                : "http://app.community.example/mag/user/v1/UserRelation/fansAdd");
        net.param("user_id", userId);
        if (fans) net.param("remove_his", 0);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The flag in data is flipped and the button redrawn only on success, so a failed
                // request leaves both as they were.
                if (result.success()) {
                    data.put("is_fans", !fans);
                    bindAttention();
                }
            }
        });
    }
}
