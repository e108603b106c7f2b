/*
 * Drives a web view fragment screen: it starts in the Idle state, answers a Back event with a Back
 * effect and ignores every other event. Its getters read booking and flow details from the draft
 * held by bookingDraftUseCase, fetching it anew on each call.
 */
package olx.com.autosposting.presentation.common.viewmodel

import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.pelronix.presentation.common.viewmodel.intents.WebViewFragmentViewIntent
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.WebViewFragmentViewState

class WebViewFragmentViewModel(
    trackingService: TrackingService,
    private val bookingDraftUseCase: BookingDraftUseCase,
) :
    BaseViewModel<WebViewFragmentViewIntent.ViewState, WebViewFragmentViewIntent.ViewEffect, WebViewFragmentViewIntent.ViewEvent>() {

    init {
        updateViewState(
            WebViewFragmentViewIntent.ViewState(webViewFragmentViewState = WebViewFragmentViewState.Idle))
    }

    override fun handleEvent(viewEvent: WebViewFragmentViewIntent.ViewEvent) {
        when (viewEvent) {
            is WebViewFragmentViewIntent.ViewEvent.Back -> emitEffect(WebViewFragmentViewIntent.ViewEffect.Back)
            else -> {}
        }
    }

    /**
     * Returns an empty string when the draft has no booking entity yet.
     */
    fun getBookingId() = bookingDraftUseCase.getDraft().bookingEntity?.bookingId ?: ""

    fun getBookingIndexId(): String {
        return bookingDraftUseCase.getDraft().bookingIndexId
    }

    /**
     * Passes through whatever inspection type the draft holds, with no default.
     */
    fun getInspectionType() = bookingDraftUseCase.getDraft().inspectionType

    fun getFlowType(): String {
        return bookingDraftUseCase.getDraft().flowType
    }

}
