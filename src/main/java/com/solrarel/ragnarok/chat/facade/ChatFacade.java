/*
 * Gives the chat layer one object for reading and writing its local stores: accounts,
 * conversations, messages, ads, profiles, interventions, pending threads, system-message metadata,
 * questions and live connections. Most methods pass straight through to the matching repository.
 * The few that do more combine repositories, such as deleteOlderThan, which checks each active
 * conversation's first listed message and then removes messages before conversations. Writes of
 * messages, system tips and new conversations are dropped while the global chat host reports no
 * logged-in user. The ad and profile observers also ask that host to fetch data when the stored
 * copy is invalid or absent.
 */
package com.solrarel.ragnarok.chat.facade;

import com.solrarel.ragnarok.chat.model.ApprovalStatus;
import com.solrarel.ragnarok.chat.model.NegotiationStatus;
import com.solrarel.ragnarok.chat.model.ScreenRegistry;
import com.solrarel.ragnarok.chat.model.ThreadAction;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.ChatHost;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.core.data.entities.Ad;
import com.solrarel.ragnarok.core.data.entities.Intervention;
import com.solrarel.ragnarok.core.data.entities.InterventionMetadata;
import com.solrarel.ragnarok.core.data.entities.Profile;
import com.solrarel.ragnarok.core.data.entities.Question;
import com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata;
import com.solrarel.ragnarok.core.data.models.ChatAd;
import com.solrarel.ragnarok.core.data.models.ChatProfile;
import com.solrarel.ragnarok.core.data.models.InterventionWithMetadata;
import com.solrarel.ragnarok.core.dto.OfferMessage;
import com.solrarel.ragnarok.core.dto.PhoneRequest;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.entities.Extra;
import com.solrarel.ragnarok.core.entities.Message;
import com.solrarel.ragnarok.core.entities.PendingThreadMetadata;
import com.solrarel.ragnarok.core.entities.ThreadMetadata;
import com.solrarel.ragnarok.core.xmpp.connection.ChatConnection;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.repository.AccountRepository2;
import com.solrarel.ragnarok.repository.AdRepository;
import com.solrarel.ragnarok.repository.ChatMessageRepository;
import com.solrarel.ragnarok.repository.ChatProfileRepository;
import com.solrarel.ragnarok.repository.ChatSessionCache;
import com.solrarel.ragnarok.repository.ConversationExtraRepository;
import com.solrarel.ragnarok.repository.ConversationRepository2;
import com.solrarel.ragnarok.repository.InterventionMetadataRepository;
import com.solrarel.ragnarok.repository.InterventionRepository2;
import com.solrarel.ragnarok.repository.MessageEmitter;
import com.solrarel.ragnarok.repository.PendingThreadRepository;
import com.solrarel.ragnarok.repository.QuestionRepository;
import com.solrarel.ragnarok.repository.SystemMessageMetadataRepository;

import androidx.core.util.Pair;

import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds no state beyond the repository references, so two instances built from the same
 * repositories behave the same.
 */
public class ChatFacade {

    /**
     * All thirteen collaborators arrive through the constructor and are never reassigned in this
     * class; the private accessor methods below only return them.
     */
    private ConversationRepository2 conversationRepository;
    private ChatMessageRepository messageRepository;
    private ConversationExtraRepository extraRepository;
    private PendingThreadRepository pendingRepository;
    private AdRepository adRepository;
    private ChatProfileRepository profileRepository;
    private ChatSessionCache sessionCache;
    private InterventionRepository2 interventionRepository;
    private InterventionMetadataRepository metadataRepository;
    private AccountRepository2 accountRepository;
    private SystemMessageMetadataRepository systemMetadataRepository;
    private QuestionRepository questionRepository;
    private MessageEmitter emitter;

