/*
 * Implements ChatRepository by routing each call to one of two back ends: the ChatFacade passed in
 * (ads, profiles, extras, message pages, pending threads) or the service behind ChatHelper's
 * singleton connection (conversations, saving messages, blocking). Sending runs from
 * sendCustomReply or sendMessageWithExtras into sendWithAdAndProfile. That method finds or creates
 * the conversation, fills in any missing ad or profile, adds routing extras and calls
 * persistMessage. persistMessage saves the message and copies phone, offer, question and meeting
 * state into the facade's repositories. Thread deletion records pending metadata for each thread,
 * deletes the conversations, then hands all pending deletions to the service.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.chat.model.MeetingType;
import com.solrarel.ragnarok.chat.model.ThreadAction;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.ChatHost;
import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.core.data.entities.Ad;
import com.solrarel.ragnarok.core.data.entities.Profile;
import com.solrarel.ragnarok.core.data.models.ChatAd;
import com.solrarel.ragnarok.core.data.models.ChatProfile;
import com.solrarel.ragnarok.core.data.models.CounterpartPhoneNumber;
import com.solrarel.ragnarok.core.data.models.Dealer;
import com.solrarel.ragnarok.core.data.models.Offer;
import com.solrarel.ragnarok.core.dto.C2BMeetingInvite;
import com.solrarel.ragnarok.core.dto.IMessage;
import com.solrarel.ragnarok.core.dto.MeetingInvite;
import com.solrarel.ragnarok.core.dto.OfferMessage;
import com.solrarel.ragnarok.core.dto.PhoneRequest;
import com.solrarel.ragnarok.core.dto.QuestionMessage;
import com.solrarel.ragnarok.core.dto.ReplyTo;
import com.solrarel.ragnarok.core.entities.Conversation;
import com.solrarel.ragnarok.core.entities.Extra;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.entities.Message;
import com.solrarel.ragnarok.core.entities.PendingThreadMetadata;
import com.solrarel.ragnarok.core.entities.ThreadMetadata;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;

import com.google.gson.Gson;



import java.util.Collections;

import java.util.List;
import java.util.Map;

public class ChatRepositoryImpl implements ChatRepository {

    /**
     * The facade is set once in the constructor and is the only state this class holds; everything
     * else goes through ChatHelper.getInstance().
     */
    private ChatFacade dataSource;

    public ChatRepositoryImpl(ChatFacade dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public ChatAd getChatAd(String chatId) {
        Ad ad = dataSource.getAd(chatId);
        // An unknown chat id gives null rather than an exception.
        return ad == null ? null : ad.getChatAd();
    }

    @Override
    public Conversation getConversationById(String id) {
        // Every ChatHelper call chain here assumes the connection and its service exist; a null
        // from either one throws NullPointerException.
        return ChatHelper.getInstance().getConnection().getService().getConversationById(id);
    }

    @Override
    public int getMessageSuggestionLimit() {
        return PreferencesStore.getSuggestionsVisibleLimit();
    }

    @Override
    public List<Message> loadMessages(String conversationId) {
        // Asks the facade for a page of size 100; fetchMessages makes the same request.
        return dataSource.getMessagesPage(conversationId, 100);
    }

    @Override
    public void resendFailedMessage(String conversationId) {
        ChatHelper.getInstance().getConnection().getService().resendFailedMessage(conversationId);
    }

    @Override
    public void storeMessage(String jid, IMessage message) {
        ChatHelper.getInstance().getConnection().getService().storeMessage(jid, message);
    }

    @Override
    public Conversation findConversation(Jid forBare, long conversationId) {
        return ChatHelper.getInstance().getConnection().getService().findConversation(forBare, conversationId);
    }

    /**
     * Saves first, then runs independent instanceof checks, so a message matching several DTO
     * types updates the state for each of them.
     */
    private void persistMessage(final Conversation conversation, final IMessage message, ReplyTo replyTo) {
        Message newMessage = new Message(conversation, message.getBodyForDB(null), message.getExtras(), replyTo);
        newMessage.setType(message.getTypeValue());
        newMessage.setMessageDTO(message);
        ChatHelper.getInstance().getConnection().getService().saveMessage(newMessage);
        if (message instanceof PhoneRequest) {
            PhoneRequest phoneRequest = (PhoneRequest) message;
            // A phone request's status is written twice, under the conversation's uuid: as the
            // counterpart phone number extra and as the approval statuses.
            dataSource.getExtraRepository().updateCounterpartPhoneNumber(
                    conversation.getUuid(), new CounterpartPhoneNumber(phoneRequest.getStatus())
            );
            dataSource.updateApprovalStatuses(conversation.getUuid(), phoneRequest.getStatus());
        }
        if (message instanceof OfferMessage) {
            OfferMessage offerMessage = (OfferMessage) message;
            // The offer extra is rebuilt from the message's buyer and seller offers, status,
            // category and id, and the offer statuses are then updated by status and offer id.
            dataSource.getExtraRepository().updateOffer(
                    conversation.getUuid(),
                    new Offer(offerMessage.getBuyerOffer(), offerMessage.getOfferStatus(),
                            offerMessage.getSellerOffer(), offerMessage.getOfferCategory(),
                            offerMessage.getOfferId())
            );
            dataSource.updateOfferStatuses(conversation.getUuid(), offerMessage.getOfferStatus(),offerMessage.getOfferId());
        }
        if (message instanceof QuestionMessage) {
            QuestionMessage questionMessage = (QuestionMessage) message;
            // Questions are marked as queried by question id together with the conversation's item
            // id and jid.
            dataSource.getQuestionRepository().markQuestionAsQueried(
                    questionMessage.getId(),
                    conversation.getItemId(),
                    conversation.getJid()
            );
        }
        if (message instanceof MeetingInvite) {
            MeetingInvite meetingInvite = (MeetingInvite) message;
            // The invite is copied field by field into a new DTO tagged MEETING, then stored as
            // the conversation's meeting-invite extra.
            com.solrarel.ragnarok.core.dto.MeetingInvite invite = new com.solrarel.ragnarok.core.dto.MeetingInvite(
                    meetingInvite.getRequestedBy(),
                    meetingInvite.getCancelledBy(),
                    meetingInvite.getBookingId(),
                    meetingInvite.getAppointmentId(),
                    meetingInvite.getLocation(),
                    meetingInvite.getDate(),
                    meetingInvite.getTime(),
                    meetingInvite.getStatus(),
                    MeetingType.MEETING
            );
            dataSource.getExtraRepository().updateMeetingInvite(conversation.getUuid(), invite);
        }
        if (message instanceof C2BMeetingInvite) {
            // C2BMeetingInvite is assignable to MeetingInvite, so a C2B invite also passes the
            // check above; this block runs second and stores it again tagged C2B_MEETING, which is
            // the value written last.
            MeetingInvite meetingInvite = (C2BMeetingInvite) message;
            com.solrarel.ragnarok.core.dto.MeetingInvite invite = new com.solrarel.ragnarok.core.dto.MeetingInvite(
                    meetingInvite.getRequestedBy(),
                    meetingInvite.getCancelledBy(),
                    meetingInvite.getBookingId(),
                    meetingInvite.getAppointmentId(),
                    meetingInvite.getLocation(),
                    meetingInvite.getDate(),
                    meetingInvite.getTime(),
                    meetingInvite.getStatus(),
                    MeetingType.C2B_MEETING
            );
            dataSource.getExtraRepository().updateMeetingInvite(conversation.getUuid(), invite);
        }
    }

    /**
     * Callers may pass a null ad or profile; each missing one is looked up before the extras are
     * built.
     */
    private void sendWithAdAndProfile(String chatId, String itemId, IMessage message, ChatAd chatAd, ChatProfile chatProfile, ReplyTo replyTo, boolean isReplyConfigAvailable) {
        final ChatHost host = ChatHelper.getInstance().getHost();
        // The mapped id is used as the conversation key and as the key for the profile fallback.
        final String chatBareJid = ChatIds.getChatId(chatId);

        // Long.valueOf throws NumberFormatException for a non-numeric item id such as "abc",
        // before anything is saved.
        final Conversation conversation = ChatHelper.getInstance().getConnection().getService()
                .findOrCreateConversation(chatBareJid, Long.valueOf(itemId));

        // The facade's updateConversation runs only for a conversation with no last message, and
        // it runs before the new message is saved.
        if (conversation.getLastMessage() == null)
            dataSource.updateConversation(conversation);

        // The ad fallback is keyed by itemId and the profile fallback by the mapped jid; either
        // may still stay null.
        if (chatAd == null) {
            Ad adEntity = dataSource.getAd(itemId);
            chatAd = adEntity == null ? null : adEntity.getChatAd();
        }
        if (chatProfile == null) {
            Profile profileEntity = dataSource.getProfile(chatBareJid);
            chatProfile = profileEntity == null ? null : profileEntity.getChatProfile();
        }

        // ChatIds.getRoleForAd receives the ad even when it is null; categoryId is added only when
        // an ad exists.
        Extras.Builder extrasBuilder = new Extras.Builder()
                .addExtra("itemId", itemId)
                .addExtra("countryId", host.getUserSuffix())
                .addExtra("senderType", ChatIds.getRoleForAd(chatAd));
        if (chatAd != null) extrasBuilder.addExtra("categoryId", chatAd.getCategoryId());
        Extras extras = extrasBuilder
                .addExtra("custom_reply", String.valueOf(isReplyConfigAvailable))
                .addExtra("dealerType", getDealerType(chatProfile == null ? null : chatProfile.getDealer()))
                .build();

        // The extras are appended to the DTO itself, so the Message built in persistMessage
        // carries them; getExtras() must not return null.
        message.getExtras().appendExtras(extras);
        persistMessage(conversation, message, replyTo);
    }

    /**
     * Reads only the "car" entry. For example, a map holding only "bike" gives "", and so do a
     * null or empty map.
     */
    private String getDealerType(Map<String, Dealer> dealerMap) {
        if (dealerMap == null || dealerMap.isEmpty()) {
            return "";
        }

        Dealer dealer = dealerMap.get("car");
        if (dealer != null) {
            return dealer.getDealerType();
        }

        return "";
    }

    @Override
    public void sendCustomReply(final String chatId,final String itemId,final IMessage message,final ReplyTo replyTo,final boolean isReplyConfigAvailable) {
        // The profile is looked up by the raw chatId here. When either lookup returns null,
        // sendWithAdAndProfile tries again, using itemId for the ad and the mapped jid for the
        // profile.
        Ad adEntity = dataSource.getAd(itemId);
        Profile profileEntity = dataSource.getProfile(chatId);

        ChatAd chatAd = adEntity != null ? adEntity.getChatAd() : null;
        ChatProfile chatProfile = profileEntity != null ? profileEntity.getChatProfile() : null;

        sendWithAdAndProfile(chatId, itemId, message, chatAd, chatProfile, replyTo, isReplyConfigAvailable);
    }

    @Override
    public void updateMessageStatus(Message message) {
        ChatHelper.getInstance().getConnection().getService().updateMessageStatus(message, 3);
    }

    @Override
    public void saveExtra(Extra extra) {
        // Conversations are refreshed after every save so that lists see the new ad data.
        dataSource.saveAdExtra(extra);
        ChatHelper.getInstance().getConnection().getService().refreshConversations();
    }

    @Override
    public void removeExtra(Extra extra) {
        // The extra is stored through saveProfileExtra, followed by the same conversation refresh
        // as saveExtra.
        dataSource.saveProfileExtra(extra);
        ChatHelper.getInstance().getConnection().getService().refreshConversations();
    }

    @Override
    public void sendMessageWithExtras(String chatId,String itemId,IMessage message,Extra adExtra,Extra profileExtra,ReplyTo replyTo,boolean isReplyConfigAvailable) {
        // Both extras are stored, each with its own refresh, before their values are parsed, so a
        // JSON parse failure below leaves them already saved. Both arguments must be non-null.
        saveExtra(adExtra);
        removeExtra(profileExtra);

        String adExtraStr = adExtra.getValue();
        String profileExtraStr = profileExtra.getValue();

        // Gson returns null for a null value, and sendWithAdAndProfile then falls back to looking
        // the ad or profile up in the facade.
        ChatAd adEntity = new Gson().fromJson(adExtraStr, ChatAd.class);
        ChatProfile profileEntity = new Gson().fromJson(profileExtraStr, ChatProfile.class);

        sendWithAdAndProfile(chatId, itemId, message, adEntity, profileEntity, replyTo, isReplyConfigAvailable);
    }

    @Override
    public void deleteThread(String threadId) {
        // Metadata is read from the conversation before the facade deletes it. The pending step
        // then pushes every stored DELETE_THREAD record, including older ones.
        sendDeleteThreadMetadata(threadId);
        dataSource.deleteConversations(Collections.singletonList(threadId));
        deletePendingThreads();
    }

    @Override
    public void deleteThreads(List<String> threadIds) {
        // An empty list records no metadata and skips deleteConversations, but pending deletions
        // are still pushed.
        for (String threadId : threadIds) sendDeleteThreadMetadata(threadId);
        if (!threadIds.isEmpty()) dataSource.deleteConversations(threadIds);
        deletePendingThreads();
    }

    @Override
    public void removeConversation(Jid forBare1) {
        ChatHelper.getInstance().getConnection().getService().removeConversation(forBare1);
    }

    @Override
    public void clearMessages(String conversationId) {
        ChatHelper.getInstance().getConnection().getService().clearMessages(conversationId);
    }

    @Override
    public boolean hasConversation(Jid forBare1) {
        return ChatHelper.getInstance().getConnection().getService().hasConversation(forBare1);
    }

    @Override
    public void updateConversation(Jid conversationJid) {
        ChatHelper.getInstance().getConnection().getService().updateConversation(conversationJid);
    }

    /**
     * Does nothing when no conversation matches or it has no last message. Both time fields and the pending record use the
     * last message's sent time.
     */
    private void sendDeleteThreadMetadata(String threadId) {
        Conversation conversation = getConversationById(threadId);
        if (conversation != null && conversation.getLastMessage() != null) {
            // The item id becomes text (for example 42 gives "42"), the deleted flag is true, and
            // the fields after the expiry are left null.
            ThreadMetadata threadMetadata = new ThreadMetadata(conversation.getJid().toBareJid().toString(), String.valueOf(conversation.getItemId()),
                    String.valueOf(conversation.getLastMessage().getTimeSent()),
                    String.valueOf(conversation.getLastMessage().getTimeSent()), true,
                    conversation.getHighOffer(), "",
                    String.valueOf(conversation.getTag()), conversation.getExpiryOn(), null, null, null, null, null,
                    null, null, null);
            // The record is saved under DELETE_THREAD with the last sent time, which is how
            // deletePendingThreads finds it.
            dataSource.savePendingThread(threadMetadata, conversation.getLastMessage().getTimeSent(), ThreadAction.DELETE_THREAD);
        }
    }

    private void deletePendingThreads() {
        // The facade must return a list, not null, because isEmpty is called on the result; the
        // service is called only when the list has entries.
        List<PendingThreadMetadata> pendingDeleteThreads = dataSource.getPendingThreads(ThreadAction.DELETE_THREAD.getValue());
        if (!pendingDeleteThreads.isEmpty())
            ChatHelper.getInstance().getConnection().getService().removePendingThreads(pendingDeleteThreads);
    }

    @Override
    public boolean isBlocked(Jid jid) {
        return ChatHelper.getInstance().getConnection().getService().isBlocked(jid);
    }

    @Override
    public void block(Jid jid) {
        ChatHelper.getInstance().getConnection().getService().block(jid);
    }

    @Override
    public void unblock(Jid jid) {
        ChatHelper.getInstance().getConnection().getService().unblock(jid);
    }

    @Override
    public List<Message> fetchMessages(String conversationId) {
        return dataSource.getMessagesPage(conversationId, 100);
    }
}
