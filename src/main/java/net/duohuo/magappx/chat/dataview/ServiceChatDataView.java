/*
 * Shows one customer-service message in the shared chat bubble layout. is_self picks the right or
 * left text bubble, and is_pic swaps the text for a picture loaded from pic_url.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;

/** A customer-service chat bubble, text or picture, on the right for the viewer's own messages. */
public class ServiceChatDataView extends DataView<ServiceChatBean> {
    TextView leftV;
    TextView rightV;
    FrescoImageView picV;

    public ServiceChatDataView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dataview_chat_bubble, null);
        setView(root);
        leftV = root.findViewById(R.id.left_text);
        rightV = root.findViewById(R.id.right_text);
        picV = root.findViewById(R.id.pic);
    }

    @Override
    public void bindView(ServiceChatBean data) {
        TextView shown = data.is_self ? rightV : leftV;
        (data.is_self ? leftV : rightV).setVisibility(View.GONE);
        // A picture message hides the chosen text bubble as well, so only the image shows; the
        // text is still set but not seen.
        shown.setVisibility(data.is_pic ? View.GONE : View.VISIBLE);
        shown.setText(data.message);
        // The picture view gets a visibility on every bind, so a reused view that last held a
        // picture hides it for a text message. The image is loaded only when there is one, with
        // image_def as the placeholder.
        picV.setVisibility(data.is_pic ? View.VISIBLE : View.GONE);
        if (data.is_pic) {
            picV.loadView(data.pic_url, R.color.image_def);
        }
    }
}
