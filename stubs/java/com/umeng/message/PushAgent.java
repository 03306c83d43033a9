// Stand-in for the Umeng push SDK, which no registry serves: no push server; it keeps what it is told in the preferences "umeng_stub_push".
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static PushAgent instance;
    private final TagManager tagManager;

    private PushAgent(Context context) {
        tagManager = new TagManager(context.getApplicationContext().getSharedPreferences("umeng_stub_push", Context.MODE_PRIVATE));
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
