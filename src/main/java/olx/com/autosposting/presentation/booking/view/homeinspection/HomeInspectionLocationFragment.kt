/*
 * Runs the home-inspection address screen of the booking flow as an MVI fragment: user actions
 * become ViewEvents sent to HomeInspectionLocationViewModel, and the view model replies with
 * ViewEffects (handled in handleEffect) and ViewStates (renderState only reacts to Exit). The
 * location picker is an external screen whose result comes back through onActivityResult, is
 * stored in four string fields, and is then forwarded by submitLocationChange. The inner view
 * holder binds the layout, asks the view model for an availability check as soon as it is built,
 * validates the house and location inputs on confirm, and swaps between the address form and the
 * not-available view. Every analytics call goes through trackEvent, which reads currentScreenName,
 * so callers set that name first.
 */
package olx.com.autosposting.presentation.booking.view.homeinspection

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.gson.Gson
import javax.inject.Inject
import olx.com.autosposting.R
import app.pelronix.di.PelroNixComponentProvider
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationEntity
import olx.com.pelronix.domain.data.inspection.entities.InspectionNotAvailableCtaState
import olx.com.autosposting.presentation.AutosBookingActivity
import olx.com.pelronix.presentation.booking.view.HomeInspectionLocationSellInstantlyFragmentArgs
import olx.com.pelronix.presentation.booking.view.InspectionNotAvailableView
import olx.com.autosposting.presentation.booking.view.InspectionsHoldingFragmentDirections
import olx.com.autosposting.presentation.booking.viewmodel.HomeInspectionLocationViewModel
import olx.com.pelronix.presentation.booking.viewmodel.intents.HomeInspectionLocationViewIntent
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.HomeInspectionLocationViewState
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.common.view.PelroNixCustomToolbarView
import olx.com.autosposting.presentation.common.viewholder.BaseNetworkViewHolder
import olx.com.pelronix.presentation.intent.AutoPostingNavigator
import olx.com.autosposting.utility.Constants
import olx.com.autosposting.utility.PelroNixDialogUtility
import app.viewmodel.MapViewModelFactory

/**
 * Open so subclasses can override navigation, location display and tracking. It implements
 * ViewNotAvailableActionListener because the view holder passes this fragment into
 * notAvailableView.bind, so CTA taps on that view come back to onNotAvailableCtaClicked.
 */
