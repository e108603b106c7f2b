/*
 * Declares what the app needs from the background chat service. This covers reacting to the app
 * moving between foreground and background, unbinding, stopping and releasing the service, and
 * forwarding intents, conversations, events and packets. It also covers reporting connection and
 * account state. ServiceInteractorImpl works against a bound XmppConnectionService, while
 * NullServiceInteractor answers with offline defaults.
 */
package com.solrarel.ragnarok.service.interactor;

import android.content.Intent;

import com.solrarel.ragnarok.xmpp.query.ElementSource;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.services.XmppConnectionService;

public interface ServiceInteractor {
    void disconnect();

    void catchUp(Intent service);

    void handleConversation(Conversation conversation);

    void sendEvent(XmppConnectionService.EventListener event);

    void sendPacket(ElementSource iq);

    void onBecameForeground(boolean catchUpService);

    void unbindIfBound();

    Account.State getAccountStatus();

    boolean isConnected();

    void stopService();

    void releaseService();

    XmppConnectionService getService();

    boolean isBound();

    boolean isAccountOnline();

    void logout();

    void onBecameBackground();

    void reConnect();
}
