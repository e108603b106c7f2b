/*
 * Reports each step of the KYC capture flow to the tracking service, passing step, origin, ad
 * item, flow type and position through unchanged. Two handlers also drive the view: a capture
 * shows a preview of the image path and a retake hides it. A preview therefore stays up from a
 * capture until the next retake.
 */
package com.syletia.panamera.domain.users.kyc.presentation_impl

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.kyc.entity.KycStep
import com.syletia.panamera.domain.users.kyc.presentation_contract.KycStepContract
import olx.com.delorean.domain.presenter.BasePresenter

class KycStepPresenter(val trackingService: TrackingService) : BasePresenter<KycStepContract.IView>(), KycStepContract.Action {

    override fun onImageCapture(kycStep: KycStep, origin: String, imagePath: String, item: AdItem?, flowType: String, position: Int) {
        // The capture is tracked before the preview is shown, so it is recorded even if showing
        // the image fails.
        trackingService.trackKycStepCapture(origin, kycStep, item, flowType, position)

        view.showImagePreview(imagePath)
    }

    override fun onBackPress(kycStep: KycStep, origin: String, item: AdItem?, flowType: String, position: Int) {
        trackingService.trackKycStepBack(origin, kycStep, item, flowType, position)
    }

    override fun onStepContinued(kycStep: KycStep, origin: String, item: AdItem?, flowType: String, position: Int) {
        trackingService.trackKycStepContinue(origin, kycStep, item, flowType, position)
    }

    /**
     * Creating the step view counts as a show event and changes no view state.
     */
    override fun onViewCreated(kycStep: KycStep, origin: String, item: AdItem?, flowType: String, position: Int) {
        trackingService.trackKycStepShow(origin, kycStep, item, flowType, position)
    }

    override fun onStepRetake(kycStep: KycStep, origin: String, item: AdItem?, flowType: String, position: Int) {
        trackingService.trackKycStepRetake(origin, kycStep, item, flowType, position)

        // The preview shown by onImageCapture is hidden here so that another image can be
        // captured.
        view.hideImagePreview()
    }

    override fun start() {

    }
}
