/*
 * An Android Service owns the single chat account, runs its XMPP connection on a thread of its
 * own, and routes packets both ways. onCreate loads or creates the account; handleIntent and
 * onBecameForeground start the connection through connectIfNeeded, whose listeners feed
 * onStatusChanged and the three packet callbacks. Going online flushes queued listener packets and
 * blocking changes, fetches the token and block list, and resends waiting messages. Outgoing
 * messages are stored as waiting and sent only while online; incoming stanzas pass a chain of
 * handlers before one with a body is stored and receipted. The account, the blocked set and the
 * pending lists are shared between callers and connection callbacks.
 */
package com.solrarel.ragnarok.core.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.chat.facade.ModelMapper;
import com.solrarel.ragnarok.chat.outgoing.IqDispatcher;
import com.solrarel.ragnarok.chat.outgoing.PacketListenerRegistry;
import com.solrarel.ragnarok.chat.outgoing.PresenceDispatcher;
import com.solrarel.ragnarok.chat.outgoing.contract.IqBuilder;
import com.solrarel.ragnarok.chat.outgoing.contract.StanzaHandler;
import com.solrarel.ragnarok.chat.xmpp.ChatBroadcasts;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.chat.xmpp.MessageFactory;
import com.solrarel.ragnarok.chat.xmpp.MessageRouter;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.core.data.entities.Question;
import com.solrarel.ragnarok.core.dto.IMessage;
import com.solrarel.ragnarok.core.dto.ReplyTo;
import com.solrarel.ragnarok.core.data.models.Suggestions;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.entities.Message;
import com.solrarel.ragnarok.core.entities.PendingThreadMetadata;
import com.solrarel.ragnarok.core.entities.ThreadMetadata;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;
import com.solrarel.ragnarok.core.xmpp.stanzas.IqPacket;
import com.solrarel.ragnarok.core.xmpp.stanzas.PresencePacket;
import com.solrarel.ragnarok.replies.AbstractStanzaParser;
import com.solrarel.ragnarok.replies.ActionableProcessor;
import com.solrarel.ragnarok.replies.AdStatusHandler;
import com.solrarel.ragnarok.replies.InterventionHandler;
import com.solrarel.ragnarok.replies.PeerStatusHandler;
import com.solrarel.ragnarok.replies.ReplyRestrictionHandler;
import com.solrarel.ragnarok.replies.SuggestionsHandler;
import com.solrarel.ragnarok.replies.SystemMessageHandler;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.xmpp.query.ElementSource;
import com.solrarel.ragnarok.xmpp.stanza.IqStanzaFactory;
import com.solrarel.ragnarok.xmpp.stanza.MessageStanzaFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Set;

/**
 * The chat's connection service: keeps the account's XMPP connection to the chat server, sends
 * what the chat stores for sending (queued while offline, sent once online), and stores what
 * arrives. Bound by ServiceInteractorImpl; intents reach it through handleIntent.
 */
public class XmppConnectionService extends Service {

    /**
     * A query sent to the chat server's event namespace.
     */
    public interface EventListener extends ElementSource, IqBuilder {
    }

    /**
     * The shown code passes "online" once the token request has answered and "mam" from
     * executeMam.
     */
    public interface OnAccountChanged {
        void onAccountChanged(Account account, String changed);
    }

    public class LocalBinder extends Binder {
        public XmppConnectionService getService() {
            return XmppConnectionService.this;
        }
    }

