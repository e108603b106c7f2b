/*
 * Stores intervention metadata records through the InterventionMetadataDao and reads them back by
 * integer id, one at a time or as a batch keyed into a HashMap. Saving hands the whole list to
 * replaceAll, and clearing deletes all records; both log a debug line first.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.persistence.dao.InterventionMetadataDao;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.entities.InterventionMetadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class InterventionMetadataRepository {

    private InterventionMetadataDao interventionDao;

    public InterventionMetadataRepository(ChatDatabase database) {
        interventionDao = database.interventionMetadataDao();
    }

    public void saveInterventionMetadata2(ArrayList<InterventionMetadata> interventionMetadata) {
        ChatLog.debug("chat_intervention: saveInterventionMetadata(), Saving new Interventions Metadata to db");
        interventionDao.replaceAll(interventionMetadata);
    }

    public InterventionMetadata getIntervention(int id) {
        return interventionDao.getById(id);
    }

    /**
     * Queries the DAO with the string ids and puts each returned record in the map under its
     * integer id, so ids with no record are missing from the map. For example, ids {"3","7"} with
     * only record 3 stored give a map holding key 3 alone. A null DAO result gives an empty map,
     * and a repeated record id overwrites the earlier entry.
     */
    public HashMap<Integer, InterventionMetadata> getInterventionsById(String[] interventionIds) {

        List<InterventionMetadata> interventionMetadata = interventionDao.getByIds(interventionIds);
        // The ids are copied into an ArrayList because the list from Arrays.asList is fixed-size,
        // and removing a matching element from it would throw UnsupportedOperationException.
        List<String> interventionIdsList = new ArrayList<>(Arrays.asList(interventionIds));
        HashMap<Integer, InterventionMetadata> interventionMetadataHashMap = new HashMap<>();

        if (interventionMetadata != null) {
            for (InterventionMetadata interventionMetadataOut : interventionMetadata) {
                interventionMetadataHashMap.put(interventionMetadataOut.getId(), interventionMetadataOut);
                // Removes the first matching id string, so record 7 removes "7"; the entries left
                // over are the ids that had no record.
                interventionIdsList.remove(String.valueOf(interventionMetadataOut.getId()));
            }
        }

        interventionIdsList.isEmpty();
        return interventionMetadataHashMap;
    }

    public void clearInterventions() {
        ChatLog.debug("chat_intervention: delete(), Deleting saved Interventions Metadata");
        interventionDao.deleteAll();
    }
}
