/*
 * Shows or hides a row asking the user to log in, based on a Boolean. Tapping its "more" view runs
 * the login flow through UserApi.afterLogin and, once login is done, calls any registered
 * MoreClickListener.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

public class UserHintLoginDataView extends DataView<Boolean> {

    private MoreClickListener moreClickListener;

    public UserHintLoginDataView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_user_hint_login, null);
        setView(v);
    }

    @Override
    public void bindView(Boolean aBoolean) {
        // A true value shows the row and false removes it from layout. A null Boolean throws when
        // it is unboxed.
        getRootView().setVisibility(aBoolean ? View.VISIBLE : View.GONE);

    }

    @OnClick(R.id.more)
    public void moreClick(){
        // The context must be an Activity for this cast. The callback runs only after a login.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The listener is optional, and without one a login leads to no further action.
                if(null != moreClickListener){
                    moreClickListener.onClick();
                }
            }
        });
    }

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public interface MoreClickListener{
        public void onClick();
    }
}