    /**
     * getService hands back this very instance, so a bound client calls the service's methods
     * directly.
     */
    private final IBinder binder = new LocalBinder();
    /**
     * Assigned in onCreate, so it is null before the service is created; every store call here
     * goes through it.
     */
    public ChatFacade databaseBackend;
    private Account account;
    /**
     * connectIfNeeded checks isAlive on this thread so a second connection is not started while
     * one runs.
     */
    private Thread connectionThread;
    /**
     * Starts true; only prepareForBackground clears it and onBecameForeground sets it again;
     * onAppStateChanged reads it.
     */
    private boolean inForeground = true;
    private boolean mamLoading;
    private final IqStanzaFactory iqStanzaFactory = new IqStanzaFactory();
    private final MessageStanzaFactory messageStanzaFactory = new MessageStanzaFactory();
    private final List<StanzaHandler> stanzaHandlers = new ArrayList<>();
    /**
     * Copy-on-write collections: they are iterated while connection callbacks and callers may add
     * to them, and each loop sees a snapshot.
     */
    private final List<OnAccountChanged> accountListeners = new CopyOnWriteArrayList<>();
    private final Set<Jid> blockedJids = new CopyOnWriteArraySet<>();
    /**
     * Blocking requests made while offline, sent in order and cleared when the account comes
     * online.
     */
    private final List<IqPacket> pendingBlockingChanges = new CopyOnWriteArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The store must be set before the account lookup below uses it.
        databaseBackend = ChatHelper.getInstance().getMessageStore();
        stanzaHandlers.add(new IqDispatcher());
        stanzaHandlers.add(new PresenceDispatcher());
        account = databaseBackend.getAccount();
        // With no stored account a new one is created and saved, so getAccount is non-null after
        // onCreate until logout clears it.
        if (account == null) {
            account = ChatIds.createAccount();
            databaseBackend.insertAccount(account);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // If the system kills the service it is not restarted until another start or bind.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        disconnect();
        super.onDestroy();
    }

    public Account getAccount() {
        return account;
    }

    public void handleIntent(Intent intent) {
        // A null intent or one with no action becomes "ui", which only leads to connectIfNeeded.
        String action = intent == null || intent.getAction() == null ? "ui" : intent.getAction();
        ChatLog.info("XmppConnectionService :: handleIntent " + action);
        // ping_check and token re-auth act only when online; offline they fall through to
        // connectIfNeeded like any other action.
        if ("ping_check".equals(action) && isAccountOnline()) {
            account.getXmppConnection().sendPing();
            return;
        }
        if ("action_jwt_token_re_auth".equals(action) && isAccountOnline()) {
            // null: only the stored token is refreshed, no listeners are told.
            requestJwt(null);
            return;
        }
        connectIfNeeded();
    }

    /**
     * synchronized so two concurrent calls cannot both see no live thread and start two
     * connections.
     */
    private synchronized void connectIfNeeded() {
        // No account (after logout) or a live thread: nothing to do. A thread that has ended lets
        // a fresh connection be built.
        if (account == null || (connectionThread != null && connectionThread.isAlive())) {
            return;
        }
        // A stored port above zero wins; for example port 0 falls back to the host's config
        // number.
        XmppConnection connection = new XmppConnection(account, account.getHostname(),
                account.getPort() > 0 ? account.getPort() : ChatHelper.getInstance().getHost().getConfigNumber());
        // All listeners are set before the thread starts, so no status change or packet arrives
        // without a handler.
        connection.setOnStatusChangedListener(this::onStatusChanged);
        connection.setOnMessagePacketReceivedListener(this::onMessagePacketReceived);
        connection.setOnPresencePacketReceivedListener(this::onPresencePacketReceived);
        connection.setOnUnregisteredIqPacketReceivedListener(this::onIqPacketReceived);
        // The connection is kept on the account; every other method reaches it through
        // account.getXmppConnection.
        account.setXmppConnection(connection);
        connectionThread = new Thread(connection, "xmpp-" + account.getUserName());
        connectionThread.start();
    }

    public boolean isConnected() {
        // Asks the connection itself, whereas the send paths here check isAccountOnline, the
        // account's own state.
        return account != null && account.getXmppConnection() != null && account.getXmppConnection().isConnected();
    }

    public boolean isAccountOnline() {
        return account != null && account.getStatus() == Account.State.ONLINE;
    }

    public boolean isMamLoading() {
        return mamLoading;
    }

    public void disconnect() {
        if (account != null && account.getXmppConnection() != null) {
            account.getXmppConnection().disconnect(true);
        }
    }

