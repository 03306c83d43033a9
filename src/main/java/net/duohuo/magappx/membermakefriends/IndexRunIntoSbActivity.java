/*
 * Drives the meet card stack. onCreate swaps in the second navigation bar, attaches the
 * MeetCardAdapter and calls loadCards, which shows the lookup box until cardList answers and then
 * lets the adapter fill the stack and the tip and perfect-info boxes. Like, pass and super-like go
 * through operate, where the adapter posts for the top card and drops it on success; a match is
 * routed by onMatch, which also remembers pairUserId for the pair box's send button. The tip from
 * the last load feeds tipTextClick.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
    /**
     * These values are posted as type to toEncounterOperation; FriendIndexActivity and
     * MeetRankListViewHolder send them too.
     */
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
    /**
     * Set by onMatch and read by pairSendMsgClick; it stays null until a match has happened.
     */
    String pairUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_run_into_sb);
        setTitle("遇见");
        navigatorBarV.setVisibility(View.GONE);
        navigatorBarV2.setVisibility(View.VISIBLE);
        recyclerV.setLayoutManager(new LinearLayoutManager(this));
        recyclerV.setAdapter(adapter);
        loadCards();
    }

    void loadCards() {
        // While the request runs only the lookup box is visible.
        lookupBoxV.setVisibility(View.VISIBLE);
        noCardBoxV.setVisibility(View.GONE);
        cardboxV.setVisibility(View.GONE);
        Net net = Net.url(API.MemberMakeFriends.cardList);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                lookupBoxV.setVisibility(View.GONE);
                // Even on failure showCards runs, so the lookup box is replaced by the card or
                // no-card box for the stack as it was.
                if (!result.success()) {
                    showToast(result.msg());
                    showCards();
                    return;
                }
                // The tip is kept so tipTextClick can follow its link later.
                tip = adapter.setCardList(result, perfectInfoBoxV, tipBoxV, tipTitleV, tipDesV, tipTextV);
                showCards();
            }
        });
    }

    void showCards() {
        adapter.showIn(cardboxV, noCardBoxV);
    }

    /**
     * A pass never leads to a match even if the answer says is_matching. showCards runs after
     * every success so the no-card box appears once the last card is removed; card is the card
     * just taken off.
     */
    void operate(final int type) {
        adapter.operateTop(this, API.MemberMakeFriends.toEncounterOperation, type, new MeetCardAdapter.OnOperated() {
            @Override
            public void onOperated(JSONObject card, JSONObject data) {
                showCards();
                if (type != OP_UNLIKE && "1".equals(SafeJsonUtil.getString(data, "is_matching"))) {
                    onMatch(type, card.getString("user_id"), card.getString("pic"));
                }
            }
        });
    }

    void onMatch(int type, String userId, String pic) {
        pairUserId = userId;
        // A matching super-like opens MeetPairSuccessActivity with userId and picUrl extras; a
        // matching like opens the popup instead.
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
        // Without a tip from the last load the tap does nothing.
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
        // The pair box sends to the last matched user through the same code as the profile screen.
        FriendIndexActivity.sendPairMessage(this, pairUserId, pairEditTextV, pairBoxV);
    }

    void lookUpTextviewClick() {
        // Looking again reloads the whole stack from the server.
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
        // With no card left giftTop returns without a request.
        adapter.giftTop(this);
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
