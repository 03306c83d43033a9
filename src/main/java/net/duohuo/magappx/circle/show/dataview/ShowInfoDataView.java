/*
 * Binds one ShowInfo into a header and hides the whole root when the data is null. The constructor
 * looks up its four views by id itself, and bindView fills them again on each call.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * The head of a show circle's detail page: icon, name, member and post counts, description.
 * type and share are what the page was opened with (its share card).
 */
public class ShowInfoDataView extends DataView<ShowInfo> {
    final int type;
    final Share share;
    FrescoImageView iconV;
    TextView nameV;
    TextView countV;
    TextView desV;

    public ShowInfoDataView(Context context, int type, Share share) {
        super(context);
        this.type = type;
        this.share = share;
        View view = LayoutInflater.from(context).inflate(R.layout.show_info_head, null);
        setView(view);
        iconV = view.findViewById(R.id.pic);
        nameV = view.findViewById(R.id.name);
        countV = view.findViewById(R.id.count);
        desV = view.findViewById(R.id.des);
    }

    @Override
    public void bindView(ShowInfo info) {
        getRootView().setVisibility(info == null ? View.GONE : View.VISIBLE);
        if (info == null) return;
        // The icon URL passes through API.fixUrl before loading, with the image_def colour as
        // placeholder.
        iconV.loadView(API.fixUrl(info.getIcon()), R.color.image_def);
        nameV.setText(info.getName());
        // Members and posts share one line, e.g. 12 members and 340 posts read 12成员 · 340内容.
        countV.setText(info.getUserCount() + "成员 · " + info.getContentCount() + "内容");
        desV.setText(info.getDes());
    }
}
