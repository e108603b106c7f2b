/*
 * Shows the result of a car valuation: a predicted price range plus configurable information
 * sections, with buttons to book an inspection appointment or post the ad online for later. The
 * fragment drives a main view model for page events and effects, and two sub view models, one that
 * predicts the price and one that fetches the section configuration. When the main state reaches
 * Init, the fragment creates the sub view models, observes them and asks each to fetch; a Retry
 * state asks both again, so Init must come first because both sub view model fields are lateinit.
 * Price prediction states switch the inner view holder between its loader, its content and its
 * error view, and the configuration state rebuilds the template sections. Effects from the main
 * view model handle back, exit, the sell-later confirmation dialog and navigation to the
 * attributes screen with the draft serialized as JSON.
 */
package olx.com.autosposting.presentation.valuation.view

import olx.com.pelronix.presentation.valuation.view.PricePredictionSuccessFragmentArgs
import olx.com.pelronix.presentation.valuation.view.ValuationCardTemplateView
import olx.com.pelronix.presentation.valuation.view.ValuationExpandableListView
import olx.com.pelronix.presentation.valuation.view.ValuationHorizontalTemplateView
import olx.com.pelronix.presentation.valuation.view.ValuationVerticalListTemplateView

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.MapViewModelFactory
import com.google.gson.Gson
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.ConditionBasedPriceRangeEntity
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity
import olx.com.autosposting.domain.data.valuation.entities.apiresponse.ValuationConfigurationEntity
import olx.com.autosposting.presentation.AutosBookingActivity
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.common.view.PelroNixCustomToolbarView
import olx.com.autosposting.presentation.common.viewholder.BaseNetworkViewHolder
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.ErrorType
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.pelronix.presentation.intent.AutoPostingNavigator
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionConditionalPricingViewModel
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionSuccessConfigViewModel
import olx.com.autosposting.presentation.valuation.viewmodel.PricePredictionSuccessViewModel
import olx.com.pelronix.presentation.valuation.viewmodel.intents.PricePredictionSuccessViewIntent
import olx.com.pelronix.presentation.valuation.viewmodel.intents.PricePredictionSuccessViewIntent.PricePredictionConditionalPricingViewIntent
import olx.com.pelronix.presentation.valuation.viewmodel.intents.PricePredictionSuccessViewIntent.PricePredictionConfigDataViewIntent
import olx.com.pelronix.presentation.valuation.viewmodel.intents.PricePredictionSuccessViewIntent.ViewEffect
import olx.com.pelronix.presentation.valuation.viewmodel.intents.PricePredictionSuccessViewIntent.ViewEvent
import olx.com.pelronix.presentation.valuation.viewmodel.intents.PricePredictionSuccessViewIntent.ViewState
import olx.com.autosposting.presentation.valuation.viewmodel.valueobjects.PricePredictionViewState
import olx.com.autosposting.utility.PelroNixDialogUtility

/**
 * Acts as the listener for the card and expandable list sections it builds, while the inner view
 * holder listens to the price view and the horizontal list sections.
 */
