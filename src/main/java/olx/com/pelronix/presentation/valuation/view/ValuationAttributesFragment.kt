/*
 * Shows the valuation attribute form as a list and connects it to ValuationAttributesViewModel.
 * User actions go to the view model as events, and the fragment draws the states and one-time
 * effects that come back. onCreate injects dependencies, reads arguments from the activity intent
 * and starts field-selection observation. onViewReady then fetches the auto-booking config and the
 * attribute data, and records a page-open event. renderState maps the fetch status to the loader,
 * the list or an error, and handleEffect maps each effect to navigation, closing, refetching, a
 * field update or a snackbar. The inner view holder owns the widgets and the list adapter, and
 * sends clicks back to the view model.
 */
package olx.com.pelronix.presentation.valuation.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds
import app.viewmodel.MapViewModelFactory
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.common.viewholder.BaseNetworkViewHolder
import olx.com.autosposting.presentation.common.viewmodel.AutoBookingConfigViewModel
import olx.com.pelronix.presentation.common.viewmodel.intents.AutoBookingConfigViewIntent
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.ErrorType
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.pelronix.presentation.valuation.adapter.ValuationAttributeFieldData
import olx.com.pelronix.presentation.valuation.adapter.ValuationFormAdapter
import olx.com.autosposting.presentation.valuation.viewmodel.ValuationAttributesViewModel
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEffect
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEffect.Back
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEffect.Exit
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEffect.NavigateToPriceValuationScreen
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEffect.NavigateToProgressiveSelectionScreen
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEffect.RefreshList
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEffect.ShowAttributeFieldSelected
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEffect.ShowRequiredFieldMessage
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEvent.OnAttributeFieldClicked
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEvent.OnBackButtonClicked
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEvent.OnCloseButtonClicked
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEvent.OnConfirmCarDetailsButtonClicked
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEvent.OnFetchData
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEvent.OnInitObserveAttributeFieldSelection
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEvent.OnRetry
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuationAttributesScreenViewIntent.ViewEvent.OnTrackEvent
import olx.com.pelronix.utility.SnackbarHelper
import olx.com.customviews.toolbarview.CustomToolbarView

