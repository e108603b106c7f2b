package com.solrarel.ragnarok.experiments

/**
 * Each check returns a Boolean paired with a String, except isFifthExperimentEnabled, which
 * returns only the Boolean. Callers must handle both shapes.
 */
interface FeatureExperiments {
    fun shouldEnableFirstExperiment(): Pair<Boolean, String>
    fun shouldEnableSecondExperiment(): Pair<Boolean, String>
    fun shouldEnableThirdExperiment(): Pair<Boolean, String>
    fun shouldEnableContactCTANudge(): Pair<Boolean, String>
    fun isFifthExperimentEnabled(): Boolean
    fun shouldEnableSixthExperiment(): Pair<Boolean, String>
    fun shouldDisableNegotiationExperimentWithoutMAF(): Pair<Boolean, String>
    fun shouldEnableInboxExperiment(): Pair<Boolean, String>
    fun shouldEnableNegotiationExperiment(): Pair<Boolean, String>
    fun shouldEnablePricingEngine(): Pair<Boolean, String>
    fun shouldShowContactCTANudge(): Pair<Boolean, String>
    fun shouldShowContactCTAWithNumber(): Pair<Boolean, String>
    fun shouldShowICanSellItCTA(): Pair<Boolean, String>
    fun shouldShowMyLastPriceCTA(): Pair<Boolean, String>
    fun shouldShowOfferCTANudge():Pair<Boolean, String>
}
