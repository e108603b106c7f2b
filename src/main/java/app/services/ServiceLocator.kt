/*
 * Builds and hands out the app's shared services and repositories from one process-wide object,
 * most of them created on first access through Kotlin lazy delegates or Lazy wrappers. The
 * application object is stored in applicationContext, and nearly every initializer reads it, so it
 * has to be set before any other member is touched. Members declared as Lazy<T> are passed into
 * constructors without being forced, which lets services that depend on one another in a cycle be
 * wired up without building each other at construction time. Members declared with by lazy are
 * built as soon as another initializer reads them. Network clients come from two remote client
 * factories, and local state comes from a key-value client factory and one writable SQLite
 * database.
 */
package app.services

import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import app.push.events.ConversationTrackHelper
import app.inspection.client.AppClientIntentFactory
import app.inspection.client.AppInfoService
import app.inspection.client.NetworkClientService
import app.inspection.client.SelfInspectionAnalytics
import app.market.HeaderBuilder
import app.market.Market
import com.google.gson.Gson
import com.solrarel.clm.clm_android_ninja_clevertap.CleverTapTracker
import app.network.ApiConfigSource
import app.network.ApiConfigSourceImpl
import app.config.AppConfig
import com.norravia.polaris.data.api.SINetworkClientService
import com.norravia.polaris.domain.inspectionsubmit.repository.SIClientAppInfoService
import com.norravia.polaris.domain.tracking.repository.SIAnalyticsService
import com.norravia.polaris.presentation.common.SIClientIntentFactory
import com.syletia.panamera.data.buyers.listings.repository_impl.ListingRevampExpRepositoryImpl
import com.syletia.panamera.data.buyers.listings.repository_impl.RecentViewRepositoryImpl
import com.syletia.panamera.data.buyers.listings.repository_impl.ResultsContextDeviceStorage
import com.syletia.panamera.data.buyers.listings.repository_impl.SearchExperienceContextDeviceStorage
import com.solrarel.ragnarok.data.repository.location.AndroidLocationRepository
import com.syletia.panamera.data.buyers.location.repository_impl.GeocodeRepositoryImpl
import com.syletia.panamera.data.buyers.search.repository_impl.LegacySavedSearchesSQL
import com.syletia.panamera.data.common.infrastructure.clients.GaiaRemoteClientFactory
import com.syletia.panamera.data.common.infrastructure.clients.KeyValueClient
import com.syletia.panamera.data.common.infrastructure.clients.KeyValueClientFactory
import com.syletia.panamera.data.common.infrastructure.clients.LocalClient
import com.syletia.panamera.data.common.infrastructure.clients.LocalClientWithMigration
import com.syletia.panamera.data.common.infrastructure.clients.PanameraRemoteClientFactory
import com.syletia.panamera.data.common.infrastructure.clients.RemoteClientFactory
import com.syletia.panamera.data.common.infrastructure.clients.SharedPreferencesKeyValueClientFactory
import com.syletia.panamera.data.common.infrastructure.entity.ApplicationUpdateStatus
import com.syletia.panamera.data.common.infrastructure.entity.HatsSurveyStatus
import com.syletia.panamera.data.common.infrastructure.repository.ApplicationSettingsLocal
import com.syletia.panamera.data.common.infrastructure.repository.AvailableMarketsNetworkWithCache
import com.syletia.panamera.data.common.infrastructure.repository.PermissionRepositoryCompat
import com.syletia.panamera.data.common.infrastructure.repository.RelevanceCategoriesRepositoryImpl
import com.syletia.panamera.data.common.infrastructure.repository.SelectedMarketLocalStorage
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils
import com.syletia.panamera.data.common.service.AndroidPermissionService
import com.syletia.panamera.data.common.service.ApplicationUpdateChecker
import com.syletia.panamera.data.common.service.HatsSurvey
import com.syletia.panamera.data.common.service.LocalLogService
import com.syletia.panamera.data.common.service.SystemClock
import com.syletia.panamera.data.seller.network_client.PostingFeatureConfigClient
import com.syletia.panamera.data.seller.repository_impl.BookingStatusRepositoryImpl
import com.syletia.panamera.data.seller.repository_impl.GalleryService
import com.syletia.panamera.data.seller.repository_impl.PostingDraftRepositoryImpl
import com.syletia.panamera.data.seller.repository_impl.PostingFeatureConfigNetwork
import com.syletia.panamera.data.users.common.repository_impl.UserSessionDeviceStorage
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment
import com.syletia.panamera.domain.buyers.home.usecase.ShowLocationPermission
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository
import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository
import com.syletia.panamera.domain.buyers.relevance.repository.RelevanceCategoriesRepository
import com.syletia.panamera.domain.buyers.relevance.usecase.FetchRelevanceCategories
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository
import com.syletia.panamera.domain.buyers.review.repository.ReviewsResourcesRepository
import com.syletia.panamera.domain.buyers.review.usecase.FetchReviews
import com.syletia.panamera.domain.buyers.search.repository.SavedSearchesRepository
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings
import com.syletia.panamera.domain.common.infrastruture.repository.AvailableMarkets
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket
import com.syletia.panamera.domain.common.infrastruture.usecase.GetAvailableMarkets
import com.syletia.panamera.domain.common.permission.PermissionRepository
import com.syletia.panamera.domain.common.permission.PermissionService
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.common.service.repository.RealTimeClock
import com.syletia.panamera.domain.common.service.repository.SatisfactionSurvey
import com.syletia.panamera.domain.common.tracking.repository.NucleusTrackingService
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.seller.posting.repository.BookingStatusRepository
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository
import com.syletia.panamera.domain.seller.posting.repository.PostingFeatureRootConfigRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.data.database.CategorizationSQL
import olx.com.delorean.data.database.LegacySQLiteHelper
import olx.com.delorean.data.mapper.UserMetadataEntityMapper
import olx.com.delorean.data.net.CategoriesClient
import olx.com.delorean.data.net.ReviewsClient
import olx.com.delorean.data.repository.datasource.DeviceDataRepository
import olx.com.delorean.data.repository.datasource.onboarding.OnBoardingRepositoryImpl
import olx.com.delorean.data.repository.datasource.reviews.ReviewsNetwork
import olx.com.delorean.domain.DeviceRepository
import olx.com.delorean.domain.repository.CategorizationRepository
import olx.com.delorean.domain.repository.GalleryRepository
import olx.com.delorean.domain.repository.NotificationHubService
import olx.com.delorean.domain.repository.OnBoardingRepository
import olx.com.delorean.domain.repository.PushService
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.ABTestService
import olx.com.delorean.domain.service.RateUsService
import olx.com.delorean.domain.service.UserService
import olx.com.delorean.domain.utils.EventBus
import olx.com.delorean.gcm.FcmPushService
import olx.com.delorean.helpers.AppLocaleProvider
import olx.com.delorean.helpers.LocationExperimentImpl
import olx.com.delorean.helpers.zendesk.ZendeskUrlProvider
import app.inappmessage.api.InAppBinder
import app.inappmessage.impl.FirebaseInAppListener
import olx.com.delorean.services.CrashlyticsLogService
import olx.com.delorean.services.NotificationHubServiceImpl
import olx.com.delorean.services.abtest.AbTestServiceImpl
import olx.com.delorean.services.abtest.AbTestService
import olx.com.delorean.services.rateus.RateUsServiceImpl
import olx.com.delorean.tracking.NucleusUtils
import olx.com.delorean.tracking.TrackingContextProvider
import olx.com.delorean.tracking.TrackingHelper
import olx.com.delorean.utils.TrackingServiceImpl
import olx.com.delorean.utils.locale.AppRestarter
import olx.com.delorean.utils.locale.LocaleManager
import olx.com.delorean.view.location.LocationResourcesImpl
import olx.com.delorean.view.reviews.AndroidReviewsResources

