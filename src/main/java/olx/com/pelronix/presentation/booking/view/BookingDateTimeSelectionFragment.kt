/*
 * Lets a seller pick a date and time slot for an inspection booking, then confirm it or change the
 * centre or address. Slots are fetched either from the centre the view model already holds or from
 * a centre proposed by the default-store view model. Fetched data reaches the inner view holder
 * through renderState, which fills the calendar and a grid of slot rows. The view holder holds the
 * screen's selection state (centre, date, slot, position), and each date or slot choice is saved
 * back through the view model. Confirming sends a BookAppointment event; a login effect leads back
 * here through onActivityResult, which resumes the booking.
 */
package olx.com.pelronix.presentation.booking.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.model.CalendarEntity
import app.core.resources.R
import app.viewmodel.MapViewModelFactory
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.apiresponse.DateTimeSlotEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.DateTimeSlotListEntity
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.NoTimeSlotsViewEntity
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotBookingBaseEntity
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotItemEntity
import olx.com.pelronix.domain.data.common.BookingInfo
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationEntity
import olx.com.pelronix.presentation.booking.adapter.datetimebooking.TimeSlotListAdapter
import olx.com.autosposting.presentation.booking.viewmodel.BookingDateTimeSelectionViewModel
import olx.com.autosposting.presentation.booking.viewmodel.BookingDefaultStoreViewModel
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent.BookingDefaultStoreViewIntent
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent.ViewEffect
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent.ViewEvent
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent.ViewState
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.common.view.PelroNixCustomToolbarView
import olx.com.autosposting.presentation.common.viewholder.BaseNetworkViewHolder
import olx.com.autosposting.utility.Constants
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.pelronix.utility.SnackbarHelper
import olx.com.customviews.calendarview.view.CalendarView

