/*
 * Handles the inspections-holding screen: back emits a navigate-back effect, cross moves the view
 * state to Exit, and track events are forwarded to the tracking service. The booking draft from
 * BookingDraftUseCase is the shared state. Every getter goes through getDraft on each call.
 * setInspectionType reads the draft, changes one field and saves it back.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionsHoldingViewIntent
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.InspectionsHoldingViewState
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel

class InspectionsHoldingViewModel(
    private val trackingService: TrackingService,
    private val bookingDraftUseCase: BookingDraftUseCase
) : BaseViewModel<InspectionsHoldingViewIntent.ViewState,
    InspectionsHoldingViewIntent.ViewEffect,
    InspectionsHoldingViewIntent.ViewEvent>() {

    init {
        updateViewState(
            InspectionsHoldingViewIntent.ViewState(InspectionsHoldingViewState.Idle)
        )
    }

    override fun handleEvent(
        viewEvent: InspectionsHoldingViewIntent.ViewEvent
    ) {
        when (viewEvent) {
            is InspectionsHoldingViewIntent.ViewEvent.BackPressed -> {
                emitEffect(InspectionsHoldingViewIntent.ViewEffect.NavigateBack)
            }

            is InspectionsHoldingViewIntent.ViewEvent.CrossPressed -> {
                updateViewState(
                    InspectionsHoldingViewIntent.ViewState(InspectionsHoldingViewState.Exit)
                )
            }

            is InspectionsHoldingViewIntent.ViewEvent.TrackEvent -> {
                trackingService.trackAutoPostingEvent(viewEvent.name, viewEvent.params)
            }
        }
    }

    fun getDraft(): PelroNixDraft = bookingDraftUseCase.getDraft()

    /**
     * An absent booking entity or booking id gives an empty string rather than null.
     */
    fun getBookingId(): String = getDraft().bookingEntity?.bookingId ?: ""

    fun getBookingIndexId(): String = getDraft().bookingIndexId

    fun getFlowType(): String = getDraft().flowType

    /**
     * Read-modify-write: only inspectionType changes, and every other field is saved back exactly
     * as it was just read.
     */
    fun setInspectionType(type: InspectionType) {
        val draft = getDraft()
        draft.inspectionType = type
        bookingDraftUseCase.saveDraft(draft)
    }
}
