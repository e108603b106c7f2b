/*
 * Saves the chosen language to the logged-in user's profile through EditProfileUseCase. The view
 * is then told to restart the process whether the call succeeds or fails.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl

import com.syletia.panamera.domain.users.common.entity.EditUserRequest
import com.syletia.panamera.domain.users.common.entity.User
import com.syletia.panamera.domain.users.myaccount.presentation_contract.LanguagePickerTransitionContract
import olx.com.delorean.domain.interactor.EditProfileUseCase
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.domain.presenter.BasePresenter
import olx.com.delorean.domain.repository.UserSessionRepository

class LanguagePickerTransitionPresenter(
        val editProfileUseCase: EditProfileUseCase,
        val userSessionRepository: UserSessionRepository
) : BasePresenter<LanguagePickerTransitionContract.View>(), LanguagePickerTransitionContract.Actions {

    override fun start() {}

    override fun setLocaleAtServer(lang: String) {
        // A logged-out user gets no request and no restart, so the view is left as it is.
        if (userSessionRepository.isUserLogged()) {
            editProfileUseCase.execute(object : UseCaseObserver<User>() {

                override fun onNext(t: User) {
                    super.onNext(t)
                    view.restartProcess()
                }

                // The failure is not reported, and the restart runs just as it does on success.
                override fun onError(e: Throwable) {
                    view.restartProcess()
                }
            }, EditProfileUseCase.Params(userSessionRepository.getUserIdLogged(),
                    EditUserRequest(lang)))
        }
    }
}
