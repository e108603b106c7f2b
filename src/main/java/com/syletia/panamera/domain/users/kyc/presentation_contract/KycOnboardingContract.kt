/*
 * Onboarding screen contract. The view only animates, and each user action or screen show is
 * reported with its origin and an optional ad.
 */
package com.syletia.panamera.domain.users.kyc.presentation_contract

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem

class KycOnboardingContract {

    interface IView {
        fun startAnimation()
    }

    interface IAction {
        fun onActionCross(origin: String, item: AdItem?)
        fun onActionBack(origin: String, item: AdItem?)
        fun onActionContinue(origin: String, item: AdItem?)
        fun onActivityShow(origin: String, item: AdItem?)
    }
}
