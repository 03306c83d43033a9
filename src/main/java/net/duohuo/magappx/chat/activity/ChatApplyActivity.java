/*
 * Shows a paged list of chat applications and lets the user open each applicant's home page. A
 * DataPageAdapter loads the pages, hands each result to buildList to be parsed into
 * ChatApplicationBean rows, and renders them with ChatApplicationDataView inside listSlideView.
 * onCreate sets the layout and then calls initView, which wires pull-to-refresh, a load callback
 * that reports refresh status, an empty-state view, and an "agreeOrdelApply" event listener that
 * reloads the list. setCallback, from InterfaceDataView, slides the list back when the list view
 * exists.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.InterfaceDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("chatApply")
public class ChatApplyActivity extends MagBaseActivity implements DataPage.DataBuilder,InterfaceDataView{
	@BindView(R.id.listSlideView)
	ListSlideView listSlideView;
	/**
	 * Loads the pages and holds the current rows; the item click reads rows back from it by
	 * adapter position.
	 */
	DataPageAdapter adapter;
	@Inject
	EventBus eventBus;
	/**
	 * Replaced on every buildList call.
	 */
	private java.util.List<ChatApplicationBean> lists;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_apply_activity);
		// initView must run after setContentView, because it uses listSlideView and looks up the
		// empty_box stub in this layout.
		initView();
	}

	private void initView() {


		listSlideView.setBackgroundResource(R.color.white);
		//设置标题
		getNavigator().setTitle("聊天申请");

		adapter = new DataPageAdapter(this,"http://app.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
		// The builder is set before next() so that the very first page is already parsed through
		// buildList.
		adapter.setDataBuilder(this);
		// Starts loading the first page.
		adapter.next();
		listSlideView.setAdapter(adapter);
		listSlideView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				adapter.refresh();
			}
		});
		// Fires after a page load; the refresh header gets "刷新完成" on a successful result and
		// "刷新失败" otherwise.
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				if(task.getResult().success()){
	                listSlideView.onTopBack(true,"刷新完成");
				}else{
					listSlideView.onTopBack(false,"刷新失败");
				}
			}
		});
		// A ViewStub can be inflated only once, so this relies on initView running a single time
		// from onCreate.
		View emptyView = ((ViewStub)findViewById(R.id.empty_box)).inflate();
		ImageView emptyImage = emptyView.findViewById(R.id.list_empty_image);
		TextView emptyText = emptyView.findViewById(R.id.list_empty_text);
		emptyImage.setImageResource(R.drawable.exception_no_notification_message);
		emptyText.setText("暂无聊天申请");
		listSlideView.setEmptyView(emptyView);
		// The listener is registered under this class's simple name. When the event is handled on
		// the UI thread, any progress indicator is hidden and the adapter reloads, so the list
		// reflects the changed applications.
		eventBus.registerListener("agreeOrdelApply", this.getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				adapter.hideProgress();
				adapter.refresh();
				return super.doInUI(event);
			}
		});

		listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Header rows have no bean, so clicks on them are ignored. Other positions are
				// shifted by the header count; with 1 header, position 3 maps to the adapter's value 2.
				if(position < listSlideView.getHeaderViewsCount()){
					return;
				}
				//跳转用户的个人中心
				UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getValues().get(position - listSlideView.getHeaderViewsCount())).getFriend_id()).go();
			}
		});
	}

	@Override
	public List buildList(Result result, int page) {
		// Parses the page's raw list into beans.
		lists =  JSON.parseArray(result.getList().toString(),ChatApplicationBean.class);
		return lists;
	}

	@Override
	public void setCallback() {
		// Does nothing while listSlideView is not bound, so an early or late callback cannot
		// throw.
		if(listSlideView != null ){
			listSlideView.slideBack();
		}
	}
}
