/*
 * Thin wrapper over the SystemMessageMetadataDao: it replaces the whole stored metadata set in one
 * call, looks up a single record by string id, and deletes all records on clear.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.persistence.dao.SystemMessageMetadataDao;
import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata;

import java.util.ArrayList;

public class SystemMessageMetadataRepository {

    private SystemMessageMetadataDao metadataDao;

    public SystemMessageMetadataRepository(ChatDatabase database) {
        this.metadataDao = database.systemMessageMetadataDao();
    }

    /**
     * Hands the whole list to the DAO's replaceAll in a single call rather than writing it item by
     * item.
     */
    public void saveMetadata(ArrayList<SystemMessageMetadata> metadata) {
        metadataDao.replaceAll(metadata);
    }

    public SystemMessageMetadata getMetadata(String id) {
        return metadataDao.findById(id);
    }

    public void clear() {
        metadataDao.deleteAll();
    }
}
