/*
 * Contract for submitting or resending a verification code tied to a phone number.
 */
package app.myads.listeners

interface VerificationPresenter {
    val phoneNumber: String
    fun submitCode(code: String?, isForPhoneUpdate: Boolean)
    val isCodeRequested: Boolean
    fun resendCode(phoneNumber: String, useSMS: Int)
}
