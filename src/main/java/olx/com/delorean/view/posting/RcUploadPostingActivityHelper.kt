/*
 * Decides whether the posting screen should offer RC document upload, and tells the attached
 * activity to show or hide that prompt. An upload needs an A/B variant of b, c or d. It also needs
 * a filter of categories and locations from the "rc_upload" feature config, and a posting draft
 * whose category and the user's last location fall inside that filter. The filter lists start
 * empty and are filled by applyFeatureData, either at once from cached config or later from an
 * asynchronous load started on attach and on ON_START. Until that data arrives, every category
 * check answers false.
 */
package olx.com.delorean.view.posting

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.syletia.panamera.domain.common.AsyncResult
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.seller.posting.entity.config.FeatureData
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository

import app.services.ServiceLocator

import io.reactivex.functions.Consumer

import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.repository.CategorizationRepository
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.ABTestService

class RcUploadPostingActivityHelper(
    private val userSessionRepository: UserSessionRepository,
    categorizationRepository: CategorizationRepository,
    private val postExecutionThread: PostExecutionThread,
    private val backgroundThread: ThreadExecutor,
    private val postingDraftRepository: PostingDraftRepository,
    private val logService: LogService,
    private val abTestService: ABTestService) : LifecycleObserver {
    /**
     * Set by attach and cleared on ON_DESTROY; while it is null, refreshUploadPrompt makes no
     * call.
     */
    private var listener: RcUploadListener? = null
    private val featureName = "rc_upload"
    /**
     * Both lists are replaced together by applyFeatureData and stay empty until feature data is
     * applied.
     */
    private val categories = ArrayList<String>()
    private val locationIds = ArrayList<String>()


    /**
     * Holds the pending feature load; clearing it on ON_STOP disposes that load but lets a later
     * ON_START add a new one.
     */
    private val disposables = CompositeDisposable()

    /**
     * True when either list is empty, so config whose location list is empty is looked up again on
     * every start.
     */
    private fun isFilterEmpty(): Boolean {
        return categories.isEmpty() || locationIds.isEmpty()
    }


    /**
     * Variant strings are compared ignoring case, so "B" and "b" both enable the feature, while
     * any other variant disables it.
     */
    private fun isRcVariantEnabled() = isVariantC() || isVariantB() || isVariantD()

    private fun isVariantC(): Boolean {
        return abTestService.rcDocumentsUploadVariant.equals("c", true)
    }

    private fun isVariantB(): Boolean {
        return abTestService.rcDocumentsUploadVariant.equals("b", true)
    }

    // An empty location filter matches everyone; a missing part of the user's location ends the search.
    private fun isUserLocationInFilter(): Boolean {
        if (locationIds.isEmpty()) return true
        for (locationId in locationIds) {
            val userLocation = userSessionRepository.lastUserLocation ?: break
            val placeDescription = userLocation.placeDescription ?: break
            for (levelZoom in placeDescription.levels ?: break) {
                // Ids are compared as strings, so a filter entry "1000" matches a level whose id
                // prints as 1000.
                if (locationId == levelZoom.id.toString()) {
                    return true
                }
            }
        }
        return false
    }


    // Uses the cached feature data when present, otherwise loads it for the current variant.
    private fun fetchFeatureFilter() {
        // Skips loading when the variant is off or both lists already hold data.
        if (shouldLoadFeatures()) {
            val featureData: FeatureData? = ServiceLocator.postingFeatureRootConfigRepository.value.getFeatureData(featureName)
            if (featureData != null) {
                applyFeatureData(featureData)
            } else {
                // Loads on the background scheduler and delivers on the post-execution scheduler,
                // so applyFeatureData changes the lists on that thread; the current variant is
                // sent with the request.
                disposables.add(ServiceLocator.postingFeatureRootConfigRepository.value
                    .loadFeatureData(featureName, abTestService.rcDocumentsUploadVariant)
                    .subscribeOn(backgroundThread.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : Consumer<AsyncResult<FeatureData>> {
                        override fun accept(featureData: AsyncResult<FeatureData>) {
                            // Error results are only logged, which leaves the lists empty so the
                            // next start tries again.
                            if (featureData is AsyncResult.Success) {
                                applyFeatureData(featureData.data)
                            } else if (featureData is AsyncResult.Error) {
                                logError(featureData.exception!!)
                            }
                        }
                    }))
            }
        }
    }

    private fun shouldLoadFeatures(): Boolean {
        return isRcVariantEnabled() && isFilterEmpty()
    }


    /**
     * Without a draft the answer is false; the checks stop at the first failure, so location is
     * not examined when the variant is off.
     */
    fun isEligibleForRcUpload(): Boolean {
        postingDraftRepository.postingDraft?.let {
            if (isRcVariantEnabled() && isUserLocationInFilter() && isCategoryInFilter(it.categoryId)) {
                return true
            }
        }
        return false
    }

    /**
     * True when the draft's category is one the RC upload feature covers (the car categories).
     */
    fun isCarPosting(): Boolean {
        // False when there is no draft or when the category filter has not loaded yet.
        return postingDraftRepository.postingDraft?.let { isCategoryInFilter(it.categoryId) } ?: false
    }

    /**
     * Variant b makes a draft eligible for upload but does not count as a prompt variant.
     */
    fun isPromptVariant(): Boolean {
        return isVariantD() || isVariantC()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        listener = null
    }


    /**
     * Reloads the filter while it is still empty, including after onStop disposed an unfinished
     * load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        fetchFeatureFilter()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposables.clear()
    }

    /**
     * Adding the observer to an already started activity also delivers ON_START, so the fetch can
     * run from onStart as well as from the call below.
     */
    fun attach(activity: PostingActivity) {
        activity.lifecycle.addObserver(this)
        listener = activity
        fetchFeatureFilter()
    }

    private fun logError(e: Exception) {
        logService.logException(e)
    }

    /**
     * Replaces both lists at once; a null argument leaves the current filter as it was.
     */
    private fun applyFeatureData(featureData: FeatureData?) {
        featureData?.let {
            val filter = it.filter
            categories.clear()
            categories.addAll(filter.categories)
            locationIds.clear()
            locationIds.addAll(filter.locationsIds)
        }
    }

    fun isVariantD(): Boolean {
        return abTestService.rcDocumentsUploadVariant.equals("d", true)
    }

    /**
     * Hides the prompt when there is no draft or the draft is not eligible.
     */
    fun refreshUploadPrompt() {
        if (postingDraftRepository.postingDraft != null) {
            if (isEligibleForRcUpload()) {
                listener?.showRcUpload()
            } else {
                listener?.hideRcUpload()
            }
        } else {
            listener?.hideRcUpload()
        }
    }

    interface RcUploadListener {
        fun showRcUpload()
        fun hideRcUpload()
    }

    /**
     * A filter that has not loaded matches no category; otherwise the category id must equal an
     * entry exactly.
     */
    private fun isCategoryInFilter(categoryId: String): Boolean {
        if (categories.isEmpty()) return false
        return categories.contains(categoryId)
    }
}
