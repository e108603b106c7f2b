/*
 * Drives the second verification step of account linking for the logged-in user. The entered code
 * is stored in the shared link context, and a successful PIN validation yields a challenger token
 * that is used to link the account. The observers chain this flow: validation success starts the
 * link use case with a fresh link observer, and link success saves the user and opens the next
 * step. Failures become view messages, open the merge screen or go to the subclass's
 * linkAccountError, and stop disposes all three use cases.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl

import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.auth.entity.AuthenticationUserData
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase
import com.syletia.panamera.domain.users.common.entity.User
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.BaseVerificationContract
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.BaseVerificationStepTwoContract
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase

import java.io.IOException

import olx.com.delorean.domain.entity.exception.PanameraApiException
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.domain.presenter.BasePresenter
import olx.com.delorean.domain.repository.UserSessionRepository

abstract class BaseVerificationStepTwoPresenter<T : BaseVerificationStepTwoContract.IView>(
    val linkAccountContext: LinkAccountContext,
    val trackingService: TrackingService,
    val linkAccountResourcesRepository: LinkAccountResourcesRepository,
    val userSessionRepository: UserSessionRepository,
    val pinValidationUseCase: PinValidationUseCase,
    val linkAccountUseCase: LinkAccountUseCase,
    val pinCreationUseCase: PinCreationUseCase
) : BasePresenter<T>(), BaseVerificationContract.IActions {


    /**
     * Sent unchanged as the verification type of the link request that starts after a successful
     * PIN validation.
     */
    var verificationType: String = ""
    /**
     * Passed to sign-in completion tracking when the link succeeds.
     */
    var socialNetworkType: String = ""

    /**
     * Receives the user's entered code and keeps it in the shared link context before
     * performAction runs, so an override of performAction can read it from there.
     */
    override fun fieldChanged(secret: String) {
        linkAccountContext.code = secret
        performAction()
    }

    /**
     * Builds a new observer on each call; it is open so a subclass can replace how the link result
     * is handled.
     */
    open fun getLinkAccountObserver(): UseCaseObserver<User> {
        return object : UseCaseObserver<User>() {
            override fun onNetworkException(networkException: IOException) {
                linkAccountError(linkAccountResourcesRepository.networkErrorMessage)
            }

            override fun onPanameraApiException(panameraApiException: PanameraApiException) {

                // API error keys are matched case-insensitively here: phone_account_in_use opens
                // the merge screen marked not valid to merge, account_merge_valid opens it marked
                // valid, and any other key shows the API detail through linkAccountError.
                if ("phone_account_in_use".equals(panameraApiException.key, ignoreCase = true)) {
                    openMergeAccountScreen(false)
                } else if ("account_merge_valid".equals(panameraApiException.key, ignoreCase = true)) {
                    openMergeAccountScreen(true)
                } else {
                    linkAccountError(panameraApiException.detail)
                }

            }

            override fun onUnknownException(unknownException: Throwable) {
                linkAccountError(linkAccountResourcesRepository.genericErrorMessage)
            }

            override fun onNext(user: User) {
                // On success the sign-in is tracked with socialNetworkType, the returned user
                // replaces the session user, and the view moves to the next step.
                trackingService.verifySignInComplete(socialNetworkType)
                userSessionRepository.setUser(user)
                view.openNextStep()
            }
        }
    }

    /**
     * Handles the result of creating a new PIN: success hides loading and shows the resend-code
     * text, while every failure goes through validatePinError.
     */
    open fun getPinCreationObserver(): UseCaseObserver<AuthenticationUserData> {
        return object : UseCaseObserver<AuthenticationUserData>() {
            override fun onNetworkException(networkException: IOException) {
                validatePinError(linkAccountResourcesRepository.networkErrorMessage)
            }

            override fun onPanameraApiException(panameraApiException: PanameraApiException) {
                validatePinError(panameraApiException.detail)
            }

            override fun onNext(authenticationUserData: AuthenticationUserData) {
                view.hideLoading()
                view.showSnackBarText(linkAccountResourcesRepository.resendCodeText)
            }

            override fun onUnknownException(unknownException: Throwable) {
                validatePinError(linkAccountResourcesRepository.genericErrorMessage)
            }
        }
    }

    open fun getPinValidationObserver(): UseCaseObserver<AuthenticationUserData> {
        return object : UseCaseObserver<AuthenticationUserData>() {

            override fun onNetworkException(networkException: IOException) {
                validatePinError(linkAccountResourcesRepository.networkErrorMessage)
            }

            override fun onPanameraApiException(panameraApiException: PanameraApiException) {
                // Unlike the link observer, this key is compared case-sensitively; only
                // INVALID_SECRET is shown as an inline OTP error, and other API errors become a
                // snackbar.
                if ("INVALID_SECRET" == panameraApiException.key) {
                    showOtpError(panameraApiException.detail)
                } else {
                    validatePinError(panameraApiException.detail)
                }
            }

            override fun onUnknownException(unknownException: Throwable) {
                validatePinError(linkAccountResourcesRepository.genericErrorMessage)
            }

            override fun onNext(authenticationUserData: AuthenticationUserData) {

                // The token is stored in the shared context and also passed directly to the link
                // request, which starts only here, so linking always follows a validated PIN.
                linkAccountContext.challengerToken = authenticationUserData.token

                linkAccountUseCase.execute(
                    getLinkAccountObserver(),
                    LinkAccountUseCase.Params.with(
                        userSessionRepository.userIdLogged,
                        verificationType,
                        authenticationUserData.token
                    )
                )
            }
        }
    }


    /**
     * Subclasses decide how a link failure is shown; the message is either a resource text or the
     * API detail.
     */
    protected abstract fun linkAccountError(message: String)

    /**
     * Records in the shared link context whether the merge was reported valid: true for
     * account_merge_valid, false for phone_account_in_use.
     */
    protected open fun openMergeAccountScreen(validToMergeAccount: Boolean) {
        view.hideLoading()
        view.openMergeAccount()
        linkAccountContext.isValidToMergeAccount = validToMergeAccount
    }

    /**
     * The base behaviour only shows loading; fieldChanged calls it after storing the code, and as
     * an override it stays open to subclasses.
     */
    override fun performAction() {
        view.showLoading()
    }

    /**
     * Tracks the error under the verification category, marks the entered code invalid in the
     * view, then stops the loading indicator.
     */
    protected open fun showOtpError(error: String) {
        trackingService.verifyErrors("verification", error)
        view.invalidOtpError(error)
        view.hideLoading()
    }

    /**
     * All three use cases this presenter runs are disposed before the base presenter stops.
     */
    override fun stop() {
        pinValidationUseCase.dispose()
        pinCreationUseCase.dispose()
        linkAccountUseCase.dispose()
        super.stop()
    }

    /**
     * Shared failure path for PIN creation and validation: tracks the error under the verification
     * category, hides loading and shows the message as a snackbar.
     */
    protected open fun validatePinError(error: String) {
        trackingService.verifyErrors("verification", error)
        view.hideLoading()
        view.showSnackBarText(error)
    }

}
