/*
 * Shows one titled group of profile fields as rows in a LinearLayout and lets the user edit them.
 * bindView rebuilds every row from the item's list and attaches a tap handler to each one. The
 * handler passes the row to setInfo in either of two cases: the host is UserMoreInfoActivity, or
 * the field's `unchangeable` flag is not 1. Text and textarea fields open a simple edit screen for
 * a result. Select fields show an ActionSheet, update the row and model in place, and send the
 * change through toNet, which shows a toast and refreshes the adapter on success.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;
import net.duohuo.magappx.main.user.model.UserProfileItem;

public class UserInfoDataView extends DataView<UserProfileItem> {

    @BindView(R.id.items)
    LinearLayout items;

    @BindView(R.id.tytp_title)
    TextView tytpTitleV;

    /**
     * The constructor casts the context, so this view must be created with an Activity context or
     * it throws ClassCastException.
     */
    Activity activity;
    UserPreference preference;

    public UserInfoDataView(Context context) {
        super(context);
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.user_info_items, null);
        setView(view);
        preference = Ioc.get(UserPreference.class);

    }

    @Override
    public void bindView(UserProfileItem userProfileItem) {

        // A null or empty group title hides the header entirely instead of showing a blank line.
        if (TextUtils.isEmpty(userProfileItem.getTitle())) {
            tytpTitleV.setVisibility(View.GONE);
        } else {
            tytpTitleV.setVisibility(View.VISIBLE);
            tytpTitleV.setText(userProfileItem.getTitle());
        }

        // Old rows are cleared first so that rebinding after notifyDataSetChanged does not append
        // a duplicate set; getItems() must be non-null.
        items.removeAllViews();
        if (userProfileItem.getItems().size() > 0) {
            for (int i = 0; i < userProfileItem.getItems().size(); i++) {
                // Captures the loop index as a final value so each row's listener edits its own
                // field.
                final int finalI = i;
                View view = LayoutInflater.from(context).inflate(R.layout.user_info_data_view, null);
                TextView titleV = view.findViewById(net.duohuo.core.R.id.title);
                final TextView typeName = view.findViewById(R.id.type_name);
                items.addView(view);
                titleV.setText(userProfileItem.getItems().get(i).getTitle());
                typeName.setText(userProfileItem.getItems().get(i).getValue());
                // The required marker appears only in UserMoreInfoActivity and only when
                // `required` is 1. INVISIBLE keeps its space, so all rows stay aligned.
                if (activity instanceof UserMoreInfoActivity) {
                    view.findViewById(R.id.required).setVisibility(userProfileItem.getItems().get(i).getRequired() == 1 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    view.findViewById(R.id.required).setVisibility(View.INVISIBLE);
                }
                // Only the `career_type` child responds to taps, not the whole inflated row.
                view.findViewById(R.id.career_type).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (activity instanceof UserMoreInfoActivity) {
                            setInfo(userProfileItem, typeName, finalI);
                        } else {
                            if (userProfileItem.getItems().get(finalI).getUnchangeable() != 1) {
                                setInfo(userProfileItem, typeName, finalI);
                            }
                        }
                    }
                });
            }

        }
    }

    public void setInfo(UserProfileItem userProfileItem, final TextView typeName, int i) {
        // Handles only the form types text, textarea and select; any other type does nothing when
        // tapped.
        if ("text".equals(userProfileItem.getItems().get(i).getFormtype())
                || "textarea".equals(userProfileItem.getItems().get(i).getFormtype())
        ) {
            JSONObject object = new JSONObject();
            object.put("fieldid", userProfileItem.getItems().get(i).getFieldid());
            // The field id travels as common JSON parameters and the edited text goes under the
            // key "value". The result returns to the activity under code_start_simple_edit, and
            // this method does not change the row itself.
            UrlSchemeProxy.simple_edit(getContext())
                    .url("http://app.customer-site.example/mag/user/v1/User/userProfileUpdate")
                    .contentKey("value")
                    .title("修改" + userProfileItem.getItems().get(i).getTitle())
                    .commonJsonStr(object.toString()).goForResult(IntentUtils.code_start_simple_edit);
        }
        if ("select".equals(userProfileItem.getItems().get(i).getFormtype())) {

            // Choices are newline-separated. For example, "A\nB\n" splits into ["A","B"] because
            // split drops trailing empty strings, and the index the sheet reports selects from
            // this list.
            final List<String> list = Arrays.asList(userProfileItem.getItems().get(i).getChoices().split("\n"));
            final ActionSheet sheet = new ActionSheet(getContext());
            sheet.setItems(list);
            sheet.show(activity);
            final int finalI = i;
            sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                @Override
                public void onAction(Integer integer) {
                    // The row text and the model change before the request finishes, and nothing
                    // here reverts them when the result is not a success.
                    typeName.setText(list.get(integer));
                    userProfileItem.getItems().get(finalI).setValue(list.get(integer));
                    toNet(userProfileItem.getItems().get(finalI).getFieldid(), list.get(integer));
                }
            });
        }
    }


    /**
     * Sends the field id and value as parameters of a GET request. Appending "" turns a null
     * argument into the text "null" rather than omitting it.
     */
    private void toNet(String fieldid, String value) {
        Net request = Net.url("http://app.customer-site.example/mag/user/v1/User/userProfileUpdate");
        request.param("fieldid", fieldid + "");
        request.param("value", value + "");
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Ioc.get(IDialog.class).showToastShort(getContext(), "修改成功");
                    // Refreshing makes the adapter call bindView again, which rebuilds the rows
                    // from the model that onAction already updated.
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
