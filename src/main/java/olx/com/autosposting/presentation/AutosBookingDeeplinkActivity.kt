/*
 * Loads an ad's details from a deeplink. When the view model signals that it is ready, it opens
 * AutosBookingActivity with the same parameters and closes itself. onCreate copies the intent
 * extras into fields and sends a GetItemDetails event to PelroNixDeeplinkViewModel. It also
 * observes two LiveData streams: view states switch the progress bar and error view, and view
 * effects trigger the hand-off. The error view's retry button sends the same event again with the
 * stored adId.
 */
package olx.com.autosposting.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import olx.com.autosposting.R
import app.pelronix.di.PelroNixComponentProvider
import app.viewmodel.MapViewModelFactory
import olx.com.autosposting.di.component.AutosPostingFeatureComponent
import olx.com.autosposting.presentation.bookingdeeplink.PelroNixDeeplinkViewIntent.ViewEffect
import olx.com.autosposting.presentation.bookingdeeplink.PelroNixDeeplinkViewIntent.ViewEvent.GetItemDetails
import olx.com.autosposting.presentation.bookingdeeplink.PelroNixDeeplinkViewIntent.ViewState
import olx.com.autosposting.presentation.bookingdeeplink.PelroNixDeeplinkViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.customviews.errorview.CustomErrorView

class AutosBookingDeeplinkActivity : AppCompatActivity() {

    /**
     * The Application is cast on every read, so the app's Application class must implement
     * PelroNixComponentProvider or this throws ClassCastException.
     */
    val featureComponent: AutosPostingFeatureComponent
        get() = (application as PelroNixComponentProvider).getComponent()

    /**
     * Filled by featureComponent.inject in onCreate, and setupViewModel reads it, so injection has
     * to happen first.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private lateinit var pelroNixDeeplinkVM: PelroNixDeeplinkViewModel

    lateinit var progressView: ProgressBar

    lateinit var errorView: CustomErrorView

    /**
     * These fields mirror the launching intent's extras. If the intent carries no extras at all,
     * they keep these initial values and are still forwarded as they are.
     */
    private var source: String = ""
    private var landingScreen: String = ""
    private var locationLat: Double = 0.0
    private var locationLon: Double = 0.0
    private var locationName: String = ""
    private var locationId: Long = 0
    private var adId: String = ""
    /**
     * Read from the request_code extra but not forwarded as an extra. It is only used as the
     * request code passed to startActivityForResult.
     */
    private var requestCode: Int = 0

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    fun setProgressVisible(visible: Boolean) {
        val visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        progressView.visibility = visibility
    }

    private fun setErrorViewVisible(visible: Boolean) {
        val visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        errorView.visibility = visibility
    }

    private fun setRetryListener() {
        errorView.setRetryTapped {
            pelroNixDeeplinkVM.handleEvent(
                GetItemDetails(
                    adId
                )
            )
        }
    }

    private fun setupViewModel() {
        pelroNixDeeplinkVM = ViewModelProvider(this, viewModelFactory)
            .get(PelroNixDeeplinkViewModel::class.java)

        pelroNixDeeplinkVM.getViewStateLiveData()
            .observe(this, viewStateObserver)

        pelroNixDeeplinkVM.effects
            .observe(this, viewEffectObserver)
    }

    /**
     * A null state is ignored. Statuses other than the three handled leave both views as they
     * were. An error hides the progress bar and shows the retry view.
     */
    private fun renderState(viewState: ViewState?) {
        viewState?.let {
            when (it.fetchStatus) {
                FetchStatus.InFlight -> {
                    setProgressVisible(true)
                    setErrorViewVisible(false)
                }
                FetchStatus.Fetched -> {
                    setProgressVisible(false)
                    setErrorViewVisible(false)
                }
                is FetchStatus.Error -> {
                    setProgressVisible(false)
                    setErrorViewVisible(true)
                }
                else -> {}
            }
        }
    }

    private fun bindViews() {
        progressView = findViewById<ProgressBar>(R.id.progressBar)!!
        errorView = findViewById<CustomErrorView>(R.id.a_custom_error_view)!!
    }

    /**
     * Only OpenAutosBookingActivity does anything here. It starts the booking screen and then
     * finishes this activity, so the deeplink screen does not stay on the back stack.
     */
    private fun handleEffect(viewEffect: ViewEffect?) {
        if (viewEffect == ViewEffect.OpenAutosBookingActivity) {
            openAutosBookingActivity()
            finish()
        }
    }

    /**
     * Extras go out under the same keys they were read with, so AutosBookingActivity receives the
     * deeplink parameters unchanged.
     */
    private fun openAutosBookingActivity() {
        val intent = Intent(this, AutosBookingActivity::class.java)
        intent.putExtra("source", source)
        intent.putExtra("landing_screen", landingScreen)
        intent.putExtra("loc_lat", locationLat)
        intent.putExtra("loc_lon", locationLon)
        intent.putExtra("loc_name", locationName)
        intent.putExtra("loc_id", locationId)
        intent.putExtra("ad_id", adId)
        startActivityForResult(intent, requestCode)
    }

    private fun retrieveIntentData(intent: Intent) {
        val bundle = intent.extras
        bundle?.apply {
            source = getString("source", " ")
            landingScreen = getString("landing_screen", " ")
            locationLat = getDouble("loc_lat", 0.0)
            locationLon = getDouble("loc_lon", 0.0)
            locationName = getString("loc_name", " ")
            locationId = getLong("loc_id", 0)
            adId = getString("ad_id", "")
            requestCode = getInt("request_code", 0)
        }
    }

    /**
     * The order matters. Injection runs before setupViewModel, extras are read before the first
     * GetItemDetails so adId is set, and bindViews runs after setContentView so the views exist
     * before any state is rendered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        featureComponent.inject(this)
        setupViewModel()
        retrieveIntentData(intent)
        setContentView(R.layout.layout_deeplink_activity)
        bindViews()
        setRetryListener()
        // LiveData delivers values only once the activity is started, so the states produced by
        // this request are rendered after onCreate returns.
        pelroNixDeeplinkVM.handleEvent(
            GetItemDetails(
                adId
            )
        )
    }

    private val viewStateObserver = Observer<ViewState> { viewState ->
        renderState(viewState)
    }

    private val viewEffectObserver = Observer<ViewEffect> { viewEffect ->
        handleEffect(viewEffect)
    }
}
