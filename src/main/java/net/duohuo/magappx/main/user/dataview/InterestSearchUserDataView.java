/*
 * Renders one interest-tag or certification search group: an optional title row plus up to three
 * tappable labels taken from the item's list. bindView reads the "type" extra to pick which extra
 * key ("tag_group_id" or "cert_id") decides between showing the title and showing the padding
 * view. It then caps the label count at three, sets separators and colours, and hides unused
 * labels. Each label click goes through toActivity, which waits for login before routing the link
 * through UrlScheme.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

/*
 * 兴趣和认证搜索
 * */
public class InterestSearchUserDataView extends DataView<InterestSearchUserItem> {

    @BindView(net.duohuo.core.R.id.text)
    TextView title;
    @BindView(R.id.item)
    View itemV;
    /**
     * Bound in label_1, label_2, label_3 order, so index i shows data item i and matches the click
     * handlers' indexes.
     */
    @BindViews({R.id.label_1, R.id.label_2, R.id.label_3})
    TextView[] labels;
    @BindView(net.duohuo.core.R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    /**
     * Default label colour, used for labels whose is_highlight is not "1".
     */
    @BindColor(R.color.text_link)
    int text_color;
    @BindView(R.id.padding_view)
    View paddingView;

    public InterestSearchUserDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.interest_search_user_item, null));
        // Hidden until bindView finds a non-empty tag_group_id or cert_id extra.
        paddingView.setVisibility(View.GONE);
    }

    @Override
    public void bindView(InterestSearchUserItem data) {
        // Type "1" means a tag group and uses "tag_group_id"; any other value uses "cert_id".
        String type = get("type").toString();
        if (TextUtils.isEmpty(data.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle());
            if ("1".equals(type)) {
                // A non-empty id hides the title and shows the padding view; an empty id does the
                // reverse. If the extra is absent, the title stays visible and the padding keeps
                // its previous state.
                if (get("tag_group_id") != null) {
                    title.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString()) ? View.VISIBLE : View.GONE);
                    paddingView.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString()) ? View.GONE : View.VISIBLE);
                }
            } else {
                if (get("cert_id") != null) {
                    title.setVisibility(TextUtils.isEmpty(get("cert_id").toString()) ? View.VISIBLE : View.GONE);
                    paddingView.setVisibility(TextUtils.isEmpty(get("cert_id").toString()) ? View.GONE : View.VISIBLE);
                }
            }
        }
        // Only three label views exist, so the count is capped; for example 5 items gives size 3
        // and 2 items gives size 2.
        int size = 0;
        if (data.getItem().size() > 3) {
            size = 3;
        } else {
            size = data.getItem().size();
        }
        itemV.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        // One label keeps line2 INVISIBLE so it still takes space; size 0 leaves the lines
        // untouched because itemV is already gone.
        if (size == 1) {
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
        } else if (size >= 2) {
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }

        // Reset all three first so a reused view that showed 3 labels and now gets 1 hides labels
        // 2 and 3.
        for (int i = 0; i < 3; i++) {
            labels[i].setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < size; i++) {
            labels[i].setVisibility(View.VISIBLE);
            labels[i].setText(data.getItem().get(i).getName());
            if ("1".equals(data.getItem().get(i).getIs_highlight())) {
                try {
                    labels[i].setTextColor(Color.parseColor(data.getItem().get(i).getColor()));
                } catch (IllegalArgumentException e) {
                    // invalid color string: keep the current text color
                }
            } else {
                labels[i].setTextColor(text_color);
            }
        }
    }

    @OnClick(R.id.label_1)
    public void label1Click() {
        // Opens the first item's link.
        toActivity(getData().getItem().get(0).getLink());
    }


    @OnClick(R.id.label_2)
    public void label2Click() {
        // Only follows the link if the list has a second item.
        if (getData().getItem().size() >= 2) {
            toActivity(getData().getItem().get(1).getLink());
        }
    }

    @OnClick(R.id.label_3)
    public void label3Click() {
        // Only follows the link if the list has a third item.
        if (getData().getItem().size() >= 3) {
            toActivity(getData().getItem().get(2).getLink());
        }
    }

    /**
     * Needs the view's context to be an Activity, because afterLogin takes one; the link opens
     * only once the login callback fires.
     */
    public void toActivity(String link) {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(getContext(), link);
            }
        });
    }
}
