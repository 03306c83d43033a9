/*
 * Builds the header of an audio item in a paid column. Cover, title and author come from the JSON
 * in bindView, and the has_buy flag picks between a buy bar showing the price and a play bar with
 * previous and next buttons. Tapping buy either opens the column link or calls the buy API for
 * this item, then asks the owner's BuyRefreshCallback to reload. The previous and next buttons
 * hand a neighbouring audio id to the OnchangeMusicListener. Both callbacks must be set by the
 * owner beforehand, since a null one is simply skipped.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumVoiceHeadDataView extends DataView<JSONObject> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.all_time)
    TextView allTimeV;
    @BindView(R.id.up)
    ImageView upV;
    @BindView(R.id.play)
    ImageView playV;
    @BindView(R.id.next_icon)
    ImageView nextIconV;

    @BindView(R.id.play_layout)
    View playLayoutV;
    @BindView(R.id.buy_layout)
    View buyLayoutV;
    @BindView(R.id.buy)
    TextView buyV;
    /**
     * Same callback type as the text header; called after login or a successful purchase so the
     * owner can reload the data.
     */
    SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback;
    boolean isRead = false;


    public SpecialColumVoiceHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_voicecouser_head, null));
    }

    public void setBuySucessCallback(SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback) {
        this.buySucessCallback = buySucessCallback;
    }

    @Override
    public void bindView(JSONObject obj) {

        // Fixes the cover at 144 by 104 dp, converted to pixels for the current screen density,
        // before loading the image.
        picV.setWidthAndHeight(IUtil.dip2px(getContext(), 144), IUtil.dip2px(getContext(), 104));
        picV.loadView(SafeJsonUtil.getString(obj, "pic_cover"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(obj, "title"));
        nameV.setText(SafeJsonUtil.getString(obj, "user.name"));


        // A has_buy of -1 shows the price in the buy bar and hides the player; any other value
        // shows the player instead.
        if (SafeJsonUtil.getInteger(obj, "has_buy") == -1) {
            playLayoutV.setVisibility(View.GONE);
            buyLayoutV.setVisibility(View.VISIBLE);
            buyV.setText(SafeJsonUtil.getString(obj, "price_str"));
        } else {
            playLayoutV.setVisibility(View.VISIBLE);
            buyLayoutV.setVisibility(View.GONE);

            // audio_around carries the ids of the neighbouring items. An empty or missing pre_id
            // or suf_id greys out that arrow and makes it unclickable, and changeClick checks the
            // id as well, so an empty one never reaches the listener.
            JSONObject audioAround = SafeJsonUtil.getJSONObject(obj, "audio_around");
            String preId = SafeJsonUtil.getString(audioAround, "pre_id");
            if (TextUtils.isEmpty(preId)) {
                upV.setClickable(false);
                upV.setImageResource(R.drawable.paycolumn_audio_front_f);

            } else {
                upV.setClickable(true);
                upV.setImageResource(R.drawable.paycolumn_audio_front_n);
            }
            String sufId = SafeJsonUtil.getString(audioAround, "suf_id");
            if (TextUtils.isEmpty(sufId)) {
                nextIconV.setClickable(false);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_f);
            } else {
                nextIconV.setClickable(true);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_n);
            }
        }



    }

    @OnClick(R.id.name)
    public void toUserHome() {
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }

    /**
     * Without a login the purchase is not retried: the method returns, and after login the owner's
     * callback only reloads the data.
     */
    @OnClick(R.id.buy)
    public void onBuy() {
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if (buySucessCallback != null) {
                        buySucessCallback.onRefresh();
                    }
                }
            });
            return;
        }
        // A buy_type of "column" opens the column_link value fetched with get() when it is
        // non-empty, "content" buys this item by id, and any other type does nothing.
        String type = SafeJsonUtil.getString(getData(), "buy_type");
        if ("column".equals(type)) {
            if (get("column_link") != null && !TextUtils.isEmpty(get("column_link").toString())) {
                UrlScheme.toUrl(getContext(), get("column_link").toString());
            }
        } else if ("content".equals(type)) {
            Net request = Net.url(API.SpecialColumn.buyContent);
            request.param("id", SafeJsonUtil.getString(getData(), "id"));
            request.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // On success the owner reloads. On failure only code "200001" leads to a
                    // dialog offering to top up, and choosing the button reported as -1 opens the
                    // recharge page; other failures show nothing.
                    if (result.success()) {
                        if (buySucessCallback != null) {
                            buySucessCallback.onRefresh();
                        }
                    } else {
                        if ("200001".equals(result.code())) {
                            Ioc.get(IDialog.class).showDialog(SpecialColumVoiceHeadDataView.this.getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                @Override
                                public void onClick(int which) {
                                    if (which == -1) {
                                        UrlScheme.toUrl(SpecialColumVoiceHeadDataView.this.getContext(), API.SpecialColumn.recharge);
                                    }
                                }
                            });
                        }
                    }

                }
            });
        }
    }

    /**
     * Both arrows share this handler. The clicked view's id selects pre_id or suf_id from
     * audio_around, and the id is passed on only if it is non-empty and a listener is set.
     */
    @OnClick({R.id.up, R.id.next_icon})
    public void changeClick(View view) {
        String id = "";
        SafeJsonUtil.getJSONArray(getData(), "audio_list");
        if (view.getId() == R.id.up) {
            id = SafeJsonUtil.getString(getData(), "audio_around.pre_id");
            LogUtil.i("xsx", "upId: " + id);
        } else if (view.getId() == R.id.next_icon) {
            id = SafeJsonUtil.getString(getData(), "audio_around.suf_id");
            LogUtil.i("xsx", "nextId: " + id);
        }
        if (onchangeMusicListener != null && !TextUtils.isEmpty(id)) {
            onchangeMusicListener.onchangeMusicListener(id);
        }
    }

    private void iniMediaPlayerFile(String id) {

    }

    @OnClick(R.id.play)
    public void playClick(){
    }

    /**
     * Set by the owner to load another audio item by id; if it is left null, arrow taps do
     * nothing.
     */
    OnchangeMusicListener onchangeMusicListener;

    public void setOnchangeMusicListener(OnchangeMusicListener onchangeMusicListener) {
        this.onchangeMusicListener = onchangeMusicListener;
    }

    /**
     * Receives the id of the previous or next audio item chosen with the arrow buttons.
     */
    public interface OnchangeMusicListener {
        void onchangeMusicListener(String  id);
    }
}
