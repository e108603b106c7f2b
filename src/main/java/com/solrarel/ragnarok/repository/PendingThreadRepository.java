/*
 * Persists pending thread work as PendingEntity rows, each holding a status and a JSON string of
 * PendingThreadMetadata. Each saved row gets a fresh random UUID. Reads by status decode the JSON
 * with Gson and copy the row's UUID onto the metadata, so a caller can later delete that exact
 * row. The JSON written is whatever PendingThreadMetadata.toString() returns, so that method must
 * produce output Gson can parse back into the same type.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.entities.PendingEntity;
import com.solrarel.ragnarok.core.entities.PendingThreadMetadata;
import com.solrarel.ragnarok.core.entities.ThreadMetadata;
import com.solrarel.ragnarok.persistence.dao.PendingEntityDao;
import com.solrarel.ragnarok.chat.model.ThreadAction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PendingThreadRepository {
    private PendingEntityDao pendingDao;
    public PendingThreadRepository(ChatDatabase chatDatabase) {
        this.pendingDao = chatDatabase.pendingEntityDao();
    }

    /**
     * Gives a random type-4 UUID string, so two saves of identical metadata create two separate
     * rows.
     */
    private String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Returns rows in DAO order; each row's stored uuid overrides any uuid inside its JSON.
     */
    public List<PendingThreadMetadata> getPendingThreads(int status) {
        Gson gson = new Gson();
        List<PendingEntity> pendingEntityList = pendingDao.getByStatus(status);
        List<PendingThreadMetadata> metadataList = new ArrayList<>();
        for (PendingEntity entity : pendingEntityList) {
            Type token = new TypeToken<PendingThreadMetadata>() {
            }.getType();
            PendingThreadMetadata pendingThreadMetadata = (PendingThreadMetadata) gson.fromJson(entity.getExtras(), token);
            pendingThreadMetadata.setUuid(entity.getUuid());
            metadataList.add(pendingThreadMetadata);
        }
        return metadataList;
    }

    /**
     * Returns the new row's uuid, which is the key deletePendingThread expects.
     */
    public String savePendingThread(ThreadMetadata threadMetadata, long retryCount, ThreadAction status) {
        PendingThreadMetadata metadata = new PendingThreadMetadata(threadMetadata, retryCount);
        PendingEntity entity = new PendingEntity(randomUuid(), status, metadata.toString());
        pendingDao.insert(entity);
        return entity.getUuid();
    }

    /**
     * A null or empty list makes no database call. Otherwise every row gets the same status, and
     * all rows are written in one insertAll.
     */
    public void savePendingThreads(List<PendingThreadMetadata> metadatas, ThreadAction status) {
        if (metadatas!= null && !metadatas.isEmpty()) {
            List<PendingEntity> entities = new ArrayList<>();
            for (PendingThreadMetadata metadata : metadatas) {
                entities.add(new PendingEntity(randomUuid(), status, metadata.toString()));
            }
            pendingDao.insertAll(entities);

        }
    }

    public void deletePendingThread(String uuid) {
        pendingDao.delete(uuid);
    }

    public void clearPendingThreads() {
        pendingDao.deleteAll();
    }
}
