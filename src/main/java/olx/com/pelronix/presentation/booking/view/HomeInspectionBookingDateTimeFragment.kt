/*
 * Specialises the home booking date-and-time screen for the home-with-store inspection type, and
 * routes from it to booking detail or back to the location screen. onAttach parses the arguments
 * into navArgs, which fetchDefaultCenter and navigateToBookingDetail read later. If there were no
 * arguments, navArgs stays null and both methods treat every flag as false. fetchDefaultCenter
 * either asks defaultStoreViewModel for a default center using the draft's home inspection
 * location, or asks viewModel for slots at the booking's center id and fills the banner.
 */
package olx.com.pelronix.presentation.booking.view

import android.content.Context
import android.view.View
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeBookingDateTimeSelectionFragment
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent

class HomeInspectionBookingDateTimeFragment : HomeBookingDateTimeSelectionFragment() {

    private var navArgs: HomeInspectionBookingDateTimeFragmentArgs? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupViews() {
        // Assigned before the base setup runs, so anything that setup reads from inspectionType
        // already sees HOME_WITH_STORE.
        inspectionType = InspectionType.HOME_WITH_STORE
        super.setupViews()
        viewHolder?.setToolBarVisibility(View.VISIBLE)
    }

    /**
     * Left empty, so showing the empty state starts no extra work on this screen.
     */
    override fun onEmptyStateShown() {}

    override fun fetchDefaultCenter() {
        val id = viewModel.getBookingCenterId()
        // Copied into a local val so the null check smart-casts; the property itself is a mutable
        // var.
        val navArgs = this.navArgs
        // Coming from the location screen, ask for the default store center. Otherwise load slots
        // for the booking's current center (its id may be null).
        if (navArgs != null && navArgs.isFromLocationFrag) {
            defaultStoreViewModel.handleEvent(
                BookingDateTimeSelectionViewIntent.BookingDefaultStoreViewIntent.ViewEvent.FetchDefaultCenter(
                    viewModel.getDraft().homeInspectionLocationDetails?.locationId,
                    viewModel.getDraft().homeInspectionLocationDetails?.lat,
                    viewModel.getDraft().homeInspectionLocationDetails?.lon,
                    InspectionType.HOME_WITH_STORE
                )
            )
        } else {
            viewModel.handleEvent(
                BookingDateTimeSelectionViewIntent.ViewEvent.FetchAvailableDateTimeSlotForLocation(
                    id,
                    inspectionType
                )
            )
            this.viewHolder?.setHomeInspectionDataForBanner()
        }
    }

    override fun navigateToBookingDetail() {
        // Falls back to false when onAttach parsed no arguments.
        val isRescheduled = if (navArgs != null) {
            navArgs!!.isRescheduled
        } else {
            false
        }
        // source and bookingDetail keep their defaults; the inspection type travels as the enum's
        // name string.
        navigate(HomeInspectionBookingDateTimeFragmentDirections.actionHomeInspectionBookingDateTimeFragmentToBookingDetailFragment(
                flowType = getFlowType(), isRescheduled = isRescheduled, inspectionType = InspectionType.HOME_WITH_STORE.name))
    }

    override fun navigateToLocation() {
        // This route always passes isFromChangeLink = true.
        navigate(HomeInspectionBookingDateTimeFragmentDirections.actionHomeInspectionBookingDateTimeFragmentToHomeInspectionLocationSellInstantlyFragment(
                isFromChangeLink = true))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // fromBundle runs only when arguments exist; otherwise navArgs stays null.
        if (arguments != null) {
            navArgs = HomeInspectionBookingDateTimeFragmentArgs.fromBundle(requireArguments())
        }
    }
}
