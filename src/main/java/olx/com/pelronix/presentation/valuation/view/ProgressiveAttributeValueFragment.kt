/*
 * Drives one step of a progressive valuation form, in which each screen asks for a single
 * attribute value and moving forward pushes another instance of the same fragment. The inner view
 * holder first sends FetchCurrentField. That state carries the field, whose label and value URL
 * lead to FetchAttributeValue. The answering attribute_list state fills the merged adapter, and
 * the holder then asks for the last selected value, which comes back as a ShowListItemSelected
 * effect. A click tracks the choice and sends FetchNextField and AttributeValueSelected.
 * Navigation effects then move forward, move back or pop to the attributes screen.
 */
package olx.com.pelronix.presentation.valuation.view

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds
import app.viewmodel.MapViewModelFactory
import javax.inject.Inject
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeData
import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeDataResponse
import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.common.viewholder.BaseNetworkViewHolder
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.ErrorType
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.autosposting.presentation.valuation.adapter.AttributeValueAdapterWrapper
import olx.com.autosposting.presentation.valuation.viewmodel.ProgressiveAttributeValueViewModel
import olx.com.pelronix.presentation.valuation.viewmodel.intents.ProgressiveAttributeValueViewIntent.ViewEffect
import olx.com.pelronix.presentation.valuation.viewmodel.intents.ProgressiveAttributeValueViewIntent.ViewEvent
import olx.com.pelronix.presentation.valuation.viewmodel.intents.ProgressiveAttributeValueViewIntent.ViewState
import olx.com.pelronix.presentation.valuation.viewmodel.intents.ProgressiveAttributeValueViewIntent.ViewStateData
import olx.com.customviews.toolbarview.CustomToolbarView

/**
 * Hosts one attribute step of the valuation flow, rendering view model states and effects into its
 * view holder.
 */
