/*
 * Shared presenter logic for a profile-completion step where a phone number or email is added. It
 * asks the pin-creation use case for a pin for a given method and value, then moves the view on to
 * a fragment that the subclass names. Subclasses supply that fragment name and keep the descriptor
 * from the result, while this class handles the loading indicator, error messages and tracking.
 * Every failure path ends in showError. stop disposes the pin request before the base presenter
 * stops.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl

import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.auth.entity.AuthenticationUserData
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionAddPhoneEmailContract
import java.io.IOException
import olx.com.delorean.domain.entity.exception.PanameraApiException
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.domain.utils.TextUtils

abstract class ProfileCompletionAddPhoneEmailBasePresenter(postExecutionThread: PostExecutionThread,
                                                           fetchProfileStatus: FetchProfileStatus,
                                                           trackingService: TrackingService,
                                                           val linkAccountContext: LinkAccountContext,
                                                           val pinCreationUseCase: PinCreationUseCase,
                                                           val linkAccountResourcesRepository: LinkAccountResourcesRepository,
                                                           threadExecutor: ThreadExecutor) : BaseProfileCompletionPresenter<ProfileCompletionAddPhoneEmailContract.IViewAddPhoneEmailContract>(postExecutionThread, fetchProfileStatus, trackingService, threadExecutor) {
    /**
     * Name of the fragment the view opens after a pin is created. The success path calls it only
     * after setDescriptor, so an implementation can rely on the stored descriptor.
     */
    public abstract fun getProperFragmentName(): String

    override fun canSkipStep(): Boolean = TextUtils.isEmpty(view.getFieldValue()) //skip step if value has not been provided

    /**
     * Receives the descriptor from the pin-creation result, before getProperFragmentName is
     * called.
     */
    public abstract fun setDescriptor(descriptor: String)

    /**
     * The loading indicator shown here is hidden by the success callback or, on any failure, by
     * showError.
     */
    public fun createPinCall(method: String, value: String) {
        view.showLoading()
        pinCreationUseCase.execute(getPinCreationObserver(), PinCreationUseCase.Params.with(method, value))
    }

    /**
     * A new observer is built for each call, and its callbacks send the outcome back through this
     * presenter's view and tracking.
     */
    private fun getPinCreationObserver(): UseCaseObserver<AuthenticationUserData> {
        return object : UseCaseObserver<AuthenticationUserData>() {
            override fun onNext(authenticationUserData: AuthenticationUserData) {
                view.hideLoading()
                // The order matters: the subclass gets the descriptor before getProperFragmentName
                // is evaluated on the next line.
                setDescriptor(authenticationUserData.getDescriptor())
                view.openProperFragment(getProperFragmentName())
                trackingService.profileCompletionAction(getStepName(), "continue")
            }

            /**
             * Network failures show a message from the repository instead of the exception text;
             * API errors show the server's detail, and any other error shows the generic message.
             */
            override fun onNetworkException(networkException: IOException) {
                showError(linkAccountResourcesRepository.getNetworkErrorMessage())
            }

            override fun onPanameraApiException(panameraApiException: PanameraApiException) {
                showError(panameraApiException.getDetail())
            }

            override fun onUnknownException(unknownException: Throwable) {
                showError(linkAccountResourcesRepository.getGenericErrorMessage())
            }
        }
    }

    /**
     * Tracks the error under the current step name, then shows it and clears the loading indicator
     * that createPinCall showed.
     */
    public fun showError(error: String) {
        trackingService.profileCompletionError(getStepName(), error)
        view.showError(error)
        view.hideLoading()
    }

    override fun stop() {
        // The pending pin request is disposed first, then the base presenter's own stop runs.
        pinCreationUseCase.dispose()
        super.stop()
    }
}
