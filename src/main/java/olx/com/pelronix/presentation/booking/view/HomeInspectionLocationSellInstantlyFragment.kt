/*
 * Lets the user pick a home-inspection location in the sell-instantly flow, building on
 * HomeInspectionLocationFragment. A picker result arrives in onActivityResult, which stores its
 * extras in the four fields and updates the location text. It then calls submitLocationChange,
 * which sends a LocationChanged event to the view model. Going on to date and time returns to the
 * previous screen instead. The store-inspection CTA switches the inspection type and then
 * navigates to the date-time selection screen.
 */
package olx.com.pelronix.presentation.booking.view

import android.content.Context
import android.content.Intent
import android.view.View
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.inspection.entities.InspectionNotAvailableCtaState
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionLocationFragment
import olx.com.pelronix.presentation.booking.viewmodel.intents.HomeInspectionLocationViewIntent

class HomeInspectionLocationSellInstantlyFragment : HomeInspectionLocationFragment() {
    /**
     * These fields hold the last picker result. Each one holds the text "null" when the result or
     * its key was missing, and starts empty before any result arrives.
     */
    private var locationName: String = ""
    private var locationId: String = ""
    private var lat: String = ""
    private var lon: String = ""

    fun trackScreen(screenName: String) {
        // No screen tracking in this flow.
    }

    override fun onResume() {
        super.onResume()
        viewHolder?.setToolbarVisibility(View.VISIBLE)
    }

    override fun navigateToDateTimeBooking() {
        onBackPressed()
    }

    /**
     * Uses the picker values when locationId, lat and lon are all present. Otherwise it rebuilds
     * the event from the draft's selected location, taking the id from cmcCity and the rest from
     * currentLocationCity, and sends nothing if any of those four values is null.
     */
    override fun submitLocationChange() {
        if (locationId != "null"
            && lat != "null"
            && lon != "null"
        ) {
            viewModel.handleEvent(
                HomeInspectionLocationViewIntent.ViewEvent.LocationChanged(
                    locationId,
                    lat,
                    lon,
                    locationName
                )
            )
        } else {
            // Fall back to the location already selected in the view model
            viewModel.getDraft().selectedLocation?.cmcCity?.id?.let { cityId ->
                viewModel.getDraft().selectedLocation!!.currentLocationCity?.lat?.let { cityLat ->
                    viewModel.getDraft().selectedLocation!!.currentLocationCity?.lon?.let { cityLon ->
                        viewModel.getDraft().selectedLocation!!.currentLocationCity?.locationFullName?.let { fullName ->
                            HomeInspectionLocationViewIntent.ViewEvent.LocationChanged(
                                cityId,
                                cityLat,
                                cityLon,
                                fullName
                            )
                        }
                    }
                }?.let { viewModel.handleEvent(it) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Kotlin's toString on a null reference gives "null", so a null data, missing extras or a
        // missing key all become that text, which the later checks test for.
        locationName = data?.extras?.get("location_name").toString()
        locationId = data?.extras?.get("locationId").toString()
        lat = data?.extras?.get("lat").toString()
        lon = data?.extras?.get("lon").toString()

        // With no name in the result, the text falls back to the draft location's full name.
        if (locationName == "null")
            viewHolder?.setLocationText(
                viewModel.getDraft().selectedLocation?.currentLocationCity?.locationFullName
            )
        else {
            currentScreenName = "booking_home_inspection_address"
            trackEvent(
                "book_appointment_location_complete",
                "tree"
            )
            viewHolder?.setLocationText(locationName)
        }

        // Runs in both branches, so a cancelled pick (null data, every field "null") still
        // resubmits the draft location through the fallback path.
        submitLocationChange()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            // The generated args are parsed only when arguments were supplied, then handed to
            // onSellInstantlyArgs.
            val args = HomeInspectionLocationSellInstantlyFragmentArgs.fromBundle(requireArguments())
            onSellInstantlyArgs(args)
        }
    }

    override fun onNotAvailableCtaClicked(inspectionNotAvailableCtaState: InspectionNotAvailableCtaState) {
        if (inspectionNotAvailableCtaState == InspectionNotAvailableCtaState.BOOK_STORE_INSPECTION) {
            // The inspection type is switched to STORE before navigating to the date-time
            // selection screen, which is opened with isRescheduled set to true.
            viewModel.setInspectionType(InspectionType.STORE)
            navigate(
                HomeInspectionLocationSellInstantlyFragmentDirections.actionHomeInspectionLocationSellInstantlyFragmentToBookingDateTimeSelectionFragmentV2(
                    source = getOrigin(), flowType = getFlowType(),
                    isRescheduled = true
                )
            )
        } else super.onNotAvailableCtaClicked(inspectionNotAvailableCtaState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
