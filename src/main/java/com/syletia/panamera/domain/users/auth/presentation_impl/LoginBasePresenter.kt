/*
 * Shared login presenter logic: every SMS permission outcome leads to openPhoneLogin, which
 * subclasses override, and the end of authentication fetches profile completion status to choose
 * the next screen. AuthContext is shared with the subclass and carries the login method and
 * new-account flag into routing and tracking. Both services are injected after construction, so
 * they must be set before any callback runs.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl

import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.auth.entity.AuthContext
import com.syletia.panamera.domain.users.login.LoginBaseContract
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.presenter.BasePresenter
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.utils.DateUtils

open class LoginBasePresenter<V : LoginBaseContract.IView>(
    private val postExecutionThread: PostExecutionThread,
    private val fetchProfileStatus: FetchProfileStatus,
    private val authContext: AuthContext
) : BasePresenter<V>(), LoginBaseContract.IActions {

    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException, for example
     * from the permission or authenticationFlowFinished callbacks.
     */
    lateinit var trackingService: TrackingService

    lateinit var userSessionRepository: UserSessionRepository

    /**
     * Holds the profile status subscription that authenticationFlowFinished creates.
     */
    private val subscriptionBag = CompositeDisposable()

    override fun start() {

    }

    override fun smsPermissionAccepted() {
        openPhoneLogin()
    }

    /**
     * Denial and never-ask-again only add a tracking event and then continue to phone login like
     * acceptance.
     */
    override fun smsPermissionDeniedClicked() {
        trackingService.onPermissionDeny("sms_phone", "login")
        openPhoneLogin()
    }

    override fun smsPermissionNeverAskAgainClicked() {
        trackingService.onPermissionNeverAskAgain("sms_phone", "login")
        openPhoneLogin()
    }

    open fun openPhoneLogin() {

    }

    override fun authenticationFlowFinished() {
        // The fetch runs on the io scheduler, and its result is delivered on the post-execution
        // thread so the view can be called directly.
        subscriptionBag.add(
            fetchProfileStatus
                .fetch(true)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { profilesCompletionStatus ->
                        val firstIncompleteStepForRegistration = profilesCompletionStatus.firstIncompleteStepForRegistration
                        // Only new accounts with an incomplete step are sent to profile
                        // completion; an existing user with an incomplete step still gets
                        // defaultAction.
                        if (firstIncompleteStepForRegistration != null && authContext.isNewAccount) {
                            this.view.openProfileCompletionFlow(firstIncompleteStepForRegistration.name)
                        } else {
                            this.view.defaultAction()
                        }
                        // Runs after navigation on both success branches, but not on error.
                        trackingService.pushProfileUpdateOnCT(
                            userSessionRepository.getLoggedUser(),
                            authContext.loginMethod,
                            DateUtils.formatDateToBXP(Date()),
                            authContext.isNewAccount
                        )
                    },
                    {
                        // A failed fetch still lets the user continue, but it skips the profile
                        // tracking push.
                        this.view.defaultAction()
                    }
                )
        )

    }

    override fun authenticationFlowCanceled() {

    }
}
