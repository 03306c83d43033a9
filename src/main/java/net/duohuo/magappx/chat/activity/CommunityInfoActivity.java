/*
 * Detail screen for one community assistant, chosen by the assistantId extra. onCreate requests
 * assistantDetailInfo with that id and, when the result succeeds, bindView fills the avatar, name,
 * description and button label from the returned data. On failure nothing is bound and the views
 * stay as in the layout. The history row opens CommunityHistoryActivity with the same id, and the
 * go button only finishes this screen.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("communityInfo")
public class CommunityInfoActivity extends MagBaseActivity {
	@BindView(R.id.assistantHead)
	FrescoImageView assistantHeadV;
	@BindView(net.duohuo.core.R.id.title)
	TextView titleV;
	@BindView(R.id.des)
	TextView desV;
	@BindView(R.id.go)
	TextView goV;
	
	@Extra
	String assistantId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_info);
		setTitle("详情");
		Net net = Net.url(API.Chat.assistantDetailInfo);
		net.param("id", assistantId);
		// The request runs without a progress indicator.
		net.showProgress(false);
		net.get(new Task<Result>() {

			@Override
			public void onResult(Result result) {
				if(result.success()){
					bindView(result.getData());
				}
			}
		});
	}
	
	@OnClick(R.id.history)
	public void toHistory(View v){
		Intent intent = new Intent(getActivity(),CommunityHistoryActivity.class);
		// Passes the same id on under the key "assistantId".
		intent.putExtra("assistantId", assistantId);
		startActivity(intent);
	}

	private void bindView(JSONObject data) {
		assistantHeadV.loadView(data.getString("pic_url"),R.color.image_def, true);
		titleV.setText(data.getString("name"));
		desV.setText(data.getString("des"));
		// The label prefixes "进入" to the name, so a name of "A" gives "进入A". A missing name gives
		// "进入null" through Java string concatenation.
		goV.setText("进入"+data.getString("name"));
	}
	@OnClick(R.id.go)
	public void goClick(){
		// Closes this screen and returns to the one beneath it.
		finish();
	}
}
