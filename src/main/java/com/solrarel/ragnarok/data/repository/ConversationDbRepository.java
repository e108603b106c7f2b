/*
 * Bridges the chat facade's stored conversations, messages, ads and profiles to the domain
 * Conversation types through XmppTransformer, and turns chat broadcasts into Rx streams. Reads are
 * either one-off lookups or Flowables from the facade, and missing ads and profiles are replaced
 * by placeholders from ChatDefaultDataProvider. Broadcast streams are built with
 * RxBroadcastReceiver on the stored Context; each maps an intent to a CacheUpdateEvent or to
 * Extras keyed the way the cached repository reads them. Deletes, tag posts and some message
 * loading go through the ChatHelper singleton, while offer-tooltip state lives only in an
 * in-memory set.
 */
package com.solrarel.ragnarok.data.repository;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.chat.model.ConversationLabel;
import com.solrarel.ragnarok.chat.model.MessageReadState;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.core.data.entities.Ad;
import com.solrarel.ragnarok.core.data.entities.Profile;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.network.request.ThreadTagRequest;
import com.solrarel.ragnarok.data.XmppTransformer;
import com.solrarel.ragnarok.data.util.RxBroadcastReceiver;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatDefaultDataProvider;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.entity.SystemMessage;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConversationDbRepository implements ConversationRepository {

    private Context context;
    private ChatFacade xmppDAO;
    private ExtrasRepository mExtrasRepository;
    /**
     * Conversation UUIDs whose offer tooltip has already been handled. The set lives only in
     * memory, so each new instance starts with it empty.
     */
    private HashSet<String> conversationTooltipSet;
    private ChatDefaultDataProvider chatDefaultDataProvider;

    public ConversationDbRepository(Context context, ChatFacade xmppDAO,
            ExtrasRepository mExtrasRepository, ChatDefaultDataProvider chatDefaultDataProvider) {
        this.context = context;
        this.xmppDAO = xmppDAO;
        this.mExtrasRepository = mExtrasRepository;
        this.chatDefaultDataProvider = chatDefaultDataProvider;
        this.conversationTooltipSet = new HashSet<>();
    }

    @Override
    public com.solrarel.ragnarok.domain.entity.Conversation getConversation(long itemId, String userId) {
        // The user id is turned into a JID before the lookup, and the stored entity is then mapped
        // to the domain type.
        return XmppTransformer.getConversationFromDbEntity(xmppDAO.getConversation(ChatIds.buildJidFromId(userId), itemId));
    }

    @Override
    public Flowable<Optional<com.solrarel.ragnarok.domain.entity.Conversation>> getConversationByAdIdUserId(long itemId, String userId) {
        // On each facade emission this yields an empty Optional while no such conversation exists,
        // and a transformed conversation otherwise.
        return xmppDAO.observeConversation(ChatIds.buildJidFromId(userId), itemId).map(conversationOptional -> {
            if (conversationOptional.isAbsent()) {
                return Optional.empty();
            } else {
                return Optional.of(XmppTransformer.getConversationFromDbEntity(conversationOptional.get()));
            }
        });
    }

    @Override
    public Flowable<List<com.solrarel.ragnarok.domain.entity.Conversation>> getConversationsWithLatestMessageWithinGivenTime(Constants.Conversation.ConversationType type, long timeStamp) {
        // Each conversation gets its stored ad and profile (placeholders until they are fetched), again whenever they change.
        return Flowable.combineLatest(xmppDAO.observeConversations(timeStamp), mExtrasRepository.getAdsObservable(), mExtrasRepository.getProfilesObservable(), (conversations, ads, profiles) -> {
            List<com.solrarel.ragnarok.domain.entity.Conversation> list = XmppTransformer.getConversationsFromDbEntity(conversations);
            for (com.solrarel.ragnarok.domain.entity.Conversation conversation : list) {
                // Ads are keyed by the item id as text, so item 42 uses key "42".
                String adId = String.valueOf(conversation.getItemId());
                // A key that is present is used even if its value is null; only an absent key gets
                // the placeholder ad.
                conversation.setCurrentAd(ads.containsKey(adId) ? ads.get(adId) : chatDefaultDataProvider.getDummyChatAd(adId));
                // Unlike ads, profiles are keyed by the chat id derived from the user id.
                ChatProfile profile = profiles.get(ChatIds.getChatId(conversation.getUserId()));
                // The placeholder profile carries ERROR response status and UNCONFIRMED profile
                // status.
                conversation.setProfile(profile != null ? profile : chatDefaultDataProvider.getDummyChatProfile(conversation.getUserId(), Constants.ResponseStatus.Status.ERROR, false, Constants.ProfileStatus.UNCONFIRMED));
            }
            return list;
        });
    }

    @Override
    public Flowable<Integer> getUnReadMessageCountAfterGivenTime(long timeStamp) {
        return xmppDAO.observeMessageCountSince(timeStamp);
    }

    /**
     * Fills a stored conversation in place with its last message and its stored ad and profile,
     * and looks up the profile by bare JID string. When either is missing, a placeholder is
     * converted back to storage form, so both extras are set before transformation.
     */
    private void addInfo(Conversation conversation) {
        Ad ad = xmppDAO.getAd(String.valueOf(conversation.getItemId()));
        Profile profile = xmppDAO.getProfile(conversation.getJid().toBareJid().toString());

        conversation.setLastMessage(xmppDAO.getLastMessage(conversation.getUuid()));
        conversation.setAdExtra(ad == null ? null : ad.getChatAd());
        conversation.setUserExtra(profile == null ? null : profile.getChatProfile());

        if (conversation.getAdExtra() == null) {
            conversation.setAdExtra(XmppTransformer.getDbEntityFromChatAd(chatDefaultDataProvider.getDummyChatAd(String.valueOf(conversation.getItemId()))));
        }
        if (conversation.getUserExtra() == null) {
            conversation.setUserExtra(XmppTransformer.getDbEntityFromChatProfile(chatDefaultDataProvider.getDummyChatProfile(conversation.getJid().toBareJid().toString(), Constants.ResponseStatus.Status.ERROR, false, Constants.ProfileStatus.UNCONFIRMED)));
        }
    }

    @Override
    public List<com.solrarel.ragnarok.domain.entity.Conversation> getUnreadConversationsDetails() {
        List<Conversation> conversations = xmppDAO.getUnreadConversations();
        // Each entity is changed in place: its unread messages (read = 0 and status <= 0, as the
        // facade counts them) are inserted at the head and its extras filled before the list is
        // transformed.
        for (Conversation conversation : conversations) {
            List<com.solrarel.ragnarok.core.entities.Message> unread = new ArrayList<>();
            // Every message of the conversation is loaded and then filtered here.
            for (com.solrarel.ragnarok.core.entities.Message message : xmppDAO.getMessagesByConversation(conversation.getUuid())) {
                if (message.getReadStatus() == MessageReadState.UNREAD && message.getStatus() <= 0) unread.add(message);
            }
            conversation.addAllMessages(0, unread);
            // Extras must be filled per entity before the transformer runs, so the domain objects
            // carry the last message, ad and profile.
            addInfo(conversation);
        }

        return XmppTransformer.getConversationsFromDbEntity(conversations);
    }

    @Override
    public List<SystemMessage> getUnreadSystemMessagesForConversationId(String conversationId) {
        // Messages come from the sync strategy rather than the facade. A null result is treated as
        // an empty list.
        List<com.solrarel.ragnarok.core.entities.Message> dbMessagelist = ChatHelper.getInstance().getSyncStrategy().loadMessages(conversationId);
        dbMessagelist = dbMessagelist != null ? dbMessagelist : new ArrayList<>(0);

        List<com.solrarel.ragnarok.domain.entity.Message> messages = XmppTransformer.getMessagesFromDbEntity(dbMessagelist);
        List<SystemMessage> systemMessagesList = new ArrayList<>(messages.size());
        for (com.solrarel.ragnarok.domain.entity.Message message : messages) {
            // Keeps only the messages the transformer produced as SystemMessage, in their original
            // order.
            if (message instanceof SystemMessage) {
                systemMessagesList.add((SystemMessage) message);
            }
        }

        return systemMessagesList;
    }

    @Override
    public Flowable<Integer> conversationCountUpdate() {
        // debounce emits a count only after 500 ms pass with no newer count, so bursts of changes
        // collapse into their last value.
        return xmppDAO.observeUnreadConversationCount().debounce(500, TimeUnit.MILLISECONDS);
    }

    @Override
    public Flowable<CacheUpdateEvent> deleteConversationUpdate(com.solrarel.ragnarok.domain.entity.Conversation conversation) {
        IntentFilter conversationDeleteFilter = new IntentFilter("xmpp_chat_deleted");
        // Listens for the same "xmpp_chat_deleted" broadcast as deleteConversationUpdates, but
        // passes only events that concern the given conversation.
        Flowable<CacheUpdateEvent> conversationDeleteObservable = RxBroadcastReceiver.create(context, conversationDeleteFilter)
                .filter((Predicate<Intent>) intent -> {
                    // -1 stands for an intent without item_id.
                    long intentItemId = intent.getLongExtra("item_id", -1);
                    String intentUserId = intent.getStringExtra("user_id");
                    // Without an item id, any deleted chat with this conversation's user matches
                    if (intentItemId != -1) {
                        // Both ids must match. For example item 42 with user "u1" matches only a
                        // conversation for item 42 whose profile id converts to "u1".
                        if (intentUserId != null && conversation.getItemId() == intentItemId && mExtrasRepository.transformToChatUserId(conversation.getProfile().getId()).equals(intentUserId)) {
                            return true;
                        }
                    } else if (intentUserId != null) {
                        if (mExtrasRepository.transformToChatUserId(conversation.getProfile().getId()).equals(intentUserId)) {
                            return true;
                        }
                    }
                    // An intent with neither id never matches.
                    return false;
                }).map(intent -> CacheUpdateEvent.INSTANCE);

        return conversationDeleteObservable;
    }

    @Override
    public Flowable<Extras> updateTagConversationUpdates() {
        IntentFilter conversationTagUpdatedFilter = new IntentFilter("on_conv_tag_updated");
        // Each tag broadcast becomes Extras in the shape updateTagInCachedConversation reads, plus
        // the MARK_IMPORTANT operation type.
        Flowable<Extras> conversationTagUpdatedObservable = RxBroadcastReceiver.create(context, conversationTagUpdatedFilter)
                .map(intent -> {
                    String conversationUUID = intent.getStringExtra("conv_uuid");
                    // A missing tag falls back to ConversationLabel.DEFAULT, and the label's
                    // numeric value is sent as text.
                    ConversationLabel conversationTag = (ConversationLabel) intent.getSerializableExtra("conv_tag");
                    if (conversationTag == null) {
                        conversationTag = ConversationLabel.DEFAULT;
                    }

                    return new Extras.Builder()
                            .addExtra("conversation_uuid", conversationUUID)
                            .addExtra("conversation_tag", String.valueOf(conversationTag.getValue()))
                            .addExtra("operation_type", Constants.OperationType.MARK_IMPORTANT.getValue())
                            .build();
                });

        return conversationTagUpdatedObservable;
    }

    @Override
    public Flowable<Extras> markAsReadConversationUpdates() {
        IntentFilter conversationMarkAsReadFilter = new IntentFilter("on_mark_as_read_updated");
        // Forwards only the conversation UUID, which is the key updateCachedMarkAsRead reads.
        Flowable<Extras> conversationMarkAsReadObservable = RxBroadcastReceiver.create(context, conversationMarkAsReadFilter)
                .map(intent -> {
                    String conversationUUID = intent.getStringExtra("conv_uuid");

                    return new Extras.Builder()
                            .addExtra("conversation_uuid", conversationUUID)
                            .build();
                });

        return conversationMarkAsReadObservable;
    }

    @Override
    public Flowable<CacheUpdateEvent> changeConversationUpdate() {
        IntentFilter conversationCreatedFilter = new IntentFilter("xmpp_conversation_new");
        // Every new-conversation broadcast becomes the same payload-free event, so subscribers
        // have to reload to learn what changed.
        Flowable<CacheUpdateEvent> conversationCreatedObservable = RxBroadcastReceiver.create(context, conversationCreatedFilter)
                .map(intent -> CacheUpdateEvent.INSTANCE);

        return conversationCreatedObservable;
    }

    @Override
    public Flowable<Extras> deleteConversationUpdates() {
        IntentFilter conversationDeleteFilter = new IntentFilter("xmpp_chat_deleted");
        // Forwards every deletion broadcast without filtering, as Extras in the form
        // deleteCachedConversation reads.
        Flowable<Extras> conversationDeleteObservable = RxBroadcastReceiver.create(context, conversationDeleteFilter)
                .map(intent -> {
                    // A missing item_id becomes -1 and is sent as "-1", which the cached
                    // repository treats as no item.
                    long intentItemId = intent.getLongExtra("item_id", -1);
                    String intentUserId = intent.getStringExtra("user_id");

                    Map<String, String> xmppExtras = new HashMap<>();
                    xmppExtras.put("item_id", String.valueOf(intentItemId));
                    xmppExtras.put("user_id", intentUserId);

                    Extras extras = new Extras.Builder()
                            .addExtra("item_id", String.valueOf(intentItemId))
                            .addExtra("user_id", intentUserId)
                            .addExtra("operation_type", Constants.OperationType.DELETE.getValue())
                            .build();

                    return extras;
                });

        return conversationDeleteObservable;
    }

    @Override
    public void postTag(com.solrarel.ragnarok.domain.entity.Conversation conversation) {
        // Sends the ad id, the tag title, the user id with its domain suffix, and the conversation
        // id through the settings service of the ChatHelper singleton.
        ChatHelper.getInstance().getRepository().getSettingsService().postThreadTags(new ThreadTagRequest(
                        conversation.getCurrentAd().getId(),
                        conversation.getTag().getTitle(),
                        ChatIds.withDomainSuffix(conversation.getUserId()),
                        conversation.getId()));
    }

    @Override
    public void delete(String itemId) {
        ChatHelper.getInstance().getSyncStrategy().deleteThread(itemId);
    }

    @Override
    public void updateConversationTooltip(String conversationUUID) {
        // Once a UUID is recorded, shouldShowAOfferTooltip returns false for it for the rest of
        // this instance's life.
        conversationTooltipSet.add(conversationUUID);
    }

    @Override
    public boolean shouldShowAOfferTooltip(String conversationUUID) {
        return !conversationTooltipSet.contains(conversationUUID);
    }

    @Override
    public void delete(ArrayList<String> itemsIds) {
        ChatHelper.getInstance().getSyncStrategy().deleteThreads(itemsIds);
    }

    @Override
    public void markConversationAsRead(String conversationId) {
        // Marks a conversation as read by setting the facade's message timestamp for it to the
        // current time.
        xmppDAO.updateMessageTimestamp(conversationId, System.currentTimeMillis());
    }

    @Override
    public Flowable<List<com.solrarel.ragnarok.domain.entity.Conversation>> searchConversations(String[] keywords, long updatedAfter) {
        // Each facade emission of conversations that match the keywords and were updated after the
        // given time is transformed into domain conversations.
        return xmppDAO.loadConversations(keywords, updatedAfter).map(conversations -> XmppTransformer.getConversationsFromDbEntity(conversations));
    }

    @Override
    public List<com.solrarel.ragnarok.domain.entity.Conversation> getConversationsBasedOnItemId(long itemId) {
        // Synchronous lookup of every stored conversation for one ad, mapped to domain objects.
        return XmppTransformer.getConversationsFromDbEntity(xmppDAO.getConversationsForAd(itemId));
    }
}
