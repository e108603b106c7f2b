/*
 * Defines what passes between the user-details booking step and its view model. The view sends
 * ViewEvent values. The view model answers with a ViewState holding a fetch status and the user's
 * details, and with one-off ViewEffect values for errors and navigation.
 */
package olx.com.autosposting.presentation.booking.viewmodel.intents

import olx.com.pelronix.domain.data.booking.entities.UserDetails
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

/**
 * What the user-details booking step sends its view model and gets back.
 */
sealed class UserDetailsViewIntent {
    /**
     * userDetails may be null, so a state can carry a status without any details.
     */
    class ViewState(val fetchStatus: FetchStatus, val userDetails: UserDetails?)

    sealed class ViewEvent {
        object OnLoadUserDetails : ViewEvent()
        class OnConfirmUserDetails(val phoneNumber: String?) : ViewEvent()
        object OnPhoneNumberFieldChanged : ViewEvent()
        class OnTrackEvent(val eventName: String, val params: Map<String, Any?>) : ViewEvent()
        object OnBackPressed : ViewEvent()
        object OnCrossPressed : ViewEvent()
        object InitiateBookAppointmentOnLoginSuccess : ViewEvent()
    }

    sealed class ViewEffect {
        /**
         * Unlike the confirm event, whose number may be null, this effect always carries a number.
         */
        class NavigateToOTPFlow(val phoneNumber: String) : ViewEffect()
        object ShowPhoneEmptyError : ViewEffect()
        object HidePhoneEmptyError : ViewEffect()
        object ShowPhoneValidationError : ViewEffect()
        object NavigateBack : ViewEffect()
        object ExitBookingFlow : ViewEffect()
        object NavigateToBookingConfirmationPage : ViewEffect()
    }
}
