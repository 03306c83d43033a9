/*
 * Runs a chat with a customer service account. The list loads pages of messages, sorts each page
 * oldest first and scrolls to the last row after a successful load. Typed text is posted by
 * sendMessage. A picture picked in the album screen is uploaded first, and its attachment id is
 * then posted as an image message. After each send the list is reloaded after a short delay, so
 * the new message comes back from the server. The emoji panel is toggled against the soft
 * keyboard, and the send button swaps with the more button depending on whether the input has
 * text.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;

@SchemeName("serviceChat")
public class ServiceChatActivity extends MagBaseActivity implements DataPage.DataBuilder,
    DataPage.OnLoadSuccessCallBack {

  @BindView(R.id.mail_chat_lv)
  MagListView mailChatLv;
  @BindView(R.id.mail_chat_et)
  EditText mailChatEt;
  @BindView(R.id.chat_face)
  ImageView chatFace;
  @BindView(R.id.chat_bottom_send)
  TextView chatBottomSend;
  @BindView(R.id.chat_more)
  ImageView chatMoreV;
  @BindView(R.id.facelayout)
  FaceLayout facelayout;
  @BindView(R.id.chat_ll_bottom)
  LinearLayout chatLlBottom;

  @Extra(name = "name")
  String name;
  @Inject
  FileUploader fileUploader;
  private DataPageAdapter adapter;
  /**
   * True means the next tap on the face icon opens the emoji panel; each tap flips the value.
   */
  boolean isShowFace = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_chat);
    initView();
    initAdapter();
  }

  @OnClick(R.id.chat_face)
  void onFaceClick() {
    // Each branch pairs the panel with the opposite keyboard state.
    if (isShowFace) {
      facelayout.show();
      isShowFace = false;
      IUtil.hideSoftInput(mailChatEt);
    } else {
      facelayout.hide();
      isShowFace = true;
      IUtil.showSoftInput(mailChatEt);
    }
  }

  @OnClick(R.id.chat_bottom_send)
  void onSendClick() {
    // Sending closes the emoji panel and the keyboard before the text is read.
    facelayout.hide();
    IUtil.hideSoftInput(mailChatEt);
    String content = mailChatEt.getText().toString();
    // Empty input sends nothing and leaves the field unchanged; otherwise the field is cleared
    // after the send has started.
    if (!TextUtils.isEmpty(content)) {
      sendMessage(content, false);
      mailChatEt.setText("");
    }
  }

  @OnClick(R.id.chat_more)
  public void onChatMoreClick() {
    Intent intent = new Intent(this, PicPickAlbumActivity.class);
    intent.putExtra("single", true);
    intent.putExtra("iscamera", 1);
    // The request code 4098 must match the check in onActivityResult.
    startActivityForResult(intent, 4098);
    facelayout.hide();
    IUtil.hideSoftInput(mailChatEt);
  }


  private void initView() {
    facelayout.bindContentView(mailChatEt);
    mailChatEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Send button replaces the "more" button while there is text
        boolean show = s.length() > 0;
        chatBottomSend.setVisibility(show ? View.VISIBLE : View.GONE);
        chatMoreV.setVisibility(show ? View.GONE : View.VISIBLE);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  private void initAdapter() {
    getNavigator().setTitle(name);
    adapter = new DataPageAdapter(this,
        "http://app.server.example/mag/user/v1/UserNotify/cmsServiceChatPage",
        ServiceChatBean.class, ServiceChatDataView.class);
    adapter.setDataBuilder(this);
    adapter.addOnLoadSuccessCallBack(this);
    adapter.cache();
    adapter.param("step", 100);
    adapter.next();
    mailChatLv.setAdapter(adapter);
  }

  @Override
  public List buildList(Result result, int page) {
    List list = JSON.parseArray(result.getList().toJSONString(), ServiceChatBean.class);
    // Oldest messages first
    Collections.sort(list, new Comparator<ServiceChatBean>() {
      @Override
      public int compare(ServiceChatBean o1, ServiceChatBean o2) {
        // Returns 1 when o1 is newer. For example, o1 at 200 and o2 at 100 gives 1, so o1 sorts
        // after o2. Messages with equal times keep their order because Collections.sort is stable.
        return o2.getCreate_time() == o1.getCreate_time() ? 0
            : (o2.getCreate_time() < o1.getCreate_time() ? 1 : -1);
      }
    });
    return list;
  }

  @Override
  public void onLoadSuccess(Task task, int page) {
    if (task.getResult().success()) {
      // Scrolls only after a successful load, so the newest message is in view.
      moveToLast();
    }
  }

  private void moveToLast() {
    // The last position is the count minus one; for example, 20 rows select index 19.
    mailChatLv.setSelection(adapter.getCount() - 1);
  }

  private void sendMessage(String message, boolean isImage) {
    Net net = Net.url("http://app.server.example/mag/user/v1/UserNotify/cmsServiceChat");
    if (isImage) {
      // is_pic is sent only for images, where message holds an upload id instead of text.
      net.param("is_pic", true);
    }
    net.param("message", message);
    net.post(new Task() {
      @Override
      public void onResult(Object data) {
        Log.e("sendResult", data.toString());
        // The response is only logged. The list is then reloaded 500 ms later so that it shows the
        // sent message as the server stored it.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            adapter.refresh();
          }
        },500);
      }
    });

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      if (requestCode == 4098) {
        if (data != null) {
          // The picker returns a JSON array of paths in the "result" extra, and only the first
          // path is used.
          String filepath = JSONArray.parseArray(data.getStringExtra("result")).getString(
              0);
          File file = new File(filepath);
          String file_path;
          if (file.getAbsolutePath().toLowerCase().endsWith(".gif")
              || PhotoUtil.isGifFile(file)) {
            file_path =
                "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                    + System.currentTimeMillis()
                    + ((int) (Math.random() * 1000)) + "_" + ((int) (Math.random() * 1000))
                    + ".gif";
          } else {
            file_path =
                "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                    + System.currentTimeMillis()
                    + ((int) (Math.random() * 1000)) + "_" + ((int) (Math.random() * 1000))
                    + ".jpg";
          }
          RichContent.Pic pic = new RichContent.Pic();
          pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
              // The aid is read by converting the uploaded pic to JSON, and it is then sent as an
              // image message.
              String aid = JSON.parseObject(JSON.toJSONString(pic)).getString("aid");
              sendMessage(aid, true);
            }

            @Override
            public void failed(RichContent.Pic pic) {

            }
          });
          // The pic is marked as not yet uploaded, with its local path as url, before it goes to
          // fileUploader. The callback set above then carries on with the send.
          pic.isUpload = false;
          pic.url = filepath;
          fileUploader.uploadPic(pic);
        }


      }

    }
  }
}
