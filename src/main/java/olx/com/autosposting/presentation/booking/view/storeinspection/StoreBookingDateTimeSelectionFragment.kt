package olx.com.autosposting.presentation.booking.view.storeinspection

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.autosposting.presentation.booking.view.BookingDateTimeSelectionFragmentV2
import olx.com.autosposting.presentation.booking.view.InspectionsHoldingFragmentDirections
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent.BookingDefaultStoreViewIntent
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent.ViewEvent

class StoreBookingDateTimeSelectionFragment :  BookingDateTimeSelectionFragmentV2() {

    override fun setupViews() {
        // Set before super.setupViews() so the base setup runs with STORE_WITH_HOME already
        // chosen.
        inspectionType = InspectionType.STORE_WITH_HOME
        super.setupViews()
        stepVisible = true
        viewHolder()?.setToolBarVisibility(View.GONE)
        viewHolder()?.setInspectionTypeServiceVisibility(View.GONE)
    }

    override fun getSource() =
        viewModel.getBookingStep().source


    override fun loadData() {
        // Set first because getLocationId, getLocationName and getLocationSlug below read this
        // location.
        initialLocation = viewModel.getInitialLocation()
        with(viewModel.isDefaultStore()) {
            if (this) {
                // With a default store, the default centre is fetched as a STORE inspection rather
                // than STORE_WITH_HOME.
                viewModel.dispatch(ViewEvent.Init)
                defaultStoreIntent.dispatch(
                    BookingDefaultStoreViewIntent.ViewEvent.FetchDefaultCenter(
                        locationId,
                        locationName,
                        locationSlug,
                        InspectionType.STORE
                    )
                )
            } else if (!this) {
                // Without a default store, slots are fetched for the location first, then the
                // default store intent is reset and draft data restored.
                viewModel.dispatch(
                    ViewEvent.FetchAvailableDateTimeSlotForLocation(
                        location,
                        InspectionType.STORE_WITH_HOME
                    )
                )
                defaultStoreIntent.dispatch(BookingDefaultStoreViewIntent.ViewEvent.Init)
                viewModel.dispatch(ViewEvent.GetDefaultStoreDataFromDraft)
            }
        }
    }

    override fun navigateToBookingDetail() {
        // InspectionsHoldingFragmentDirections actions belong to the controller two parents up;
        // requireParentFragment throws if either parent is missing.
        val controller = Navigation.findNavController(requireParentFragment().requireParentFragment().requireView())
        val source = getSource()
        val isRescheduled = isRescheduled
        val storeWithHomeString = InspectionType.STORE_WITH_HOME.name
        // The fourth argument is always null here, and the inspection type travels as the enum
        // name string.
        controller.navigate(
            InspectionsHoldingFragmentDirections.actionInspectionsHoldingFragment2ToBookingDetailFragment(
                source,
                flowType,
                isRescheduled,
                null,
                storeWithHomeString
            )
        )
    }

    override fun navigateToCenterListWithPopup() {
        val source = getSource()
        navigate(
            StoreBookingDateTimeSelectionFragmentDirections.actionBookingDateTimeSelectionFragmentToInspectionCenterListFragmentV2WithPopup(
                source, flowType
            )
        )
    }

    override fun navigateToStoreCenterList() {
        // Uses this fragment's own controller; nothing happens when the view is null.
        view?.findNavController()?.navigate(StoreBookingDateTimeSelectionFragmentDirections.actionStoreBookingDateTimeSelectionFragmentToStoreInspectionCenterListFragmentV2())
    }

    override fun navigateToUserDetails() {
        // Same controller two parents up as navigateToBookingDetail, so the holding fragment's
        // actions resolve.
        val controller = Navigation.findNavController(requireParentFragment().requireParentFragment().requireView())
        val source = getSource()
        val flowType = flowType
        controller.navigate(
            InspectionsHoldingFragmentDirections.actionInspectionsHoldingFragment2ToUserDetailsFragment(
                source,
                flowType
            )
        )
    }

    override fun openTermsAndConditions(link: String) {
        val controller = Navigation.findNavController(requireParentFragment().requireParentFragment().requireView())
        val source = getSource()
        val flowType = flowType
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
