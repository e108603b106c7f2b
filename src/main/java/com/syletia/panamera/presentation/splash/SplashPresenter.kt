/*
 * Decides where the splash screen sends the user at launch. start() tracks an app open at most
 * once and pushes profile updates for a logged-in user. With no available market it fetches the
 * market list, then either asks the user to pick or applies the only market; otherwise it
 * continues straight to navigation. Applying a market stores it, sets location defaults and loads
 * the general configuration, and that callback calls navigateAfterMarketSelected, which may detect
 * the user location first and call itself again from that callback. The marketSelected and
 * generalConfigurationUseCaseTracked fields record how far this got, so a repeated start() resumes
 * instead of restarting, while stop() cancels pending work.
 */
package com.syletia.panamera.presentation.splash

import android.util.Log
import app.devicetoken.DeviceTokenStore
import app.devicetoken.SharedPrefsDeviceTokenStore
import app.di.component.AppComponent3
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription
import com.syletia.panamera.domain.buyers.location.entity.UserLocation
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings
import com.syletia.panamera.domain.common.infrastruture.repository.AvailableMarkets
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket
import com.syletia.panamera.domain.common.infrastruture.usecase.GetAvailableMarkets
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.common.entity.EditUserRequest
import com.syletia.panamera.domain.users.common.entity.User
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.entity.general_configuration.GeneralConfiguration
import olx.com.delorean.domain.interactor.EditProfileUseCase
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.domain.presenter.BasePresenter
import olx.com.delorean.domain.repository.OnBoardingRepository
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.RateUsService
import olx.com.delorean.domain.service.UpdateCountryConfigurationService
import olx.com.delorean.helpers.AppPreferences
import olx.com.delorean.utils.locale.LocaleManager
import app.market.Market
import app.services.ServiceLocator