open class BookingDateTimeSelectionFragment :
    PelroNixBaseMVIFragment<BookingDateTimeSelectionFragment.BookingDateTimeSelectionFragmentVH, BookingDateTimeSelectionViewIntent.ViewState,
            BookingDateTimeSelectionViewIntent.ViewEffect, BookingDateTimeSelectionViewIntent.ViewEvent,
            BookingDateTimeSelectionViewModel>(), CalendarView.OnDateClickListener, TimeSlotListAdapter.TimeSlotItemAdapterListener {

    /**
     * Supplies both view models; set by the feature component's inject in onAttach, so nothing may
     * read it before that call.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    /**
     * Stays null when the fragment has no arguments, as with newInstance; the getters then fall
     * back to "Unknown" and false.
     */
    private var bookingDateTimeSelectionFragmentArgs: BookingDateTimeSelectionFragmentArgs? = null

    /**
     * The inspection the slots are fetched for; the home and store flows set theirs in setupViews.
     */
    var inspectionType: InspectionType? = InspectionType.STORE_WITH_HOME

    /**
     * Whether the change-centre row may show (on a rescheduled booking).
     */
    var isStoreSelectionEnabled: Boolean = true

    /**
     * Proposes the default centre for the seller's place and hands its slots back.
     */
    val defaultStoreViewModel: BookingDefaultStoreViewModel by lazy {
        // Built on first access, which is the effects observer in onViewReady, and scoped to this
        // fragment by ViewModelProvider.
        ViewModelProvider(this, viewModelFactory)[BookingDefaultStoreViewModel::class.java]
    }

    /**
     * Open so subclasses can report another source; by default it equals getOrigin.
     */
    open val source: String
        get() = getOrigin()

    companion object {
        // Builds the fragment without arguments, so fetchDefaultCenter fires no fetch and
        // getOrigin returns "Unknown".
        fun newInstance(): BookingDateTimeSelectionFragment = BookingDateTimeSelectionFragment()
    }

    open fun navigateToBookingDetail() {
        // Passes the rescheduled flag from the arguments, or false when there are none.
        navigate(
            BookingDateTimeSelectionFragmentDirections.actionBookingDateTimeSelectionFragmentToBookingDetailFragment(
                getOrigin(),
                getFlowType(),
                bookingDateTimeSelectionFragmentArgs?.isRescheduled ?: false
            )
        )
    }

    open fun navigateToStoreCenterList() {
        navigate(
            BookingDateTimeSelectionFragmentDirections.actionBookingDateTimeSelectionFragmentToInspectionCenterListFragment(
                getOrigin(),
                getFlowType()
            )
        )
    }

    open fun navigateToUserDetails() {
        navigate(
            BookingDateTimeSelectionFragmentDirections.actionBookingDateTimeSelectionFragmentToUserDetailsFragment(
                getOrigin(),
                getFlowType()
            )
        )
    }

    /**
     * The view holder is null outside the view's lifetime, so the call is then skipped.
     */
    private fun showLoading(show: Boolean) {
        viewHolder?.showLoadingView(show)
    }

    open fun navigateToWebView(data: String) {
        // The web view gets the link to open and the localized terms title as its heading.
        this.navigate(
            BookingDateTimeSelectionFragmentDirections.actionBookingDateTimeSelectionFragmentToAutoPostingWebViewFragment(
                getOrigin(),
                getFlowType(),
                data,
                resources.getString(R.string.autos_posting_tnc)
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.booking_date_time_selection_fragment
    }

    /**
     * Order matters: setupViews runs first so subclasses can set inspectionType and
     * isStoreSelectionEnabled before the change-centre row and the fetches use them.
     */
    override fun onViewReady() {
        trackEvent("book_appointment_page_open")
        setupViews()
        // The change row shows only when store selection is enabled and the view model reports an
        // existing booking appointment; subclasses may show it again later.
        viewHolder?.isRescheduleBooking(isStoreSelectionEnabled && viewModel.hasBookingAppointment())
        // Observed with the view lifecycle owner, so effects stop reaching a destroyed view
        // holder.
        defaultStoreViewModel.effects.observe(viewLifecycleOwner) {
            when (it) {
                is BookingDefaultStoreViewIntent.ViewEffect.LoadSlotsData -> {
                    // Copies the draft's centre into the view holder first, so later retries and
                    // tracking use the same id as this fetch.
                    showSelectedCenter()
                    viewModel.handleEvent(ViewEvent.FetchAvailableDateTimeSlotForLocation(it.centerId, inspectionType))
                }
                // No centre could be proposed, so the seller is sent to pick one from the list.
                BookingDefaultStoreViewIntent.ViewEffect.NavigateToCentreList -> onEmptyStateShown()
            }
        }
        // Runs after the observer is registered, so an effect sent by a subclass fetch is not
        // missed.
        fetchDefaultCenter()
    }

    /**
     * Sets the screen up before its slots are fetched.
     */
    open fun setupViews() {}

    /**
     * Fetches the slots to show.
     */
    open fun fetchDefaultCenter() {
        // Runs only when the fragment has arguments; otherwise nothing is fetched here.
        viewHolder?.apply {
            if (arguments != null) {
                inspectionCenterCity = viewModel.getBookingCenterName()
                selectedCenterCity.text = inspectionCenterCity
                inspectionCenterId = viewModel.getBookingCenterId()
                // Preselects the saved time so the slot list can mark it; the date is matched
                // later in loadData and renderSlotsView.
                if (viewModel.getBookingInfo()?.time != null) {
                    // The true flag builds the item as already selected.
                    selectedTimeSlot = TimeSlotItemEntity(viewModel.getBookingInfo()!!.time!!, true)
                }
                viewModel.handleEvent(
                    ViewEvent.FetchAvailableDateTimeSlotForLocation(
                        inspectionCenterId,
                        inspectionType
                    )
                )
            }
        }
    }

    override fun getBookingId(): String {
        return viewModel.getBookingId()
    }

    override fun getBookingIndexId(): String {
        return viewModel.getBookingIndexId()
    }

    override fun getFlowType(): String {
        return viewModel.getFlowType()
    }

    override fun getOrigin(): String {
        return bookingDateTimeSelectionFragmentArgs?.source ?: "Unknown"
    }

    /**
     * Refetches with whatever centre id the view holder holds, which may be null before any centre
     * is set.
     */
    override fun onConnectionRestored() {
        viewModel.handleEvent(ViewEvent.FetchAvailableDateTimeSlotForLocation(viewHolder?.inspectionCenterId, inspectionType))
    }

    /**
     * Only ever sets the rescheduled flag to true; a booking that is not rescheduled leaves the
     * view model's flag unchanged.
     */
    fun buildTrackingParams() {
        bookingDateTimeSelectionFragmentArgs?.takeIf {
            it.isRescheduled
        }?.apply {
            viewModel.setRescheduled(true)
        }
    }

    /**
     * Called through the adapter listener when a disclaimer inside the slot list is tapped.
     */
    override fun disclaimerClicked(link: String) {
        navigateToWebView(link)
    }

    /**
     * Shows the centre held in the draft as the selected one.
     */
    private fun showSelectedCenter() {
        viewHolder?.apply {
            inspectionCenterCity = viewModel.getBookingCenterName()
            selectedCenterCity.text = inspectionCenterCity
            inspectionCenterId = viewModel.getBookingCenterId()
        }
    }

    /**
     * No default centre was found for the seller's place.
     */
    open fun onEmptyStateShown() {
        // Open so subclasses can show another empty state; by default it opens the centre list.
        navigateToCenterListWithPopup()
    }

    open fun navigateToCenterListWithPopup() {
        navigateToStoreCenterList()
    }

    open fun navigateToLocation() {}

    /**
     * Only a successful login started by handleEffect's ShowLoginPage counts; the resumed event
     * lets the view model finish the booking the seller tried to confirm.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_OK && requestCode == Constants.ActivityResult.CODE_BOOKING_FLOW_LOGIN -> {
                viewModel.handleEvent(ViewEvent.InitiateBookAppointmentOnLoginSuccess)
            }
        }
    }

    /**
     * Injection must come before any use of viewModelFactory, including the lazy view models.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFeatureComponent().inject(this)
        if (arguments == null)
            return
        bookingDateTimeSelectionFragmentArgs =
            BookingDateTimeSelectionFragmentArgs.fromBundle(requireArguments())
    }

    override fun onBackPressed() {
        trackEvent("book_appointment_tap_back")
        super.onBackPressed()
    }

    /**
     * Clears any earlier selection without saving, marks the tapped item selected in viewList and
     * redraws the list from it.
     */
    override fun timeSlotClicked(position: Int, timeSlotItemEntity: TimeSlotItemEntity) {
        viewHolder?.apply {
            resetSlotSelection(selectedDate, false)
            (viewList.firstOrNull { it is TimeSlotItemEntity && it == timeSlotItemEntity } as TimeSlotItemEntity).isSelected =
                true
            selectedTimeSlot = timeSlotItemEntity
            adapter.setData(viewList)
            adapter.notifyDataChanged()
            selectedTimeSlotPosition = position

            // Tracks only when both a time and a non-empty centre id are known, because the
            // tracking map takes non-null values.
            if ((selectedTimeSlot != null) && (selectedTimeSlot?.timeSlot != null) && !TextUtils.isEmpty(
                    inspectionCenterId
                )
            ) {
                trackEventWithParams(
                    "book_appointment_slot_tap_select_time", mutableMapOf(
                        "chosen_option" to selectedTimeSlot?.timeSlot?.time!!,
                        "place_selected_id" to inspectionCenterId!!
                    )
                )
            }
            // Saves the chosen date and slot right away with an empty location, so a redraw for
            // the same date can preselect it through renderSlotsView.
            viewModel.saveBookingInfo(BookingInfo(selectedDate!!, selectedTimeSlot!!.timeSlot, InspectionLocationEntity("", "")))
        }
    }

    /**
     * Every event carries the booking id before addTrackingParams adds its values.
     */
    fun trackEvent(eventName: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["booking_id"] = viewModel.getBookingId()
        viewModel.handleEvent(ViewEvent.TrackEvent(eventName, addTrackingParams(map)))
    }

    /**
     * Clears the slot selection in both the view holder and viewList. With isSaveRequired the list
     * is redrawn and the draft keeps the date with no time, so an old time cannot be booked for a
     * new date.
     */
    private fun resetSlotSelection(date: String?, isSaveRequired: Boolean) {
        viewHolder?.apply {
            selectedTimeSlot = null
            selectedTimeSlotPosition = -1
            viewList.forEach { if (it is TimeSlotItemEntity && it.isSelected) it.isSelected = false }
            if (isSaveRequired) {
                adapter.notifyDataChanged()
                viewModel.saveBookingInfo(
                    BookingInfo(date, null, InspectionLocationEntity("",""))
                )
            }
        }
    }

    /**
     * ViewModelProvider keeps one instance per class for this fragment, so repeated calls return
     * the same view model.
     */
    override fun getViewModel(): BookingDateTimeSelectionViewModel {
        return ViewModelProvider(
            this,
            viewModelFactory
        )[BookingDateTimeSelectionViewModel::class.java]
    }

    /**
     * Sets booking_id on the caller's map, replacing any value it already held under that key.
     */
    private fun trackEventWithParams(eventName: String, params: MutableMap<String, Any>) {
        params["booking_id"] = viewModel.getBookingId()
        viewModel.handleEvent(ViewEvent.TrackEvent(eventName, addTrackingParams(params)))
    }

    override fun createViewHolder(view: View): BookingDateTimeSelectionFragmentVH {
        return BookingDateTimeSelectionFragmentVH(view)
    }

    /**
     * Null data leaves the calendar and list as they are; the error branch passes null for that
     * reason.
     */
    private fun bindSlotData(data: DateTimeSlotListEntity?) {
        viewHolder?.apply {
            if (data != null) {
                loadData(data)
            }
        }
    }

    /**
     * Statuses other than InFlight, Fetched and Error leave the screen unchanged.
     */
    override fun renderState(it: ViewState) {
        when (it.fetchStatus) {
            // The date and time block is hidden while loading, so stale slots are not tappable.
            FetchStatus.InFlight -> {
                viewHolder?.apply {
                    showLoading(true)
                    showDateTimeLayout(false)
                }
            }
            FetchStatus.Fetched -> {
                viewHolder?.apply {
                    showLoading(false)
                    bindSlotData(it.data)
                    bindViewError(null)
                    showDateTimeLayout(true)
                }
            }
            is FetchStatus.Error -> {
                viewHolder?.apply {
                    showLoading(false)
                    bindSlotData(null)
                    // The cast repeats the smart cast, because it.fetchStatus is read from a
                    // property.
                    bindViewError((it.fetchStatus as FetchStatus.Error).errorType)
                    showDateTimeLayout(false)
                }
            }
            else -> {}
        }
    }

    /**
     * Effects not listed here are ignored by this fragment.
     */
    override fun handleEffect(it: ViewEffect) {
        viewHolder?.apply {
            when (it) {
                ViewEffect.ShowLoginPage -> {
                    // Opens login with the request code that onActivityResult checks.
                    viewModel.getAutoPostingIntentFactory().openScreen(
                        requireContext(),
                        Constants.ActivityResult.CODE_BOOKING_FLOW_LOGIN
                    )
                }
                ViewEffect.ShowConfirmationPage -> {
                    navigateToBookingDetail()
                }
                is ViewEffect.ShowVerifyUserDetailPage -> {
                    navigateToUserDetails()
                }
                ViewEffect.LoadDefaultStoreData -> {
                    showSelectedCenter()
                }
                else -> {}
            }
        }
    }

    /**
     * Looks up the tapped date's slots in the view model, clears and saves the selection for that
     * date, then redraws; a date the view model cannot find gives null and the no-slot view.
     */
    override fun onDateSelected(calendarEntity: CalendarEntity) {
        viewModel.getDateTimeSlotForDate(calendarEntity.fullDate).let {
            resetSlotSelection(it?.date, true)
            viewHolder?.updateData(it)
        }
    }

    override fun getScreenName(): String {
        return "booking_slot_selection"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Holds the views and the per-screen selection state; as an inner class it reads the
     * fragment's view model, context and handlers directly.
     */
    inner class BookingDateTimeSelectionFragmentVH(view: View) : BaseNetworkViewHolder(view),
        View.OnClickListener {

        private val progressView: View =
            view.findViewById(R.id.progressBar)!!
        private val recyclerView: RecyclerView =
            view.findViewById(R.id.bookingSlotListView)!!
        private val calendarView: CalendarView =
            view.findViewById(R.id.calendarViewMain)!!
        val selectedCenterCity: TextView =
            view.findViewById(R.id.selected_center)!!
        private val changeInspectionCenter: TextView =
            view.findViewById(R.id.change_center)!!
        private val confirmBooking: Button =
            view.findViewById(R.id.confirmBooking)!!
        private val toolbarView: PelroNixCustomToolbarView =
            view.findViewById(R.id.title_view)!!
        private val dateTimeLayout: ConstraintLayout =
            view.findViewById(R.id.date_time_layout)!!
        private val changeCenterLayout: ConstraintLayout =
            view.findViewById(R.id.center_location_layout)!!
        private val calendarLayout: ConstraintLayout =
            view.findViewById(R.id.calendar_layout)!!
        private val disclaimerText: TextView = view.findViewById(R.id.disclaimerText)!!

        /**
         * Created once in init and attached to the list on the first setRecyclerViewData.
         */
        val adapter: TimeSlotListAdapter
        /**
         * Centre used for every slot fetch, retry and tracking call.
         */
        var inspectionCenterId: String? = null
        var inspectionCenterCity: String? = null
        /**
         * Date whose slots are on screen; set in updateData and sent with the booking.
         */
        var selectedDate: String? = null
        /**
         * Null means no slot is chosen, which blocks confirming.
         */
        var selectedTimeSlot: TimeSlotItemEntity? = null
        /**
         * Rows shown in the grid; cleared and refilled in place, so the adapter and the lookup
         * read the same list object.
         */
        var viewList: MutableList<TimeSlotBookingBaseEntity> = ArrayList()
        /**
         * -1 means no slot is selected.
         */
        var selectedTimeSlotPosition: Int = -1

        init {
            adapter = TimeSlotListAdapter(
                requireContext(),
                this@BookingDateTimeSelectionFragment
            )
            // Reads the disclaimer from the view model, so the view model must be available before
            // the view holder is built.
            setTncView()

            toolbarView.backTapped = {
                onBackPressed()
            }

            // Closing ends the whole activity, not only this screen.
            toolbarView.crossTapped = {
                trackEvent("book_appointment_tap_close")
                activity?.finish()
            }

            changeInspectionCenter.setOnClickListener(this)
            confirmBooking.setOnClickListener(this)
            disclaimerText.setOnClickListener(this)
        }

        /**
         * A new layout manager is built for each list, because the span lookup reads the list it
         * was given.
         */
        private fun getLayoutManger(list: List<TimeSlotBookingBaseEntity>): GridLayoutManager =
            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false).apply {
                // Only view type 3 takes a single column; every other row spans all three
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = when (list[position].getViewType()) {
                        0 -> 3
                        1 -> 3
                        2 -> 3
                        3 -> 1
                        else -> 3
                    }
                }
            }

        /**
         * Replaces the rows with one placeholder row and hides confirm and the disclaimer, so
         * nothing can be booked for that date.
         */
        private fun renderNoSlotView() {
            val noSlotViewItem: List<TimeSlotBookingBaseEntity> =
                ArrayList<TimeSlotBookingBaseEntity>().apply {
                    add(NoTimeSlotsViewEntity(""))
                }
            viewList.clear()
            viewList.addAll(noSlotViewItem)
            setRecyclerViewData(viewList)
            showConfirmBookingButton(false)
            showTncView(false)
        }

        /**
         * The view model builds the rows from the day's slots and the description text. The saved
         * time is passed only when this day is the saved date, so a time saved for another day is
         * not preselected here.
         */
        private fun renderSlotsView(dateTimeSlotEntity: DateTimeSlotEntity) {
            viewList.clear()
            viewList.addAll(
                viewModel.getTimeSlotBookings(
                    dateTimeSlotEntity,
                    resources.getString(R.string.time_slot_page_list_description),
                    if (dateTimeSlotEntity.date == viewModel.getBookingInfo()?.date) viewModel.getBookingInfo()?.time else null
                )
            )
            setRecyclerViewData(viewList)
            showConfirmBookingButton(true)
            showTncView(true)
        }


        /**
         * The adapter is attached only once; later calls only refresh its data and swap the layout
         * manager.
         */
        private fun setRecyclerViewData(list: List<TimeSlotBookingBaseEntity>) {
            adapter.setData(list)
            adapter.notifyDataChanged()
            recyclerView.layoutManager = getLayoutManger(list)
            if(recyclerView.adapter == null)
                recyclerView.adapter = adapter
        }

        private fun setTncView() {
            // With no disclaimer from the view model the row stays hidden.
            val disclaimer = viewModel.getCmcTncInfo()
            if (disclaimer != null) {
                disclaimerText.text = disclaimer?.title
                // The tag holds the link that the disclaimer click opens.
                disclaimerText.tag = disclaimer?.deeplink
                showTncView(true)
            } else
                showTncView(false)
        }

        private fun trackSelectedDate(dateTimeSlotEntity: DateTimeSlotEntity) {
            // Tracks only when both the date and the centre id are non-empty, since the map takes
            // non-null values.
            if (!TextUtils.isEmpty(selectedDate) && !TextUtils.isEmpty(inspectionCenterId)) {
                trackEventWithParams(
                    "book_appointment_slot_tap_select_date",
                    mutableMapOf<String, Any>("chosen_option" to selectedDate!!,
                        "result_count" to viewModel.getTimeSlotCount(
                            dateTimeSlotEntity
                        ),
                        "place_selected_id" to inspectionCenterId!!)
                )
            }
        }

        fun setToolBarVisibility(visibility: Int) {
            toolbarView.visibility = visibility
        }

        /**
         * Shows the seller's home address in the centre row, where the change link opens the
         * location screen.
         */
        fun setHomeInspectionDataForBanner() {
            selectedCenterCity.text = viewModel.getDraft().bookingInfo?.inspectionLocationEntity?.cityLocation
            changeCenterLayout.visibility = View.VISIBLE
        }

        /**
         * True shows the change-centre row, false removes it from the layout.
         */
        fun isRescheduleBooking(isRescheduleBooking: Boolean) {
            changeCenterLayout.visibility = when (isRescheduleBooking) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        /**
         * An empty slot list leaves the calendar as it was and leads to the no-slot view.
         */
        fun loadData(data: DateTimeSlotListEntity) {
            data.takeIf { !it.slots.isEmpty() }
                ?.apply {
                    calendarLayout.visibility = View.VISIBLE
                    // The calendar gets the day count, the first day's date, the saved date to
                    // highlight, and this fragment as its date listener.
                    calendarView.setupCalendar(slots.size, slots[0].date, viewModel.getBookingInfo()?.date, this@BookingDateTimeSelectionFragment)
            }

            // With a saved date, the row shown is the matching day, or none if that day is absent.
            // Without one, it is the first day, or none if the list is empty. For example, a saved
            // date missing from three fetched days shows the no-slot view.
            updateData(
                if (!TextUtils.isEmpty(viewModel.getBookingInfo()?.date))
                    data.slots.firstOrNull { it.date == viewModel.getBookingInfo()?.date }
                else data.takeIf{ it.slots.isNotEmpty()}?.slots?.get(0)
            )

        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.change_center -> {
                    trackEvent("book_appointment_tap_change_center")
                    // Records the rescheduled flag before leaving, so the next screen sees it.
                    buildTrackingParams()
                    // In a home inspection the row holds the seller's address, which is changed
                    // on the location screen.
                    if (inspectionType == InspectionType.HOME || inspectionType == InspectionType.HOME_WITH_STORE)
                        navigateToLocation()
                    else
                        navigateToStoreCenterList()
                }
                R.id.confirmBooking -> {
                    // A snackbar asks for a slot instead of booking.
                    if (selectedTimeSlot == null)
                        SnackbarHelper.createStyledSnackbar(
                            view,
                            context?.resources?.getString(
                                R.string.select_time_slot_to_proceed),
                            Snackbar.LENGTH_SHORT
                        )?.show()
                    else {
                        trackEvent("book_appointment_tap_confirm")
                        buildTrackingParams()
                        viewModel.handleEvent(
                            ViewEvent.BookAppointment(
                                BookingInfo(selectedDate!!, selectedTimeSlot!!.timeSlot, InspectionLocationEntity("", ""))
                            )
                        )
                    }
                }
                R.id.disclaimerText -> {
                    // Opens the link stored in the tag by setTncView.
                    navigateToWebView(disclaimerText.tag.toString())
                }
            }
        }

        /**
         * Called by the base network view holder's retry; the fetch repeats with the current
         * centre and inspection type.
         */
        override fun onRetryFailedRequest() {
            trackEvent("book_appointment_tap_retry")
            viewModel.handleEvent(ViewEvent.FetchAvailableDateTimeSlotForLocation(inspectionCenterId, inspectionType))
        }


        fun showConfirmBookingButton(shouldShow: Boolean) {
            confirmBooking.visibility = when (shouldShow) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        fun showDateTimeLayout(shouldShow: Boolean) {
            dateTimeLayout.visibility = when (shouldShow) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        fun showLoadingView(shouldShow: Boolean) {
            progressView.visibility = when (shouldShow) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        fun showTncView(shouldShow: Boolean) {
            disclaimerText.visibility = when (shouldShow) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        /**
         * Null or a day without slots gives the no-slot view; otherwise the day becomes
         * selectedDate, is tracked and its slots are drawn.
         */
        fun updateData(dateTimeSlotEntity: DateTimeSlotEntity?) {

            when {
                dateTimeSlotEntity == null -> renderNoSlotView()
                else -> {
                    // Set before tracking, since trackSelectedDate reads selectedDate.
                    selectedDate = dateTimeSlotEntity?.date
                    dateTimeSlotEntity?.let {
                        trackSelectedDate(it)
                    }
                    when {
                        dateTimeSlotEntity?.timeSlots.isNullOrEmpty() -> {
                            renderNoSlotView()
                        }
                        else -> renderSlotsView(dateTimeSlotEntity!!)
                    }
                }
            }
        }
    }
}
