/*
 * Sets up the dialog shown when chatting is held back by KYC, picking texts, image and buttons
 * from the verification status and how far the request count is from a threshold. onViewCreated
 * initializes the views, and setViews then applies one of six layouts, three statuses times below
 * or at the limit.
 */
package com.syletia.panamera.domain.users.kyc.presentation_impl

import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.kyc.presentation_contract.KycRestrictedConversationDialogContract
import olx.com.delorean.domain.entity.KycVerificationStatus
import olx.com.delorean.domain.presenter.BasePresenter

class KycRestrictedConversationDialogPresenter(val trackingService: TrackingService) :
    BasePresenter<KycRestrictedConversationDialogContract.IView>(),
    KycRestrictedConversationDialogContract.IActions {


    fun onViewCreated() {
        view.initializeViews()
    }

    override fun start() {

    }

    /**
     * Each status branch splits on whether kycRequestCount is still below the threshold. Below it,
     * the view gets the number of requests left; at or above it, the threshold text is shown
     * instead. For example, threshold 5 and count 3 passes 2, while count 5 or 7 takes the
     * threshold path, so zero or a negative number is never passed.
     */
    override fun setViews(buyerRestrictedConversationFrictionThreshold: Int, kycRequestCount: Int, kycStatus: String) {
        when (KycVerificationStatus.from(kycStatus)) {

            KycVerificationStatus.PENDING -> {
                if (kycRequestCount < buyerRestrictedConversationFrictionThreshold) {
                    view.setKycPendingChatFrictionDetail(buyerRestrictedConversationFrictionThreshold - kycRequestCount)
                    view.setContinueActionToBtn()
                } else {
                    view.setKycPendingChatFrictionThresholdDetail()
                    // Pending at the limit is the only case that disables both verification and
                    // the continue label.
                    view.disableVerification()
                    view.disableContinueToLabel()
                }
                view.setKycInProgressImage()
            }

            KycVerificationStatus.FAILED -> {
                if (kycRequestCount < buyerRestrictedConversationFrictionThreshold) {
                    view.setKycRejectedChatFrictionDetail(buyerRestrictedConversationFrictionThreshold - kycRequestCount)
                    view.enableContinueToLabel()
                } else {
                    view.setKycRejectedChatFrictionThresholdDetail()
                }
                view.setKycRejectedImage()
                // A failed check offers verifying again whether or not the limit is reached.
                view.setVerifyAgain()
            }

            else -> {
                if (kycRequestCount < buyerRestrictedConversationFrictionThreshold) {
                    view.setKycStartChatFrictionDetail(buyerRestrictedConversationFrictionThreshold - kycRequestCount)
                    view.setKycVerifyImage()
                    view.enableContinueToLabel()
                } else {
                    view.setKycStartChatFrictionThresholdDetail()
                    view.setChatRestrictedImage()
                }
                view.setVerifyNowBtn()
            }
        }
    }


}
