/*
 * Runs the entry screen, handing its lifecycle to a SplashPresenter and carrying out that
 * presenter's SplashView commands: onboarding, migration, home, country selection, an error
 * fragment or a root warning dialog. The presenter is built lazily from ServiceLocator and
 * receives this view in onCreate. It is started on each resume and stopped on pause. The deeplink
 * helpers turn a URI or action string into a NotificationMessage for DeepLinkRouter, fetching an
 * ad or profile first where needed, and open home when a lookup fails or an id is unusable.
 * Results from country selection and login come back through onActivityResult, keyed by request
 * code.
 */
package com.syletia.panamera.presentation.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.navigation.intents.NavigationIntents
import app.di.component.AppComponent3
import app.ui.dialog.WarningDialog
import com.google.android.gms.instantapps.InstantApps
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.users.common.entity.User
import com.syletia.panamera.domain.users.utils.Utils
import com.syletia.panamera.presentation.splash.country.CountrySelectionActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import olx.com.delorean.activities.LoginActivity
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.data.utils.ActionUtils
import olx.com.delorean.domain.entity.notification.NotificationMessage
import olx.com.delorean.domain.interactor.GetAdUseCase
import olx.com.delorean.domain.interactor.GetProfileUseCase
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.fragments.ErrorFragment
import olx.com.delorean.helpers.AppPreferences
import olx.com.delorean.helpers.deeplink.DeeplinkNotificationHandler
import olx.com.delorean.network.requests.GetAdRequest
import olx.com.delorean.utils.DeepLinkRouter
import olx.com.delorean.view.migration.MigrationActivity
import olx.com.delorean.view.onboarding.OnBoardingActivity
import olx.com.delorean.view.onboarding.ReSkinningOnBoardingActivity
import app.services.ServiceLocator
import com.google.firebase.crashlytics.internal.common.CommonUtils

class SplashActivity : AppCompatActivity(), SplashView {

    /**
     * Built on first access, which is presenter.setView in onCreate; every later call reuses the
     * one instance made by SplashPresenterFactory.
     */
    private val presenter: SplashPresenter by lazy(SplashPresenterFactory)
    private val logService = ServiceLocator.logService
    /**
     * Holds the zipped ad-and-profile request from handleAdDeeplink so onDestroy can cancel it; a
     * second call replaces the reference.
     */
    private var adDeeplinkDisposable: Disposable? = null

    // Activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeloreanApplication.getInstance().setAppActive(false)
        setContentView(R.layout.activity_splash)
        logService.log(Log.INFO, "ACT_NAV", "SplashActivity")
        presenter.setView(this)
        // Passes true only when the activity is being restored from saved state rather than opened
        // fresh.
        presenter.setAppOpenTracked(savedInstanceState != null)
    }

    override fun onResume() {
        super.onResume()
        // Either branch restarts the presenter on every resume, and onPause stops it, so the flow
        // runs again after returning from another screen; the error screen (the market chooser
        // backed out of) waits for its retry instead.
        if (supportFragmentManager.findFragmentById(R.id.container) is ErrorFragment) return
        // Rooted devices take the presenter's root-checking start instead of the plain one.
        if (CommonUtils.isRooted(applicationContext)) {
            presenter.checkRootAndStart()
        } else {
            presenter.start()
        }
    }

    override fun onPause() {
        // Paired with the start in onResume, so the presenter runs only while the screen is in the
        // foreground.
        presenter.stop()
        super.onPause()
    }

    override fun onDestroy() {
        // Cancels a pending ad-and-profile fetch so its callbacks do not navigate from a destroyed
        // activity.
        adDeeplinkDisposable?.dispose()
        super.onDestroy()
    }

    private fun showFragment(fragment: Fragment, containerId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(containerId, fragment)
        transaction.setCustomAnimations(
            R.anim.animation_fade_in,
            0, 0,
            R.anim.animation_fade_out
        )
        // Each fragment is stacked over the container and added to the back stack under its class
        // name, so a back press, as in retry, removes it again.
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 4520 is the request code that openCountrySelection uses, and 11063 the one the login
            // launch in handleSettingsAction uses; other codes are ignored.
            4520 -> handleCountrySelectionResult(
                resultCode,
                data
            )
            11063 -> handleLoginAlertLoginResult(resultCode)
            else -> Unit
        }
    }

    private fun handleCountrySelectionResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            // A success result must carry a "country" JSON extra; result codes other than success
            // and error are ignored and leave the splash as it is.
            CountrySelectionActivity.resultCode -> {
                val json = data!!.getStringExtra("country")!!
                presenter.applyMarketFromJson(json)
            }
            CountrySelectionActivity.errorResultCode -> showErrorScreen()
        }
    }

    private fun handleLoginAlertLoginResult(resultCode: Int) {
        when (resultCode) {
            // After a successful login the launching intent's deeplink is replayed; any other
            // result opens home instead.
            Activity.RESULT_OK -> handleDeeplink()
            else -> DeepLinkRouter.openHome(this)
        }
    }

    // SplashView

    override fun showErrorScreen() {
        showFragment(ErrorFragment(), R.id.container)
    }

    override fun showRootWarning() {
        // The show is tracked before the dialog is built, and both buttons hand the decision back
        // to the presenter.
        presenter.trackRootWarningShow()

        val title = getString(R.string.root_warning_dialog_title)
        val message = getString(R.string.root_warning_dialog_message)
        val rightButtonText: String = getString(R.string.root_dialog_continue)
        val leftButtonText: String = getString(R.string.root_dialog_exit)

        WarningDialog.Builder(
            this,
            title,
            message,
            object : WarningDialog.ButtonListener {
                override fun onPositiveClick() {
                    presenter.onRootWarningContinue()
                }

                override fun onNegativeClick() {
                    presenter.onRootWarningExit()
                }
            },
            rightButtonText,
            leftButtonText,
            false,
            false,
            ContextCompat.getDrawable(this, R.drawable.tertiary_bottom_border_btn_bg),
            ContextCompat.getDrawable(this, R.drawable.btn_background_dark_teal),
            null,
            resources.getColor(R.color.white),
            false,
            false
        )
            .show()
    }

    override fun getAction(): String? {
        val action: String? = intent.action
        if (Intent.ACTION_VIEW == action) {
            intent.data?.let {
                if (it.toString().contains("/home")) {
                    return "android.intent.action.VIEWHOME"
                }
            }
        }
        return action
    }

    override fun hasDeeplinkData() = intent.data != null
    /**
     * True when DeeplinkNotificationHandler finds a notification extra on the launching intent.
     */
    override fun hasIntentExtra() = DeeplinkNotificationHandler.getIntentExtra(intent) != null

    override fun handleDeeplink() {
        val data = intent.data
        // Assumes intent data is present; the intent's extras are passed to the router along with
        // it.
        logService.log("Deeplink: ${data!!}")
        DeepLinkRouter.handleDeepLink(this, data, intent.extras)
    }

    /**
     * Only numeric ad ids are fetched, and the ad opens under the given action ("ad" by default).
     * Hash ids and URIs that GetAdRequest rejects fall back to home.
     */
    @JvmOverloads
    fun openAdFromUri(uri: Uri, action: String = "ad") {
        try {
            val request = GetAdRequest(uri)
            if (request.isDigits) {
                // The observer opens the screen under the given action once the full ad arrives,
                // or opens home if loading fails.
                DeloreanApplication.getInstance().featureComponent.adUseCase.execute(
                    createAdObserver(action),
                    GetAdUseCase.Params.forFullAd(request.id)
                )
            } else {
                logService.logException(Exception("Hash deeplink not supported"))
                DeepLinkRouter.openHome(this)
            }
        } catch (exception: GetAdRequest.WrongUriException) {
            DeepLinkRouter.openHome(this)
        }
    }

    fun openProjectListing(action: String, projectListingUrl: String) {
        val notificationMessage = NotificationMessage()
        notificationMessage.projectListingUrl = projectListingUrl
        DeepLinkRouter.openScreen(this, action, notificationMessage)
    }

    fun openProjectById(action: String, projectId: Int?) {
        val notificationMessage = NotificationMessage()
        notificationMessage.projectId = projectId
        DeepLinkRouter.openScreen(this, action, notificationMessage)
    }

    /**
     * Applies the same id check as openAdFromUri, but uses the createMyAdObserver observer, so the
     * ad opens only when it belongs to the logged-in user.
     */
    fun openAdFromUriWithAction(uri: Uri, currentAction: String) {
        try {
            val request = GetAdRequest(uri)
            if (request.isDigits) {
                DeloreanApplication.getInstance().featureComponent.adUseCase.execute(
                    createMyAdObserver(currentAction),
                    GetAdUseCase.Params.forFullAd(request.id)
                )
            } else {
                logService.logException(Exception("Hash deeplink not supported"))
                DeepLinkRouter.openHome(this)
            }
        } catch (exception: GetAdRequest.WrongUriException) {
            DeepLinkRouter.openHome(this)
        }
    }

    fun handleAdDeeplink(actionWithParameters: String) {
        try {
            // itemId is read from the action string with an empty default, while the user id is
            // the last path segment of that same string; for example shop/123?itemId=456 gives
            // user 123 and ad 456.
            val itemId = ActionUtils.getParameter(actionWithParameters, "itemId", "")
            val data = Uri.parse(actionWithParameters)
            val userId = data.lastPathSegment
            val request = GetAdRequest(itemId)

            // Empty or non-numeric item ids go straight to home, as hash ids do elsewhere.
            if (!TextUtils.isEmpty(itemId) && request.isDigits) {
                val adFeed = DeloreanApplication.getInstance().featureComponent.adsRepository.getAd(itemId)
                    .subscribeOn(Schedulers.io())

                val profileFeed = DeloreanApplication.getInstance().featureComponent.profileRepository
                    .getProfile(userId)
                    .subscribeOn(Schedulers.io())

                // Both requests run on the io scheduler, and zip emits only once each has produced
                // a value, so the screen opens with the ad and profile together; an error in
                // either is logged and opens home.
                adDeeplinkDisposable = Observable.zip(adFeed, profileFeed, AdUserZipper)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { adAndUser: Pair<AdItem, User> ->
                            val ad = adAndUser.first
                            val user = adAndUser.second

                            val notificationMessage = NotificationMessage().apply {
                                this@SplashActivity.let {
                                    ad.let { setAd(it) }
                                    user.let { setProfile(it) }
                                }
                            }

                            DeepLinkRouter.openScreen(this, actionWithParameters, notificationMessage)
                        },
                        { throwable ->
                            logService.logException(Exception("Error while handling deeplink $actionWithParameters", throwable))
                            DeepLinkRouter.openHome(this)
                        }
                    )
            } else {
                logService.logException(Exception("Hash deeplink not supported"))
                DeepLinkRouter.openHome(this)
            }
        } catch (exception: Exception) {
            DeepLinkRouter.openHome(this)
        }
    }

    /**
     * Pairs one ad with one profile for the zip in handleAdDeeplink.
     */
    private object AdUserZipper : BiFunction<AdItem, User, Pair<AdItem, User>> {
        override fun apply(ad: AdItem, user: User): Pair<AdItem, User> =
            Pair(ad, user)
    }

    fun handleProfileDeeplink(uri: Uri, action: String) {
        val userId = uri.lastPathSegment
        // Without a feature component nothing is requested and no screen opens.
        if (getNetComponent() != null) {
            getNetComponent()!!.profileUseCase.execute(
                object : UseCaseObserver<User>() {
                    override fun onNext(profile: User) {
                        val notificationMessage = NotificationMessage().apply {
                            this@SplashActivity.let {
                                setProfile(profile)
                            }
                        }
                        DeepLinkRouter.openScreen(this@SplashActivity, action, notificationMessage)
                    }

                    override fun onError(exception: Throwable) {
                        DeepLinkRouter.openHome(this@SplashActivity)
                    }
                },
                GetProfileUseCase.Params(userId)
            )
        }
    }

    /**
     * Null or unrecognised origins fall back to the login alert notification values for tracking.
     * The click is tracked before the login alert screen opens on the URI.
     */
    fun handleLoginAlertClick(uri: Uri, origin: String?) {
        val userTabFrom = Utils.getSelectFromFromOrigin(origin) ?: "login_alert_notification"
        val flowKey = Utils.getFlowTypeFromOrigin(origin) ?: "Login_alerts_notification"
        ServiceLocator.trackingService.value.loginAlertClick(flowKey, userTabFrom)
        // Finishing right after starting the login alert screen keeps the splash out of the back
        // stack.
        startActivity(NavigationIntents.loginAlertIntent(uri))
        finish()
    }

    fun handleSettingsAction(action: String, origin: String?, actionWithParams: String) {
        when (action) {
            "settings/logoutall", "settings" -> {
                // Logged-in users go straight to the screen for the full parameterised action.
                if (AppPreferences.hasLoggedUserId()) {
                    DeepLinkRouter.openScreen(this, actionWithParams, NotificationMessage())
                } else {
                    val trackingContextRepository = ServiceLocator.trackingContextRepository.value

                    // The login alert origin only applies to the logout-all action
                    val originFlow = if (TextUtils.equals(action, "settings/logoutall")) {
                        // Origin codes e, s and n map to the email, SMS and notification flows;
                        // for example origin s gives login_alert_sms, and any other origin gives
                        // an empty flow.
                        when (origin) {
                            "e" -> "login_alert_email"
                            "s" -> "login_alert_sms"
                            "n" -> "login_alert_notification"
                            else -> ""
                        }
                    } else {
                        ""
                    }

                    // The flow is stored before login starts, and the login result returns under
                    // 11063 to handleLoginAlertLoginResult.
                    trackingContextRepository.setOriginLoginFlow(originFlow)

                    startActivityForResult(
                        Intent(this, LoginActivity::class.java),
                        11063
                    )
                }
            }
            else -> {
                DeepLinkRouter.openHome(this)
            }
        }
    }

    fun openActionIfLoggedIn(action: String) {
        if (AppPreferences.hasLoggedUserId()) {
            val notificationMessage = NotificationMessage()
            DeepLinkRouter.openScreen(this, action, notificationMessage)
        } else {
            DeepLinkRouter.openHome(this)
        }
    }

    fun createAdObserver(action: String): UseCaseObserver<AdItem> {
        return object : UseCaseObserver<AdItem>() {
            override fun onNext(adItem: AdItem) {
                val notificationMessage = NotificationMessage()
                notificationMessage.setAd(adItem)
                DeepLinkRouter.openScreen(this@SplashActivity, action, notificationMessage)
            }

            override fun onError(exception: Throwable) {
                logService.logException(Exception("Error while getting deeplink ad", exception))
                DeepLinkRouter.openHome(this@SplashActivity)
            }
        }
    }

    fun createMyAdObserver(action: String): UseCaseObserver<AdItem> {
        return object : UseCaseObserver<AdItem>() {
            override fun onNext(adItem: AdItem) {
                // Ownership is checked against the logged-in user id; another user's ad is logged
                // and home opens instead.
                if (adItem.isMyAd(AppPreferences.getUserIdLogged())) {
                    val notificationMessage = NotificationMessage().apply {
                        this@SplashActivity.let {
                            setAd(adItem)
                        }
                    }
                    DeepLinkRouter.openScreen(this@SplashActivity, action, notificationMessage)
                } else {
                    logService.logException(Exception("Tried to access another user Ad."))
                    DeepLinkRouter.openHome(this@SplashActivity)
                }
            }

            override fun onError(exception: Throwable) {
                logService.logException(Exception("Error while getting deeplink ad", exception))
                DeepLinkRouter.openHome(this@SplashActivity)
            }
        }
    }

    override fun openOnboarding() {
        val intent = OnBoardingActivity.newIntent()
        startActivity(intent)
        finish()
    }

    override fun isInstantApp(): Boolean {
        return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(this)
    }

    /**
     * Returns true only when a non-empty cookie existed and was cleared; a missing or empty cookie
     * is left untouched.
     */
    override fun clearInstantAppCookie(): Boolean {
        val packageManagerCompat = InstantApps.getPackageManagerCompat(this)
        val cookie: ByteArray? = packageManagerCompat.instantAppCookie

        if (cookie != null && cookie.isNotEmpty()) {
            InstantApps.getPackageManagerCompat(this).setInstantAppCookie(null)
            return true
        } else {
            return false
        }
    }

    override fun openDeeplinkAndFinish() {
        // Hands the notification extra to the handler, then removes the "intent" extra before
        // finishing.
        DeeplinkNotificationHandler.handleNotificationIntent(this, DeeplinkNotificationHandler.getIntentExtra(intent))
        intent.removeExtra("intent")
        finish()
    }

    override fun openHome() {
        val intent = NavigationIntents.homeTaskIntent()
        startActivity(intent)
        finish()
    }

    override fun openCountrySelection() {
        startActivityForResult(NavigationIntents.countrySelectionIntent(), 4520)
    }

    override fun openReskinningOnboarding() {
        val intent = ReSkinningOnBoardingActivity.newIntent()
        startActivity(intent)
        finish()
    }

    override fun closeScreen() {
        finish()
    }

    override fun openMigration() {
        val intent = MigrationActivity.createIntent()
        startActivity(intent)
        finish()
    }

    //Utils

    private fun getNetComponent(): AppComponent3? = DeloreanApplication.getInstance().featureComponent

    /**
     * The back press pops the ErrorFragment added by showErrorScreen, and the presenter then
     * starts again, because onResume skips starting while that fragment is showing.
     */
    fun retry() {
        onBackPressed()
        presenter.start()
    }

    /**
     * Supplies the lazy initializer for presenter, taking every dependency from ServiceLocator.
     */
    private object SplashPresenterFactory : () -> SplashPresenter {
        override fun invoke(): SplashPresenter {
            return SplashPresenter(
                ServiceLocator.userSessionRepository,
                ServiceLocator.onBoardingRepository,
                ServiceLocator.getAvailableMarketsUseCase,
                ServiceLocator.trackingService,
                ServiceLocator.applicationContext,
                ServiceLocator.searchExperienceContextRepository,
                ServiceLocator.logService,
                ServiceLocator.availableMarkets,
                ServiceLocator.selectedMarket,
                ServiceLocator.rateUsService,
                ServiceLocator.applicationSettings,
                ServiceLocator.utilsComponent
            )
        }
    }
}
