/*
 * Declares insert, bulk insert, lookup by status, delete by uuid and full delete for pending
 * entities.
 */
package com.solrarel.ragnarok.persistence.dao;

import com.solrarel.ragnarok.core.data.entities.PendingEntity;

import java.util.List;

public interface PendingEntityDao {

    void insert(PendingEntity pendingEntity);

    void insertAll(List<PendingEntity> pendingEntityList);

    List<PendingEntity> getByStatus(int status);

    void delete(String uuid);

    void deleteAll();
}
