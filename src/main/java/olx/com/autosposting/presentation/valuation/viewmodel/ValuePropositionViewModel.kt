/*
 * Backs the value proposition screen by turning UI events into effects and keeping the booking
 * draft's flow fields up to date. On Init it clears the draft's rescheduled flag and then derives
 * the flow type, saving the draft after each step, before moving the state from Idle to Init.
 * Getters read ids, category, source and flow type from the draft and report A/B test flags.
 */
package olx.com.autosposting.presentation.valuation.viewmodel

import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuePropositionViewIntent.ViewEffect
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuePropositionViewIntent.ViewEvent
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuePropositionViewIntent.ViewState
import olx.com.autosposting.presentation.valuation.viewmodel.valueobjects.ValuePropositionViewState

class ValuePropositionViewModel(
    private val trackingService: TrackingService,
    private val draftUseCase: BookingDraftUseCase,
    private val carInfoUseCase: CarAttributeSelectionUseCase,
    private val abTestService: AbTestService
) : BaseViewModel<ViewState, ViewEffect, ViewEvent>() {

    init {
        updateViewState(ViewState(ValuePropositionViewState.Idle))
    }

    private fun getDraft(): PelroNixDraft {
        // Falls back to a new draft when the use case returns null, so the changes saved below
        // still have a draft to go into.
        return draftUseCase.getDraft() ?: PelroNixDraft()
    }

    private fun updateFlowType() {
        val draft = getDraft()
        // Car info present with isRescheduled true gives "instant_sell_reschedule_booking"; car
        // info present with the flag false gives the new-booking-draft value; no car info gives
        // the no-draft value regardless of the flag.
        val flowType =
            if (draft.carInfo != null) {
                if (draft.isRescheduled)
                    "instant_sell_reschedule_booking"
                else
                    "instant_sell_new_booking_draft"
            } else "instant_sell_new_booking_no_draft"
        draft.flowType = flowType
        draftUseCase.saveDraft(draft)
    }

    private fun clearRescheduledFlag() {
        val draft = getDraft()
        draft.isRescheduled = false
        draftUseCase.saveDraft(draft)
    }

    override fun handleEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.BackPressed -> {
                emitEffect(ViewEffect.Back)
            }

            is ViewEvent.CrossPressed -> {
                emitEffect(ViewEffect.Exit)
            }

            is ViewEvent.Init -> {
                // The flag is cleared and saved before updateFlowType runs, so the flow type is
                // derived from the draft as it reads after that reset.
                clearRescheduledFlag()
                updateFlowType()
                updateViewState(ViewState(ValuePropositionViewState.Init))
            }

            is ViewEvent.TrackEvent -> {
                trackingService.trackAutoPostingEvent(viewEvent.name, viewEvent.params)
            }

            is ViewEvent.OnProceedToSellLaterFlow -> {
                // Entering sell-later first asks for confirmation; navigation only happens on
                // OnEnterSellLaterFlowConfirmed.
                emitEffect(ViewEffect.ShowSellLaterConfirmationDialog)
            }

            is ViewEvent.OnEnterSellLaterFlowConfirmed -> {
                // The navigation effect carries the car info fields held by the car-info use case.
                emitEffect(ViewEffect.NavigateToSellLaterFlow(carInfoUseCase.getCarInfo().fields))
            }
        }
    }

    fun getBookingId(): String {
        // Returns an empty string when the draft has no booking entity.
        return draftUseCase.getDraft().bookingEntity?.bookingId ?: ""
    }

    fun getBookingIndexId(): String {
        return draftUseCase.getDraft().bookingIndexId
    }

    fun getCategoryId(): String? = draftUseCase.getDraft().categoryId

    fun getSource(): String? = draftUseCase.getDraft().source

    fun getAdIndexId(): String? = draftUseCase.getDraft().adIndexId

    fun getFlowType(): String = draftUseCase.getDraft().flowType
    
    fun isNewO2ODesignEnabled(): Boolean = abTestService.shouldShowNewO2ODesigns()
}
