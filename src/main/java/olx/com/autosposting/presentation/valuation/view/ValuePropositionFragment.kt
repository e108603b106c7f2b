/*
 * Runs the value-proposition screen in MVI style. Taps and dialog answers go as events to
 * ValuePropositionViewModel, and effects come back through handleEffect to navigate, close the
 * screen or ask for confirmation. The screen's content comes from a second view model,
 * AutoBookingConfigViewModel. Its config state is observed and turned into banner rows and a CTA
 * title. Injection in onAttach must run before either view model or the view holder is built,
 * because both view models come from the injected factory.
 */
package olx.com.autosposting.presentation.valuation.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.MapViewModelFactory
import com.google.gson.Gson
import javax.inject.Inject
import olx.com.autosposting.R
import olx.com.autosposting.domain.data.valuation.entities.ValuePropositionBannerViewEntity
import olx.com.autosposting.presentation.AutosBookingActivity
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.common.view.PelroNixCustomToolbarView
import olx.com.autosposting.presentation.common.viewmodel.AutoBookingConfigViewModel
import olx.com.autosposting.presentation.valuation.viewmodel.ValuePropositionViewModel
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuePropositionViewIntent.ViewEffect
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuePropositionViewIntent.ViewEvent
import olx.com.autosposting.presentation.valuation.viewmodel.intents.ValuePropositionViewIntent.ViewState
import olx.com.autosposting.utility.PelroNixDialogUtility
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionItemEntity
import olx.com.pelronix.presentation.common.viewmodel.intents.AutoBookingConfigViewIntent
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.pelronix.presentation.intent.AutoPostingNavigator
import olx.com.pelronix.presentation.valuation.adapter.ValuePropositionBannerAdapter

/**
 * The first screen of the sell-instantly flow: the configured value propositions, a CTA into the
 * car valuation and a way out to posting the ad online.
 */
