/*
 * Supplies fields for analytics reports: a map holding the JWT from PreferencesStore under
 * "token", the app state as "foreground" or "background" from ForegroundTracker, and the source as
 * "push" or "in_app". The stored Context is used only for the foreground lookup.
 */
package com.solrarel.ragnarok.chat.analytics;

import android.content.Context;

import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.chatprogress.helpers.ForegroundTracker;

import java.util.HashMap;

public class ReportContext {

    private Context context;

    public ReportContext(Context context) {
        this.context = context;
    }

    public HashMap<String, String> getTokenParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferencesStore.getJwtToken());
        return map;
    }

    public String getAppState() {
        try {
            return ForegroundTracker.getInstance(context).isForeground() ? "foreground" : "background";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the foreground check throws, so callers get an empty string instead of
        // a state.
        return "";
    }

    public String getSource() {
        return ForegroundTracker.isOpenedFromPush() ? "push" : "in_app";
    }
}
