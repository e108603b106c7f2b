/*
 * Shows a booking form with name, phone and email fields, and turns each user action into a
 * ViewEvent for UserDetailsWithEmailViewModel. loadUserDetails builds two header entities and
 * three field entities from string resources and sends them in OnLoadUserDetails. The view model
 * answers with a ViewState, which renderState passes to UserDetailsFragmentVH to fill a
 * RecyclerView. ViewEffects drive navigation, hiding the keyboard and per-field errors; an error
 * effect rebuilds the fields with error text for one type and loads them again. Verification
 * screens are opened with request codes, and an OK result from them triggers another load.
 */
package olx.com.pelronix.presentation.booking.view

import olx.com.autosposting.presentation.booking.view.UserDetailWithEmailFragmentArgs
import olx.com.autosposting.presentation.booking.view.UserDetailWithEmailFragmentDirections

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds
import app.viewmodel.MapViewModelFactory
import java.util.Locale
import javax.inject.Inject
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailBaseEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailFieldEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailHeaderEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailUnverifiedHeaderEntity
import olx.com.autosposting.presentation.booking.adapter.userdetail.UserDetailAdapter
import olx.com.autosposting.presentation.booking.viewmodel.UserDetailsWithEmailViewModel
import olx.com.pelronix.presentation.booking.viewmodel.intents.UserDetailsWithEmailViewIntent
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.utility.Constants
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.pelronix.presentation.intent.AutoPostingNavigator
import olx.com.customviews.toolbarview.CustomToolbarView

/**
 * Generic arguments bind the base MVI fragment to this screen's view holder, state, effect, event
 * and view model types, so renderState, handleEffect and createViewHolder below receive exactly
 * these types.
 */
