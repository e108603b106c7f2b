/*
 * Decides whether the offer and contact call-to-action nudges may show, using last-shown
 * timestamps kept in PreferencesStore, and records a new timestamp when the matching update method
 * is called. The two nudges keep separate timestamps but share one period.
 */
package com.solrarel.ragnarok.data.repository;

import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.domain.repository.NudgeDisplayRepository;

/**
 * A nudge shows again once the nudge period (from the start-up configuration) has passed since it
 * was last shown.
 */
public class NudgeDisplayRepositoryImpl implements NudgeDisplayRepository {

    /**
     * Works in wall-clock milliseconds, and a gap exactly equal to the period counts as passed.
     * Example: period 86400000 and last shown 90000000 ms ago gives 90000000 >= 86400000, so the
     * nudge may show.
     */
    private boolean periodPassedSince(long lastShown) {
        return System.currentTimeMillis() - lastShown >= PreferencesStore.getNudgeTimePeriodTimestamp();
    }

    @Override
    public boolean shouldShowOfferCTANudge() {
        return periodPassedSince(PreferencesStore.getLastOfferCtaNudgeShowTimeStamp());
    }

    @Override
    public boolean shouldShowContactCTANudge() {
        return periodPassedSince(PreferencesStore.getLastContactCtaNudgeShowTimeStamp());
    }

    @Override
    public void updateLastDisplayOfferCTANudgeTime() {
        PreferencesStore.setLastOfferCtaNudgeShowTimeStamp(System.currentTimeMillis());
    }

    @Override
    public void updateLastDisplayContactCTANudgeTime() {
        PreferencesStore.setLastContactCtaNudgeShowTimeStamp(System.currentTimeMillis());
    }
}
