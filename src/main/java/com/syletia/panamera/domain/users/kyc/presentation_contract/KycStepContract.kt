/*
 * Contract for a single KYC capture step. The view shows a preview for an image path or hides it.
 * Every action carries the step, origin, optional ad, flow type and position, and onImageCapture
 * also passes the captured image path.
 */
package com.syletia.panamera.domain.users.kyc.presentation_contract

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.users.kyc.entity.KycStep

interface KycStepContract {

    interface IView {
        fun showImagePreview(imagePath: String)

        fun hideImagePreview()
    }

    interface Action {
        fun onViewCreated(kycStep: KycStep, origin: String, item: AdItem?, flowType: String, position: Int)

        fun onImageCapture(kycStep: KycStep, origin: String, imagePath: String, item: AdItem?, flowType: String, position: Int)

        fun onStepContinued(kycStep: KycStep, origin: String, item: AdItem?, flowType: String, position: Int)

        fun onStepRetake(kycStep: KycStep, origin: String, item: AdItem?, flowType: String, position: Int)

        fun onBackPress(kycStep: KycStep, origin: String, item: AdItem?, flowType: String, position: Int)
    }
}
