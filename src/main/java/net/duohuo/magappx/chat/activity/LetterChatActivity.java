/*
 * Shows a message thread with the user given by the uid extra and lets the current user send text
 * to them. initView builds a single-page adapter and starts the first load, and setRefresh then
 * reloads it every 5 seconds until onDestroy cancels the timer. Sending posts the text and, on
 * success, reloads after 500 ms. The hasFresh flag, shared by onLoadSuccess and the send callback,
 * decides when the list jumps to its newest row.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("letterChat")
public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

	@BindView(R.id.mail_chat_lv)
	MagListView mailChatLv;
	@BindView(R.id.mail_chat_et)
	EditText mailChatEt;
	@BindView(R.id.chat_bottom_send)
	@ClickAlpha
	TextView chatBottomSend;
	@Extra(name = "uid")
	String uid;
	@Extra(name = "name")
	String name;
	private DataPageAdapter adapter;
	private Timer timer;
	private TimerTask task;
	private boolean hasFresh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_letter);
		initView();
		// This must run after initView, because the timer task calls adapter.refresh() and adapter
		// is assigned in initView.
		setRefresh();
	}

	private void setRefresh() {
		timer = new Timer();
		task = new TimerTask() {
			@Override
			public void run() {
				adapter.refresh();
			}
		};
		// The first reload comes 5000 ms after opening and then every 5000 ms, on the Timer's own
		// thread, until onDestroy cancels it.
		timer.scheduleAtFixedRate(task, 5000, 5000);
	}

	private void initView() {
		getNavigator().setTitle(name);
		adapter = new DataPageAdapter(this, "http://app.sample.example/mag/user/v1/UserNotify/userMessageList",
				LetterChatBean.class, LetterChatDataView.class);
		// The uid extra arrives as a string and is sent as an integer.
		adapter.param("uid",Integer.valueOf(uid));
		adapter.param("page", 1);
		adapter.addOnLoadSuccessCallBack(this);
		adapter.cache();
		adapter.singlePage();
		adapter.next();
		mailChatLv.setAdapter(adapter);
		mailChatLv.hideMoreView();
		mailChatEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The send button is shown only while the input holds at least one character, so
				// an empty message cannot be tapped through.
				if (s.length() > 0) {
					chatBottomSend.setVisibility(View.VISIBLE);
				} else {
					chatBottomSend.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@OnClick(R.id.chat_bottom_send)
	void onClick() {
		String message = mailChatEt.getText().toString();
		// Empty input is ignored. The field is cleared right after the request starts, without
		// waiting for the server's answer.
		if (!TextUtils.isEmpty(message)) {
			sendMessage(message, Integer.valueOf(uid));
			mailChatEt.setText("");
		}
	}

	@Override
	public void onLoadSuccess(Task task, int index) {
		// hasFresh makes this jump to the newest message happen once after opening and once after
		// each send, so polling refreshes keep the user's scroll position.
		if (task.getResult() != null && task.getResult().success() && index == 1 && !hasFresh) {
			moveToLast();
			hasFresh = true;
		}
	}

	private void moveToLast() {
		// Selects the last row; with 30 rows loaded this is index 29.
		mailChatLv.setSelection(adapter.getCount() - 1);
	}

	private void sendMessage(final String message, int uid) {
		Net net = Net.url("http://app.sample.example/mag/user/v1/UserNotify/userMessageSendMsg");
		net.param("uid", uid);
		net.param("content", message);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// After a successful send, waits 500 ms, reloads and jumps to the end once the
					// reloaded page arrives. A failed send does nothing.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							hasFresh = false;
							adapter.refresh();
							moveToLast();
						}
					}, 500);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both are cancelled so that no scheduled reload runs after the activity is destroyed.
		task.cancel();
		timer.cancel();
	}
}