@Suppress("SpellCheckingInspection")
object ServiceLocator {

    /**
     * Must be assigned before the first read of any member whose initializer uses it, or that read
     * throws UninitializedPropertyAccessException. A lazy whose initializer throws stores no
     * value, so the next access runs the initializer again.
     */
    @JvmStatic lateinit var applicationContext: DeloreanApplication

    /**
     * The setter is private, so only code inside this object can change the value. It is read
     * once, when availableMarkets is first built, so a later change would not reach that instance.
     */
    @JvmStatic var packageName: String = "com.norravia.pk"
        private set

    private val _conversationTrackHelper = lazy { ConversationTrackHelper() }

    @JvmStatic val localLogService: LogService by lazy { LocalLogService() }

    /**
     * Unlike localLogService, this needs applicationContext. The same instance is passed to the
     * update checker, the remote client factories, the tracking and push services and the user
     * session storage.
     */
    @JvmStatic val logService: LogService by lazy { CrashlyticsLogService(applicationContext) }

    @JvmStatic val applicationSettings: ApplicationSettings by lazy {
        // Stores settings in the key-value client named "applicationSettings". The remote client
        // factories, tracking, push and notification services all receive this same instance.
        ApplicationSettingsLocal(LocalClient(keyValueClientFactory.createClient("applicationSettings"), HeaderBuilder::class.java), false)
    }

