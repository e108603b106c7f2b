/*
 * Turns a stored core conversation into the chat domain Conversation, filling in the other user's
 * profile, the current ad, the last message and, if asked, the full message list. Profile and ad
 * data come from extras kept on the stored row. When that data is missing or older than ten
 * seconds, the mapper asks the network data fetcher to refresh it but still returns what it has
 * now. getConversation looks the row up through the sync strategy, then buildConversation calls
 * buildChatProfile, buildChatAd and resolveChatAd in turn.
 */
package com.solrarel.ragnarok.chat.mapper;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.data.XmppTransformer;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;

import java.util.List;

public class ConversationMapper {

    /**
     * Returns null when the sync strategy finds no conversation for the parsed id and user; fetch
     * decides whether all stored messages are loaded as well.
     */
    public static Conversation getConversation(final String conversationID, long userID, boolean fetch) {
        com.solrarel.ragnarok.core.entities.Conversation conv = ChatHelper.getInstance().getSyncStrategy()
            .findConversation(ChatIds.parseJid(conversationID), userID);
        return buildConversation(conv, fetch);
    }

    private static ChatProfile buildChatProfile(com.solrarel.ragnarok.core.entities.Conversation conversation, boolean action) {
        // The profile id is the host's local-part form of the stored user id, and the same id is
        // used to look up the fallback image.
        String profileId = ChatHelper.getInstance().getHost().toXmppLocalPart(conversation.getUserId());
        ChatProfile defaultChatProfile = new ChatProfile.ChatProfileBuilder()
            .setId(profileId)
            .setImageUrl(ChatHelper.getInstance().getHost().getUserImage(profileId))
            .build();

        boolean valid = false;
        ChatProfile chatProfileFromDBEntity = XmppTransformer.getChatProfileFromDbEntity(conversation.getUserExtra());
        // Only a decoded stored profile can count as fresh; the fallback profile leaves valid
        // false, so it always qualifies for a refresh.
        if(chatProfileFromDBEntity != null) {
            chatProfileFromDBEntity.isValid();
            valid = isFresh(chatProfileFromDBEntity.getTimeStamp());
        } else {
            chatProfileFromDBEntity = defaultChatProfile;
        }
        // The refresh request does not change what this call returns; the stored or fallback
        // profile is handed back either way.
        if(!valid && action) {
            ChatSdk.getINSTANCE().getNetworkComponent().getDataFetcher().fetchProfile(conversation.getUserId(), true);
        }
        return chatProfileFromDBEntity;
    }

    private static Conversation buildConversation(com.solrarel.ragnarok.core.entities.Conversation conv, boolean fetchMessages) {
        if(conv == null) {
            return null;
        }
        // action is true here, so a stale or missing profile always triggers a profile fetch when
        // a conversation is built.
        ChatProfile user = buildChatProfile(conv, true);
        // The user id comes from the local part of the bare JID, not from the stored user id used
        // for the profile. The ad set here is replaced just below, but building it still runs
        // buildChatAd and its possible ad fetch.
        Conversation.ConversationBuilder conversationBuilder = new Conversation.ConversationBuilder()
            .setId(conv.getUuid())
            .setUser(user)
            .setItemId(conv.getItemId())
            .setUserId(conv.getJid().getBareJid().getLocalpart())
            .setCurrentAd(buildChatAd(conv))
            .setLastMessage(XmppTransformer.getMessageFromDbEntity(conv.getLastMessage()));

        // resolveChatAd decides the ad actually kept: the decoded ad extra when one is stored,
        // otherwise a built one.
        ChatAd chatAd = resolveChatAd(conv);
        conversationBuilder.setCurrentAd(chatAd);
        if (fetchMessages){
            conversationBuilder.setMessages(getMessages(conv.getUuid()));
        }
        return conversationBuilder.build();
    }


    private static ChatAd resolveChatAd(com.solrarel.ragnarok.core.entities.Conversation conv) {
        ChatAd chatAd;
        boolean isMessagePresent = conv.getAdExtra() != null;
        // A stored ad extra is decoded and used as is, with no freshness check and no fetch
        // request from this branch.
        if (isMessagePresent) {
            chatAd = XmppTransformer.getChatAdFromDbEntity(conv.getAdExtra());
        } else {
            chatAd = buildChatAd(conv);
        }
        return chatAd;
    }

    // Stored data counts as fresh for ten seconds.
    private static boolean isFresh(long timeStamp) {
        // Example: stored at 1,000 ms and now 9,000 ms gives 8,000, so fresh; now 12,000 gives
        // 11,000, so stale. A timestamp in the future yields a negative difference and so counts
        // as fresh.
        return (System.currentTimeMillis() - timeStamp) < 10000L;
    }

    private static ChatAd buildChatAd(com.solrarel.ragnarok.core.entities.Conversation conv) {
        boolean valid = false;
        // The fallback ad uses the item id as text plus the host's default price and title, and is
        // marked not valid.
        ChatAd chatAd = new ChatAd.ChatAdBuilder()
            .setId(String.valueOf(conv.getItemId()))
            .setPrice(ChatHelper.getInstance().getHost().getDefaultChatAdPrice())
            .setTitle(ChatHelper.getInstance().getHost().getDefaultChatAdTitle())
            .setValid(false)
            .build();

        ChatAd chatAdFromDBEntity = XmppTransformer.getChatAdFromDbEntity(conv.getAdExtra());
        if(chatAdFromDBEntity != null) {
            valid = isFresh(chatAdFromDBEntity.getTimeStamp());
            chatAd = chatAdFromDBEntity;
        }
        // The fetch uses the item id of the last message, not the conversation's own item id, and
        // is skipped when there is no last message, even if the ad is stale.
        if (!valid && conv.getLastMessage() != null) {
            ChatSdk.getINSTANCE().getNetworkComponent().getDataFetcher().fetchAd(String.valueOf(conv.getLastMessage().getItemId()), true);
        }
        return chatAd;
    }

    /**
     * Reads all stored messages of the conversation through the sync strategy and converts them to
     * domain messages, without building the conversation itself.
     */
    public static List<Message> getMessages(final String conversationId) {
        return XmppTransformer.getMessagesFromDbEntity(ChatHelper.getInstance().getSyncStrategy()
            .fetchMessages(conversationId));
    }


}
