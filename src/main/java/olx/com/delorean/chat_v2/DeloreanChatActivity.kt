/*
 * Adds app-side behaviour on top of the chat screen: login gating, a dynamic form that runs before
 * the seller's phone number is revealed, in-app update prompts, and hand-offs to price-prediction
 * and similar-listing screens. onCreate injects the lateinit form fields from the application's
 * feature component, so every path that reads them depends on onCreate having run first. A phone
 * request opens the form and, unless the tap action yields NONE, subscribes an observer that
 * forwards the lead info to the chat once the post succeeds. Login results and update results come
 * back through onActivityResult, and back presses are redirected to the update flow while an
 * update is ready.
 */
package olx.com.delorean.chat_v2

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import app.di.Container
import app.di.component.AppComponent3
import app.navigation.intents.NavigationIntents
import com.google.android.gms.common.GoogleApiAvailability
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.CommunicationParams.PHONE_NUMBER_STATE
import com.solrarel.ragnarok.ui.message.activity.ChatActivity
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import app.services.ServiceLocator
import io.reactivex.disposables.CompositeDisposable
import olx.com.delorean.activities.LoginActivity
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity
import olx.com.delorean.domain.entity.Range
import olx.com.delorean.domain.interactor.EventListenerUseCase
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.domain.repository.CategorizationRepository
import olx.com.delorean.domain.repository.FeatureToggleService
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.tracking.InteractionTask
import olx.com.delorean.domain.tracking.InteractionTaskType
import olx.com.delorean.helpers.AppPreferences
import olx.com.delorean.helpers.DynamicFormController
import olx.com.delorean.helpers.DynamicFormController.DynamicFormResult
import olx.com.delorean.helpers.deeplink.DeeplinkNotificationHandler
import olx.com.delorean.helpers.appupdate.UpdateManager
import olx.com.delorean.tracking.TrackingContextProvider

class DeloreanChatActivity : ChatActivity(), Container<AppComponent3> {

    /**
     * lateinit: it must be assigned before canRequestPhone or requestDynamicForm reads it, or
     * Kotlin throws UninitializedPropertyAccessException; onCreate calls inject for this right
     * after super.
     */
    protected lateinit var dynamicFormHelper: DynamicFormController

    protected lateinit var featureToggleService: FeatureToggleService

    /**
     * Shared by every phone request; the observer from createPostObserver disposes it after
     * handling an event, and onDestroy disposes it as well.
     */
    protected lateinit var dynamicFormPostListener: EventListenerUseCase<DynamicFormPostUpdateEntity>

    private val trackingService: Lazy<TrackingService> = ServiceLocator.trackingService

    private val categorizationRepository: Lazy<CategorizationRepository> = ServiceLocator.categorizationRepository

    private val userSessionRepository: Lazy<UserSessionRepository> = ServiceLocator.userSessionRepository

    private val disposables = CompositeDisposable()

    private val logService: LogService = ServiceLocator.logService

    private var updateManager: UpdateManager? = null

