package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * Meet: browse the cards of API.MemberMakeFriends.cardList and like, pass or super-like the top
 * one through toEncounterOperation. A like that matches opens MeetMatchingPopwindow, a super-like
 * that matches MeetPairSuccessActivity. Gifts go through the paid meetPay call.
 */
@SchemeName("meet")
public class IndexRunIntoSbActivity extends MagBaseActivity {
    public static final int OP_LIKE = 1;
    public static final int OP_UNLIKE = -1;
    public static final int OP_SUPERLIKE = 2;

    ImageView naviActionV;
    ImageView emptyImageV;
    View navigatorBarV2;
    View navigatorBarV;
    LinearLayout tipBoxV;
    ImageView tipPicV;
    TextView tipTitleV;
    TextView tipDesV;
    TextView tipTextV;
    LinearLayout lookupBoxV;
    FrescoImageView heardPicV;
    View leibo1V;
    LinearLayout noCardBoxV;
    FrescoImageView heardPic2V;
    LinearLayout perfectInfoBoxV;
    View cardboxV;
    RecyclerView recyclerV;
    View pairBoxV;
    FrescoImageView pairPicV;
    EditText pairEditTextV;
    WaveView wave;
    int white;

    final MeetCardAdapter adapter = new MeetCardAdapter();
    JSONObject tip;
    String pairUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_run_into_sb);
        setTitle("遇见");
        recyclerV.setLayoutManager(new LinearLayoutManager(this));
        recyclerV.setAdapter(adapter);
        loadCards();
    }

    void loadCards() {
        lookupBoxV.setVisibility(View.VISIBLE);
        noCardBoxV.setVisibility(View.GONE);
        cardboxV.setVisibility(View.GONE);
        Net net = Net.url(API.MemberMakeFriends.cardList);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                lookupBoxV.setVisibility(View.GONE);
                if (!result.success()) {
                    showToast(result.msg());
                    showCards();
                    return;
                }
                perfectInfoBoxV.setVisibility("1".equals(result.json().getString("is_perfect_info")) ? View.GONE : View.VISIBLE);
                tip = result.json().getJSONObject("tip");
                tipBoxV.setVisibility(tip == null ? View.GONE : View.VISIBLE);
                if (tip != null) {
                    tipTitleV.setText(tip.getString("title"));
                    tipDesV.setText(tip.getString("des"));
                    tipTextV.setText(tip.getString("text"));
                }
                adapter.set(result.getList());
                showCards();
            }
        });
    }

    void showCards() {
        boolean has = adapter.getItemCount() > 0;
        cardboxV.setVisibility(has ? View.VISIBLE : View.GONE);
        noCardBoxV.setVisibility(has ? View.GONE : View.VISIBLE);
    }

    void operate(final int type) {
        final JSONObject card = adapter.top();
        if (card == null) return;
        Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", card.getString("user_id"));
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                adapter.removeTop();
                showCards();
                if (type != OP_UNLIKE && "1".equals(SafeJsonUtil.getString(result.getData(), "is_matching"))) {
                    onMatch(type, card.getString("user_id"), card.getString("pic"));
                }
            }
        });
    }

    void onMatch(int type, String userId, String pic) {
        pairUserId = userId;
        if (type == OP_SUPERLIKE) {
            Intent intent = new Intent(this, MeetPairSuccessActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("picUrl", pic);
            startActivity(intent);
        } else {
            new MeetMatchingPopwindow(this, userId, pic).show(this);
        }
    }

    void tipTextClick() {
        if (tip != null) UrlScheme.toUrl(this, tip.getString("link"));
    }

    void onClick() {
        pairEditTextV.clearFocus();
    }

    void naviBackClick() {
        finish();
    }

    void naviActionClick() {
        UrlSchemeProxy.meetRank(this).go();
    }

    void naviActionSecond() {
        UrlSchemeProxy.meetLike(this).go();
    }

    void pairSendMsgClick() {
        String msg = pairEditTextV.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            showToast("消息不可为空");
            return;
        }
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + pairUserId, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                pairEditTextV.setText("");
                pairBoxV.setVisibility(View.GONE);
            }

            @Override
            public void onFail() {
                showToast("消息方发送失败，请重试");
            }
        });
    }

    void lookUpTextviewClick() {
        loadCards();
    }

    void perfectInfoTextviewClick() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    void ontinuePairClick() {
        pairBoxV.setVisibility(View.GONE);
    }

    /** A gift is paid: meetPay must succeed before it is sent. */
    void giftClick() {
        JSONObject card = adapter.top();
        if (card == null) return;
        Net net = Net.url(API.MemberMakeFriends.meetPay);
        net.param("user_id", card.getString("user_id"));
        net.param("type", "gift");
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                showToast(result.success() ? "赠送成功" : result.msg());
            }
        });
    }

    void unlikeClick() {
        operate(OP_UNLIKE);
    }

    void likeClick() {
        operate(OP_LIKE);
    }

    void superlikeClick() {
        operate(OP_SUPERLIKE);
    }
}
