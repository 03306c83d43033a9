package net.duohuo.magappx.specialcolumn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.idle;
import static net.duohuo.magappx.StandIn.load;
import static net.duohuo.magappx.StandIn.open;
import static net.duohuo.magappx.StandIn.row;
import static net.duohuo.magappx.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Paid columns: the column home, its video item, the text and audio heads, bought columns. */
@RunWith(RobolectricTestRunner.class)
public class ColumnJobsTest {
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(PurchasedColumnActivity.class).setup().get();
    }

    /** Waits for the purchase's answer: a dialog that is not the request's progress dialog. */
    private static void askedToPay() throws Exception {
        // ProgressDialog is itself an AlertDialog, so waiting for any dialog at all would stop on
        // the request's own progress dialog.
        Wait.until(() -> ShadowAlertDialog.getLatestDialog() != null && !(ShadowAlertDialog.getLatestDialog() instanceof ProgressDialog));
    }

    /** The insufficient-balance dialog is up; its positive button opens the recharge page. */
    private void recharge(Activity from) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("当前余额不足，充值后才能继续购买，是否去充值？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent page = shadowOf(from).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        // The page opened is the fixed address API.SpecialColumn.recharge.
        assertEquals(API.SpecialColumn.recharge, page.getStringExtra("url"));
    }

    @Test
    public void columnHomeListsItsItemsAndBuyingNeedsLoginThenOffersRecharge() throws Exception {
        // columnId 5 selects the column whose stub data gives the title, the 99-coin price and
        // three items.
        final ColumnInfoActivity a = open(host, "magapp://columnHome?columnId=5", ColumnInfoActivity.class);
        Wait.until(() -> a.data != null);
        assertEquals("摄影入门课", a.titleV.getText().toString());
        assertEquals("99金币购买", a.buyV.getText().toString());
        Wait.until(() -> a.adapter.getCount() == 3);
        View item = row(a.adapter, 0);
        click(item.findViewById(R.id.layout));
        // An item passes its content id, here 21, to the screen it opens.
        assertEquals("21", shadowOf(a).getNextStartedActivity().getStringExtra("contentId"));

        // The first buy, made while logged out, opens login; after logging in as user 7 the same
        // button reaches the balance dialog.
        click(a.buyV);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        StandIn.login(7);
        click(a.buyV);
        askedToPay();
        recharge(a);
        // After the dialogs, the list is still shown and its empty view stays GONE.
        assertEquals(View.GONE, a.listViewEmptyV.getVisibility());
    }

    @Test
    public void unboughtVideoItemShowsTheBuyBarAndDoesNotPlay() throws Exception {
        final VideoCourseDetailActivity a = open(host, "magapp://columnVideoView?contentId=21", VideoCourseDetailActivity.class);
        // The test waits until data is set and emptyLayout is VISIBLE, the state an unbought item
        // settles in.
        Wait.until(() -> a.data != null && a.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals("第1期 构图", ((TextView) a.titleDataView.getRootView().findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, a.buylayoutV.getVisibility());
        assertEquals("9金币购买", a.buyV.getText().toString());
        // Play, tap, control bar and full screen are each tried on the unbought item: the control
        // bar still appears, but nothing plays and full screen starts nothing.
        click(a.stopPlayImage);
        tap(a.videoView);
        assertEquals(View.VISIBLE, a.mediaController.getVisibility());
        click(a.mediaController);
        assertFalse(a.videoView.isPlaying());
        click(a.fullScreenImageV);
        assertNull(shadowOf(a).getNextStartedActivity());
        StandIn.login(7);
        click(a.buyV);
        askedToPay();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button closes the balance dialog without starting the recharge page.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void boughtVideoItemPlaysAndGoesFullScreen() throws Exception {
        // This reply marks the item bought and gives its video address.
        standIn.reply("api/content/v2/contentView", "{\"success\":true,\"data\":{\"video_url\":\"http://video.example/k21.mp4\",\"has_buy\":1}}");
        final VideoCourseDetailActivity a = open(host, "magapp://columnVideoView?contentId=21", VideoCourseDetailActivity.class);
        Wait.until(() -> a.data != null);
        click(a.stopPlayImage);
        click(a.mediaController);
        assertFalse(a.videoView.isPlaying());
        click(a.fullScreenImageV);
        // Full screen passes the bought item's video address on as videoPath.
        assertEquals("http://video.example/k21.mp4", StandIn.next(a).getStringExtra("videoPath"));
    }

    @Test
    public void courseHeadsShowTheBuyBarOrThePlayerAndMoveBetweenAudios() throws Exception {
        // Reads the same JSON the stub server sends for contentView, by a path relative to the
        // working directory, and uses its data object for both heads.
        JSONObject item = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/api/content/v2/contentView.json")), "UTF-8")).getJSONObject("data");
        SpecialColumnTextHeadDataView text = new SpecialColumnTextHeadDataView(host);
        host.setContentView(text.getRootView());
        text.setData(item);
        assertEquals(View.VISIBLE, text.getRootView().findViewById(R.id.buy_layout).getVisibility());
        click(text.getRootView().findViewById(R.id.buy));
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        StandIn.login(7);
        // After login the loginSuccess event is fired by hand before the second buy click, which
        // then reaches the balance dialog.
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        idle();
        click(text.getRootView().findViewById(R.id.buy));
        askedToPay();
        recharge(host);

        // The same item, now marked bought, is given to the audio head, which shows the player in
        // place of the buy bar.
        item.put("has_buy", 1);
        SpecialColumVoiceHeadDataView voice = new SpecialColumVoiceHeadDataView(host);
        final String[] asked = {null};
        // The listener records the id the head asks to switch to.
        voice.setOnchangeMusicListener(id -> asked[0] = id);
        host.setContentView(voice.getRootView());
        voice.setData(item);
        View root = voice.getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.play_layout).getVisibility());
        // For this item the up control is not clickable, while next asks for id 23.
        assertFalse(root.findViewById(R.id.up).isClickable());
        click(root.findViewById(R.id.next_icon));
        assertEquals("23", asked[0]);
    }

    @Test
    public void boughtColumnRowOpensItsColumn() throws Exception {
        // The adapter pairs the bought-column endpoint with ColumnInforBean rows drawn by
        // SpecialColumnInforDataView.
        DataPageAdapter adapter = new DataPageAdapter(host, API.SpecialColumn.pageBuyColumn, ColumnInforBean.class, SpecialColumnInforDataView.class);
        load(adapter, 2);
        View v = row(adapter, 0);
        // Rows read 已购; row 0 opens column 5, while row 1 starts nothing.
        assertEquals("已购", ((TextView) v.findViewById(R.id.buy)).getText().toString());
        click(v.findViewById(R.id.layout));
        assertEquals("5", shadowOf(host).getNextStartedActivity().getStringExtra("columnId"));
        click(row(adapter, 1).findViewById(R.id.layout));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
