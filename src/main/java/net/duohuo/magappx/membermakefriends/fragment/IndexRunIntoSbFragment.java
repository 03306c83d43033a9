/*
 * Drives the meet tab. refresh() checks login, swaps the login box and the visit box, and for a
 * logged-in user shows the searching box while the card list loads. One MeetCardAdapter fills the
 * RecyclerView and also holds the card state, so refresh, showCards and the like, unlike,
 * superlike and gift handlers all act on that same adapter. A successful load stores the tip JSON
 * the adapter returns, which the tip text click then opens. Logging in from the login box runs
 * refresh again.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import butterknife.ButterKnife;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetCardAdapter;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/** Tab form of the meet screen: the cards show only to a logged-in user, others see the login box. */
public class IndexRunIntoSbFragment extends Fragment {
    View visitBoxV;
    View loginBoxV;
    ImageView emptyImageV;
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
    WaveView wave;
    int white;

    /**
     * One adapter lives as long as the fragment; each refresh refills it rather than replacing it,
     * so the RecyclerView set up in onCreateView keeps showing current data.
     */
    final MeetCardAdapter adapter = new MeetCardAdapter();
    /**
     * Null until a load succeeds and setCardList returns a tip; a failed refresh leaves the
     * previous value in place.
     */
    JSONObject tip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_run_into_sb, container, false);
        // Binding must come before the RecyclerView lines below, since recyclerV and the box
        // fields are null until Butter Knife fills them.
        ButterKnife.bind(this, view);
        recyclerV.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerV.setAdapter(adapter);
        refresh();
        return view;
    }

    void refresh() {
        boolean login = UserApi.checkLogin();
        loginBoxV.setVisibility(login ? View.GONE : View.VISIBLE);
        visitBoxV.setVisibility(login ? View.VISIBLE : View.GONE);
        // Both card boxes start hidden on each refresh, so stale cards don't show while the list
        // reloads or while logged out.
        cardboxV.setVisibility(View.GONE);
        noCardBoxV.setVisibility(View.GONE);
        if (!login) return;
        lookupBoxV.setVisibility(View.VISIBLE);
        Net net = Net.url(API.MemberMakeFriends.cardList);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The searching box is hidden on every result, success or not, and showCards still
                // runs on failure, so the screen always leaves the searching state.
                lookupBoxV.setVisibility(View.GONE);
                if (result.success()) {
                    tip = adapter.setCardList(result, perfectInfoBoxV, tipBoxV, tipTitleV, tipDesV, tipTextV);
                }
                showCards();
            }
        });
    }

    void showCards() {
        adapter.showIn(cardboxV, noCardBoxV);
    }

    void operate(final int type) {
        adapter.operateTop(getActivity(), API.MemberMakeFriends.toEncounterOperation, type, new MeetCardAdapter.OnOperated() {
            @Override
            public void onOperated(JSONObject card, JSONObject data) {
                showCards();
                // Only a positive operation type whose response has is_matching equal to "1" opens
                // the match popup, built from the card's user_id and pic.
                if (type > 0 && "1".equals(SafeJsonUtil.getString(data, "is_matching"))) {
                    new MeetMatchingPopwindow(getActivity(), card.getString("user_id"), card.getString("pic")).show(getActivity());
                }
            }
        });
    }

    void tipTextClick() {
        if (tip != null) UrlScheme.toUrl(getActivity(), tip.getString("link"));
    }

    void onLoginClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Running refresh after login flips the screen from the login box to the visit box
                // and loads the cards.
                refresh();
            }
        });
    }

    void lookUpTextviewClick() {
        refresh();
    }

    void perfectInfoTextviewClick() {
        UrlSchemeProxy.meetEdit(getActivity()).go();
    }

    void giftClick() {
        adapter.giftTop(getActivity());
    }

    void unlikeClick() {
        operate(IndexRunIntoSbActivity.OP_UNLIKE);
    }

    void likeClick() {
        operate(IndexRunIntoSbActivity.OP_LIKE);
    }

    void superlikeClick() {
        operate(IndexRunIntoSbActivity.OP_SUPERLIKE);
    }

    void visitClick() {
        UrlSchemeProxy.meetLike(getActivity()).go();
    }
}
