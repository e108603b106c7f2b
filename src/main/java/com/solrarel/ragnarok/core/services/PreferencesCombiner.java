package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.core.network.responses.UserPreferences;

import e.h.l.d_2;

import j.d.j0.BiFunction;

/**
 * Hands user preferences and safety tips data to PreferencesSyncService, then emits the safety
 * tips data unchanged.
 */
public final class PreferencesCombiner implements BiFunction {
    public static final PreferencesCombiner INSTANCE = new PreferencesCombiner();

    private PreferencesCombiner() {
    }

    @Override
    public final Object apply(Object preferences, Object safetyTipsData) throws Exception {
        UserPreferences userPrefs = (UserPreferences) preferences;
        d_2 safetyTipsResponse = (d_2) safetyTipsData;
        PreferencesSyncService.access$16300(userPrefs, safetyTipsResponse);
        return safetyTipsData;
    }
}
