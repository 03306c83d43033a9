/*
 * Walks one chat session end to end. It logs the chat core in as user 7, clears stored
 * conversations and opens a conversation to user21 from the test screen. It then sends a text, a
 * share link, a picked picture and a picked video. Each pick runs through a PicPickAlbumActivity
 * built from the intent the chat started, and handBack returns its result to the chat. The four
 * /msg/sendMsg posts recorded by StubServer are then checked in order for recipient, sender, type
 * and content.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.Wait;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.DeviceMedia;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.handBack;
import static net.duohuo.magappx.StandIn.next;
import static net.duohuo.magappx.StandIn.posted;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;

/** The chat core's socket test screen, opened from the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class MagSocketChatTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void conversationOpensItAndItSendsTextShareAPictureAndAVideo() throws Exception {
        MagappChatCore.getInstance().setLogin("7", "tok-user-7");
        // With no stored conversations, the one established below is the only row, so position 0
        // in the list is it.
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        ChatTestActivity test = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        test.touseridV.setText("user21");
        click(test.findViewById(R.id.extablish));
        click(test.findViewById(R.id.conversation_list));
        ConversationListActivity list = started(test, ConversationListActivity.class);
        // The first child of the list activity's content root is the ListView of conversations.
        ListView rows = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        rows.performItemClick(null, 0, 0);
        final MagSocketChatActivity chat = started(list, MagSocketChatActivity.class);

        chat.etInputV.setText("你好");
        click(chat.findViewById(R.id.send));
        Wait.until(() -> chat.listV.getCount() == 1);
        // A link sent with the share button goes out as a share message, and the input is cleared
        // afterwards.
        chat.etInputV.setText("http://app.portal.example/thread/9");
        click(chat.findViewById(R.id.shareClick));
        Wait.until(() -> chat.listV.getCount() == 2);
        assertEquals("", chat.etInputV.getText().toString());

        // Small temporary files with .jpg and .mp4 extensions give the album one picture and one
        // video.
        File pic = File.createTempFile("pick", ".jpg");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        File video = File.createTempFile("pick", ".mp4");
        Files.write(video.toPath(), new byte[]{4, 5, 6});
        // Registers both files as device media, the video first, which is the order the video
        // picker lists them in.
        DeviceMedia.album(video, pic);
        click(chat.findViewById(net.duohuo.core.R.id.image));
        Intent pick = next(chat);
        PicPickAlbumActivity album = Robolectric.buildActivity(PicPickAlbumActivity.class, pick).setup().get();
        GridView grid = album.findViewById(R.id.grid);
        assertEquals(2, grid.getCount()); // the camera and the picture, no video
        // Position 0 is the camera cell, so position 1 is the picture.
        grid.performItemClick(null, 1, 1);
        handBack(chat, pick, album);
        Wait.until(() -> chat.listV.getCount() == 3);

        click(chat.findViewById(R.id.video));
        pick = next(chat);
        album = Robolectric.buildActivity(PicPickAlbumActivity.class, pick).setup().get();
        grid = album.findViewById(R.id.grid);
        assertEquals(2, grid.getCount()); // the video, then the picture
        // Position 0 is the video.
        grid.performItemClick(null, 0, 0);
        handBack(chat, pick, album);
        Wait.until(() -> chat.listV.getCount() == 4);
        // The video upload posts the file under its own temporary name.
        assertEquals(video.getName(), posted("/core/attachment/Attachment/uploadOssVideoNew").get("file"));

        List<Map<String, String>> sent = StubServer.posted("/msg/sendMsg");
        assertEquals(4, sent.size());
        // Expected type and content for each message in send order; the video's content is JSON
        // and is checked after the loop, so its entry is null.
        String[][] expected = {{"text", "你好"}, {"share", "http://app.portal.example/thread/9"}, {"image", "501"}, {"video", null}};
        for (int i = 0; i < 4; i++) {
            assertEquals("user21", sent.get(i).get("to"));
            assertEquals("7", sent.get(i).get("userid"));
            assertEquals(expected[i][0], sent.get(i).get("msg_type"));
            // Content is compared as text for the first three messages only.
            if (i < 3) assertEquals(expected[i][1], sent.get(i).get("content"));
        }
        // Compared as parsed JSON objects so that key order does not matter; the cover pic 501 is
        // the same id the image message sent.
        assertEquals(JSON.parseObject("{\"video\":\"601\",\"pic\":\"501\"}"), JSON.parseObject(sent.get(3).get("content")));
        assertEquals("你好", chat.listV.getItemAtPosition(0));
        // An image row shows the "[image] " prefix followed by the picture id.
        assertEquals("[image] 501", chat.listV.getItemAtPosition(2));
    }
}
