/*
 * Declares the two sides of a social-link screen. Through IActions, success or failure messages
 * reach the presenter. Through IView, the presenter closes the screen with a result or a cancel
 * message, reads error texts and drives sign-in, sign-out and Facebook setup.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_contract

import com.syletia.panamera.domain.users.common.entity.User

interface SocialLinkBaseContract {
    interface IActions {
        fun onError(message: String)

        fun onSuccess(message: String)
    }

    interface IView {
        fun closeActivityAndSetResult(user: User)

        fun closeActivityAndSetResultCancel(message: String)

        fun closeActivityAndSetResultOk()

        val genericErrorMessage: String

        val networkErrorMessage: String

        fun signIn()

        fun signOut()

        fun performAction()

        fun initializeFacebook()

        fun closeActivity()
    }
}
