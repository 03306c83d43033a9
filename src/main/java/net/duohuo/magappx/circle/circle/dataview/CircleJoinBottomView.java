/*
 * Binds a JoinInfo to a single join or leave button. A click checks that data is bound, waits for
 * login through UserApi.afterLogin, and then calls toggle. toggle posts to the join or leave
 * endpoint picked from the current joined flag. Only a successful reply flips the flag, asks the
 * view to redraw through notifyChange and fires "circle_join_change" on the shared EventBus; the
 * server's message is toasted either way.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Join bar of a circle's page: "加入圈子" or "退出圈子". A tap (after login) joins or leaves the
 * circle, and on success flips the bar and fires "circle_join_change". Built on its own layout,
 * or on the circle_join view of a page's layout.
 */
public class CircleJoinBottomView extends DataView<JoinInfo> {
    /**
     * The one button; it stays hidden until bindView gets non-null data.
     */
    TextView joinV;

    public CircleJoinBottomView(Context context) {
        this(context, LayoutInflater.from(context).inflate(R.layout.circle_join_bottom, null));
    }

    /**
     * Takes an already inflated root so a page can host the bar in its own layout; that root must
     * contain R.id.circle_join.
     */
    public CircleJoinBottomView(Context context, View root) {
        super(context, root);
        joinV = root.findViewById(R.id.circle_join);
        joinV.setVisibility(View.GONE);
        joinV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is nothing to join or leave before data is bound.
                if (getData() == null) {
                    return;
                }
                // The context must be an Activity for this cast to succeed.
                UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        toggle();
                    }
                });
            }
        });
    }

    @Override
    public void bindView(JoinInfo data) {
        joinV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            joinV.setText(data.joined ? "退出圈子" : "加入圈子");
        }
    }

    /**
     * Reads the bound info at call time, so it always acts on the latest state; the flag stays
     * unchanged when the request fails.
     */
    private void toggle() {
        final JoinInfo info = getData();
        // joined true picks cancelAttention to leave; joined false picks circleAttention to join.
        Net net = Net.url(info.joined ? API.Show.cancelAttention : API.Show.circleAttention);
        net.param("circle_id", info.circleId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Flipped in place on the bound object, so the next bind shows the other
                    // label.
                    info.joined = !info.joined;
                    notifyChange();
                    Ioc.get(EventBus.class).fireEvent("circle_join_change");
                }
                Ioc.get(IDialog.class).showToastShort(getContext(), result.msg());
            }
        });
    }
}
