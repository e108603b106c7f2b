/*
 * Defines the contracts for the booking detail screens as nested sealed hierarchies: events the
 * view sends in, states it renders and one-off effects it reacts to. The
 * BookingAppointmentViewIntent group covers booking, rescheduling, cancelling and status checks.
 * Its ViewState pairs a FetchStatus with optional ViewStateData, and ViewStateData carries the
 * ActionType and booking entity. The outer ViewEvent and ViewEffect cover toolbar, back, dialog
 * and reschedule actions on the detail screen.
 */
package olx.com.pelronix.presentation.booking.viewmodel.intents

import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

sealed class BookingDetailViewIntent {
    sealed class BookingAppointmentViewIntent {

        /**
         * data is nullable, so a state can report only a fetch status with no action or booking
         * attached.
         */
        data class ViewState(
            val fetchStatus: FetchStatus,
            val data: ViewStateData?
        )

        /**
         * bookingData may be null even when action_type is set.
         */
        data class ViewStateData(
            val action_type: ActionType,
            val bookingData: BookingAppointmentEntity?
        )

        sealed class ViewEvent {
            object Init : ViewEvent()
            class BookingAppointment(val action_type: ActionType) : ViewEvent()
            class UpdateBookingDraft(val entity: BookingAppointmentEntity?) : ViewEvent()
            object CancelButtonClick : ViewEvent()
            object CancelButtonConfirm : ViewEvent()
            object RetryButtonClick : ViewEvent()
            object CheckUserBookingDetails : ViewEvent()
            /**
             * Needs a non-null entity, unlike UpdateBookingDraft, which accepts null.
             */
            class IntentBookingDetailsFetched(val bookingData: BookingAppointmentEntity) :
                ViewEvent()

            class FetchBookingDetailsFromDraft(val action_type: ActionType) : ViewEvent()

            /**
             * bookingId is required while action may be null.
             */
            class CheckBookingStatus(val bookingId: String, val action: String?) : ViewEvent()

            class TrackEvent(val eventName: String, val params: Map<String, Any?>) : ViewEvent()
        }

        sealed class ViewEffect {
            object NavigateToCancellationReasonScreen : ViewEffect()
            object ShowBookingExistsDialog : ViewEffect()
            object ShowCancelBookingDialog : ViewEffect()

        }

        /**
         * The five cases are singletons, so a `when` over ActionType can cover every case without
         * an else branch.
         */
        sealed class ActionType {
            object Book : ActionType()
            object Reschedule : ActionType()
            object Cancel : ActionType()
            object FetchExisting : ActionType()

            object CheckStatus : ActionType()
        }
    }

    /**
     * Shares its simple name with the nested appointment ViewEvent, so references outside this
     * class must be qualified by their enclosing class.
     */
    sealed class ViewEvent{
        class TrackEvent(val eventName:String,val params: Map<String,Any?>): ViewEvent()
        object ToolbarCrossClicked: ViewEvent()
        object BackPressed: ViewEvent()
        object HomeButtonClick: ViewEvent()
        object ViewBookingButtonClick: ViewEvent()
        object DialogCancelClick: ViewEvent()
        object DialogDiscardClick: ViewEvent()
        object RescheduleButtonClick: ViewEvent()
    }
     /**
      * Has no properties and is not a data class, so two instances compare equal only by identity.
      */
     class ViewState()
    sealed class ViewEffect{
        object ExitFlow:ViewEffect()
        /**
         * isRescheduled tells the slots view whether it was opened for a reschedule rather than a
         * new booking.
         */
        class NavigateToBookingSlotsView(val isRescheduled: Boolean):ViewEffect()
    }
}