open class HomeInspectionLocationFragment :
    PelroNixBaseMVIFragment<HomeInspectionLocationFragment.HomeInspectionLocationVH,
            HomeInspectionLocationViewIntent.ViewState, HomeInspectionLocationViewIntent.ViewEffect,
            HomeInspectionLocationViewIntent.ViewEvent, HomeInspectionLocationViewModel>(),
    InspectionNotAvailableView.ViewNotAvailableActionListener {

    /**
     * Filled by the component injection in onAttach; getViewModel needs it, so the view model must
     * not be requested before attach.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Used only by navigateToSellLater to open the attributes step with the extras bundle built
     * there.
     */
    @Inject
    lateinit var autoPostingNavigation: AutoPostingNavigator

    /**
     * Set from the view model the first time a view holder is created while it is still null, so a
     * later holder keeps the earlier value.
     */
    private var inspectionType: InspectionType? = null
    /**
     * Stays null when the fragment has no arguments bundle, and then showCurrentLocation takes its
     * non-change-link branch.
     */
    private var args: HomeInspectionLocationFragmentArgs? = null
    /**
     * These four hold the picker result as strings; a missing extra becomes the literal "null",
     * because toString on a null value gives "null", and submitLocationChange tests for that text.
     */
    private var locationName: String = ""
    private var locationId: String = ""
    private var latitude: String = ""
    private var longitude: String = ""

    /**
     * Cleared on the first picker result so the onResume that follows the return from the picker
     * does not send the page-open event again.
     */
    private var trackPageOpen: Boolean = true

    /**
     * Scoped to this fragment through the injected factory, so repeated calls return the same view
     * model instance while the fragment lives.
     */
    override fun getViewModel(): HomeInspectionLocationViewModel {
        return ViewModelProvider(this, viewModelFactory).get(HomeInspectionLocationViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.home_inspection_location_fragment

    /**
     * Any state other than Exit is ignored here; Exit closes the whole hosting activity, not just
     * this fragment.
     */
    override fun renderState(viewState: HomeInspectionLocationViewIntent.ViewState) {
        if (viewState.homeInspectionLocationViewState == HomeInspectionLocationViewState.Exit) {
            requireActivity().finish()
        }
    }

    override fun getBookingId(): String {
        return viewModel.getBookingId()
    }

    fun resetState() {

    }

    override fun createViewHolder(containerView: View): HomeInspectionLocationVH {
        return HomeInspectionLocationVH(containerView)
    }

    /**
     * Maps each one-shot effect from the view model to navigation or a view change; the
     * availability effects reach the view holder only while it exists, because of the safe call.
     */
    override fun handleEffect(viewEffect: HomeInspectionLocationViewIntent.ViewEffect) {
        when (viewEffect) {
            is HomeInspectionLocationViewIntent.ViewEffect.NavigateToLocationPicker -> navigateToLocationPicker()
            is HomeInspectionLocationViewIntent.ViewEffect.NavigateBack -> onBackPressed()
            is HomeInspectionLocationViewIntent.ViewEffect.NavigateToDateTimeBooking -> navigateToDateTimeBooking()
            is HomeInspectionLocationViewIntent.ViewEffect.OnCurrentLocationReceived -> showCurrentLocation(viewEffect.location)
            is HomeInspectionLocationViewIntent.ViewEffect.HomeInspectionNotAvailable -> {
                viewHolder?.setInspectionNotAvailableView(true)
            }

            is HomeInspectionLocationViewIntent.ViewEffect.HomeInspectionAvailable -> {
                viewHolder?.setInspectionNotAvailableView(false)
            }
            is HomeInspectionLocationViewIntent.ViewEffect.HomeAndStoreInspectionNotAvailable -> {
                // The second argument tells the not-available view that store inspection is
                // unavailable too.
                viewHolder?.setInspectionNotAvailableView(true, true)
            }
            is HomeInspectionLocationViewIntent.ViewEffect.NavigateToSellLaterFlow -> {
                navigateToSellLater(viewEffect.carDetailsFromDraft)
            }
        }
    }

    fun onSellInstantlyArgs(args: HomeInspectionLocationSellInstantlyFragmentArgs) {}

    /**
     * Opens the picker through the view model's navigator with the home-inspection request
     * constant; the chosen place returns through onActivityResult.
     */
    private fun navigateToLocationPicker() {
        viewModel.getNavigator().openScreenWithTitle(requireContext(), Constants.ActivityResult.HOME_INSPECTION_FLOW_LOCATION_PICKER, getOrigin())
    }

    /**
     * OK sends OnEnterSellLaterFlowConfirmed to the view model, which answers with the
     * NavigateToSellLaterFlow effect handled above; Cancel only closes the dialog.
     */
    private fun navigateToPostAd() {
        PelroNixDialogUtility.showDialog(requireContext(),
            resources.getString(R.string.dialog_post_ad_online_title),
            resources.getString(R.string.dialog_post_ad_online_message),
            resources.getString(R.string.ok),
            resources.getString(R.string.cancel),
            View.OnClickListener {
                viewModel.handleEvent(HomeInspectionLocationViewIntent.ViewEvent.OnEnterSellLaterFlowConfirmed)
            },
            View.OnClickListener {

            })
    }

    /**
     * The NavController comes from the grandparent fragment's view, so this fragment must sit two
     * fragment levels deep, or requireParentFragment throws IllegalStateException.
     */
    private fun navigateToInspectionsHolding() {
        Navigation.findNavController(
            requireParentFragment().requireParentFragment().requireView()
        ).navigate(
            InspectionsHoldingFragmentDirections.actionInspectionsHoldingFragment2ToInspectionsHoldingFragment2()
        )
    }

    open fun navigateToDateTimeBooking() {
        navigate(
            HomeInspectionLocationFragmentDirections.actionHomeInspectionLocationFragmentToHomeInspectionBookingDateTimeSelection(getOrigin())
        )
    }

    /**
     * Casts the activity to AutosBookingActivity, so another host activity causes a
     * ClassCastException; it turns the draft's car attributes into JSON and opens the posting
     * "attributes" step with them.
     */
    private fun navigateToSellLater(carDetaildFromDraft: Map<String, CarAttributeValue>) {
        (activity as AutosBookingActivity).setSkipDraftCheck(true)

        // Copies the map into a HashMap before Gson serializes it into the single JSON string
        // extra.
        val draftFields: Map<String, CarAttributeValue> = HashMap(carDetaildFromDraft)
        val gson = Gson()
        val json = gson.toJson(draftFields)

        val intent = Intent()
        intent.putExtra("booking_draft_fields", json)
        intent.putExtra("nextPostingStep", true)
        intent.putExtra(
            "category_id",
            viewModel.getCategoryId()
        )
        intent.putExtra("ad_index_id", viewModel.getAdIndexId())
        intent.putExtra("nav_action", "attributes")

        // intent.extras is non-null here because extras were put just above; the Intent is used
        // only as a Bundle holder and is never started.
        autoPostingNavigation.openScreenWithArguments(
            requireContext(),
            intent.extras!!
        )
    }

    override fun onResume() {
        super.onResume()
        if (trackPageOpen) {
            trackEvent("book_appointment_page_open", "")
        }
    }

    override fun getOrigin(): String {
        return viewModel.getSource()
    }

    override fun getBookingIndexId(): String {
        return viewModel.getBookingIndexId()
    }

    override fun getFlowType(): String {
        return viewModel.getFlowType()
    }

    /**
     * Sends the picker result when the three required values are real; otherwise it falls back to
     * the draft's selected location. If the draft lacks the cmcCity id or any of lat, lon and full
     * name, no event is sent.
     */
    open fun submitLocationChange() {
        with(viewModel) {
            if (locationId != "null" && latitude != "null" && longitude != "null") {
                handleEvent(
                    HomeInspectionLocationViewIntent.ViewEvent.LocationChanged(
                        locationId,
                        latitude,
                        longitude,
                        locationName
                    )
                )
            } else {
                with(getDraft()) {
                    // In this fallback the id is the cmcCity id, while the coordinates and name
                    // come from currentLocationCity; selectedLocation was just read as non-null in
                    // the chain above.
                    selectedLocation?.cmcCity?.id?.let { cmcCityId ->
                        selectedLocation!!.currentLocationCity?.let {
                            with(it) {
                                if (lat != null && lon != null && locationFullName != null) {
                                    handleEvent(
                                        HomeInspectionLocationViewIntent.ViewEvent.LocationChanged(
                                            cmcCityId,
                                            lat!!,
                                            lon!!,
                                            locationFullName
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Reads the extras whatever the requestCode and resultCode are. A cancelled picker with null
     * data gives "null" in all four fields, so the location text falls back to the draft city name
     * and submitLocationChange takes the draft branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationName = data?.extras?.get("location_name").toString()
        locationId = data?.extras?.get("locationId").toString()
        latitude = data?.extras?.get("lat").toString()
        longitude = data?.extras?.get("lon").toString()
        trackPageOpen = false
        // The comparison is with the string "null" produced by toString above, not with a null
        // reference.
        if (locationName.equals("null")) {
            viewHolder?.setLocationText(
                viewModel.getDraft().selectedLocation
                    ?.currentLocationCity?.locationFullName
            )
        } else {
            // Resets the screen name before tracking because trackEvent and getScreenName read it,
            // and onNotAvailableCtaClicked may have changed it.
            currentScreenName = "booking_home_inspection_address"
            trackEvent("book_appointment_location_complete", "tree")
            viewHolder?.setLocationText(locationName)
        }
        submitLocationChange()
    }

    /**
     * Injection runs here, before any view holder is created, because the holder's init already
     * uses the view model, which needs the injected factory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as PelroNixComponentProvider).getComponent()
            .inject(this)
        if (arguments != null) {
            args = HomeInspectionLocationFragmentArgs.fromBundle(requireArguments())
        }
    }

    /**
     * Mutable screen name reported by getScreenName; only the not-serviceable CTA path switches it
     * away from the address screen, and address interactions set it back.
     */
    var currentScreenName: String = "booking_home_inspection_address"

    override fun getScreenName(): String =
        currentScreenName

    /**
     * The store CTA switches the booking to STORE_WITH_HOME before moving to the
     * inspections-holding destination; every other CTA state is treated as the post-ad path and
     * shows the confirm dialog.
     */
    override fun onNotAvailableCtaClicked(inspectionNotAvailableCtaState: InspectionNotAvailableCtaState) {
        if (inspectionNotAvailableCtaState == InspectionNotAvailableCtaState.BOOK_STORE_INSPECTION) {
            with(viewModel) {
                this.setInspectionType(InspectionType.STORE_WITH_HOME)
            }
            navigateToInspectionsHolding()
        } else {
            currentScreenName = "booking_city_not_serviceable_home_inspection"
            trackEvent("book_appointment_tap_post_on_olx", "")
            navigateToPostAd()
        }
    }

    /**
     * Every view lookup uses !!, so the layout must contain each of these ids, or building the
     * holder throws a NullPointerException.
     */
    inner class HomeInspectionLocationVH(view: View) : BaseNetworkViewHolder(view) {
        private val toolbarView: PelroNixCustomToolbarView =
            view.findViewById(R.id.title_view)!!
        private val groupMainView: Group = view.findViewById(R.id.group_main_view)!!
        private val notAvailableView: InspectionNotAvailableView =
            view.findViewById(R.id.inspection_not_available_view)!!
        private val locationInputView: TextView = view.findViewById(R.id.tv_location_input)!!
        private val confirmBooking: AppCompatButton = view.findViewById(R.id.btn_confirm_booking)!!
        private val placeInput: AppCompatEditText = view.findViewById(R.id.et_place_input)!!
        private val locationFieldErrorView: AppCompatTextView =
            view.findViewById(R.id.field_error_location_input)!!
        private val landmarkInput: AppCompatEditText = view.findViewById(R.id.et_landmark_input)!!
        val fieldErrorView: AppCompatTextView = view.findViewById(R.id.field_error)!!
        private val disclaimerText: AppCompatTextView =
            view.findViewById(R.id.tv_disclaimer_text)!!
        private val addressLabel: AppCompatTextView = view.findViewById(R.id.tv_place_label)!!

        /**
         * The availability check starts as soon as the holder is built, and the main group is
         * shown until the HomeInspectionNotAvailable or Available effect decides the layout.
         */
        init {
            viewModel.handleEvent(HomeInspectionLocationViewIntent.ViewEvent.CheckLocationAvailability)
            groupMainView.visibility = View.VISIBLE
            // Tapping the location input on the not-available view opens the picker too, so the
            // user can choose another city from there.
            notAvailableView.setLocationInputTapped {
                viewModel.handleEvent(HomeInspectionLocationViewIntent.ViewEvent.LocationClicked)
            }
            locationInputView.setOnClickListener {
                viewModel.handleEvent(HomeInspectionLocationViewIntent.ViewEvent.LocationClicked)
                currentScreenName = "booking_home_inspection_address"
                trackEvent("book_appointment_location_select", "location")
            }
            placeInput.setOnClickListener {
                currentScreenName = "booking_home_inspection_address"
                trackEvent("book_appointment_location_select", "house")
            }
            landmarkInput.setOnClickListener {
                currentScreenName = "booking_home_inspection_address"
                trackEvent("book_appointment_location_select", "landmark")
            }
            // Only fills the value on the first holder, as described at the field.
            if (inspectionType == null) {
                inspectionType = viewModel.getInspectionType()
            }

            toolbarView.backTapped = {
                trackEvent("book_appointment_tap_back", "")
                viewModel.handleEvent(HomeInspectionLocationViewIntent.ViewEvent.BackPressed)
            }
            toolbarView.crossTapped = {
                trackEvent("book_appointment_tap_close", "")
                viewModel.handleEvent(HomeInspectionLocationViewIntent.ViewEvent.CrossPressed)
            }

            // The keyboard is hidden before validation so that any error text shown next is not
            // covered by it.
            confirmBooking.setOnClickListener {
                hideSoftKeyboard()
                checkLocationInputDetails()
            }

            // The appended asterisk marks the house field as required, matching the empty check in
            // checkLocationInputDetails.
            addressLabel.text =
                (this@HomeInspectionLocationFragment.resources.getString(R.string.home_inspection_address_label) + "*")

            placeInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Any edit to the house field hides its error at once, without waiting for the
                // next confirm tap.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    fieldErrorView.visibility = View.GONE
                }


                override fun afterTextChanged(s: Editable) {
                }

            })
        }

        /**
         * Checks the house field before the location field, so only one error appears per tap:
         * with both empty, only the house error shows and the location error stays as it was.
         * After both checks pass, both errors are hidden and the entity is sent with the combined
         * address.
         */
        fun checkLocationInputDetails() {
            if (placeInput.text.toString().isEmpty()) {
                showNoHouseInputError()
            } else if (locationInputView.text.toString().isEmpty()) {
                showNoLocationInputError()
            } else {
                fieldErrorView.visibility = View.GONE
                locationFieldErrorView.visibility = View.GONE
                with(viewModel) {
                    handleEvent(
                        HomeInspectionLocationViewIntent.ViewEvent.ConfirmBookingClicked(
                            InspectionLocationEntity(
                                cityLocation = locationInputView.text.toString(),
                                address = getAddress(),
                                houseInfo = placeInput.text.toString(),
                                landmarkInfo = landmarkInput.text.toString()
                            )
                        )
                    )
                }
                currentScreenName = "booking_home_inspection_address"
                trackEvent("book_appointment_tap_confirm", "")
            }
        }

        /**
         * Focus is cleared from all three inputs, and the keyboard is closed using the confirm
         * button's window token.
         */
        fun hideSoftKeyboard() {
            locationInputView.clearFocus()
            placeInput.clearFocus()
            landmarkInput.clearFocus()
            val imm = this@HomeInspectionLocationFragment.context
                ?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(confirmBooking.windowToken, 0)
        }

        /**
         * The city shown on the not-available view is the booking info's cityLocation unless it is
         * null or the text "null"; otherwise it is the draft's current location name. The view is
         * bound even when it is being hidden, and the form, confirm button and disclaimer are
         * always shown or hidden together, opposite to it.
         */
        fun setInspectionNotAvailableView(
            showView: Boolean,
            isStoreInspectionNotAvailable: Boolean = false
        ) {
            if (viewModel.getDraft().bookingInfo?.inspectionLocationEntity?.cityLocation != null
                && viewModel.getDraft().bookingInfo?.inspectionLocationEntity?.cityLocation != "null"
            ) {
                notAvailableView.bind(
                    viewModel.getDraft().bookingInfo?.inspectionLocationEntity?.cityLocation,
                    InspectionType.HOME,
                    this@HomeInspectionLocationFragment,
                    isStoreInspectionNotAvailable
                )
            } else {
                notAvailableView.bind(
                    viewModel.getDraft().selectedLocation?.currentLocationCity?.locationFullName,
                    InspectionType.HOME,
                    this@HomeInspectionLocationFragment,
                    isStoreInspectionNotAvailable
                )
            }
            if (showView) {
                notAvailableView.visibility = View.VISIBLE
                groupMainView.visibility = View.GONE
                confirmBooking.visibility = View.GONE
                disclaimerText.visibility = View.GONE
            } else {
                notAvailableView.visibility = View.GONE
                groupMainView.visibility = View.VISIBLE
                confirmBooking.visibility = View.VISIBLE
                disclaimerText.visibility = View.VISIBLE
            }
        }

        private fun showNoHouseInputError() {
            fieldErrorView.visibility = View.VISIBLE
            fieldErrorView.text =
                this@HomeInspectionLocationFragment.context?.getString(R.string.home_inspection_address_empty_error)
        }

        /**
         * Shows the view only; no message is set, so the layout's own text is used.
         */
        private fun showNoLocationInputError() {
            locationFieldErrorView.visibility = View.VISIBLE
        }

        /**
         * Joins the three inputs with commas and leaves out an empty landmark. For example, place
         * "12 Park St", landmark "Near Mall" and location "Pune" give "12 Park St, Near Mall,
         * Pune"; with an empty landmark the result is "12 Park St, Pune". An empty place still
         * leaves its comma.
         */
        fun getAddress(): String {
            val location = locationInputView.text.toString()
            val place = placeInput.text.toString()
            val landmark = landmarkInput.text.toString()
            var address = ""
            if (landmark.isNotEmpty()) {
                address = "$place, $landmark, $location"
            } else {
                address = "$place, $location"
            }
            return address
        }

        /**
         * This override only records the retry tap; nothing in the code shown here sends the
         * request again.
         */
        override fun onRetryFailedRequest() {
            trackEvent("book_appointment_tap_retry", "")
        }

        /**
         * A null value leaves the current text untouched instead of clearing it; the same holds
         * for the landmark and location setters below.
         */
        fun setHouseText(houseInfoEntity: String?) {
            if (houseInfoEntity != null) {
                placeInput.setText(houseInfoEntity)
            }
        }

        fun setLandmarkText(landmarkInfoEntity: String?) {
            if (landmarkInfoEntity != null) {
                landmarkInput.setText(landmarkInfoEntity)
            }
        }

        fun setLocationText(locationInfoEntity: String?) {
            if (locationInfoEntity != null) {
                locationInputView.setText(locationInfoEntity)
            }
        }

        fun setToolbarVisibility(visibilty: Int) {
            toolbarView.visibility = visibilty
        }

    }

    /**
     * When the screen was opened from a change link, the saved booking info fills all three fields
     * and the location passed in is ignored; if no booking info is saved in that case, nothing is
     * shown. Otherwise only the location text is set.
     */
    open fun showCurrentLocation(location: String?) {
        val inspectionLocationInfo =
            viewModel.getDraft().bookingInfo?.inspectionLocationEntity
        if (args?.isFromChangeLink == true) {
            if (inspectionLocationInfo != null) {
                viewHolder?.setLocationText(inspectionLocationInfo.cityLocation)
                viewHolder?.setHouseText(inspectionLocationInfo.houseInfo)
                viewHolder?.setLandmarkText(inspectionLocationInfo.landmarkInfo)
            }
        } else {
            viewHolder?.setLocationText(location)
        }
    }

    /**
     * Builds the event parameters: field_name is added only for the location select and location
     * complete events, and resultset_type is always "home". For example,
     * ("book_appointment_location_select", "house") gives {field_name=house, resultset_type=home}
     * before addTrackingParams adds the common parameters and the result is sent to the view model
     * as a TrackEvent.
     */
    open fun trackEvent(eventName: String, fieldName: String) {
        val map: HashMap<String, Any> = HashMap()
        if (eventName == "book_appointment_location_select" || eventName == "book_appointment_location_complete") {
            map.apply {
                this["field_name"] = fieldName
            }
        }
        map.apply {
            this["resultset_type"] = "home"
        }
        viewModel.handleEvent(
            HomeInspectionLocationViewIntent.ViewEvent.TrackEvent(
                eventName,
                addTrackingParams(
                    map
                )
            )
        )
    }
}