    /**
     * After this the account field is null, so connectIfNeeded does nothing until the service is
     * created again.
     */
    public void logout() {
        disconnect();
        if (account != null) {
            databaseBackend.deleteAccount(account);
            account = null;
        }
    }

    public void prepareForBackground() {
        inForeground = false;
    }

    public void onBecameForeground() {
        inForeground = true;
        connectIfNeeded();
    }

    public void onAppStateChanged(boolean active) {
        if (isAccountOnline()) {
            PresencePacket presence = new PresencePacket();
            // "away" goes out only when the app reports inactive and prepareForBackground has run;
            // otherwise a presence with no show child, which XMPP reads as available.
            if (!active && !inForeground) {
                presence.addChild("show").setText("away");
            }
            account.getXmppConnection().sendPresencePacket(presence);
        }
    }

    /**
     * Fetches what was missed while offline: the thread list and the messages of changed threads.
     */
    public void executeMam() {
        if (isAccountOnline()) {
            // The listeners run synchronously here, so the flag reads true only from inside a
            // listener or from another thread during this loop.
            mamLoading = true;
            for (OnAccountChanged listener : accountListeners) {
                listener.onAccountChanged(account, "mam");
            }
            mamLoading = false;
        }
    }

    public void addOnAccountChangedListener(OnAccountChanged listener) {
        accountListeners.add(listener);
    }

    public void sendPacket(ElementSource source) {
        // Each source goes to both dispatchers with the current account; there is no online check
        // at this level.
        for (StanzaHandler handler : stanzaHandlers) {
            handler.handle(source, account);
        }
    }

    public void sendEvent(EventListener event) {
        sendPacket(event);
    }

    public void sendMessagePacket(IncomingStanza packet, Extras extras) {
        if (isAccountOnline()) {
            // Extras are added only when given and not already present in that namespace, so
            // sending the same packet again does not add them twice.
            if (extras != null && packet.getChild("extras", "urn:xmpp:extras") == null) {
                packet.addChild(extras.toElement());
            }
            packet.addChild("received", "urn:xmpp:receipts").setAttribute("id", packet.getId());
            account.getXmppConnection().sendMessagePacket(packet);
        }
    }

    private void onStatusChanged(Account account) {
        ChatBroadcasts.sendConnectionStatusChanged(account.getStatus());
        ChatHelper.getInstance().getHost().onAccountStateChanged(account.getStatus());
        if (account.getStatus() == Account.State.ONLINE) {
            // A copy is iterated so sending cannot disturb the registry's list, which is cleared
            // afterwards.
            for (ElementSource pending : new ArrayList<>(PacketListenerRegistry.getInstance().getListeners())) {
                sendPacket(pending);
            }
            PacketListenerRegistry.getInstance().getListeners().clear();
            // What goes online calls the chat's REST, which takes the token: they hear of it once it is here.
            requestJwt(() -> {
                for (OnAccountChanged listener : accountListeners) {
                    listener.onAccountChanged(account, "online");
                }
            });
            // Sent before requestBlockList, whose reply replaces the local blocked set.
            for (IqPacket change : pendingBlockingChanges) {
                account.getXmppConnection().sendIqPacket(change, null);
            }
            pendingBlockingChanges.clear();
            requestBlockList();
            // Messages left waiting while offline go out now, media through their uploader.
            resendPendingMessages();
            ChatHelper.getInstance().getRepository().getSettingsService().start(account);
        }
    }

    /**
     * Asks the chat server for the token the chat's REST calls carry; then runs what waits for it.
     */
    private void requestJwt(Runnable then) {
        account.getXmppConnection().sendIqPacket(iqStanzaFactory.buildJwtRequest(account.getJid()), (to, result) -> {
            XmlElement query = result.getChild("query", "jabber:iq:jwt");
            // An error reply, a missing query or a missing token leaves the stored token
            // unchanged.
            if (result.getType() == IqPacket.Type.RESULT && query != null && query.getChildText("token") != null) {
                PreferencesStore.setJwtToken(query.getChildText("token"));
            }
            if (then != null) {
                then.run();
            }
        });
    }