    @JvmStatic val botManagerService: ApiConfigSource by lazy {
        val botManager = ApiConfigSourceImpl()
        // This is a lateinit local because subscribe only returns the Disposable after the lambda
        // below has been written. That lambda needs the value to dispose its own subscription.
        lateinit var botDisposable: Disposable
        // The initialization subscription disposes itself once it completes.
        val disposable = botManager
            .initialize(applicationContext)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { botDisposable.dispose() }
        // This must be assigned before the success callback runs. Otherwise
        // botDisposable.dispose() throws UninitializedPropertyAccessException. The callback is
        // delivered through the main thread scheduler, not inline.
        botDisposable = disposable
        // The instance is returned right away, while its initialization is still running on the
        // computation scheduler. Both remote client factories force this member, so creating the
        // first client from either one starts that initialization.
        botManager
    }

    /**
     * notificationHubService receives this same instance, so callers of eventBus and that service
     * share one bus.
     */
    @JvmStatic val eventBus: EventBus by lazy { EventBus() }

    @JvmStatic val onBoardingRepository: Lazy<OnBoardingRepository> =
        lazy { OnBoardingRepositoryImpl(applicationContext, panameraCoreApiJsonParser) }

    @JvmStatic val utilsComponent: Lazy<LocaleManager> = lazy { AppRestarter.obtain() }

    @JvmStatic val userSessionRepository: Lazy<UserSessionRepository> =
        lazy {
            // Opens the "panamera_preferences" file directly. postingDraftRepository opens the
            // same file, and Android returns one shared preferences store per name, so both write
            // their keys into the same store.
            UserSessionDeviceStorage(applicationContext.getSharedPreferences("panamera_preferences", Context.MODE_PRIVATE), panameraCoreApiJsonParser, UserMetadataEntityMapper(), applicationContext, logService)
            }

    @JvmStatic val aBTestService: Lazy<ABTestService> = lazy {
        // Building this forces laquesisService and onBoardingExperiment. trackingContextRepository
        // is passed as a wrapper, which keeps the cycle described at listingRevampExpRepository
        // from recursing.
        AbTestServiceImpl(laquesisService, trackingContextRepository, onBoardingExperiment)
    }

    @JvmStatic val rateUsService: Lazy<RateUsService> = lazy {
        RateUsServiceImpl(applicationContext, aBTestService)
    }

    @JvmStatic val cleverTapTracker: Lazy<CleverTapTracker> = lazy {
        CleverTapTracker(applicationContext)
    }

    @JvmStatic val trackingContextRepository: Lazy<TrackingContextRepository> = lazy {
        // All four arguments are wrappers, so creating this builds none of them. That is what lets
        // it take part in the cycle with aBTestService and categorizationRepository.
        TrackingContextProvider(searchExperienceContextRepository, resultsContextRepository, userSessionRepository, categorizationRepository)
    }

    @JvmStatic val locationResourcesRepository: LocationResourcesRepository by lazy {
        // Forces selectedMarket and onBoardingExperiment at construction time.
        LocationResourcesImpl(applicationContext, selectedMarket, onBoardingExperiment)
    }

    @JvmStatic val searchExperienceContextRepository: Lazy<SearchExperienceContextRepository> = lazy {
        // Forces selectedMarket and locationResourcesRepository. The user session and geocode
        // repositories are passed as wrappers and are built only when this storage reads them.
        SearchExperienceContextDeviceStorage(selectedMarket, userSessionRepository, geocodeLocationRepository, locationResourcesRepository)
    }

    @JvmStatic val geocodeLocationRepository: Lazy<GeocodeLocationRepositiory> = lazy {
        GeocodeRepositoryImpl(applicationContext)
    }

    @JvmStatic val androidLocationRepository: Lazy<AndroidLocationRepository> = lazy {
        AndroidLocationRepository(applicationContext)
    }

    @JvmStatic val categorizationRepository: Lazy<CategorizationRepository> = lazy {
        // Forces sqlHelper, so the first access opens the writable database on the calling thread.
        // savedSearchesRepository uses that same database handle.
        CategorizationSQL.getInstance(sqlHelper, listingRevampExpRepository)
    }

