/*
 * Caches three chat settings (whether chat is enabled, the refresh interval and the unread message
 * count) in static fields. init loads them from preferences, and every setter writes its value
 * back. init must run first, because each setter persists through the stored context. Changing the
 * unread count also sends an INTENT_ACTION_MSG_COUNT_UPDATE broadcast to receivers registered
 * through registerBroadcast, and sets or clears the launcher icon badge. Every access to the
 * fields goes through synchronized static methods, so all of it shares the class lock.
 */
package pl.velvolin.data;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import me.leolin.shortcutbadger.ShortcutBadger;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.helpers.PrefsHelper;

public class ChatManager {
    /*
    Keeps chat state backed by preferences.
    Following info can be accessed from it directly and quickly without context and db usage:
    - can the user chat
    - how often should refresh requests be send
    - the count of unread chat messages
    */

    protected static Context context;
    protected static boolean canChat = false;
    protected static int chatRefreshInterval = 0;
    protected static int chatUnreadCount = 0;

    public static final String INTENT_ACTION_MSG_COUNT_UPDATE = "olx_new_msg_count_update";

    /**
     * Overwrites the cached values with the stored ones, falling back to false, 0 and 0 for keys
     * that were never written.
     */
    public synchronized static void init(Context ctx) {
        context = ctx;

        canChat = PrefsHelper.getBoolean(context, "is_chat_enabled", false);
        chatRefreshInterval = PrefsHelper.getInt(context, "chat_refresh_interval", 0);
        chatUnreadCount = PrefsHelper.getInt(context, "chat_unread_count", 0);
    }

    public static synchronized void setCanChat(boolean canChatArg) {
        canChat = canChatArg;
        PrefsHelper.putBoolean(context, "is_chat_enabled", canChat);
    }

    public static synchronized boolean canChat() {
        return canChat;
    }

    public static synchronized int getChatRefreshInterval() {
        return chatRefreshInterval;
    }

    public static synchronized void setChatRefreshInterval(int interval) {
        chatRefreshInterval = interval;
        PrefsHelper.putInt(context, "chat_refresh_interval", chatRefreshInterval);
    }


    public static synchronized int getUnreadCount() {
        return chatUnreadCount;
    }

    /**
     * Persists first, then reacts. Example: going from 3 to 0 sends one broadcast and removes the
     * badge. Setting 3 when it is already 3 sends no broadcast but still reapplies the badge.
     */
    public static synchronized void setUnreadCount(int count) {
        int oldCount = chatUnreadCount;
        chatUnreadCount = count;
        PrefsHelper.putInt(context, "chat_unread_count", chatUnreadCount);

        if (chatUnreadCount != oldCount) {
            sendBroadcast(context);
        }

        // A count of zero or below clears the badge instead of showing a number.
        if (chatUnreadCount > 0) {
            ShortcutBadger.applyCount(TablicaApplication.getAppContext(), chatUnreadCount);
        } else {
            ShortcutBadger.removeCount(TablicaApplication.getAppContext());
        }
    }

    /**
     * Receivers registered here get each broadcast sent by setUnreadCount; pair this with
     * unregisterBroadcast on the same activity.
     */
    public static void registerBroadcast(Activity activity, BroadcastReceiver broadcastReceiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(INTENT_ACTION_MSG_COUNT_UPDATE);
        activity.registerReceiver(broadcastReceiver, intentFilter);
    }

    public static void unregisterBroadcast(Activity activity, BroadcastReceiver broadcastReceiver) {
        activity.unregisterReceiver(broadcastReceiver);
    }

    private static void sendBroadcast(Context context) {
        Intent intent = new Intent(INTENT_ACTION_MSG_COUNT_UPDATE);
        // Without a prior init the context is null, so the broadcast is skipped without any error.
        if (context != null) {
            context.sendBroadcast(intent);
        }
    }
}
