/*
 * Stateless singleton combiner for a two-way zip. It casts the user preferences and the
 * safety-tips pair, hands both to a static helper on PreferencesSyncService and returns the pair
 * unchanged, so downstream receives the safety-tips data.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.core.network.responses.UserPreferences;

import androidx.core.util.Pair;

import io.reactivex.functions.BiFunction;

public final class PreferencesCombiner implements BiFunction {
    public static final PreferencesCombiner INSTANCE = new PreferencesCombiner();

    private PreferencesCombiner() {
    }

    @Override
    public final Object apply(Object preferences, Object safetyTipsData) throws Exception {
        UserPreferences userPrefs = (UserPreferences) preferences;
        Pair safetyTipsResponse = (Pair) safetyTipsData;
        PreferencesSyncService.access$16300(userPrefs, safetyTipsResponse);
        return safetyTipsData;
    }
}
