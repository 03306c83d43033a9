package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Screen of the "simple_edit" link: one field under "title", filled with "content" (or "hint"), at
 * most "max" characters. Save posts to "url" the pairs of "commonJsonStr" and "contentKey" = the
 * text, then closes with RESULT_OK; a refused reply toasts its message and stays. Empty text is
 * refused unless "textEmptyAble" is "true".
 */
public class SimpleEditActivity extends MagBaseActivity {
    @Extra
    String url;
    @Extra
    String contentKey;
    @Extra
    String title;
    @Extra
    String content;
    @Extra
    String hint;
    @Extra
    String max;
    @Extra
    String textEmptyAble;
    @Extra
    String commonJsonStr;
    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_edit);
        setTitle(title);
        contentV = findViewById(R.id.content);
        if (max != null && max.matches("\\d+")) contentV.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(max))});
        contentV.setText(content);
        contentV.setHint(hint);
        getNavigator().setActionText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    void save() {
        final String text = contentV.getText().toString();
        if (TextUtils.isEmpty(text) && !"true".equals(textEmptyAble)) {
            showToast("内容不能为空");
            return;
        }
        Net net = Net.url(url);
        JSONObject common = SafeJsonUtil.parseJSONObject(commonJsonStr);
        if (common != null) {
            for (String key : common.keySet()) net.param(key, common.getString(key));
        }
        net.param(contentKey, text);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
