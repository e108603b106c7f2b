/*
 * Shows a "my ads" card for the user's current inspection booking, driven by an MVI view model.
 * Each resume or restored connection sends CheckUserBookingDetails, and renderState handles the
 * resulting state. A fetched state fills the view holder with status, slot, car, location, hint
 * and action buttons, then tells a one-shot listener to show the card; an error tells it to hide.
 * Button taps become view events carrying the action type kept in each button's tag. The view
 * model answers with effects that open the booking detail or user consent screens, and tracking
 * calls go back to it as TrackEvent events.
 */
package olx.com.pelronix.presentation.bookingwidget

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds
import app.viewmodel.MapViewModelFactory
import java.util.ArrayList
import javax.inject.Inject
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.domain.data.booking.entities.apiresponse.MyAdsAction
import olx.com.pelronix.domain.data.booking.entities.apiresponse.SlotDetails
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Vehical
import olx.com.pelronix.domain.data.inspection.entities.UserConsentEntity
import olx.com.autosposting.presentation.AutosBookingActivity
import olx.com.autosposting.presentation.AutosUserConsentActivity
import olx.com.autosposting.presentation.booking.viewmodel.intents.AutosBookingWidgetViewIntent
import olx.com.autosposting.presentation.bookingwidget.viewmodel.AutosBookingWidgetViewModel
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

