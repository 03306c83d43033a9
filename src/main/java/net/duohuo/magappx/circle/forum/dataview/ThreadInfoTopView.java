package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * Head of a forum's page, bound into the page's own layout: the forum's icon (thread_icon), name
 * (thread_name), description and post count (thread_des). Views the layout lacks are skipped.
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;
    int type;
    Share share;

    public ThreadInfoTopView(Context context, View root, int type, Share share) {
        super(context, root);
        this.type = type;
        this.share = share;
        iconV = root.findViewById(R.id.thread_icon);
        nameV = root.findViewById(R.id.thread_name);
        desV = root.findViewById(R.id.thread_des);
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        if (iconV != null) iconV.loadView(data.getIcon(), R.color.image_def);
        if (nameV != null) nameV.setText(data.getName());
        if (desV != null) desV.setText(data.getDes() + "  帖子 " + data.getThreads());
    }
}
