/*
 * Shows a centered popup built from a JSON object, with its picture, its title text and a look
 * button that opens the object's link through UrlScheme. Construction inflates the layout, binds
 * the fields with ButterKnife, fills the views and then empties the system clipboard. show slides
 * the inner layout up while fading it in. dismiss plays the reverse and hides the window only when
 * the slide ends. Taps on the layout or the close view go through that animated dismiss.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;

public class WordOfCommandPopwindow extends PopupWindow {

    @BindView(net.duohuo.magapp.R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.content)
    TextView contentV;

    /**
     * init, the look click and dismiss all read this field, so it must be set before init runs.
     */
    Context mContext;

    public WordOfCommandPopwindow(Context context,JSONObject data) {
        super(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.word_of_command_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding has to come before init, which writes to picV and contentV.
        ButterKnife.bind(this,getContentView());
        setFocusable(true);
        mContext = context;
        init(data);
    }
    public void init(final JSONObject data) {
        // With null or empty data the views keep their layout defaults and the look button gets no
        // listener, but the clipboard below is still emptied.
        if(data!=null&&data.size()>0){
            picV.loadView(SafeJsonUtil.getString(data,"pic"),net.duohuo.magapp.R.drawable.icon_256x256);
            contentV.setText(SafeJsonUtil.getString(data,"title"));
            getContentView().findViewById(net.duohuo.magapp.R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(mContext,SafeJsonUtil.getString(data,"link"));
                    // This calls the animated override, so after navigating the popup closes with
                    // the slide-out.
                    dismiss();
                }
            });
        }
        ClipboardManager cmb = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        //清空系统剪贴板。
        cmb.setPrimaryClip(ClipData.newPlainText(null, ""));
    }
    public void show(Activity activity){
        // Exceptions from showing or animating are logged and not rethrown to the caller.
        try {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            View itemView = this.getContentView().findViewById(net.duohuo.magapp.R.id.layout);
            // The layout starts at the offset IUtil.dip2px returns for 250 below its resting place
            // and moves to 0 over 200 ms, in step with the alpha fade.
            ObjectAnimator translation = ObjectAnimator.ofFloat(itemView, "translationY", IUtil.dip2px(activity, 250) ,0);
            translation.setDuration(200L);
            translation.start();
            ObjectAnimator alpha = ObjectAnimator.ofFloat(itemView, "alpha", 0.0F ,1.0F);
            alpha.setDuration(200L);
            alpha.start();
        }catch (Exception e){
            LogUtil.i("xsx","ERROR: "+e.getMessage());
        }

    }

    @OnClick(net.duohuo.magapp.R.id.box)
    public void boxClick() {

    }

    @OnClick({net.duohuo.magapp.R.id.layout, net.duohuo.magapp.R.id.close})
    public void layoutClicl() {
        dismiss();
    }

    /**
     * The base dismiss is delayed until the animation ends: the layout slides down and fades out
     * over 200 ms, and only the end of the slide hides the window.
     */
    @Override
    public void dismiss() {
        View itemView = this.getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        ObjectAnimator translation = ObjectAnimator.ofFloat(itemView, "translationY", 0,IUtil.dip2px(mContext, 250));
        translation.setDuration(200L);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(itemView,"alpha",1F,0F);
        alpha.setDuration(200L);
        alpha.start();
        translation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Calling dismiss() here would re-enter this override and restart the animation,
                // so the helper reaches the PopupWindow version instead.
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        translation.start();
    }
    private void superDismiss() {
        super.dismiss();
    }
}
