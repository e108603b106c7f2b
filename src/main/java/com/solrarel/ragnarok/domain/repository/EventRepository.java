/*
 * Declares chat connection events: a stream of ConnectionStatus values, a notice that a
 * conversation's chat window opened, and a reconnect request.
 */
package com.solrarel.ragnarok.domain.repository;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;

import io.reactivex.Flowable;

public interface EventRepository {

    Flowable<Constants.ConnectionStatus> getConnectionStatusUpdates();

    void sendChatWindowOpenEvent(Conversation conversation);

    void reConnect();
}