    /**
     * aBTestService, laquesisService, trackingContextRepository, categorizationRepository and
     * listingRevampExpRepository depend on one another in a cycle. The cycle is closed only by
     * passing Lazy wrappers instead of values. Calling .value on one of them inside another's
     * initializer would re-enter the same synchronized lazy on the same thread and recurse until
     * the stack overflows.
     */
    @JvmStatic val listingRevampExpRepository: Lazy<ListingRevampExpRepository> = lazy {
        ListingRevampExpRepositoryImpl(aBTestService)
    }

    @JvmStatic val galleryRepository: Lazy<GalleryRepository> = lazy {
        GalleryService.getInstance(applicationContext)
    }

    @JvmStatic val recentViewRepository: Lazy<RecentViewRepository> = lazy {
        RecentViewRepositoryImpl()
    }

    @JvmStatic val resultsContextRepository: Lazy<ResultsContextRepository> = lazy {
        // Both arguments are wrappers from the cycle described at listingRevampExpRepository, so
        // creating this builds neither of them.
        ResultsContextDeviceStorage(categorizationRepository, listingRevampExpRepository)
    }

    @JvmStatic val satisfactionSurvey: Lazy<SatisfactionSurvey> = lazy {
        // Survey state is kept in its own key-value client named "hatsSurvey", typed as
        // HatsSurveyStatus. The clock and the selected market are forced here; the other
        // dependencies are passed as wrappers.
        HatsSurvey(userSessionRepository, realTimeClock, selectedMarket, aBTestService, LocalClient(keyValueClientFactory.createClient("hatsSurvey"), HatsSurveyStatus::class.java))
    }

    @JvmStatic val selectedMarket: SelectedMarket by lazy {
        val preferencesClient = keyValueClientFactory.createClient("selectedMarket")
        // The selected market is stored as a Market in the client named "selectedMarket". The
        // extra migration source is handed to LocalClientWithMigration together with the client.
        SelectedMarketLocalStorage(LocalClientWithMigration(preferencesClient, Market::class.java, MarketMigration.selectedMarketMigrationSource))
    }

    @JvmStatic val availableMarkets: Lazy<AvailableMarkets> = lazy {
        // Forces gaiaRemoteClientFactory, and through it botManagerService. Only this consumer
        // uses the Gaia factory; every other remote client here comes from
        // panameraRemoteClientFactory.
        AvailableMarketsNetworkWithCache(
            applicationContext,
            packageName,
            gaiaRemoteClientFactory.createRemoteClient(AvailableMarketsNetworkWithCache.RemoteClient::class.java),
            selectedMarket,
            logService,
            applicationSettings
        )
    }

    @JvmStatic val pushService: PushService by lazy {
        // trackingService and userSessionRepository are passed as wrappers, so the tracking graph
        // is not built when the push service is created.
        FcmPushService(applicationContext, trackingService, userSessionRepository, logService, applicationSettings)
    }

    @JvmStatic val notificationHubService: NotificationHubService by lazy {
        NotificationHubServiceImpl(applicationContext, userSessionRepository, trackingService, applicationSettings, eventBus)
    }

    @JvmStatic val getAvailableMarketsUseCase: GetAvailableMarkets by lazy {
        // Gets the wrapper, so creating the use case does not yet build the network client or the
        // markets cache.
        GetAvailableMarkets(availableMarkets)
    }

    @JvmStatic val keyValueClient: Lazy<KeyValueClient> = lazy {
        // The same shared factory is used, so this client and the other named clients come from
        // one SharedPreferencesKeyValueClientFactory.
        val sharedPreferencesKeyValueClientFactory = keyValueClientFactory
        sharedPreferencesKeyValueClientFactory.createClient("panamera_preferences")
    }

    @JvmStatic val realTimeClock: RealTimeClock by lazy { SystemClock() }

    @JvmStatic val trackingHelper: Lazy<TrackingHelper> = lazy {
        // Forces selectedMarket and applicationSettings. The five repositories are passed as
        // wrappers.
        TrackingHelper(selectedMarket, resultsContextRepository, trackingContextRepository, applicationSettings, categorizationRepository, userSessionRepository, recentViewRepository)
    }

