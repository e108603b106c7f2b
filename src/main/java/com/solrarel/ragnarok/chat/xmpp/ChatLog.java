/*
 * Thin wrapper over android.util.Log that writes debug, error and info lines under the fixed tag
 * "xmpp-chat". It drops every message while ChatSettings.enabled is false.
 */
package com.solrarel.ragnarok.chat.xmpp;

import android.util.Log;

import com.solrarel.ragnarok.chat.model.ChatSettings;

public class ChatLog {

    public static void debug(String msg) {
        if(ChatSettings.enabled) {
            Log.d("xmpp-chat", msg);
        }
    }

    public static void error(String msg) {
        if(ChatSettings.enabled) {
            Log.e("xmpp-chat", msg);
        }
    }

    public static void info(String msg) {
        if(ChatSettings.enabled) {
            Log.i("xmpp-chat", msg);
        }
    }
}
