/*
 * Shared base for profile completion steps that edit one text field. performAction reads the field
 * and lets the subclass validate it and copy it onto an empty User, then sends an edit request. On
 * success the observer stores the returned user, marks the step valid and moves on. On failure it
 * sends the message to tracking and the view. start registers this presenter as the validation
 * error listener, and stop disposes the pending edit.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl

import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.common.entity.EditUserRequest
import com.syletia.panamera.domain.users.common.entity.User
import com.syletia.panamera.domain.users.profile.presentation_impl.EditProfileValidationManager
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionAddNameAboutBaseContract
import java.io.IOException
import olx.com.delorean.domain.entity.exception.PanameraApiException
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.interactor.EditProfileUseCase
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.domain.repository.EditProfileResourcesRepository
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.utils.TextUtils

abstract class ProfileCompletionAddNameAboutBasePresenter(
        postExecutionThread: PostExecutionThread,
        fetchProfileStatus: FetchProfileStatus,
        trackingService: TrackingService,
        val userSessionRepository: UserSessionRepository,
        val editProfileUseCase: EditProfileUseCase,
        val editProfileValidationManager: EditProfileValidationManager,
        val editProfileResourcesRepository: EditProfileResourcesRepository,
        threadExecutor: ThreadExecutor
) : BaseProfileCompletionPresenter<ProfileCompletionAddNameAboutBaseContract.IViewAddNameAboutContract>(
        postExecutionThread,
        fetchProfileStatus,
        trackingService,
        threadExecutor
), EditProfileValidationManager.EditProfileErrorListener {

    /**
     * Subclasses put the value on the matching property of the fresh User that performAction
     * builds.
     */
    abstract fun setProfileProperty(user: User, value: String)

    /**
     * Returning false means no request is sent and no loading indicator appears.
     */
    abstract fun isValid(value: String): Boolean

    val editProfileObserver: UseCaseObserver<User>
        get() = object : UseCaseObserver<User>() {

            override fun onNext(t: User) {
                view.hideLoading()
                userSessionRepository.setUser(t)
                // The step is marked valid before openNextStep is called.
                isValidStep = true
                openNextStep()

                // Only the step named "valid_name" pushes the saved name to tracking.
                if ("valid_name" == stepName) {
                    trackingService.pushProfileCompletionNameOnCT(t.name, t.isNameProvided)
                }
            }

            override fun onUnknownException(unknownException: Throwable) {
                showError(editProfileResourcesRepository.genericErrorMessage)
            }

            override fun onPanameraApiException(panameraApiException: PanameraApiException) {
                showError(panameraApiException.detail)
            }

            override fun onNetworkException(networkException: IOException) {
                showError(editProfileResourcesRepository.networkErrorMessage)
            }
        }

    /**
     * An empty field lets the user skip the step.
     */
    override fun canSkipStep(): Boolean = TextUtils.isEmpty(view.getFieldValue())

    override fun performAction() {
        val fieldValue = view.getFieldValue()
        if (isValid(fieldValue)) {
            view.showLoading()
            val user = User()
            setProfileProperty(user, fieldValue)
            editProfileUseCase.execute(editProfileObserver, EditProfileUseCase.Params(
                    userSessionRepository.getUserIdLogged(), EditUserRequest(user, null, null, null)))
        }
    }

    override fun start() {
        super.start()
        editProfileValidationManager.setEditProfileErrorListener(this)
    }

    override fun stop() {
        // Disposes any pending edit before the base class stops.
        editProfileUseCase.dispose()
        super.stop()
    }

    /**
     * Tracks the error under the current step name, shows it, then hides the loading indicator.
     */
    fun showError(error: String) {
        trackingService.profileCompletionError(stepName, error)
        view.showError(error)
        view.hideLoading()
    }

    /**
     * Errors from the validation manager are ignored; these empty methods only satisfy the
     * listener interface.
     */
    override fun nameError(profileErrorType: EditProfileValidationManager.ProfileErrorType) {}
    override fun aboutError(profileErrorType: EditProfileValidationManager.ProfileErrorType) {}

}