class PricePredictionSuccessFragment :
    PelroNixBaseMVIFragment<PricePredictionSuccessFragment.PricePredictionSuccessFragmentVH, PricePredictionSuccessViewIntent.ViewState,
            PricePredictionSuccessViewIntent.ViewEffect, PricePredictionSuccessViewIntent.ViewEvent, PricePredictionSuccessViewModel>(),
    ValuationCardTemplateView.ValuationCardTemplateViewListener, ValuationExpandableListView.ValuationExpandableListListener {

    /**
     * Filled by the injection in onAttach, so getViewModel and initSubViewModels must not run
     * before the fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    @Inject
    lateinit var autoPostingNavigation: AutoPostingNavigator
    /**
     * Stays null when the fragment has no arguments; it is read only by getOrigin, which then
     * falls back to "Unknown".
     */
    private var args: PricePredictionSuccessFragmentArgs? = null
    /**
     * Assigned only in initSubViewModels; sending a sub view model event before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pricePredictionConditionalPricingViewModel: PricePredictionConditionalPricingViewModel
    private lateinit var pricePredictionSuccessConfigViewModel: PricePredictionSuccessConfigViewModel
    /**
     * The four observers only forward to handler methods, and those handlers do nothing while
     * viewHolder is null.
     */
    private val conditionalStateObserver = Observer<PricePredictionConditionalPricingViewIntent.ViewState> { state ->
            handleConditionalState(state)
    }

    private val conditionalEffectObserver = Observer<PricePredictionConditionalPricingViewIntent.ViewEffect> { effect ->
            handleConditionalEffect(effect)
    }

    private val configStateObserver = Observer<PricePredictionConfigDataViewIntent.ViewState> { state ->
        handleConfigState(state)
    }

    private val configEffectObserver = Observer<PricePredictionConfigDataViewIntent.ViewEffect> { effect ->
        handleConfigEffect(effect)
    }

    override fun getLayoutId() = R.layout.autos_posting_price_prediction_main

    override fun onViewReady() {
        // Init is sent only once a view holder exists, because the Init branch of renderState
        // builds observers that rely on it.
        viewHolder?.let { getViewModel().handleEvent(ViewEvent.Init) }
    }
    override fun createViewHolder(containerView: View) =
        PricePredictionSuccessFragmentVH(containerView)

    /**
     * Each call builds a new provider, but ViewModelProvider returns the instance already stored
     * for this fragment, so all callers share one view model.
     */
    override fun getViewModel() = ViewModelProvider(this, viewModelFactory).get(PricePredictionSuccessViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before any use of viewModelFactory or autoPostingNavigation.
        getFeatureComponent().inject(this)
        arguments?.let {
            args = PricePredictionSuccessFragmentArgs.fromBundle(requireArguments())
        }
    }

    /**
     * Tracks the back tap before the base class handles it, so a Back effect is tracked the same
     * way as a system back.
     */
    override fun onBackPressed() {
        sendTrackEvent("valuation_tap_back")
        super.onBackPressed()
    }

    /**
     * Asks the main view model to retry; renderState repeats both fetches when it sees the Retry
     * state.
     */
    override fun onConnectionRestored() {
        getViewModel().handleEvent(ViewEvent.OnRetry)
    }

    override fun renderState(viewState: ViewState) {
        // Only Init and Retry change anything here; every other main state is ignored.
        when (viewState.pricePredictionViewState) {
            PricePredictionViewState.Init -> {
                trackEvent("valuation_page_open")
                initializeViews()
            }
            PricePredictionViewState.Retry -> {
                // Repeats the two requests from initializeViews, here on the calling thread, with
                // the configuration requested before the prediction.
                sendConfigEvent(PricePredictionConfigDataViewIntent.ViewEvent.FetchVehicleValuationConfig)
                sendConditionalEvent(PricePredictionConditionalPricingViewIntent.ViewEvent.PostVehicleDataAndPredictPrice)
            }

            else -> {
            }
        }
    }

    private fun handleConfigState(state: PricePredictionConfigDataViewIntent.ViewState?) {
        viewHolder?.let {
            // Only a Fetched state renders the sections; other statuses leave the sections already
            // built in place.
            if (state != null && state.fetchStatus == FetchStatus.Fetched) {
                showValuationConfig(state.data)
            }
        }
    }
    private fun handleConfigEffect(effect: PricePredictionConfigDataViewIntent.ViewEffect?) {
        viewHolder?.let {

        }
    }

    /**
     * Keeps the loader, the content and the error view mutually exclusive: InFlight shows only the
     * loader, Fetched only the content, and Error only the error.
     */
    private fun handleConditionalState(state: PricePredictionConditionalPricingViewIntent.ViewState?) {
        viewHolder?.let {
            if (state != null) {
                when (state.fetchStatus) {
                    FetchStatus.InFlight -> {
                        it.bindViewError(null)
                        it.showContent(false)
                        it.showLoadingView(true)
                    }
                    FetchStatus.Fetched -> {
                        it.showLoadingView(false)
                        // Binds the data before the content is made visible, so the content is
                        // never shown half filled.
                        showPricePrediction(state.data)
                        it.bindViewError(null)
                        it.showContent(true)
                    }
                    is FetchStatus.Error -> {
                        // showPricePrediction(null) changes no views; the error shows alone.
                        it.showLoadingView(false)
                        showPricePrediction(null)
                        it.showContent(false)
                        showError((state.fetchStatus as FetchStatus.Error).errorType)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showError(errorType: ErrorType) {
        viewHolder?.let {
            // Tracks every time an error is bound, including each retry that fails again.
            trackEvent("valuation_error_shown")
            it.bindViewError(errorType)
        }
    }

    private fun handleConditionalEffect(effect: PricePredictionConditionalPricingViewIntent.ViewEffect?) {
        viewHolder?.let { it ->
            when (effect) {

                else -> {}
            }
        }
    }

    /**
     * Back reuses onBackPressed so it is tracked, and Exit closes the whole hosting activity
     * rather than only this screen.
     */
    override fun handleEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            ViewEffect.Back -> {
                onBackPressed()
            }
            ViewEffect.Exit -> {
                requireActivity().finish()
            }
            is ViewEffect.NavigateToSellLaterFlow -> {
                navigateToAttributes(viewEffect.carDetailsFromDraft)
            }
          ViewEffect.ShowSellLaterConfirmationDialog -> {
              // The first click listener tracks the confirmation and then asks the view model to
              // enter the sell-later flow, while the second listener only tracks the cancel.
              PelroNixDialogUtility.showConfirmationDialog(requireContext(), resources.getString(R.string.dialog_post_ad_online_title),
                  resources.getString(R.string.dialog_post_ad_online_message),
                  resources.getString(R.string.ok),
                  resources.getString(R.string.cancel),
                  View.OnClickListener {
                      getViewModel().handleEvent(ViewEvent.TrackEvent("valuation_tap_confirm_sell_later", getTrackingParams()))
                      getViewModel().handleEvent(ViewEvent.OnEnterSellLaterFlowConfirmed)
                  }, View.OnClickListener {
                  getViewModel().handleEvent(ViewEvent.TrackEvent("valuation_cancel_sell_later", getTrackingParams()))
              })
          }
            else -> {}
        }
    }

    /**
     * Requires the host to be an AutosBookingActivity; otherwise the cast throws
     * ClassCastException before anything is navigated.
     */
    private fun navigateToAttributes(surveyQuestionsAndOptions: Map<String, CarAttributeValue>) {
        (activity as AutosBookingActivity).setSkipDraftCheck(true)
        // Copies the entries into a HashMap, which Gson then writes as one JSON object keyed by
        // each map key, so a map with two attributes becomes an object with two members.
        val bookAppointment = HashMap<String, CarAttributeValue>()
        for (entryss in surveyQuestionsAndOptions.entries) {
            bookAppointment[entryss.key] = entryss.value

        }
        val draftAsString = Gson().toJson(bookAppointment)
        // The Intent serves only to collect extras; after putExtra its extras are non-null, so the
        // assertion on the next call holds.
        val bundle = Intent()
        bundle.putExtra("booking_draft_fields", draftAsString)
        bundle.putExtra("nextPostingStep", true)
        bundle.putExtra("category_id", getViewModel().getCategoryId())
        bundle.putExtra("ad_index_id", getViewModel().getAdIndexId())
        bundle.putExtra("nav_action", "attributes")
        autoPostingNavigation.openScreenWithArguments( requireContext(), bundle.extras!!)
    }

    /**
     * Tracks the tap and opens the given link with its title in the web view screen, passing the
     * same origin and flow type as the other navigations.
     */
    override fun moreLinkClicked(link: String, title: String) {
        sendTrackEvent("valuation_see_all_faqs")
        navigate(
            PricePredictionSuccessFragmentDirections.actionPricePredictionSuccessFragmentToAutoPostingWebViewFragment(
                getOrigin(),
                getFlowType(),
                link,
                title
            )
        )
    }

    private fun initSubViewModels() {
        // Both sub view models come from the same factory and are scoped to this fragment;
        // observing with viewLifecycleOwner detaches the observers when the view is destroyed.
        pricePredictionConditionalPricingViewModel = ViewModelProvider(this, viewModelFactory).get(PricePredictionConditionalPricingViewModel::class.java)
        pricePredictionSuccessConfigViewModel = ViewModelProvider(this, viewModelFactory).get(PricePredictionSuccessConfigViewModel::class.java)
        with(pricePredictionConditionalPricingViewModel) {
            (this@PricePredictionSuccessFragment).let {
                getViewStateLiveData().observe(viewLifecycleOwner, conditionalStateObserver)
                effects.observe(viewLifecycleOwner, conditionalEffectObserver)
            }
        }
        with(pricePredictionSuccessConfigViewModel) {
                getViewStateLiveData().observe(viewLifecycleOwner, configStateObserver)
                effects.observe(viewLifecycleOwner, configEffectObserver)
        }
    }
    private fun initializeViews() {
        initSubViewModels()
        // The configuration fetch is sent before the prediction request, and both are sent from a
        // coroutine started after the observers are registered.
        GlobalScope.launch {
            sendConfigEvent(PricePredictionConfigDataViewIntent.ViewEvent.FetchVehicleValuationConfig)
            sendConditionalEvent(PricePredictionConditionalPricingViewIntent.ViewEvent.PostVehicleDataAndPredictPrice)
        }
    }

    private fun sendConfigEvent(event: PricePredictionConfigDataViewIntent.ViewEvent) {
        pricePredictionSuccessConfigViewModel.handleEvent(event)
    }
    private fun sendConditionalEvent(event: PricePredictionConditionalPricingViewIntent.ViewEvent) {
        pricePredictionConditionalPricingViewModel.handleEvent(event)
    }
    private fun showPricePrediction(data: PricePredictionResponseEntity?) {
        // The elvis return leaves the whole method when data is null, because let is inline.
        viewHolder?.let { it.loadPricePredictionData(data ?: return) }
    }
    private fun showValuationConfig(data: ValuationConfigurationEntity?) {
        viewHolder?.let {
            it.loadValuationConfigData(data ?: return)
        }
    }
    /**
     * Built from the fragment's layout view; its init block wires the buttons and toolbar, and it
     * starts the counting loader when the view model has no ad id.
     */
    inner class PricePredictionSuccessFragmentVH(view: View) : BaseNetworkViewHolder(view), View.OnClickListener,
        VehicleDetailAndValuationView.ConditionalPricingListener, ValuationHorizontalTemplateView.PricePredictionHorizontalTemplateListener {
        override fun onRetryFailedRequest() {
            getViewModel().handleEvent(ViewEvent.OnRetry)
        }

        /**
         * Each lookup is asserted non-null, so a layout missing any of these ids fails when the
         * view holder is constructed.
         */
        private val toolbarView: PelroNixCustomToolbarView = view.findViewById(R.id.toolbarView)!!
        private val animatedProgressView: View = view.findViewById(R.id.animatedProgressView)!!
        private val progressView: View = view.findViewById(R.id.progressView)!!
        private val progress: ProgressBar = view.findViewById(R.id.progress_valuating_car)!!
        private val tvProgress: AppCompatTextView = view.findViewById(R.id.tv_progress)!!
        private val tvValuatingCar: AppCompatTextView = view.findViewById(R.id.tv_valuating_car)!!
        private val vehicleDetailAndValuationView: VehicleDetailAndValuationView = view.findViewById(R.id.vehicleDetailAndValuationView)!!
        private val noValuePredictionLayout: LinearLayout = view.findViewById(R.id.noValuePredictionLayout)!!
        private val bookAppointment: Button = view.findViewById(R.id.primaryButton)!!
        private val postAdOnline: TextView = view.findViewById(R.id.secondaryButton)!!
        private val templateLayout: LinearLayout = view.findViewById(R.id.templateLayout)!!
        val scrollView: ScrollView = view.findViewById(R.id.scrollView)!!
        private val content: View = view.findViewById(R.id.valuation_content)!!

        init {
            bookAppointment.setText(resources.getString(R.string.book_appointment))
            postAdOnline.setText(resources.getString(R.string.post_ad_online_text))
            // Keeps the existing paint flags and adds underlining, so the secondary button reads
            // as a link.
            postAdOnline.paintFlags = postAdOnline.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            tvValuatingCar.text = getString(R.string.text_valuating_car)
            // The cross is tracked before Exit is sent, while the back arrow sends Back untracked
            // here because onBackPressed tracks it later.
            toolbarView.crossTapped = {
                trackEvent("valuation_tap_close_valuation_complete")
                getViewModel().handleEvent(ViewEvent.Exit)
            }
            toolbarView.backTapped = {
                getViewModel().handleEvent(ViewEvent.Back)
            }
            bookAppointment.setOnClickListener(this@PricePredictionSuccessFragmentVH)

                // hasAdId selects between two modes: with an ad id the post-online link is hidden
                // and showLoadingView uses the plain progress view, and without one the animated
                // counter starts here.
                if(!getViewModel().hasAdId()) {
                    startValuingCarProgress()
                }
            if(getViewModel().hasAdId()) {
                postAdOnline.visibility = View.GONE
            }
            bookAppointment.setOnClickListener(this@PricePredictionSuccessFragmentVH)
            postAdOnline.setOnClickListener(this@PricePredictionSuccessFragmentVH)
        }

        fun showLoadingView(showLoader: Boolean) {
            // With an ad id the plain progress view toggles; otherwise the animated view that
            // startValuingCarProgress counts on toggles.
            val isDeeplink = getViewModel().hasAdId()
            if (isDeeplink) {
                showProgressBarView(showLoader)
            } else if (!isDeeplink) {
                showAnimatedLoadingView(showLoader)
            }
        }

        /** The price, its sections and the buttons, which give way to the loader and to an error. */
        fun showContent(show: Boolean) {
            content.visibility = if (show) View.VISIBLE else View.GONE
        }

        private fun showAnimatedLoadingView(showLoader: Boolean) {
            animatedProgressView.visibility = if (showLoader) View.VISIBLE else View.GONE
        }

        private fun showProgressBarView(showProgressBar: Boolean) {
            progressView.visibility = if (showProgressBar) View.VISIBLE else View.GONE
        }
        fun updateProgress(progressValue: Int) {
            // Progress messages can arrive after the fragment is detached, and getString would
            // then throw, so updates are dropped once isAdded is false.
            if (isAdded) {
                progress.progress = progressValue
                tvProgress.text = getString(R.string.progress_value, progressValue.toString())
            }
        }

        // Advances the valuation progress by one step every 100 ms until it reaches 100.
        private fun startValuingCarProgress() {
            var progressValue = 0
            // The handler is created on the thread that builds the view holder and is bound to
            // that thread's looper, so updateProgress runs there rather than on the worker thread.
            val handler = ProgressBarHandler(this)
            Thread {
                if (isAdded) {
                    while (progressValue < 100) {
                        progressValue += 1
                        // Copies the counter because the lambda posted below captures the variable
                        // itself; without the copy, a post could read a later value.
                        val stepValue = progressValue
                        if (isAdded) {
                            // Each step posts a runnable that sends a message carrying the step
                            // under "progress_value"; for step 37 the bar is set to 37 and the
                            // label is formatted with "37".
                            handler.post {
                                val msg = handler.obtainMessage()
                                val bundle = Bundle()
                                bundle.putInt("progress_value", stepValue)
                                msg.data = bundle
                                handler.sendMessage(msg)
                            }
                            try {
                                // Sleeping 100 ms between 100 steps makes a full count take about
                                // ten seconds.
                                Thread.sleep(100)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }.start()
        }
        /**
         * This and the primary button both open the booking screen, and the chosen_option of
         * "bottom" or "top" tells the two sources apart in tracking.
         */
        override fun bookAppointmentButtonClick() {
            sendTrackEvent(
                "valuation_tap_book_appointment", mapOf(Pair("chosen_option", "bottom"))
            )
            launchBookingDateTime()
        }

        override fun currentVisiblePrice(selectedPriceRangeEntity: ConditionBasedPriceRangeEntity) {
            // The scroll is posted so it runs after work already queued on the view, and it brings
            // the vehicle title inside the price view to the top.
            val priceRangeText: TextView = vehicleDetailAndValuationView.findViewById(R.id.vehicle_title)!!
            scrollView.post {
                scrollView.smoothScrollTo(0, priceRangeText.top)
            }
            trackEvent("valuation_car_condition_pagination", mapOf(Pair("chosen_option", selectedPriceRangeEntity.conditionCode)))
        }

        fun loadPricePredictionData(pricePredictionEntity: PricePredictionResponseEntity) {
            // A null predictions object, a null range list or an empty one all count as no quote,
            // so a response with zero ranges shows the no-value layout.
            val priceRangeEntity = pricePredictionEntity.predictions?.conditionBasedPriceRangeEntity
            if (priceRangeEntity.isNullOrEmpty()) {
                trackEvent("valuation_no_quote_generated")
                noValuePredictionLayout.visibility = View.VISIBLE
                vehicleDetailAndValuationView.visibility = View.GONE
            } else {
                noValuePredictionLayout.visibility = View.GONE
                vehicleDetailAndValuationView.visibility = View.VISIBLE
                // Binds the response together with the view model's fields and this view holder as
                // the listener, which receives currentVisiblePrice and bookAppointmentButtonClick.
                vehicleDetailAndValuationView.bind(pricePredictionEntity, getViewModel().getFields(), this)
            }
        }

        override fun onClick(view: View) {
            // Only the two ids given this listener in init are handled; other views are ignored.
            when (view.id) {
                R.id.secondaryButton -> {
                    postAdOnlineFromFragment()
                }
                R.id.primaryButton -> {
                    sendTrackEvent("valuation_tap_book_appointment", mapOf(Pair("chosen_option", "top")))
                    launchBookingDateTime()
                }
            }
        }
        /**
         * Each call clears templateLayout and then appends one view per section. Section types
         * other than the four listed are skipped. Padding values are in
         * pixels.
         */
        fun loadValuationConfigData(valuationConfigurationEntity: ValuationConfigurationEntity) {
            val pricingData = valuationConfigurationEntity.pricing
            // Removing the old views first lets a second Fetched configuration replace the
            // sections instead of appending duplicates.
            templateLayout.removeAllViews()
            for (section in pricingData.sections) {
                when (section.type) {
                    "VERTICAL_LIST" -> {
                        // The context is asserted non-null, so this throws if the fragment is
                        // detached when a configuration arrives; vertical lists get 36 pixels on
                        // top and 24 below.
                        val templateView =  ValuationVerticalListTemplateView(this@PricePredictionSuccessFragment.context!!)
                        templateView.setPadding(templateView.paddingLeft, 36, templateView.paddingRight, 24)
                        templateView.bind(section)
                        templateLayout.addView(templateView)
                    }
                    "CARDS" -> {
                        val templateView =  ValuationCardTemplateView(this@PricePredictionSuccessFragment.context!!)
                        templateView.setPadding(templateView.paddingLeft, templateView.paddingTop, templateView.paddingRight, 24)
                        // Card and expandable sections report to the fragment, which handles
                        // moreLinkClicked, onCardSwipe and list expand and collapse.
                        templateView.bindSection(section, this@PricePredictionSuccessFragment)
                        templateLayout.addView(templateView)
                    }
                    "EXPANDABLE_LIST" -> {
                        val templateView =  ValuationExpandableListView(this@PricePredictionSuccessFragment.context!!)
                        templateView.setPadding(templateView.paddingLeft, 24, templateView.paddingRight, 24)
                        templateView.bindSection(section, this@PricePredictionSuccessFragment)
                        templateLayout.addView(templateView)
                    }
                    "HORIZONTAL_LIST" -> {
                        val templateView = ValuationHorizontalTemplateView(this@PricePredictionSuccessFragment.context!!)
                        templateView.setPadding(templateView.paddingLeft, templateView.paddingTop, templateView.paddingRight, 24)
                        // The horizontal section reports to this view holder, which implements its
                        // listener.
                        templateView.bind(section, this, true)
                        templateLayout.addView(templateView)
                    }
                }
            }
       }
    }

    /**
     * A nested class with only a weak reference, so queued progress messages neither keep the view
     * holder nor, through it, the fragment reachable.
     */
    class ProgressBarHandler(vh: PricePredictionSuccessFragmentVH) : Handler() {
        private var viewHolderWeakReference: WeakReference<PricePredictionSuccessFragmentVH> =
            WeakReference(vh)

        init {
            viewHolderWeakReference = WeakReference(vh)
        }

        override fun handleMessage(message: Message) {
            // If the view holder has already been collected, the message is dropped without an
            // update.
            viewHolderWeakReference.get()?.let { viewHolder ->
                viewHolder.updateProgress(message.data.getInt("progress_value"))
            }
        }
    }

        /**
         * Handles the secondary button by tracking the tap and passing the request to the main
         * view model; handleEffect handles the sell-later dialog and navigation effects.
         */
        private fun postAdOnlineFromFragment() {
            trackEvent("valuation_tap_post_ad")
            getViewModel().handleEvent(ViewEvent.OnProceedToSellLaterFlow)
        }

        /**
         * Shared by both booking buttons; it opens the booking date and time screen with the
         * current origin and flow type.
         */
        private fun launchBookingDateTime() {
                navigate(
                PricePredictionSuccessFragmentDirections.actionPricePredictionSuccessFragmentToBookingDateTimeFragment(
                    getOrigin(),
                    getFlowType()
                       ))

        }
            /**
             * Collapsing and expanding a list section are tracked under different action names.
             */
            override fun listItemCollapsed() {
                sendTrackEvent("valuation_tap_contract")
            }

        override fun listItemExpanded() {
            sendTrackEvent("valuation_tap_expand")
        }

        /**
         * Behaves like trackEvent: without parameters it sends the default tracking parameters,
         * and otherwise it sends the given ones passed through addTrackingParams.
         */
        private fun sendTrackEvent(action: String, trackingParams: Map<String, Any>? = null) {
            getViewModel().handleEvent(ViewEvent.TrackEvent(action, if (trackingParams == null) getTrackingParams() else addTrackingParams(trackingParams)))
        }
    override fun getScreenName() = "valuation_complete"

    override fun getBookingId() = getViewModel().getBookingId()
    override fun getBookingIndexId() = getViewModel().getBookingIndexId()
    override fun getFlowType() = getViewModel().getFlowType()
    /**
     * An ad id always gives "deeplink"; without one the source argument is used, and "Unknown" if
     * there are no arguments or no source.
     */
    override fun getOrigin() = if (getViewModel().hasAdId()) "deeplink" else (args?.source ?: "Unknown")

    /**
     * The swiped card position is sent as the chosen_option value.
     */
    override fun onCardSwipe(position: Int) {
        sendTrackEvent("valuation_info_tiles_pagination", mapOf(Pair("chosen_option", position)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun trackEvent(eventName: String, metaData: Map<String, Any>? = null) {
        getViewModel().handleEvent(ViewEvent.TrackEvent(eventName, if (metaData == null) getTrackingParams() else addTrackingParams(metaData)))
    }
    }
