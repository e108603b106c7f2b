/*
 * Answers the chat library's experiment questions by forwarding each one to the app's
 * ABTestService and returning its flag-plus-string pair unchanged. The fifth experiment is the
 * exception: it is reported enabled without consulting the service.
 */
package olx.com.delorean.chat_v2

import com.solrarel.ragnarok.session.BaseListener
import olx.com.delorean.domain.service.ABTestService
import app.services.ServiceLocator

/**
 * Stateless: each override looks the service up again, so it reflects whatever ServiceLocator
 * holds at call time, and the overrides can be called in any order.
 */
class AbTestConfig : BaseListener() {

    override fun shouldEnableFirstExperiment(): Pair<Boolean, String?> {
        // Reads ServiceLocator.aBTestService.value on every call and casts it; if that value is
        // not an ABTestService the cast throws ClassCastException, and every other service-backed
        // override repeats this same lookup.
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldEnableAutoReply()
    }

    override fun shouldEnableSecondExperiment(): Pair<Boolean, String?> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldEnableOfferNudgeWithOfferCount()
    }

    override fun shouldEnableThirdExperiment(): Pair<Boolean, String?> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldEnableNegotiationExperimentWithoutMAF()
    }

    override fun shouldEnableFourthExperiment(): Pair<Boolean, String?> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldEnableSmartReply()
    }

    /**
     * The sixth experiment maps to shouldEnableOfferNudge, while the second maps to
     * shouldEnableOfferNudgeWithOfferCount, so keep the pairing in mind when changing either.
     */
    override fun shouldEnableSixthExperiment(): Pair<Boolean, String?> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldEnableOfferNudge()
    }

    /**
     * Unlike most overrides here, this one and shouldShowContactCTANudge declare a non-null String
     * as the pair's second element.
     */
    override fun shouldDisableNegotiationExperimentWithoutMAF(): Pair<Boolean, String> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldDisableNegotiationExperimentWithoutMAF()
    }

    override fun shouldEnableInboxExperiment(): Pair<Boolean, String?> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldEnableInboxExperiment()
    }

    override fun shouldEnableNegotiationExperiment(): Pair<Boolean, String?> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldEnableNegotiationExperiment()
    }

    override fun shouldEnablePricingEngine(): Pair<Boolean, String?> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldEnablePricingEngine()
    }

    override fun shouldShowContactCTANudge(): Pair<Boolean, String> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldShowContactCTANudge()
    }

    override fun shouldShowContactCTAWithNumber(): Pair<Boolean, String?> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldShowContactCTAWithNumber()
    }

    override fun shouldShowICanSellItCTA(): Pair<Boolean, String?> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldShowICanSellItCTA()
    }

    override fun shouldShowMyLastPriceCTA(): Pair<Boolean, String?> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldShowMyLastPriceCTA()
    }

    override fun shouldShowOfferCTANudge(): Pair<Boolean, String?> {
        val aBTestService = ServiceLocator.aBTestService.value as ABTestService
        return aBTestService.shouldShowOfferCTANudge()
    }

    /**
     * Hard-coded to true with no ABTestService lookup, so no A/B setting can turn this experiment
     * off.
     */
    override fun isFifthExperimentEnabled(): Boolean {
        return true
    }

}
