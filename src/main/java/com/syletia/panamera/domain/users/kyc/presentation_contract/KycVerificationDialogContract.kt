/*
 * Verification dialog contract whose view initialises with or without consent. It can enable or
 * disable the verify-now and later buttons separately. Every action carries origin, an optional
 * ad, flow type and ad position, and onCheckChanged adds the checkbox state.
 */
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

        fun onActionBackPress(origin: String, ad: AdItem?, flowType: String, adPosition: Int)

        fun onActionContinue(origin: String, ad: AdItem?, flowType: String, adPosition: Int)

        fun onActionLater(origin: String, ad: AdItem?, flowType: String, adPosition: Int)

        fun onCheckChanged(checkBoxState: Boolean, origin: String, ad: AdItem?, flowType: String, adPosition: Int)
    }
}
