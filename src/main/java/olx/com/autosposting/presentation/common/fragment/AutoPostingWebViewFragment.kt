/*
 * Shows a web page in a WebView with a toolbar and a progress bar, and sends screen events to its
 * view model. onAttach injects the factory and parses the navigation args. onViewReady then
 * configures the WebView, sets the toolbar title and loads the link. The progress bar shows from
 * holder creation until the page finishes. Toolbar back taps go to the view model as a Back event,
 * and a Back effect reaching handleEffect tracks a tap and navigates back.
 */
package olx.com.autosposting.presentation.common.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.autosposting.presentation.common.viewmodel.WebViewFragmentViewModel
import olx.com.pelronix.presentation.common.viewmodel.intents.WebViewFragmentViewIntent
import olx.com.customviews.toolbarview.CustomToolbarView
import app.viewmodel.MapViewModelFactory

open class AutoPostingWebViewFragment :
    PelroNixBaseMVIFragment<AutoPostingWebViewFragment.WebViewFragmentVH, WebViewFragmentViewIntent.ViewState,
        WebViewFragmentViewIntent.ViewEffect, WebViewFragmentViewIntent.ViewEvent, WebViewFragmentViewModel>() {
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    /**
     * Stays null when the fragment has no arguments; getOrigin then returns "Unknown" and the
     * toolbar uses the default title string.
     */
    private var args: AutoPostingWebViewFragmentArgs? = null

    /**
     * HOME and HOME_WITH_STORE inspections map to "home" and every other type maps to "store"; the
     * result is sent as resultset_type with each tracked event.
     */
    private fun getResultsetType(): String =
        when (viewModel.getInspectionType()) {
            InspectionType.HOME,
            InspectionType.HOME_WITH_STORE -> "home"
            else -> "store"
        }

    /**
     * Returns without changes when there is no view holder. The client hides the progress bar in
     * onPageFinished, and JavaScript and DOM storage are enabled for the loaded page.
     */
    private fun setUpWebView() {
        with(viewHolder ?: return) {
            autoPostingWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    showLoadingView(false)
                    super.onPageFinished(view, url)
                }
            }
            autoPostingWebView.settings.javaScriptEnabled = true
            autoPostingWebView.settings.domStorageEnabled = true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.autos_posting_web_view
    }

    override fun getScreenName() = "auto_posting_web_view"

    override fun onViewReady() {
        trackEvent("book_appointment_page_open")
        with(viewHolder ?: return) {
            setUpWebView()
            val title = args?.title
            toolbarView.setTitle(
                if (TextUtils.isEmpty(title)) resources.getString(R.string.autos_posting_default_page_title)
                else
                    title
            )
            // Relies on args having been parsed in onAttach, because link is forced non-null here.
            autoPostingWebView.loadUrl(args?.link!!)
        }
    }

    override fun getOrigin() = args?.source ?: "Unknown"

    override fun getFlowType() = viewModel.getFlowType()

    override fun getBookingId() = viewModel.getBookingId()

    override fun getBookingIndexId() = viewModel.getBookingIndexId()

    override fun handleEffect(viewEffect: WebViewFragmentViewIntent.ViewEffect) {
        when (viewEffect) {
            WebViewFragmentViewIntent.ViewEffect.Back -> {
                trackEvent("book_appointment_tap_back")
                onBackPressed()
            }
        }
    }

    /**
     * Injection runs here so that viewModelFactory is set before getViewModel builds the view
     * model from it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFeatureComponent().inject(this)
        if (arguments != null) {
            args = AutoPostingWebViewFragmentArgs.fromBundle(requireArguments())
        }
    }

    /**
     * Sends eventName with the shared tracking params plus resultset_type; addTrackingParams puts
     * the extras last, so resultset_type wins on a key clash.
     */
    fun trackEvent(eventName: String) {
        val additionalParams = hashMapOf(
            "resultset_type" to getResultsetType()
        )
        viewModel.handleEvent(
            WebViewFragmentViewIntent.ViewEvent.TrackEvent(
                eventName,
                addTrackingParams(additionalParams)
            )
        )
    }

    override fun getViewModel(): WebViewFragmentViewModel = ViewModelProvider(this, viewModelFactory).get(WebViewFragmentViewModel::class.java)

    override fun createViewHolder(containerView: View): WebViewFragmentVH {
        return WebViewFragmentVH(containerView)
    }

    override fun renderState(viewState: WebViewFragmentViewIntent.ViewState) {
    }

    inner class WebViewFragmentVH(view: View) {
        val autoPostingWebView: WebView = view.findViewById(R.id.autoPostingWebView)!!
        val progressView: ProgressBar = view.findViewById(R.id.progressView)!!
        val toolbarView: CustomToolbarView = view.findViewById(R.id.toolbarView)!!

        init {
            // The indicator shows from the moment the holder is built until onPageFinished hides
            // it.
            showLoadingView(true)
            toolbarView.backTapped = {
                viewModel.handleEvent(WebViewFragmentViewIntent.ViewEvent.Back)
            }
        }

        fun showLoadingView(isLoading: Boolean) {
            progressView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
