/*
 * Answers FetchDefaultCenter by asking the default-centre use case for a centre. The outcome
 * becomes a state and, on success, an effect: Idle, then InFlight while the call runs, then
 * Fetched or Error. A proposed centre is written into the booking draft before LoadSlotsData is
 * emitted. When no centre is proposed, NavigateToCentreList is emitted instead.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.usecase.booking.inspectioncenter.InspectionDefaultCentreUseCase
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent.BookingDefaultStoreViewIntent.ViewEffect
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent.BookingDefaultStoreViewIntent.ViewEvent
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent.BookingDefaultStoreViewIntent.ViewState
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

/**
 * Looks up the centre the backend proposes for the seller's place. A proposed centre goes into the
 * booking draft and its slots are loaded; without one the seller picks from the centre list.
 */
class BookingDefaultStoreViewModel(
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val inspectionDefaultCentreUseCase: InspectionDefaultCentreUseCase
) : BaseViewModel<ViewState, ViewEffect, ViewEvent>() {

    init {
        // Starts Idle with no centre, the same state that Init restores.
        updateViewState(ViewState(FetchStatus.Idle, null))
    }

    override fun handleEvent(viewEvent: ViewEvent) {
        // The inspection type is sent on as its enum name, or as null when none is set.
        when (viewEvent) {
            is ViewEvent.Init -> updateViewState(ViewState(FetchStatus.Idle, null))
            is ViewEvent.FetchDefaultCenter -> fetchDefaultCenter(
                viewEvent.locId, viewEvent.lat, viewEvent.lon, viewEvent.inspectionType?.name
            )
        }
    }

    private fun fetchDefaultCenter(locationId: String?, latitude: String?, longitude: String?, inspectionType: String?) {
        viewModelScope.launch {
            // InFlight is set inside the coroutine just before the call, so every fetch shows
            // loading.
            updateViewState(ViewState(FetchStatus.InFlight, null))
            // Anything the use case throws is wrapped as an AsyncResult.Error with no data. That
            // way both outcomes go through handleFetchResult.
            runCatching {
                inspectionDefaultCentreUseCase.fetchDefaultCentre(locationId, latitude, longitude, inspectionType)
            }.onSuccess {
                handleFetchResult(it)
            }.onFailure {
                handleFetchResult(AsyncResult.Error(null, it))
            }
        }
    }

    private fun handleFetchResult(result: AsyncResult<Centre?>) {
        when (result) {
            is AsyncResult.Success -> {
                val centre = result.data
                // The state is updated before either effect is emitted.
                updateViewState(ViewState(FetchStatus.Fetched, centre))
                if (centre == null) {
                    emitEffect(ViewEffect.NavigateToCentreList)
                } else {
                    // The draft is read, changed and saved before LoadSlotsData goes out, so the
                    // centre is already in the draft when the effect is handled.
                    val draft = bookingDraftUseCase.getDraft()
                    draft.bookingCenter = centre
                    bookingDraftUseCase.saveDraft(draft)
                    emitEffect(ViewEffect.LoadSlotsData(centre.id))
                }
            }
            is AsyncResult.Error -> updateViewState(
                ViewState(FetchStatus.Error(result.exception.toErrorType()), null)
            )
        }
    }
}
