/*
 * Defines both sides of the one-time-code screen: IView is what the presenter drives (setup, code
 * entry, titles, user image, resend buttons, errors), and IActions is what the screen calls back
 * with, including flag setters that the presenter reads in start.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract

interface OTPAuthContract {

    interface IView {
        fun setUpView()
        fun clearOtp()
        /**
         * intent is a per-channel attempt counter that the presenter starts at 1 and increments on
         * each resend.
         */
        fun resendCode(sendBy: String, intent: Int)
        fun goBack()
        fun setCode(code: String)
        fun setUserImage(image: String)
        fun hideUserImage()
        fun setTitleAndSubtitle(title: String, subtitle: String)
        fun resendCodeBySmsText(): String
        fun resendCodeByEmailText(): String
        fun showResendCodeByCallButton()
        fun initiateBroadcastReceived()
        fun invalidOtpError(value: String?)
        fun startSMSRetrieverApi()
    }

    interface IActions {
        fun resendCodeByCall()
        fun resendCodeBySmsOrEmail()
        fun getResendCodeByEmailOrPhoneText(): String
        fun setViaEmail(value: Boolean)
        fun smsCodeReceived(code: String)
        fun setIsEditProfileFlow(value: Boolean)
        fun setIsPostingFlow(value: Boolean)
        fun setDesc(value: String)
    }

}
