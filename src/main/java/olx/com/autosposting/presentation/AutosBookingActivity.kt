/*
 * Hosts the booking flow's navigation graph and picks its first screen from the launch intent. On
 * destroy it either schedules a delayed draft reminder notification or cancels pending work.
 * onCreate injects dependencies before it creates the shared BookingDraftViewModel, because the
 * view model factory is an injected field. On a fresh launch the intent extras set the source,
 * copy the location and ad fields into the view model, save a draft and choose the start
 * destination. Location-picker results are written into the view model, and every activity result
 * is then passed to the nav host's visible child fragments.
 */
package olx.com.autosposting.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.feature.pelronix.R
import app.pelronix.di.PelroNixComponentProvider
import app.viewmodel.MapViewModelFactory
import java.util.Collections
import javax.inject.Inject
import olx.com.autosposting.di.component.AutosPostingFeatureComponent
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor
import olx.com.autosposting.domain.common.interactor.SellInstantlyPersistenceInteractor
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationDetailsEntity
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationEntity
import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.presentation.common.viewmodel.BookingDraftViewModel
import olx.com.autosposting.utility.AutoPostingUtils
import olx.com.autosposting.utility.Constants
import olx.com.pelronix.utility.NotificationScheduler

class AutosBookingActivity: AppCompatActivity() {

    /**
     * Shared draft view model, created in initViewModel from the injected factory, so it cannot be
     * used before onCreate has run inject and initViewModel.
     */
    lateinit var parentVM: BookingDraftViewModel

    /**
     * When true, stops the draft push from being scheduled on destroy, and pending work is
     * cancelled instead.
     */
    private var skipDraftCheck = false

    @Inject
    lateinit var bookingDraftRepository: PelroNixDraftInteractor

    @Inject
    lateinit var autosConfigRepository: SellInstantlyPersistenceInteractor