class AutosBookingWidgetFragment :
    PelroNixBaseMVIFragment<AutosBookingWidgetFragment.BookingWidgetViewHolder, AutosBookingWidgetViewIntent.ViewState, AutosBookingWidgetViewIntent.ViewEffect, AutosBookingWidgetViewIntent.ViewEvent, AutosBookingWidgetViewModel>() {

    /**
     * Injected in onAttach; getViewModel reads it, so the view model cannot be obtained before the
     * fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    /**
     * Used once per registration: the first Fetched or Error render calls it and then clears it,
     * so later renders do not notify again until setActionListener is called.
     */
    private var actionListener: BookingWidgetActionListener? = null

    /**
     * Cached by setStatus during showBookingDetails and read afterwards by setLocationInfo and
     * setHint, so setStatus must run before those two.
     */
    private var inspectionType: InspectionType? = null

    companion object {
        fun newInstance() = AutosBookingWidgetFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before any lifecycle step that calls getViewModel.
        getFeatureComponent().inject(this@AutosBookingWidgetFragment)
    }

    override fun onConnectionRestored() {
        getViewModel().handleEvent(AutosBookingWidgetViewIntent.ViewEvent.CheckUserBookingDetails)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the booking and consent activities this
        // fragment starts, so the booking is fetched again each time.
        getViewModel().handleEvent(AutosBookingWidgetViewIntent.ViewEvent.CheckUserBookingDetails)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScreenName() = "my_ads"

    fun onFetchStarted() {
    }

    override fun getViewModel(): AutosBookingWidgetViewModel {
        // ViewModelProvider keeps one instance per fragment and class, so every getViewModel call
        // works on the same view model state.
        return ViewModelProvider(this, viewModelFactory).get(AutosBookingWidgetViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return Layout.view_my_booking_my_ads
    }

    override fun createViewHolder(containerView: View) = BookingWidgetViewHolder(containerView)

    override fun getOrigin(): String = "my_ads"
    override fun getFlowType(): String = getViewModel().getFlowType()
    override fun getBookingId() = getViewModel().getBookingId()
    override fun getBookingIndexId() = getViewModel().getBookingIndexId()

    override fun renderState(viewState: AutosBookingWidgetViewIntent.ViewState) {
        // InFlight and any other status leave the card and the listener untouched.
        when (val fetchState = viewState.fetchStatus) {
            is FetchStatus.Fetched -> {
                // Sent on each Fetched render, so repeated fetches log the show event repeatedly.
                trackEvent("mybookings_widget_show")
                // If data is null, the card is left as it was, yet the listener below is still
                // told to show the widget.
                updateBookingWidget(viewState.data)
                actionListener?.showBookingWidget()
                actionListener = null
            }
            FetchStatus.InFlight -> {
            }
            is FetchStatus.Error -> {
                // On error the card contents are not cleared; only the listener is asked to hide
                // the widget.
                actionListener?.hideBookingWidget()
                actionListener = null
            }
            else -> {
            }
        }
    }

    private fun updateBookingWidget(bookingDetailEntity: BookingAppointmentEntity?) {
        bookingDetailEntity?.let { booking ->
            viewHolder?.showBookingDetails(booking)
        }
    }

    override fun handleEffect(viewEffect: AutosBookingWidgetViewIntent.ViewEffect) {
        // Only these two effects lead anywhere; any other effect is ignored.
        if (viewEffect is AutosBookingWidgetViewIntent.ViewEffect.NavigateToBookingDetailScreen) {
            trackEvent("mybookings_tap_modify_booking")
            navigateToBookingDetail(viewEffect.bookingDetail)
        } else if (viewEffect is AutosBookingWidgetViewIntent.ViewEffect.NavigateToUserConsentActivity) {
            navigateToUserConsent(viewEffect.userConsentEntity, viewEffect.type)
        }
    }

    private fun navigateToUserConsent(inspectionData: UserConsentEntity, actionType: String) {
        val intent = Intent(context, AutosUserConsentActivity::class.java)
        intent.putExtra("source", "my_ads")
        intent.putExtra("inspection_action_type", actionType)
        // Both the whole entity and its inspection id are sent, under separate keys, to the
        // consent screen.
        intent.putExtra("inspection_data", inspectionData)
        intent.putExtra("inspection_id", inspectionData.inspectionId)
        startActivity(intent)
    }

    private fun navigateToBookingDetail(bookingDetail: BookingAppointmentEntity) {
        val intent = Intent(context, AutosBookingActivity::class.java)
        intent.putExtra("source", "my_ads")
        // The booking is passed whole, and landing_screen makes the booking activity open on its
        // detail step.
        intent.putExtra("booking_details", bookingDetail)
        intent.putExtra("landing_screen", "booking_detail")
        startActivity(intent)
    }

    /**
     * Looks up all views once. The click listeners read each button's tag, which the show*Actions
     * methods set before making the button visible.
     */
    inner class BookingWidgetViewHolder(val view: View) {
        private val ivBookingStatus = view.findViewById<AppCompatImageView>(ViewIds.booking_status_image)
        private val tvBookingStatus = view.findViewById<AppCompatTextView>(ViewIds.booking_status_text)
        private val tvHint = view.findViewById<AppCompatTextView>(ViewIds.tv_hint)
        private val tvBookingInfo = view.findViewById<AppCompatTextView>(ViewIds.booking_info_text)
        private val tvCarInfo = view.findViewById<AppCompatTextView>(ViewIds.car_info_text)
        private val tvLocationInfo = view.findViewById<AppCompatTextView>(ViewIds.location_info_text)
        val btnBooking = view.findViewById<AppCompatButton>(ViewIds.btn_booking)
        val btnInspectionOne = view.findViewById<AppCompatButton>(ViewIds.btn_inspection_one)
        val btnInspectionTwo = view.findViewById<AppCompatButton>(ViewIds.btn_inspection_two)
        private val cvBookingWidget = view.findViewById<CardView>(ViewIds.cv_booking_widget)

        init {
            btnBooking!!.setOnClickListener {
                getViewModel().handleEvent(AutosBookingWidgetViewIntent.ViewEvent.ViewBookingButtonClicked(btnBooking!!.tag.toString()))
            }
            btnInspectionOne!!.setOnClickListener {
                getViewModel().handleEvent(AutosBookingWidgetViewIntent.ViewEvent.InspectionButtonClicked(btnInspectionOne!!.tag.toString()))
                // The same tag that went into the view event selects the tracking event name in
                // trackActionClick.
                trackActionClick(btnInspectionOne!!.tag as String)
            }
            btnInspectionTwo!!.setOnClickListener {
                getViewModel().handleEvent(AutosBookingWidgetViewIntent.ViewEvent.InspectionButtonClicked(btnInspectionTwo!!.tag.toString()))
                trackActionClick(btnInspectionTwo!!.tag as String)
            }
        }

        fun showBookingDetails(bookingDetail: BookingAppointmentEntity) {
            cvBookingWidget!!.visibility = View.VISIBLE

            // update booking details
            setStatus(bookingDetail.status)
            setBookingInfo(bookingDetail.slotDetails)
            setCarInfo(bookingDetail.vehicle)
            setLocationInfo(bookingDetail.center)

            // A completed inspection gets up to two inspection buttons; otherwise only the single
            // booking button is used.
            if (getViewModel().isInspectionComplete()) {
                showInspectionActions(bookingDetail.myAdsActions)
            } else {
                showBookingActions(bookingDetail.myAdsActions)
            }

            setHint(bookingDetail.hint)
        }

        /**
         * Status is compared in lower case, so "Booked" and "BOOKED" both match "booked".
         * Unmatched values are shown as-is, and a null status fails at the non-null assertion.
         */
        private fun setStatus(status: String?) {
            inspectionType = getViewModel().getInspectionType()
            // Example: HOME with "completed" shows home_inspection_completed_title, while STORE
            // with "completed" shows inspection_complete_status. A null type takes the else
            // branch.
            when(inspectionType) {
                InspectionType.HOME, InspectionType.HOME_WITH_STORE -> {
                    when (status!!.lowercase()) {
                        "booked" -> tvBookingStatus!!.text = getString(StringResources.home_inspection_confirmed_title)
                        "purchased" -> tvBookingStatus!!.text = getString(StringResources.booking_status_purchased)
                        "completed" -> tvBookingStatus!!.text = getString(StringResources.home_inspection_completed_title)
                        else -> tvBookingStatus!!.text = status
                    }
                } else -> {
                    when (status!!.lowercase()) {
                        "booked" -> tvBookingStatus!!.text = getString(StringResources.booking_confirmed_status)
                        "purchased" -> tvBookingStatus!!.text = getString(StringResources.booking_status_purchased)
                        "completed" -> tvBookingStatus!!.text = getString(StringResources.inspection_complete_status)
                        else -> tvBookingStatus!!.text = status
                    }
                }
            }
        }

        private fun setBookingInfo(slotDetails: SlotDetails) {
            // The format string takes the slot date followed by the slot.
            tvBookingInfo!!.text = getString(StringResources.booking_widget_date_time_info, slotDetails.date, slotDetails.slot)
        }

        private fun setCarInfo(vehicle: Vehical) {
            tvCarInfo!!.text = getString(StringResources.booking_widget_car_info, vehicle.make, vehicle.model, vehicle.variant)
        }

        private fun setLocationInfo(center: Centre) {
            // Store bookings show the centre name and city. All other types, including a null
            // type, show the view model's inspection location city, which leaves the text empty if
            // that location is null.
            when(inspectionType) {
                InspectionType.STORE, InspectionType.STORE_WITH_HOME ->  {
                        tvLocationInfo!!.text = getString(StringResources.booking_widget_center_info, center.name, center.city)
                    }
                else -> {
                    tvLocationInfo!!.text = getViewModel().getInspectionLocation()?.cityLocation
                }
            }
        }

        private fun setHint(hint: String?) {
            // The hint is shown only when the view model reports one and the booking is a store
            // type. Home bookings always hide it.
            when {
                getViewModel().hasHint() &&
                        (inspectionType == InspectionType.STORE ||
                        inspectionType == InspectionType.STORE_WITH_HOME)  -> {
                    tvHint!!.visibility = View.VISIBLE
                    tvHint!!.text = hint
                }
                else -> {
                    tvHint!!.visibility = View.GONE
                }
            }
        }

        /**
         * Only the first action is used. For example, three actions show one booking button titled
         * and tagged from element 0.
         */
        private fun showBookingActions(myAdsActions: ArrayList<MyAdsAction>?) {
            btnInspectionOne!!.visibility = View.GONE
            btnInspectionTwo!!.visibility = View.GONE

            if (myAdsActions.isNullOrEmpty()) {
                btnBooking!!.visibility = View.GONE
            } else {
                btnBooking!!.visibility = View.VISIBLE
                btnBooking!!.text = myAdsActions[0].title
                btnBooking!!.tag = myAdsActions[0].type
            }
        }

        /**
         * Exactly two actions fill both buttons. One action, or three or more, shows only the
         * first button with element 0, so a third action is never displayed.
         */
        private fun showInspectionActions(myAdsActions: ArrayList<MyAdsAction>?) {
            btnBooking!!.visibility = View.GONE

            if (myAdsActions.isNullOrEmpty()) {
                btnInspectionOne!!.visibility = View.GONE
                btnInspectionTwo!!.visibility = View.GONE
            } else if (myAdsActions.size == 2) {
                btnInspectionOne!!.visibility = View.VISIBLE
                btnInspectionTwo!!.visibility = View.VISIBLE

                btnInspectionOne!!.text = myAdsActions[0].title
                btnInspectionOne!!.tag = myAdsActions[0].type
                btnInspectionTwo!!.text = myAdsActions[1].title
                btnInspectionTwo!!.tag = myAdsActions[1].type
            } else {
                btnInspectionOne!!.visibility = View.VISIBLE
                btnInspectionTwo!!.visibility = View.GONE
                btnInspectionOne!!.text = myAdsActions[0].title
                btnInspectionOne!!.tag = myAdsActions[0].type
            }
        }

    }

    /**
     * Lets the host show or hide the card area once this fragment's first fetch result arrives.
     */
    interface BookingWidgetActionListener {
        fun showBookingWidget()
        fun hideBookingWidget()
    }

    /**
     * Must be set before the fetch result renders, because renderState clears it after a single
     * call.
     */
    fun setActionListener(listener: BookingWidgetActionListener) {
        actionListener = listener
    }

    fun clearActionListener() {
        actionListener = null
    }

    /**
     * Adds booking_status only when the view model returns a non-null status, then sends the event
     * through sendTrackEvent.
     */
    fun trackEvent(eventName: String) {
        val inspectionTrackingParamMap = HashMap<String, Any>()

        getViewModel().getStatus()?.let {
            inspectionTrackingParamMap.put("booking_status", it)
        }

        sendTrackEvent(eventName, inspectionTrackingParamMap)
    }


    fun trackActionClick(actionType: String) {
        val event: String
        // POST_AD and any unknown action type log the same event; only PREVIEW has its own name.
        event = when (actionType) {
            "POST_AD" -> "mybookings_tap_post_on_olx"
            "PREVIEW" -> "mybookings_tap_preview_ad_before_publish"
            else -> "mybookings_tap_post_on_olx"
        }

        // Each key is added only when its value is non-empty. For example, an empty ad id leaves
        // item_id out of the map.
        val inspectionTrackingParamMap = HashMap<String, Any>().apply {
            getViewModel().getStatus().let {
                if(it.isNotEmpty()) put("booking_status", it)
            }
            getViewModel().getInspectionId().let {
                if(it.isNotEmpty()) put("inspection_id", it)
            }
            getViewModel().getAdId().let {
                if(it.isNotEmpty()) put("item_id", it)
            }
        }

        sendTrackEvent(event, inspectionTrackingParamMap)


    }

    private fun sendTrackEvent(event:String, map: HashMap<String, Any>) {
        // addTrackingParams extends the map before it is wrapped in a TrackEvent, which the view
        // model then handles.
        getViewModel().handleEvent(AutosBookingWidgetViewIntent.ViewEvent.TrackEvent(event, addTrackingParams(map)))
    }

}
