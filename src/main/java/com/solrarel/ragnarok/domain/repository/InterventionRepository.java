/*
 * Declares intervention storage. Interventions with metadata load either for an ad id, an id and a
 * display screen, or as a String-keyed map for conversations. Other members map a DisplayScreen to
 * an int constant or name, check expiry, delete by id and save seen status.
 */
package com.solrarel.ragnarok.domain.repository;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Intervention;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public interface InterventionRepository {
    Flowable<List<Intervention>> getInterventionsWithMetaDataObservable(String adId, String id, Constants.Intervention.DisplayScreen displayScreen);

    int getDisplayScreenConstant(Constants.Intervention.DisplayScreen displayScreen);

    String getDisplayScreenName(Constants.Intervention.DisplayScreen displayScreen);

    boolean checkIfInterventionExpired(Intervention intervention);

    void deleteInterventionById(String interventionId);

    Flowable<HashMap<String, Intervention>> getInterventionsWithMetadataObservableForConversations();

    /**
     * Seen status is saved as a map of String keys to Integer values.
     */
    void saveCachedInterventionSeenStatusToDb(HashMap<String, Integer> cachedInterventionsSeenHashMap);
}
