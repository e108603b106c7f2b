package com.syletia.panamera.domain.users.kyc.presentation_contract

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem

class KycVerificationDialogContract {

    interface IView {

        fun initializeViewsWithoutConsent()

        fun initializeViewsWithConsent()

        fun enableVerifyNowButton()

        fun disableVerifyNowButton()

        fun enableLaterButton()

        fun disableLaterButton()
    }

    interface IAction {

        fun onActionBackPress(adId: String, adItem: AdItem, categoryId: String, cityId: Int)

        fun onActionContinue(adId: String, adItem: AdItem, categoryId: String, cityId: Int)

        fun onActionLater(adId: String, adItem: AdItem, categoryId: String, cityId: Int)

        fun onCheckChanged(isChecked: Boolean, adId: String, adItem: AdItem, categoryId: String, cityId: Int)
    }
}