    @Inject
    lateinit var notificationWorkerUtil: NotificationScheduler

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var abTestService: AbTestService

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.booking_flow_main)
        // Must run before initViewModel, since viewModelFactory is a lateinit field that is filled
        // here.
        getFeatureComponent().inject(this)
        initViewModel()
        // Skipped when restoring from saved state, so a recreated activity does not reapply the
        // start destination or overwrite the draft.
        if (savedInstanceState == null) {
            retrieveIntentData(intent)
        }
    }

    fun setSkipDraftCheck(status: Boolean) {
        skipDraftCheck = status
    }

    private fun retrieveIntentData(intent: Intent) {
        // With no extras nothing happens and the graph keeps its own start destination. The
        // booking-detail check comes first and skips restoring fields and saving a draft.
        intent.extras?.let {
            parentVM.setSource(it.getString("source"))
            if (isBookingDetailFlow()) {
                changeStartDestination(AutoScreenArgKeys.LandingScreenValue.BOOKING_DETAIL)
            } else {
                restoreBundleState(it)
                val landingScreen = intent.getStringExtra("landing_screen")
                // A landing_screen extra is used only when one of the three active-flow flags is
                // set. Otherwise the attribute form is chosen if the valuation flow is enabled,
                // and if neither applies the graph's default start stays.
                if (hasActiveFlow() && !landingScreen.isNullOrEmpty()) {
                    changeStartDestination(landingScreen)
                } else if (abTestService.isValuationFlowEnabled()) {
                    changeStartDestination(AutoScreenArgKeys.LandingScreenValue.ATTRIBUTE_FORM)
                }
            }
        }
    }

    private fun restoreBundleState(bundle: Bundle) {
        with(parentVM){
            // Missing keys fall back to defaults: a single space for the city name, empty strings
            // for the other text fields, and 0 for the id and coordinates, so a bundle without
            // location gives lat/lon 0.0.
            setCityName(bundle.getString("loc_name", " "))
            setCityId(bundle.getLong("loc_id"))
            setLatitude(bundle.getDouble("loc_lat"))
            setLongitude(bundle.getDouble("loc_lon"))
            setCategoryId(bundle.getString("category_id", ""))
            setAdIndexId(bundle.getString("ad_index_id", ""))
            setAdId(bundle.getString("ad_id", ""))
            setAddress(bundle.getString("loc_full_name", ""))
            // Saves only after every field is set, so the stored draft reflects this bundle.
            saveDraft()
        }
    }

    private fun hasActiveFlow(): Boolean {
        return isPricePredictionFlow() || isInspectionFlow() || isValuationFlow()
    }

    /**
     * Inflates a fresh copy of the graph, sets its start destination and assigns it, which makes
     * the nav controller open at that screen. Any value outside the four keys, such as an unknown
     * landing_screen, lands on the value proposition screen.
     */
    private fun changeStartDestination(destination: String) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.sell_instantly_navigation)

        when (destination) {
            AutoScreenArgKeys.LandingScreenValue.ATTRIBUTE_FORM -> graph.setStartDestination(R.id.valuationAttributesFragment)
            AutoScreenArgKeys.LandingScreenValue.PRICE_PREDICTION -> graph.setStartDestination(R.id.pricePredictionSuccessFragmentV2)
            AutoScreenArgKeys.LandingScreenValue.CENTER_LIST -> graph.setStartDestination(R.id.inspectionCenterListFragmentV2)
            AutoScreenArgKeys.LandingScreenValue.BOOKING_DETAIL -> graph.setStartDestination(R.id.bookingDetailFragment)
            else -> graph.setStartDestination(R.id.valuePropositionFragment)
        }
        navHostFragment.navController.graph = graph
    }


    private fun initViewModel() {
        parentVM = ViewModelProvider(this, viewModelFactory)[BookingDraftViewModel::class.java]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Location data is stored only for this request code with RESULT_OK. A missing extra
        // becomes the text "null", because toString is called on a null value.
        if (requestCode == Constants.ActivityResult.HOME_INSPECTION_FLOW_LOCATION_PICKER &&
                resultCode == Activity.RESULT_OK) {

            val locationDetailsEntity = InspectionLocationDetailsEntity(
                    data?.extras?.get("locationId").toString(),
                    data?.extras?.get("lat").toString(),
                    data?.extras?.get("lon").toString())
            parentVM.setInspectionLocation(
                    locationDetailsEntity,
                    InspectionLocationEntity(data?.extras?.get("location_name").toString(), "")
            )
        }
        // Runs for every result, handled above or not, and only fragments that are both added and
        // visible receive it.
        val navFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navFragment.childFragmentManager.fragments.forEach { fragment ->
            if (fragment.isAdded && fragment.isVisible) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The flow checks map to view-model flags with different names: inspection to isChatNudge,
     * price prediction to isDeeplink, valuation to isMyAdsNudge and booking detail to isMyAds.
     */
    private fun isInspectionFlow(): Boolean = parentVM.isChatNudge()

    private fun isPricePredictionFlow(): Boolean = parentVM.isDeeplink()

    private fun isValuationFlow(): Boolean = parentVM.isMyAdsNudge()

    private fun isBookingDetailFlow(): Boolean = parentVM.isMyAds()

    private fun getTrackingParams(): Map<String, Any?> {
        // Origin and select_from come from shared state in AutoPostingUtils and are read at call
        // time.
        val screenOrigin = AutoPostingUtils.screenOrigin
        val screenName = AutoPostingUtils.screenName

        return mapOf(
            "origin" to screenOrigin,
            "select_from" to screenName,
            "flow_type" to parentVM.getFlowType(),
            "booking_index_id" to parentVM.getBookingIndexId(),
            "booking_id" to parentVM.getBookingId()
        )
    }

    private fun getPushParams(): Map<String, Any?> {
        return mapOf(
            "push_id" to "sell_instantly_3",
            "notificationtype" to "draft_to_post_ad"
        )
    }
    private fun getAllTrackingParams(): Map<String, Any?> {
        // Push keys are added first and tracking keys second, so a shared key would keep the
        // tracking value. The maps shown use different keys, which gives seven entries.
        val params = mutableMapOf<String, Any?>()
        params.putAll(getPushParams())
        params.putAll(getTrackingParams())
        return params
    }

    private fun trackEvent(eventName: String, params: Map<String, Any?>) {
        trackingService.trackAutoPostingEvent(eventName, params)
    }



    /**
     * Copies entry by entry into a new HashMap, and an empty input gives an empty map.
     */
    private fun toHashMap(input: Map<String, CarAttributeValue>): HashMap<String, CarAttributeValue> {
        val hashMap = HashMap<String, CarAttributeValue>()
        for ((key, value) in input) {
            hashMap[key] = value
        }
        return hashMap
    }

    /**
     * Returns true only for a saved draft outside the booking-detail flow, with no skip flag,
     * whose booking has no id yet. A null bookingEntity or a null or empty bookingId counts as not
     * booked.
     */
    private fun shouldScheduleDraftPush(): Boolean {
        val draft = bookingDraftRepository.fetchDraft()
        if (isBookingDetailFlow() || skipDraftCheck || draft == null) return false
        return TextUtils.isEmpty(draft.bookingEntity?.bookingId)
    }

    private fun scheduleDraftNotification() {
        // draft!! below relies on this fetch returning a non-null draft, the same one that
        // shouldScheduleDraftPush fetches again and checks.
        val draft = bookingDraftRepository.fetchDraft()

        if (shouldScheduleDraftPush()) {
            // Schedule a new delayed work when the activity is being closed
            val notificationMeta =
                autosConfigRepository.getSellInstantlyConfig()?.config?.notificationMeta?.get("sellLaterDraft")
            val title = notificationMeta?.title
            val description = notificationMeta?.description
            val logoUrl = notificationMeta?.logoUrl
            val imageUrl = notificationMeta?.imageUrl
            val deeplink = notificationMeta?.deeplink
            val bundle = notificationWorkerUtil.createNotificationInputData(
                title = title,
                text = description,
                logoUrl = logoUrl,
                imageUrl = imageUrl,
                deeplink = deeplink,
                "",
                0,
                attributes = toHashMap(draft!!.carInfo?.fields ?: Collections.emptyMap()),
                category = draft.categoryId,
                adIndexId = draft.adIndexId
            )
            // The delay is sellLaterDraftHrs from the config, or 0 when the config or the value is
            // absent.
            val delayedWorkRequest =
                notificationWorkerUtil.buildDelayedWorkRequest(autosConfigRepository.getSellInstantlyConfig()?.config?.notification?.sellLaterDraftHrs
                    ?: 0, bundle)
            // The scheduling event is tracked before the work is enqueued, with push and flow
            // parameters merged.
            trackEvent("sell_instantly_push_scheduled", getAllTrackingParams())
            notificationWorkerUtil.enqueueWork(delayedWorkRequest)
        } else {
            // Cancel all existing work
            notificationWorkerUtil.cancelAllWork()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes, so the scheduling or
        // cancellation repeats when the activity is recreated.
        androidx.navigation.ActivityNavigator.applyPopAnimationsToPendingTransition(this)
        scheduleDraftNotification()
    }

    /**
     * Casts the application, which throws ClassCastException if it does not implement
     * PelroNixComponentProvider.
     */
    fun getFeatureComponent(): AutosPostingFeatureComponent =
        (application as PelroNixComponentProvider).getComponent()

}
