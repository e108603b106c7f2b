package com.solrarel.ragnarok.data.repository;

import android.content.Context;
import android.content.IntentFilter;

import com.google.gson.Gson;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.chat.model.MeetingStatus;
import com.solrarel.ragnarok.chat.model.NegotiationStatus;
import com.solrarel.ragnarok.chat.model.OfferLevel;
import com.solrarel.ragnarok.chat.xmpp.ChatBroadcasts;
import com.solrarel.ragnarok.chat.xmpp.MessageFactory;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.core.dto.C2BMeetingInvite;
import com.solrarel.ragnarok.core.dto.IMessage;
import com.solrarel.ragnarok.core.dto.MeetingInvite;
import com.solrarel.ragnarok.core.dto.OfferMessage;
import com.solrarel.ragnarok.core.dto.ReplyTo;
import com.solrarel.ragnarok.core.entities.Contact;
import com.solrarel.ragnarok.core.entities.Extra;
import com.solrarel.ragnarok.core.xmpp.connection.ChatConnection;
import com.solrarel.ragnarok.data.XmppTransformer;
import com.solrarel.ragnarok.data.util.RxBroadcastReceiver;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatStatus;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.entity.questions.Question;
import com.solrarel.ragnarok.domain.message.interactor.SendMessageUseCase;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.domain.utils.UnreadToast;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

/**
 * The messages of the chat store for the domain: read through the chat facade and turned into
 * domain messages; a message to send is built from the send parameters and handed to the chat's
 * sync strategy, which stores it and passes it to the XMPP service.
 */
public class MessageDbRepository implements MessageRepository {

    private final Context context;
    private final ChatFacade xmppDAO;
    private final LogService2 logService;

    public MessageDbRepository(Context context, ChatFacade xmppDAO, LogService2 logService) {
        this.context = context;
        this.xmppDAO = xmppDAO;
        this.logService = logService;
    }

    /**
     * The unread messages of the conversation and how many messages stand before the first of
     * them.
     */
    @Override
    public Flowable<UnreadToast> getUnreadCountWithPosition(String conversationId) {
        return Flowable.fromCallable(() -> {
            int[] counts = xmppDAO.getMessageCounts(conversationId);
            int unread = xmppDAO.countConversationMessages(conversationId);
            return new UnreadToast(unread, counts[0] - counts[1]);
        });
    }

    @Override
    public Flowable<String> getAutoReplyMessageId() {
        return xmppDAO.getEmitter().messageStream();
    }

    @Override
    public Flowable<CacheUpdateEvent> getChatStatusUpdates() {
        return RxBroadcastReceiver.create(context, new IntentFilter(ChatBroadcasts.ON_CHAT_STATUS_CHANGED))
                .map(intent -> CacheUpdateEvent.INSTANCE);
    }

    /**
     * The counterpart's state now and on every change: typing, online, or last seen.
     */
    @Override
    public Flowable<ChatStatus> getChatStatusUpdate(Conversation conversation) {
        return getChatStatusUpdates()
                .startWith(CacheUpdateEvent.INSTANCE)
                .map(event -> getChatStatus(conversation));
    }

    private ChatStatus getChatStatus(Conversation conversation) {
        com.solrarel.ragnarok.core.entities.Conversation stored =
                ChatHelper.getInstance().getConnection().getService().getConversationById(conversation.getId());
        if (stored == null) {
            return new ChatStatus(0);
        }
        if (xmppDAO.getSession(stored.getUuid()) == ChatConnection.COMPOSING) {
            return new ChatStatus(1);
        }
        Contact contact = stored.getContact();
        if (contact.getLastPresence() != null) {
            return new ChatStatus(2);
        }
        return contact.getLastSeen() > 0 ? new ChatStatus(3, contact.getLastSeen()) : new ChatStatus(0);
    }

    @Override
    public int getMessagePosition(String conversationId, String messageId) {
        return xmppDAO.getMessagePosition(conversationId, messageId);
    }

