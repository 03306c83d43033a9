/*
 * Shows one user entry built from an InitiatorItem, with avatar, name and a follow button, using
 * the same follow and unfollow flow as the list rows. bindView hides the label, body and divider
 * when there is no item, so the entry takes no space. attentionClick runs login, then follows or
 * opens an unfollow sheet; attentionToNet sends the request and, on success, flips the item's fan
 * flag and calls notifyChange. Tapping the body opens the user's home page.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateHeadDataView extends DataView<InitiatorItem> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.attention)
    Button attentionV;

    /**
     * The body is also the click target for headClick, and is hidden together with label and line
     * when no item is bound.
     */
    @BindView(R.id.item_view)
    View itemV;

    @BindView(R.id.label)
    View labelV;

    @BindView(R.id.line)
    View lineV;


    UserNameDataView userNameDataView;

    public AnimateHeadDataView(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.show_animate_head_two, null);
        setView(view);
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(InitiatorItem headerItem) {
        // A null item hides the entry instead of keeping old content; any later non-null item
        // makes all three views visible again.
        boolean noData = headerItem == null;
        labelV.setVisibility(noData ? View.GONE : View.VISIBLE);
        itemV.setVisibility(noData ? View.GONE : View.VISIBLE);
        lineV.setVisibility(noData ? View.GONE : View.VISIBLE);
        if (noData) {
            return;
        }
        headV.loadView(headerItem.getHead(), R.color.image_def, true);
        userNameDataView.setData(headerItem);

        // The button is hidden only for the logged-in viewer's own entry.
        boolean isSelf = UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == headerItem.getUserId();
        attentionV.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        attentionV.setBackgroundResource(headerItem.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
        attentionV.setText(headerItem.isIsFans() ? "已关注" : "关注");
    }

    @OnClick(R.id.attention)
    public void attentionClick(View v) {
        if (getData() == null) {
            return;
        }
        // Login comes first; then a user not yet followed is followed, and a followed one gets the
        // unfollow choices.
        final boolean fans = getData().isIsFans();
        // The context must be an Activity; the fan flag was read before login, so the branch
        // reflects the button as it was tapped.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (!fans) {
                    attentionToNet("http://app.community.example/mag/user/v1/UserRelation/fansAdd", false,-1);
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
                            // Choice 1 sends remove_his 0, choice 2 sends 1, and any other value
                            // sends no request.
                            if (1 == integer) { //取消关注
                                attentionToNet("http://app.community.example/mag/user/v1/UserRelation/removeRelation", true,0);
                            } else if (2 == integer) {  //取消关注并将我从对方关注列表中删除
                                attentionToNet("http://app.community.example/mag/user/v1/UserRelation/removeRelation", true,1);
                            }
                        }
                    });
                    sheet.show((Activity) context);
                }

            }
        });
    }

    /**
     * The flag is set and notifyChange runs only on a successful result.
     */
    public void attentionToNet(String url, boolean cancel,int remove) {
        // A follow passes cancel false, so remove_his is left out and the -1 is never sent;
        // user_id always comes from the bound item.
        Net net = Net.url(url);
        if (cancel) {
            net.param("remove_his", remove);
        }
        // Captured before sending, so the reply updates this object even if getData changes
        // meanwhile.
        final InitiatorItem item = getData();
        net.param("user_id", getData().getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // !cancel gives true after a follow and false after either unfollow.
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