    /**
     * Parameter order differs from field order and must match ChatFacadeFactory.newInstance, which
     * calls this constructor by position. Every parameter has a distinct type, so a reorder here
     * fails to compile until that call is changed too.
     */
    public ChatFacade(AccountRepository2 accountRepository, ChatMessageRepository messageRepository, ConversationRepository2 conversationRepository, ConversationExtraRepository extraRepository, ChatProfileRepository profileRepository, AdRepository adRepository, ChatSessionCache sessionCache, InterventionRepository2 interventionRepository, InterventionMetadataRepository metadataRepository, PendingThreadRepository pendingRepository, SystemMessageMetadataRepository systemMetadataRepository, QuestionRepository questionRepository, MessageEmitter emitter) {
        this.accountRepository = accountRepository;
        this.messageRepository = messageRepository;
        this.conversationRepository = conversationRepository;
        this.extraRepository = extraRepository;
        this.profileRepository = profileRepository;
        this.adRepository = adRepository;
        this.sessionCache = sessionCache;
        this.interventionRepository = interventionRepository;
        this.metadataRepository = metadataRepository;
        this.pendingRepository = pendingRepository;
        this.systemMetadataRepository = systemMetadataRepository;
        this.questionRepository = questionRepository;
        this.emitter = emitter;
    }

    private PendingThreadRepository pendingRepository(){
        return pendingRepository;
    }

    private ChatProfileRepository profileRepository(){
        return profileRepository;
    }

    /**
     * Reads the login state from the process-wide ChatHelper host on every call, so the guarded
     * write methods follow logins and logouts without keeping any flag in this class.
     */
    private boolean isUserLogged() {
        return ChatHelper.getInstance().getHost().isUserLogged();
    }

    private AccountRepository2 accountRepository(){
        return accountRepository;
    }

    private AdRepository adRepository(){
        return adRepository;
    }

    private ChatSessionCache sessionCache(){
        return sessionCache;
    }

    private ConversationRepository2 conversationRepository(){
        return conversationRepository;
    }

    private InterventionMetadataRepository metadataRepository(){
        return metadataRepository;
    }

    private InterventionRepository2 interventionRepository(){
        return interventionRepository;
    }

    /**
     * Only the extra, message, question and system-metadata repositories and the emitter are
     * reachable from outside; the other stores are used only through this class's methods.
     */
    public ConversationExtraRepository getExtraRepository(){
        return extraRepository;
    }

    public ChatMessageRepository getMessageRepository(){
        return messageRepository;
    }

    public QuestionRepository getQuestionRepository(){
        return questionRepository;
    }

    public SystemMessageMetadataRepository getSystemMessageMetadataRepository(){
        return systemMetadataRepository;
    }

    public MessageEmitter getEmitter(){
        return emitter;
    }

    public void upsertProfile(String profileId, ChatProfile profileAttributes){
        profileRepository().upsertProfile(profileId, profileAttributes);
    }

    public void saveProfileExtra(Extra extra) {
        profileRepository().saveExtra(extra);
    }

    public Flowable<List<Ad>> observeAds() {
        return adRepository().observeAds();
    }

    public Ad getAd(String adId){
        return adRepository().getAd(adId);
    }

    public Ad loadAd(String adId){
        return adRepository().loadAd(adId);
    }

    public Flowable<List<Ad>> observeAd(final String adId) {
        // The side effect runs on every emission and passes the list on unchanged, so subscribers
        // still see the stale ad while a refresh is requested. Each later emission whose first ad
        // is still invalid requests another fetch.
        return adRepository().observeAd(adId).doOnNext(new Consumer<List<Ad>>() {
            @Override
            public void accept(List<Ad> ad) {
                // Only the first element is checked. An empty list triggers no fetch here, unlike
                // observeProfiles, and when no host is set the fetch is skipped.
                if (!ad.isEmpty() && !ad.get(0).getChatAd().isValid()) {
                    ChatHost chatHost = ChatHelper.getInstance().getHost();
                    if (chatHost != null) {
                        chatHost.fetchAd(adId);
                    }
                }
            }
        });
    }

    public List<Message> getImageMessages() {
        return getMessageRepository().getImageMessages();
    }

    public List<Message> getMessagesAccessor() {
        return getMessageRepository().getOfferMessages();
    }

    public Profile getProfile(String profileId) {
        return profileRepository().getProfile(profileId);
    }

    public int[] getMessageCounts(String adId) {
        return getMessageRepository().getMessageCounts(adId);
    }

