/*
 * Shows the details of one inspection appointment and lets the user book, reschedule, cancel, call
 * the centre or open the venue on a map. Two view models are used: the fragment-scoped
 * BookingDetailViewModel, reached through getViewModel(), holds booking state, navigation and
 * tracking, while BookingAppointmentViewModel loads the appointment and handles its actions. Its
 * state and effects reach the private renderState and handleEffect overloads through the two
 * observers. Setup runs in order: onAttach injects the factory and reads the source extra,
 * onCreate reads the navigation arguments, and the AppointmentViewHolder init block wires the sub
 * view model, reads the appointment from the activity intent and chooses the inspection type. The
 * fragment fields bookingAppointment, source and inspectionType are shared by the view holder,
 * tracking and origin logic.
 */
package olx.com.pelronix.presentation.booking.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds
import app.viewmodel.MapViewModelFactory
import javax.inject.Inject
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity
import olx.com.autosposting.presentation.booking.adapter.bookingdetail.BookingDetailAdapterWrapper
import olx.com.autosposting.presentation.booking.viewmodel.BookingAppointmentViewModel
import olx.com.autosposting.presentation.booking.viewmodel.BookingDetailViewModel
import olx.com.pelronix.presentation.booking.viewmodel.intents.BookingDetailViewIntent
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.common.viewholder.BaseNetworkViewHolder
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.ErrorType
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.autosposting.utility.PelroNixDialogUtility
import olx.com.customviews.toolbarview.CustomToolbarView

