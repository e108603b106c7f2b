/*
 * Dialog contract in which setViews receives a friction threshold, a KYC request count and a
 * status string. The view offers start, pending and rejected variants. Each variant has a detail
 * that takes a friction count and a separate threshold detail. The view also sets images and
 * buttons and toggles continue, verification and doc proof views.
 */
package com.syletia.panamera.domain.users.kyc.presentation_contract

class KycRestrictedConversationDialogContract {

    interface IView {

        fun initializeViews()

        fun setKycStartChatFrictionDetail(frictionCount: Int)

        fun setKycStartChatFrictionThresholdDetail()

        fun setKycPendingChatFrictionDetail(frictionCount: Int)

        fun setKycPendingChatFrictionThresholdDetail()

        fun setKycRejectedChatFrictionDetail(frictionCount: Int)

        fun setKycRejectedChatFrictionThresholdDetail()

        fun setKycInProgressImage()

        fun setKycVerifyImage()

        fun setVerifyNowBtn()

        fun setVerifyAgain()

        fun setChatRestrictedImage()

        fun setKycRejectedImage()

        fun setContinueActionToBtn()

        fun enableContinueToLabel()

        fun disableContinueToLabel()

        fun enableVerification()

        fun disableVerification()

        fun enableDocProofView()

    }

    interface IActions {
        fun setViews(buyerRestrictedConversationFrictionThreshold: Int, kycRequestCount: Int, kycStatus: String)
    }
}