    /**
     * Blocking (XEP-0191): the server keeps the list of blocked users; the copy here answers
     * isBlocked, and each change is broadcast as "xmpp_on_user_blocked_unblocked".
     */
    private void requestBlockList() {
        account.getXmppConnection().sendIqPacket(iqStanzaFactory.buildBlocklistRequest(), (to, result) -> {
            XmlElement blocklist = result.getChild("blocklist", "urn:xmpp:blocking");
            if (result.getType() == IqPacket.Type.RESULT && blocklist != null) {
                // On a result the local set is replaced, not merged, with bare JIDs; items without
                // a jid are skipped, and an error reply leaves the set as it was.
                blockedJids.clear();
                for (XmlElement item : blocklist.getChildren()) {
                    Jid jid = item.getJid("jid");
                    if (jid != null) blockedJids.add(jid.toBareJid());
                }
                sendBroadcast(new Intent("xmpp_on_user_blocked_unblocked"));
            }
        });
    }

    public boolean isBlocked(Jid jid) {
        // Compares bare JIDs, so a full JID with any resource matches its blocked bare form.
        return blockedJids.contains(jid.toBareJid());
    }

    public void block(Jid jid) {
        // The local set and broadcast change at once, even offline when the request only waits in
        // pendingBlockingChanges.
        changeBlocking(iqStanzaFactory.buildBlockRequest(jid));
        blockedJids.add(jid.toBareJid());
        sendBroadcast(new Intent("xmpp_on_user_blocked_unblocked"));
    }

    public void unblock(Jid jid) {
        changeBlocking(iqStanzaFactory.buildUnblockRequest(jid));
        blockedJids.remove(jid.toBareJid());
        sendBroadcast(new Intent("xmpp_on_user_blocked_unblocked"));
    }

    private void changeBlocking(IqPacket request) {
        if (isAccountOnline()) {
            account.getXmppConnection().sendIqPacket(request, null);
        } else {
            pendingBlockingChanges.add(request);
        }
    }

    private void onIqPacketReceived(Account account, IqPacket packet) {
        IqPacket response;
        // Checked in order disco info, time, version, and the first match is answered; any other
        // IQ reaching this listener gets a cancel error with feature-not-implemented.
        if (packet.hasChild("query", "http://jabber.org/protocol/disco#info")) {
            response = iqStanzaFactory.buildDiscoInfoResult(packet);
        } else if (packet.hasChild("time", "urn:xmpp:time")) {
            response = iqStanzaFactory.buildTimeResult(packet);
        } else if (packet.hasChild("query", "jabber:iq:version")) {
            response = iqStanzaFactory.buildVersionResult(packet);
        } else {
            response = packet.generateResponse(IqPacket.Type.ERROR);
            response.addChild("error").setAttribute("type", "cancel")
                    .addChild("feature-not-implemented", "urn:ietf:params:xml:ns:xmpp-stanzas");
        }
        account.getXmppConnection().sendIqPacket(response, null);
    }

    private void onPresencePacketReceived(Account account, PresencePacket packet) {
        Jid from = packet.getFrom();
        // Presence with no sender, or from any resource of the own account, is ignored.
        if (from == null || from.toBareJid().equals(account.getJid().toBareJid())) {
            return;
        }
        String resource = from.isBareJid() ? "" : from.getResourcepart();
        // The contact keeps the sending resource, an empty string for a bare JID, or null when the
        // type is "unavailable".
        account.getRoster().getContact(from).setLastPresence("unavailable".equals(packet.getAttribute("type")) ? null : resource);
        ChatBroadcasts.sendChatStatusChanged();
    }

