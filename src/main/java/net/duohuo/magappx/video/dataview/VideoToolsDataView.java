/*
 * Shows a toolbar with search, history and record buttons that open the matching screens. The data
 * passed to bindView is ignored. The record button is shown only when the site config's
 * jump_to_circle value is not empty. Tapping it requires a login first, then reads that same value
 * as JSON to open the post screen with camera video and the chosen circle preset.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.UserApi;

public class VideoToolsDataView extends DataView<Object> {

    public VideoToolsDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_video_tool, null);
        this.setView(view);
        // The visibility is decided once here, when the view is built, so a later change to
        // jump_to_circle does not affect a row that already exists.
        String circle_id = Ioc.get(SiteConfig.class).jump_to_circle;
        if (TextUtils.isEmpty(circle_id)) {
            view.findViewById(R.id.recode).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.recode).setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.search)
    public void toSearch() {
        UrlSchemeProxy.videoSearch(getContext()).go();
    }

    @OnClick(R.id.history)
    public void toHistory() {
        UrlSchemeProxy.videoHistory(getContext()).go();
    }

    @OnClick(R.id.recode)
    public void toRecode() {
        try {
            // afterLogin receives the context cast to an Activity, so this view must be created
            // with an Activity context. Any exception, including a failed cast, is caught and the
            // tap does nothing.
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    try {
                        // jump_to_circle is expected to be a JSON object with id and name fields.
                        // If parsing fails, the exception is caught and no screen opens.
                        JSONObject circle_jo = JSON.parseObject(Ioc.get(SiteConfig.class).jump_to_circle);
                        String circle_id = circle_jo.getString("id");
                        String circle_title = circle_jo.getString("name");
                        // goForResult passes 4099 as the request code, so the result comes back to
                        // whichever screen handles that code.
                        UrlSchemeProxy.showPost(VideoToolsDataView.this.context).addVideoFromCamera(true).circle_id(circle_id).circleTitle(circle_title).goForResult(4099);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * There are no fields to fill; the toolbar is the same for any data.
     */
    @Override
    public void bindView(Object data) {

    }


}
