/*
 * Binds to XmppConnectionService on demand and forwards app requests to it once the binding
 * completes. Intents sent through catchUp while unbound are queued in pendingIntents and replayed
 * in order from onServiceConnected. chatServiceBinding marks a bind in progress, so catchUp and
 * onBecameForeground do not start another one. When the app goes to background, a Timer unbinds
 * after a delay unless onBecameForeground cancels it first. Packets reach the service only when it
 * is bound and the account is online; otherwise they are registered with PacketListenerRegistry.
 */
package com.solrarel.ragnarok.service.interactor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.solrarel.ragnarok.chat.outgoing.PacketListenerRegistry;
import com.solrarel.ragnarok.xmpp.query.ElementSource;
import com.solrarel.ragnarok.chat.ChatHost;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.chatprogress.helpers.ForegroundTracker;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.services.ClosingService;
import com.solrarel.ragnarok.core.services.XmppConnectionService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class ServiceInteractorImpl implements ServiceInteractor {
    /**
     * Supplies the chat user id that gates binding, and the log used for binding events.
     */
    private ChatHost session;
    private Context context;
    /**
     * True from onServiceConnected until stopChatService or onServiceDisconnected. This is the
     * flag that decides whether calls are forwarded directly.
     */
    private boolean chatServiceBound;
    /**
     * True from bindService until the connection callback runs.
     */
    private boolean chatServiceBinding;
    /**
     * Assigned only in onServiceConnected and not cleared elsewhere, so it can still hold the last
     * service after an unbind.
     */
    private XmppConnectionService chatService;
    /**
     * Intents queued by catchUp while unbound. executePendingRequests drains them after the
     * service connects.
     */
    private ArrayList<Intent> pendingIntents;
    /**
     * Non-null only while a background unbind is scheduled.
     */
    private Timer abortTimer;

    public ServiceInteractorImpl(Context context, ChatHost session) {
        this.context = context;
        this.session = session;
        pendingIntents = new ArrayList<>();
    }


    /**
     * Nulling the field after cancel lets scheduleServiceAborting create a fresh Timer the next
     * time the app goes to background.
     */
    private void cancelAbortTimer() {
        if (abortTimer != null) {
            ChatLog.info("ServiceInteractorImpl :: cancelAbortingIfSchedule");
            abortTimer.cancel();
            abortTimer = null;
        }
    }

    /**
     * Runs from the connection callback once chatService is set. Each queued intent goes to
     * handleIntent and is removed through the iterator, which avoids a
     * ConcurrentModificationException. With an empty queue it sends a new "ui" intent through
     * catchUp, and because the service is now bound that intent goes straight to handleIntent.
     */
    private void executePendingRequests() {

        ChatLog.info("ServiceInteractorImpl :: executePendingCatchUpRequests(), size: " + pendingIntents.size());
        Iterator<Intent> pendingCatchUpRequestsIterator = pendingIntents.iterator();

        if (!pendingIntents.isEmpty()) {
            while (pendingCatchUpRequestsIterator.hasNext()) {
                Intent pendingCatchUpRequest = pendingCatchUpRequestsIterator.next();
                ChatLog.info("ServiceInteractorImpl :: pendingCatchUpRequest action: " + pendingCatchUpRequest.getAction() + ", service: " + chatService);
                chatService.handleIntent(pendingCatchUpRequest);
                pendingCatchUpRequestsIterator.remove();
            }
        } else {
            Intent service = new Intent(context, XmppConnectionService.class);
            service.setAction("ui");
            catchUp(service);
        }
    }

    private void scheduleServiceAborting() {
        // Uses chatService directly, so this is reached only from onBecameBackground while bound.
        // The service is told to prepare for background before the countdown starts.
        chatService.prepareForBackground();
        abortTimer = new Timer();
        // Unbinds and closes the chat service once the app has stayed in background for 30 seconds
        abortTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread rather than the caller's thread.
                ChatLog.info("ServiceInteractorImpl :: scheduleServiceAborting");
                stopChatService();
                ClosingService.stop(context);
            }
        }, 30000L);
    }

    @Override
    public boolean isConnected() {
        return getService().isConnected();
    }

    @Override
    public void stopService() {
        stopChatService();
    }

    @Override
    public void releaseService() {
            // Same effect as stopService: both only unbind.
            stopChatService();
    }

    @Override
    public XmppConnectionService getService() {
        return chatService;
    }

    @Override
    public boolean isBound() {
        return chatServiceBound;
    }

    /**
     * Does nothing when already bound, or when the session's chat user id is null or empty.
     * BIND_AUTO_CREATE creates the service if it is not running.
     */
    public void bindChatService() {

        session.log("ServiceInteractorImpl :: bindChatService(), IsChatServiceBound: " + isBound() + ", UserId: " + session.getChatUserId());
        if (!isBound() && !TextUtils.isEmpty(session.getChatUserId())) {

            Intent service = new Intent(context, XmppConnectionService.class);
            service.setAction("ui");

            // Set before bindService so catchUp and onBecameForeground do not start a second bind
            // while this one is pending.
            chatServiceBinding = true;
            context.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public boolean isAccountOnline() {
        return getService().isAccountOnline();
    }

    /**
     * Runs MAM only while ForegroundTracker reports foreground, the service is set and its account
     * is online. Checking chatService first keeps isAccountOnline from reaching a null service.
     */
    public void runMamIfNeeded() {
        if (ForegroundTracker.getInstance(context).isForeground()) {
            if (chatService != null && isAccountOnline()) {
                ChatLog.info("ServiceInteractorImpl :: executeMAM(), MAM run is needed");

                chatService.executeMam();
            }
        }
    }

    /**
     * The same instance is passed to bindService and unbindService, and unbinding needs that
     * match.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Only a LocalBinder gives direct access to the service object. Any other binder is
            // just logged.
            if (iBinder instanceof XmppConnectionService.LocalBinder) {

                // Rechecks the user id at connect time. Without one, the binding is dropped at
                // once and chatServiceBound stays false.
                if (!TextUtils.isEmpty(session.getChatUserId())) {
                    session.log("ServiceInteractorImpl :: onServiceConnected");

                    chatService = ((XmppConnectionService.LocalBinder) iBinder).getService();
                    chatServiceBinding = false;
                    chatServiceBound = true;

                    executePendingRequests();

                } else {
                    session.log("ServiceInteractorImpl :: Stopping service as UserId is null");
                    chatServiceBinding = false;
                    context.unbindService(serviceConnection);
                    // isBound is still false here, so stopChatService only logs and does not
                    // unbind a second time.
                    stopChatService();
                }
            } else {
                session.log("onServiceConnected :: " + iBinder.getClass().getSimpleName());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Android calls this when the connection to the service is lost. Clearing both flags
            // lets the next catchUp or onBecameForeground start a new bind.
            chatServiceBinding = false;
            chatServiceBound = false;

            session.log("ServiceInteractorImpl :: onServiceDisconnected()");
        }
    };

    public void stopChatService() {
        session.log("ServiceInteractorImpl :: stopChatService");
        // Synchronized because the abort Timer calls this from its own thread. The flag is cleared
        // here because unbindService does not trigger onServiceDisconnected.
        synchronized (this) {
            if (isBound() && getService() != null) {
                session.log("ServiceInteractorImpl :: unbind from the service");
                chatServiceBound = false;
                context.unbindService(serviceConnection);
            }
        }
    }

    @Override
    public void logout() {
        // When unbound this does nothing and starts no bind.
        if (isBound()) {
            chatService.logout();
        }
    }

    @Override
    public void onBecameBackground() {

        // The idle timestamp is recorded whether or not the service is bound.
        PreferencesStore.setIdleSince(System.currentTimeMillis());

        // When bound, unbinding is deferred through the abort timer so a quick return to
        // foreground keeps the connection. When unbound there is nothing to unbind, so
        // ClosingService is stopped at once.
        if (chatServiceBound) {
            scheduleServiceAborting();
            chatService.onAppStateChanged(false);
        } else {
            ClosingService.stop(context);
        }
    }

    @Override
    public void reConnect() {
        // Goes through catchUp, so while unbound the intent is queued and a bind is started.
        Intent service = new Intent(context, XmppConnectionService.class);
        service.setAction("ui");
        catchUp(service);
    }

    @Override
    public Account.State getAccountStatus() {
        // Falls back to OFFLINE before the first connection. After an unbind, chatService still
        // holds the last service and that service's status is returned.
        if (chatService != null) {
            return chatService.getAccount().getStatus();
        }
        return Account.State.OFFLINE;
    }

    @Override
    public void unbindIfBound() {
        // Tests chatService rather than isBound. stopChatService still checks isBound before
        // unbinding.
        if (chatService != null) {
            stopChatService();
        }
    }

    @Override
    public void catchUp(Intent service) {
        ChatLog.info("ServiceInteractorImpl :: catchUp");
        // When bound, the intent is handled now. Otherwise it is queued, and a bind starts only if
        // none is pending. For example, two catchUp calls while unbound queue two intents but
        // start one bind, and both intents are replayed on connect.
        if (isBound()) {
            chatService.handleIntent(service);
        } else {
            ChatLog.info("ServiceInteractorImpl :: Service not bound, so binding with the service");
            pendingIntents.add(service);
            if (!chatServiceBinding)
                bindChatService();
        }
    }

    @Override
    public void sendPacket(ElementSource iq) {
        // isBound is tested first because isAccountOnline goes through the service held in
        // chatService.
        if (isBound() && isAccountOnline()) {
            chatService.sendPacket(iq);
        } else {
            PacketListenerRegistry.getInstance().register(iq);
        }
    }

    @Override
    public void onBecameForeground(boolean catchUpService) {
        ChatLog.info("ServiceInteractorImpl :: onBecameForeground(), isBackgroundSync: " + catchUpService);

        // Read before any state changes. MAM then runs only if this reported true and the service
        // was already bound.
        boolean hasComeFromBackground = ForegroundTracker.wasInBackground();

        cancelAbortTimer();

        // Three cases. Unbound with no bind pending starts a bind, and once connected an empty
        // queue sends a ui intent. A pending bind does nothing. A bound service gets the
        // foreground change and may run MAM.
        if (!isBound() && !chatServiceBinding) {
            bindChatService();
        } else if (!chatServiceBinding) {
            chatService.onBecameForeground();
            chatService.onAppStateChanged(catchUpService);
            if (hasComeFromBackground) {
                runMamIfNeeded();
            }
        }
    }

    @Override
    public void disconnect() {
        // disconnect, handleConversation and sendEvent pass straight to the service with no
        // queueing, so they act only on a service that has connected at least once.
        getService().disconnect();
    }

    @Override
    public void handleConversation(Conversation conversation) {
        getService().handleConversation(conversation);
    }

    @Override
    public void sendEvent(XmppConnectionService.EventListener event) {
        chatService.sendEvent(event);
    }


}
