package com.syletia.panamera.domain.users.kyc.presentation_contract

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.users.kyc.entity.KycStep

interface KycStepContract {

    interface IView {
        fun showImagePreview(imagePath: String)

        fun hideImagePreview()
    }

    interface Action {
        fun onViewCreated(step: KycStep, adId: String, adItem: AdItem, categoryId: String, cityId: Int)

        fun onImageCapture(step: KycStep, imagePath: String, adId: String, adItem: AdItem, categoryId: String, cityId : Int)

        fun onStepContinued(step: KycStep, adId: String, adItem: AdItem, categoryId: String, cityId : Int)

        fun onStepRetake(step: KycStep, adId: String, adItem: AdItem, categoryId: String, cityId : Int)

        fun onBackPress(step: KycStep, adId: String, adItem: AdItem, categoryId: String, cityId : Int)
    }
}
