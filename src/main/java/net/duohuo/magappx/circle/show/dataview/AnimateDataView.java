/*
 * Renders one row of a position-ranked list of users from an AnimateItem and lets the viewer
 * follow or unfollow that user. bindView derives the rank from the row position, fills avatar,
 * badge, name and counts, and sets the follow button from the item's fan flag. A tap on the button
 * goes through login first, then either follows at once or offers two unfollow choices in an
 * action sheet. Both paths end in attentionToNet, which flips the fan flag on a successful reply
 * and asks for a rebind. Tapping the row opens the user's home page.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Each instance owns one inflated row view; its bound widgets and rank colours are filled in by
 * AnimateDataView_ViewBinding.
 */
public class AnimateDataView extends DataView<AnimateItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tagv)
    FrescoImageView headTag;
    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.ranking)
    TextView randkingV;
    @BindView(R.id.head_tag)
    ImageView headTagV;

    @BindView(R.id.attention)
    Button attentionV;

    /**
     * Fills the name area found under R.id.name_box, and is fed the same item in bindView.
     */
    UserNameDataView userNameDataView;

    public AnimateDataView(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.animate_item, null);
        setView(view);
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(AnimateItem animateItem) {
        // A null item leaves the row as it was last bound, including the rank text and the follow
        // button.
        if (animateItem == null) {
            return;
        }
        // Rank is 1-based, so position 0 shows "1".
        randkingV.setText("" + (getPosition() + 1));

        // The top three ranks get a medal icon and their own colour; position 4 gives rank 5, hits
        // default, hides the icon and uses grey_light, so a view rebound from rank 1 to rank 5
        // loses its medal.
        switch (getPosition() + 1) {
            case 1:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_first);
                randkingV.setTextColor(rankFirst);
                break;
            case 2:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_second);
                randkingV.setTextColor(rankSecond);
                break;
            case 3:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_third);
                randkingV.setTextColor(rankThird);
                break;
            default:
                headTagV.setVisibility(View.GONE);
                randkingV.setTextColor(grey_light);
                break;
        }

        headV.loadView(animateItem.getHead(), R.color.image_def, true);
        // The certification badge shows only when its URL is non-empty; TextUtils.isEmpty treats
        // null as empty too.
        if (TextUtils.isEmpty(animateItem.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(animateItem.getCertPicUrl(), R.color.image_def);
        }

        userNameDataView.setData(animateItem);
        // For 12 likes and 3 replies this reads "收到12个赞 · 3条回复".
        desV.setText("收到" + animateItem.getApplaudCount() + "个赞 · " + animateItem.getReplyCount() + "条回复");


        // The button is hidden only on the logged-in viewer's own row; when logged out isSelf is
        // false and the button is shown.
        boolean isSelf = UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == animateItem.getUserId();
        attentionV.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // Background and label both follow isIsFans: a followed user gets the unattention shape
        // and "已关注", otherwise the attention shape and "关注".
        attentionV.setBackgroundResource(animateItem.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
        attentionV.setText(animateItem.isIsFans() ? "已关注" : "关注");
    }

    /**
     * Colour fields are set by the binding from resources and the context theme, not read at bind
     * time.
     */
    @BindColor(R.color.rank_first)
    int rankFirst;

    @BindColor(R.color.rank_second)
    int rankSecond;

    @BindColor(R.color.rank_third)
    int rankThird;

    @BindColor(R.color.grey_light)
    int grey_light;


    /**
     * Does nothing without data; the context must be an Activity, as it is cast both for login and
     * for showing the sheet.
     */
    @OnClick(R.id.attention)
    public void attentionClick(View v) {
        if (getData() == null) {
            return;
        }
        // Login comes first; then a user not yet followed is followed, and a followed one gets the
        // unfollow choices.
        final boolean fans = getData().isIsFans();
        // The flag is read before login starts, so the branch follows the state shown when the
        // button was tapped.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (!fans) {
                    attentionToNet("http://app.community.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                } else {
                    ActionSheet sheet = new ActionSheet(context);
                    View view = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);
                    TextView textView = view.findViewById(R.id.name);
                    textView.setTextColor(context.getResources().getColor(R.color.grey_light));
                    textView.setText("确定要取消关注吗");
                    sheet.addItemView(view);
                    sheet.setItems(new String[]{"取消关注", "取消关注并将我从对方关注列表中删除"});
                    sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                        @Override
                        public void onAction(Integer integer) {
                            // Choice 1 removes the relation with remove_his 0, choice 2 sends 1,
                            // and any other value sends nothing.
                            if (1 == integer) { //取消关注
                                attentionToNet("http://app.community.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                            } else if (2 == integer) {  //取消关注并将我从对方关注列表中删除
                                attentionToNet("http://app.community.example/mag/user/v1/UserRelation/removeRelation", true, 1);
                            }
                        }
                    });
                    sheet.show((Activity) context);
                }

            }
        });
    }

    /**
     * remove is sent only when cancel is true; a follow passes -1, which is not sent. The local
     * flag changes and the row is redrawn only when the server reports success.
     */
    public void attentionToNet(String url, boolean cancel, int remove) {
        // Parameters are added before the request goes out: remove_his only for cancels, then the
        // bound item's user_id.
        Net net = Net.url(url);
        if (cancel) {
            net.param("remove_his", remove);
        }
        // The item is captured now, so the callback updates the object bound when the request was
        // sent rather than whatever getData returns when the reply arrives.
        final AnimateItem item = getData();
        net.param("user_id", getData().getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // A follow (cancel false) sets the flag true and either unfollow sets it
                    // false; a failed result changes nothing, so the button keeps its old state.
                    item.setIsFans(!cancel);
                    notifyChange();
                }
            }
        });
    }

    @OnClick(R.id.item_view)
    public void headClick() {
        if (getData() == null) {
            return;
        }
        // Opens the user's home page by user id; does nothing when no item is bound.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
