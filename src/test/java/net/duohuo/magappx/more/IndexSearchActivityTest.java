/*
 * Drives the index search screen under Robolectric. Each test fires the search route from a bare
 * host activity and waits until the top components are built. It then checks the home panel,
 * keyword searches and the saved search history. History is read straight from the DhDB table of
 * HotSearchHistoryBean rows for this app's code, so tests that seed rows save them before open()
 * runs. Links chosen on the panel are read back from the next intent the activity started, which
 * must target BaseWebActivity and carry the link in the url extra.
 */
package net.duohuo.magappx.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexSearchActivityTest {
    /**
     * Search page address given to the route; a keyword search must load this address with only
     * query parameters added, which the second test checks by stripping the query.
     */
    static final String SEEK = "http://search.portal.example/search";
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Opens the screen the way the app does: the host fires the search route with SEEK, started()
     * takes the IndexSearchActivity it launched, and the wait holds until topLayout has at least
     * one child, since the panels fill in after the activity starts.
     */
    IndexSearchActivity open() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        UrlSchemeProxy.search(host).url(SEEK).go();
        final IndexSearchActivity activity = started(host, IndexSearchActivity.class);
        Wait.until(() -> activity.topLayout.getChildCount() > 0);
        return activity;
    }

    /**
     * History rows saved under this app's code, in whatever order the query returns; a test that
     * needs an order runs its own query with ORDER BY.
     */
    List<HotSearchHistoryBean> history() {
        return Ioc.get(DhDB.class).queryList(HotSearchHistoryBean.class, "code = ?", UrlScheme.appcode);
    }

    /**
     * Counts the direct children of the view found by id under root; it fails with
     * ClassCastException if that view is not a ViewGroup, and with NullPointerException if the id
     * is absent.
     */
    static int count(View root, int id) {
        return ((ViewGroup) root.findViewById(id)).getChildCount();
    }

    /**
     * Pops the next started intent, so each call consumes one launch; calling it again without a
     * new click gets null and fails with NullPointerException.
     */
    String openedUrl(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    @Test
    public void homePanelShowsToolsWordsHistoryAndComponentsThatOpenTheirLinks() throws Exception {
        // One saved row, so the history panel must show exactly one word.
        HotSearchHistoryBean old = new HotSearchHistoryBean();
        old.code = UrlScheme.appcode;
        old.text = "旧的搜索";
        Ioc.get(DhDB.class).save(old);
        IndexSearchActivity activity = open();
        // Expected counts follow the stub data: four tools, three hot words, the one saved history
        // word and four top components.
        assertEquals(4, count(activity.indexSearchDataView.getRootView(), R.id.toollayout));
        assertEquals(3, count(activity.hotSearchWordDataView.getRootView(), R.id.words));
        assertEquals(1, count(activity.hotSearchHistoryDataView.getRootView(), R.id.words));
        assertEquals(4, activity.topLayout.getChildCount());

        View palaces = activity.topLayout.getChildAt(0);
        // The fourth slot of top component 0 is INVISIBLE rather than GONE, so it keeps its space
        // in the row.
        assertEquals(View.INVISIBLE, palaces.findViewById(R.id.item4).getVisibility());
        click(palaces.findViewById(R.id.item1));
        assertEquals("http://app.portal.example/post/11", openedUrl(activity));
        RecyclerView bask = (RecyclerView) activity.topLayout.getChildAt(1).findViewById(R.id.recyclerview);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt would return null.
        bask.measure(0, 0);
        bask.layout(0, 0, 1000, 300);
        click(bask.getChildAt(1));
        assertEquals("http://app.portal.example/show/22", openedUrl(activity));
        click(activity.topLayout.getChildAt(2).findViewById(R.id.topic2));
        assertEquals("http://app.portal.example/topic/32", openedUrl(activity));
        click(activity.topLayout.getChildAt(2).findViewById(R.id.topic3));
        // Clicking the third topic must start nothing; a null here also shows that every earlier
        // launch was consumed by openedUrl.
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(activity.topLayout.getChildAt(3).findViewById(R.id.thirdPic));
        assertEquals("http://app.portal.example/ad/43", openedUrl(activity));
    }

    @Test
    public void keywordSearchShowsResultsAndIsKeptUntilHistoryIsCleared() throws Exception {
        IndexSearchActivity activity = open();
        // Spaces, an ampersand and a hash prove the keyword is encoded into one query parameter,
        // instead of splitting the query or turning into a fragment.
        activity.shortSearchEdit.setText("二手房 & 车位#2");
        click(activity.shortSearchCancel);
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        Uri loaded = Uri.parse(shadowOf(activity.webView).getLastLoadedUrl());
        // With the query dropped, the loaded URL must equal SEEK exactly, so the page address
        // itself is left unchanged.
        assertEquals(SEEK, loaded.buildUpon().clearQuery().build().toString());
        assertEquals("二手房 & 车位#2", loaded.getQueryParameter("keywords"));
        // Besides keywords, the screen adds circle_tab with the value shown.
        assertEquals("圈子", loaded.getQueryParameter("circle_tab"));
        assertEquals("二手房 & 车位#2", history().get(0).text);

        // Clearing history empties the table and hides the whole history layout, not just its
        // words.
        click(activity.hotSearchHistoryDataView.getRootView().findViewById(R.id.clear));
        assertTrue(history().isEmpty());
        assertEquals(View.GONE, activity.hotSearchHistoryDataView.getRootView().findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void anEmptyKeywordIsRefused() throws Exception {
        IndexSearchActivity activity = open();
        // Whitespace alone counts as empty: no page loads, the web view stays GONE and no history
        // row is written.
        activity.shortSearchEdit.setText("   ");
        click(activity.shortSearchCancel);
        assertEquals(View.GONE, activity.webView.getVisibility());
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(history().isEmpty());
    }

    @Test
    public void historyKeepsTenAndReusesTheOldestRow() throws Exception {
        // Ten rows with timestamps 1000 to 1009, so 词0 is the oldest row and 词9 the newest.
        for (int i = 0; i < 10; i++) {
            HotSearchHistoryBean bean = new HotSearchHistoryBean();
            bean.code = UrlScheme.appcode;
            bean.text = "词" + i;
            bean.timestamp = 1000 + i;
            Ioc.get(DhDB.class).save(bean);
        }
        IndexSearchActivity activity = open();
        assertEquals(10, count(activity.hotSearchHistoryDataView.getRootView(), R.id.words));
        // Searching a word that is already saved moves it to the front without adding a row; the
        // new word that follows must then reuse the oldest row, so the count stays at ten.
        activity.shortSearchEdit.setText("词5");
        click(activity.shortSearchCancel);
        activity.shortSearchEdit.setText("新词");
        click(activity.shortSearchCancel);
        // Newest first, the rows are 新词, 词5, then 词9 down to 词1 with 词5 skipped: ten rows in all,
        // which shows that 词0 was the row dropped.
        List<HotSearchHistoryBean> kept = Ioc.get(DhDB.class).queryList(HotSearchHistoryBean.class, "code = ? ORDER BY timestamp desc", UrlScheme.appcode);
        assertEquals(10, kept.size());
        assertEquals("新词", kept.get(0).text);
        assertEquals("词5", kept.get(1).text);
        assertEquals("词1", kept.get(9).text);
    }

    @Test
    public void hotBaskApplaudsOnlyWhatIsNotApplaudedYet() throws Exception {
        StandIn.login(7);
        IndexSearchActivity activity = open();
        RecyclerView bask = (RecyclerView) activity.topLayout.getChildAt(1).findViewById(R.id.recyclerview);
        bask.measure(0, 0);
        bask.layout(0, 0, 1000, 300);
        // Row 1 is tapped before row 0, yet exactly one applause post must arrive, and it is for
        // content 21, so the tap on the other item sends nothing.
        click(bask.getChildAt(1).findViewById(R.id.zan));
        click(bask.getChildAt(0).findViewById(R.id.zan));
        Wait.until(() -> StubServer.posted("/mag/circle/v1/show/contentAddApplaud").size() == 1);
        assertEquals("21", StubServer.lastPosted("/mag/circle/v1/show/contentAddApplaud").get("content_id"));
    }
}
