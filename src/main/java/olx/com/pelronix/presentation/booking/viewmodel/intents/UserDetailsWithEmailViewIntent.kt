/*
 * Defines the state, one-off effects and input events for a user details form that includes email.
 * ViewState pairs a FetchStatus with an optional list of detail entities. Events load details from
 * a header, an unverified header and extra fields, confirm them, track, handle back and cross
 * presses, and resume booking after login. Effects lead to phone or email verification, back,
 * exit, the confirmation page, or per-field errors.
 */
package olx.com.pelronix.presentation.booking.viewmodel.intents

import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailBaseEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailFieldEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailHeaderEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailUnverifiedHeaderEntity
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

sealed class UserDetailsWithEmailViewIntent {

    /**
     * userDetails is a mutable ArrayList and may be null.
     */
    class ViewState(
        val fetchStatus: FetchStatus,
        val userDetails: ArrayList<UserDetailBaseEntity>?
    )

    sealed class ViewEffect {
        class NavigateToPhoneVerificationFlow(val phoneNumber: String) : ViewEffect()
        class NavigateToEmailVerificationFlow(val emailId: String) : ViewEffect()
        object NavigateBack : ViewEffect()
        object ExitBookingFlow: ViewEffect()
        /**
         * Validation failures and empty fields are separate effects, each naming its field through
         * a type string.
         */
        class ShowFieldValidationError(val type: String) : ViewEffect()
        class ShowFieldEmptyError(val type: String) : ViewEffect()
        object NavigateToBookingConfirmationPage : ViewEffect()
    }

    sealed class ViewEvent {
        class OnLoadUserDetails(
            val headerEntity: UserDetailHeaderEntity,
            val unverifiedHeaderEntity: UserDetailUnverifiedHeaderEntity,
            val extraDetails: ArrayList<UserDetailFieldEntity>
        ) : ViewEvent()

        object OnConfirmUserDetails : ViewEvent()
        /**
         * Unlike the location screen's TrackEvent, params here cannot be null, though its values
         * can.
         */
        class OnTrackEvent(val eventName: String, val params: Map<String, Any?>) : ViewEvent()

        object OnBackPressed : ViewEvent()
        object OnCrossPressed : ViewEvent()
        object InitiateBookAppointmentOnLoginSuccess : ViewEvent()
    }
}
