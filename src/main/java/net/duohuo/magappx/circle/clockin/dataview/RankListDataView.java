/*
 * Binds a RankInfo to a ranking row inflated from ranklist_item, showing rank number, avatar, name
 * and a "打卡N次" count. TOP_COLORS maps position 0, 1 and 2 to the first, second and third place
 * colours.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.RankInfo;

/**
 * Row of the punch-card ranking: place, avatar, name and punch count. The top three places get a
 * coloured badge, one colour per place.
 */
public class RankListDataView extends DataView<RankInfo> {
    /**
     * Indexed by RankInfo.position, so it is zero-based: position 0 is first place.
     */
    static final int[] TOP_COLORS = {R.color.rank_first, R.color.rank_second, R.color.rank_third};

    TextView rankV;
    FrescoImageView headV;
    TextView nameV;
    TextView countV;

    public RankListDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.ranklist_item, null);
        setView(view);
        rankV = view.findViewById(R.id.tv_rank);
        headV = view.findViewById(R.id.head);
        nameV = view.findViewById(R.id.name);
        countV = view.findViewById(R.id.tv_content);
    }

    @Override
    public void bindView(RankInfo data) {
        rankV.setText(String.valueOf(data.getRanking()));
        // The badge needs both showbg and a position of 0 to 2; e.g. position 1 gives rank_second,
        // while position 3 falls to the else branch.
        if (data.isShowbg() && data.getPosition() < TOP_COLORS.length) {
            rankV.setBackgroundResource(TOP_COLORS[data.getPosition()]);
        } else {
            // Resource 0 clears the background, so a recycled row that once showed a badge loses
            // it.
            rankV.setBackgroundResource(0);
        }
        headV.loadView(data.getUser_head(), R.drawable.default_avatar, true);
        nameV.setText(data.getUser_name());
        // The count string is appended as it is, e.g. "12" gives "打卡12次".
        countV.setText("打卡" + data.getPunch_card_num() + "次");
    }
}