class SplashPresenter(
    private val userSessionRepository: Lazy<UserSessionRepository>,
    private val onBoardingRepository: Lazy<OnBoardingRepository>,
    private val getAvailableMarkets: GetAvailableMarkets,
    private val trackingService: Lazy<TrackingService>,
    private val app: DeloreanApplication,
    private val searchExperienceContextRepository: Lazy<SearchExperienceContextRepository>,
    private val logService: LogService,
    private val availableMarkets: Lazy<AvailableMarkets>,
    private val selectedMarket: SelectedMarket,
    private val rateUsService: Lazy<RateUsService>,
    applicationSettings: ApplicationSettings,
    private val localeManager: Lazy<LocaleManager>
) : BasePresenter<SplashView>(), SplashMarker {

    /**
     * Non-null while a configuration load is running or finished, which keeps start() from loading
     * it again; stop() disposes and clears it.
     */
    private var generalConfigurationUseCaseTracked: GetGeneralConfigurationUseCase? = null
    /**
     * Set when start() finds no available market, so the next onMarketSelected tracks an app
     * install once and then resets it.
     */
    private var isKeeper = false
    /**
     * Keeps trackAppOpenOnce from tracking twice; setAppOpenTracked can also set it from outside.
     */
    private var appOpenTracked = false
    /**
     * True from onMarketSelected until the configuration callback; while true, start() loads the
     * configuration instead of navigating.
     */
    private var marketSelected = false
    /**
     * Holds the Rx subscriptions from resolveMarket and syncMarket so stop() can cancel them
     * together.
     */
    private val disposal = CompositeDisposable()
    override fun start() {
        trackAppOpenOnce()

        if (userSessionRepository.value.isUserLogged) {
            pushProfileUpdates()
            logService.log("User is logged in")
        } else {
            logService.log("User isn't logged in")
        }
        // Branch order: no available market means resolve one; a market with no selection pending
        // means navigate at once; a pending selection with no configuration use case means load
        // it. If a selection is pending and the use case already exists, start() only tracks.
        if (!ServiceLocator.selectedMarket.isAvailable()) {
            isKeeper = true
            resolveMarket()
        } else if (!marketSelected) {
            navigateAfterMarketSelected()
        } else if (generalConfigurationUseCaseTracked == null) {
            loadGeneralConfiguration()
        }
        trackingService.value.pushProfileUpdatesOnFirstLaunchOnCT()
    }

    /**
     * clear() cancels the subscriptions but keeps the composite usable, so a later start() can add
     * new ones.
     */
    override fun stop() {
        disposal.clear()
        if (generalConfigurationUseCaseTracked != null) {
            generalConfigurationUseCaseTracked!!.dispose()
            generalConfigurationUseCaseTracked = null
        }
        super.stop()
    }

    /**
     * The market query runs on the io scheduler and its result is handled on the main thread,
     * because the callbacks touch the view.
     */
    private fun resolveMarket() {
        disposal.add(getAvailableMarkets.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ markets ->
                if (markets.size > 1) {
                    view.openCountrySelection()
                } else {
                    onMarketSelected(markets[0])
                }
            }) { throwable -> view.openCountrySelection() })
    }

    /**
     * Saves the market's default coordinates as the last known location and gives the same
     * location to the tracking service.
     */
    private fun applyLocation(market: Market) {
        AppPreferences.setLastLocationLatLng(
            LatLng(market.defaultLocation.latitude, market.defaultLocation.longitude)
        )
        trackingService.value.setLocationOnCT(market.defaultLocation)
    }

    private fun loadGeneralConfiguration() {
        val appComponent: AppComponent3? = app.featureComponent
        // With a null feature component nothing loads, so navigation waits for a later call.
        if (appComponent != null) {
            generalConfigurationUseCaseTracked = appComponent.generalConfigurationUseCase
            generalConfigurationUseCaseTracked!!.execute(object : UseCaseObserver<GeneralConfiguration>() {
                override fun onNext(generalConfiguration: GeneralConfiguration) {
                    // Reset on both success and error so a later start() takes the direct
                    // navigation branch rather than loading the configuration again.
                    marketSelected = false
                    navigateAfterMarketSelected()
                }

                override fun onError(exception: Throwable) {
                    marketSelected = false
                    view.showErrorScreen()
                }
            }, GetGeneralConfigurationUseCase.Params())
        }
    }

    /**
     * Asks for a hub token only when the user is logged in, has an access token, has no hub token
     * yet, and the component exists; the empty observer ignores the result.
     */
    private fun requestHubToken() {
        val appComponent = app.featureComponent
        val token = userSessionRepository.value.apiToken
        if (userSessionRepository.value.isUserLogged) {
            if (token != null && token.accessToken != null) {
                if (token.hubToken == null) {
                    if (appComponent != null) {
                        appComponent.hubTokenUseCase.execute(UseCaseObserver(), null)
                    }
                }
            }
        }
    }

    /**
     * True when there is no stored user location, when that location has no place description, or
     * when the selected market has none; any of these routes navigation through location
     * detection.
     */
    private fun shouldDetectUserLocation(): Boolean {
        val userLocation = searchExperienceContextRepository.value.userLocation
        return (userLocation == null
                || userLocation.placeDescription == null
                || selectedMarket.getMarket().placeDescription == null)
    }

    /**
     * Precedence: intent extras, then deeplink data, then the reskinning onboarding, then home; an
     * instant app skips the first three.
     */
    private fun handleNavigation() {
        if (view.hasIntentExtra() && !view.isInstantApp()) {
            view.openDeeplinkAndFinish()
        } else if (view.hasDeeplinkData() && !view.isInstantApp()) {
            view.handleDeeplink()
        } else {
            // appName is the companion value "Acme", so the name check passes as it stands and the
            // screen depends on whether the repository reports it already shown.
            if (("Acme".equals(appName, ignoreCase = true)
                        && !onBoardingRepository.value.wasReSkinningOnBoardingShow())
                && !view.isInstantApp()
            ) {
                view.openReskinningOnboarding()
            } else {
                // Regular navigation flow
                view.openHome()
            }
        }
    }

    /**
     * Pushes one kind of update per call: the full profile until its flag is set, and only after
     * that the id and country-code update until its own flag is set. Example: with both flags
     * false, the first launch pushes the profile and the next launch pushes the id update.
     */
    private fun pushProfileUpdates() {
        if (!AppPreferences.isProfileUpdatedOnClevertap()) {
            trackingService.value
                .pushProfileCTOnAppUpdate(userSessionRepository.value.loggedUser)
            AppPreferences.setProfileUpdatedOnClevertap(true)
        } else if (!AppPreferences.isNewIdCountryCodeUpdatedOnCt()) {
            trackingService.value.pushProfileNewIdAndCountryCodeUpdateOnCT(
                userSessionRepository.value.loggedUser.id
            )
            AppPreferences.markNewIdCountryCodeUpdatedOnCt()
        }
    }

    private fun navigateAfterMarketSelected() {
        // A new preferences-backed store is created on each call.
        val deviceTokenStore: DeviceTokenStore = SharedPrefsDeviceTokenStore()
        when {
            shouldDetectUserLocation() -> {
                // Navigation continues from the callbacks of detectUserLocation()
                detectUserLocation()
            }

            // Registering the token and opening migration ends this pass; none of the later steps
            // run.
            deviceTokenStore.shouldRegisterToken() -> {
                deviceTokenStore.registerDeviceToken()
                view.openMigration()
            }

            // Onboarding opens only if it was never shown and, for a non-instant app,
            // clearInstantAppCookie returns false; for an instant app || short-circuits, so the
            // cookie call is skipped.
            !onBoardingRepository.value
                .wasOnBoardingShow() && !(view.isInstantApp() || view.clearInstantAppCookie()) -> {
                view.openOnboarding()
            }

            else -> {
                // These run only when no earlier case matched; handleNavigation comes last so the
                // background updates start before the screen changes.
                updateCountryConfiguration()
                updateUser()
                requestHubToken()
                syncUserLanguage()
                handleNavigation()
            }
        }
    }

    /**
     * Synchronized on the presenter so two concurrent calls cannot both see appOpenTracked as
     * false.
     */
    @Synchronized
    private fun trackAppOpenOnce() {
        // Only MAIN or VIEWHOME launches count; any other action returns without setting the flag,
        // so a later home launch can still be tracked.
        if (!isHomeIntentAction(view.getAction())) {
            return
        }
        if (!appOpenTracked) {
            rateUsService.value.setAppOpen()
            trackingService.value.trackAppOpen()
            appOpenTracked = true
        }
    }

    private fun updateCountryConfiguration() {
        val appComponent: AppComponent3? = app.featureComponent
        if (appComponent != null) {
            val service: UpdateCountryConfigurationService? = appComponent.updateCountryConfigurationService
            if (service != null) {
                service.updateCountryConfiguration()
            }
        }
    }

    /**
     * Refreshes the market in the background; errors are logged, then swallowed by the empty error
     * handler, and the result is unused.
     */
    private fun syncMarket() {
        disposal.add(availableMarkets.value.updateMarket().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnError({ throwable ->
                logService.log(Log.ERROR, "EXCEPTION", "Location.acme.example Exception")
            }).subscribe({ }, { }))
    }

    /**
     * Sends the stored location locale as the user's language only for a logged-in user with
     * multi-language on and not yet synced; the flag is set only on success, so a failure is
     * retried on a later call.
     */
    private fun syncUserLanguage() {
        if (userSessionRepository.value.isUserLogged && ServiceLocator.appLanguageProvider
                .isMultiLanguageEnabled() && !localeManager.value.isUserLanguageSynced()
        ) {
            app.featureComponent.editProfileUseCase.execute(
                object : UseCaseObserver<User>() {
                    override fun onError(exception: Throwable) {
                        super.onError(exception)
                    }

                    override fun onNext(t: User) {
                        super.onNext(t)
                        localeManager.value.setUserLanguageSynced(true)
                    }
                },
                EditProfileUseCase.Params(
                    userSessionRepository.value.userIdLogged,
                    EditUserRequest(AppPreferences.getLocationLocale().toString())
                )
            )
        }
    }

    /**
     * If the component or its use case is null nothing runs and navigation stops here.
     */
    private fun detectUserLocation() {
        val appComponent = app.featureComponent
        appComponent?.userLocationUseCase?.execute(object : UseCaseObserver<UserLocation>() {
            override fun onNext(userLocation: UserLocation) {
                // Storing the location and filling the market's place description lets the
                // re-entered navigateAfterMarketSelected get past the detection branch.
                searchExperienceContextRepository.value.setUserLocation(userLocation)
                // Fills the market's place description only when it is missing; an existing one is
                // kept.
                if (selectedMarket.getMarket().placeDescription == null) {
                    val placeDescription: PlaceDescription = userLocation.placeDescription
                    // With no levels the whole place description is used, otherwise only the first
                    // level. Example: levels [region, city] stores region.
                    if (placeDescription.levels == null || placeDescription.levels.isEmpty()) {
                        val market = selectedMarket.getMarket()
                        market.placeDescription = placeDescription
                        selectedMarket.setMarket(market)
                    } else {
                        //Forcing Level 1 place (only top level place)
                        val levelPlaceDescription: PlaceDescription = placeDescription.levels[0]
                        val market = selectedMarket.getMarket()
                        market.placeDescription = levelPlaceDescription
                        selectedMarket.setMarket(market)
                    }
                }
                // User location detected successfully, now navigate to the appropriate screen
                navigateAfterMarketSelected()
            }

            // Detection failure shows the error screen; nothing retries from here.
            override fun onError(exception: Throwable) {
                view.showErrorScreen()
            }
        }, GetUserLocationUseCase.Params(false, false, null))
    }

    private fun updateUser() {
        val appComponent: AppComponent3? = app.featureComponent
        // Refreshes the local profile only for a logged-in user with a component present; the
        // result is ignored.
        if (userSessionRepository.value.isUserLogged && appComponent != null) {
            appComponent.updateLocalProfileUseCase.execute(UseCaseObserver(), null)
        }
    }

    private fun isHomeIntentAction(action: String?): Boolean {
        // Exact string match; anything else, including null, gives false.
        when (action) {
            "android.intent.action.MAIN",
            "android.intent.action.VIEWHOME" -> return true
        }
        return false
    }

    /**
     * Gson throws on malformed JSON before any state changes; a parsed market is applied as if
     * chosen in the selector.
     */
    fun applyMarketFromJson(stringExtra: String) {
        val gson = Gson()
        val market: Market = gson.fromJson(stringExtra, Market::class.java)
        onMarketSelected(market)
    }

    fun checkRootAndStart() {
        // The root warning keeps showing until the user chooses continue, which sets the
        // preference; after that start() runs directly.
        if (!AppPreferences.getRootWarningDialogExit()) {
            view.showRootWarning()
        } else {
            start()
        }
    }

    fun trackRootWarningShow() {
        trackingService.value.trackRootWarningShow()
    }

    /**
     * The market is stored before app.applyMarket and the location defaults; marketSelected is set
     * before the load, so if stop() interrupts it, the next start() loads the configuration again.
     */
    private fun onMarketSelected(market: Market) {
        selectedMarket.setMarket(market)
        trackingService.value.pushProfileCountryName(market.name)
        if (isKeeper) {
            isKeeper = false
            trackingService.value.trackAppInstall()
        }
        app.applyMarket(market)
        applyLocation(market)
        syncUserLanguage()
        marketSelected = true
        loadGeneralConfiguration()
        syncMarket()
    }


    fun onRootWarningExit() {
        view.closeScreen()
        trackingService.value.trackRootWarningAction("Exit")
    }


    fun onRootWarningContinue() {
        // Written before start() so a later checkRootAndStart skips the warning.
        AppPreferences.setRootWarningDialogExit(true)
        start()
        trackingService.value.trackRootWarningAction("Continue")
    }


    fun setAppOpenTracked(appOpenTracked: Boolean) {
        this.appOpenTracked = appOpenTracked
    }

    companion object {
        /**
         * Compared case-insensitively in handleNavigation to decide whether the reskinning
         * onboarding can show.
         */
        private var appName: String = "Acme"
    }
}