class UserDetailWithEmailFragment : PelroNixBaseMVIFragment<UserDetailWithEmailFragment.UserDetailsFragmentVH,
        UserDetailsWithEmailViewIntent.ViewState,
        UserDetailsWithEmailViewIntent.ViewEffect,
        UserDetailsWithEmailViewIntent.ViewEvent, UserDetailsWithEmailViewModel>() {

    /**
     * These values serve both as the field type keys stored in each UserDetailFieldEntity and as
     * the keys matched when choosing error text and tracking event names, so they must equal the
     * type strings the adapter reports back.
     */
    companion object {
        private const val PHONE_VERIFIED = "phone_number"
        private const val EMAIL_VERIFIED = "email"
    }

    /**
     * Both injected fields are filled in onAttach, so nothing may call getViewModel or navigate
     * before attach has run.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    @Inject
    lateinit var autoPostingIntentFactory: AutoPostingNavigator

    /**
     * Stays null when the fragment has no arguments bundle, and getOrigin then falls back to
     * "Unknown".
     */
    private var args: UserDetailWithEmailFragmentArgs? = null
    private val emptyString = ""

    // Tracking value for the booked inspection type
    private fun connectionState(): String {
        // HOME and HOME_WITH_STORE both map to "home", and every other inspection type maps to
        // "store", for example any type not listed here.
        return when (getViewModel().getInspectionType()) {
            InspectionType.HOME,
            InspectionType.HOME_WITH_STORE -> "home"
            else -> "store"
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before the arguments are read or any view model access happens,
        // because getViewModel depends on viewModelFactory.
        getFeatureComponent().inject(this)

        arguments?.let {
            args = UserDetailWithEmailFragmentArgs.fromBundle(requireArguments())
        }
    }

    override fun onViewReady() {
        trackEvent("book_appointment_page_open")
        loadUserDetails()
    }

    override fun getLayoutId(): Int = Layout.autos_posting_user_details_email
    /**
     * ViewModelProvider returns the instance cached for this fragment, so the many calls to this
     * method all reach one shared view model.
     */
    override fun getViewModel(): UserDetailsWithEmailViewModel {
        return ViewModelProvider(this, viewModelFactory).get(UserDetailsWithEmailViewModel::class.java)
    }

    override fun renderState(viewState: UserDetailsWithEmailViewIntent.ViewState) {
        // Only InFlight and Fetched change the UI; every other status is ignored. The viewHolder
        // calls are null-safe because state can arrive when no view exists.
        when (viewState.fetchStatus) {
            FetchStatus.InFlight -> viewHolder?.showLoader(true)
            FetchStatus.Fetched -> {
                viewHolder?.apply {
                    showLoader(false)
                    showUserDetails(viewState.userDetails)
                }
            }
            else -> {}
        }
    }

    override fun createViewHolder(containerView: View): UserDetailsFragmentVH {
        return UserDetailsFragmentVH(containerView)
    }

    override fun handleEffect(viewEffect: UserDetailsWithEmailViewIntent.ViewEffect) {
        when (viewEffect) {
            is UserDetailsWithEmailViewIntent.ViewEffect.NavigateToPhoneVerificationFlow -> {
                // The phone verification screen opens with a request code, and a successful result
                // comes back through onActivityResult, which reloads the form.
                autoPostingIntentFactory.openNamedScreen(requireContext(), viewEffect.phoneNumber, Constants.ActivityResult.CODE_BOOKING_FLOW_PHONE_VERIFICATION)
            }

            is UserDetailsWithEmailViewIntent.ViewEffect.NavigateToEmailVerificationFlow -> {
                autoPostingIntentFactory.openDeepLink(requireContext(), viewEffect.emailId, Constants.ActivityResult.CODE_BOOKING_FLOW_EMAIL_VERIFICATION)
            }

            UserDetailsWithEmailViewIntent.ViewEffect.NavigateBack -> {
                // The keyboard is hidden before the back press, which also records the back
                // tracking event through the override below.
                hideKeyboard()
                onBackPressed()
            }

            UserDetailsWithEmailViewIntent.ViewEffect.ExitBookingFlow -> {
                trackEvent("book_appointment_tap_close")
                hideKeyboard()
                // Finishing the host activity leaves the whole booking flow, not just this
                // fragment.
                activity?.finish()
            }

            is UserDetailsWithEmailViewIntent.ViewEffect.ShowFieldValidationError -> {
                // Rebuilding the fields with isInvalid true gives the matching field its
                // validation error text, which is read only for tracking; the list the view model
                // receives comes from the loadUserDetails call below. single throws unless exactly
                // one built entity has viewEffect.type, so the type must be "name", "phone_number"
                // or "email". For "name" the error is always empty.
                val userDetails = buildFieldEntities(viewEffect.type, false, true)

                val mEntity = userDetails.single {
                    it.type == viewEffect.type
                }
                val error = mEntity.error

                trackFieldError(viewEffect.type, error)
                loadUserDetails(viewEffect.type, isInvalid = true)

            }

            is UserDetailsWithEmailViewIntent.ViewEffect.ShowFieldEmptyError -> {
                // Same path as the validation case, but with isEmpty true, so the empty-field
                // message is chosen. For "email" that is autos_posting_empty_error formatted with
                // the lowercased email title.
                val userDetails = buildFieldEntities(viewEffect.type, true, false)

                val mEntity = userDetails.single {
                    it.type == viewEffect.type
                }
                val error = mEntity.error

                trackFieldError(viewEffect.type, error)
                loadUserDetails(viewEffect.type, isEmpty = true)

            }

            UserDetailsWithEmailViewIntent.ViewEffect.NavigateToBookingConfirmationPage -> {
                // The origin from the arguments and the flow type from the view model are passed
                // as navigation arguments to the confirmation page.
                val direction = UserDetailWithEmailFragmentDirections
                        .actionUserDetailsFragmentToBookingDetailFragment(
                                getOrigin(), getFlowType()
                        )
                navigate(direction)
            }

        }
    }

    private fun trackFieldError(type: String, error: String) {
        // Error tracking exists only for phone and email; a "name" type sends no event.
        when (type) {
            PHONE_VERIFIED -> {
                trackEvent("book_appointment_phone_complete_error", error)
            }
            EMAIL_VERIFIED -> {
                trackEvent("book_appointment_email_complete_error", error)
            }
        }

    }

    /**
     * With the default arguments the type matches neither phone nor email, so every field has
     * empty error text. Each call sends a new, complete item list to the view model instead of
     * patching single fields.
     */
    private fun loadUserDetails(type: String = emptyString, isEmpty: Boolean = false, isInvalid: Boolean = false) {
        val mHeaderConnect = registerConnectivityReceiver()
        val mHeaderUnverified = unregisterConnectivityReceiver()
        val mDetails = buildFieldEntities(type, isEmpty, isInvalid)

        getViewModel().handleEvent(UserDetailsWithEmailViewIntent.ViewEvent.OnLoadUserDetails(
                mHeaderConnect, mHeaderUnverified, mDetails
        ))
    }

    /**
     * Every event carries the inspection type as resultset_type, plus an error_message that is
     * empty unless an error is given; addTrackingParams supplies any further parameters before the
     * view model receives the event.
     */
    fun trackEvent(eventName: String, errorMessage: String = "") {
        val params = hashMapOf<String, Any>(
                "resultset_type" to connectionState(),
                "error_message" to errorMessage
        )
        getViewModel().handleEvent(UserDetailsWithEmailViewIntent.ViewEvent.OnTrackEvent(
                eventName, addTrackingParams(params)
        ))
    }

    private fun onConfirmTapped() {
        // Confirm is ignored when no view holder exists, so no event is tracked or sent without a
        // view.
        viewHolder?.let {
            hideKeyboard()
            trackEvent("book_appointment_tap_confirm")
            getViewModel().handleEvent(UserDetailsWithEmailViewIntent.ViewEvent.OnConfirmUserDetails)
        }
    }

    private fun hideKeyboard() {
        // The isAdded check is needed because requireContext and requireView throw when the
        // fragment is detached or has no view.
        if (isAdded) {
            val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(requireView().windowToken, 0)
        }
    }

    /**
     * Builds exactly three fields in a fixed order: name, phone, email. At most one of phone or
     * email gets error text, chosen by type. If isEmpty and isInvalid are both true, the empty
     * message wins because it is checked first. The name field never gets an error.
     */
    private fun buildFieldEntities(type: String, isEmpty: Boolean, isInvalid: Boolean): ArrayList<UserDetailFieldEntity> {

        val resultFields = arrayListOf<UserDetailFieldEntity>()
        resultFields.add(
                UserDetailFieldEntity(getString(StringResources.user_detail_name_title),
                        hint = getString(StringResources.user_detail_name_hint),
                        type = "name"
                )
        )

        // Example: type "phone_number" with isInvalid true and isEmpty false gives
        // autos_posting_field_validation_error formatted with the lowercased phone title, while
        // the email error stays empty.
        val mPhoneError = when (type) {
            PHONE_VERIFIED -> when {
                isEmpty -> {
                    getString(StringResources.autos_posting_empty_error, getString(StringResources.user_detail_phone_number_title).lowercase(Locale.getDefault()))
                }
                isInvalid -> {
                    getString(StringResources.autos_posting_field_validation_error, getString(StringResources.user_detail_phone_number_title).lowercase(Locale.getDefault()))
                }
                else -> {
                    emptyString
                }
            }
            else -> emptyString
        }
        resultFields.add(
                UserDetailFieldEntity(getString(StringResources.user_detail_phone_number_title),
                        hint = getString(StringResources.user_detail_phone_number_hint),
                        error = mPhoneError,
                        type = PHONE_VERIFIED
                )
        )

        val mEmailError = when (type) {
            EMAIL_VERIFIED -> when {
                isEmpty -> {
                    getString(StringResources.autos_posting_empty_error, getString(StringResources.user_detail_email_title).lowercase(Locale.getDefault()))
                }
                isInvalid -> {
                    getString(StringResources.autos_posting_field_validation_error, getString(StringResources.user_detail_email_title).lowercase(Locale.getDefault()))
                }
                else -> {
                    emptyString
                }
            }
            else -> emptyString
        }

        resultFields.add(
                UserDetailFieldEntity(getString(StringResources.user_detail_email_title),
                        hint = getString(StringResources.user_detail_email_title),
                        error = mEmailError,
                        type = EMAIL_VERIFIED
                )
        )
        return resultFields
    }

    /**
     * Despite its name, this only builds the verified-header entity from its title and description
     * strings.
     */
    private fun registerConnectivityReceiver(): UserDetailHeaderEntity {
        return UserDetailHeaderEntity(
                getString(StringResources.user_details_header_title),
                getString(StringResources.user_details_header_description)
        )
    }

    /**
     * Builds the unverified-header entity from its title and description strings; it registers
     * nothing.
     */
    private fun unregisterConnectivityReceiver(): UserDetailUnverifiedHeaderEntity {
        return UserDetailUnverifiedHeaderEntity(
                getString(StringResources.user_details_unverified_header_title),
                getString(StringResources.user_details_unverified_header_description)
        )
    }

    override fun onBackPressed() {
        trackEvent("book_appointment_tap_back")
        // The back event is tracked before the base class handles navigation, so it is recorded
        // even if the fragment is then removed.
        super.onBackPressed()
    }

    override fun onDestroyView() {
        viewHolder?.removeListeners()
        // Runs before super.onDestroyView, while requireView can still return the view whose
        // window token is used.
        hideKeyboard()
        super.onDestroyView()
    }

    inner class UserDetailsFragmentVH(view: View) : View.OnClickListener, UserDetailAdapter.FieldValueChangeListener {
        /**
         * The !! operators make construction fail at once if the layout lacks any of these views.
         */
        val toolbarView: CustomToolbarView = view.findViewById(ViewIds.toolbarView)!!
        private val rvField: RecyclerView = view.findViewById(ViewIds.rv_user_details)!!
        private val confirmUserDetailsButton: Button = view.findViewById(ViewIds.confirmUserDetailsButton)!!
        /**
         * The initial adapter is not attached to the RecyclerView; it serves only clearFocus until
         * showUserDetails installs a fresh one.
         */
        private var adapter: UserDetailAdapter = UserDetailAdapter(this)
        private var currentListItem: UserDetailFieldEntity? = null

        init {
            // Toolbar taps go to the view model as events; the view model answers with
            // NavigateBack or ExitBookingFlow effects, which handleEffect carries out.
            toolbarView.backTapped = {
                getViewModel().handleEvent(UserDetailsWithEmailViewIntent.ViewEvent.OnBackPressed)
            }
            toolbarView.crossTapped = {
                getViewModel().handleEvent(UserDetailsWithEmailViewIntent.ViewEvent.OnCrossPressed)
            }
            confirmUserDetailsButton.setOnClickListener(this)
            setFieldsView()
        }

        private fun setFieldsView() {
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            rvField.layoutManager = layoutManager

        }

        override fun onClick(view: View) {
            when (view.id) {
                ViewIds.confirmUserDetailsButton -> {
                    // The field being edited is refreshed before confirming, so its latest value
                    // is in the adapter when OnConfirmUserDetails is sent.
                    clearFocus()
                    onConfirmTapped()
                }
            }
        }

        fun showUserDetails(mDetails: ArrayList<UserDetailBaseEntity>?) {
            // A null list is ignored. Otherwise a new adapter replaces the old one on each Fetched
            // state, dropping whatever the previous adapter held.
            mDetails?.also {
                adapter = UserDetailAdapter(this)
                rvField.adapter = adapter
                adapter.setUserDetails(it)
            }
        }

        fun showLoader(show: Boolean) {

        }

        fun removeListeners() {

        }

        fun clearFocus() {
            // currentListItem may be null if no field was ever started, and it may belong to an
            // adapter that showUserDetails has since replaced.
            adapter.refreshFieldEntity(currentListItem)
        }

        override fun onFieldValueComplete(entity: UserDetailFieldEntity?) {
            entity?.apply {
                when (type) {
                    PHONE_VERIFIED -> {
                        trackEvent("book_appointment_phone_complete")
                    }
                    EMAIL_VERIFIED -> {
                        trackEvent("book_appointment_email_complete")
                    }

                }
            }

        }

        override fun onFieldValueStart(entity: UserDetailFieldEntity?) {
            // Stored before the null check, so a null entity clears the remembered field.
            currentListItem = entity
            entity?.apply {
                when (type) {
                    PHONE_VERIFIED -> {
                        trackEvent("book_appointment_phone_start")
                    }
                    EMAIL_VERIFIED -> {
                        trackEvent("book_appointment_email_start")
                    }

                }
            }
        }

    }

    override fun getBookingId(): String {
        return getViewModel().getBookingId()
    }

    override fun getScreenName(): String {
        return "booking_review_user_details"
    }

    override fun getBookingIndexId(): String {
        return getViewModel().getBookingIndexId()
    }

    override fun getOrigin(): String = args?.source ?: "Unknown"

    override fun getFlowType(): String {
        return getViewModel().getFlowType()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled; cancelled or failed verification leaves the form as it is.
        // Passing the type without error flags still gives every field empty error text, so this
        // is a plain reload.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.ActivityResult.CODE_BOOKING_FLOW_PHONE_VERIFICATION -> {
                    loadUserDetails(PHONE_VERIFIED)
                }
                Constants.ActivityResult.CODE_BOOKING_FLOW_EMAIL_VERIFICATION -> {
                    loadUserDetails(EMAIL_VERIFIED)
                }
            }
        }


    }
}
