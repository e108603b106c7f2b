/*
 * Contract for the KYC upload flow. The action side batches an ad's steps for uploading and reacts
 * to a retry being confirmed or cancelled. The view shows step fragments by index out of a total,
 * retry popups, loading states, a camera permission request, onboarding, and success or failure
 * outcomes.
 */
package com.syletia.panamera.domain.users.kyc.presentation_contract

import com.syletia.panamera.domain.users.common.entity.User
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycUploadPresenter
import olx.com.delorean.domain.entity.KycStepsWrapper

interface KycContract {

    interface IView {
        fun showInitialFragment(stepsWrapper: KycStepsWrapper, index: Int, total: Int)

        fun showNextKycFragment(stepsWrapper: KycStepsWrapper, index: Int, total: Int)

        fun showRetryPopup(failure: KycUploadPresenter.Failure)

        fun askForCameraPermission()

        fun showKycOnboarding()

        fun notifyKycFailed()

        fun notifyKycFailedInternal()

        fun hideLoading()

        fun showLoading()

        fun notifyKycSuccessful(user: User)
    }

    interface IAction {
        fun batchForUploading(adId: String, stepsWrapper: KycStepsWrapper)
        fun onRetryConfirmed(failure: KycUploadPresenter.Failure)
        fun onRetryCancelled(failure: KycUploadPresenter.Failure)
    }
}
