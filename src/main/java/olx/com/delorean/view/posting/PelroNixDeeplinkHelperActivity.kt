/*
 * Entry screen for a sell instantly deeplink. After injection it waits for the eligibility service
 * and, on the first value, either continues or finishes. Continuing reads the deeplink extras,
 * fills a missing location from the helper's last place, then forwards to the autos booking flow,
 * either directly or after a successful login. The eligibility observer is disposed on its first
 * value or error, and again in onDestroy in case the screen closes before an answer arrives.
 */
package olx.com.delorean.view.posting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.navigation.intents.NavigationIntents.autosBookingDeeplinkIntent
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import olx.com.delorean.activities.LoginActivity
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.SellInstantlyEligibilityService

class PelroNixDeeplinkHelperActivity : AppCompatActivity() {


    @Inject lateinit var userSessionRepository: UserSessionRepository
    @Inject lateinit var  autosBookingFlowHelper: AutosBookingPostingActivityHelper
    @Inject lateinit var postingDraftRepository: PostingDraftRepository
    @Inject lateinit var sellInstantlyEligibilityService: SellInstantlyEligibilityService
    @Inject lateinit var trackingContextRepository: TrackingContextRepository

    private var locationId: Long = 0
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var pageOrigin: String = ""
    private var landingScreen: String = ""
    private var locationName: String = ""
    private var adId = ""
    private var eligibilityObserver: DisposableObserver<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DeloreanApplication).getFeatureComponent().inject(this)
        checkSellInstantlyEligibility()
    }

    override fun onDestroy() {
        eligibilityObserver?.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 11060 is the login request code
        when{
            // Only a successful login continues; a cancelled login or any other result closes the
            // screen without posting.
            requestCode == 11060 && resultCode == RESULT_OK -> launchPostingFlow()
            else -> finish()
        }
    }

    private fun checkSellInstantlyEligibility() {
        // distinctUntilChanged drops repeated values, and dispose() on the first value means only
        // one answer is acted on. The cast in onNext expects the service to emit Boolean values.
        eligibilityObserver = sellInstantlyEligibilityService.isSellInstantlyEnabled()
                .distinctUntilChanged()
                .subscribeWith(object : DisposableObserver<Any>() {

                    fun onEligibilityChanged(eligible: Boolean) {
                        dispose()
                        when{
                            eligible -> startPosting()
                            else -> closeScreen()
                        }
                    }

                    override fun onNext(any: Any) {
                        onEligibilityChanged(any as Boolean)
                    }

                    override fun onError(e: Throwable) {
                        dispose()
                        closeScreen()
                    }

                    override fun onComplete() {

                    }
                })
    }

    private fun startPosting() {
        val startingIntent = intent

        // Extras must be read before resolveLocation, because it decides whether to fall back by
        // checking the values just read.
        retrieveIntentData(startingIntent)

        resolveLocation()

        when {
            isUserLoggedIn() -> launchPostingFlow()
            else -> startActivityForResult(LoginActivity.createIntent(), 11060)
        }
    }

    private fun launchPostingFlow() {
        // request_code is passed on from the deeplink intent and defaults to 0 when absent.
        val deeplinkIntent = autosBookingDeeplinkIntent(
            landingScreen,
            locationId, locationName, latitude, longitude, adId, intent.getIntExtra("request_code", 0), pageOrigin
            )

        startActivity(deeplinkIntent)

        finish()
    }

    private fun isUserLoggedIn() = !TextUtils.isEmpty(userSessionRepository.userIdLogged)

    private fun resolveLocation() {
        // A coordinate of exactly 0.0 counts as missing. A missing loc_name extra becomes a single
        // space, which is not empty, so then only the coordinates trigger the fallback. For
        // example, lat 12.5 with lon 0.0 from the link is replaced by the last known place as a
        // whole.
        val isEmptyLocation = latitude == 0.0 || longitude == 0.0 || locationName.isEmpty()

        if (isEmptyLocation) {
            // All four values are overwritten together from the helper; if it returns no place,
            // the values read from the link stay.
            autosBookingFlowHelper.getLastPlaceDescription()?.let {
                locationId = it.id
                locationName = it.name
                latitude = it.latitude
                longitude = it.longitude
            }
        }
    }

    private fun closeScreen() {
        finish()
    }

    private fun retrieveIntentData(intent: Intent) {
        intent.extras?.let {
            // Bundle.getString returns the given default when the key is absent, so source,
            // landing_screen and loc_name default to a space and ad_id to an empty string.
            pageOrigin = it.getString("source", " ")
            landingScreen = it.getString("landing_screen", " ")
            latitude = it.getDouble("loc_lat", 0.0)
            longitude = it.getDouble("loc_lon", 0.0)
            locationName = it.getString("loc_name", " ")
            adId = it.getString("ad_id", "")
        }
    }
}
