/*
 * Declares the view and action callbacks that a one-time-code screen needs for SMS retrieval and
 * for receiving codes.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract

interface OTPAuthBaseContract {
    interface IView {
        fun startSMSRetrieverApi()
        fun clearOtp()
        fun initiateBroadcastReceived()
    }

    interface IAction {
        fun smsCodeReceived(code: String)
    }
}
