/*
 * Drives the meeting-location screen: it loads the places near the current advert, keeps the
 * meeting's center in step with them, and sends an analytics event for each step. loadPlaces
 * either re-posts a cached place or runs the locations use case with an observer from
 * createPlaceCallback. That observer's success path picks a center, publishes the place and caches
 * it. The meeting info behind meetingInfoUseCase is the shared state: selectCenter and
 * selectCenterFromPlace write its center, and the tracking methods read its center and
 * conversation. Each track method starts from the current advert's tracking-parameter map and sets
 * its own keys on it before calling the analytics tracker.
 */
package com.solrarel.ragnarok.meeting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.domain.entity.meeting.Place
import com.solrarel.ragnarok.domain.meeting.interactor.GetMeetingLocationsSortedByDistance
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.meeting.action.CenterAction
import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.api.rx.ChatObserver
import com.solrarel.ragnarok.viewmodel.BaseViewModel2
import com.solrarel.ragnarok.viewmodel.factory.SingleLiveEvent
import java.util.Locale

class MeetingLocationViewModel(
    postExecutionThread: PostExecutionThread,
    private val locationsUseCase: GetMeetingLocationsSortedByDistance,
    private val meetingInfoUseCase: MeetingInfoUseCase,
    logService: LogService2,
    private val trackingUtil: TrackingUtil,
    private val trackingService: AnalyticsTracker
) : BaseViewModel2() {
    /**
     * Last place handed to observers, set either by the load callback or from the cache in
     * loadPlaces.
     */
    private val placeLiveData = MutableLiveData<Place>()
    /**
     * Cache of the last successfully loaded place. It stays null after a failed load, so the next
     * loadPlaces call fetches again.
     */
    private var selectedPlace: Place? = null

    private val centerState: SingleLiveEvent<CenterAction> = SingleLiveEvent()

    /**
     * Builds the observer for one locations request. It captures the arguments so the result is
     * tracked with the same user, option and origin that started the load.
     */
    private fun createPlaceCallback(
        loggedInUserId: String,
        chosenOption: String,
        fromLocation: String
    ): ChatObserver<Place> {
        return object : ChatObserver<Place>() {
            override fun onNext(place: Place) {
                postSuccess()
                trackPlaceResult("yes", fromLocation, loggedInUserId, chosenOption)
                // The center is picked before the place is published, so observers of
                // placeLiveData already see the updated meeting center.
                selectCenterFromPlace(place)
                // LiveData setValue must run on the main thread, so results have to be delivered
                // there.
                placeLiveData.value = place
                selectedPlace = place
            }

            override fun onError(exception: Throwable) {
                // A failure is tracked with reason "no" before the error goes to handleError, and
                // no place is cached.
                trackPlaceResult("no", fromLocation, loggedInUserId, chosenOption)
                handleError(exception)
            }
        }
    }

    /**
     * True when the meeting's center id is empty; selectCenterFromPlace only acts in that case.
     */
    private fun isCenterUnset(): Boolean {
        return meetingInfoUseCase.getMeetingInfo().center.id.isEmpty()
    }

    /**
     * Returns the first center in the place's list whose id equals the meeting's current center
     * id. Returns null when nothing matches or the list is empty.
     */
    fun findMatchingCenter(place: Place): Center? {
        val currentCenter = meetingInfoUseCase.getMeetingInfo().center
        return place.list.find { center: Center ->
            center.id == currentCenter.id
        }
    }

    fun updateCenter(center: Center) {
        meetingInfoUseCase.setMeetingInfoCenter(center)
    }

    fun getCurrentMeetingInfo(): MeetingInfo? {
        return meetingInfoUseCase.getMeetingInfo()
    }

    fun getMeetingInfo(): MeetingInfo {
        return meetingInfoUseCase.getMeetingInfo()
    }

    // Keeps an already chosen center, otherwise falls back to the first one of the place
    fun selectCenterFromPlace(place: Place) {
        // Nothing changes when a center is already set, so an earlier choice survives a reload.
        // Example: with centers [A, B] and no match, A becomes the meeting center.
        if (isCenterUnset()) {
            findMatchingCenter(place)?.let {
                updateCenter(it)
            } ?: run {
                // Leaves the center unset when the place has an empty center list.
                place.list.firstOrNull()?.let { updateCenter(it) }
            }
        }
    }

    override fun onCleared() {
        locationsUseCase.dispose()
        super.onCleared()
    }

    /**
     * Handles a tap on a center: tracks it, stores it as the meeting center and emits a one-shot
     * InspectionCenterClicked action.
     */
    fun selectCenter(
        inspectionCenter: Center,
        origin: String,
        triggeredAction: String,
        loggedInUserId: String
    ) {
        // Tracking runs before updateCenter and takes the clicked center's id directly as
        // search_type.
        trackStoreSearch(inspectionCenter.id, origin, triggeredAction, loggedInUserId)
        updateCenter(inspectionCenter)
        centerState.value = CenterAction.InspectionCenterClicked(inspectionCenter)
    }

    fun getPlaceLiveData(): MutableLiveData<Place> {
        return placeLiveData
    }

    /**
     * The arguments are renamed on the way in: triggeredAction becomes chosenOption and origin
     * becomes fromLocation. trackPlaceResult later records these as chosen_option and flow_type.
     */
    fun loadPlaces(loggedInUserId: String, triggeredAction: String, origin: String) {
        // A place loaded before is reused instead of fetching the locations again
        selectedPlace?.let {
            placeLiveData.value = it
        } ?: run {
            val currentAdvert = getCurrentMeetingInfo()?.conversation?.currentAd
            // Without a current advert nothing happens: no loading state, no request and no
            // tracking event.
            currentAdvert?.let {
                showLoading()
                locationsUseCase.execute(
                    createPlaceCallback(loggedInUserId, triggeredAction, origin),
                    GetMeetingLocationsSortedByDistance.Params(it)
                )
            }
        }
    }

    /**
     * Sends the advert parameters plus buyer_id, the stored center id as search_type,
     * resultset_type "location" and the lowercased option.
     */
    fun trackLocationSearch(origin: String, triggeredAction: String) {
        val conversation = getMeetingInfo().conversation
        val properties: MutableMap<String, Any> =
            trackingUtil.getCurrentAdTrackingParameters(getMeetingInfo().conversation?.currentAd)
        properties["buyer_id"] =
            trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        properties["search_type"] = getMeetingInfo().center.id
        properties["resultset_type"] = "location"
        // Lowercasing uses the default locale; for example, "Map" becomes "map".
        properties["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackLocationSearch(properties)
    }

    /**
     * Sends the same property set as trackLocationSearch, but to the location-selection event.
     */
    fun trackLocationSelection(origin: String, triggeredAction: String) {
        val conversation = getMeetingInfo().conversation
        val properties: MutableMap<String, Any> =
            trackingUtil.getCurrentAdTrackingParameters(getMeetingInfo().conversation?.currentAd)
        properties["buyer_id"] =
            trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        properties["resultset_type"] = "location"
        properties["search_type"] = getMeetingInfo().center.id
        properties["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackLocationSelection(properties)
    }

    /**
     * Here search_type is the given storeId rather than the meeting's stored center, and flow_type
     * carries origin.
     */
    fun trackStoreSearch(
        storeId: String,
        origin: String,
        triggeredAction: String,
        loggedInUserId: String
    ) {
        val conversation = getMeetingInfo().conversation
        // Keys set below replace any same-named keys already in the advert parameter map.
        val properties: MutableMap<String, Any> =
            trackingUtil.getCurrentAdTrackingParameters(conversation?.currentAd)
        properties["flow_type"] = origin
        properties["resultset_type"] =
            trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        properties["search_type"] = storeId
        properties["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        properties["buyer_id"] =
            trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        trackingService.trackStoreSearch(properties)
    }

    /**
     * Same properties as trackStoreSearch without search_type, sent to the current-advert flow
     * event.
     */
    fun trackCurrentAdFlow(
        origin: String,
        triggeredAction: String,
        loggedInUserId: String
    ) {
        val conversation = getMeetingInfo().conversation
        val properties: MutableMap<String, Any> =
            trackingUtil.getCurrentAdTrackingParameters(conversation?.currentAd)
        properties["flow_type"] = origin
        properties["resultset_type"] =
            trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        properties["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        properties["buyer_id"] =
            trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        trackingService.trackCurrentAdFlow(properties)
    }

    /**
     * resultset_type comes from the meeting flow type for this user, not from the fixed "location"
     * used by the location events.
     */
    fun trackSearchFlow(origin: String, loggedInUserId: String, triggeredAction: String) {
        val conversation = getMeetingInfo().conversation
        val properties: MutableMap<String, Any> =
            trackingUtil.getCurrentAdTrackingParameters(getMeetingInfo().conversation?.currentAd)
        properties["buyer_id"] =
            trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        properties["resultset_type"] =
            trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        properties["search_type"] = getMeetingInfo().center.id
        properties["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackSearchFlow(properties)
    }

    /**
     * Same property set as trackSearchFlow, sent as the center-chosen event. search_type reflects
     * the center stored at call time, so call this after the center is updated.
     */
    fun trackCenterChosen(loggedInUserId: String, triggeredAction: String) {
        val conversation = getMeetingInfo().conversation
        val properties: MutableMap<String, Any> =
            trackingUtil.getCurrentAdTrackingParameters(getMeetingInfo().conversation?.currentAd)
        properties["buyer_id"] =
            trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        properties["resultset_type"] =
            trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        properties["search_type"] = getMeetingInfo().center.id
        properties["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackCenterChosen(properties)
    }

    /**
     * The load callback calls this with "yes" on success and "no" on failure. That string goes out
     * as reason, and origin goes out as flow_type.
     */
    fun trackPlaceResult(
        isLoadSuccess: String,
        origin: String,
        loggedInUserId: String,
        triggeredAction: String
    ) {
        val conversation = getMeetingInfo().conversation
        val properties: MutableMap<String, Any> =
            trackingUtil.getCurrentAdTrackingParameters(getMeetingInfo().conversation?.currentAd)
        properties["buyer_id"] =
            trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        properties["resultset_type"] =
            trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        properties["reason"] = isLoadSuccess
        properties["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        properties["flow_type"] = origin
        trackingService.trackPlaceResult(properties)
    }
}