    @JvmStatic val trackingService: Lazy<TrackingService> = lazy {
        // Unlike most initializers, this one calls .value on trackingContextRepository and
        // trackingHelper, so both are fully built before the service exists. Neither of them reads
        // trackingService during construction, which is why this does not recurse.
        TrackingServiceImpl(applicationContext, trackingContextRepository.value, panameraCoreApiJsonParser, userSessionRepository, resultsContextRepository, trackingHelper.value, applicationSettings, logService, postingDraftRepository)
    }

    @JvmStatic val nucleusTrackingService: Lazy<NucleusTrackingService> = lazy { NucleusUtils(aBTestService) }

    @JvmStatic val applicationUpdateChecker: Lazy<ApplicationUpdateChecker> = lazy {
        // Update status is kept in its own client named "applicationUpdate", separate from
        // applicationSettings.
        val keyValueClientUpdate = keyValueClientFactory.createClient("applicationUpdate")
        val localClient = LocalClient<ApplicationUpdateStatus>(keyValueClientUpdate, ApplicationUpdateStatus::class.java)
        val remoteClient = panameraRemoteClientFactory.createRemoteClient(ApplicationUpdateChecker.RemoteClient::class.java)
        ApplicationUpdateChecker(
            localClient,
            remoteClient,
            realTimeClock,
            trackingService,
            appVersion.replace(".dev", ""),
            Build.VERSION.SDK_INT.toString(), applicationContext.resources.configuration.locale.language
        )
    }

    @JvmStatic val savedSearchesRepository: SavedSearchesRepository by lazy {
        LegacySavedSearchesSQL(sqlHelper)
    }

    @JvmStatic val sqlHelper: SQLiteDatabase by lazy {
        // Holds the database returned by writableDatabase, not the helper. The first access may
        // create or upgrade the schema on whichever thread touches it.
        LegacySQLiteHelper(applicationContext).writableDatabase
    }

    @JvmStatic val deviceRepository: Lazy<DeviceRepository> = lazy {
        DeviceDataRepository(applicationContext, logService)
    }

    /**
     * A custom Gson used for core API data: user session, onboarding, tracking and the Panamera
     * remote clients. Draft posting uses the plain gsonInstance instead, so the two stores can
     * differ in serialized format.
     */
    private val panameraCoreApiJsonParser: Gson by lazy {
        JsonUtils.getCustomGson()
    }

    private val gsonInstance: Gson by lazy {
        JsonUtils.getGson()
    }

    /**
     * Taken as a plain value inside aBTestService's initializer. It still avoids recursion because
     * it receives trackingContextRepository as a wrapper.
     */
    @JvmStatic val laquesisService: AbTestService by lazy { AbTestService(trackingContextRepository) }

    private val keyValueClientFactory: KeyValueClientFactory by lazy {
        // Each createClient call in this object uses a different name: "applicationSettings",
        // "hatsSurvey", "selectedMarket", "panamera_preferences" and "applicationUpdate".
        SharedPreferencesKeyValueClientFactory(applicationContext)
    }

    /**
     * The application object itself is returned as the UserService, so this compiles only while
     * DeloreanApplication implements that interface.
     */
    private val userServiceLazy: Lazy<UserService> = lazy { applicationContext }

    private val gaiaRemoteClientFactory: RemoteClientFactory by lazy {
        // appVersion is read once here, so the factory keeps the version string it found at that
        // moment. It shares cacheDir, botManagerService and appLanguageProvider with
        // panameraRemoteClientFactory.
        GaiaRemoteClientFactory(
            appVersion,
            applicationContext.cacheDir,
            botManagerService,
            logService,
            applicationSettings,
            appLanguageProvider
        )
    }

    private val panameraRemoteClientFactory: RemoteClientFactory by lazy {
        // Forces selectedMarket, applicationSettings, logService and botManagerService. The
        // session, A/B test, user and device dependencies are passed as wrappers, so the first
        // remote client from here does not build the tracking cycle.
        PanameraRemoteClientFactory(
            selectedMarket,
            appVersion,
            panameraCoreApiJsonParser,
            userSessionRepository,
            aBTestService,
            userServiceLazy,
            deviceRepository,
            logService,
            applicationContext.cacheDir,
            botManagerService,
            applicationSettings,
            appLanguageProvider
        )
    }

    @JvmStatic val appLanguageProvider: AppConfig by lazy { AppLocaleProvider() }

    /**
     * One instance is shared by aBTestService, locationResourcesRepository and
     * showLocationPermission.
     */
    @JvmStatic val onBoardingExperiment: ILocationExperiment by lazy { LocationExperimentImpl() }

