/*
 * Wraps the message-history API for chat. A single-conversation fetch turns a peer id, an item id
 * and a timestamp into a query-parameter map, while a bulk fetch passes a list of requests through
 * unchanged. Both log the request through ChatLog before delegating, and both return the API's
 * Observable as is.
 */
package com.solrarel.ragnarok.core.network.services;

import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.core.entities.MessageRequest;
import com.solrarel.ragnarok.core.network.contracts.MessageHistoryApi;
import com.solrarel.ragnarok.core.network.responses.HttpMessageResponse;
import com.solrarel.ragnarok.core.network.responses.HttpMessagesResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageHistoryServiceV2 {
    private MessageHistoryApi mMessageHistoryApi;

    public MessageHistoryServiceV2(MessageHistoryApi mMessageHistoryApi) {
        this.mMessageHistoryApi = mMessageHistoryApi;
    }

    /**
     * Sends the fixed string "7" as the first argument alongside the map built by getQueryParams.
     */
    public Observable<HttpMessageResponse> getMessages(String counterPartId, long itemId, long lastMessageTimeStamp) {
        return mMessageHistoryApi.getMessageHistory("7", getQueryParams(counterPartId, itemId, lastMessageTimeStamp));
    }

    /**
     * Maps the three arguments to the keys time, peer_id and ad_id, with the longs written as
     * decimal strings (itemId 42 becomes "42"); a null counterPartId is stored as a null value,
     * since HashMap accepts it.
     */
    private Map<String, String> getQueryParams(String counterPartId,
                                               long itemId,
                                               long lastMessageTimeStamp) {

        ChatLog.debug("MessageHistoryServiceV2 :: fetch messages requested for counterpartId: " + counterPartId
                + ", itemId: " + itemId + ", lastMessageTimestamp: " + lastMessageTimeStamp);
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("time", String.valueOf(lastMessageTimeStamp));
        queryParams.put("peer_id", counterPartId);
        queryParams.put("ad_id", String.valueOf(itemId));

        return queryParams;
    }

    /**
     * The log line calls toString on the list, so a null list throws NullPointerException here,
     * before the API call with the fixed string "8" is reached.
     */
    public Observable<HttpMessagesResponse> getBulkMessages(List<MessageRequest> messageRequestList) {
        ChatLog.debug("MessageHistoryServiceV2 :: fetch messages requested for: " + messageRequestList.toString());
        return mMessageHistoryApi.getMessagesHistory("8", messageRequestList);
    }
}
