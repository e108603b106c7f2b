package com.solrarel.ragnarok.domain.utils;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.entity.InterventionMetadata;
import com.solrarel.ragnarok.domain.repository.InterventionRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * Rules of the chat's interventions (hints and suggestions): which ones the app can show, their
 * text with the parameters filled in, the extras their actions carry, and which screens they were
 * seen on (kept here and written to the store in one go).
 */
public class InterventionHelper {

    private final InterventionRepository interventionRepository;
    private final HashMap<String, Integer> seenStatuses = new HashMap<>();

    public InterventionHelper(InterventionRepository interventionRepository) {
        this.interventionRepository = interventionRepository;
    }

    /**
     * Only handled types, whose every action is handled too.
     */
    public boolean isValidIntervention(Intervention intervention) {
        InterventionMetadata metadata = intervention.getInterventionMetadata();
        if (metadata == null || !Constants.Intervention.HANDLED_TYPES.contains(metadata.getType())) {
            return false;
        }
        if (metadata.getActions() != null) {
            for (Action action : metadata.getActions()) {
                if (!Constants.Intervention.HANDLED_ACTION_TYPES.contains(action.getType())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Puts each parameter's value in place of its "{name}" in the text.
     */
    public static String createStringFromParams(HashMap<String, String> params, String text) {
        if (text == null || params == null) {
            return text;
        }
        String result = text;
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                result = result.replace("{" + param.getKey() + "}", param.getValue());
            }
        }
        return result;
    }

    public void onInterventionShownToUser(Intervention intervention, Constants.Intervention.DisplayScreen displayScreen) {
        Integer seen = seenStatuses.get(intervention.getId());
        int status = seen == null ? intervention.getSeenAtStatus() : seen;
        seenStatuses.put(intervention.getId(), status | interventionRepository.getDisplayScreenConstant(displayScreen));
    }

    public void saveCachedInterventionSeenStatusToDb() {
        if (!seenStatuses.isEmpty()) {
            interventionRepository.saveCachedInterventionSeenStatusToDb(new HashMap<>(seenStatuses));
            seenStatuses.clear();
        }
    }

    public Extras getInterventionExtrasForPendingEntity(String interventionId, InterventionMetadata metadata, String itemId, Action action) {
        return new Extras.Builder()
                .addExtra("intervention_id", interventionId)
                .addExtra("intervention_type", metadata.getType())
                .addExtra("item_id", itemId)
                .addExtra("action_type", action.getType())
                .build();
    }
}
