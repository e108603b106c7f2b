package com.solrarel.ragnarok.domain.repository;

/**
 * Whether the offer and contact nudges may be shown again, and recording that they were.
 */
public interface NudgeDisplayRepository {
    boolean shouldShowOfferCTANudge();

    boolean shouldShowContactCTANudge();

    void updateLastDisplayOfferCTANudgeTime();

    void updateLastDisplayContactCTANudgeTime();
}
