/*
 * Holds the logged-in user's fields in memory and mirrors them into the private SharedPreferences
 * file "user_preference". The constructor loads all ten stored values, falling back to 0, null or
 * false when a key is absent. Setters and the public fields change memory only, until commit
 * writes all ten back in one edit. clear resets memory to the same defaults load uses, so clear
 * followed by commit leaves the file as if nobody had logged in.
 */
package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user, kept across starts. A user id of 0 means nobody is logged in.
 */
public class UserPreference {
    /**
     * These public fields skip the setters, but like every other field they are saved only by
     * commit.
     */
    public String pswd;
    public boolean isSelf;
    public boolean isManage;

    int userId;
    String name;
    String head;
    String token;
    int role;
    int privacy;
    boolean chat;

    SharedPreferences preferences;

    public UserPreference(Context context) {
        preferences = context.getSharedPreferences("user_preference", Context.MODE_PRIVATE);
        load();
    }

    public void load() {
        // A missing key gives 0, the value checkLogin treats as nobody logged in.
        userId = preferences.getInt("userId", 0);
        name = preferences.getString("name", null);
        head = preferences.getString("head", null);
        token = preferences.getString("token", null);
        pswd = preferences.getString("pswd", null);
        role = preferences.getInt("role", 0);
        privacy = preferences.getInt("privacy", 0);
        chat = preferences.getBoolean("chat", false);
        isSelf = preferences.getBoolean("isSelf", false);
        isManage = preferences.getBoolean("isManage", false);
    }

    public void commit() {
        // Uses the synchronous commit rather than apply, so the write is done before this returns;
        // its boolean result is ignored.
        preferences.edit()
                .putInt("userId", userId)
                .putString("name", name)
                .putString("head", head)
                .putString("token", token)
                .putString("pswd", pswd)
                .putInt("role", role)
                .putInt("privacy", privacy)
                .putBoolean("chat", chat)
                .putBoolean("isSelf", isSelf)
                .putBoolean("isManage", isManage)
                .commit();
    }

    /**
     * Forgets the user; commit keeps that.
     */
    public void clear() {
        // These are the same defaults load uses for absent keys.
        userId = 0;
        name = null;
        head = null;
        token = null;
        pswd = null;
        role = 0;
        privacy = 0;
        chat = false;
        isSelf = false;
        isManage = false;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public boolean isChat() {
        return chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }
}
