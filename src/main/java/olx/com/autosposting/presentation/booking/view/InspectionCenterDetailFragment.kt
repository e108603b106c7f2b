/*
 * Shows the booking draft's centre and lets the seller call it, continue to date and time
 * selection, go back or leave the booking. The view model is the only route for input: the
 * holder's buttons and the toolbar send it events, and the fragment carries out the effects it
 * emits. The only state rendered is Exit, which ends the activity. The holder reads the centre
 * from the view model once when bound and again on each tap.
 */
package olx.com.autosposting.presentation.booking.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.MapViewModelFactory
import javax.inject.Inject
import olx.com.autosposting.R
import olx.com.autosposting.presentation.booking.viewmodel.InspectionCenterDetailViewModel
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.InspectionCenterDetailViewState
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.common.view.PelroNixCustomToolbarView
import olx.com.autosposting.presentation.common.viewholder.BaseNetworkViewHolder
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionCenterDetailViewIntent.ViewEffect
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionCenterDetailViewIntent.ViewEvent
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionCenterDetailViewIntent.ViewState

/**
 * The centre chosen in the list, from the booking draft: its address, opening hours and phone.
 * Continuing keeps it as the booking's centre and opens its days and times.
 */
class InspectionCenterDetailFragment :
    PelroNixBaseMVIFragment<InspectionCenterDetailFragment.InspectionCenterDetailVH, ViewState, ViewEffect, ViewEvent, InspectionCenterDetailViewModel>() {

    /**
     * Filled by the feature component in onAttach. getViewModel needs it, so the view model cannot
     * be requested before attachment.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override fun getLayoutId() = R.layout.fragment_inspection_center_detail

    override fun createViewHolder(view: View) = InspectionCenterDetailVH(view)

    /**
     * ViewModelProvider returns the same instance for this fragment on each call, so all the
     * getViewModel calls here share one model.
     */
    override fun getViewModel() = ViewModelProvider(this, viewModelFactory)[InspectionCenterDetailViewModel::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so the factory is set before the view is created and the view model
        // is first requested.
        getFeatureComponent().inject(this)
    }

    override fun onViewReady() {
        viewHolder?.bind()
    }

    override fun renderState(viewState: ViewState) {
        // Only Exit is acted on; every other state leaves the screen as it is.
        if (viewState.inspectionCenterDetailViewState == InspectionCenterDetailViewState.Exit) {
            requireActivity().finish()
        }
    }

    override fun handleEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            // The origin and flow type are passed on so the date and time screen receives them as
            // arguments.
            ViewEffect.NavigateToDateSlotsTimeScreen -> navigate(
                InspectionCenterDetailFragmentDirections.actionInspectionCenterDetailFragmentToBookingDateTimeSelectionFragment(
                    getOrigin(), getFlowType()
                )
            )
            // Calls super because this class's own onBackPressed sends BackPressed to the view
            // model. Calling the override would raise the event again instead of going back.
            ViewEffect.NavigateBack -> super.onBackPressed()
            ViewEffect.ExitFromBookingFlow -> requireActivity().finish()
            is ViewEffect.ShowPhoneDialog -> viewEffect.phoneNumber?.let {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
            }
        }
    }

    override fun onBackPressed() {
        // Back is not handled here but sent to the view model. The fragment goes back only when
        // NavigateBack reaches handleEffect.
        getViewModel().handleEvent(ViewEvent.BackPressed)
    }

    override fun getScreenName() = "inspection_center_detail"
    /**
     * Without a "source" argument the origin is the string "null", not a null value.
     */
    override fun getOrigin() = arguments?.getString("source") ?: "null"
    override fun getFlowType() = getViewModel().getFlowType()
    override fun getBookingId() = getViewModel().getBookingId()
    override fun getBookingIndexId() = getViewModel().getBookingIndexId()

    inner class InspectionCenterDetailVH(view: View) : BaseNetworkViewHolder(view) {
        // The !! makes a layout that lacks any of these ids fail as soon as the holder is built.
        private val toolbarView: PelroNixCustomToolbarView = view.findViewById(R.id.title_view)!!
        private val centerName: TextView = view.findViewById(R.id.tvCenterName)!!
        private val centerAddress: TextView = view.findViewById(R.id.tvCenterAddress)!!
        private val centerTimings: TextView = view.findViewById(R.id.tvCenterTimings)!!
        private val callCenter: Button = view.findViewById(R.id.btn_appointment_call_center)!!
        private val continueButton: Button = view.findViewById(R.id.continue_button)!!

        init {
            // Both toolbar buttons feed the same event route as the system back.
            toolbarView.backTapped = { getViewModel().handleEvent(ViewEvent.BackPressed) }
            toolbarView.crossTapped = { getViewModel().handleEvent(ViewEvent.CrossPressed) }
            callCenter.setOnClickListener {
                // The centre is read at tap time. A missing phone reaches the event as null, and
                // ShowPhoneDialog then opens nothing.
                getViewModel().handleEvent(ViewEvent.PhoneIconClicked(getViewModel().getBookingCenter()?.phone))
            }
            continueButton.setOnClickListener {
                // The event carries the draft's centre as it is at tap time, which may be null.
                getViewModel().handleEvent(ViewEvent.ContinueClicked(getViewModel().getBookingCenter()))
            }
        }

        fun bind() {
            // Without a centre in the draft the views keep their layout defaults.
            val centre = getViewModel().getBookingCenter() ?: return
            centerName.text = centre.name
            // Empty parts are dropped so no stray commas appear. For example, "12 Main St", "" and
            // "Pune" give "12 Main St, Pune".
            centerAddress.text = listOf(centre.address1, centre.address2, centre.city)
                .filter { it.isNotEmpty() }.joinToString(", ")
            // Weekday and weekend hours go on separate lines. A missing one is left out, and with
            // both missing the text is empty.
            centerTimings.text = listOfNotNull(centre.timingsWeekday, centre.timingsWeekend).joinToString("\n")
            // The call button is hidden whenever there is no number to dial.
            callCenter.visibility = if (centre.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        override fun onRetryFailedRequest() {
        }
    }
}
