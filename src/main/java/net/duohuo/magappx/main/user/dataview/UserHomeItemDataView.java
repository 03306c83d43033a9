/*
 * Renders one FriendDynamicBean into one of two boxes of user_home_item, chosen by picture count,
 * and hides the other box. The read/comment and applaud labels are built once and written to
 * whichever box is shown. A tap on the card records the visit in BrowseRecords and then opens the
 * entry's link.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * Content card of a user's home. An entry with three or more pictures uses the second box (title
 * and three pictures); any other uses the first box (one picture with a play mark for videos and a
 * picture-count badge). A tap opens the entry.
 */
public class UserHomeItemDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.theme2)
    TextView theme2V;
    @BindView(R.id.user_name)
    TextView postDesV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.numbox)
    View numBoxV;
    @BindView(R.id.num)
    TextView numV;
    @BindView(R.id.commentCount)
    TextView commentCountV;
    @BindView(R.id.comment_count2)
    TextView commentCount2V;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applauds_count2)
    TextView applaudsCount2V;
    @BindView(R.id.pic_box)
    View picBoxV;
    @BindView(R.id.box2)
    View box2V;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(R.id.user_home_layout)
    View userHomeItemV;
    @BindView(R.id.pic_layout_single_play)
    View playV;
    @BindViews({R.id.pic1, R.id.pic2, R.id.pic3})
    FrescoImageView[] picVs;

    public UserHomeItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_home_item, null));
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        if (data == null) {
            return;
        }
        List<Pic> pics = data.pics;
        // A null pics list counts as zero pictures, so both branches below can rely on size.
        int size = pics == null ? 0 : pics.size();
        // Example: click "12阅读" with commentCount null gives "12阅读·0评论"; an empty click falls back
        // to the zero-read text, giving "0阅读·0评论".
        String comment = (TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) + "·" + (data.getCommentCount() == null ? 0 : data.getCommentCount()) + "评论";
        // An applaud count of 0 shows the applaud word instead of a number; a count of 5 shows
        // "5".
        String applaud = data.getApplaudCount() == 0 ? "赞" : "" + data.getApplaudCount();
        if (size >= 3) {
            box1V.setVisibility(View.GONE);
            box2V.setVisibility(View.VISIBLE);
            title2V.setText(data.getTitle());
            theme2V.setText(data.getForumName());
            commentCount2V.setText(comment);
            applaudsCount2V.setText(applaud);
            // picVs holds three views and size is at least 3 here, so pics.get(i) stays in range;
            // pictures after the third are not shown.
            for (int i = 0; i < picVs.length; i++) {
                picVs[i].loadView(API.fixUrl(pics.get(i).getUrlSmall()), R.color.image_def);
            }
        } else {
            box1V.setVisibility(View.VISIBLE);
            box2V.setVisibility(View.GONE);
            titleV.setText(data.getTitle());
            themeV.setText(data.getForumName());
            postDesV.setText(data.getType_info());
            timeV.setText(data.getCreateTimeStr());
            commentCountV.setText(comment);
            applaudsCountV.setText(applaud);
            // This branch sees 0, 1 or 2 pictures: with none the picture box is hidden, otherwise
            // only the first picture is loaded.
            picBoxV.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
            if (size > 0) {
                picV.loadView(API.fixUrl(pics.get(0).getUrlSmall()), R.color.image_def);
            }
            playV.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
            // Because size is below 3 here, the count badge appears only for exactly two pictures.
            numBoxV.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
            numV.setText(size + "");
        }
    }

    @OnClick(R.id.user_home_layout)
    void userHomeItemClick() {
        FriendDynamicBean data = getData();
        if (data == null || TextUtils.isEmpty(data.getLink())) {
            return;
        }
        // The visit is recorded with the entry's title and link before navigating away.
        BrowseRecords.browseRecords(data.getTitle(), data.getLink());
        UrlScheme.toUrl(context, data.getLink());
    }
}