internal class ValuationAttributesFragment :
    PelroNixBaseMVIFragment<ValuationAttributesFragment.ValuationAttributesFragmentVH, ValuationAttributesScreenViewIntent.ViewState, ValuationAttributesScreenViewIntent.ViewEffect, ValuationAttributesScreenViewIntent.ViewEvent, ValuationAttributesViewModel>() {

    /**
     * Must be set before any getViewModel call, because lateinit throws if it is read first;
     * onCreate injects it before it first touches the view model.
     */
    @Inject
    internal lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Stays null when the activity intent has no extras, and getOrigin then falls back to
     * "Unknown".
     */
    private var fragmentArgs: ValuationAttributesFragmentArgs? = null

    /**
     * Assigned in initSubViewModels from onViewReady and used only to start the config fetch.
     */
    private lateinit var autoBookingConfigViewModel: AutoBookingConfigViewModel

    /**
     * Called after a successful fetch and does nothing while no view holder exists.
     */
    private fun registerConnectivityReceiver() {
        viewHolder?.let { viewHolder ->
           viewHolder.showConfirmButton()
        }
    }

    /**
     * Defers to showDisclaimer, which hides or fills the text depending on the A/B variant.
     */
    private fun unregisterConnectivityReceiver() {
        viewHolder?.let { viewHolder ->
            viewHolder.showDisclaimer()
        }
    }


    /**
     * The event is recorded before the base class handles the press, so it is sent even if the
     * screen closes.
     */
    override fun onBackPressed() {
        trackEvent("valuation_tap_back")
        super.onBackPressed()
    }

    override fun onConnectionRestored() {
        // Repeats the request when connectivity comes back, so a fetch that failed offline is
        // retried.
        getViewModel().handleEvent(OnRetry)
    }

    override fun getScreenName(): String {
        // Read each time it is called, so the name follows the current form, for example
        // "valuation_car_details_filled" once every attribute has a value.
        return if(getViewModel().hasAllAttributeValues()) "valuation_car_details_filled" else "valuation_car_details"
    }

    override fun onViewReady() {
        // Order: the config view model is set up first, then the attribute fetch starts, then the
        // open event is tracked.
        initSubViewModels()
        getViewModel().handleEvent(OnFetchData)
        trackEvent("valuation_page_open")
    }

    override fun getBookingId(): String {
        return getViewModel().getBookingId()
    }

    override fun getBookingIndexId(): String {
        return getViewModel().getBookingIndexId()
    }

    override fun getFlowType(): String {
        return getViewModel().getFlowType()
    }

    override fun getOrigin(): String {
        // fromBundle puts the literal "null" in place of a missing key, so "Unknown" appears only
        // when there were no extras at all.
        return fragmentArgs?.source ?: "Unknown"
    }

    // Clears any error shown on the view holder
    private fun constructTrackingParams() {
        viewHolder?.let { viewHolder ->
            viewHolder.bindViewError(null)
        }
    }

    private fun initSubViewModels() {
        // With this fragment as owner, the provider returns the same instance for the fragment's
        // lifetime; its result is not observed here.
        autoBookingConfigViewModel =
            ViewModelProvider(this, viewModelFactory).get(AutoBookingConfigViewModel::class.java)
        autoBookingConfigViewModel.handleEvent(AutoBookingConfigViewIntent.ViewEvent.FetchAutoBookingConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFeatureComponent().inject(this)

        // Arguments come from the hosting activity's intent, not the fragment's own arguments, and
        // fromBundle throws IllegalArgumentException if a key is present with a null value.
        fragmentArgs = requireActivity().intent?.extras?.let { ValuationAttributesFragmentArgs.fromBundle(it) }
        // Sent once per fragment creation, before any view exists.
        getViewModel().handleEvent(OnInitObserveAttributeFieldSelection)
    }

    override fun getViewModel(): ValuationAttributesViewModel {
        // Nothing is cached, but the provider returns the same fragment-scoped instance on every
        // call, so callers all share one view model.
        return ViewModelProvider(this, viewModelFactory).get(ValuationAttributesViewModel::class.java)
    }

    override fun createViewHolder(rootView: View): ValuationAttributesFragmentVH {
        return ValuationAttributesFragmentVH(rootView)
    }

    /**
     * Value Attributes Fragment Layout
     */
    override fun getLayoutId(): Int {
        return Layout.autos_valuation_attributes_form
    }


    fun trackEvent(eventName: String) {
        // Attaches the base class's tracking params to every event.
        getViewModel().handleEvent(OnTrackEvent(eventName, getTrackingParams()))
    }

    private fun trackEventWithParams(event:String, params:Map<String,Any>){
        // Any extra params go through the base class's addTrackingParams before they are sent.
        getViewModel().handleEvent(OnTrackEvent(event, addTrackingParams(params)))
    }

    override fun renderState(viewState: ValuationAttributesScreenViewIntent.ViewState) {
        // Statuses other than these three leave the view unchanged.
        when (val fetchStatus = viewState.fetchStatus) {
            FetchStatus.InFlight -> showLoader()
            FetchStatus.Fetched -> {
                // Order on success: show the confirm button, set up the disclaimer, hide the
                // loader, clear any error, then fill the list.
                registerConnectivityReceiver()
                unregisterConnectivityReceiver()
                hideLoader()
                constructTrackingParams()
                // Relies on every Fetched state carrying data; a null list here throws a
                // NullPointerException.
                bindAttributes(viewState.data!!)
            }
            is FetchStatus.Error -> {
                hideLoader()
                showError(fetchStatus.errorType)
            }
            else -> {}
        }
    }

    override fun handleEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            is NavigateToProgressiveSelectionScreen -> {
                // The view model decides which field was tapped and passes its key and id to the
                // progressive selection screen.
                navigateToProgressive(viewEffect.attributeFieldKey, viewEffect.attributeFieldId)
            }
            NavigateToPriceValuationScreen -> {
                // Despite its name, this call tracks the tap and moves to the price prediction
                // screen.
                detectConnectionState()
            }
            Exit -> {
                // Ends the whole hosting activity rather than popping this fragment, and does
                // nothing once the fragment is detached.
                activity?.finish()
            }
            Back -> {
                onBackPressed()
            }
            RefreshList -> {
                // Runs the same fetch that onViewReady starts.
                getViewModel().handleEvent(OnFetchData)
            }
            is ShowAttributeFieldSelected -> {
                showAttributeSelected(viewEffect.attributeFieldId, viewEffect.attributeFieldValue)
            }
            ShowRequiredFieldMessage -> {
                // The message text depends on the A/B variant, and it is null if the fragment has
                // no context.
                val msg = context?.resources?.getString(if(getViewModel().isAbTestVariantEnabled()) StringResources.exp_remove_value_prop_exp_price_required_fields_message else StringResources.required_fields_message)
                // Both the styled snackbar and the root view can be null, so nothing is shown
                // then.
                SnackbarHelper.createStyledSnackbar(view, msg, Snackbar.LENGTH_SHORT)?.show()
            }
        }
    }

    private fun bindAttributes(data: List<ValuationAttributeFieldData>) {
        viewHolder?.bindAttributesData(data)
    }

    private fun showError(errorType: ErrorType) {
        // The error is tracked only when a view holder exists to show it.
        viewHolder?.let { viewHolder ->
            trackEvent("valuation_error_shown")
            viewHolder.bindViewError(errorType)
        }
    }

    private fun hideLoader() {
        viewHolder?.showLoadingView(false)
    }

    private fun showLoader() {
        viewHolder?.showLoadingView(true)
    }

    private fun showAttributeSelected(attributeFieldId: String, attributeFieldValue: String) {
        viewHolder?.showAttributeFieldSelected(attributeFieldId, attributeFieldValue)
    }

    private fun navigateToProgressive(attributeFieldKey: String, attributeFieldId: String) {
        // The field id is sent under the name field_name.
        trackEventWithParams("valuation_attribute_select", mapOf("field_name" to attributeFieldId))
        // Passes id, key, origin and flow type in that order, plus a fixed true flag.
        navigate(ValuationAttributesFragmentDirections.actionValuationAttributesFragmentToValuationProgressiveFragment(attributeFieldId, attributeFieldKey, getOrigin(), getFlowType(), true))
    }

    private fun detectConnectionState() {
        trackEvent("valuation_tap_value_my_car")
        navigate(ValuationAttributesFragmentDirections.actionValuationAttributesFragmentToPricePredictionSuccessFragment(getOrigin(), getFlowType()))
    }

    /**
     * An inner class so it can reach the fragment's view model, tracking and getString. It acts as
     * the adapter's click listener, so list taps go back to the view model.
     */
    inner class ValuationAttributesFragmentVH(view: View) : BaseNetworkViewHolder(view), ValuationFormAdapter.OnAttributeClickListener {

        /**
         * Each lookup uses !!, so the layout must contain all five ids or construction throws.
         */
        private val recyclerView: RecyclerView = view.findViewById(ViewIds.valuation_attribute_list)!!
        private val toolbarView: CustomToolbarView = view.findViewById(ViewIds.toolbarView)!!
        private val progressView: View = view.findViewById(ViewIds.progressBar)!!
        private val confirmCarDetailsButton: Button = view.findViewById(ViewIds.confirmCarDetailsButton)!!
        private val disclaimerText: TextView = view.findViewById(ViewIds.car_details_disclaimer_text)!!
        /**
         * Declared above init, so the adapter exists before init attaches it to the list.
         */
        private val listAdapter = ValuationFormAdapter(this)

        init {
            // Runs at construction, so the view model must already be available through the
            // injected factory.
            initializeViews()
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.adapter = listAdapter
            // Both toolbar actions record their own event first and then leave the response to the
            // view model.
            toolbarView.crossTapped = {
                trackEvent("valuation_tap_close")
                getViewModel().handleEvent(OnCloseButtonClicked)
            }
            toolbarView.backTapped = {
                trackEvent("valuation_tap_back")
                getViewModel().handleEvent(OnBackButtonClicked)
            }
            // No event is tracked here; the view model decides between navigating and asking for
            // missing fields.
            confirmCarDetailsButton.setOnClickListener {
                getViewModel().handleEvent(OnConfirmCarDetailsButtonClicked)
            }
        }

        fun initializeViews() {
            // The A/B variant picks both the title and the button text.
            toolbarView.setTitle(
                if(getViewModel().isAbTestVariantEnabled()){
                    getString(StringResources.exp_remove_value_prop_exp_attributes_form_title)
                } else {
                    getString(StringResources.attributes_form_title)
                }
            )
            confirmCarDetailsButton.text = if(getViewModel().isAbTestVariantEnabled()) {
                getString(StringResources.exp_remove_value_prop_exp_value_my_car_cta)
            } else {
                getString(StringResources.value_my_car_cta)
            }
        }


        override fun onAttributeClicked(attributeField: ValuationAttributeFieldData) {
            getViewModel().handleEvent(OnAttributeFieldClicked(attributeField))
        }

        override fun onRetryFailedRequest() {
            getViewModel().handleEvent(OnRetry)
        }

        fun bindAttributesData(data: List<ValuationAttributeFieldData>) {
            listAdapter.setItems(data)
        }

        fun showAttributeFieldSelected(attributeFieldId: String, attributeFieldValue: String) {
            // The adapter can't be updated during a layout pass, so retry later
            if (recyclerView.isComputingLayout) {
                // Checks again every 500 ms, for example two checks across one long layout pass,
                // until the adapter can be changed.
                recyclerView.postDelayed({ showAttributeFieldSelected(attributeFieldId, attributeFieldValue) }, 500)
            } else {
                listAdapter.updateFieldValue(attributeFieldId, attributeFieldValue)
            }
        }

        fun showLoadingView(visible: Boolean) {
            // GONE frees the loader's space in the layout, which INVISIBLE would not.
            progressView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        fun showConfirmButton() {
            confirmCarDetailsButton.visibility = View.VISIBLE
        }

        fun showDisclaimer() {
            // Hidden in the A/B variant; otherwise shown with its text set.
            if(getViewModel().isAbTestVariantEnabled()) {
                disclaimerText.visibility = View.GONE
            } else {
                disclaimerText.visibility = View.VISIBLE
                // The resource string is parsed as HTML in legacy mode, so its tags render as
                // styled text.
                disclaimerText.text = HtmlCompat.fromHtml(this@ValuationAttributesFragment.resources.getString(StringResources.we_don_t_buy_commercial_cars), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }
}
