/*
 * Declares the conversation queries as abstract methods for a subclass to implement, and builds
 * one query itself: a keyword search over message bodies. searchConversations turns the keyword
 * list into a WHERE clause with one bound LIKE parameter per non-blank keyword. It adds the
 * current time as the last parameter and passes the finished SQL to
 * queryConversationsWithMessages, whose Flowable carries rows joined from Conversation, Message
 * and ConversationExtra. An empty or all-blank keyword list returns a Flowable of one empty list
 * and never reaches the database.
 */
package com.solrarel.ragnarok.persistence.dao;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.solrarel.ragnarok.core.data.entities.Conversation;
import com.solrarel.ragnarok.core.data.models.ConversationWithExtras;
import com.solrarel.ragnarok.core.data.models.ConversationWithMessage;

import java.util.ArrayList;
import java.util.List;

public abstract class ConversationDao {
    public abstract int countByItemId(long id);

    public abstract int getByUuid(String id);

    public abstract int countByContactAndItem(String contactJid, long itemId);

    public abstract int countByUuids(List<String> uuid);

    public abstract int deleteAll();

    public abstract Conversation getByUuid2(String id);

    public abstract void insert(Conversation conversation);

    public abstract int update(Conversation conversation);

    public abstract int updateAll(List<Conversation> conversations);

    public abstract List<Conversation> getByContact(String contactJid);

    public abstract io.reactivex.Flowable<List<ConversationWithMessage>> observeByContactAndItem(
            String contactJid, long itemId);

    public abstract List<Conversation> getByItemId(long itemId);

    public abstract io.reactivex.Flowable<List<ConversationWithMessage>> observeConversationsWithMessages(
            long outdatedTimeLong);

    public abstract ConversationWithExtras getWithExtras(String uuId, long itemId);

    public abstract List<ConversationWithExtras> getExtrasByItemId(long itemId);

    public abstract io.reactivex.Flowable<Integer> observeCount();

    /**
     * Runs a prebuilt SupportSQLiteQuery. searchConversations uses it, so the aliases prefixed
     * message_ and conversation_extra_ in that query are the names under which the joined Message
     * and ConversationExtra columns reach the result.
     */
    abstract io.reactivex.Flowable<List<ConversationWithMessage>> queryConversationsWithMessages(
            SupportSQLiteQuery query);

    /**
     * Worked case: keywords ["car", " ", "red"] skip the blank entry, so the WHERE part becomes
     * "m.body LIKE ? AND m.body LIKE ? AND m.type = 0 ..." and args become ["%car%", "%red%",
     * currentTime]. A message must contain every keyword to match.
     */
    public io.reactivex.Flowable<List<ConversationWithMessage>> searchConversations(List<String> keywords, long currentTime) {
        // An empty list returns at once. A null list throws NullPointerException here.
        if (keywords.isEmpty()) return io.reactivex.Flowable.just(new ArrayList<ConversationWithMessage>(0));

        // Every non-blank keyword becomes a bound LIKE filter on the message body.
        StringBuilder stringBuilder = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (int i = 0, size = keywords.size(); i < size; i++) {
            if (!keywords.get(i).trim().isEmpty()) {
                stringBuilder.append(" m.body LIKE ? ");
                // Each filter ends in AND because the fixed conditions are always appended after
                // it, so no dangling AND is left at the end.
                stringBuilder.append(" AND ");
                // The keyword is wrapped as it was given, not trimmed, so " red " becomes "% red
                // %" and the spaces must match too. A % or _ inside a keyword acts as a LIKE
                // wildcard.
                args.add("%" + keywords.get(i) + "%");
            }
        }
        // Reached when every keyword is blank, e.g. ["", "  "]. Going on would run the query with
        // no body filter and match every message.
        if (stringBuilder.toString().trim().isEmpty())
            return io.reactivex.Flowable.just(new ArrayList<ConversationWithMessage>(0));

        // The INNER JOIN keeps only conversations that have messages. The LEFT JOIN keeps
        // conversations with no extra row; their ce columns are null, so "ce.expiryOn is null"
        // lets them through. Only type 0 messages in conversations with status 0 or 3 are kept.
        // GROUP BY m.uuid yields one row per message, newest first.
        String query =
                "SELECT "
                        + " c.uuid, "
                        + " c.itemId, "
                        + " c.accountUuid, "
                        + " c.contactJid, "
                        + " c.status, "
                        + " c.created "
                        + " , "
                        + " ce.uuid AS conversation_extra_uuid, ce.highOffer AS conversation_extra_highOffer, ce.tag AS conversation_extra_tag, ce.expiryOn AS conversation_extra_expiryOn, ce.counterpartPhoneNumber AS conversation_extra_counterpartPhoneNumber, ce.offer As conversation_extra_offer, ce.meetingInvite As conversation_extra_meetingInvite"
                        + " , "
                        + " m.uuid AS message_uuid, "
                        + " m.conversationUuid AS message_conversationUuid, "
                        + " m.counterpart AS message_counterpart, "
                        + " m.body AS message_body, "
                        + " m.timeSent AS message_timeSent, "
                        + " m.status AS message_status, "
                        + " m.type AS message_type, "
                        + " m.oob AS message_oob, "
                        + " m.read AS message_read, "
                        + " m.extras AS message_extras, "
                        + " m.itemId AS message_itemId, "
                        + " m.carbon AS message_carbon, "
                        + " m.suggestions AS message_suggestions, "
                        + " m.isSuggestionUsed AS message_isSuggestionUsed, "
                        + " m.replyTo AS message_replyTo, "
                        + " m.autoReply AS message_autoReply "
                        + " FROM Conversation as c "
                        + " INNER JOIN Message as m "
                        + " ON c.uuid = m.conversationUuid "
                        + " LEFT JOIN ConversationExtra as ce "
                        + " ON c.uuid = ce.uuid"
                        + " WHERE "
                        + (stringBuilder.toString())
                        + " m.type = 0 AND (ce.expiryOn is null OR ce.expiryOn > ? ) AND (c.status = 0 OR c.status = 3 ) "
                        + " GROUP BY m.uuid "
                        + " ORDER BY m.timeSent DESC";

        // currentTime goes last because its placeholder comes after all the LIKE placeholders in
        // the SQL, and bound arguments are matched to placeholders by position.
        args.add(currentTime);
        SupportSQLiteQuery supportSQLiteQuery =
                new SimpleSQLiteQuery(query, args.toArray());

        return queryConversationsWithMessages(supportSQLiteQuery);
    }
}
