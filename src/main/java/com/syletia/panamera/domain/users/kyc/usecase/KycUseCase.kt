/*
 * Submits a KYC request for the user who is logged in at the time the observable is built. The
 * user id is read from the session repository on each build, and the profile repository receives
 * it together with the request and returns the resulting User stream, which runs on the given
 * executor threads.
 */
package com.syletia.panamera.domain.users.kyc.usecase

import com.syletia.panamera.domain.users.common.entity.User
import com.syletia.panamera.domain.users.kyc.entity.KycRequest

import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.interactor.TrackedUseCase
import olx.com.delorean.domain.repository.ProfileRepository
import olx.com.delorean.domain.repository.UserSessionRepository

class KycUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    val repository: ProfileRepository,
    val userSessionRepository: UserSessionRepository) :
    TrackedUseCase<User, KycRequest>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(request: KycRequest) =
        repository.makeKycRequest(userSessionRepository.userIdLogged, request)

}