    private void onMessagePacketReceived(Account account, IncomingStanza packet) {
        // Error stanzas and stanzas with no sender are dropped before any handler sees them.
        if (packet.getType() == IncomingStanza.TYPE_ERROR || packet.getFrom() == null) {
            return;
        }
        // null when the stanza has no delay stamp; it goes to the handlers and later becomes the
        // message time.
        Long timestamp = AbstractStanzaParser.getDelayStamp(packet, null);
        // Short-circuits: the first handler returning true consumes the stanza and none after it
        // runs, so this order decides which handler wins.
        if (new InterventionHandler(packet, timestamp).dispatch()
                || new ReplyRestrictionHandler(packet, timestamp).applyReplyRestriction()
                || new SuggestionsHandler(packet, timestamp).handleSuggestions()
                || new SystemMessageHandler(packet, timestamp).handleTip()
                || new AdStatusHandler(packet, this).updateAdStatus()
                || new PeerStatusHandler(packet, this).updatePeerStatus()) {
            return;
        }
        XmlElement received = packet.getChild("received", "urn:xmpp:receipts");
        // Only a receipt without a body marks delivery; a receipt carried on a message with a body
        // falls through and is stored as that message.
        if (received != null && received.getAttribute("id") != null && packet.getBody() == null) {
            markMessage(received.getAttribute("id"), Message.STATUS_SEND_RECEIVED);
            return;
        }
        XmlElement displayed = packet.getChild("displayed", "urn:xmpp:chat-markers:0");
        // A displayed marker is honoured with or without a body.
        if (displayed != null && displayed.getAttribute("id") != null) {
            markMessage(displayed.getAttribute("id"), Message.STATUS_SEND_DISPLAYED);
            return;
        }
        String body = packet.getBody();
        if (body == null) {
            return;
        }
        Jid counterpart = packet.getFrom().toBareJid();
        Extras extras = AbstractStanzaParser.extractExtras(packet);
        // Keyed by the sender's bare JID and the item id from the extras; created as not archived
        // if absent.
        Conversation conversation = findOrCreateConversation(counterpart, extras.getItemId(), false);
        // Runs before the duplicate check below, so it also sees stanzas already stored.
        new ActionableProcessor(packet).process(conversation.getUuid());
        // A stanza with no id gets a random UUID, which matches nothing stored, so such stanzas
        // never count as duplicates.
        String id = packet.getId() == null ? UUID.randomUUID().toString() : packet.getId();
        // An id already stored means nothing is stored, receipted or notified again.
        if (databaseBackend.getMessageById(id) != null) {
            return;
        }
        IMessage dto = MessageFactory.parseMessage(packet, body);
        Message message = new Message(id, conversation, dto.getBodyForDB(null), Message.STATUS_RECEIVED, extras, new Suggestions(),
                false, ReplyTo.parse(packet), false, null);
        message.setCounterpart(counterpart);
        message.setStatus(Message.STATUS_RECEIVED);
        // Delay stamp when present, otherwise the local clock at arrival.
        message.setTime(timestamp == null ? System.currentTimeMillis() : timestamp);
        message.setType(dto.getTypeValue());
        message.setMessageDTO(dto);
        databaseBackend.insertMessage(message);
        databaseBackend.onMessageReceived(conversation.getUuid());
        // A receipt goes back only when the sender asked for one or marked the message markable.
        if (packet.hasChild("request", "urn:xmpp:receipts") || packet.hasChild("markable", "urn:xmpp:chat-markers:0")) {
            IncomingStanza receipt = messageStanzaFactory.buildReceipt(account, packet,
                    new ArrayList<>(Collections.singletonList("urn:xmpp:receipts")), IncomingStanza.TYPE_CHAT, extras);
            account.getXmppConnection().sendMessagePacket(receipt);
        }
        ChatHelper.getInstance().getHost().renderNotificationOnMessageRecieved(conversation.getUuid(), id);
    }

    private void markMessage(String messageId, int status) {
        Message message = databaseBackend.getMessageById(messageId);
        // Status codes are compared numerically, so a late marker with a lower code never lowers
        // the status; an unknown id is ignored.
        if (message != null && message.getStatus() < status) {
            message.setStatus(status);
            updateMessage(message);
        }
    }

