/*
 * Builds the profile header from the activity_user_detail layout with its navigator bar hidden.
 * The constructor uses SiteConfig flags to decide once which tag, certification and name-change
 * arrow parts are shown. bindView fills the avatar, birth date, name, signature, sex and tag count
 * from a UserInfo. setSex, setBirth and setSign write into the current data and call notifyChange
 * so the header redraws. Taps on the QR box and the name row are routed here by the matching
 * ViewBinding.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.ChangeNameInstructionActivity;
import net.duohuo.magappx.main.user.model.UserInfo;

public class UserInfoHeadDataView extends DataView<UserInfo> {

    @BindColor(R.color.white)
    int white;

    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;

    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;

    @BindView(R.id.birth_date)
    @ClickAlpha
    TextView birthDateV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.signature)
    TextView signatureV;

    @BindView(R.id.sex)
    TextView sexV;

    @BindView(R.id.label)
    TextView labelV;

    @BindView(R.id.other_info)
    TextView otherInfoV;

    @BindView(R.id.label_layout)
    View labelLayoutV;

    @BindView(R.id.padding)
    View paddingV;

    @BindView(R.id.authentication_layout)
    View authenticationLayoutV;

    @BindView(R.id.padding_view)
    View paddingViewV;

    @BindView(R.id.change_name_arrow)
    View changeNameArrowV;

    /**
     * The constructor reads `config`, so it must already be filled in by the time setView returns.
     */
    @Inject
    SiteConfig config;

    public UserInfoHeadDataView(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.activity_user_detail, null);
        setView(view);
        navigatorBar.setVisibility(View.GONE);

        // With both flags false, all five views are hidden. With only isOpenMyTag true,
        // other_info, the label layout and padding show while the certification layout and
        // padding_view are hidden.
        if (config.isOpenMyTag || config.isOpenCert) {
            otherInfoV.setVisibility(View.VISIBLE);
            labelLayoutV.setVisibility(config.isOpenMyTag ? View.VISIBLE : View.GONE);
            paddingV.setVisibility(config.isOpenMyTag ? View.VISIBLE : View.GONE);
            authenticationLayoutV.setVisibility(config.isOpenCert ? View.VISIBLE : View.GONE);
            paddingViewV.setVisibility(config.isOpenCert ? View.VISIBLE : View.GONE);
        } else {
            otherInfoV.setVisibility(View.GONE);
            labelLayoutV.setVisibility(View.GONE);
            paddingV.setVisibility(View.GONE);
            authenticationLayoutV.setVisibility(View.GONE);
            paddingViewV.setVisibility(View.GONE);
        }
        // Only "-1" hides the arrow, and INVISIBLE keeps its space. Any other value shows it, even
        // though toChangeName reacts only to "1" and "2".
        changeNameArrowV.setVisibility("-1".equals(config.globalUsernameChangeOpen)? View.INVISIBLE: View.VISIBLE);
    }

    @Override
    public void bindView(UserInfo userInfo) {
        headV.loadCircleView(userInfo.getHead(), R.drawable.default_avatar, true);

        birthDateV.setText(userInfo.getBirth());
        nameV.setText(userInfo.getName());
        String sign = userInfo.getSign();
        // A null or empty signature shows placeholder text, but the model stores "" so later reads
        // never return the placeholder.
        if (TextUtils.isEmpty(sign)) {
            sign = "暂无签名";
            userInfo.setSign("");
        }
        signatureV.setText(sign);

        // "0" shows fixed text and "1" shows the boy string; any other value, including null,
        // falls through to the girl string.
        if ("0".equals(userInfo.getSex())) {
            sexV.setText("保密");
        } else {
            sexV.setText("1".equals(userInfo.getSex()) ? R.string.user_sex_boy : R.string.user_sex_girl);
        }

        // A count of 0 shows "未设置"; a count of 3, for example, shows "已选3个".
        if(userInfo.getSelectedTagCount() == 0){
            labelV.setText("未设置");
        }else{
            labelV.setText("已选"+userInfo.getSelectedTagCount()+"个");
        }

    }

    /**
     * Each setter changes the object returned by getData() and then calls notifyChange() so
     * bindView can redraw the header with the new value.
     */
    public void setSex(String sex) {
        getData().setSex(sex);
        notifyChange();
    }

    public void setBirth(String birth) {
        getData().setBirth(birth);
        notifyChange();
    }

    public void setSign(String sign) {
        getData().setSign(sign);
        notifyChange();
    }

    @OnClick(R.id.qr_code_box)
    public void qrCodeBoxClick() {
        UrlSchemeProxy.userVisitCard(getContext())
                .go();
    }

    @OnClick(R.id.name_layout)
    public void toChangeName(){
        // "1" opens the instruction screen and "2" opens the configured URL; any other value
        // leaves the tap with no effect.
        if("1".equals(config.globalUsernameChangeOpen)){
            Intent intent = new Intent(getContext(),ChangeNameInstructionActivity.class);
            getContext().startActivity(intent);
        }else if("2".equals(config.globalUsernameChangeOpen)){
            UrlScheme.toUrl(getContext(), config.globalUsernameChangeThreadUrl);
        }
    }
}