    public List<Message> getMessagesByConversation(String conversationId) {
        return getMessageRepository().getMessagesByConversation(conversationId);
    }

    public List<Message> getPendingMessages(String room) {
        return getMessageRepository().getPendingMessages(room);
    }

    public List<Message> getTextMessages() {
        return getMessageRepository().getTextMessages();
    }

    /**
     * Passes a fixed -1 as the repository's second argument, just as onMessageSent does with
     * onMessageSent2.
     */
    public void onMessageReceived(String conversationId) {
        interventionRepository().onMessageReceived(conversationId, -1);
    }

    /**
     * Wipes the conversation, extra, message, intervention, intervention-metadata, account, ad,
     * profile, pending-thread, system-metadata and question stores in that order. The session
     * cache is not cleared here, so live connections remain until clearSessions is called.
     */
    public void clearAll() {
        conversationRepository().clear();
        getExtraRepository().clearExtras();
        getMessageRepository().clearMessages();
        interventionRepository().deleteAll();
        metadataRepository().clearInterventions();
        accountRepository().clearAccounts();
        adRepository().clear();
        profileRepository().clearProfiles();
        pendingRepository().clearPendingThreads();
        getSystemMessageMetadataRepository().clear();
        getQuestionRepository().clear();
    }

    public void onMamSyncFinished() {
        interventionRepository().onMamSyncFinished();
    }

    public void updateProfile(Profile profile) {
        profileRepository().updateProfile(profile);
    }

    public void saveProfile(Profile profile) {
        profileRepository().saveProfile(profile);
    }

    public void deleteMessages(List<String> conversationIds) {
        // Null or empty input returns without calling the repository, so callers such as
        // deleteOlderThan can pass any list.
        if (conversationIds != null && !conversationIds.isEmpty()) {
            getMessageRepository().deleteMessages(conversationIds);
        }
    }

    public Flowable<Integer> observeMessageCountSince(long fromTime) {
        return getMessageRepository().observeCountSince(fromTime);
    }

    public Flowable<List<InterventionWithMetadata>> observeActiveInterventions() {
        return interventionRepository().observeActiveInterventions();
    }

    /**
     * Reads back whatever connection addSession stored under the same key.
     */
    public ChatConnection getSession(String session) {
        return sessionCache().getSession(session);
    }

    public Conversation findConversation(String sessionId) {
        return conversationRepository().findConversation(sessionId);
    }

    public Message getMessageById(String messageId) {
        return getMessageRepository().getMessageById(messageId);
    }

    public Message getMessage(String retrievedId) {
        return getMessageRepository().getMessage(retrievedId);
    }

    public Flowable<List<Profile>> observeAllProfiles() {
        return profileRepository().observeAllProfiles();
    }

    public Flowable<List<Profile>> observeProfiles(final String profileId) {
        // Each emission of an empty list, meaning no profile with this id is stored, asks the host
        // to fetch it. The list still reaches subscribers unchanged, and no fetch is requested
        // while the host is null.
        return profileRepository().observeProfilesById(profileId).doOnNext(new Consumer<List<Profile>>() {
            @Override
            public void accept(List<Profile> profile) {
                if (profile.isEmpty()) {
                    ChatHost chatHost = ChatHelper.getInstance().getHost();
                    if (chatHost != null) {
                        chatHost.fetchProfile(profileId);
                    }
                }
            }
        });
    }

    public SystemMessageMetadata getSystemMessageMetadata(String systemMessageId) {
        return getSystemMessageMetadataRepository().getMetadata(systemMessageId);
    }

    public List<Conversation> getActiveConversations() {
        return conversationRepository().getActiveConversations();
    }

    /**
     * The active conversations that still hold unread messages.
     */
    public List<Conversation> getUnreadConversations() {
        // Makes one repository count call per active conversation. A conversation is kept when
        // countConversationMessages gives more than zero for its uuid, and the order from
        // getActiveConversations is preserved.
        List<Conversation> unread = new ArrayList<>();
        for (Conversation conversation : getActiveConversations()) {
            if (countConversationMessages(conversation.getUuid()) > 0) {
                unread.add(conversation);
            }
        }
        return unread;
    }

