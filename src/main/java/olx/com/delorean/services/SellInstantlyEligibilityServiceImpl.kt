/*
 * Implements SellInstantlyEligibilityService by always answering no. isSellInstantlyEnabled
 * returns a stream that emits a single false and then completes, so every caller sees Sell
 * Instantly as unavailable.
 */
package olx.com.delorean.services

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.ABTestService
import olx.com.delorean.domain.service.SellInstantlyEligibilityService

class SellInstantlyEligibilityServiceImpl(
    abTestService: ABTestService,
    userSessionRepository: UserSessionRepository,
    backgroundThread: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SellInstantlyEligibilityService {

    init {
        PublishSubject.create<Boolean>()
    }

    override fun isSellInstantlyEnabled(): Observable<Boolean> = Observable.just(false)
}