class BookingDetailFragment :
    PelroNixBaseMVIFragment<BookingDetailFragment.AppointmentViewHolder, BookingDetailViewIntent.ViewState, BookingDetailViewIntent.ViewEffect, BookingDetailViewIntent.ViewEvent, BookingDetailViewModel>() {

    /**
     * Filled in onCreate only when the fragment has arguments, so it stays null when opened
     * without them and getOrigin and resolveInspectionType then fall back.
     */
    private var fragmentArgs: BookingDetailFragmentArgs? = null
    /**
     * Appointment passed in the activity intent under "booking_details"; while it is non-null and
     * source is "my_ads", tracking, origin and the draft updates use it instead of view model
     * state.
     */
    private var bookingAppointment: BookingAppointmentEntity? = null
    /**
     * Resolved inspection type for this screen; it picks the slot screen, the adapter binding and
     * the "home"/"store" tracking value, and a null value is treated as store.
     */
    private var inspectionType: InspectionType? = null
    /**
     * Read from the activity intent extras in onAttach; only the value "my_ads" changes behaviour
     * in this class.
     */
    private var source: String? = null


    /**
     * Set by getFeatureComponent().inject in onAttach; every ViewModelProvider call here needs it,
     * so no view model may be requested before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Assigned in initSubViewModels from the view holder's init block, so events sent to it before
     * the view holder exists would throw.
     */
    private lateinit var bookingAppointmentViewModel: BookingAppointmentViewModel


    /**
     * Drops the intent appointment so the later "my_ads" checks, trackEvent and getOrigin fall
     * back to view model data and fragment arguments.
     */
    private fun clearBookingAppointment() {
        if (bookingAppointment != null) {
            bookingAppointment = null
        }
    }

    /**
     * Sends sub view model states to the private renderState overload, not the empty override that
     * receives the base view state.
     */
    private val viewStateObserver =
        Observer<BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState> {
            renderState(it)
        }
    /**
     * Sends sub view model effects to the private handleEffect overload, which shows dialogs; base
     * effects go to the override instead.
     */
    private val viewEffectObserver =
        Observer<BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEffect> {
            handleEffect(it)
        }


    /**
     * Picks one action in priority order: a reschedule comes first even when a booking id exists,
     * then an existing booking id loads the booking from the draft, and only when neither holds is
     * a new booking made.
     */
    private fun handleBookingAction() {
        when {
            getViewModel().isRescheduled() -> {
                bookingAppointmentViewModel.handleEvent(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.BookingAppointment(
                    BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.Reschedule
                )
                )
            }

            getViewModel().hasBookingId() -> {
                bookingAppointmentViewModel.handleEvent(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.FetchBookingDetailsFromDraft(
                    BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.FetchExisting
                )
                )
            }

            else -> {
                bookingAppointmentViewModel.handleEvent(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.BookingAppointment(
                    BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.Book
                )
                )
            }
        }
    }

    /**
     * Reads a serialized appointment from the activity intent and, when one is found, hands its
     * inspection type to the view model as parsed by parseInspectionType.
     */
    private fun loadBookingFromIntent() {
        requireActivity().intent?.apply {
            extras?.apply {
                val bookingAppointmentResponse = getSerializable("booking_details")
                bookingAppointmentResponse?.apply {
                    bookingAppointment =
                        bookingAppointmentResponse as BookingAppointmentEntity
                    bookingAppointment?.apply {
                        this.inspectionType?.let {
                            getViewModel().setInspectionType(parseInspectionType(it))
                        }
                    }
                }

            }
        }
        // An appointment from the intent is shown directly unless the view model is rescheduling;
        // a reschedule discards it so that handleBookingAction sends the Reschedule action and the
        // intent entity no longer drives tracking.
        if (bookingAppointment != null && !getViewModel().isRescheduled()) {
            bookingAppointment?.let {
                fetchBookingDetails(it)
            }
        } else {
            clearBookingAppointment()
            handleBookingAction()
        }
    }

    /**
     * Runs after loadBookingFromIntent, so a type given in the navigation arguments overrides one
     * taken from the intent; with no argument, the fragment takes whatever the view model already
     * holds, which may be null.
     */
    private fun resolveInspectionType() {
        if (fragmentArgs?.inspectionType != null) {
            val type = fragmentArgs?.inspectionType
            // Matches the argument against enum names; any other string, "STORE" included, becomes
            // STORE, so "HOME" gives HOME but "home" gives STORE.
            inspectionType = if (type == InspectionType.STORE_WITH_HOME.name) {
                InspectionType.STORE_WITH_HOME
            } else if (type == InspectionType.HOME_WITH_STORE.name) {
                InspectionType.HOME_WITH_STORE
            } else if (type == InspectionType.HOME.name) {
                InspectionType.HOME
            } else {
                InspectionType.STORE
            }
            inspectionType?.apply {
                getViewModel().setInspectionType(this)
            }
        } else {
            inspectionType = getViewModel().getInspectionType()
        }
    }


    //Lifecycle methods
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before anything reads viewModelFactory, and getViewModel() depends
        // on it.
        getFeatureComponent().inject(this)
        source = requireActivity().intent?.extras?.getString("source")
    }

    private fun initSubViewModels() {
        // ViewModelProvider with this fragment as owner gives back the same instance for the
        // fragment's lifetime, so repeated calls share state.
        bookingAppointmentViewModel =
            ViewModelProvider(this, viewModelFactory).get(BookingAppointmentViewModel::class.java)
        // Observing with viewLifecycleOwner needs the fragment view to exist, which is why this
        // runs from the view holder's init and not from onCreate; observers are removed when the
        // view is destroyed.
        bookingAppointmentViewModel.getViewStateLiveData().observe(
            viewLifecycleOwner,
            viewStateObserver
        )
        bookingAppointmentViewModel.effects.observe(viewLifecycleOwner, viewEffectObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle is called only when arguments exist; without them fragmentArgs stays null.
        arguments?.let { fragmentArgs = BookingDetailFragmentArgs.fromBundle(requireArguments()) }
    }

    override fun getLayoutId(): Int = Layout.fragment_booking_detail

    override fun onConnectionRestored() {
        // After connectivity returns, the sub view model gets the same event as the retry button
        // in onRetryFailedRequest.
        bookingAppointmentViewModel.handleEvent(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.RetryButtonClick)
    }


    override fun createViewHolder(containerView: View): AppointmentViewHolder {
        return AppointmentViewHolder(containerView)
    }

    override fun onViewReady() {
    }

    /**
     * Base view states are not rendered; everything visible comes from the sub view model through
     * the private renderState overload.
     */
    override fun renderState(it: BookingDetailViewIntent.ViewState) {
    }

    private fun showLoadingState(isLoading: Boolean) {
        viewHolder?.showLoadingView(isLoading)
    }

    /**
     * HOME and HOME_WITH_STORE go to the home inspection date/time screen; STORE, STORE_WITH_HOME
     * and a null type go to the store date/time screen, and both get the same origin, flow type
     * and reschedule flag.
     */
    private fun navigateToBookingSlots(isRescheduled: Boolean) {
        if (inspectionType == InspectionType.HOME || inspectionType == InspectionType.HOME_WITH_STORE) {
            navigate(
                BookingDetailFragmentDirections.actionBookingDetailFragmentToHomeInspectionBookingDateTimeFragment(
                    source = getOrigin(),
                    flowType = getFlowType(),
                    isRescheduled = isRescheduled
                )
            )
        } else {
            navigate(
                BookingDetailFragmentDirections.actionBookingDetailFragmentToBookingDateTimeSelectionFragment(
                    source = getOrigin(),
                    flowType = getFlowType(),
                    isRescheduled = isRescheduled
                )
            )
        }
    }

    override fun handleEffect(it: BookingDetailViewIntent.ViewEffect) {
        when (it) {
            BookingDetailViewIntent.ViewEffect.ExitFlow -> {
                activity?.apply {
                    // Returns RESULT_OK with the activity's own intent as result data before
                    // closing the activity.
                    this.setResult(Activity.RESULT_OK, this.intent)
                    this.finish()
                }
            }

            is BookingDetailViewIntent.ViewEffect.NavigateToBookingSlotsView -> {
                navigateToBookingSlots(it.isRescheduled)
            }

            else -> {
                // No Implementation required
            }
        }
    }

    /**
     * Binds the loaded appointment to the view holder; a null payload leaves the screen unchanged.
     */
    private fun renderBookingData(bookingData: BookingDetailViewIntent.BookingAppointmentViewIntent.ViewStateData?) {
        val viewHolder = viewHolder
        viewHolder?.apply {
            if(bookingData != null) {
                // loadData runs before the fragment's inspectionType is updated below, but it
                // parses a non-null response type itself, so the binding already uses the response
                // value.
                loadData(
                    bookingData.bookingData,
                    bookingData.action_type,
                    bookingData.bookingData?.inspectionType
                )

                // A type in the response replaces the fragment's and the view model's; for example
                // "INSPECTION" becomes STORE and any other non-null string becomes HOME.
                if (bookingData.bookingData?.inspectionType != null) {
                    inspectionType =
                        parseInspectionType(bookingData.bookingData!!.inspectionType!!)
                    inspectionType?.apply {
                        getViewModel().setInspectionType(this)
                    }
                }

                // The success event is sent only for a new booking, not for a fetch or a
                // reschedule.
                if (bookingData.action_type == BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.Book) {
                    trackBookingEvent("book_appointment_successful")
                }

            }

        }
    }

    /**
     * Maps the sub view model fetch status onto the screen: InFlight shows the loader and clears
     * errors, Fetched hides the loader, tracks the page open and renders data, Error hides the
     * loader and shows the error; null state or any other status changes nothing.
     */
    private fun renderState(it: BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState?) {
        if (it != null) {
            val viewState = it.fetchStatus
            when {
                viewState == FetchStatus.InFlight -> {
                    viewHolder?.apply {
                        showLoadingState(true)
                        bindViewError(null)
                    }
                }

                viewState == FetchStatus.Fetched -> {
                    viewHolder?.apply {
                        trackEvent("book_appointment_page_open")
                        showLoadingState(false)
                        renderBookingData(it.data)
                        bindViewError(null)
                    }
                }

                viewState is FetchStatus.Error -> {
                    viewHolder?.run {
                        showLoadingState(false)
                        showError(viewState.errorType)
                    }
                }
            }
        }
    }

    private fun showError(error: ErrorType) {
        viewHolder?.apply {
            bindViewError(error)
        }
    }

    /**
     * Dialogs for sub view model effects; cancellation-reason navigation and any other effect are
     * ignored here.
     */
    private fun handleEffect(it: BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEffect?) {
        when (it) {
            is BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEffect.NavigateToCancellationReasonScreen -> {

            }

            BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEffect.ShowBookingExistsDialog -> {
                PelroNixDialogUtility.showDialog(requireContext(),
                    resources.getString(StringResources.dialog_user_appointment_exists_title),
                    resources.getString(StringResources.dialog_user_appointment_exits),
                    resources.getString(StringResources.ok),
                    resources.getString(StringResources.cancel),
                    positiveBlock = {
                        bookingAppointmentViewModel.handleEvent(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.CheckUserBookingDetails)
                    },
                    negativeBlock = {
                        getViewModel().handleEvent(BookingDetailViewIntent.ViewEvent.DialogCancelClick)
                    })
            }

            BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEffect.ShowCancelBookingDialog -> {
                PelroNixDialogUtility.showDialog(requireContext(),
                    resources.getString(StringResources.dialog_user_cancel_appointment_title),
                    resources.getString(StringResources.dialog_user_cancel_appointment_description),
                    resources.getString(StringResources.dialog_user_cancel_appointment_cta_positive),
                    resources.getString(StringResources.dialog_user_cancel_appointment_cta_negative),
                    positiveBlock = {
                        viewHolder?.apply {
                            // The cancel request is confirmed only here, through the dialog's
                            // positive button.
                            onCancelButtonConfirm()
                        }
                    },
                    negativeBlock = {
                        getViewModel().handleEvent(BookingDetailViewIntent.ViewEvent.DialogDiscardClick)
                    })
            }

            else -> {
                //no  implementation required
            }
        }
    }

    //Private Functions
    private fun fetchBookingDetails(it: BookingAppointmentEntity) {
        bookingAppointmentViewModel.handleEvent(
            BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.IntentBookingDetailsFetched(
                it
            )
        )
    }

    /**
     * Appointment payloads carry their own type names: only "INSPECTION" maps to STORE and every
     * other value maps to HOME, so "HOME_WITH_STORE" from a response would become HOME.
     */
    private fun parseInspectionType(inspectionType: String): InspectionType {
        return when (inspectionType) {
            "INSPECTION" -> InspectionType.STORE
            else -> InspectionType.HOME
        }
    }

    /**
     * Builds the payload for booking result events; booking id, centre id and chosen date/time are
     * added only when non-null, while price and vehicle are always added, even as null.
     */
    private fun trackBookingEvent(eventName: String) {
        val params = hashMapOf<String, Any?>()
        getViewModel().getBookingId()?.let {
            params["booking_id"] = it
        }
        getViewModel().getCenterId()?.let {
            params["place_selected_id"] = it
        }
        getViewModel().getBookingDateTime()?.let {
            params["chosen_option"] = it
        }
        params["suggested_price"] = getViewModel().getSelectedPrice()

        params["vehicle"] = getViewModel().getVehicleJson()

        // Both home variants report "home"; STORE, STORE_WITH_HOME and a null type report "store".
        when (inspectionType) {
            InspectionType.HOME_WITH_STORE, InspectionType.HOME -> {
                params["resultset_type"] = "home"
            }

            else -> params["resultset_type"] = "store"

        }
        trackEventWithParams(eventName,params)
    }

    private fun trackEventWithParams(eventName: String, params: Map<String, Any?>) {
        // addTrackingParams, inherited from the base fragment, extends the map before the view
        // model receives it as a TrackEvent.
        getViewModel().handleEvent(
            BookingDetailViewIntent.ViewEvent.TrackEvent(eventName, addTrackingParams(params))
        )
    }

    /**
     * View holder for the fragment layout; its init block also runs the fragment's setup, so it
     * must be built after the view exists and only once per view.
     */
    inner class AppointmentViewHolder(private val view: View) : BaseNetworkViewHolder(view) {

        /**
         * The non-null assertions fail at once if the layout lacks these ids.
         */
        private val toolbarView: CustomToolbarView = view.findViewById(ViewIds.toolbarView)!!
        private val progressView: View = view.findViewById(ViewIds.progressBar)!!

        val recyclerView: RecyclerView = view.findViewById(ViewIds.rv_booking_details)!!

        /**
         * Wraps the adapters for the detail sections; mergeAdapter is the combined adapter set on
         * the list, and the wrapper reports item clicks as LiveData.
         */
        private val mergeAdapterWrapper = BookingDetailAdapterWrapper(requireContext())
        private val mergeAdapter = mergeAdapterWrapper.getAdapters()

        init {
            // Order matters: the sub view model must exist before loadBookingFromIntent sends
            // events to it, and resolveInspectionType comes last so navigation arguments override
            // a type read from the intent.
            initSubViewModels()
            loadBookingFromIntent()
            // The list stays hidden until loadData receives a non-null appointment.
            hideViews()
            initRecyclerView()
            handleActionListener()
            resolveInspectionType()
        }

        private fun handleActionListener() {
            toolbarView.crossTapped = {
                getViewModel().handleEvent(BookingDetailViewIntent.ViewEvent.ToolbarCrossClicked)
            }
        }

        private fun hideViews() {
            recyclerView.visibility = View.GONE
        }

        private fun showViews() {
            recyclerView.visibility = View.VISIBLE
        }

        private fun initRecyclerView() {
            recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
            recyclerView.adapter = mergeAdapter
            // Every click inside the list arrives here as one event type; only Cancel and
            // Reschedule buttons are handled, other button types are ignored.
            mergeAdapterWrapper.getItemClickEvents().observe(viewLifecycleOwner) { event ->
                when (event) {
                    is BookingDetailAdapterWrapper.ItemClickEvent.OnButtonClickEvent -> {
                        when (event.type) {
                            BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.Cancel -> {
                                onCancelButtonClick()
                            }

                            BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.Reschedule -> {
                                onRescheduleButtonClick()
                            }

                            else -> {
                                // No Implementation
                            }
                        }
                    }

                    is BookingDetailAdapterWrapper.ItemClickEvent.OnMapClickEvent -> {
                        openMaps(event.lat, event.lng)
                    }

                    BookingDetailAdapterWrapper.ItemClickEvent.OnCallClickEvent -> {
                        handleCallAction()
                    }

                    BookingDetailAdapterWrapper.ItemClickEvent.OnHomeClickEvent -> {
                        trackEvent("book_appointment_tap_go_home")
                        getViewModel().handleEvent(BookingDetailViewIntent.ViewEvent.HomeButtonClick)
                    }

                    BookingDetailAdapterWrapper.ItemClickEvent.OnViewBookingClickEvent -> {
                        getViewModel().handleEvent(BookingDetailViewIntent.ViewEvent.ViewBookingButtonClick)
                    }

                    BookingDetailAdapterWrapper.ItemClickEvent.OnVenueClickEvent -> {
                        // Scrolling to the last item shows the final section of the list.
                        recyclerView.smoothScrollToPosition(getLastItemPosition())
                    }
                }
            }
        }

    /**
     * Index of the last adapter item; gives -1 when the adapter is empty.
     */
    fun getLastItemPosition(): Int {
        return mergeAdapter.itemCount - 1
    }

        /**
         * Only tells the sub view model; the cancellation goes ahead in onCancelButtonConfirm from
         * the cancel dialog.
         */
        fun onCancelButtonClick() {
            bookingAppointmentViewModel.handleEvent(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.CancelButtonClick)
        }

        fun onRescheduleButtonClick() {
            getViewModel().handleEvent(BookingDetailViewIntent.ViewEvent.RescheduleButtonClick)
            // When the screen was opened from "my_ads" with an appointment, the draft is refreshed
            // from it before the sub view model acts, and the same check is repeated for calls and
            // cancels.
            if (bookingAppointment != null && source != null && source == "my_ads") {
                bookingAppointmentViewModel.handleEvent(
                    BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.UpdateBookingDraft(
                        bookingAppointment
                    )
                )
            }


            trackEvent("book_appointment_tap_booking_reschedule")
        }

        fun openMaps(lat: Double, long: Double) {
            // A geo URI with the coordinates, for example "geo:12.5,77.1"; setting the package
            // makes the intent resolve only to the Google Maps app.
            val gmmIntentUri = Uri.parse("geo:$lat,$long")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }

        fun handleCallAction() {
            trackEvent("book_appointment_tap_call_center")
            if (bookingAppointment != null && source != null && source == "my_ads") {
                bookingAppointmentViewModel.handleEvent(
                    BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.UpdateBookingDraft(
                        bookingAppointment
                    )
                )
            }
            // ACTION_DIAL opens the dialer with the centre's number filled in without placing the
            // call; nothing happens when the view model has no booking centre.
            getViewModel().getBookingCenter()?.let {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${it.phone}")
                startActivity(intent)
            }
        }

        /**
         * Both branches bind the same appointment; STORE passes no home inspection details, while
         * every other type passes the appointment's homeInspectionDetails, and a null appointment
         * binds nothing.
         */
        private fun updateViewAdapters(
            item: BookingAppointmentEntity?,
            actionType: BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType,
            inspectionType: InspectionType,
        ) {
            if (inspectionType == InspectionType.STORE) {
                item?.apply {
                    mergeAdapterWrapper.bindAppointment(
                        this,
                        actionType,
                        getViewModel().getDocumentsRequired(),
                        getViewModel().getSessionId(),
                        inspectionType,
                        null
                    )
                }
            } else {
                val homeInspectionDetails = item?.homeInspectionDetails
                //If home inspection details are bought we show it
                item?.apply {
                    mergeAdapterWrapper.bindAppointment(
                        this,
                        actionType,
                        getViewModel().getDocumentsRequired(),
                        getViewModel().getSessionId(),
                        inspectionType,
                        homeInspectionDetails
                    )
                }
            }
        }

        override fun onRetryFailedRequest() {
            bookingAppointmentViewModel.handleEvent(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.RetryButtonClick)
        }

        fun loadData(
            item: BookingAppointmentEntity?,
            actionType: BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType,
            inspectionTypeFromResponse: String?,
        ) {
            // Copies the fragment's type, which is used only when the response has none; if both
            // are null, no adapter is bound.
            val inspectionTypeResolved: InspectionType? = inspectionType
            item?.apply {
                showViews()
            }
            if (inspectionTypeFromResponse == null) {
                inspectionTypeResolved?.apply {
                    updateViewAdapters(item, actionType, this)
                }
            } else {
                updateViewAdapters(
                    item,
                    actionType,
                    parseInspectionType(inspectionTypeFromResponse)
                )
            }
        }

        fun getView(): View = view

        /**
         * Tracks the cancel tap and refreshes the draft for "my_ads" before sending the
         * confirmation.
         */
        fun onCancelButtonConfirm() {
            trackEvent("book_appointment_tap_booking_cancel")
            if (bookingAppointment != null && source != null && source == "my_ads") {
                bookingAppointmentViewModel.handleEvent(
                    BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.UpdateBookingDraft(
                        bookingAppointment
                    )
                )
            }
            bookingAppointmentViewModel.handleEvent(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.CancelButtonConfirm)
        }

        fun showLoadingView(show: Boolean) {
            // True shows the progress view, false removes it from layout with GONE.
            progressView.visibility = when (show) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }


    override fun onBackPressed() {
        trackEvent("book_appointment_tap_back")
        // After the base handling, BackPressed goes to the view model only when shouldNavigateUp
        // is false, meaning the view model holds a booking entity.
        super.onBackPressed()
        if (!shouldNavigateUp()) {
            getViewModel().handleEvent(BookingDetailViewIntent.ViewEvent.BackPressed)
        }
    }

    override fun shouldNavigateUp(): Boolean {
        // Plain up-navigation is allowed only while the view model holds no booking entity.
        return !getViewModel().hasBookingEntity()
    }

    fun getBookingAppointment(): BookingAppointmentEntity? {
        return bookingAppointment
    }

    fun getSource(): String? {
        return source
    }

    override fun getOrigin(): String {
        // "my_ads" wins only when an intent appointment is also present; otherwise the origin
        // navigation argument is used, and "unknown" when there is none.
        if (bookingAppointment != null && source != null && source == "my_ads") {
            return "my_ads"
        } else if (fragmentArgs != null && fragmentArgs?.origin != null) {
            return fragmentArgs?.origin.toString()
        } else {
            return "unknown"
        }
    }

    override fun getScreenName(): String {
        return getViewModel().getBookingEventName(bookingAppointment)
    }


    /**
     * A new provider is built on each call, but it returns the same fragment-scoped instance, so
     * state kept in the view model survives between calls.
     */
    override fun getViewModel(): BookingDetailViewModel =
        ViewModelProvider(this, viewModelFactory).get(BookingDetailViewModel::class.java)

    override fun getBookingId(): String {
        return getViewModel().getBookingId()
    }

    override fun getBookingIndexId(): String {
        return getViewModel().getBookingIndexId()
    }

    override fun getFlowType(): String {
        return getViewModel().getFlowType()
    }
    /**
     * For a "my_ads" launch with an appointment the booking id comes from that appointment and is
     * left out when it is null; otherwise it is the view model's id.
     */
    fun trackEvent(eventName: String) {
        val params = hashMapOf<String, Any?>()
        if (bookingAppointment != null && source != null && source == "my_ads") {
            bookingAppointment?.bookingId?.let {
                params["booking_id"] = it
            }
        } else {
            params["booking_id"] = getViewModel().getBookingId()
        }
        when (inspectionType) {
            InspectionType.HOME_WITH_STORE, InspectionType.HOME -> {
                params["resultset_type"] = "home"
            }

            else -> params["resultset_type"] = "store"

        }
        trackEventWithParams(eventName,params)
    }

}

/*
* ARGUMENTS
*   - [source] - is used in order to check the source from which this fragment is called (my ads etc.)
*   - [origin]  - is used in order to check from where the user comes
* */