    // The chat store: conversations and messages as the chat screens ask for them.

    public synchronized Conversation findOrCreateConversation(Jid jid, long itemId, boolean archived) {
        Jid bare = jid.toBareJid();
        Conversation conversation = databaseBackend.getConversation(bare, itemId);
        if (conversation == null) {
            conversation = new Conversation(UUID.randomUUID().toString(), account == null ? null : account.getUuid(), bare, itemId,
                    System.currentTimeMillis(), archived ? Conversation.STATUS_ARCHIVED : Conversation.STATUS_AVAILABLE);
            databaseBackend.addConversation(conversation);
        }
        // The current account is set on found and new conversations alike.
        conversation.setAccount(account);
        return conversation;
    }

    public Conversation findOrCreateConversation(String chatBareJid, long itemId) {
        return findOrCreateConversation(ChatIds.parseJid(chatBareJid), itemId, false);
    }

    public Conversation findConversation(Jid jid, long itemId) {
        Conversation conversation = databaseBackend.getConversation(jid.toBareJid(), itemId);
        if (conversation != null) {
            conversation.setAccount(account);
        }
        return conversation;
    }

    public Conversation getConversationById(String conversationId) {
        Conversation conversation = databaseBackend.findConversation(conversationId);
        if (conversation != null) {
            conversation.setAccount(account);
            // Only the first entry of a one-message page is loaded; with no messages the last
            // message is left unchanged.
            List<Message> newest = databaseBackend.getMessagesPage(conversationId, 1);
            if (!newest.isEmpty()) conversation.setLastMessage(newest.get(0));
        }
        return conversation;
    }

    public boolean hasConversation(Jid jid) {
        return !databaseBackend.getConversationsByJid(jid.toBareJid()).isEmpty();
    }

    public void updateConversation(Jid jid) {
        databaseBackend.updateConversationTime(jid.toBareJid(), System.currentTimeMillis());
    }

    public void removeConversation(Jid jid) {
        databaseBackend.deleteConversationsByJid(jid.toBareJid());
    }

    public void clearMessages(String conversationId) {
        databaseBackend.deleteMessages(Collections.singletonList(conversationId));
    }

    public void refreshConversations() {
        ChatBroadcasts.sendChatStatusChanged();
    }

    /** A media message's uploaded form: it takes the stored message's place (by its uuid), and goes out. */
    public void storeMessage(String messageUuid, IMessage dto) {
        // A message with this uuid must be stored; its body is replaced by the uploaded form, and
        // sendMessage only sends it when online.
        Message message = databaseBackend.getMessage(messageUuid);
        message.setConversation(getConversationById(message.getConversationUuid()));
        message.setBody(dto.getBodyForDB(null));
        message.setMessageDTO(dto);
        updateMessage(message);
        sendMessage(message);
    }

    /**
     * Stores an outgoing message and sends it at once when online; media goes through its
     * uploader first, which sends it when the upload is done.
     */
    public void saveMessage(Message message) {
        // Stored as waiting first, so if sendMessage returns offline the message stays waiting and
        // resendPendingMessages picks it up on the next online.
        message.setStatus(Message.STATUS_WAITING);
        databaseBackend.insertMessage(message);
        databaseBackend.onMessageSent(message.getConversationUuid());
        if (message.getType() == MessageFactory.TYPE_IMAGE || message.getType() == MessageFactory.TYPE_VOICE) {
            MessageRouter.routeMessage(message);
        } else {
            sendMessage(message);
        }
    }

    public void sendMessage(Message message) {
        // Offline nothing changes: the message keeps its status and stays in the store.
        if (!isAccountOnline()) {
            return;
        }
        if (message.getCounterpart() == null) {
            // With no counterpart the conversation's JID is used, so the conversation must be set
            // before sending.
            message.setCounterpart(message.getConversation().getJid());
        }
        IncomingStanza packet = messageStanzaFactory.buildMessage(message);
        // Asks the peer for a receipt; its body-less reply later raises the status through
        // markMessage.
        packet.addChild("request", "urn:xmpp:receipts");
        account.getXmppConnection().sendMessagePacket(packet);
        // Marked sent as soon as the packet is handed to the connection.
        updateMessageStatus(message, Message.STATUS_SEND);
    }