    @JvmStatic val zendeskUrlProvider: ZendeskUrlProvider by lazy { ZendeskUrlProvider() }

    private val reviewResourcesRepository: ReviewsResourcesRepository by
        lazy { AndroidReviewsResources(applicationContext) }

    @JvmStatic val reviewsRepositoryLazy: Lazy<ReviewsRepository> = lazy {
        // Creating the repository also builds panameraRemoteClientFactory if it does not exist
        // yet.
        ReviewsNetwork(panameraRemoteClientFactory.createRemoteClient(ReviewsClient::class.java))
    }

    @JvmStatic val fetchReviews: Lazy<FetchReviews> =
        lazy { FetchReviews(reviewsRepositoryLazy, reviewResourcesRepository) }

    @JvmStatic val relevanceCategoriesRepository: Lazy<RelevanceCategoriesRepository> = lazy {
        RelevanceCategoriesRepositoryImpl(panameraRemoteClientFactory.createRemoteClient(CategoriesClient::class.java))
    }

    @JvmStatic val fetchRelevanceCategories: Lazy<FetchRelevanceCategories> = lazy { FetchRelevanceCategories(relevanceCategoriesRepository) }

    @JvmStatic val permissionRepository: Lazy<PermissionRepository> =
        lazy { PermissionRepositoryCompat(userSessionRepository) }

    @JvmStatic val permissionService: Lazy<PermissionService> =
        lazy { AndroidPermissionService(applicationContext) }

    @JvmStatic val showLocationPermission: Lazy<ShowLocationPermission> =
        lazy { ShowLocationPermission(permissionRepository, permissionService, onBoardingExperiment) }

    @JvmStatic val postingDraftRepository: Lazy<PostingDraftRepository> = lazy {
        // Uses the plain Gson, not panameraCoreApiJsonParser, so drafts are written with the
        // default Gson settings.
        val gson = gsonInstance
        val preferences =
            applicationContext.getSharedPreferences("panamera_preferences", Context.MODE_PRIVATE)
        PostingDraftRepositoryImpl(gson, preferences)
    }

    @JvmStatic val inAppMessaging: InAppBinder by lazy { FirebaseInAppListener(applicationContext) }

    @JvmStatic val postingFeatureRootConfigRepository: Lazy<PostingFeatureRootConfigRepository> = lazy {
        PostingFeatureConfigNetwork(
            appVersion.replace(".dev", ""),
            panameraRemoteClientFactory.createRemoteClient(PostingFeatureConfigClient::class.java)
        )
    }

    @JvmStatic val sINetworkClientService: Lazy<SINetworkClientService> = lazy {
        // Gets a fresh wrapper from the remoteClientFactory getter. Every such wrapper resolves to
        // the single panameraRemoteClientFactory.
        NetworkClientService(remoteClientFactory)
    }

    /**
     * The site code is read once and cached. If the selected market changes afterwards, this still
     * returns the earlier value; the same holds for marketCode.
     */
    @JvmStatic val marketName: Lazy<String> = lazy {
        selectedMarket.getMarket().siteCode
    }

    @JvmStatic val marketCode: Lazy<String> = lazy {
        // Both this and marketName force selectedMarket, and each reads getMarket() on its own
        // first access.
        selectedMarket.getMarket().configuration.marketCode
    }

    @JvmStatic val sIClientAppInfoService: Lazy<SIClientAppInfoService> = lazy {
        // Forces selectedMarket; the user session is passed as a wrapper.
        AppInfoService(userSessionRepository, selectedMarket)
    }

    @JvmStatic val sIClientIntentFactory: Lazy<SIClientIntentFactory> = lazy {
        AppClientIntentFactory()
    }

    @JvmStatic val sIAnalyticsService: Lazy<SIAnalyticsService> = lazy {
        // Gets the trackingService wrapper, so building the analytics does not build the tracking
        // graph.
        SelfInspectionAnalytics(trackingService)
    }

    @JvmStatic val bookingStatusRepository: Lazy<BookingStatusRepository> = lazy {
        BookingStatusRepositoryImpl()
    }

    @JvmStatic val appVersion: String
        get() = try {
            // Asks the package manager on every read, because this is a getter and not a cached
            // lazy. A missing package or a null versionName yields an empty string.
            applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }

    // A new lazy wrapper is created on every access.
    @JvmStatic val remoteClientFactory: Lazy<RemoteClientFactory>
        get() = lazy { panameraRemoteClientFactory }
}