    /**
     * Callers pass the item id and the counterpart's id: the messages about that item with that
     * counterpart, oldest first.
     */
    @Override
    public Flowable<List<Message>> getMessagesByConversation(String itemId, String counterpartId) {
        return xmppDAO.observeMessages(itemId, ChatIds.buildJidFromId(counterpartId))
                .map(XmppTransformer::getMessagesFromDbEntity);
    }

    @Override
    public Flowable<Integer> getUnreadMessagesFlowableCount() {
        return xmppDAO.observeUnreadMessageCount();
    }

    /**
     * Callers pass the item id and the counterpart's id.
     */
    @Override
    public int getUnreadMessageCount(String itemId, String counterpartId) {
        return xmppDAO.getMessageRepository().getUnreadMessageCount(itemId, ChatIds.buildJidFromId(counterpartId));
    }

    /**
     * Callers pass the counterpart's id and the item id: the messages exchanged about the item.
     */
    @Override
    public int getMessageCount(String counterpartId, String itemId) {
        return xmppDAO.getMessageCount(counterpartId, itemId);
    }

    @Override
    public Message getLatestMeetingMessage(String conversationId) {
        com.solrarel.ragnarok.core.entities.Message message = xmppDAO.getMessageRepository().getLatestMeetingMessage(conversationId);
        return message == null ? null : XmppTransformer.getMessageFromDbEntity(message);
    }

    @Override
    public Message getLatestOfferMessage(String conversationId) {
        com.solrarel.ragnarok.core.entities.Message message = xmppDAO.getMessageRepository().getLatestOffer(conversationId);
        return message == null ? null : XmppTransformer.getMessageFromDbEntity(message);
    }

    /**
     * A new conversation carries the ad and the profile along, so that both are stored with its
     * first message; otherwise the stored ones are used.
     */
    @Override
    public boolean sendMessage(SendMessageUseCase.Params params) throws Exception {
        HashMap<String, Object> data = params.data == null ? new HashMap<>() : params.data;
        IMessage message = createMessage(params.messageType, data);
        message.getExtras().appendExtras(XmppTransformer.extractExtrasIfAny(params.messageExtras));
        ReplyTo replyTo = getReplyTo((Message) data.get("reply_to"));
        boolean customReply = Boolean.TRUE.equals(data.get("custom_reply"));
        logService.log("sendMessage: type " + params.messageType + ", item " + params.adId + ", new conversation " + params.isNewConversation);
        if (params.isNewConversation && params.currentAd != null && params.currentProfile != null) {
            Gson gson = new Gson();
            Extra adExtra = new Extra(params.adId, gson.toJson(XmppTransformer.getDbEntityFromChatAd(params.currentAd)));
            Extra profileExtra = new Extra(ChatIds.getChatId(params.profileId),
                    gson.toJson(XmppTransformer.getDbEntityFromChatProfile(params.currentProfile)));
            ChatHelper.getInstance().getSyncStrategy().sendMessageWithExtras(params.profileId, params.adId, message,
                    adExtra, profileExtra, replyTo, customReply);
        } else {
            ChatHelper.getInstance().getSyncStrategy().sendCustomReply(params.profileId, params.adId, message,
                    replyTo, customReply);
        }
        return true;
    }

