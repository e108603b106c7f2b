/*
 * Defines the messages for the inspection centre detail screen. ViewEvent subclasses carry user
 * actions in, ViewEffect subclasses carry one-off navigation or dialog commands out, and ViewState
 * wraps the detail state to render.
 */
package olx.com.pelronix.presentation.booking.viewmodel.intents

import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.InspectionCenterDetailViewState

/**
 * The private constructor and lack of subclasses leave this class as a pure namespace for the
 * nested types.
 */
sealed class InspectionCenterDetailViewIntent private constructor() {

    sealed class ViewEvent {

        object BackPressed : ViewEvent()

        object CrossPressed : ViewEvent()

        /**
         * The centre may be null, so any handler must cope with a missing selection.
         */
        class ContinueClicked(val inspectionCenter: Centre?) : ViewEvent()

        class PhoneIconClicked(val phoneNumber: String?) : ViewEvent()

        class TrackEvent(
            val name: String,
            val params: Map<String, Any?>?
        ) : ViewEvent()
    }

    sealed class ViewEffect {

        class ShowPhoneDialog(val phoneNumber: String?) : ViewEffect()

        object NavigateToDateSlotsTimeScreen : ViewEffect()

        object NavigateBack : ViewEffect()

        object ExitFromBookingFlow: ViewEffect()
    }

    data class ViewState(
        val inspectionCenterDetailViewState: InspectionCenterDetailViewState
    )


}
