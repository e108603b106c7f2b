/*
 * Logs the user out everywhere and also discards any saved posting draft, exposed as a tracked use
 * case that emits a Boolean.
 */
package com.syletia.panamera.domain.users.auth.usecase

import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository
import io.reactivex.Observable
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.interactor.TrackedUseCase
import olx.com.delorean.domain.repository.UserLoginRepository

class LogoutAllUseCase(val threadExecutor: ThreadExecutor,
                       val postExecutionThread: PostExecutionThread,
                       val userLoginRepository: UserLoginRepository,
                       val postingDraftRepository: PostingDraftRepository)
    : TrackedUseCase<Boolean, LogoutAllUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * clearPostingDraft runs as soon as this method is called, outside the returned stream, so
     * whatever logoutAll later emits or fails with does not undo or skip it. Params is never read
     * and may be null.
     */
    override fun buildUseCaseObservable(params: Params?): Observable<Boolean> {
        postingDraftRepository.clearPostingDraft()
        return userLoginRepository.logoutAll()
    }

    /**
     * Empty marker type; the use case takes no inputs.
     */
    class Params
}
