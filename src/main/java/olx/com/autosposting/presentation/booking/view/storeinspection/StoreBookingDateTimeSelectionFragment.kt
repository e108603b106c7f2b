/*
 * Sets up the shared booking date/time selection screen for store-with-home inspections and
 * decides where each booking step leads. Setup fixes the type to STORE_WITH_HOME, turns on store
 * selection and hides the toolbar. fetchDefaultCenter then either asks for a default centre or
 * loads slots for the centre already in the draft. The detail, user-details and web-view routes
 * use the controller found on the grandparent fragment's view. The centre-list routes go through
 * the base navigate call or this fragment's own view. Source and reschedule state are read from
 * the view model's draft each time.
 */
package olx.com.autosposting.presentation.booking.view.storeinspection

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.presentation.booking.view.BookingDateTimeSelectionFragment
import olx.com.autosposting.presentation.booking.view.InspectionsHoldingFragmentDirections
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent.BookingDefaultStoreViewIntent
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent.ViewEvent

class StoreBookingDateTimeSelectionFragment :  BookingDateTimeSelectionFragment() {

    override fun setupViews() {
        // Set before super.setupViews() so the type is already STORE_WITH_HOME while the base
        // setup runs. The store-selection flag and the toolbar change come after it.
        inspectionType = InspectionType.STORE_WITH_HOME
        super.setupViews()
        isStoreSelectionEnabled = true
        viewHolder?.setToolBarVisibility(View.GONE)
    }

    /**
     * Read from the draft on every access, so a draft changed later shows up in each navigation
     * call.
     */
    override val source: String
        get() = viewModel.getDraft().source


    override fun fetchDefaultCenter() {
        // With no centre chosen yet, the default one for the seller's place is asked for.
        with(viewModel.isBookingCenterEmpty()) {
            if (this) {
                // The default centre is fetched for the same STORE_WITH_HOME inspection whose slots
                // this screen then loads.
                viewModel.handleEvent(ViewEvent.Init)
                defaultStoreViewModel.handleEvent(
                    BookingDefaultStoreViewIntent.ViewEvent.FetchDefaultCenter(
                        viewModel.getCmcCityId(),
                        viewModel.getLatitude(),
                        viewModel.getLongitude(),
                        InspectionType.STORE_WITH_HOME
                    )
                )
            } else if (!this) {
                // With a centre chosen, slots are fetched for it first, then the default store
                // intent is reset and draft data restored.
                viewModel.handleEvent(
                    ViewEvent.FetchAvailableDateTimeSlotForLocation(
                        viewModel.getBookingCenterId(),
                        InspectionType.STORE_WITH_HOME
                    )
                )
                defaultStoreViewModel.handleEvent(BookingDefaultStoreViewIntent.ViewEvent.Init)
                viewModel.handleEvent(ViewEvent.GetDefaultStoreDataFromDraft)
            }
        }
    }

    override fun navigateToBookingDetail() {
        // The controller comes from two levels up because the actions below come from
        // InspectionsHoldingFragmentDirections. They must run on the controller that holds that
        // fragment, not the nested one hosting this screen. requireParentFragment throws
        // IllegalStateException if either parent is missing.
        val controller = Navigation.findNavController(requireParentFragment().requireParentFragment().requireView())
        val source = this.source
        val isRescheduled = viewModel.getDraft().isRescheduled
        val storeWithHomeString = InspectionType.STORE_WITH_HOME.name
        // The fourth argument is passed as null, and the last is the enum's name text
        // "STORE_WITH_HOME", not the enum itself.
        controller.navigate(
            InspectionsHoldingFragmentDirections.actionInspectionsHoldingFragment2ToBookingDetailFragment(
                source,
                getFlowType(),
                isRescheduled,
                null,
                storeWithHomeString
            )
        )
    }

    override fun navigateToCenterListWithPopup() {
        val source = this.source
        navigate(
            StoreBookingDateTimeSelectionFragmentDirections.actionBookingDateTimeSelectionFragmentToInspectionCenterListFragmentV2WithPopup(
                source, getFlowType()
            )
        )
    }

    override fun navigateToStoreCenterList() {
        // The safe calls make this do nothing when the view is gone, for example after
        // onDestroyView.
        view?.findNavController()?.navigate(StoreBookingDateTimeSelectionFragmentDirections.actionStoreBookingDateTimeSelectionFragmentToStoreInspectionCenterListFragmentV2())
    }

    override fun navigateToUserDetails() {
        val controller = Navigation.findNavController(requireParentFragment().requireParentFragment().requireView())
        val source = this.source
        val flowType = getFlowType()
        controller.navigate(
            InspectionsHoldingFragmentDirections.actionInspectionsHoldingFragment2ToUserDetailsFragment(
                source,
                flowType
            )
        )
    }

    override fun navigateToWebView(link: String) {
        val controller = Navigation.findNavController(requireParentFragment().requireParentFragment().requireView())
        val source = this.source
        val flowType = getFlowType()
        // The page title is the localized string autos_posting_tnc, loaded here so the web-view
        // screen receives it as a plain argument.
        val title = resources.getString(R.string.autos_posting_tnc)
        controller.navigate(
            InspectionsHoldingFragmentDirections.actionInspectionsHoldingFragment2ToAutoPostingWebViewFragment(
                source,
                flowType,
                link,
                title
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
