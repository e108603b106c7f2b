/*
 * Provides the shared result handling for social account linking screens, turning the link use
 * case's outcome into a closed screen. Any failure first runs the subclass's logout and then
 * closes the screen as cancelled with a message. Success stores the returned user in the session,
 * returns it as the screen result and pushes a profile-update tracking event.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl

import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.common.entity.User
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.SocialLinkBaseContract

import java.io.IOException

import olx.com.delorean.domain.entity.exception.PanameraApiException
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.domain.presenter.BasePresenter
import olx.com.delorean.domain.repository.UserSessionRepository

abstract class SocialLinkBasePresenter(val userSessionRepository: UserSessionRepository,
                                       val trackingService: TrackingService):
    BasePresenter<SocialLinkBaseContract.IView>(), SocialLinkBaseContract.IActions {

    fun getLinkAccountObserver(): UseCaseObserver<User> {
        return object : UseCaseObserver<User>() {

            override fun onNetworkException(networkException: IOException) {
                // Each failure logs out before closing; the cancel message is the view's network
                // text here, and the API detail or the view's generic text in the other handlers.
                logout()
                view.closeActivityAndSetResultCancel(view.networkErrorMessage)
            }

            override fun onPanameraApiException(panameraApiException: PanameraApiException) {
                logout()
                view.closeActivityAndSetResultCancel(panameraApiException.detail)
            }

            override fun onUnknownException(unknownException: Throwable) {
                logout()
                view.closeActivityAndSetResultCancel(view.genericErrorMessage)
            }

            override fun onNext(user: User) {
                userSessionRepository.setUser(user)
                view.closeActivityAndSetResult(user)
                // Tracking runs after the screen is told to close, using the user just saved to
                // the session.
                trackingService.pushEditProfileUpdateOnCT(user)
            }
        }
    }

    abstract fun logout()

    /**
     * Read from the session repository on every access, so it always reflects the current login.
     */
    val userIdLogged : String
        get() = userSessionRepository.userIdLogged

}
