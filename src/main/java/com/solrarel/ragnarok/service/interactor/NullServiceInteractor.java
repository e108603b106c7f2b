/*
 * Stands in for the chat service with fixed, inert answers. Lifecycle and messaging calls do
 * nothing. Status queries report offline, not connected, not bound and not online. getService
 * returns null. The only call with an effect is sendPacket, which hands the packet to
 * PacketListenerRegistry; ServiceInteractorImpl does the same when the account is not online.
 */
package com.solrarel.ragnarok.service.interactor;

import android.content.Intent;

import com.solrarel.ragnarok.chat.outgoing.PacketListenerRegistry;
import com.solrarel.ragnarok.xmpp.query.ElementSource;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.services.XmppConnectionService;

public class NullServiceInteractor implements ServiceInteractor {
    @Override
    public void disconnect() {

    }

    @Override
    public void catchUp(Intent service) {

    }

    @Override
    public void handleConversation(Conversation conversation) {

    }

    @Override
    public void sendEvent(XmppConnectionService.EventListener event) {

    }

    @Override
    public void sendPacket(ElementSource iq) {
        PacketListenerRegistry.getInstance().register(iq);
    }

    @Override
    public void onBecameForeground(boolean catchUpService) {

    }

    @Override
    public void unbindIfBound() {

    }

    @Override
    public Account.State getAccountStatus() {
        // OFFLINE keeps the reported status consistent with isConnected and isAccountOnline both
        // returning false.
        return Account.State.OFFLINE;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void stopService() {

    }

    @Override
    public void releaseService() {

    }

    @Override
    public XmppConnectionService getService() {
        // Callers that use the returned service must check it for null first.
        return null;
    }

    @Override
    public boolean isBound() {
        return false;
    }

    @Override
    public boolean isAccountOnline() {
        return false;
    }

    @Override
    public void logout() {

    }

    @Override
    public void onBecameBackground() {

    }

    @Override
    public void reConnect() {

    }
}
