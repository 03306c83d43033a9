/*
 * Shows a paged list of the users a user follows, using the signed-in user when no user_id extra
 * arrives, and shows the follow total in the title. It uses the same layout, FansData item type
 * and FansShowDataView row view as the fans list, and differs in the request, the empty-state text
 * and the count key. onCreate settles user_id before initView hands it to the adapter, and each
 * loaded page comes back through onLoadSuccess.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("followlist")
public class FollowsActivity extends MagBaseActivity implements
        DataPage.OnLoadSuccessCallBack {

	@BindView(R.id.fans_listView)
	MagListView listView;
	@Extra(name = "user_id")
	String user_id;
	@Extra(name = "action_name")
	String action_name;
	@Extra(name = "fans_count")
	String fansCount;
	@BindString(R.string.contact_follow)
	String contactFollow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fans);
		// A missing or empty extra falls back to the stored user id as a string.
		if (TextUtils.isEmpty(user_id)) {
			user_id = Ioc.get(UserPreference.class).getUserId() + "";
		}
		initView();
	}

	private void initView() {
		DataPageAdapter adapter = new DataPageAdapter(this, "http://app.sample.example/mag/user/v1/UserNotify/MyFollowsList",
				FansData.class, FansShowDataView.class);
		adapter.param("user_id", user_id);
		adapter.param("step", 20);
		adapter.addOnLoadSuccessCallBack(this);
		adapter.cache();
		// The request starts only after the parameters and the callback are registered.
		adapter.next();
		listView.setAdapter(adapter);
		// The empty-state stub is inflated once and then used as the list's empty view.
		ViewStub viewStub = findViewById(R.id.empty_box);
		View emptyBox = viewStub.inflate();
		ImageView listEmptyImage = emptyBox.findViewById(R.id.list_empty_image);
		TextView listEmptyText = emptyBox.findViewById(R.id.list_empty_text);
		listEmptyImage.setImageResource(R.drawable.exception_no_user);
		listEmptyText.setText("暂无关注");
		listView.setEmptyView(emptyBox);
	}

	@Override
	public void onLoadSuccess(Task task, int page) {
		// Only the first page sets the title. The value read from follow_count is kept in the
		// field named fansCount; for example, "5" yields contactFollow followed by "(5)", and an
		// empty value yields contactFollow alone. Parse errors leave the title as it was.
		if (task.getResult() != null && page == 1) {
			try {
				fansCount = task.getResult().json().getString("follow_count");
				setTitle(TextUtils.isEmpty(fansCount) ? contactFollow
						: contactFollow + "(" + fansCount + ")");
			} catch (Exception e) {
			}
		}
	}

}
