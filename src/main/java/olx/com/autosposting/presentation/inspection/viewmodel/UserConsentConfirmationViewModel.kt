/*
 * Turns confirmation-screen events into navigation and finish effects, and passes tracking events
 * on to the tracking service. It also reads booking identifiers from the current booking draft.
 * The view state has no fields, so the one state set in init is all this screen holds.
 * inspectionId must be assigned before it is read, and adId decides the reported flow type.
 */
package olx.com.autosposting.presentation.inspection.viewmodel

import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.autosposting.presentation.inspection.viewmodel.intents.UserConsentScreenIntent.ConfirmationScreenIntent
import olx.com.pelronix.presentation.intent.AutoPostingNavigator

class UserConsentConfirmationViewModel(
  val autoPostingIntentFactory: AutoPostingNavigator,
  private val trackingService: TrackingService,
  private val bookingDraftUseCase: BookingDraftUseCase,
) :
  BaseViewModel<ConfirmationScreenIntent.ViewState, ConfirmationScreenIntent.ViewEffect,
      ConfirmationScreenIntent.ViewEvent>() {

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var inspectionId: String

  var adId: String? = null

  init {
    updateViewState(ConfirmationScreenIntent.ViewState())
  }

  fun getBookingId(): String {
    // A draft with no booking entity, or with a null booking id, yields an empty string instead of
    // null.
    return bookingDraftUseCase.getDraft().bookingEntity?.bookingId.orEmpty()
  }

  fun getBookingIndexId(): String {
    return bookingDraftUseCase.getDraft().bookingIndexId
  }

  // Without an existing ad the inspection leads to posting a new one.
  fun getFlowType(): String {
    // Both null and an empty adId count as no ad; for example, adId = "" gives
    // inspection_details_to_new_ad.
    return if (adId.isNullOrEmpty()) {
      "inspection_details_to_new_ad"
    } else {
      "inspection_details_to_existing_ad"
    }
  }

  override fun handleEvent(landingViewEvent: ConfirmationScreenIntent.ViewEvent) {
    when (landingViewEvent) {
      ConfirmationScreenIntent.ViewEvent.BackClicked -> {
        // Each navigation branch emits its navigation effect first and FinishActivity second, so
        // navigation is requested before the screen closes.
        emitEffect(ConfirmationScreenIntent.ViewEffect.NavigateToHome)
        emitEffect(ConfirmationScreenIntent.ViewEffect.FinishActivity)
      }
      is ConfirmationScreenIntent.ViewEvent.ViewAdClicked -> {
        // A null ad id falls back to the home screen, because NavigateToAdDetail needs a non-null
        // id.
        if (landingViewEvent.adId == null) {
          emitEffect(ConfirmationScreenIntent.ViewEffect.NavigateToHome)
        } else {
          emitEffect(ConfirmationScreenIntent.ViewEffect.NavigateToAdDetail(landingViewEvent.adId))
        }
        emitEffect(ConfirmationScreenIntent.ViewEffect.FinishActivity)
      }
      ConfirmationScreenIntent.ViewEvent.HomeClicked -> {
        emitEffect(ConfirmationScreenIntent.ViewEffect.NavigateToHome)
        emitEffect(ConfirmationScreenIntent.ViewEffect.FinishActivity)
      }
      // Init emits no effect here.
      ConfirmationScreenIntent.ViewEvent.Init -> {}
      is ConfirmationScreenIntent.ViewEvent.TrackEvent -> {
        trackingService.trackAutoPostingEvent(landingViewEvent.eventName, landingViewEvent.params)
      }
    }
  }
}
