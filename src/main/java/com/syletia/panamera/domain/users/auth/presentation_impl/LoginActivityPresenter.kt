/*
 * Login screen presenter that shows its fragment on start and handles phone login, recording the
 * method on the shared AuthContext before tracking and navigating.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl

import com.syletia.panamera.domain.users.auth.entity.AuthContext
import com.syletia.panamera.domain.users.login.LoginBaseContract
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus
import olx.com.delorean.domain.executor.PostExecutionThread

class LoginActivityPresenter(
    postExecutionThread: PostExecutionThread,
    fetchProfileStatus: FetchProfileStatus,
    private val authContext: AuthContext
) : LoginBasePresenter<LoginBaseContract.IView>(postExecutionThread, fetchProfileStatus, authContext) {

    override fun start() {
        this.view.initFragment()
    }

    override fun openPhoneLogin() {
        // Set before tracking so that the sign-in start event and the later profile push in
        // authenticationFlowFinished both report phone.
        authContext.loginMethod = "phone"
        trackingService.loginSignInStart(authContext.loginMethod)
        this.view.openPhoneLogin()
    }
}