    public void updateMessageStatus(Message message, int status) {
        message.setStatus(status);
        updateMessage(message);
    }

    public void resendFailedMessage(String messageId) {
        Message message = databaseBackend.getMessageById(messageId);
        if (message != null) {
            message.setConversation(getConversationById(message.getConversationUuid()));
            // Reset to waiting before sending, so an offline attempt leaves it for
            // resendPendingMessages.
            message.setStatus(Message.STATUS_WAITING);
            updateMessage(message);
            sendMessage(message);
        }
    }

    /** The user's messages stored while offline (status waiting: the store's getMessagesAccessor) go out. */
    private void resendPendingMessages() {
        for (Message message : databaseBackend.getMessagesAccessor()) {
            // The conversation is reloaded for each message because sendMessage may need its JID
            // as counterpart.
            message.setConversation(getConversationById(message.getConversationUuid()));
            if (message.getType() == MessageFactory.TYPE_IMAGE || message.getType() == MessageFactory.TYPE_VOICE) {
                MessageRouter.routeMessage(message);
            } else {
                sendMessage(message);
            }
        }
    }

    private void updateMessage(Message message) {
        // Mapped to the data model and written through the repository, one message at a time.
        databaseBackend.getMessageRepository().updateMessages(ModelMapper.toDataMessages(Collections.singletonList(message)));
    }

    /** A message whose stanza the server has taken is no longer waiting: it counts as sent. */
    public void setPending(String messageId, boolean pending) {
        Message message = databaseBackend.getMessageById(messageId);
        // Only a waiting message moves to sent; pending true, or any other status, changes
        // nothing.
        if (message != null && !pending && message.getStatus() == Message.STATUS_WAITING) {
            updateMessageStatus(message, Message.STATUS_SEND);
        }
    }

    /** Marks the stored questions about the item with this counterpart as asked or not. */
    public void setQuestionsQueried(Jid counterpart, long itemId, boolean queried) {
        // Questions are looked up by the item id as a string and the counterpart, flagged, then
        // saved back together.
        List<Question> questions = databaseBackend.getQuestionRepository().getLocalQuestions(String.valueOf(itemId), counterpart);
        for (Question question : questions) {
            question.setQueried(queried);
        }
        databaseBackend.getQuestionRepository().saveQuestions(questions);
    }

    /** Stores a changed conversation and tells the chat screens. */
    public void handleConversation(Conversation conversation) {
        databaseBackend.updateConversation(conversation);
        refreshConversations();
    }

    /**
     * Deleted threads: the chat server removes each one's messages up to its last one
     * (jabber:iq:mamremove); offline, they stay pending for the next flush.
     */
    public void removePendingThreads(List<PendingThreadMetadata> pendingThreads) {
        // Offline nothing is sent or deleted, so the pending threads stay in the store.
        if (!isAccountOnline()) return;
        for (PendingThreadMetadata pendingThread : pendingThreads) {
            ThreadMetadata thread = pendingThread.getThreadMetadata();
            // The ad id must be a decimal number; Long.parseLong throws otherwise, stopping the
            // loop with later threads still pending.
            account.getXmppConnection().sendIqPacket(iqStanzaFactory.buildMamRemoveRequest(account.getJid().getLocalpart(),
                    ChatIds.buildJidFromId(thread.getPeerId()), Long.parseLong(thread.getAdId()),
                    String.valueOf(pendingThread.getLastMessageSyncTimestamp())), null);
            // Deleted right after sending, without waiting for the server's reply.
            databaseBackend.deletePendingThread(pendingThread.getUuid());
        }
    }

    public boolean isCurrentUserBuyer(String sellerId) {
        return ChatIds.isBuyer(sellerId);
    }
}
