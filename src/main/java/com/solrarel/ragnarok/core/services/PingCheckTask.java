package com.solrarel.ragnarok.core.services;

import android.content.Context;
import android.content.Intent;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.ChatHost;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;

import java.util.TimerTask;

/**
 * A {@link TimerTask} that broadcasts a ping check Intent to {@link XmppEventReceiver}.
 */
public class PingCheckTask extends TimerTask {

    /**
     * The Context in which this task is running
     */
    private Context context;


    /**
     * Initializes a new PingCheckTask.
     *
     * @param context context in which this task is running
     */
    protected PingCheckTask(Context context) {
        this.context = context;
    }


    /**
     * The log line is written even when nothing is sent. With no ChatHelper instance or no host,
     * no intent goes out. The intent is explicit, so only XmppEventReceiver receives it.
     */
    @Override
    public void run() {
        ChatLog.debug("PingCheck: Being Triggered by PingCheckTimer. Sending ACTION_PING_CHECK Intent...");
        ChatHost host = ChatHelper.getInstance() != null ? ChatHelper.getInstance().getHost() : null;
        if (host == null){
            return;
        }
        Intent intent = new Intent(context, XmppEventReceiver.class);
        intent.setAction("ping_check");
        context.sendBroadcast(intent);
    }

}
