/*
 * Decides whether the posting flow should show the price recommendation step. The decision uses an
 * A/B variant, the user's last location and the allowed category and location filters. On
 * lifecycle start the "price-prediction" feature config is fetched on the background scheduler,
 * and the result is handled on the post-execution scheduler. applyFeatureData copies that config
 * into the filter lists and params. tryShowRecommendation then checks these lists, reorders the
 * price and location steps and tells the listener the step is ready. onStop cancels a pending
 * load, and onDestroy drops the listener.
 */
package olx.com.delorean.view.posting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.services.ServiceLocator
import com.syletia.panamera.domain.common.AsyncResult
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow
import com.syletia.panamera.domain.seller.posting.entity.config.FeatureData
import io.reactivex.disposables.CompositeDisposable
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.repository.CategorizationRepository
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.ABTestService

class PriceRecommendationHelper(private val userSessionRepository: UserSessionRepository,
                                categorizationRepository: CategorizationRepository,
                                private val postExecutionThread: PostExecutionThread,
                                private val backgroundThread: ThreadExecutor,
                                private val logService: LogService,
                                private val abTestService: ABTestService) : LifecycleObserver {


    interface PostingFlowListener {
        fun onStepReady(step: PostingFlow.PostingFlowStep)
    }

    private val categories = mutableListOf<String>()
    private val locationIds =  mutableListOf<String>()
    private val excludedLocationIds =  mutableListOf<String>()
    /**
     * Params from the last loaded config. They are replaced on each successful load.
     */
    val params =  mutableListOf<String>()

    private var listener: PostingFlowListener? = null

    private val disposables = CompositeDisposable()

    /**
     * The filter counts as empty if either list is empty, so loading repeats on each start until
     * both have entries.
     */
    private fun isFilterEmpty() = categories.isEmpty() || locationIds.isEmpty()
    /**
     * Variant "a", compared without regard to case, is the control group and never sees
     * recommendations.
     */
    private fun isNotControlVariant() = !abTestService.priceRecommendationExperimentVariant.equals("a", ignoreCase = true)

    fun attachTo(activity: PostingActivity) {
        activity.lifecycle.addObserver(this)
        listener = activity
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        listener = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (shouldLoadFeature()) {
            loadFeatureData()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Cancels an unfinished load. Since the filters are then still empty, the next onStart
        // requests the config again.
        disposables.clear()
    }


    private fun loadFeatureData() {
        val postingFeatureRootConfigRepository = ServiceLocator.postingFeatureRootConfigRepository.value
        disposables.add(postingFeatureRootConfigRepository.loadFeatureData("price-prediction")
                .subscribeOn(backgroundThread.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe { result ->
                    when (result) {
                        is AsyncResult.Success -> {
                            applyFeatureData(result.data)
                        }
                        is AsyncResult.Error -> {
                            // A failed load is only logged, and the filters keep their earlier
                            // contents.
                            handleError(result.exception!!)
                        }
                    }
                }
        )
    }

    private fun shouldLoadFeature(): Boolean {
        return isNotControlVariant() && isFilterEmpty()
    }

    private fun handleError(exception: Exception) {
        logService.logException(exception)
    }

    private fun applyFeatureData(data: FeatureData?) {
        // A null payload leaves all the lists unchanged.
        data?.let { featureData ->
            val filter = featureData.filter
            categories.clear()
            categories.addAll(filter.categories)
            locationIds.clear()
            locationIds.addAll(filter.locationsIds)
            // Excluded ids and params are replaced as well.
            excludedLocationIds.clear()
            filter.excludedLocationIds?.let {
                excludedLocationIds.addAll(it)
            }
            params.clear()
            params.addAll(featureData.data.params)
        }
    }

    fun tryShowRecommendation(currentStep: PostingFlow.PostingFlowStep, postingFlowManager: PostingFlowManager, categoryId: String, activity: PostingActivity, priceFirst: Boolean, locationFirst: Boolean): Boolean {
        // The listener is set here as well, so notifying works even without attachTo.
        listener = activity
        // Variant, location and category must all pass. When they do, the step order is changed
        // and the current step is reported, and the method returns true.
        if (isNotControlVariant() && isLocationAllowed() && isCategoryAllowed(categoryId)) {
            postingFlowManager.reorderPriceAndLocationAfterPost(priceFirst, locationFirst)
            listener?.onStepReady(currentStep)
            return true
        }
        return false
    }

    /**
     * With no categories loaded, no category qualifies.
     */
    private fun isCategoryAllowed(categoryId: String) = if (categories.isEmpty())
            false
        else
            categories.contains(categoryId)


    /**
     * Returns false when there is no last location or it has no levels. Level ids are compared as
     * strings against the loaded lists. An exclusion match on any level wins first. Then an empty
     * allow list accepts the location, and otherwise some level must match. For example, levels 1,
     * 10 and 100 are rejected when "10" is excluded, even if "1" is allowed.
     */
    private fun isLocationAllowed() = userSessionRepository.lastUserLocation
            ?.placeDescription
            ?.levels
            ?.let {
                if (excludedLocationIds.isNotEmpty()) {
                    for (excludedLocationId in excludedLocationIds) {
                        for (level in userSessionRepository.lastUserLocation.placeDescription.levels) {
                            if (excludedLocationId == level.id.toString()) {
                                return@let false
                            }
                        }
                    }
                }
                if (locationIds.isEmpty()) {
                    return@let true
                } else {
                    for (locationId in locationIds) {
                        for (level in userSessionRepository.lastUserLocation.placeDescription.levels) {
                            if (locationId == level.id.toString()) {
                                return@let true
                            }
                        }
                    }
                }
                false
            } ?: false
}
