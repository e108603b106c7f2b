package com.solrarel.ragnarok.chatprogress.helpers;

import android.text.TextUtils;

import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.ChatHost;
import com.solrarel.ragnarok.core.data.models.ChatAd;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.jid.JidParseException;

/**
 * this class will handle all handling of chat id and related
 * all functions to parse and handle chat id will be written here
 * will also transform to separate chat Ids
 */

public class ChatIds {

    // creates an account object from the current host
    public static Account createAccount() {
        final ChatHost host = ChatHelper.getInstance().getHost();
        Account account = new Account(getLocalJid(), host.getUserToken());
        account.setHostname(host.getAppIdentifier());
        account.setOption(1, false);
        account.setOption(0, true);
        account.setOption(3, true);
        return account;
    }

    // Jid of the current user
    public static Jid getLocalJid() {
        final ChatHost host = ChatHelper.getInstance().getHost();
        // The chat server URL value becomes the local part of the Jid.
        return buildJid(host.getChatUserId());
    }

    public static String getRoleForId(String id) {
        return ChatIds.isBuyer(id) ? "buyer" : "seller";
    }

    public static String getRoleForUser(String id) {
        return ChatIds.isBuyer(id) ? "buyer" : "seller";
    }

    /**
     * Returns null if the Jid cannot be built. The error is only logged.
     */
    public static Jid buildJid(String name) {
        final ChatHost host = ChatHelper.getInstance().getHost();
        try {
            return Jid.fromString(name + "@" + host.getUserSuffix());
        } catch (final Exception e) {
            ChatLog.error("Error trying to generate the Jid : " + e.getMessage());
        }
        return null;

    }

    /**
     * Returns null instead of throwing when the string is not a valid Jid.
     */
    public static Jid parseJid(String chatUrl) {
        final ChatHost host = ChatHelper.getInstance().getHost();
        Jid senderJid;

        try {
            senderJid = Jid.fromString(chatUrl);
        } catch (final JidParseException e) {
            ChatLog.error("Error trying to generate the Jid : " + e.getMessage());
            senderJid = null;
        }

        return senderJid;
    }

    public static Jid buildJidFromId(String buyerId) {
        // A chat id given as a bare Jid (getChatId) is taken as it is.
        if (buyerId.contains("@")) return parseJid(buyerId);
        String jidName = ChatIds.withDomainSuffix(buyerId);
        return buildJid(jidName);
    }

    /** The user's Jid, or null when there is no id. */
    public static Jid toJid(String userId) {
        return userId == null ? null : buildJidFromId(userId);
    }

    /**
     * A null or empty id counts as buyer. Otherwise the user is a buyer unless the id resolves to
     * the local Jid.
     */
    public static boolean isBuyer(String userId) {
        if (userId == null || TextUtils.isEmpty(userId)) return true;
        Jid jid = buildJidFromId(userId);
        return jid == null || !jid.equals(getLocalJid());
    }

    public static boolean isBuyerOfAd(ChatAd ad) {
        if (ad == null || TextUtils.isEmpty(ad.getSellerId())) return true;
        return isBuyer(ad.getSellerId());
    }

    /**
     * Idempotent. With base URL "host", "42" becomes "42_host", and "42_host" stays as it is.
     */
    public static String withDomainSuffix(String userId) {
        String domainSuffix = "_" + ChatHelper.getInstance().getHost().getUserSuffix();
        return !userId.contains(domainSuffix) ? userId + domainSuffix : userId;
    }

    public static String getRoleForAd(ChatAd ad) {
        return isBuyerOfAd(ad) ? "buyer" : "seller";
    }

    /**
     * Cuts at the first underscore, so "42_host" gives "42", and any underscore inside the id
     * itself also ends the result.
     */
    public static String stripDomainSuffix(String userId) {
        if (!TextUtils.isEmpty(userId) && userId.contains("_"))
            return userId.substring(0, userId.indexOf("_"));
        return userId;
    }

    /**
     * The id of a chat user as the chat service names it: the user id without the domain suffix.
     */
    public static String toChatId(Jid jid) {
        return stripDomainSuffix(jid.getLocalpart());
    }

    /**
     * The bare Jid, as a string, of the given user id; profiles are stored under it.
     */
    public static String getChatId(String userId) {
        Jid jid = buildJidFromId(userId);
        return jid == null ? null : jid.toBareJid().toString();
    }
}
