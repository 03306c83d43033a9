/*
 * Searches circles by name and shows the matches as a single page under a "related circles"
 * header. toNet is the only place a request is made. It does nothing for empty input; otherwise it
 * builds a fresh DataPageAdapter for the current text and swaps it into the list. It runs on the
 * keyboard search action, on the cancel button and once at start-up. onTextChanged shows or hides
 * the clear button and header box to match the text. onLoadSuccess writes the query into the
 * header title once the first page arrives.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.R;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("circleSearch")
public class SearchActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {


    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;



    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClearV;
    @BindView(R.id.content)
    EditText contentV;
    private DataPageAdapter adapter;


    View headBoxV ;
    TextView titleV;
    private View headView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic_all);

        ViewStub emptyBoxStub = findViewById(net.duohuo.magapp.R.id.empty_box);
        // The stub must be inflated before listview_empty can be found, because inflating puts
        // that layout in the stub's place.
        emptyBoxStub.inflate();
        View emptyView = findViewById(net.duohuo.magapp.R.id.listview_empty);
        TextView emptyText = emptyView.findViewById(net.duohuo.magapp.R.id.list_empty_text);
        emptyText.setText("暂无相关圈子");
        listView.setEmptyView(emptyView);


        setDataList();
        contentV.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter only hides the keyboard. Returning false lets the event carry on, so the
                // editor action below can still start the search.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    IUtil.hideSoftInput(contentV);
                }
                return false;
            }
        });
        contentV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toNet();
                }
                return false;
            }
        });
    }


    private void setDataList() {

        listView.setBackgroundResource(net.duohuo.magapp.R.color.white);


        // The header is inflated with no parent; addHeaderView attaches it to the list.
        headView = LayoutInflater.from(this).inflate(net.duohuo.magapp.R.layout.data_view_circle_title, null);

        headBoxV = headView.findViewById(net.duohuo.magapp.R.id.box);
        titleV = headView.findViewById(R.id.title);
        titleV.setText("");

        listView.addHeaderView(headView);
        // The box starts hidden, and onTextChanged shows it only while the field holds text.
        headBoxV.setVisibility(View.GONE);
        // With an empty field this call loads nothing; it only searches if text is already
        // present.
        toNet();


    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            if (page == 1) {
                if (!TextUtils.isEmpty(contentV.getText().toString())) {
                    // The title uses the text as it stands when the first page arrives, so a
                    // search for 足球 gives 与"足球"相关的圈子.
                    titleV.setText("与\"" + contentV.getText().toString() + "\""+"相关的圈子");
                }
            }
        }
    }
    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        // The clear button and the header box both follow whether the field is empty.
        searchClearV.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE : View.VISIBLE);
        boolean isNull = TextUtils.isEmpty(contentV.getText().toString());
        headBoxV.setVisibility(isNull ? View.GONE : View.VISIBLE);
    }

    private void toNet() {


        if (!TextUtils.isEmpty(contentV.getText().toString())) {
           // A new adapter for each search drops earlier results and paging state. This
           // constructor takes a string key rather than model and view classes.
           adapter = new DataPageAdapter(this, "http://app.site.example/mag/circle/v1/circle/circleNewList", "circle_item");
            adapter.param("name", contentV.getText().toString());
            adapter.next();
            adapter.singlePage();
            adapter.addOnLoadSuccessCallBack(this);
            listView.setAdapter(adapter);
        }
    }

    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View v) {
        // Setting empty text fires onTextChanged through the watcher, which hides the clear button
        // and header. The current list stays as it is.
        contentV.setText("");

    }

    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View v) {

        toNet();
    }

    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    void cancel(View view) {
        finish();
    }
}