class ProgressiveAttributeValueFragment : PelroNixBaseMVIFragment<ProgressiveAttributeValueFragment.ProgressiveAttributeVH, ViewState, ViewEffect, ViewEvent, ProgressiveAttributeValueViewModel>() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Set from the navigation arguments in onAttach; the view holder's init reads it, so arguments
     * must be present before the view is built.
     */
    lateinit var currentFieldKey: String
    lateinit var currentFieldId: String
    /**
     * Assigned only in setField, so a current_field state must have been rendered before the
     * header titles are built from it.
     */
    private lateinit var currentFieldLabel: String
    private var fragmentArgs: ProgressiveAttributeValueFragmentArgs? = null

    override fun getLayoutId(): Int {
        return Layout.fragment_progressive_attribute_value
    }

    override fun getBookingId(): String = getViewModel().getBookingId()

    override fun getBookingIndexId(): String = getViewModel().getBookingIndexId()

    override fun getFlowType(): String = getViewModel().getFlowType()

    /**
     * Falls back to "Unknown" when the fragment was created without navigation arguments.
     */
    override fun getOrigin(): String = fragmentArgs?.source ?: "Unknown"

    override fun getScreenName(): String {
        return "valuation_car_details"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before the view model is first requested, because getViewModel needs
        // viewModelFactory.
        getFeatureComponent().inject(this)
        if (arguments != null) {
            fragmentArgs = ProgressiveAttributeValueFragmentArgs.fromBundle(requireArguments())
            fragmentArgs?.let {
                currentFieldKey = it.currentField
                currentFieldId = it.currentFieldId
            }
        }
    }

    override fun onBackPressed() {
        trackEvent("valuation_tap_back")
        super.onBackPressed()
    }

    /**
     * Restarts from the field lookup rather than the value list, so a restored connection reloads
     * the whole step.
     */
    override fun onConnectionRestored() {
        getViewModel().handleEvent(
            ViewEvent.FetchCurrentField(
                currentFieldKey
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onDataLoaded() {
        // do nothing
    }

    override fun getViewModel() =
        ViewModelProvider(this, viewModelFactory)[ProgressiveAttributeValueViewModel::class.java]

    override fun createViewHolder(containerView: View) = ProgressiveAttributeVH(containerView)

    /**
     * Fetched clears any error view shown by an earlier Error state; other fetch statuses are
     * ignored.
     */
    override fun renderState(it: ViewState) {
        when (it.fetchStatus) {
            FetchStatus.InFlight -> {
                showLoading(true)
            }
            FetchStatus.Fetched -> {
                showLoading(false)
                handleStateData(it.data)
                (viewHolder as? ProgressiveAttributeVH)?.bindViewError(null)
            }
            is FetchStatus.Error -> {
                showLoading(false)
                showError((it.fetchStatus as FetchStatus.Error).errorType)
            }
            else -> {}
        }
    }

    /**
     * ShowListItemSelected wraps the stored selection in a ValuationAttributeData with two empty
     * strings, so only its first value reaches the adapter's selection.
     */
    override fun handleEffect(it: ViewEffect) {
        when (it) {
            ViewEffect.FinishProgressiveFlow -> navigateToLandingFragment()
            ViewEffect.NavigateToPreviousField -> navigateToPreviousField()
            is ViewEffect.NavigateToNextField -> navigateToNextField(
                it.field,
                it.fieldKey
            )
            is ViewEffect.ShowListItemSelected -> it.selectedItem?.let { item ->
                val data =
                    ValuationAttributeData(
                        item,
                        "",
                        ""
                    )
                bindSelectedAttribute(data)
            }
        }
    }

    /** Show the error view with the proper message **/
    private fun showError(errorType: ErrorType) {
        (viewHolder as? ProgressiveAttributeVH)?.apply {
            // Fires every time an Error state is rendered, including repeats after a failed retry.
            trackEvent("valuation_error_shown")
            bindViewError(errorType)
        }

    }

    /**
     * The two state types arrive in sequence: current_field triggers the value fetch whose result
     * comes back as attribute_list.
     */
    private fun handleStateData(it: ViewStateData?) {
        it?.let { states ->
            when (states.type) {
                "current_field" -> {
                    // When first state data arrive we set the current field label
                    // returned from the backend
                    setField(states.currentField)
                    // after we set the field we fetch the values and options for this field
                    fetchAttributeValue(states.currentField)
                }
                "attribute_list" -> showAttributeResponse(states.attributeValueResponse)

            }
        }
    }

    /** Pops back to the valuation attributes screen **/
    private fun navigateToLandingFragment() {
        // Passing false keeps the attributes screen on the stack and removes every progressive
        // step above it.
        Navigation.findNavController(requireView()).popBackStack(ViewIds.valuationAttributesFragment, false)
    }

    private fun navigateToPreviousField() {
       // Each forward step is a new back stack entry, so going up returns to the previous field's
       // screen.
       Navigation.findNavController(requireView()).navigateUp()
    }

    private fun navigateToNextField(field: String, fieldKey: String) {
        // Reopens this same fragment for the next field, carrying origin and flow type forward so
        // tracking stays consistent across steps.
        navigate(
            ProgressiveAttributeValueFragmentDirections.actionValuationProgressiveFragmentToValuationProgressiveFragment(
                field,
                fieldKey,
                getOrigin(),
                getFlowType()
            )
        )
    }

    private fun showAttributeResponse(response: ValuationAttributeDataResponse?) {
        response?.let {
            setDescription(it.description)
            showAllList(it.list)
            showPopularList(it.popular_list)
            // The expand flag is true only when the popular list has items, so both headers
            // collapse when there is no popular section.
            showHeader(
                unregisterConnectivityReceiver(),
                registerConnectivityReceiver(),
                hasItems(it.popular_list)
            )
        }
    }

    /**
     * Builds the popular section title around the current field label.
     */
    private fun unregisterConnectivityReceiver(): String {
        return getString(StringResources.progressive_popular_title, currentFieldLabel)
    }

    /**
     * Builds the full-list section title around the current field label.
     */
    private fun registerConnectivityReceiver(): String {
        return getString(StringResources.progressive_all_title, currentFieldLabel)
    }

    private fun hasItems(itemList: List<ValuationAttributeData>?): Boolean {
        return !itemList.isNullOrEmpty()
    }

    fun trackEvent(eventName: String) {
        sendTrackEvent(
            eventName,
            HashMap()
        )
    }

    private fun sendTrackEvent(
        eventName: String,
        params: MutableMap<String, Any>
    ) {
        // Every event passes through the base class's addTrackingParams before reaching the view
        // model, so callers supply only event-specific keys.
        val newParams: Map<String, Any?> = addTrackingParams(params)
        getViewModel().handleEvent(
            ViewEvent.OnTrackEvent(
                eventName,
                newParams
            )
        )
    }

    private fun showLoading(show: Boolean) {
        (viewHolder as? ProgressiveAttributeVH)?.showLoadingView(show)
    }

    private fun showAllList(items: List<ValuationAttributeData>) {
        (viewHolder as? ProgressiveAttributeVH)?.loadAllList(items)
    }

    /**
     * A null popular list leaves the popular section untouched.
     */
    private fun showPopularList(items: List<ValuationAttributeData>?) {
        items?.let {
            (viewHolder as? ProgressiveAttributeVH)?.loadPopularList(it)
        }
    }

    private fun showHeader(
        title: String,
        description: String,
        shouldExpand: Boolean
    ) {
        (viewHolder as? ProgressiveAttributeVH)?.loadHeader(
            title,
            description,
            shouldExpand
        )
    }

    private fun setDescription(description: String?) {
        (viewHolder as? ProgressiveAttributeVH)?.setDescription(description)
    }

    private fun setField(currentField: ValuationAttributeField?) {
        currentField?.let {
            currentFieldLabel = it.label
            (viewHolder as? ProgressiveAttributeVH)?.setToolbarTitle(currentFieldLabel)
        }
    }

    /**
     * Uses the field's own valueUrl and id, so the values fetched always belong to the field just
     * shown in the toolbar.
     */
    private fun fetchAttributeValue(field: ValuationAttributeField?) {
        field?.let {
            getViewModel().handleEvent(
                ViewEvent.FetchAttributeValue(
                    it.valueUrl,
                    it.id
                )
            )
        }
    }

    private fun loadLastSelectedAttribute() {
        getViewModel().handleEvent(
            ViewEvent.LoadLastSelectedAttribute(
                currentFieldKey
            )
        )
    }

    /**
     * Sends FetchNextField before AttributeValueSelected, so the view model receives the
     * navigation request ahead of the chosen value.
     */
    private fun selectAttributeValue(item: ValuationAttributeData?) {
        item?.let {
            getViewModel().handleEvent(
                ViewEvent.FetchNextField(
                    currentFieldKey
                )
            )
            getViewModel().handleEvent(
                ViewEvent.AttributeValueSelected(
                    currentFieldId,
                    currentFieldKey,
                    currentFieldLabel,
                    it
                )
            )
        }
    }

    private fun bindSelectedAttribute(data: ValuationAttributeData) {
        (viewHolder as? ProgressiveAttributeVH)?.bindSelectedAttribute(data)
    }

    /**
     * For a clicked item labelled X from a section of type T, the params become chosen_option=X,
     * field_name=currentFieldKey and select_from=T; the toolbar close sends empty strings for
     * both.
     */
    fun trackAttributeComplete(eventName: String, chosenOption: String, selectedFrom: String) {
        val params = HashMap<String, Any>().apply {
            put("chosen_option", chosenOption)
            put("field_name", currentFieldKey)
            put("select_from", selectedFrom)
        }
        sendTrackEvent(
            eventName,
            params
        )
    }

    /**
     * Owns every view of the step and the merged adapter; being inner, it calls the fragment's
     * view model and tracking helpers directly.
     */
    inner class ProgressiveAttributeVH(view: View) : BaseNetworkViewHolder(view) {
        /**
         * The non-null assertions require the layout to contain each of these ids, otherwise view
         * holder creation throws.
         */
        private val toolbarView: CustomToolbarView = view.findViewById(ViewIds.toolbarView)!!
        private val progressView: View = view.findViewById(ViewIds.progressBar)!!
        private val tvDescription: AppCompatTextView = view.findViewById(ViewIds.tv_attribute_value_description)!!
        private val tvDescriptionGroup: Group = view.findViewById(ViewIds.description_group)!!
        private val recyclerView: RecyclerView = view.findViewById(ViewIds.rv_attribute_value)!!
        /**
         * One wrapper supplies the concatenated adapter and the click stream for the header,
         * popular and full-list sections.
         */
        private val mergeAdapterWrapper =
            AttributeValueAdapterWrapper(requireContext())
        private val attributeValueAdapter =
            mergeAdapterWrapper.getConcatAdapter()

        private fun handleActionListener() {
            toolbarView.apply {
                crossTapped = {
                    trackAttributeComplete(
                        "valuation_tap_close_dropdown",
                        "",
                        ""
                    )
                    getViewModel().handleEvent(
                        ViewEvent.ToolbarCrossClicked
                    )
                }
                backTapped = {
                    trackEvent("valuation_tap_back")
                    getViewModel().handleEvent(
                        ViewEvent.ToolbarBackClicked
                    )
                }
            }
        }

        /**
         * Runs after the property initializers above, so all views exist when initViews runs; the
         * fetch is sent first, before listeners are attached.
         */
        init {
            getViewModel().handleEvent(
                ViewEvent.FetchCurrentField(
                    currentFieldKey
                )
            )
            initViews()
            handleActionListener()
        }

        private fun initRecyclerView() {
            recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = attributeValueAdapter
            }

            // Bound to the view lifecycle, so clicks stop being delivered once the view is
            // destroyed.
            mergeAdapterWrapper.getItemClickEvents().observe(viewLifecycleOwner, { event ->
                when (event) {
                    is AttributeValueAdapterWrapper.ItemClickEvent.OnAttributeValueClicked -> {
                        trackAttributeComplete(
                            "valuation_attribute_complete",
                            event.selectedItem.label,
                            event.type
                        )
                        selectAttributeValue(
                            event.selectedItem
                        )
                    }
                }
            })
        }

        private fun initViews() {
            tvDescriptionGroup.visibility = View.GONE
            fragmentArgs?.let {
                // The back icon is hidden on the first step of the flow.
                toolbarView.showBackIcon(!it.isStart)
            }
            initRecyclerView()
        }

        /**
         * Reads the first item only, so callers must pass a non-empty list; a non-blank icon on
         * that item makes the whole popular section a grid.
         */
        private fun isAdapterItemImageType(items: List<ValuationAttributeData>): Boolean {
            return !items[0].icon.isNullOrBlank()
        }

        fun bindSelectedAttribute(data: ValuationAttributeData?) {
            mergeAdapterWrapper.selectAttribute(data)
        }

        /**
         * After the full list is set, the previous selection is requested again so the adapter can
         * mark it.
         */
        fun loadAllList(allList: List<ValuationAttributeData>) {
            mergeAdapterWrapper.setAllAttributes(allList)
            loadLastSelectedAttribute()
        }

        /**
         * Only a text-style popular list requests the last selection again; a grid popular list
         * relies on the request made by loadAllList.
         */
        fun loadPopularList(items: List<ValuationAttributeData>?) {
            if (items != null && items.isNotEmpty()) {
                if (isAdapterItemImageType(items))
                    mergeAdapterWrapper.setPopularGridItems(items)
                else {
                    mergeAdapterWrapper.setPopularListItems(items)
                    loadLastSelectedAttribute()
                }
            }
        }

        fun loadHeader(
            title: String?,
            allHeader: String,
            shouldExpand: Boolean
        ) {

            // Both section headers share the same expand flag and inspection type; only their text
            // differs.
            mergeAdapterWrapper.setLocationHeader(
                title,
                shouldExpand,
                InspectionType.STORE_WITH_HOME
            )
            mergeAdapterWrapper.setTitleHeader(
                allHeader,
                shouldExpand,
                InspectionType.STORE_WITH_HOME
            )
        }

        /**
         * Retry restarts from the field lookup, matching onConnectionRestored.
         */
        override fun onRetryFailedRequest() {
            getViewModel().handleEvent(
                ViewEvent.FetchCurrentField(
                    currentFieldKey
                )
            )
        }

        fun setDescription(description: String?) {
            // A null or empty description hides the whole description group, not just the text
            // view.
            if (description.isNullOrEmpty()) {
                tvDescriptionGroup.visibility = View.GONE
            } else {
                tvDescriptionGroup.visibility = View.VISIBLE
                tvDescription.text = description
            }
        }

        fun setToolbarTitle(title: String) {
            toolbarView.setTitle(title)
        }

        fun showLoadingView(show: Boolean) {
            progressView.visibility = if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
