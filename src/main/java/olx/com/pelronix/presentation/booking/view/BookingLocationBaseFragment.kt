/*
 * Serves as a shared base for booking location screens in an MVI loop: lifecycle callbacks and
 * toolbar taps become LocationScreenIntent events sent to LocationViewModel, and the fragment
 * reacts to the states and effects that come back. onViewReady sends Init, and the rendered Init
 * state logs a page-open event and calls the subclass's initializeViews. A retry from the view
 * holder or a restored connection sends OnRetry, whose state calls buildTrackingParams. Tracking
 * goes through the view model as TrackEvent events. Booking ids and flow type come from the view
 * model, and the origin comes from the activity's intent extras.
 */
package olx.com.pelronix.presentation.booking.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.resources.ViewIds
import olx.com.autosposting.presentation.booking.viewmodel.LocationViewModel
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.LocationViewState
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.common.view.PelroNixCustomToolbarView
import olx.com.autosposting.presentation.common.viewholder.BaseNetworkViewHolder

abstract class BookingLocationBaseFragment<FragmentViewHolder>() :
    PelroNixBaseMVIFragment<FragmentViewHolder, LocationScreenIntent.ViewState,
        LocationScreenIntent.ViewEffect, LocationScreenIntent.ViewEvent, LocationViewModel>() {

    override fun getScreenName() = "booking_location"
    /**
     * Stays null when the activity intent has no extras, and getOrigin then returns "Unknown".
     */
    private var args: BookingLocationFragmentArgs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read from the hosting activity's intent extras, if any
        args = requireActivity().intent?.extras?.let {
            BookingLocationFragmentArgs.fromBundle(it)
        }
    }

    open inner class LocationBaseFragmentVH(view: View) : BaseNetworkViewHolder(view) {
        /**
         * The lookup is force-unwrapped, so any layout bound to this holder must contain
         * toolbarView, or construction throws.
         */
        private val toolbarView: PelroNixCustomToolbarView = view.findViewById(ViewIds.toolbarView)!!
        private val retryButton = view.findViewById<View>(ViewIds.retryView)
        private val progressView = view.findViewById<View>(ViewIds.progressBar)
        override fun onRetryFailedRequest() {
            viewModel.handleEvent(LocationScreenIntent.ViewEvent.OnRetry)
        }

        fun showLoadingView(shouldShow: Boolean) {
            // Requires the layout to contain progressBar, because the nullable lookup is
            // force-unwrapped here.
            progressView!!.visibility = if (shouldShow)
                View.VISIBLE
            else View.GONE
        }

        init {
            // The toolbar close only logs its own event and sends Exit. Navigation then happens
            // when the Exit state renders.
            toolbarView.backTapped = {
                trackEvent("book_appointment_tap_close_dropdown")
                viewModel.handleEvent(LocationScreenIntent.ViewEvent.Exit)
            }
        }
    }

    override fun renderState(state: LocationScreenIntent.ViewState) {
        // Any state other than these three is ignored.
        when (state.locationViewState) {
            LocationViewState.Exit -> {
                // This calls the parent's onBackPressed directly, which skips this class's
                // override. As a result, an exit from the toolbar does not also log
                // "book_appointment_tap_back".
                super.onBackPressed()
            }
            LocationViewState.OnRetry -> {
                buildTrackingParams()
            }
            LocationViewState.Init -> {
                trackEvent("book_appointment_page_open")
                initializeViews()
            }
            else -> {}
        }
    }

    override fun handleEffect(effect: LocationScreenIntent.ViewEffect) {
        when (effect) {
            is LocationScreenIntent.ViewEffect.ShowToast -> {
                showToast(effect.message)
            }
        }
    }

    abstract fun initializeViews()

    abstract fun buildTrackingParams()

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Starts the state flow, so initializeViews runs only after the view model has answered with
     * the Init state.
     */
    override fun onViewReady() {
        viewModel.handleEvent(LocationScreenIntent.ViewEvent.Init)
    }

    /**
     * Uses the same OnRetry event as the retry button, so both paths lead to buildTrackingParams.
     */
    override fun onConnectionRestored() {
        viewModel.handleEvent(LocationScreenIntent.ViewEvent.OnRetry)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed() {
        trackEvent("book_appointment_tap_back")
        super.onBackPressed()
    }

    /**
     * Sends the event with the default params from getTrackingParams.
     */
    fun trackEvent(eventName: String) {
        viewModel.handleEvent(
            LocationScreenIntent.ViewEvent.TrackEvent(
                eventName,
                getTrackingParams()
            )
        )
    }

    /**
     * Passes the extra entries through addTrackingParams, which builds the map that is sent.
     */
    protected fun trackEventWithParams(eventName: String, extraParams: Map<String, Any>) {
        viewModel.handleEvent(
            LocationScreenIntent.ViewEvent.TrackEvent(
                eventName,
                addTrackingParams(extraParams)
            )
        )
    }

    override fun getOrigin(): String {
        return args?.source ?: "Unknown"
    }

    /**
     * These values are read on each call from the view model, while the origin is fixed by the
     * arguments parsed in onCreate.
     */
    override fun getBookingId(): String = viewModel.getBookingId()

    override fun getBookingIndexId(): String = viewModel.getBookingIndexId()

    override fun getFlowType(): String = viewModel.getFlowType()
}
