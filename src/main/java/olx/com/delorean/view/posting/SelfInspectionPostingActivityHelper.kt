/*
 * Routes the posting flow either to a self inspection step or on to the caller's next step,
 * depending on an A/B variant, the user's last location and the ad's category. The category and
 * location filter comes from the "self_inspection" feature config, read from cache or loaded
 * asynchronously and applied into two lists. Loading is attempted at construction, on attach and
 * on every ON_START, each time without checking whether the lists are already filled. routeStep is
 * the entry point: it asks isCategoryEligible and then calls the attached listener, which is
 * dropped on ON_DESTROY.
 */
package olx.com.delorean.view.posting

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.syletia.panamera.domain.common.AsyncResult
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow
import com.syletia.panamera.domain.seller.posting.entity.config.FeatureData

import app.services.ServiceLocator

import io.reactivex.functions.Consumer

import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.ABTestService

class SelfInspectionPostingActivityHelper(
    private val userSessionRepository: UserSessionRepository,
    private val postExecutionThread: PostExecutionThread,
    private val backgroundThread: ThreadExecutor,
    private val logService: LogService,
    private val abTestService: ABTestService) : LifecycleObserver {
    /**
     * Set by attach; while it is null, routeStep makes no call at all.
     */
    private var listener: SelfInspectionListener? = null
    private val enabledCategories = ArrayList<String>()
    private val locationIds = ArrayList<String>()
    /**
     * Holds loads still in flight; cleared on ON_STOP so a stopped screen receives no late result.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts loading before any activity is attached, so cached data can already be in place for
     * the first routeStep call.
     */
    init {
        loadFeatures()
    }

    private fun isCategoryEnabled(category: String): Boolean {
        // Until feature data is applied no category is enabled, so routeStep goes to showNextStep.
        return if (enabledCategories.isEmpty())
            false.also { logService.log("self_inspection enabledCategories empty")}
        else
            enabledCategories.contains(category).also { logService.log("self_inspection category matched $category")}
    }

    private fun loadFeatures() {
        val featureData = ServiceLocator.postingFeatureRootConfigRepository.value
            .getFeatureData(FEATURE_NAME)
        if (featureData != null) {
            applyFeatureData(featureData)
        } else {
            // Unlike the cached path, this result arrives later on the post-execution scheduler,
            // and eligibility checks made before then see empty lists.
            disposables.add(ServiceLocator.postingFeatureRootConfigRepository.value
                .loadFeatureData(FEATURE_NAME)
                .subscribeOn(backgroundThread.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe(object : Consumer<AsyncResult<FeatureData>> {
                    override fun accept(featureData: AsyncResult<FeatureData>) {
                        if (featureData is AsyncResult.Success) {
                            applyFeatureData(featureData.data)
                        } else if (featureData is AsyncResult.Error) {
                            // Errors are only logged, and the filter lists keep their previous
                            // contents.
                            logError(featureData.exception!!)
                        }
                    }
                }))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        listener = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadFeatures()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposables.clear()
    }

    fun attach(activity: PostingActivity) {
        activity.lifecycle.addObserver(this)
        // Adding the observer to an already started activity also delivers ON_START, so
        // loadFeatures may run from onStart as well as from the call below.
        listener = activity
        loadFeatures()
    }

    private fun isLocationEligible(): Boolean {
        // An empty location list places no restriction on location.
        return if (locationIds.isEmpty()) {
            logService.log("self_inspection empty location ids")
            true
        } else {
            logService.log("self_inspection $locationIds")
            for (location in locationIds) {
                val userLocation = userSessionRepository.lastUserLocation
                val levels = userLocation?.placeDescription?.levels

                // Without a known user location the search stops here.
                if (levels == null) {
                    logService.log("self_inspection user location not found")
                    break
                }
                // Ids are compared as strings, so a filter entry "1000" matches a level whose id
                // prints as 1000.
                if (levels.any { location == it.id.toString() }) {
                    logService.log("self_inspection user location matched")
                    return true
                }
            }
            false
        }
    }


    private fun logError(e: Exception) {
        logService.logException(e)
    }

    private fun applyFeatureData(featureData: FeatureData?) {
        featureData?.let {
            val filter = it.filter
            enabledCategories.clear()
            enabledCategories.addAll(filter.categories)
            locationIds.clear()
            locationIds.addAll(filter.locationsIds)
        }
    }

    interface SelfInspectionListener {
        fun showSelfInspection(origin: String)
        fun showNextStep(nextStep: PostingFlow.PostingFlowStep)
    }

    /**
     * currentStep is passed back unchanged, and the listener decides which step follows it.
     */
    fun routeStep(currentStep: PostingFlow.PostingFlowStep, categoryId: String, origin: String) {
        if (isCategoryEligible(categoryId)) {
            listener?.showSelfInspection(origin)
        } else {
            listener?.showNextStep(currentStep)
        }
    }

    fun isCategoryEligible(categoryId: String): Boolean {
        // Checks run left to right and stop at the first failure, so outside variant b neither
        // location nor category is checked or logged.
        return isVariantEnabled() && isLocationEligible() && isCategoryEnabled(categoryId)
    }

    private fun isVariantEnabled(): Boolean {
        // The comparison ignores case, so "B" also enables the feature.
        return abTestService.getAutosSelfInspectionVariant().equals(VARIANT_B, true)
    }

    companion object {
        private const val FEATURE_NAME = "self_inspection"
        private const val VARIANT_B = "b"
    }
}