class ValuePropositionFragment :
    PelroNixBaseMVIFragment<ValuePropositionFragment.ValuePropositionVH, ViewState, ViewEffect, ViewEvent, ValuePropositionViewModel>() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    @Inject
    lateinit var autoPostingNavigation: AutoPostingNavigator

    /**
     * Lazy, so the provider is built only after onAttach has injected viewModelFactory. It is
     * scoped to this fragment, so every access returns the same instance.
     */
    private val configViewModel: AutoBookingConfigViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutoBookingConfigViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.fragment_value_proposition

    override fun createViewHolder(view: View) = ValuePropositionVH(view)

    /**
     * This is called many times. ViewModelProvider returns the same instance from this fragment's
     * store on each call.
     */
    override fun getViewModel() = ViewModelProvider(this, viewModelFactory)[ValuePropositionViewModel::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run after super.onAttach and before onViewReady or the view holder, since both read
        // injected fields.
        getFeatureComponent().inject(this)
    }

    override fun onViewReady() {
        // The observer is registered before the config fetch starts, so both the in-flight state
        // and the loaded page reach renderConfig. It is tied to the view's lifecycle.
        configViewModel.getViewStateLiveData().observe(viewLifecycleOwner) { renderConfig(it) }
        getViewModel().handleEvent(ViewEvent.Init)
        configViewModel.handleEvent(AutoBookingConfigViewIntent.ViewEvent.FetchAutoBookingConfig)
    }

    override fun renderState(viewState: ViewState) {}

    private fun renderConfig(state: AutoBookingConfigViewIntent.ViewState) {
        viewHolder?.showLoading(state.fetchStatus == FetchStatus.InFlight)
        // Without a page, for example while InFlight, only the spinner changes and the list keeps
        // what it already shows.
        val page = state.data ?: return
        val valuePropositions = configViewModel.buildValuePropositions(page)
        // Only banner entries produce rows. Their section items are flattened in order, so banners
        // with 3 and 2 items give 5 rows.
        viewHolder?.bind(
            valuePropositions.filterIsInstance<ValuePropositionBannerViewEntity>().flatMap { it.section.items },
            configViewModel.findValuePropositionCtaTitle(valuePropositions)
        )
    }

    override fun handleEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            // Calls the base class's back handling directly. Calling this class's onBackPressed
            // would send BackPressed to the view model again.
            ViewEffect.Back -> super.onBackPressed()
            ViewEffect.Exit -> requireActivity().finish()
            ViewEffect.ShowSellLaterConfirmationDialog -> {
                // Confirming tracks the tap and tells the view model to go on to the sell-later
                // flow. Cancelling only tracks the tap, and the view model hears nothing.
                PelroNixDialogUtility.showConfirmationDialog(requireContext(), resources.getString(R.string.dialog_post_ad_online_title),
                    resources.getString(R.string.dialog_post_ad_online_message),
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel),
                    View.OnClickListener {
                        trackEvent("value_prop_tap_confirm_sell_later")
                        getViewModel().handleEvent(ViewEvent.OnEnterSellLaterFlowConfirmed)
                    }, View.OnClickListener {
                        trackEvent("value_prop_cancel_sell_later")
                    })
            }
            is ViewEffect.NavigateToSellLaterFlow -> navigateToAttributes(viewEffect.carDetailsFromDraft)
        }
    }

    override fun onBackPressed() {
        // The view model decides what back means and answers through handleEffect.
        getViewModel().handleEvent(ViewEvent.BackPressed)
    }

    private fun navigateToValuation() {
        trackEvent("value_prop_tap_get_price")
        // Passes the source and flow_type so the valuation screen keeps the same tracking context.
        // The source falls back to "Unknown".
        NavHostFragment.findNavController(this).navigate(
            R.id.action_valuePropositionFragment_to_valuationAttributesFragment,
            bundleOf("source" to getOrigin(), "flow_type" to getFlowType())
        )
    }

    // Posting starts with the car fields chosen so far, as PricePredictionSuccessFragment does
    private fun navigateToAttributes(surveyQuestionsAndOptions: Map<String, CarAttributeValue>) {
        (activity as AutosBookingActivity).setSkipDraftCheck(true)
        // The cast requires the host to be AutosBookingActivity. The Intent serves only as a
        // builder for extras. After the putExtra calls its extras are non-null, which the !!
        // relies on.
        val bundle = Intent()
        // The map is copied into a HashMap and Gson writes it as a JSON object keyed by attribute
        // name.
        bundle.putExtra("booking_draft_fields", Gson().toJson(HashMap(surveyQuestionsAndOptions)))
        bundle.putExtra("nextPostingStep", true)
        bundle.putExtra("category_id", getViewModel().getCategoryId())
        bundle.putExtra("ad_index_id", getViewModel().getAdIndexId())
        bundle.putExtra("nav_action", "attributes")
        autoPostingNavigation.openScreenWithArguments(requireContext(), bundle.extras!!)
    }

    private fun trackEvent(eventName: String) {
        getViewModel().handleEvent(ViewEvent.TrackEvent(eventName, getTrackingParams()))
    }

    override fun getScreenName() = "value_proposition"
    override fun getOrigin() = getViewModel().getSource() ?: "Unknown"
    override fun getFlowType() = getViewModel().getFlowType()
    override fun getBookingId() = getViewModel().getBookingId()
    override fun getBookingIndexId() = getViewModel().getBookingIndexId()

    /**
     * Inner, so it can reach the fragment's view model, context and navigation. It is built by
     * createViewHolder, after injection.
     */
    inner class ValuePropositionVH(view: View) {
        private val toolbarView: PelroNixCustomToolbarView = view.findViewById(R.id.toolbarView)!!
        private val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)!!
        private val progressBar: ProgressBar = view.findViewById(R.id.progressBar)!!
        private val ctaButton: AppCompatButton = view.findViewById(R.id.value_prop_banner_cta)!!
        private val sellLaterButton: AppCompatButton = view.findViewById(R.id.value_prop_button)!!
        // The design flag is read once, when the view holder is built.
        private val adapter = ValuePropositionBannerAdapter(getViewModel().isNewO2ODesignEnabled())

        init {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // The toolbar's back arrow sends the same event as the system back button, so both end
            // in the same effect handling.
            toolbarView.backTapped = { getViewModel().handleEvent(ViewEvent.BackPressed) }
            toolbarView.crossTapped = { getViewModel().handleEvent(ViewEvent.CrossPressed) }
            ctaButton.setOnClickListener { navigateToValuation() }
            sellLaterButton.setOnClickListener {
                trackEvent("value_prop_tap_sell_later")
                getViewModel().handleEvent(ViewEvent.OnProceedToSellLaterFlow)
            }
        }

        fun showLoading(show: Boolean) {
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
        }

        // A null CTA title leaves the button's current text in place.
        fun bind(items: List<SellInstantlyConfigSectionItemEntity>, ctaTitle: String?) {
            adapter.setData(items)
            ctaTitle?.let { ctaButton.text = it }
        }
    }
}
