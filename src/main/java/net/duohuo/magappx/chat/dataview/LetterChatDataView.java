/*
 * Shows one private-letter message in the shared chat bubble layout. The text goes in the right
 * bubble when is_self is true and in the left one otherwise.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;

/** A private-letter bubble: the viewer's own messages on the right, the other's on the left. */
public class LetterChatDataView extends DataView<LetterChatBean> {
    TextView leftV;
    TextView rightV;

    public LetterChatDataView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dataview_chat_bubble, null);
        setView(root);
        leftV = root.findViewById(R.id.left_text);
        rightV = root.findViewById(R.id.right_text);
    }

    @Override
    public void bindView(LetterChatBean data) {
        // Both bubbles get a visibility on every bind, because a reused view may still show the
        // side set for an earlier message. Without the GONE, the old bubble would stay beside the
        // new one.
        TextView shown = data.is_self ? rightV : leftV;
        (data.is_self ? leftV : rightV).setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
        shown.setText(data.content);
    }
}
