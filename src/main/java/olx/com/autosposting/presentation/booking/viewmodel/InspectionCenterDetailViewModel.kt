/*
 * Drives an inspection-centre detail screen: handleEvent turns each view event into a one-shot
 * effect (back navigation, onward navigation, phone dialog), a new view state, or a tracking call.
 * The booking draft held by BookingDraftUseCase is the shared state. The getters read the draft
 * again on every call, so they always reflect the latest save. The continue path writes the chosen
 * centre into the draft before navigating on to date and time-slot selection.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionCenterDetailViewIntent
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.InspectionCenterDetailViewState
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel

class InspectionCenterDetailViewModel(
    private val trackingService: TrackingService,
    private val bookingDraftUseCase: BookingDraftUseCase
) : BaseViewModel<InspectionCenterDetailViewIntent.ViewState,
    InspectionCenterDetailViewIntent.ViewEffect,
    InspectionCenterDetailViewIntent.ViewEvent>() {

    /**
     * Seeds the state with Idle so a state exists before any event arrives.
     */
    init {
        updateViewState(
            InspectionCenterDetailViewIntent.ViewState(InspectionCenterDetailViewState.Idle)
        )
    }

    override fun handleEvent(viewEvent: InspectionCenterDetailViewIntent.ViewEvent) {
        when (viewEvent) {
            is InspectionCenterDetailViewIntent.ViewEvent.BackPressed -> {
                emitEffect(InspectionCenterDetailViewIntent.ViewEffect.NavigateBack)
            }

            is InspectionCenterDetailViewIntent.ViewEvent.ContinueClicked -> {
                // The save comes before the effect, so the draft already holds the chosen centre
                // when navigation to the slot screen is triggered.
                saveBookingCenter(viewEvent.inspectionCenter)
                emitEffect(InspectionCenterDetailViewIntent.ViewEffect.NavigateToDateSlotsTimeScreen)
            }

            is InspectionCenterDetailViewIntent.ViewEvent.CrossPressed -> {
                // Cross is modelled as a state change to Exit, while back is a one-shot
                // NavigateBack effect.
                updateViewState(
                    InspectionCenterDetailViewIntent.ViewState(InspectionCenterDetailViewState.Exit)
                )
            }

            is InspectionCenterDetailViewIntent.ViewEvent.TrackEvent -> {
                trackingService.trackAutoPostingEvent(viewEvent.name, viewEvent.params)
            }

            is InspectionCenterDetailViewIntent.ViewEvent.PhoneIconClicked -> {
                emitEffect(
                    InspectionCenterDetailViewIntent.ViewEffect.ShowPhoneDialog(viewEvent.phoneNumber)
                )
            }
        }
    }

    fun getBookingId(): String {
        // Yields an empty string, not null, when the draft has no booking entity or the entity has
        // no booking id.
        return bookingDraftUseCase.getDraft().bookingEntity?.bookingId ?: ""
    }

    fun getBookingIndexId(): String {
        return bookingDraftUseCase.getDraft().bookingIndexId
    }

    fun getBookingCenter(): Centre? {
        return bookingDraftUseCase.getDraft().bookingCenter
    }

    fun getFlowType(): String {
        return bookingDraftUseCase.getDraft().flowType
    }

    /**
     * A null centre is stored as it is, which clears any centre saved earlier.
     */
    private fun saveBookingCenter(centre: Centre?) {
        // If getDraft yields null, a fresh PelroNixDraft is filled and saved instead, so the
        // selection is not lost.
        val draft = bookingDraftUseCase.getDraft() ?: PelroNixDraft()
        draft.bookingCenter = centre
        bookingDraftUseCase.saveDraft(draft)
    }
}