    /**
     * Deletes the conversations whose latest message is older than the given time, with their
     * messages; returns how many went.
     */
    public int deleteOlderThan(long time) {
        // Example: with time 1000, conversation A whose last message was sent at 900, B at 1500
        // and C with no messages, only A is collected. Its messages and then A itself are deleted,
        // and the method returns 1.
        List<String> outdated = new ArrayList<>();
        for (Conversation conversation : getActiveConversations()) {
            // getLastMessage gives null for a conversation with no stored messages, so such
            // conversations are never deleted here.
            Message last = getLastMessage(conversation.getUuid());
            if (last != null && last.getTimeSent() < time) {
                outdated.add(conversation.getUuid());
            }
        }
        if (!outdated.isEmpty()) {
            // Messages are removed before the conversations that own them, both keyed by the same
            // uuid list; nothing is deleted when no conversation qualifies.
            deleteMessages(outdated);
            deleteConversations(outdated);
        }
        return outdated.size();
    }

    public Message getLastMessage(String conversationId) {
        List<Message> messages = getMessagesByConversation(conversationId);
        // Takes the first entry of the list from getMessagesByConversation, so which message
        // counts as last depends on that repository's ordering. An empty list gives null rather
        // than an exception.
        return messages.isEmpty() ? null : messages.get(0);
    }

    public Flowable<Integer> observeUnreadMessageCount() {
        return getMessageRepository().observeUnreadCount();
    }

    public List<Message> getAllMessages() {
        return getMessageRepository().getAllMessages();
    }

    public int countConversationMessages(String conversationId) {
        return getMessageRepository().countConversationMessages(conversationId);
    }

    public boolean hasAccount() {
        return accountRepository().hasAccount();
    }

    public void saveAdExtra(Extra extra) {
        adRepository().saveExtra(extra);
    }

    public List<Message> getSystemMessagesPage(String conversationId, int pageSize) {
        return getMessageRepository().getSystemMessagesPage(conversationId, pageSize);
    }

    public List<InterventionWithMetadata> getInterventionsWithMetadata(List<String> conversationId) {
        return interventionRepository().getInterventionsWithMetadata(conversationId);
    }

    public int countMessagesByIds(List<String> messageIds) {
        return getMessageRepository().getMessageCountByIds(messageIds);
    }

    public void saveConversations(List<Conversation> conversations) {
        conversationRepository().saveConversations(conversations);
    }

    public void saveAd(String adId, ChatAd chatAd) {
        adRepository().saveAd(adId, chatAd);
    }

    public int getMessagePosition(String conversationId, String messageId) {
        return getMessageRepository().getMessagePosition(conversationId, messageId);
    }

    public Flowable<List<Conversation>> observeConversations(long adID) {
        return conversationRepository().observeConversations(adID);
    }

    public Flowable<Integer> observeUnreadConversationCount() {
        return conversationRepository().observeUnreadCount();
    }

    /**
     * Stores the connection under sessionId in the session cache, where getSession finds it and
     * clearSessions removes it.
     */
    public void addSession(String sessionId, ChatConnection chatConnection) {
        sessionCache().addSession(sessionId, chatConnection);
    }

    public void insertMessage(Message message) {
        getMessageRepository().insertMessage(message);
    }

    public Flowable<Optional<Conversation>> observeConversation(Jid sessionId, long itemId) {
        return conversationRepository().observeConversation(sessionId, itemId);
    }

    public void clearSessions() {
        sessionCache().clearSessions();
    }

    public void deleteConversations(List<String> conversations) {
        conversationRepository().deleteConversations(conversations);
    }

    public InterventionWithMetadata getInterventionWithMetadata(String interventionId) {
        return interventionRepository().getInterventionWithMetadata(interventionId);
    }

    public List<Message> getMessagesPage(String adId, int i) {
        return getMessageRepository().getMessagesPage(adId, i);
    }

    public void updateConversation(Conversation conversation) {
        conversationRepository().updateConversation(conversation);
    }

    public void updateAccount(Account account) {
        accountRepository().updateAccount(account);
    }

