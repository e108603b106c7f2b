/*
 * Declares insert, update, full delete and single lookup by uuid for ConversationExtra rows.
 */
package com.solrarel.ragnarok.persistence.dao;

import com.solrarel.ragnarok.core.data.entities.ConversationExtra;

public interface ConversationExtraDao {
    void insert(ConversationExtra ConversationExtra);

    int update(ConversationExtra ConversationExtra);

    void deleteAll();

    ConversationExtra getByUuid(String uuid);
}
