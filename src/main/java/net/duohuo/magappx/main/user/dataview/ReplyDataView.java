/*
 * Shows one ReplyModel row. The constructor inflates user_reply_item, bindView copies the five
 * text fields into their TextViews, and a tap on reply_layout follows the row's link through
 * UrlScheme.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * Row of the "my replies" list: my reply, the content it answers, the time and the forum it came
 * from. A tap opens the thread.
 */
public class ReplyDataView extends DataView<ReplyModel> {

    @BindView(R.id.reply_info)
    TextView replyInfoV;
    @BindView(R.id.reply_content)
    TextView replyContentV;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.timeTips)
    TextView timeTipsV;
    @BindView(R.id.fromName)
    TextView fromNameV;

    public ReplyDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_reply_item, null));
    }

    @Override
    public void bindView(ReplyModel data) {
        // A null row returns early and leaves the views showing whatever text they already held.
        if (data == null) {
            return;
        }
        replyInfoV.setText(data.getReply_info());
        replyContentV.setText(data.getReply_content());
        contentV.setText(data.getContent());
        timeTipsV.setText(data.getTime());
        fromNameV.setText(data.getFrom_name());
    }

    @OnClick(R.id.reply_layout)
    void replyLayoutClick() {
        ReplyModel data = getData();
        // A row without data or with an empty link ignores the tap rather than handing an empty
        // address to UrlScheme.
        if (data == null || TextUtils.isEmpty(data.getLink())) {
            return;
        }
        UrlScheme.toUrl(context, data.getLink());
    }
}
