/*
 * Fills a row in a list of circles to browse from a CircleItem: icon, name, short description, a
 * new-message dot, and either an add button or an exit button depending on whether the circle is
 * joined. Tapping the row opens the circle's link and clears the dot. Both buttons call addClick,
 * which waits for login and then sends a join or leave request chosen by the joined flag. A
 * successful result flips that flag and redraws the row, and a circle_join_change event is fired
 * every time.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class JoinCircleDataView extends DataView<CircleItem> {

	@BindView(R.id.icon)
	FrescoImageView iconV;

	@BindView(net.duohuo.magapp.R.id.msg_dot)
	View msgDotV;

	@BindView(net.duohuo.magapp.R.id.name)
	TextView nameV;

	@BindView(net.duohuo.magapp.R.id.des)
	TextView desV;

	@BindView(R.id.add)
	ImageView addV;

	@BindView(net.duohuo.magapp.R.id.exit)
	ImageView exitV;

	@BindView(net.duohuo.magapp.R.id.item_view)
	@ClickAlpha
	View itemV;

	public JoinCircleDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
	}

	@Override
	public void bindView(CircleItem item) {
		// A null item returns early, so the row keeps whatever it showed for its previous item.
		if (item == null) {
			return;
		}

		iconV.loadView(item.getIconSmall(), net.duohuo.magapp.R.color.image_def);
		iconV.asCircle(IUtil.dip2px(context, 5));
		nameV.setText(item.getName());
		desV.setText(item.getSimpledes());
		// Exactly one of the add and exit buttons is visible: exit when joined, add otherwise.
		addV.setVisibility(item.isjoined() ? View.GONE : View.VISIBLE);
		exitV.setVisibility(item.isjoined() ? View.VISIBLE : View.GONE);
		msgDotV.setVisibility(item.isHasNewMsg() ? View.VISIBLE : View.GONE);
	}

	/**
	 * 点击
	 */
	@OnClick(net.duohuo.magapp.R.id.item_view)
	public void onClick() {
		// Without a link the tap does nothing, and the new-message dot stays.
		if (TextUtils.isEmpty(getData().getLink())) {
			return;
		}
		UrlScheme.toUrl(context, getData().getLink());
		// The dot is cleared in memory after navigation starts, and notifyChange redraws the row
		// to hide it.
		getData().setHasNewMsg(false);
		notifyChange();
	}

	@OnClick({ net.duohuo.magapp.R.id.exit, R.id.add })
	public void addClick() {
		// The context must be an Activity for this cast. The request is built only inside onLogin.
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				final CircleItem item = getData();
				// Read when onLogin runs: a joined circle gets the leave endpoint and any other
				// circle gets the join endpoint.
				Net net = Net.url(getData().joined ? "http://app.circle-host.example/mag/circle/v1/show/circleCancleAttention" : "http://app.circle-host.example/mag/circle/v1/show/circleAttention");
				net.param("circle_id", getData().getId());
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						// The flag of the circle the request was sent for flips, even if the row was
						// rebound meanwhile, and the row redraws only when the server agreed. The
						// event fires for every result, success or failure.
						if (result.success()) {
							item.joined = !item.joined;
							notifyChange();
						}
						Ioc.get(EventBus.class).fireEvent("circle_join_change");
					}
				});
			}
		});
	}
}
