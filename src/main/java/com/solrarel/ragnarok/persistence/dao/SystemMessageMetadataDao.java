/*
 * Declares lookup by id, clearing and bulk insert for system message metadata, plus a replaceAll
 * that clears the table and then inserts the new list.
 */
package com.solrarel.ragnarok.persistence.dao;

import com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata;

import java.util.List;

public abstract class SystemMessageMetadataDao {

    public abstract SystemMessageMetadata findById(String id);

    public abstract void deleteAll();

    public abstract void insertAll(List<SystemMessageMetadata> list);

    public void replaceAll(List<SystemMessageMetadata> list) {
        deleteAll();
        insertAll(list);
    }
}
