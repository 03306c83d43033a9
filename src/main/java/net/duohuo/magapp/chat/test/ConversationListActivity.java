/*
 * Reads the conversation list once from the chat core singleton and feeds the ids to a one-line
 * text row adapter. The click listener maps the tapped position back into that same list.
 */
package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.activity.MagSocketChatActivity;

import java.util.ArrayList;
import java.util.List;

/** Test screen listing the chat core's open conversations by id; a tap opens one in the socket chat screen. */
public class ConversationListActivity extends Activity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        // This is a snapshot taken once in onCreate, so conversations opened later do not appear
        // until the screen is recreated. The same list backs both the adapter and the click
        // handler, so a row's position always indexes its id.
        final List<String> ids = new ArrayList<>();
        for (MagappChatConversation c : MagappChatCore.getInstance().getConversationService().getConversationList()) {
            ids.add(c.getId());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ids));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(ConversationListActivity.this, MagSocketChatActivity.class).putExtra("id", ids.get(position)));
            }
        });
    }
}