    /**
     * Sent to the form helper as the screen identifier; the meeting screen sends its own literal
     * instead.
     */
    private val screenName = "chatWindow"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent().inject(this)
        logService.log(4, "ACT_NAV", DeloreanChatActivity::class.java.simpleName)
        InteractionTask(InteractionTaskType.ACTIVITY_LOAD, DeloreanChatActivity::class.java.simpleName)
        // The ?. skips the country configuration check when the component returns no service.
        getComponent().getUpdateCountryConfigurationService()?.checkAndUpdateCountryConfiguration()
        initUpdateManager()
    }

    override fun onDestroy() {
        trackingService.value.onDestroy()
        dynamicFormPostListener.dispose()
        // Drops the manager built with this activity; getUpdateManager rebuilds one if it is
        // needed again.
        updateManager = null
        super.onDestroy()
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
    }

    /**
     * Branches are tested in order and only the first match runs; -1 is Android's RESULT_OK and 0
     * is RESULT_CANCELED. Example: request 666 with result 0 removes the extra and finishes, while
     * 666 with -1 replays the original intent. Request 1010 with 0 asks for the update again, and
     * 11062, which showUnlockOffer uses, pops the back stack only when the booking repository
     * reports a confirmed booking.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode != -1 && isLoginRequestCode(requestCode) -> {
                // Clearing the extra makes isLoginRequired false, so a following onResume does not
                // launch login again.
                intent!!.removeExtra("authenticatedActivity")
                finish()
            }
            isLoginRequestCode(requestCode) && resultCode == -1 -> //user has logged in, redo whatever we were doing
                handleIntent(intent)
            requestCode == 1010 && resultCode == 0 -> {
                logService.log("PlayAppUpdateManager result canceled")
                getUpdateManager().requestUpdate()
            }
            requestCode == 11062 && ServiceLocator.bookingStatusRepository.value.isBookingConfirmed -> {
                popBackStackImmediate()
            }
        }
    }

    /**
     * While isUpdateReady is true, back never leaves the screen; it asks for the update instead.
     */
    override fun onBackPressed() {
        when {
            isUpdateReady() -> {
                getUpdateManager().requestUpdate()
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * Requires a non-null ad, since the !! throws otherwise. The deeplink carries the ad's
     * coordinates as strings plus its ID, and it is started for result with 11062 so that
     * onActivityResult can react to a confirmed booking.
     */
    override fun showUnlockOffer(ad: ChatAd?) {
        val dataMap: HashMap<String, String> = hashMapOf()
        dataMap["screen_type"] = "price_prediction"
        dataMap["lat"] = ad!!.lat.toString()
        dataMap["lon"] = ad.lon.toString()
        dataMap["ad_id"] = ad.id
        startActivityForResult(NavigationIntents.pelroNixDeeplinkIntent(dataMap, "chat_window_nudge", 11062), 11062)
    }

    /**
     * Only PHONE_REQUEST is intercepted, and it always returns true; every other state goes to the
     * base class. The form is opened first, then the onTapCall action is evaluated with the ad's
     * category and request code 11053. NONE shows an error toast, and any other result subscribes
     * a new post observer.
     */
    override fun canRequestPhone(state: PHONE_NUMBER_STATE): Boolean {
        when (state) {
            PHONE_NUMBER_STATE.PHONE_REQUEST -> {
                requestDynamicForm()
                val ad = createFragmentLifecycleCallbacks().currentAd
                when (dynamicFormHelper.handleUserAction("onTapCall", ad.categoryId.toInt(), 11053, buildFormParams())) {
                    DynamicFormResult.NONE -> Toast.makeText(this, resources.getString(R.string.item_details_deactivate_ad_error_popup_message), Toast.LENGTH_SHORT)
                            .show()
                    else -> dynamicFormPostListener.execute(createPostObserver(),
                            DynamicFormPostUpdateEntity::class.java)
                }
                return true
            }
            else -> return super.canRequestPhone(state)
        }
    }

    /**
     * The results context is discarded and recreated before filling, so the carousel receives only
     * these filters: the ad's category and a price Range built from null and offerPrice
     * (offerPrice "5000" gives Range(null, "5000", "price")). Control then passes to
     * DeeplinkNotificationHandler with the variant, the origin "chat_similar_listing" and the ad
     * ID.
     */
    override fun openChatWindow(chatAd: ChatAd, offerPrice: String, experimentVariant: String) {
        ServiceLocator.resultsContextRepository.value.discardSearchExperienceResultsContext()
        ServiceLocator.resultsContextRepository.value.createSearchExperienceResultsContext()
        val searchExperienceFilters = SearchExperienceFilters()
        searchExperienceFilters.category = categorizationRepository.value.getCategoryForSearch(chatAd.categoryId)

        searchExperienceFilters.params["price"] = Range(null, offerPrice, "price")
        ServiceLocator.resultsContextRepository.value.setSearchExperienceFiltersForCarousel(searchExperienceFilters)
        DeeplinkNotificationHandler.openActivityAndFinish(this, experimentVariant, "chat_similar_listing", chatAd.id)
    }

    /**
     * Fetched from the application on every call, both for injection in onCreate and for the
     * country configuration service.
     */
    override fun getComponent(): AppComponent3 {
        return DeloreanApplication.getInstance().featureComponent
    }

    /**
     * Gives the post observer access to the same listener instance, so it can dispose that
     * listener.
     */
    protected fun bindProfile(): EventListenerUseCase<DynamicFormPostUpdateEntity> {
        return dynamicFormPostListener
    }

    fun bindHeader(): String {
        return "chat_messaging"
    }

    /**
     * Builds a fresh single-item list on each access, holding the chat-window tap-call action
     * value.
     */
    private val createFormActions: List<String>
        get() {
            val actions: MutableList<String> = ArrayList()
            actions.add(DynamicFormAction.CHAT_WINDOW_ON_TAP_CALL.dynamicFormActionValue)
            return actions
        }

    /**
     * ad_id is the item ID converted to a string, and seller_id comes from the current ad; both
     * reads go through createFragmentLifecycleCallbacks().
     */
    private fun buildFormParams(): MutableMap<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        params["ad_id"] = createFragmentLifecycleCallbacks().itemId.toString()
        params["seller_id"] = createFragmentLifecycleCallbacks().currentAd.sellerId
        return params
    }

    /**
     * Passes false as the last argument of open, where the meeting screen passes true; the user ID
     * comes from the logged-in session.
     */
    private fun requestDynamicForm() {
        val ad = createFragmentLifecycleCallbacks().currentAd
        val categoryId = ad.categoryId.toInt()
        val userId = userSessionRepository.value.userIdLogged
        dynamicFormHelper.open(this,
                screenName,
                categoryId,
                userId,
                createFormActions,
                buildFormParams(),
                false)
    }

    protected fun isLoginRequestCode(requestCode: Int): Boolean {
        return requestCode == 666
    }

    /**
     * A successful post forwards the lead info as the PHONE_REQUEST result and clears
     * FLAG_NOT_TOUCHABLE, so the window accepts touches again. Success or not, the shared listener
     * is disposed after the first event.
     */
    private fun createPostObserver(): UseCaseObserver<DynamicFormPostUpdateEntity> {
        return object : UseCaseObserver<DynamicFormPostUpdateEntity>() {
            override fun onNext(dynamicFormPostUpdateEntity: DynamicFormPostUpdateEntity) {
                if (dynamicFormPostUpdateEntity.isDynamicFormPostRequestSucceeded) {
                    forwardPhoneNumberState(PHONE_NUMBER_STATE.PHONE_REQUEST, dynamicFormPostUpdateEntity.dynamicFormPostDataResponseEntity.data.leadInfo)
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
                if (!bindProfile().isDisposed) {
                    bindProfile().dispose()
                }
            }
        }
    }

    /**
     * Runs on every resume; request code 1 is what the Play services error dialog reports back
     * with.
     */
    private fun checkGooglePlayServices() {
        if (!DeloreanApplication.getInstance().isPlayServicesAvailable) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, DeloreanApplication.getInstance().playServicesStatus, 1).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses request code 666, the only value isLoginRequestCode accepts, so the result lands in
        // the login branches of onActivityResult.
        if (isLoginRequired()) {
            TrackingContextProvider.getInstance().setOriginLoginFlow(bindHeader())
            startActivityForResult(LoginActivity.createIntent(), 666)
        }
        checkGooglePlayServices()
    }

    /**
     * True only when the intent carries authenticatedActivity set to true and no user ID is
     * stored; a missing extra counts as false.
     */
    private fun isLoginRequired(): Boolean {
        return intent!!.getBooleanExtra("authenticatedActivity",
                false) && !AppPreferences.hasLoggedUserId()
    }

    private fun initUpdateManager() {
        val builder = UpdateManager.Builder()
        builder.setSuggestEnabled(true)
        builder.setActivity(this)
        updateManager = builder.build()
    }

    /**
     * Rebuilds the manager if onDestroy cleared it, so callers always get a non-null instance.
     */
    private fun getUpdateManager(): UpdateManager {
        if (updateManager == null) {
            initUpdateManager()
        }
        return updateManager!!
    }

    private fun isUpdateReady(): Boolean {
        val manager = getUpdateManager()
        // A null requestCode yields false; only the value 1 counts as ready.
        return manager.requestCode != null && manager.requestCode == 1
    }

    /**
     * Maps each action to the string sent to the form; CHAT_WINDOW_ON_TAP_CALL is the only entry.
     */
    enum class DynamicFormAction(val dynamicFormActionValue: String) {
        CHAT_WINDOW_ON_TAP_CALL("chatWindowOnTapCall")
    }
}
