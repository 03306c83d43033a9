/*
 * A manual test screen for the chat core. Three text fields supply a user id, a token and a target
 * id. Buttons call the MagappChatCore singleton to log in, log out, create a user or group
 * conversation, delete all conversations, send a ping, or open the conversation list. Clicks reach
 * these methods through the @OnClick bindings; onSend does nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChatTestActivity extends MagBaseActivity {
	@BindView(R.id.userid)
	EditText useridV;
	@BindView(R.id.token)
	EditText tokenV;
	@BindView(R.id.touserid)
	EditText touseridV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_test);
	}


	@OnClick(R.id.login)
	public void onLogin() {

	        // Passes the fields' raw text unchecked, so empty fields are sent as empty strings.
	        MagappChatCore.getInstance().getLoginService().login(useridV.getText().toString(), tokenV.getText().toString() , new LoginStateCallback() {
	            @Override
	            public void onSuccess() {
	            	Ioc.get(IDialog.class).showToastLong(getActivity(), "dengluchengong");
	            }

	            @Override
	            public void onError(int errorCode, final String errorMessage) {
	               // The error toast is posted through runOnUiThread. errorMessage is final so
	               // that the Runnable can capture it.
	               runOnUiThread(new Runnable() {
		                @Override
		                public void run() {
		                	Ioc.get(IDialog.class).showToastLong(getActivity(), errorMessage);
		                }
		            });

	            }
	        });

	}
	@OnClick(R.id.send)
	public void onSend() {


	}
	@OnClick(R.id.loginout)
	public void onLogout() {
		MagappChatCore.getInstance().logout();
	}

	@OnClick(R.id.extablish)
	public void onExtablish() {
		// The target id comes from the touserid field. The group button below reuses the same
		// field with TYPE_GROUP.
		MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(), MagappChatConversation.TYPE_USER);
	}

	@OnClick(R.id.extablish_group)
	public void extablishGroup() {
		MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(), MagappChatConversation.TYPE_GROUP);
	}
	@OnClick(R.id.delete_all_conversation)
	public void OnDeleteAllConversation() {
		MagappChatCore.getInstance().getConversationService().deleteAllConversation();
	}
	@OnClick(R.id.conversation_list)
	public void toConversationList() {
		startActivity(new Intent(getActivity(), ConversationListActivity.class));
	}
	@OnClick(R.id.reconnect)
	public void onReconnect(){
		// The reconnect button only sends a ping through the core.
		MagappChatCore.getInstance().sendPing();
	}
}
