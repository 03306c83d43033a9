/*
 * Shows my profile from the userDetailInfo request and sends edited fields back through
 * updateUser. loadInfo fetches the profile into userInfo, copies the avatar into the stored
 * UserPreference, and bind fills the views. It runs at start, after an avatar upload succeeds, and
 * after the signature editor returns RESULT_OK. Sex and birth date are posted directly by update,
 * which on success changes only the tapped label and userInfo instead of reloading. Avatar picks
 * start on the PicView that headV is cast to, and their results are handed back to it from
 * onActivityResult.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;
import net.duohuo.magappx.main.user.view.PicView;

/**
 * Edits my own profile: avatar (through the PicView in the layout), sex, birth date and signature,
 * with entries to my tags and my certification. Opened from the edit button of my home page.
 */
public class UserDetailActivity extends MagBaseActivity {

    /** Request codes of PicView's camera and album picks of an avatar. */
    static final int CODE_CAMERA = 4097;
    static final int CODE_ALBUM = 4098;

    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.birth_date)
    TextView birthDateV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.signature)
    TextView signatureV;
    @BindView(R.id.sex)
    TextView sexV;
    @BindView(R.id.sex_line)
    View sexLineV;
    @BindView(R.id.avatar_layout)
    View avatarLayoutV;
    @BindView(R.id.signature_layout)
    View signatureLayoutV;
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
    @BindColor(R.color.white)
    int white;
    @BindString(R.string.user_sex_boy)
    String boy;
    @BindString(R.string.user_sex_girl)
    String girl;

    /**
     * Null until the first loadInfo succeeds; update and the signature click check for that.
     */
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        setTitle("个人资料");
        SiteConfig config = Ioc.get(SiteConfig.class);
        // The heading shows if either feature is on; each row and its padding then follow their
        // own flag.
        otherInfoV.setVisibility(config.isOpenMyTag || config.isOpenCert ? View.VISIBLE : View.GONE);
        labelLayoutV.setVisibility(config.isOpenMyTag ? View.VISIBLE : View.GONE);
        paddingV.setVisibility(config.isOpenMyTag ? View.VISIBLE : View.GONE);
        authenticationLayoutV.setVisibility(config.isOpenCert ? View.VISIBLE : View.GONE);
        paddingViewV.setVisibility(config.isOpenCert ? View.VISIBLE : View.GONE);
        ((PicView) headV).setUploadSuccess(new PicView.UploadSuccess() {
            @Override
            public void onPicSuccess() {
                showToast("头像修改成功");
                loadInfo();
            }
        });
        loadInfo();
    }

    void loadInfo() {
        Net net = Net.url(API.User.userDetailInfo);
        // The profile is fetched with the progress display turned off.
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A refused reply or one without data toasts and leaves the views and userInfo
                // unchanged.
                if (!result.success() || result.getData() == null) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "加载失败" : result.msg());
                    return;
                }
                userInfo = result.getData().toJavaObject(UserInfo.class);
                UserPreference preference = Ioc.get(UserPreference.class);
                // The stored head is kept equal to the server's, which matters after an avatar
                // upload triggers this reload.
                preference.setHead(userInfo.getHead());
                preference.commit();
                bind();
            }
        });
    }

    void bind() {
        headV.loadView(userInfo.getHead(), R.drawable.default_avatar, true);
        nameV.setText(userInfo.getName());
        birthDateV.setText(userInfo.getBirth());
        signatureV.setText(TextUtils.isEmpty(userInfo.getSign()) ? "暂无签名" : userInfo.getSign());
        sexV.setText(sexText(userInfo.getSex()));
        // A count of 3 shows "已选3个", and 0 shows "未设置".
        labelV.setText(userInfo.getSelectedTagCount() == 0 ? "未设置" : "已选" + userInfo.getSelectedTagCount() + "个");
    }

    String sexText(String sex) {
        // "0" means secret and "1" means boy; any other value, null included, shows as girl.
        if ("0".equals(sex)) {
            return "保密";
        }
        return "1".equals(sex) ? boy : girl;
    }

    /**
     * Sends one changed field; the label changes when the server accepts it.
     */
    void update(final String key, final String value, final TextView label, final String text) {
        Net net = Net.url(API.User.updateUser);
        net.param(key, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    label.setText(text);
                    // Only sex and birth are mirrored into userInfo; it is null if no load has
                    // succeeded, and is then skipped.
                    if (userInfo != null) {
                        if ("sex".equals(key)) userInfo.setSex(value);
                        if ("birth".equals(key)) userInfo.setBirth(value);
                    }
                } else {
                    showToast(TextUtils.isEmpty(result.msg()) ? "修改失败" : result.msg());
                }
            }
        });
    }

    @OnClick(R.id.sex_line)
    void sexLineClick(View v) {
        // The item index is the sex code sent: 0 secret, 1 boy, 2 girl, which sexText maps back
        // the same way.
        final List<String> items = Arrays.asList("保密", boy, girl);
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(items);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                update("sex", "" + index, sexV, items.get(index));
            }
        });
        sheet.show(this);
    }

    @OnClick(R.id.avatar_layout)
    void avatarLayoutClick(View v) {
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(Arrays.asList("拍照", "从相册选择"));
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                // Index 0 is the camera; any other index opens the album.
                if (index == 0) {
                    ((PicView) headV).getPicfromCamera(CODE_CAMERA);
                } else {
                    ((PicView) headV).getPicFromPhoto(CODE_ALBUM);
                }
            }
        });
        sheet.show(this);
    }

    @OnClick(R.id.signature_layout)
    void signatureLayoutClick(View v) {
        // The editor posts to updateUser under key "sign" itself, and this screen only reloads
        // after RESULT_OK. Before a load has succeeded, the editor opens empty.
        UrlSchemeProxy.simple_edit(this).url(API.User.updateUser).contentKey("sign").title("修改签名")
                .content(userInfo == null ? "" : userInfo.getSign()).goForResult(IntentUtils.code_start_simple_edit);
    }

    @OnClick(R.id.label_layout)
    void labelLayoutClick() {
        UrlSchemeProxy.tagedit(this).go();
    }

    @OnClick(R.id.authentication_layout)
    void authenticationLayoutClick() {
        UrlSchemeProxy.userAuthentication(this).go();
    }

    @OnClick(R.id.birth_layout)
    void birthDateClick() {
        // The picker opens on today's month and day, twenty years before the current year.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker's month is zero-based, so month 0 and day 5 are written as 01 and 05;
                // the year is padded to four digits.
                String birth = String.format("%04d-%02d-%02d", year, month + 1, day);
                update("birth", birth, birthDateV, birth);
            }
        }, c.get(Calendar.YEAR) - 20, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as a cancelled pick, is dropped and never reaches
        // PicView.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The simple edit code triggers a reload; every other request code is passed to PicView
        // along with the data.
        if (requestCode == IntentUtils.code_start_simple_edit) {
            loadInfo();
        } else {
            ((PicView) headV).onActivityResult(requestCode, data);
        }
    }
}
