/*
 * Shows a full-width bottom action sheet with card, chat, command and report entries. Each tap is
 * forwarded to an optional FriendIndexActionCallback, and then the sheet closes. The constructor
 * inflates the layout and wires clicks through ButterKnife. show slides and fades the inner layout
 * in, and dismiss plays the reverse animation before the real PopupWindow dismissal runs. The
 * command row is visible only when the SiteConfig ksw_app_key equals the string "1".
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

public class FriendIndexPopupWindow extends PopupWindow {

	Activity mContext;
	/**
	 * Receiver for the sheet actions; each button tap calls at most one of these methods before
	 * the sheet closes itself.
	 */
	public interface FriendIndexActionCallback{
		public void chatAction(  );
		public void cardAction(  );
		public void reportAction(  );
		public void commandAction(  );
	}

	FriendIndexActionCallback mCallback;
	public FriendIndexPopupWindow( Activity act, FriendIndexActionCallback callback ) {
		// The height fills the parent, so the area around the inner layout belongs to the popup;
		// the top view in that area is wired to close it.
		super(LayoutInflater.from(act).inflate(R.layout.friend_index_popupwindow_view, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);

		mCallback = callback;
		// Binding needs the content view, which exists only after the super constructor has run.
		ButterKnife.bind(this, getContentView());
		mContext = act;
		setFocusable(true);
		// Calling equals on the literal means a null key hides the row instead of throwing.
		getContentView().findViewById(R.id.word_of_command).setVisibility("1".equals(Ioc.get(SiteConfig.class).ksw_app_key)? View.VISIBLE: View.GONE);
	}

	@OnClick(R.id.share_card)
	public void onCard() {
		// A null callback is allowed; the tap then only closes the sheet.
		if( mCallback != null )
			mCallback.cardAction();
		dismiss();
	}

	@OnClick(R.id.share_chat)
	public void onChat() {
		if( mCallback != null )
			mCallback.chatAction();
		dismiss();
	}

	@OnClick(R.id.word_of_command)
	public void onCommand() {
		if( mCallback != null )
			mCallback.commandAction();
		dismiss();
	}

	@OnClick(R.id.report)
	public void onReport() {
		if( mCallback != null )
			mCallback.reportAction();
		dismiss();
	}


	/**
	 * The cancel button and the top area both close the sheet without notifying the callback.
	 */
	@OnClick({R.id.cancel,R.id.top})
	public void onCancel() {
		dismiss();
	}

	public void show( Activity act ) {
		// Any exception thrown while showing or animating is caught and ignored, so show never
		// throws to its caller.
		try {
			showAtLocation( act.getWindow().getDecorView(), Gravity.BOTTOM, 0,0 );
			View layout =  getContentView().findViewById( R.id.layout );
			// The layout starts 250dp below its resting place and moves to 0 over 200 ms, while
			// the next line fades it from 0 to 1.
			ObjectAnimator.ofFloat( layout, "translationY",IUtil.dip2px( mContext, 250),0).setDuration(200).start();
			ObjectAnimator.ofFloat( layout, "alpha",0,1).setDuration(200).start();
		} catch (Exception e) {}
	}
	
	@Override
	public void dismiss() {
		View layout = getContentView().findViewById(R.id.layout);
		// The alpha animation runs on its own, but only this translation animator carries the end
		// listener, so the window stays open for the 200 ms exit.
		ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationY",0,IUtil.dip2px( mContext, 250)).setDuration(200);
		ObjectAnimator.ofFloat(layout, "alpha",1,0).setDuration(200).start();
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}
			@Override
			public void onAnimationEnd(Animator animation) {
				superDismiss();
			}
			@Override
			public void onAnimationCancel(Animator animation) {
			}
			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
		animator.start();
	}
	/**
	 * Lets the animator listener reach PopupWindow.dismiss, because calling the overridden dismiss
	 * from there would start the exit animation again.
	 */
	private void superDismiss(){
		super.dismiss();
	}
}
