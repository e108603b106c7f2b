/*
 * Receives broadcasts and hands them to the chat helper. It returns at once when the helper or its
 * host is missing and logs the action otherwise. It forwards the original intent when the action
 * is ui or the message store has an account, and otherwise only logs a skip.
 */
package com.solrarel.ragnarok.core.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;

public class XmppEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checking both first keeps the later host and message store calls from running on a
        // missing helper.
        if (ChatHelper.getInstance() == null || ChatHelper.getInstance().getHost() == null) return;
        ChatLog.info("XmppEventReceiver: onReceive action " + intent.getAction());
        Intent service = new Intent(context, XmppConnectionService.class);
        if (intent.getAction() != null) {
            service.setAction(intent.getAction());
        } else {
            service.setAction("other");
        }

        // UI events are always forwarded; others only when the service is enabled
        if ("ui".equals(intent.getAction()) || ChatHelper.getInstance().getMessageStore().hasAccount()) {
            ChatHelper.getInstance().onNewIntent(intent);
        } else {
            ChatLog.info("XmppEventReceiver: skip starting service");
        }
    }
}
