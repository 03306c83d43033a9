/*
 * Drives the dating home through a fixed chain. load shows the loading page and fetches
 * makeFriendsIndex; only on success does it call loadCards, which fills MeetCardAdapter from
 * makeFriendsList and lets showCards choose between the card list and the default page. Like and
 * dislike both pass the top card to the adapter through saveLike. Its callback rechecks the deck
 * and, on a mutual like, keeps that card in pair for the chat button. index and pair are the only
 * state shared between the request callbacks and the click handlers.
 */
package net.duohuo.magappx.makefriends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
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
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.membermakefriends.MeetCardAdapter;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * Dating home: the radar page shows while makeFriendsIndex and getMatchingFriends load, then the
 * cards. Like and dislike go through saveLike; a mutual like shows the pair-success overlay. A
 * "hi" is paid, so it opens the datingChatPay screen.
 */
@SchemeName("datingIndex")
public class MakeFriendsActivity extends MagBaseActivity {
    RecyclerView recyclerV;
    ImageView radarImageView;
    ImageView leiboImg;
    View loadingPager;
    View titleView;
    View titleView1;
    View bottom;
    View bottom1;
    RoundImageView head;
    View perfectInfo;
    View perfectInfo1;
    View defaultPage;
    View pairSuccess;
    RoundImageView leftHead;
    RoundImageView rightHead;
    TextView pairSuccessText;
    ImageView pairSuccessImg;
    ImageView pairSuccessLike;
    TextView startChat;
    TextView continueChat;
    FrescoImageView makefriendbgV;
    ViewStub viewStub;
    ViewGroup leidaV;
    TextView textView;

    /**
     * Owns the card deck: top() and operateTop act on its first card, and its item count decides
     * what showCards displays.
     */
    final MeetCardAdapter adapter = new MeetCardAdapter();
    /**
     * Data of the last successful makeFriendsIndex request; null before then, which
     * perfectInfoClick checks.
     */
    JSONObject index;
    /**
     * Card of the last mutual like; set only in saveLike and read by startChatClick.
     */
    JSONObject pair;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_friends);
        textView.setText("交友");
        recyclerV.setLayoutManager(new LinearLayoutManager(this));
        recyclerV.setAdapter(adapter);
        load();
    }

    void load() {
        // Each load, including a retry, starts from the loading page with the default page hidden.
        loadingPager.setVisibility(View.VISIBLE);
        defaultPage.setVisibility(View.GONE);
        Net net = Net.url(API.MakeFriends.makeFriendsIndex);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed index request stops here, so no cards are requested and the default
                // page replaces the loading page.
                if (!result.success()) {
                    loadingPager.setVisibility(View.GONE);
                    defaultPage.setVisibility(View.VISIBLE);
                    showToast(result.msg());
                    return;
                }
                index = result.getData();
                makefriendbgV.loadView(index.getString("bg_pic"), R.color.image_def);
                // Only an is_perfect of "1" hides the two complete-profile prompts; any other
                // value, or none, shows them.
                boolean perfect = "1".equals(index.getString("is_perfect"));
                perfectInfo.setVisibility(perfect ? View.GONE : View.VISIBLE);
                perfectInfo1.setVisibility(perfect ? View.GONE : View.VISIBLE);
                // Cards are requested only after the index request has succeeded.
                loadCards();
            }
        });
    }

    void loadCards() {
        Net net = Net.url(API.MakeFriends.makeFriendsList);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The loading page goes away whatever the outcome. A failed list puts null into
                // the adapter, and showCards then shows the default page, just as for an empty
                // list.
                loadingPager.setVisibility(View.GONE);
                adapter.set(result.success() ? result.getList() : null);
                showCards();
            }
        });
    }

    void showCards() {
        // Example: three cards show the list and its bottom bar; zero cards show the default page
        // instead.
        boolean has = adapter.getItemCount() > 0;
        recyclerV.setVisibility(has ? View.VISIBLE : View.GONE);
        bottom1.setVisibility(has ? View.VISIBLE : View.GONE);
        defaultPage.setVisibility(has ? View.GONE : View.VISIBLE);
    }

    void saveLike(final int like) {
        // like is 1 for like and 0 for dislike, sent to makeFriendsSaveLike for the top card.
        // showCards then recomputes visibility, so an emptied deck switches to the default page.
        adapter.operateTop(this, API.MakeFriends.makeFriendsSaveLike, like, new MeetCardAdapter.OnOperated() {
            @Override
            public void onOperated(JSONObject card, JSONObject data) {
                showCards();
                // The pair overlay needs both a like and an is_pair of "1" in the reply; a dislike
                // never opens it.
                if (like == 1 && "1".equals(SafeJsonUtil.getString(data, "is_pair"))) {
                    pair = card;
                    pairSuccessText.setText("你和" + card.getString("nickname") + "互相喜欢了对方");
                    pairSuccess.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    void likeClick() {
        saveLike(1);
    }

    void dislikeClick() {
        saveLike(0);
    }

    void hiClick(View v) {
        // Without a top card, as with an empty deck, the tap does nothing.
        JSONObject card = adapter.top();
        if (card != null) {
            UrlSchemeProxy.datingChatPay(this).userId(card.getString("user_id")).go();
        }
    }

    void startChatClick() {
        pairSuccess.setVisibility(View.GONE);
        // Opens the chat with the paired user, passing its user_id and nickname as the id and name
        // extras.
        Intent intent = new Intent(this, ChatView.class);
        intent.putExtra("id", pair.getString("user_id"));
        intent.putExtra("name", pair.getString("nickname"));
        startActivity(intent);
    }

    void continueClick(View v) {
        pairSuccess.setVisibility(View.GONE);
    }

    void perfectInfoClick(View v) {
        // index stays null until makeFriendsIndex succeeds, so the tap is ignored before then.
        if (index != null) UrlScheme.toUrl(this, index.getString("perfect_url"));
    }

    void beckoningClick(View v) {
        UrlSchemeProxy.meetLike(this).go();
    }

    /**
     * Opens the same meetLike screen as beckoningClick.
     */
    void lookBeckoningClick(View v) {
        UrlSchemeProxy.meetLike(this).go();
    }

    void wodeClick() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    void lookAgainClick(View v) {
        // A retry from the default page reruns the whole chain, starting with the index request.
        load();
    }
}
