/*
 * Tracks typing indicators per recipient, with one Timer for each. A composing state starts or
 * restarts a 3-second timeout, and any other state cancels it. When the timeout fires, the
 * listener receives onTypingTimeout for that recipient. Timers are kept in a concurrent map keyed
 * by recipient, and cancelAll stops and removes every one.
 */
package com.solrarel.ragnarok.chat.xmpp;

import com.solrarel.ragnarok.core.xmpp.connection.ChatConnection;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class TypingManager {

    private TypingListener listener;
    private ConcurrentHashMap<String, Timer> typingTimers = new ConcurrentHashMap<>();

    private void restartTimer(final String recipient) {
        cancelTimer(recipient);
        // Cancelling first means repeated composing updates push the timeout back instead of
        // stacking timers.
        scheduleTimeout(recipient);
    }

    private void scheduleTimeout(final String recipient) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer cancels itself so its thread can end after this single run.
                timer.cancel();
                if (listener != null) {
                    listener.onTypingTimeout(recipient);
                }
            }
        }, 3000);
        // Replaces any earlier entry for the recipient, which restartTimer has already cancelled.
        typingTimers.put(recipient, timer);
    }

    public void setTypingState(String recipient, ChatConnection composingState) {
        if (composingState == ChatConnection.COMPOSING) {
            restartTimer(recipient);
        } else {
            cancelTimer(recipient);
        }
    }

    /**
     * A cancelled timer stays in the map until scheduleTimeout replaces it or cancelAll clears it.
     */
    private void cancelTimer(String recipient) {
        if (typingTimers.containsKey(recipient)) {
            typingTimers.get(recipient).cancel();
        }
    }

    public void setListener(TypingListener listener) {
        this.listener = listener;
    }

    public void cancelAll() {
        for (Iterator<Map.Entry<String, Timer>> it = typingTimers.entrySet().iterator(); it.hasNext();
        ) {
            Map.Entry<String, Timer> entry = it.next();
            entry.getValue().cancel();
            it.remove();
        }
    }

    public interface TypingListener {
        void onTypingTimeout(String recipient);
    }
}
