/*
 * Maps location-screen events onto view states. Init, Exit and OnRetry each replace the state with
 * the matching LocationViewState, while TrackEvent only forwards its name and params to the
 * tracking service. The state starts as Idle. Booking id, index id and flow type are read from the
 * booking draft on each call.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.LocationViewState
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel

class LocationViewModel(
    private val trackingService: TrackingService,
    private val bookingDraftUseCase: BookingDraftUseCase
) : BaseViewModel<LocationScreenIntent.ViewState,
    LocationScreenIntent.ViewEffect,
    LocationScreenIntent.ViewEvent>() {

    init {
        updateViewState(LocationScreenIntent.ViewState(LocationViewState.Idle))
    }

    override fun handleEvent(viewEvent: LocationScreenIntent.ViewEvent) {
        when (viewEvent) {
            // Init, Exit and OnRetry are matched by equality as single objects, while TrackEvent
            // is matched by type because it carries data.
            LocationScreenIntent.ViewEvent.Init -> {
                updateViewState(LocationScreenIntent.ViewState(LocationViewState.Init))
            }

            LocationScreenIntent.ViewEvent.Exit -> {
                updateViewState(LocationScreenIntent.ViewState(LocationViewState.Exit))
            }

            is LocationScreenIntent.ViewEvent.TrackEvent -> {
                trackingService.trackAutoPostingEvent(viewEvent.name, viewEvent.params)
            }

            LocationScreenIntent.ViewEvent.OnRetry -> {
                updateViewState(LocationScreenIntent.ViewState(LocationViewState.OnRetry))
            }
        }
    }

    fun getDraft(): PelroNixDraft = bookingDraftUseCase.getDraft()

    /**
     * An empty string stands in when the draft has no booking entity or id.
     */
    fun getBookingId(): String = getDraft().bookingEntity?.bookingId ?: ""

    fun getBookingIndexId(): String = getDraft().bookingIndexId

    fun getFlowType(): String = getDraft().flowType
}
