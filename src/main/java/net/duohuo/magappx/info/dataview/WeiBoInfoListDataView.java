/*
 * Binds an InfoItem into a row inflated from weibo_info_item and picks which picture views to show
 * from the number of pictures, marking videos with play icons. The click handlers read the row's
 * current data and do nothing while it is null. They open the author's home, the item's link, a
 * photo pager over the full-size picture urls, a share popup, or an applaud toggle.
 */
package net.duohuo.magappx.info.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.ApplaudToggle;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.info.model.InfoItem;

import java.util.List;

/**
 * An info row in the weibo style: author avatar and badge, time, title, text, then one big
 * picture or three small ones ("+N" on the third when there are more; play marks for a video),
 * and a bar of views, share, comment and applaud. Taps open the article, the author or the
 * photos; applaud needs login.
 */
public class WeiBoInfoListDataView extends DataView<InfoItem> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView timeV;
    TextView titleV;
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
    QMUISpanTouchFixTextView contentV;

    public WeiBoInfoListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.weibo_info_item, null));
    }

    @Override
    public void bindView(InfoItem item) {
        if (item == null) return;
        headV.loadView(API.fixUrl(item.getHead()), R.color.image_def, true);
        // The badge is hidden when the item has no cert picture url and is loaded only when it has
        // one.
        headTag.setVisibility(TextUtils.isEmpty(item.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getCertPicUrl())) headTag.loadView(item.getCertPicUrl(), R.color.image_def);
        timeV.setText(item.getCreateTime());
        titleV.setText(item.getTitle());
        contentV.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        contentV.setText(item.getContent());

        List<Pic> pics = item.getPics();
        int n = pics == null ? 0 : pics.size();
        // The picture layout depends on the count n: 0 hides the whole box; 1 shows the big
        // picture, with a play mark for a video; 2 or more show the three-slot grid.
        layoutPicBoxV.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        bigPicV.setVisibility(n == 1 ? View.VISIBLE : View.GONE);
        imageViewV.setVisibility(n == 1 && item.isVideo() ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(n > 1 ? View.VISIBLE : View.GONE);
        if (n == 1) bigPicV.loadView(API.fixUrl(pics.get(0).getUrlSmall()), R.color.image_def);
        FrescoImageView[] picVs = {pic1V, pic2V, pic3V};
        ImageView[] playVs = {imageView1V, imageView2V, imageView3V};
        for (int i = 0; i < picVs.length; i++) {
            // For n = 2, slots one and two show and slot three turns INVISIBLE, which keeps its
            // space so the two pictures stay the size they have in a full row; pictures past the
            // third are not loaded.
            boolean shown = n > 1 && i < n;
            picVs[i].setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            playVs[i].setVisibility(shown && item.isVideo() ? View.VISIBLE : View.GONE);
            if (shown) picVs[i].loadView(API.fixUrl(pics.get(i).getUrlSmall()), R.color.image_def);
        }
        // For n = 5 the third slot gets the mask and the text "+2"; the count text is only seen
        // while the mask shows, which needs more than three pictures.
        maskViewV.setVisibility(n > 3 ? View.VISIBLE : View.GONE);
        imageNumV.setText("+" + (n - 3));

        clickNumberV.setText(item.getClickCount() + "阅读");
        zanV.setSelected(item.isApplaud());
        // A zero count shows the word 赞 instead of 0.
        numnberZan.setText(item.getApplaudCount() > 0 ? "" + item.getApplaudCount() : "赞");
    }

    void headClick() {
        if (getData() == null) return;
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    void itemClick() {
        if (getData() == null) return;
        UrlScheme.toUrl(context, getData().getLink());
    }

    /** A video opens the article; a picture opens the photos at it. */
    void picClick(View v) {
        InfoItem item = getData();
        if (item == null || item.getPics() == null || item.getPics().isEmpty()) return;
        if (item.isVideo()) {
            itemClick();
            return;
        }
        // The second and third slots map to 1 and 2, and any other view maps to 0. A tap on the
        // third of five pictures opens the pager at index 2 with all five urls.
        int index = v == pic2V ? 1 : v == pic3V ? 2 : 0;
        String[] urls = new String[item.getPics().size()];
        for (int i = 0; i < urls.length; i++) {
            // The pager gets the full-size urls, while the row shows the small ones.
            urls[i] = API.fixUrl(item.getPics().get(i).getUrl());
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    void shareClick() {
        InfoItem item = getData();
        if (item == null) return;
        Share share = new Share();
        share.title = item.getTitle();
        share.des = item.getContent();
        // Shares the first picture's small url, or no picture when the item has none.
        share.pic = item.getPics() == null || item.getPics().isEmpty() ? null : item.getPics().get(0).getUrlSmall();
        share.url = item.getLink();
        share.platforms = "ALL";
        // The view's context has to be an Activity, because the popup and its show call both cast
        // it to one.
        SharePopWindow popWindow = new SharePopWindow((Activity) context);
        popWindow.setShare(share);
        popWindow.show((Activity) context);
    }

    /** Applauds the article, or takes the applaud back, after login; the row changes on success. */
    void applaudClick() {
        // Passes the add and cancel endpoints and the key "id" to ApplaudToggle, which does the
        // work for this row.
        ApplaudToggle.toggle(this, API.Gallery.contentAddApplaud, API.Gallery.contentCancelApplaud, "id");
    }
}
