/*
 * Turns taps and screen shows on the KYC onboarding screen into tracking events that carry the
 * origin and optional ad item unchanged. The only view call is in start, which animates the view;
 * the other handlers leave the view alone and can run in any order.
 */
package com.syletia.panamera.domain.users.kyc.presentation_impl

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.kyc.presentation_contract.KycOnboardingContract
import olx.com.delorean.domain.presenter.BasePresenter

class KycOnboardingPresenter(val trackingService: TrackingService) :
    BasePresenter<KycOnboardingContract.IView>(), KycOnboardingContract.IAction {

    override fun start() {
        view.startAnimation()
    }

    override fun onActionBack(origin: String, item: AdItem?) {
        trackingService.trackKycOnboarding("kyc_tap_back", origin, item)
    }

    override fun onActionContinue(origin: String, item: AdItem?) {
        trackingService.trackKycOnboarding("kyc_tap_continue", origin, item)
    }

    /**
     * The cross tap logs the same event name as the back tap, so tracking cannot tell the two
     * apart.
     */
    override fun onActionCross(origin: String, item: AdItem?) {
        trackingService.trackKycOnboarding("kyc_tap_back", origin, item)
    }

    override fun onActivityShow(origin: String, item: AdItem?) {
        trackingService.trackKycOnboarding("kyc_show", origin, item)
    }
}
