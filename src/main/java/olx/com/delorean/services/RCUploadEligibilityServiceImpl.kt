/*
 * Decides which categories get the RC document upload in My Ads. Outside variant "d" of the A/B
 * test, it answers at once with an empty list. In that variant, it loads the rc_upload feature
 * config on the background scheduler and observes it on the post-execution scheduler. The outcome
 * is pushed into resultSubject: the config's categories when its location filter matches the
 * user's last location, otherwise an empty list on error or mismatch.
 */
package olx.com.delorean.services

import app.services.ServiceLocator
import com.syletia.panamera.domain.common.AsyncResult
import com.syletia.panamera.domain.seller.posting.entity.config.FeatureData
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import io.reactivex.subjects.PublishSubject
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.ABTestService
import olx.com.delorean.domain.service.RCUploadEligibilityService

class RCUploadEligibilityServiceImpl(
    private val abTestService: ABTestService,
    private val userSessionRepository: UserSessionRepository,
    private val backgroundThread: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : RCUploadEligibilityService {
    /**
     * Reused across loads: it is cleared and refilled on each successful config, and this same
     * instance is the one emitted.
     */
    private val selectedCategories: ArrayList<String> = ArrayList()
    /**
     * A PublishSubject does not replay, so only observers subscribed at emission time get the
     * result.
     */
    private val resultSubject = PublishSubject.create<ArrayList<String>>()
    private val featureKey = "rc_upload"

    private fun isRcUploadVariant(): Boolean {
        // The comparison ignores case, so "D" also counts.
        return abTestService.rcDocumentsUploadVariant.equals("d", true)
    }

    private fun loadFeatureData() {
        ServiceLocator.postingFeatureRootConfigRepository
            .value
            .loadFeatureData(featureKey, abTestService.rcDocumentsUploadVariant)
            .subscribeOn(backgroundThread.scheduler)
            .observeOn(postExecutionThread.scheduler)
            .subscribe(createFeatureObserver())
    }

    private fun isLocationUnknown(): Boolean {
        return (userSessionRepository.getLastUserLocation() == null
                || userSessionRepository.getLastUserLocation().placeDescription == null
                || userSessionRepository.getLastUserLocation().placeDescription.levels == null)
    }

    private fun emitEmptyResult() {
        resultSubject.onNext(ArrayList())
    }

    /**
     * loadFeatureData starts before the subject is returned, and the result arrives later on the
     * post-execution scheduler, so the caller must subscribe right away to receive it.
     */
    override fun isMyAdsRCUploadEnabled(): Observable<ArrayList<String>> =
        if (isRcUploadVariant()) {
            loadFeatureData()
            resultSubject
        } else {
            Observable.just(ArrayList())
        }

    private fun createFeatureObserver(): DisposableObserver<AsyncResult<FeatureData>> {
        return object : DisposableObserver<AsyncResult<FeatureData>>() {

            override fun onNext(result: AsyncResult<FeatureData>) {
                // Only the first result is used; disposing also stops the upstream load.
                dispose()
                when (result) {
                    is AsyncResult.Success -> applyFeatureData(result.data)
                    is AsyncResult.Error -> emitEmptyResult()
                }
            }

            override fun onError(e: Throwable) {
                dispose()
                emitEmptyResult()
            }

            override fun onComplete() {
                //NO-OP
            }
        }
    }

    private fun applyFeatureData(data: FeatureData?) {
        // A null payload emits nothing, so subscribers get no value.
        data?.let {
            it.filter.run {
                selectedCategories.clear()
                selectedCategories.addAll(categories)
                if (matchesAnyLocation(this.locationsIds)) {
                    resultSubject.onNext(selectedCategories)
                } else {
                    resultSubject.onNext(ArrayList())
                }
            }
        }
    }

    /**
     * Null or empty ids mean the feature applies everywhere. Otherwise the user location must be
     * known and one of its levels must match: for example, levels 1001 and 2002 with ids ["2002"]
     * match.
     */
    private fun matchesAnyLocation(locationIds: List<String?>?): Boolean {
        return locationIds.isNullOrEmpty()
                || (!isLocationUnknown()
                && locationIds.any { locationId: String? ->
            matchesLocationId(locationId)
        })
    }

    private fun matchesLocationId(featureLocationId: String?): Boolean {
        return userSessionRepository.lastUserLocation.placeDescription.levels.any {
            // Level ids are turned into strings before being compared with the config's ids.
            it.id.toString() == featureLocationId
        }
    }
}
