/*
 * Supports the autos booking posting screens by loading sell instantly feature settings into
 * category and location lists, filtering car fields before writing them to the posting draft, and
 * building a place from the user's last location. A feature load is tried from init, from
 * attachActivity and on each ON_START, but it proceeds only when isFeatureEnabled is true. An
 * async load is held in the disposables, which ON_STOP clears. attachActivity registers this
 * object as the activity's lifecycle observer and makes the activity the step listener, which
 * ON_DESTROY drops again.
 */
package olx.com.delorean.view.posting

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.services.ServiceLocator
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription
import com.syletia.panamera.domain.common.AsyncResult
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.seller.posting.entity.Field
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow
import com.syletia.panamera.domain.seller.posting.entity.config.FeatureData
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository

import io.reactivex.functions.Consumer
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.repository.CategorizationRepository
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.ABTestService

class AutosBookingPostingActivityHelper(private val userSessionRepository: UserSessionRepository,
                                        private val categorizationRepository: CategorizationRepository,
                                        private val postExecutionThread: PostExecutionThread,
                                        private val backgroundThread: ThreadExecutor,
                                        private val postingDraftRepository: PostingDraftRepository,
                                        private val logService: LogService,
                                        private val abTestService: ABTestService) : LifecycleObserver {

    private var listener: PostingStepListener? = null
    private val categories = mutableListOf<String>()
    private val locationIds = mutableListOf<String>()
    private val disposables = CompositeDisposable()

    private val isFeatureEnabled: Boolean
        get() = false

    /**
     * Uses the repository's cached feature data when present; otherwise it loads the data on the
     * background scheduler, applies a success result on the post-execution scheduler and logs an
     * error result.
     */
    private fun loadSellInstantlyFeature() {
        if (isFeatureEnabled) {
            val featureData = ServiceLocator.postingFeatureRootConfigRepository.value.getFeatureData("sell_instantly")
            if (featureData != null) {
                applyFeatureData(featureData)
            } else {
                val disposable = ServiceLocator.postingFeatureRootConfigRepository.value
                        .loadFeatureData("sell_instantly")
                        .subscribeOn(backgroundThread.scheduler)
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe(object : Consumer<AsyncResult<FeatureData>>{

                            override fun accept(t: AsyncResult<FeatureData>?) {
                                if (t is AsyncResult.Success){
                                    applyFeatureData(t.data)
                                }else if(t is AsyncResult.Error){
                                    logError(t.exception!!)
                                }
                            }
                        })
                // Held so onStop can cancel a load still in flight; clear() leaves the container
                // usable, so the next ON_START can add a new load.
                disposables.add(disposable)
            }
        }
    }

    private fun logError(exception: Exception) {
        logService.logException(exception)
    }

    init {
        loadSellInstantlyFeature()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        listener = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadSellInstantlyFeature()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposables.clear()
    }

    fun attachActivity(activity: PostingActivity) {
        activity.getLifecycle().addObserver(this)
        this.listener = activity

        loadSellInstantlyFeature()
    }

    /**
     * Both lists are replaced, not merged, so repeated loads from init, attachActivity and onStart
     * leave a single copy of each entry. A null argument changes nothing, and a null or empty
     * experiment id skips the A/B test call.
     */
    private fun applyFeatureData(featureData: FeatureData?) {
        featureData?.let {
            val filter = featureData.filter

            categories.clear()
            categories.addAll(filter.categories)

            locationIds.clear()
            locationIds.addAll(filter.locationsIds)

            if (featureData.experiment != null) {
                val id = featureData.experiment!!.id
                if (!id.isNullOrEmpty()) {
                    abTestService.isSellInstantlyEnabled(id)
                }
            }
        }
    }

    private fun isVehicleAttribute(attributeId: String) = attributeId == "make" || attributeId == "model" || attributeId == "variant"

    private fun isNotMileage(attributeId: String) = attributeId != "mileage"

    /**
     * Checks if the fields of choice to be saved are relevant to the category
     * @param fieldName Name of the field to be saved
     * @param fieldId Id of the field to be saved
     * @param categoryFields Fields of the category
     *
     *
     * @return is the Attribute Field relevant;
     * make, model and variant always are, mileage never is, any other field only
     * if exactly one of the category's fields has its name as attribute id
     */
    private fun isFieldRelevant(fieldName: String, fieldId: String, categoryFields: List<Field>): Boolean {

        // Vehicle attributes, mileage and the category lookup are all matched by field name.
        return if (isVehicleAttribute(fieldName)) {
            true
        } else if (isNotMileage(fieldName)) {
            // singleOrNull gives null both when no field matches and when two or more match, so
            // two category fields with attribute id "color" make "color" irrelevant.
            categoryFields.singleOrNull { matchesAttribute(it, fieldName) } != null
        } else {
            false
        }
    }

    private fun matchesAttribute(field: Field, attributeId: String) = field.attributeId == attributeId

    /**
     * Replaces any listener set by attachActivity with the given activity before reporting the
     * step to it.
     */
    fun navigateToStep(currentStep: PostingFlow.PostingFlowStep, categoryId: String, activity: PostingActivity) {
        listener = activity
        listener?.onStepChanged(currentStep)
    }

    /**
     *
     * @param fields car fields keyed by field name
     * Saves the car fields to the posting draft, while filtering out any irrelevant fields for the category
     */
    fun saveCarFields(fields: MutableMap<String, CarAttributeValue>) {
        val postingDraft = postingDraftRepository.postingDraft
        // A current posting draft is required; the !! throws when the repository has none.
        val categoryFields = categorizationRepository.getFieldsForPost(postingDraft!!.categoryId)
        // The map is keyed by the field name, as in the given fields, e.g. make and model give
        // keys "make" and "model".
        val relevantCarFields = fields
                .filter { (fieldName, attributeValue) -> isFieldRelevant(fieldName, attributeValue.id, categoryFields) }
                .map { (fieldName, attributeValue) -> fieldName to CarAttributeMapper.toAdAttribute(attributeValue) }
                .toMap()

        // If no field passes the filter, the draft keeps its old fields and nothing is saved;
        // otherwise the filtered map replaces the draft's fields entirely. Example: with make,
        // mileage and color given and one category field of attribute id color, make and color are
        // saved.
        if (relevantCarFields.isNotEmpty()) {
            postingDraft.fields = relevantCarFields
            postingDraftRepository.updatePostingDraft(postingDraft)
        }
    }

    /**
     * Returns null when the session has no last user location; otherwise it builds a place whose
     * coordinates fall back to 0.0 when that location carries none.
     */
    fun getLastPlaceDescription(): PlaceDescription? {
        var placeDescriptions: PlaceDescription? = null
        val postingDraft = postingDraftRepository.postingDraft
        val category_name = postingDraft?.categoryId
        val lastUserLocation = userSessionRepository.lastUserLocation
        if (lastUserLocation != null) {
            var lat = 0.0
            var lon = 0.0
            if (lastUserLocation.location != null) {
                lat = lastUserLocation.location.latitude
                lon = lastUserLocation.location.longitude
            }
            var cityId: Long? = null
            if (lastUserLocation.placeDescription != null) {
                cityId = lastUserLocation.placeDescription.id
                // cityId starts as the place's own id and is overwritten by each level whose type
                // equals CITY, ignoring case, so the last such level wins and no match keeps the
                // place id.
                for (level in lastUserLocation.placeDescription.levels) {
                    if (level.type.equals("CITY", true)) {
                        cityId = level.id
                    }
                }
            }
            placeDescriptions = PlaceDescription(cityId, lastUserLocation.locationName,
                    lat, lon, lastUserLocation.placeDescription?.nameAndParentV2)
        }
        return placeDescriptions
    }

    /**
     * Implemented by the activity given to attachActivity or navigateToStep, which receives each
     * step change.
     */
    interface PostingStepListener {
        fun onStepChanged(step: PostingFlow.PostingFlowStep)
    }
}
