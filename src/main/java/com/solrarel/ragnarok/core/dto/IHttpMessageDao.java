/*
 * Persistence contract for HTTP messages, taking either one list with a shared timestamp or a list
 * of lists, and returning an int in each case.
 */
package com.solrarel.ragnarok.core.dto;

import com.solrarel.ragnarok.core.entities.HttpMessage;

import java.util.List;

public interface IHttpMessageDao {
    int createMessages(List<HttpMessage> messages, long timestamp);

    int createBulkMessages(List<List<HttpMessage>> messages);
}