    private static String text(HashMap<String, Object> data, String key) {
        Object value = data.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private IMessage createMessage(Constants.MessageType type, HashMap<String, Object> data) {
        switch (type) {
            case IMAGE:
                return MessageFactory.createImageMessageWithThumb(text(data, "local_gallery_url"), text(data, "local_url"), text(data, "local_url"));
            case LOCATION:
                IMapLocation location = (IMapLocation) data.get("location");
                return MessageFactory.createLocationMessage(location.getLatitude(), location.getLongitude());
            case VOICE:
                Object duration = data.get("duration");
                return MessageFactory.createVoiceMessage(text(data, "audio_file_path"), "", "",
                        duration instanceof Number ? ((Number) duration).longValue() : 0L);
            case CALL:
                return MessageFactory.createCallMessage(text(data, "informative_message"));
            case SMS:
                return MessageFactory.createSmsMessage(text(data, "informative_message"));
            case PHONE_REQUEST:
                return MessageFactory.createPendingPhoneRequest(text(data, "text_message"));
            case PHONE_REQUEST_REJECTED:
                return MessageFactory.createRejectedPhoneRequest(text(data, "text_message"));
            case PHONE_REQUEST_ACCEPTED:
                return MessageFactory.createAcceptedPhoneRequest(text(data, "phone_number"), text(data, "text_message"));
            case OFFER:
                if (!data.containsKey("offer_status")) {
                    return MessageFactory.createTextMessage(text(data, "text_message"));
                }
                return new OfferMessage(text(data, "offer_id"), NegotiationStatus.parse(text(data, "offer_status")),
                        text(data, "buyer_offer"), text(data, "seller_offer"),
                        OfferLevel.parse(text(data, "offer_category")), text(data, "text_message"));
            case QUESTION:
                Question question = (Question) data.get("question");
                return MessageFactory.createQuestionMessage(question.getId(), question.getText(), question.getTopic(),
                        question.getSubTopic(), question.getType(), question.getRelatedAdParams());
            case MEETING:
            case C2BMEETING:
                Object place = data.get("meeting_location");
                String placeJson = place == null ? "" : place instanceof String ? (String) place : new Gson().toJson(place);
                String requestedBy = text(data, "meeting_requested_by");
                String cancelledBy = text(data, "meeting_cancelled_by");
                MeetingStatus status = MeetingStatus.parse(text(data, "meeting_status"));
                if (type == Constants.MessageType.C2BMEETING) {
                    return new C2BMeetingInvite(placeJson, text(data, "meeting_date"), text(data, "meeting_time"), status,
                            requestedBy.isEmpty() ? null : ChatIds.buildJidFromId(requestedBy),
                            cancelledBy.isEmpty() ? null : ChatIds.buildJidFromId(cancelledBy),
                            text(data, "meeting_appointment_id"), text(data, "meeting_booking_id"),
                            text(data, "text_message"), text(data, "user_phone_Number"));
                }
                return new MeetingInvite(placeJson, text(data, "meeting_date"), text(data, "meeting_time"), status,
                        requestedBy.isEmpty() ? null : ChatIds.buildJidFromId(requestedBy),
                        cancelledBy.isEmpty() ? null : ChatIds.buildJidFromId(cancelledBy),
                        text(data, "meeting_appointment_id"), text(data, "meeting_booking_id"),
                        text(data, "text_message"));
            default:
                return MessageFactory.createTextMessage(text(data, "text_message"));
        }
    }

    /**
     * The stored message replied to: its sender is the counterpart for a received message, the
     * user for one of the user's own.
     */
    private ReplyTo getReplyTo(Message reply) {
        if (reply == null) {
            return null;
        }
        com.solrarel.ragnarok.core.entities.Message stored = xmppDAO.getMessageById(reply.getUuid());
        if (stored == null || stored.getMessageDTO() == null) {
            return null;
        }
        return new ReplyTo(stored.getStatus() == com.solrarel.ragnarok.core.entities.Message.STATUS_RECEIVED
                ? stored.getCounterpart() : ChatIds.getLocalJid(), stored.getUuid(), stored.getMessageDTO());
    }

    @Override
    public void resendFailedMessage(String messageId) {
        ChatHelper.getInstance().getSyncStrategy().resendFailedMessage(messageId);
    }

    @Override
    public int messageUnReadCountBasedOnConversationList(List<Conversation> unreadConversationsDetails) {
        int count = 0;
        for (Conversation conversation : unreadConversationsDetails) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    @Override
    public int getMessageSuggestionLimit() {
        return PreferencesStore.getSuggestionsVisibleLimit();
    }
}