    public void saveMessages(List<Message> messages) {
        // While no user is logged in, the messages are dropped without any error, and the caller
        // cannot tell that nothing was saved.
        if (!isUserLogged()) {
            return;
        }
        getMessageRepository().saveMessages(messages);
    }

    public Conversation getConversation(Jid conversationJId, long adId) {
        return conversationRepository().getConversation(conversationJId,adId);
    }

    public List<Conversation> getConversationsByJid(Jid conversationJId) {
        return conversationRepository().getConversationsByJid(conversationJId);
    }

    public void notifySystemTip(Message message) {
        // Same login guard as saveMessages: with no logged-in user the tip is ignored.
        if (!isUserLogged()) {
            return;
        }
        // Only messages whose DTO reports them as storable reach the repository; others are
        // ignored silently.
        if (message.getMessageDTO().isMessageStorable()) {
            getMessageRepository().notifySystemTip(message);
        }
    }

    public Account getAccount() {
        return accountRepository().getAccount();
    }

    public void deleteAccount(Account oldAccount) {
        accountRepository().deleteAccount(oldAccount);
    }

    public void deletePendingThread(String conversationId) {
        pendingRepository().deletePendingThread(conversationId);
    }

    public void onMessageSent(String conversationId) {
        // Forwards -1 as the repository's second argument, matching onMessageReceived.
        interventionRepository().onMessageSent2(conversationId, -1);
    }

    public void updateMessageTimestamp(String conversationID, long messageTimeStamp) {
        getMessageRepository().updateMessageTimestamp(conversationID, messageTimeStamp);
    }

    public void saveSystemMetadata(ArrayList<SystemMessageMetadata> metadata) {
        getSystemMessageMetadataRepository().saveMetadata(metadata);
    }

    public int getMessageCount(String systemMessageId, String messageId) {
        return getMessageRepository().getMessageCount(systemMessageId, messageId);
    }

    public List<Conversation> getConversationsForAd(long adId) {
        return conversationRepository.getConversationsForAd(adId);
    }

    public Flowable<List<Message>> observeMessages(String messageId, Jid jid) {
        return getMessageRepository().observeMessages(messageId, jid);
    }

    public Flowable<List<Conversation>> loadConversations(String[] conversations, long adId) {
        return conversationRepository().searchConversations(conversations, adId);
    }

    public void updateConversationTime(Jid jid, long time) {
        conversationRepository().updateConversationTime(jid, time);
    }

    /** The conversation with this counterpart about this ad, if one is stored. */
    public void deleteConversation(Jid conversationJid, long adId) {
        // Looks the conversation up first so deletion can go through the uuid-list path of
        // deleteConversations. When nothing is stored for this counterpart and ad, the method does
        // nothing.
        Conversation conversation = getConversation(conversationJid, adId);
        if (conversation != null) {
            deleteConversations(Collections.singletonList(conversation.getUuid()));
        }
    }

    public void deleteConversationsByJid(Jid conversationJid) {
        conversationRepository().deleteConversationsByJid(conversationJid);
    }

    public void addConversation(Conversation conversation) {
        // With no logged-in user the conversation is not inserted and no ad cleanup happens
        // either.
        if (!isUserLogged()) {
            return;
        }
        // removeInvalidAd is called with the conversation's item id before the insert, so it still
        // takes effect if the insert then fails.
        adRepository().removeInvalidAd(conversation.getItemId());
        conversationRepository().insertConversation(conversation);
    }

    public Flowable<List<InterventionWithMetadata>> observeInterventions(String sessionId, String profileID, ScreenRegistry.ScreenType conversationSystem) {
        return interventionRepository().observeInterventions(sessionId, profileID, conversationSystem);
    }

    public Flowable<List<InterventionWithMetadata>> observeInterventionsByType(ScreenRegistry.ScreenType type) {
        return interventionRepository().observeInterventionsByType(type);
    }

    public void onInterventionReceived(Conversation conversation, Intervention intervention) {
        interventionRepository().onInterventionReceived(conversation, intervention);
    }

