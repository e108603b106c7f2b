/*
 * Presents the KYC verification dialog: a feature toggle picks the layout with or without a
 * consent checkbox, and each user action is reported to the tracking service with the origin, ad,
 * flow type and ad position it receives. While the checkbox is cleared, both action buttons are
 * disabled.
 */
package com.syletia.panamera.domain.users.kyc.presentation_impl

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.kyc.presentation_contract.KycVerificationDialogContract

import olx.com.delorean.domain.presenter.BasePresenter
import olx.com.delorean.domain.repository.FeatureToggleService

class KycVerificationDialogPresenter(
    val trackingService: TrackingService,
    val featureToggleService: FeatureToggleService
) : BasePresenter<KycVerificationDialogContract.IView>(), KycVerificationDialogContract.IAction {

    override fun start() {
        /* not required in this dialog */
    }

    /**
     * Must be called once the view exists, since it picks which set of views to initialise; start
     * leaves this to the caller.
     */
    fun onViewCreated() {
        if(featureToggleService.shouldAskForConsent()){
            view.initializeViewsWithConsent()
        }else{
            view.initializeViewsWithoutConsent()
        }
    }

    /**
     * Only ticking the box is tracked; clearing it just disables both buttons again.
     */
    override fun onCheckChanged(checkBoxState: Boolean, origin: String, ad: AdItem?, flowType: String, adPosition: Int) {
        if (checkBoxState) {
            trackingService.trackKycPopup(
                "kyc_consent", origin, ad, flowType, adPosition)
            view.enableVerifyNowButton()
            view.enableLaterButton()
        } else {
            view.disableVerifyNowButton()
            view.disableLaterButton()
        }
    }

    override fun onActionBackPress(origin: String, ad: AdItem?, flowType: String, adPosition: Int) {
        trackingService.trackKycPopup(
            "kyc_tap_back",
            origin, ad, flowType, adPosition)
    }

    /**
     * Reports the same event name as the back press.
     */
    override fun onActionLater(origin: String, ad: AdItem?, flowType: String, adPosition: Int) {
        trackingService.trackKycPopup(
            "kyc_tap_back", origin, ad, flowType, adPosition)
    }

    override fun onActionContinue(origin: String, ad: AdItem?, flowType: String, adPosition: Int) {
        trackingService.trackKycPopup(
            "kyc_tap_continue",
            origin, ad, flowType, adPosition)
    }


}
