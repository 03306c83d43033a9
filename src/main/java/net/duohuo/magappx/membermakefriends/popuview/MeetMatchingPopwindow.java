/*
 * Shows the pair-success popup: a box with the partner's picture and a text field that scales and
 * fades in from nothing over 500 ms. Sending a non-empty message notifies the listener with true,
 * creates or reuses a user conversation keyed by "user" plus the chat id, sends the text and
 * closes after either outcome. The other button notifies with false and closes. dismiss plays the
 * reverse animation and calls PopupWindow.dismiss only when it ends, through superDismiss.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

public class MeetMatchingPopwindow extends PopupWindow {

	@BindView(R.id.pair_box)
	View pairBoxV;

	@BindView(R.id.pair_pic)
	FrescoImageView pairPicV;

	@BindView(R.id.pair_edit_text)
	EditText pairEditTextV;

	Context mContext;

	private MeetMatchingPopupClickListener listener;
	
	/**
	 * Replaced in pairView, which the constructor calls; a chat id of 42 yields the conversation
	 * id "user42".
	 */
	String toChatId = "";

	@OnClick(R.id.pair_send_msg)
	public void pairSendMsgClick() {
		String msg = pairEditTextV.getText().toString();
		// An empty message shows a short toast and returns before the listener is notified or
		// anything is sent.
		if (TextUtils.isEmpty(msg)) {
			Toast.makeText(mContext, "消息不可为空", Toast.LENGTH_SHORT).show();
			return;
		}
		if (listener != null) {
			// The listener hears true before sending starts, so it is notified even if the send
			// later fails.
			listener.onMatchingListener(true);
		}
		MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user"+toChatId,MagappChatConversation.TYPE_USER);
		// Success and failure both close the popup; the typed text is not kept or retried.
		conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
			
			@Override
			public void onSucess() {
				MeetMatchingPopwindow.this.dismiss();
			}
			
			@Override
			public void onFail() {
				MeetMatchingPopwindow.this.dismiss();
			}
		});
		
	}

	@OnClick(R.id.ontinue_pair)
	public void ontinuePairClick() {
		if (listener != null) {
			// false tells the listener the user chose to keep pairing rather than send a message.
			listener.onMatchingListener(false);
		}
		dismiss();
	}

	public interface MeetMatchingPopupClickListener {
		public void onMatchingListener(boolean isPairSendMsg);
	}

	public void setListener(MeetMatchingPopupClickListener listener) {
		this.listener = listener;
	}

	public MeetMatchingPopwindow(Context context, String chatId, String pairPicUrl) {
		super(LayoutInflater.from(context).inflate(R.layout.pair_success_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		ButterKnife.bind(this, getContentView());
		mContext = context;
		setFocusable(true);
		// A color of 0 gives a fully transparent background, so only the inflated layout is drawn.
		setBackgroundDrawable(new ColorDrawable(0));
		// The box is made visible before pairView starts it from alpha 0 and scale 0.
		pairBoxV.setVisibility(View.VISIBLE);
		pairView(chatId, pairPicUrl);
	}

	public void show(Activity act) {
		showAtLocation(act.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	/**
	 * Public, so calling it again changes the chat target, replays the entrance animation and
	 * loads a new picture.
	 */
	public void pairView(String chatId, String pairPicUrl) {
		toChatId = chatId;
		ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(pairBoxV, "alpha", 0, 1f);
		ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 0, 1f);
		ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 0, 1f);
		AnimatorSet animatorSet = new AnimatorSet();
		// Alpha and both scale axes run together, for 500 ms from the next line.
		animatorSet.play(alphaAnim).with(scaleXAnim).with(scaleYAnim);
		animatorSet.setDuration(500);
		animatorSet.start();
		pairPicV.loadView(pairPicUrl, R.color.image_def);
	}

	@Override
	public void dismiss() {
		ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(pairBoxV, "alpha", 1, 0);
		ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 1, 0);
		ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 1, 0);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(alphaAnim).with(scaleXAnim).with(scaleYAnim);
		animatorSet.setDuration(500);
		animatorSet.start();
		// Adding the listener right after start still receives the end event, which fires 500 ms
		// later.
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				superDismiss();
			}
		});
	}
	/**
	 * Public, so callers can close the window at once and skip the exit animation.
	 */
	public void superDismiss(){
		super.dismiss();
	}
}
