/*
 * Presenter for the one-time-code screen. The screen first sets the channel and flow flags through
 * the IActions setters, and start then uses them to choose the image, the call-resend button, the
 * title and the subtitle, and to begin SMS retrieval. The resend actions clear the entered code
 * and ask the view to resend through call, SMS or email, passing a separate attempt counter for
 * each channel. Codes picked up from SMS go straight to the view.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl

import com.syletia.panamera.domain.users.auth.entity.AuthContext
import com.syletia.panamera.domain.users.auth.presentation_contract.OTPAuthContract
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext
import olx.com.delorean.domain.presenter.BasePresenter
import olx.com.delorean.domain.service.ABTestService

class OTPAuthPresenter (var abTestService: ABTestService,
                        var authContext: AuthContext,
                        var loginResourcesRepository: LoginResourcesRepository,
                        var linkAccountContext: LinkAccountContext
) : BasePresenter<OTPAuthContract.IView>(), OTPAuthContract.IActions {

    var isEditProfile: Boolean = false
    var isPostingFlow: Boolean = false
    /**
     * Read from authContext on every access, so it reflects later changes to the context.
     */
    val email: String
        get() = authContext.email
    val phone: String
        get() = authContext.phone
    var isEmail = false
    /**
     * Each counter starts at 1 and is post-incremented, so the first resend on a channel passes 1
     * and the second passes 2.
     */
    private var smsIntent = 1
    private var callIntent = 1
    private var emailIntent = 1
    var descriptor: String = ""

    override fun start() {
        this.view.setUpView()
        val userImage = authContext.userImage

        // The image is shown only for an existing account's plain login; the edit-profile, posting
        // and new-account flows hide it.
        if (userImage != null && !isEditProfile && !isPostingFlow && !authContext.isNewAccount) {
            this.view.setUserImage(userImage)
        } else {
            this.view.hideUserImage()
        }

        // Calling is offered only on the phone channel and only while the A/B flag is on.
        if (!isEmail  && abTestService.isResendCodeByCallEnabled) {
            this.view.showResendCodeByCallButton()
        }

        val title = loginResourcesRepository.getTwoFactorAuthTitle(authContext.isNewAccount, isEditProfile, isPostingFlow)
        val subtitle = loginResourcesRepository.getTwoFactorAuthSubTitle(descriptor)
        this.view.setTitleAndSubtitle(title, subtitle)

        this.view.startSMSRetrieverApi()
    }


    override fun resendCodeByCall() {
        this.view.clearOtp()
        // The current value is passed and then incremented: the first call passes 1 and leaves
        // callIntent at 2.
        this.view.resendCode("call", callIntent++)
    }

    override fun resendCodeBySmsOrEmail() {
        this.view.clearOtp()
        if (isEmail) {
            this.view.resendCode("email", emailIntent++)
        } else {
            // Retrieval is restarted before the SMS resend so that the new code can be picked up;
            // the email path skips this.
            this.view.startSMSRetrieverApi()
            this.view.resendCode("phone", smsIntent++)
        }
    }

    override fun getResendCodeByEmailOrPhoneText(): String {
        return if (isEmail) view.resendCodeByEmailText() else view.resendCodeBySmsText()
    }

    override fun setViaEmail(value: Boolean) {
        isEmail = value
    }

    override fun smsCodeReceived(code: String) {
        this.view.setCode(code)
    }

    override fun setIsEditProfileFlow(value: Boolean) {
        isEditProfile = value
    }

    override fun setIsPostingFlow(value: Boolean) {
        this.isPostingFlow = value
    }

    override fun setDesc(value: String) {
        descriptor = value
    }
}
