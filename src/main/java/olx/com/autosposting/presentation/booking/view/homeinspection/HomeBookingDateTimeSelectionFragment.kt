/*
 * Adapts the shared date and time booking screen to home inspections tied to a store. It fixes the
 * inspection type, hides store choice and the toolbar, and starts the default-center lookup from
 * the home location saved in the view model draft. The base fragment calls its navigation hooks,
 * and most of them go through the controller of the fragment two levels up, which hosts
 * inspectionsHoldingFragment2. The location change uses the controller nearest this fragment's own
 * view instead. Arguments are read once in onAttach and supply only the rescheduled flag.
 */
package olx.com.autosposting.presentation.booking.view.homeinspection

import android.content.Context
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.presentation.booking.view.BookingDateTimeSelectionFragment
import olx.com.autosposting.presentation.booking.view.InspectionsHoldingFragmentDirections
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent

open class HomeBookingDateTimeSelectionFragment : BookingDateTimeSelectionFragment() {

    /**
     * Stays null when the fragment is attached without arguments, and readers then fall back to
     * false.
     */
    private var args: HomeBookingDateTimeSelectionFragmentArgs? = null

    override fun setupViews() {
        // Set before super so the base setup already sees the home-with-store type.
        inspectionType = InspectionType.HOME_WITH_STORE
        super.setupViews()
        // Applied after super so the base call cannot turn store selection back on or show the
        // toolbar again.
        isStoreSelectionEnabled = false
        viewHolder?.setToolBarVisibility(View.GONE)
    }

    /**
     * Taken from the draft in the view model, not from the navigation arguments.
     */
    override val source: String
        get() = viewModel.getDraft().source

    override fun fetchDefaultCenter() {
        // Init is sent first and the lookup second; each location field is null when the draft has
        // no home location details.
        viewModel.handleEvent(BookingDateTimeSelectionViewIntent.ViewEvent.Init)
        defaultStoreViewModel.handleEvent(
            BookingDateTimeSelectionViewIntent.BookingDefaultStoreViewIntent.ViewEvent.FetchDefaultCenter(
                viewModel.getDraft().homeInspectionLocationDetails?.locationId,
                viewModel.getDraft().homeInspectionLocationDetails?.lat,
                viewModel.getDraft().homeInspectionLocationDetails?.lon,
                InspectionType.HOME_WITH_STORE
            )
        )
    }

    override fun onEmptyStateShown() {

    }

    override fun navigateToBookingDetail() {
        // The two requireParentFragment calls reach the holding screen's parent, whose view owns
        // the graph containing the holding destination; each call throws if the fragment is not
        // nested that deep, and requireView throws once the view is gone.
        val navController = requireParentFragment().requireParentFragment().requireView().run {
            Navigation.findNavController(this)
        }
        // Only navigate while the inspections holding screen is the current destination
        if (navController.currentDestination?.id == R.id.inspectionsHoldingFragment2) {
            val navController = requireParentFragment().requireParentFragment().requireView().run {
                Navigation.findNavController(this)
            }
            navController.navigate(
                InspectionsHoldingFragmentDirections.actionInspectionsHoldingFragment2ToBookingDetailFragment(
                    source, getFlowType(),
                    args?.isRescheduled ?: false,
                    inspectionType = InspectionType.HOME_WITH_STORE.name
                )
            )
        }
    }

    override fun navigateToLocation() {
        // Does nothing when the view is already destroyed; it uses the controller nearest this
        // fragment's view rather than the grandparent's, and passes isFromChangeLink true with
        // location left at its default.
        view?.run {
            this.findNavController()?.let { navController ->
                navController.navigate(HomeBookingDateTimeSelectionFragmentDirections.actionHomeInspectionBookingDateTimeSelectionToHomeInspectionLocationFragment(isFromChangeLink = true))
            }
        }
    }

    override fun navigateToUserDetails() {
        val navController = requireParentFragment().requireParentFragment().requireView().run {
            Navigation.findNavController(this)
        }
        navController.navigate(
            InspectionsHoldingFragmentDirections.actionInspectionsHoldingFragment2ToUserDetailsFragment(
                source, getFlowType()
            )
        )
    }

    override fun navigateToWebView(link: String) {
        val navController = requireParentFragment().requireParentFragment().requireView().run {
            Navigation.findNavController(this)
        }
        navController.navigate(
            InspectionsHoldingFragmentDirections.actionInspectionsHoldingFragment2ToAutoPostingWebViewFragment(
                source, getFlowType(), link, resources.getString(R.string.autos_posting_tnc)
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            val fromBundle = HomeBookingDateTimeSelectionFragmentArgs.fromBundle(requireArguments())
            args = fromBundle
        }
    }
}
