/*
 * Adapts the chat store behind ChatFacade to the domain InterventionRepository. Reads come back as
 * RxJava Flowables, and XmppTransformer maps each emission to domain Intervention objects. Writes
 * (delete, seen status) pass straight to the facade. Every method that takes a domain
 * DisplayScreen first converts it to ScreenRegistry.ScreenType through one helper, so the observed
 * interventions, the screen constant and the screen name all agree on which screen is meant. The
 * expiry check reads the stored record synchronously instead of from a stream.
 */
package com.solrarel.ragnarok.data.repository;

import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.chat.model.ScreenRegistry;
import com.solrarel.ragnarok.core.data.models.InterventionWithMetadata;
import com.solrarel.ragnarok.data.XmppTransformer;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.repository.InterventionRepository;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

/**
 * The chat's interventions (hints and suggestions shown in the inbox and the chat window) as the
 * chat store keeps them, turned into domain interventions.
 */
public class InterventionDbRepository implements InterventionRepository {

    /**
     * Every read and write in this class goes through this chat store facade.
     */
    private final ChatFacade xmppDAO;
    /**
     * Used only to log the batch size when seen statuses are saved.
     */
    private final LogService2 logService;

    public InterventionDbRepository(ChatFacade xmppDAO, LogService2 logService) {
        this.xmppDAO = xmppDAO;
        this.logService = logService;
    }

    /**
     * Only CHAT_LIST maps to CHAT_LIST. Every other DisplayScreen value, and null (the == test is
     * simply false), falls through to CHAT_WINDOW. A new DisplayScreen value therefore lands on
     * the chat window unless this mapping is extended.
     */
    private static ScreenRegistry.ScreenType getScreenType(Constants.Intervention.DisplayScreen displayScreen) {
        return displayScreen == Constants.Intervention.DisplayScreen.CHAT_LIST
                ? ScreenRegistry.ScreenType.CHAT_LIST : ScreenRegistry.ScreenType.CHAT_WINDOW;
    }

    @Override
    public Flowable<List<Intervention>> getInterventionsWithMetaDataObservable(String adId, String id, Constants.Intervention.DisplayScreen displayScreen) {
        // adId, id and the converted screen type go to the store query unchanged. Each batch the
        // store emits is turned by XmppTransformer into one domain list.
        return xmppDAO.observeInterventions(adId, id, getScreenType(displayScreen))
                .map(XmppTransformer::getInterventionsFromDbEntity);
    }

    @Override
    public int getDisplayScreenConstant(Constants.Intervention.DisplayScreen displayScreen) {
        return getScreenType(displayScreen).getConstant();
    }

    @Override
    public String getDisplayScreenName(Constants.Intervention.DisplayScreen displayScreen) {
        return getScreenType(displayScreen).getName();
    }

    @Override
    public boolean checkIfInterventionExpired(Intervention intervention) {
        // A record missing from the store counts as expired, so callers treat a never-stored or
        // already deleted intervention like one past its time. The intervention argument must be
        // non-null, since its id is read first.
        InterventionWithMetadata stored = xmppDAO.getInterventionWithMetadata(intervention.getId());
        return stored == null || stored.isExpired();
    }

    @Override
    public void deleteInterventionById(String interventionId) {
        xmppDAO.deleteIntervention(interventionId);
    }

    @Override
    public Flowable<HashMap<String, Intervention>> getInterventionsWithMetadataObservableForConversations() {
        // The map is keyed by conversation id. If two active interventions share a conversation,
        // the later one in the list replaces the earlier, so each conversation keeps at most one.
        // Entries the transformer turns into null are skipped.
        return xmppDAO.observeActiveInterventions().map(interventions -> {
            HashMap<String, Intervention> byConversation = new HashMap<>();
            for (InterventionWithMetadata interventionWithMetadata : interventions) {
                Intervention intervention = XmppTransformer.getInterventionFromDbEntity(interventionWithMetadata);
                if (intervention != null) {
                    byConversation.put(intervention.getConversationId(), intervention);
                }
            }
            return byConversation;
        });
    }

    @Override
    public void saveCachedInterventionSeenStatusToDb(HashMap<String, Integer> cachedInterventionsSeenHashMap) {
        // The map must be non-null, because its size is read for the log line before the update
        // runs. Keys and values reach the store unchanged.
        logService.log("chat_intervention: saving seen statuses of " + cachedInterventionsSeenHashMap.size() + " interventions");
        xmppDAO.updateSeenStatus(cachedInterventionsSeenHashMap);
    }
}
