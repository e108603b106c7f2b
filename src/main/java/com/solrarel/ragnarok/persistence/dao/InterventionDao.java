/*
 * Declares intervention queries as abstract methods and builds one delete itself.
 * deleteByConversationUuids chains one equality test per uuid with OR and runs the SQL through
 * queryRaw.
 */
package com.solrarel.ragnarok.persistence.dao;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.solrarel.ragnarok.core.data.entities.Intervention;
import com.solrarel.ragnarok.core.data.models.InterventionWithMetadata;

import java.util.ArrayList;
import java.util.List;

public abstract class InterventionDao {
    public abstract void deleteByConversationUuid(String conversationUuid);

    public void deleteByConversationUuids(List<String> conversationUuids){
        // Without this return, the SQL would end at "= " with no placeholder and fail to parse.
        if (conversationUuids.isEmpty()) {
            return;
        }
        // Worked case: ["a", "b", "c"] gives "DELETE FROM Intervention WHERE conversationUuId = ?
        // OR conversationUuId = ? OR conversationUuId = ?" with args bound in list order. A
        // duplicate uuid only repeats an OR term.
        String raw = "DELETE FROM Intervention WHERE conversationUuId = ";
        StringBuilder query = new StringBuilder(raw);
        List<Object> args = new ArrayList<>();
        int i = 0;
        for (String uuid : conversationUuids) {
            if (i == 0) {
                query.append("?");
            } else {
                query.append(" OR conversationUuId = ")
                        .append("?");
            }
            args.add(uuid);
            i++;
        }
        queryRaw(new SimpleSQLiteQuery(query.toString(), args.toArray()));
    }

    /**
     * Runs a prebuilt SupportSQLiteQuery and returns an int. Only deleteByConversationUuids calls
     * it in this class.
     */
    abstract int queryRaw(SupportSQLiteQuery query);

    public abstract void deleteByUuid(String interventionUuid);

    public abstract void deleteAll();

    public abstract void insert(Intervention intervention);

    public abstract void insertAll(List<Intervention> interventions);

    public abstract Intervention getByConversationUuid(String conversationUuid);

    public abstract io.reactivex.Flowable<List<InterventionWithMetadata>> getByConversationAndType(String conversationUuid, String type, int limit);

    public abstract Intervention getByUuid(String uuid);

    public abstract InterventionWithMetadata getWithMetadata(String uuid);

    public abstract List<Intervention> getByUuids(List<String> conversationUuids);

    public abstract List<InterventionWithMetadata> getMetadataByUuids(List<String> interventionUuids);

    public abstract io.reactivex.Flowable<List<InterventionWithMetadata>> getByType(int type);

    public abstract io.reactivex.Flowable<List<InterventionWithMetadata>> observeByType(int type);
}
