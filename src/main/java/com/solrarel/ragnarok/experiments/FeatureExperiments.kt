package com.solrarel.ragnarok.experiments

/**
 * Each check returns a Boolean paired with the variant's name, except isFifthExperimentEnabled and
 * isFeatureEnabled (the chat's SMS option), which return only the Boolean. Callers must handle both shapes. A check the host does not
 * override reports its experiment off, with no variant.
 */
interface FeatureExperiments {
    fun shouldEnableFirstExperiment(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldEnableSecondExperiment(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldEnableFourthExperiment(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldEnableThirdExperiment(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldEnableContactCTANudge(): Pair<Boolean, String?> = Pair(false, null)
    fun isFifthExperimentEnabled(): Boolean = false
    fun isFeatureEnabled(): Boolean = false
    fun shouldEnableSixthExperiment(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldDisableNegotiationExperimentWithoutMAF(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldEnableInboxExperiment(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldEnableNegotiationExperiment(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldEnablePricingEngine(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldShowContactCTANudge(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldShowContactCTAWithNumber(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldShowICanSellItCTA(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldShowMyLastPriceCTA(): Pair<Boolean, String?> = Pair(false, null)
    fun shouldShowOfferCTANudge(): Pair<Boolean, String?> = Pair(false, null)
    fun suggestionsToggle(): Pair<Boolean, String?> = Pair(false, null)
    fun quickRepliesToggle(): Pair<Boolean, String?> = Pair(false, null)
}
