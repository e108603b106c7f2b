/*
 * Declares reads and writes for intervention metadata. replaceAll clears the table and then
 * inserts the given list, so the new rows take the place of all old ones.
 */
package com.solrarel.ragnarok.persistence.dao;

import com.solrarel.ragnarok.core.data.entities.InterventionMetadata;

import java.util.List;

public abstract class InterventionMetadataDao {
    public abstract void deleteAll();

    public abstract void insertAll(List<InterventionMetadata> interventionMetadata);

    public abstract InterventionMetadata getById(int id);

    public abstract List<InterventionMetadata> getByIds(String[] ids);

    public void replaceAll(List<InterventionMetadata> metadata){
        // Delete must come first; the other way round, the fresh rows would be removed as well.
        deleteAll();
        insertAll(metadata);
    }
}
