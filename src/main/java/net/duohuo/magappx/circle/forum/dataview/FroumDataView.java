/*
 * Binds a list of ForumDataItem to a two-card big-picture row and handles clicks and applauds for
 * each card. bindView fills card i from item i, for at most the first two items. The click methods
 * open a post or a user home by the fixed index 0 or 1. The applaud methods go through login and
 * then postApplaud, which posts add or cancel and, on success, updates the item and redraws the
 * view.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Big-picture forum row holding two posts side by side: cover, picture count, play icon for a
 * video, title, author and applaud count. The data is the pair; with one post the second card is
 * hidden.
 */
public class FroumDataView extends DataView<List<ForumDataItem>> {
    /**
     * Container of the second card.
     */
    View bigPicListTwoV;
    /**
     * Per-card view arrays: index 0 is the left card and 1 is the right.
     */
    FrescoImageView[] picVs;
    TextView[] picNumberVs;
    FrescoImageView[] headVs;
    TextView[] userNameVs;
    ImageView[] applaudiconVs;
    TextView[] applaudsCountVs;
    TextView[] des;
    FrescoImageView[] headTag;
    ImageView[] iconPlays;

    public FroumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.forum_big_pic_item, null));
    }

    @Override
    public void bindView(List<ForumDataItem> data) {
        // INVISIBLE rather than GONE keeps the second card's space, so a lone first card keeps its
        // width.
        bigPicListTwoV.setVisibility(data.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // Items after the second are ignored.
        for (int i = 0; i < data.size() && i < 2; i++) {
            ForumDataItem item = data.get(i);
            List<ForumDataItem.PicsData> pics = item.getPics();
            // hasPic guards every pics.get(0) below, so a post without pictures gets a null cover
            // and no badges.
            boolean hasPic = pics != null && pics.size() > 0;
            picVs[i].loadView(hasPic ? pics.get(0).getTburl() : null, R.color.image_def);
            // The count badge shows only for more than one picture; e.g. three pictures show "3图",
            // and a single one shows no badge.
            picNumberVs[i].setVisibility(hasPic && pics.size() > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText((hasPic ? pics.size() : 0) + "图");
            // The play icon shows when the first picture carries a video URL.
            iconPlays[i].setVisibility(hasPic && !TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
            des[i].setText(TextFaceUtil.parseFaceLink(item.getTitle()));
            headVs[i].loadView(item.getUserHead(), R.drawable.default_avatar, true);
            // A missing user counts as having no certification, so the tag is hidden.
            String cert = item.getUser() == null ? null : item.getUser().getCertPicUrl();
            headTag[i].setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(cert)) {
                headTag[i].loadView(cert, R.color.image_def);
            }
            userNameVs[i].setText(item.getUserName());
            // The icon follows the applaud state, so a redraw after postApplaud shows the new
            // state.
            applaudiconVs[i].setImageResource(item.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
            applaudsCountVs[i].setText(item.getApplaudCount() + "");
        }
    }

    void itemClick() {
        UrlScheme.toUrl(context, getData().get(0).getLink());
    }

    /**
     * Index 1 exists only when the pair holds two posts.
     */
    void itemTwoClick() {
        UrlScheme.toUrl(context, getData().get(1).getLink());
    }

    void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(0).getUserId()).go();
    }

    void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(1).getUserId()).go();
    }

    void applaudboxClick() {
        applaud(getData().get(0));
    }

    void applaudboxTwoClick() {
        applaud(getData().get(1));
    }

    /**
     * Adds or cancels the applaud of one post after login, and redraws on success.
     */
    private void applaud(final ForumDataItem item) {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                postApplaud(item, FroumDataView.this);
            }
        });
    }

    /**
     * Adds or cancels the applaud of a post (a fast second tap is ignored), and redraws view on success.
     */
    static void postApplaud(final ForumDataItem item, final DataView<?> view) {
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        // The endpoint follows the current state: an applauded post goes to cancel, and one not
        // applauded goes to add.
        Net request = Net.url(item.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
        request.param("content_id", item.getTid());
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The flag is flipped first, so the count step reads the new state: e.g.
                    // applauded with 10, a successful cancel gives false and 9. On failure both
                    // stay unchanged.
                    item.setApplaud(!item.isApplaud());
                    item.setApplaudCount(item.getApplaudCount() + (item.isApplaud() ? 1 : -1));
                    // The method is static and takes the view as a parameter, so other views can
                    // reuse it and have their own view redrawn.
                    view.notifyChange();
                }
            }
        });
    }
}
