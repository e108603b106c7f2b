package com.syletia.panamera.domain.users.kyc.presentation_contract

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem

class KycOnboardingContract {

    interface IView {
        fun startAnimation()
    }

    interface IAction {
        fun onActionCross(adId: String, adItem: AdItem)
        fun onActionBack(adId: String, adItem: AdItem)
        fun onActionContinue(adId: String, adItem: AdItem)
        fun onActivityShow(adId: String, adItem: AdItem)
    }
}
