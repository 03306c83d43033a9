/*
 * Builds a row for one application. The constructor inflates the layout and wires agree and
 * delete, and bindView fills head, name and content. Both buttons go through answer() with
 * different endpoints. answer posts the row's id and friend_id, reports back to the host screen,
 * then either fires an event or shows the server's message.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.common.InterfaceDataView;

/** Row of a chat application with agree and delete; either one fires "agreeOrdelApply" on success. */
public class ChatApplicationDataView extends DataView<ChatApplicationBean> {
    FrescoImageView headV;
    TextView nameV;
    TextView contentV;

    public ChatApplicationDataView(Context context) {
        super(context);
        // Inflated without a parent and passed to setView as the row's root.
        View root = LayoutInflater.from(context).inflate(R.layout.dataview_chat_application, null);
        setView(root);
        headV = root.findViewById(R.id.head);
        nameV = root.findViewById(R.id.name);
        contentV = root.findViewById(R.id.content);
        root.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(API.Chat.applyAgree);
            }
        });
        root.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(API.Chat.delFriendApply);
            }
        });
    }

    @Override
    public void bindView(ChatApplicationBean data) {
        headV.loadView(data.head, R.color.image_def, true);
        nameV.setText(data.name);
        contentV.setText(data.content);
    }

    void answer(String url) {
        Net net = Net.url(url);
        // getData() is read at tap time, so a recycled row answers the application it shows at
        // that moment.
        net.param("id", getData().id);
        net.param("friend_id", getData().friend_id);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // This runs before the success check, so the host's setCallback fires for failed
                // answers too. Hosts that don't implement InterfaceDataView are skipped.
                if (context instanceof InterfaceDataView) {
                    ((InterfaceDataView) context).setCallback();
                }
                if (result.success()) {
                    Ioc.get(EventBus.class).fireEvent(API.Event.agreeOrdelApply);
                } else {
                    // On failure no agreeOrdelApply event fires; the server's message is shown
                    // instead.
                    Ioc.get(IDialog.class).showToastShort(context, result.msg());
                }
            }
        });
    }
}