    public void updateSeenStatus(Map<String, Integer> statusMap) {
        interventionRepository().updateSeenStatus(statusMap);
    }

    public void onMamMessageSynced(String conversationId, int totalCount, long timeTaken) {
        interventionRepository().onMamMessageSynced(conversationId, totalCount, timeTaken);
    }

    public void deleteIntervention(String interventionId) {
        interventionRepository().deleteIntervention(interventionId);
    }

    public void insertAccount(Account account) {
        accountRepository().insertAccount(account);
    }

    public void saveInterventionMetadata(ArrayList<InterventionMetadata> metadataList) {
        metadataRepository().saveInterventionMetadata2(metadataList);
    }

    public String savePendingThread(ThreadMetadata threadMetadata, long conversationId, ThreadAction threadAction) {
        return pendingRepository().savePendingThread(threadMetadata, conversationId, threadAction);
    }

    public List<PendingThreadMetadata> getPendingThreads(int limit) {
        return pendingRepository().getPendingThreads(limit);
    }

    public int countConversations(long adId) {
        return conversationRepository().countConversations(adId);
    }

    // Rewrites the stored phone request bodies of a conversation with the new conversation status
    public void updateApprovalStatuses(String conversationId, ApprovalStatus status) {
        // Loads the conversation's messages stored under type code 18 and changes every body in
        // memory, then saves the whole list with a single updateMessages call after the loop. A
        // body that is not valid JSON makes Gson throw, which stops the method before anything is
        // saved.
        List<com.solrarel.ragnarok.core.data.entities.Message> messageList = getMessageRepository().getMessagesByTypes(conversationId, 18);
        for (com.solrarel.ragnarok.core.data.entities.Message message : messageList) {
            String body = message.getBody();
            PhoneRequest newPhoneRequest = new Gson().fromJson(body, PhoneRequest.class);
            // The new request copies status, phone number and message from the stored one; only
            // the conversation status comes from the argument.
            PhoneRequest phoneRequest = new PhoneRequest.Builder()
                    .setStatus(newPhoneRequest.getStatus())
                    .setConversationStatus(status)
                    .setPhoneNumber(newPhoneRequest.getPhoneNumber())
                    .setMessage(newPhoneRequest.getMessage())
                    .build();
            // getBodyForDB is called with null, and the result replaces the body on the same
            // entity object that updateMessages later persists.
            message.setBody(phoneRequest.getBodyForDB(null));
        }
        getMessageRepository().updateMessages(messageList);
    }

    public void updateOfferStatuses(String conversationId, NegotiationStatus status, String displayMessage) {
        // Works like updateApprovalStatuses but on messages stored under type code 18's neighbour,
        // code 19, each parsed as OfferMessage JSON, with all of them written back in one call
        // after the loop.
        List<com.solrarel.ragnarok.core.data.entities.Message> messageList = getMessageRepository().getMessagesByTypes(conversationId, 19);
        for (com.solrarel.ragnarok.core.data.entities.Message message : messageList) {
            String body = message.getBody();
            OfferMessage offerMessage = new Gson().fromJson(body, OfferMessage.class);
            // Offer id, offer status, buyer and seller offers, category and message are carried
            // over unchanged; only the negotiation status and the display message come from the
            // arguments.
            String offerMessageBodyForDB = new OfferMessage(offerMessage.getOfferId(), offerMessage.getOfferStatus(), offerMessage.getBuyerOffer(), offerMessage.getSellerOffer(), offerMessage.getOfferCategory(), offerMessage.getMessage(), status, displayMessage).getBodyForDB(null);
            message.setBody(offerMessageBodyForDB);
        }
        getMessageRepository().updateMessages(messageList);
    }

    public Flowable<Pair<List<Question>, Optional<Throwable>>> fetchQuestions(String sqUrl, String sessionId, String itemIdStr, String source) {
        // The item id arrives as a string and is turned into a Jid with ChatIds.parseJid before
        // the repository call; the other arguments pass through unchanged.
        Jid itemId = ChatIds.parseJid(itemIdStr);
        return getQuestionRepository().fetchQuestions(sqUrl, sessionId, itemId, source);

    }
}
