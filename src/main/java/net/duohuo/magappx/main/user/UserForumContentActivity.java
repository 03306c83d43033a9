/*
 * Shows the user's forum posts or replies in one MagListView, swapping between two paged adapters
 * when either tab is clicked. Two headers sit above the list: a UserPostHeadDataView and an
 * empty-state view. The empty-state view starts hidden and is shown by an adapter's first-page
 * callback when that load fails or returns no items. The post tab is selected at start and its
 * adapter is asked for data at once; the reply adapter is first loaded when the reply tab is
 * chosen. While the activity is started, a threadPost event on the bus refreshes the post adapter.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listview;
    @Inject
    EventBus bus;

    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;
    @BindView(R.id.list_line_right)
    View listLineRight;

    /**
     * Both adapters live for the whole activity; switching tabs only changes which one the list
     * shows, so each keeps its own parameters and cache setting.
     */
    private DataPageAdapter postAdapter;
    private DataPageAdapter replyAdapter;
    /**
     * listHeadView is the empty-state header; imageView and textView are its children and every
     * code path shows or hides all three together.
     */
    View listHeadView;
    ImageView imageView;
    TextView textView;
    UserPostHeadDataView userPostDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        setTitle("论坛帖子");

        // This header is added before the empty-state header, so it sits above it in the list.
        userPostDataView = new UserPostHeadDataView(this);
        userPostDataView.setData("forum");
        listview.addHeaderView(userPostDataView.getRootView());

        // Inflated without a parent so it can be handed to addHeaderView; it starts GONE, so
        // nothing shows until a first-page callback decides.
        listHeadView = LayoutInflater.from(this).inflate(R.layout.include_list_empty, null);
        listHeadView.setBackgroundResource(R.color.white);
        imageView = listHeadView.findViewById(R.id.list_empty_image);
        textView = listHeadView.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_content);
        listHeadView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        textView.setText("暂无发布内容");
        listview.addHeaderView(listHeadView);

        // postAdapter gets next() here, before it is attached, while replyAdapter below gets no
        // such call; replies are first requested by refresh() in adapterRefresh(false).
        postAdapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        postAdapter.param("type", 1);
        postAdapter.cache();
        postAdapter.next();
        listview.setAdapter(postAdapter);
        postAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {

            @Override
            public void onLoadSuccess(Task task, int nextPage) {
                // Only a load reported with nextPage 1 while the post tab shows changes the empty
                // view. Any other page leaves it as it is.
                if (nextPage == 1 && listLineLeft.getVisibility() == View.VISIBLE) {
                    // Example: a successful result with three items hides the empty view; a
                    // successful result with zero items, or a failed one, shows it.
                    if (task.getResult().success() && task.getResult().getList().size() > 0) {
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        replyAdapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type", 1);
        replyAdapter.cache();
        replyAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {

            @Override
            public void onLoadSuccess(Task task, int nextPage) {
                // Any reply result reported with nextPage 1 updates the empty view; unlike the
                // post callback, this one does not check which tab is shown.
                if (nextPage == 1) {
                    if (task.getResult().success() && task.getResult().getList().size() > 0) {
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * The left underline's visibility set here is what the post callback reads as the current tab,
     * so it is set before adapterRefresh starts a load.
     */
    @OnClick(R.id.forum_layout)
    public void liftAdapter() {
        if (listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the underline's space, so the tab row does not shift
        // when tabs change.
        listLineRight.setVisibility(View.INVISIBLE);
        textView.setText("暂无发布内容");
        adapterRefresh(true);
    }


    /**
     * Reply-tab counterpart of liftAdapter; hiding the empty view first stops the other tab's
     * message staying up while replies load.
     */
    @OnClick(R.id.show_layout)
    public void rightAdapter() {
        if (listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        textView.setText("暂无回复内容");
        adapterRefresh(false);
    }

    /**
     * 根据我的发帖和我的回复的状态选取数据
     *
     * @param isPost
     */
    public void adapterRefresh(boolean isPost) {
        // The header data view gets "forum" for posts and null for replies; the list is switched
        // to the chosen adapter before refresh() reloads it.
        if (isPost) {
            userPostDataView.setData("forum");
            listview.setAdapter(postAdapter);
            postAdapter.refresh();
        } else {
            userPostDataView.setData(null);
            listview.setAdapter(replyAdapter);
            replyAdapter.refresh();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The listener is added in onStart and removed in onStop under the same key, the class's
        // simple name, so posts are refreshed only while the activity is started; the event
        // reloads postAdapter whichever tab is shown.
        bus.registerListener("threadPost", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                //refresh data
                postAdapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The key must match the one used in onStart for this listener to be removed.
        bus.unregisterListener("threadPost", getClass().getSimpleName());
    }

}
