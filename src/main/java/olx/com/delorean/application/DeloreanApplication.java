/*
 * Bootstraps the app and then serves as a shared hub for its services. onCreate sets the static
 * instance and context and builds the root component, whose inject call fills the repository
 * fields. It then registers lifecycle listeners and debug tools, and finally applies the selected
 * market. applyMarket builds the market-dependent components, A/B testing, ads config, push, chat
 * and tracking, in an order where later steps read what earlier ones set. Other code reaches this
 * state through getInstance, the component getters and the UserService methods for chat start-up,
 * FCM binding and logout. In-app message events and foreground/background changes are relayed to
 * the tracking service.
 */
package olx.com.delorean.application;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.security.ProviderInstaller;
import com.solrarel.advertising.baxterandroid.data.entities.AdvertisingConfig;
import com.solrarel.advertising.baxterandroid.data.entities.ClientConfig;
import com.solrarel.clm.clm_android_ninja_clevertap.CleverTapTracker;
import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.chat.Environment;
import com.solrarel.ragnarok.session.AppConfig;
import com.norravia.polaris.data.api.SINetworkClientService;
import com.norravia.polaris.di.SIInfraProvider;
import com.syletia.laquesis.domain.entities.LaquesisConfig;
import com.syletia.laquesis.main.Laquesis;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.PostingStatusUpdate;
import com.syletia.panamera.domain.users.common.entity.UserManager;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLContext;

import app.pelronix.di.PelroNixComponentProvider;
import app.di.cache.MediaGalleryComponent;
import app.di.cache.MediaGalleryInjector;
import tracking.listener.TrackingListener;
import app.navigation.intents.NavigationIntents;
import app.di.component.AppComponent;
import app.di.component.AppComponent2;
import app.di.component.AppComponent3;
import app.di.providers.ApplicationModule;
import app.di.providers.PelroNixProvider;
import app.di.providers.ServiceModule;
import app.inappmessage.api.InAppEventListener;
import app.inappmessage.api.InAppBinder;
import app.services.ListingServices;
import app.services.ServiceLocator;
import app.market.Market;
import baxter.ads.BaxterAds;
import baxter.ads.ConfigListener;
import app.nucleus.Nucleus;
import app.nucleus.config.NucleusConfig;
import app.nucleus.config.Weeks;

import olx.com.autosposting.di.component.AutosPostingFeatureComponent;
import olx.com.pelronix.utility.NotificationScheduler;
import olx.com.delorean.chat_v2.AbTestConfig;
import olx.com.delorean.chat_v2.ChatLogger;
import olx.com.delorean.chat_v2.DeloreanChatIntentFactory;
import olx.com.delorean.chat_v2.EmptyTokenListener;
import olx.com.delorean.data.database.SQLiteFollowDAO;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.entity.exception.UnknownApiException;
import olx.com.delorean.domain.interactor.LogoutUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.ApplicationLifecycleRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.UserService;
import olx.com.delorean.domain.utils.CurrencyUtils;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.gcm.FcmTokenHelper;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.helpers.RandomStrings;
import olx.com.delorean.utils.ActivityCallbacksAdapter;
import olx.com.delorean.utils.BackgroundTask;
import olx.com.delorean.utils.CycleCounter;
import olx.com.delorean.utils.ImageUrlUtils;
import olx.com.delorean.utils.LeakCanaryHelper;
import olx.com.delorean.utils.MarketUtils;
import olx.com.delorean.utils.NotificationUtils;
import olx.com.delorean.utils.TrackingServiceImpl;
import olx.com.delorean.utils.locale.AppRestarter;
import olx.com.delorean.utils.social.FacebookSessionUtils;

public class DeloreanApplication extends MultiDexApplication
        implements ApplicationLifecycleRepository.BackgroundListener, UserService, MediaGalleryComponent, InAppEventListener, PelroNixComponentProvider {

    static {
        // Runs once when the class is loaded, before any Application instance exists, so AppCompat
        // can inflate vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Both statics are set in onCreate and stay null until then, so the static helpers that read
     * them must only run after it.
     */
    protected static Context appContext;
    private static DeloreanApplication instance;

    protected EventBus eventBus;
    protected UserSessionRepository userSessionRepository;
    protected TrackingService trackingService;
    protected PushService pushService;
    DeviceRepository deviceRepository;
    protected ApplicationLifecycleRepository lifecycleRepository;
    protected boolean isFirstLaunch;
    protected boolean isChatEnabled;
    protected OnBoardingRepository onBoardingRepository;
    protected LinkAccountContext linkAccountContext;
    protected NotificationScheduler pelroNixUtility;
    private String versionName;
    private AppComponent diComponent;
    private AppComponent3 featureComponent;
    private AutosPostingFeatureComponent pelroNixComponent;
    private ChatSdk chatService;
    private InAppBinder inAppMessagingHelper;
    private CleverTapTracker cleverTapTracker;
    private boolean appActive = true;
    public Nucleus imageLoader;
    /**
     * Forwards activity lifecycle events to the in-app messaging helper and the CleverTap SDK. The
     * helper and tracker fields are assigned in registerLifecycleCallbacks before this adapter is
     * registered. Each guard skips its work when the object is absent, disabled or not
     * initialized.
     */
    private ActivityCallbacksAdapter activityLifecycleCallbacks = new ActivityCallbacksAdapter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (cleverTapTracker != null && cleverTapTracker.isInitialized()) {
                cleverTapTracker.getCleverTap();
                CleverTapAPI.setAppForeground(true);
                try {
                    // Reports the launching intent's extras as a notification click and its data
                    // URI as a deep link. Any Throwable from these calls is swallowed, so starting
                    // an activity is not interrupted.
                    cleverTapTracker.getCleverTap().pushNotificationClickedEvent(activity.getIntent().getExtras());
                    Uri deepLink = activity.getIntent().getData();
                    cleverTapTracker.getCleverTap().pushDeepLink(deepLink);
                } catch (Throwable ignored) {
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (DeloreanApplication.this.inAppMessagingHelper != null && DeloreanApplication.this.inAppMessagingHelper.isEnabled()) {
                // Pairs with unbind in onActivityPaused, so binding follows the resumed activity.
                DeloreanApplication.this.inAppMessagingHelper.bind();
            }
            if (cleverTapTracker != null && cleverTapTracker.isInitialized()) {
                try {
                    // The returned instance is discarded. Any Throwable from the lookup or the SDK
                    // call is ignored.
                    ServiceLocator.getCleverTapTracker().getValue().getCleverTap();
                    CleverTapAPI.onActivityResumed(activity);
                } catch (Throwable ignored) {
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (DeloreanApplication.this.inAppMessagingHelper != null && DeloreanApplication.this.inAppMessagingHelper.isEnabled()) {
                DeloreanApplication.this.inAppMessagingHelper.unbind();
            }
            if (cleverTapTracker != null && cleverTapTracker.isInitialized()) {
                try {
                    ServiceLocator.getCleverTapTracker().getValue().getCleverTap();
                    CleverTapAPI.onActivityPaused();
                } catch (Throwable ignored) {
                }
            }
        }
    };

    /**
     * Hands the SI infrastructure the context and client services taken from ServiceLocator.
     * onCreate calls it right after ServiceLocator.setApplicationContext. The network client is
     * passed as a kotlin.Lazy, so it is not created here.
     */
    private void initSiInfra() {
        SIInfraProvider.INSTANCE.setApplicationContext(getApplicationContext());
        SIInfraProvider.INSTANCE.setNetworkClient(getNetworkClientProvider());
        SIInfraProvider.INSTANCE.setClientIntentFactory(ServiceLocator.getSIClientIntentFactory());
        SIInfraProvider.INSTANCE.setClientInfoService(ServiceLocator.getSIClientAppInfoService());
        SIInfraProvider.INSTANCE.setClientAnalyticsService(ServiceLocator.getSIAnalyticsService());
    }

    /**
     * Reads diComponent and the injected userSessionRepository, so it must run after inject. It
     * also publishes the device token to UserManager, creating and saving one when none is stored.
     */
    private void initDebugTools() {
        LeakCanaryHelper.initialize(this);
        LeakCanaryHelper.setEnabled(diComponent.getDevUserRepository().isLeakCanaryEnabled());
        UserManager.setDeviceToken(getOrCreateDeviceToken());
    }

    /**
     * Root component built from an application module and a PelroNix provider, both given this
     * Application. Its getters later supply the feature components and ABTestService.
     */
    private AppComponent createDiComponent() {
        AppComponent2.Builder appComponentBuilder = AppComponent2.newBuilder();
        appComponentBuilder.applicationModule(new ApplicationModule(this));
        appComponentBuilder.pelroNixProvider(new PelroNixProvider(this));
        return appComponentBuilder.build();
    }

    /**
     * Configures the ads SDK for the selected market. It sends one custom header from application
     * settings, the market's statics URL as the environment and its site code as the country. The
     * load and error callbacks are empty, so neither outcome changes anything here. It needs a
     * selected market, which applyMarket guarantees.
     */
    private void initAdvertisingConfig() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(ServiceLocator.getApplicationSettings().getAkamaiEnvironmentCustomHeader().getKey(), ServiceLocator.getApplicationSettings().getAkamaiEnvironmentCustomHeader().getValue());
        Market market = ServiceLocator.getSelectedMarket().getMarket();
        String env = market.getConfiguration().getStaticsUrl();
        String countryCode = market.getSiteCode();
        BaxterAds.INSTANCE.init(getApplicationContext(), new ClientConfig(env, countryCode, headerMap, false), new ConfigListener() {
            @Override
            public void onConfigLoaded(AdvertisingConfig config) {

            }

            @Override
            public void onConfigError(String message) {

            }
        });
    }

    private void initFingerprint() {
        deviceRepository.setFingerprint();
    }

    private void fetchAdvertisingIdIfAvailable() {
        // When Play Services doesn't report SUCCESS, the advertising ID lookup is skipped
        // entirely.
        if (isPlayServicesAvailable()) {
            fetchAdvertisingId();
        }
    }

    /**
     * Fields are assigned before registration so the callbacks never see them unset once events
     * start arriving.
     */
    private void registerLifecycleCallbacks() {
        inAppMessagingHelper = ServiceLocator.getInAppMessaging();
        cleverTapTracker = ServiceLocator.getCleverTapTracker().getValue();
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    private void initImageLoader() {
        try {
            NucleusConfig.Builder configBuilder = new NucleusConfig.Builder();
            configBuilder.setWeeks(Weeks.THREE);
            configBuilder.setTopWeightCount(3);
            // Any failure is logged and leaves the public imageLoader field null, so its readers
            // must handle null.
            imageLoader = Nucleus.Companion.initialize(appContext,
                    configBuilder.build());
        } catch (final Exception exception) {
            ServiceLocator.getLogService().logException(exception);
        }
    }

    private void initUnlessInstantApp() {
        // Instant apps skip push initialization.
        if (!InstantApps.isInstantApp(this)) {
            pushService.initialize();
        }
    }

    /**
     * Acts only below API 21. It installs a security provider through Play Services and checks
     * that a TLSv1.2 SSLContext can be created and initialised. Every failure is only printed, so
     * startup continues either way.
     */
    private void updateSecurityProvider() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                ProviderInstaller.installIfNeeded(getApplicationContext());
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, null, null);
                sslContext.createSSLEngine();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }
    }

    private void subscribePostingStatus() {
        // Handles posting updates on the main thread for the app's lifetime. The Disposable is not
        // kept, so each extra call would add a second handler.
        eventBus.getEventsObservable(PostingStatusUpdate.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPostingStatusConsumer());
    }

    private void setupRxErrorHandler() {
        // Global RxJava handler for errors that reach no subscriber. Every branch logs the error
        // and, when present, its cause. Only the last branch also prints the error and passes it
        // to the thread's uncaught-exception handler. For example, an UndeliverableException
        // wrapping an IOException takes the third branch and is only logged.
        RxJavaPlugins.setErrorHandler(error -> {
            if (error instanceof UndeliverableException && error.getCause() instanceof TimeoutException) {
                ServiceLocator.getLogService().logException(error);
                try {
                    if (error.getCause() != null) {
                        ServiceLocator.getLogService().logException(error.getCause());
                    }
                } catch (Throwable ignore) {
                }
            } else if (error.getCause() instanceof PanameraApiException) {
                ServiceLocator.getLogService().logException(error);
                try {
                    if (error.getCause() != null) {
                        ServiceLocator.getLogService().logException(error.getCause());
                    }
                } catch (Throwable ignore) {
                }
            } else if (error.getCause() instanceof IOException
                    || error.getCause() instanceof UnknownApiException
                    || error.getCause() instanceof ApiException) {
                ServiceLocator.getLogService().logException(error);
                try {
                    if (error.getCause() != null) {
                        ServiceLocator.getLogService().logException(error.getCause());
                    }
                } catch (Throwable ignore) {
                }
            } else {
                ServiceLocator.getLogService().logException(error);
                try {
                    if (error.getCause() != null) {
                        ServiceLocator.getLogService().logException(error.getCause());
                    }
                } catch (Throwable ignore) {
                }
                error.printStackTrace();
                Thread currentThread = Thread.currentThread();
                // Thread.getUncaughtExceptionHandler falls back to the thread group when no
                // handler is set on the thread itself.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
            }
        });
    }

    public static void showSoftKeyboard() {
        // Forces the keyboard open without a target view. It reads instance, so it must only be
        // called after onCreate.
        InputMethodManager keyboard = (InputMethodManager) instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * The chat domain must be "host:port". For "host:5222", spendboxUrl is "host" and the
     * port is 5222. Without a colon the [1] index throws, and a non-numeric port throws
     * NumberFormatException. Needs the feature component, so it must run after
     * buildFeatureComponent.
     */
    private void initRagnarokClient() {
        Market market = ServiceLocator.getSelectedMarket().getMarket();
        // The stand-in backend (setting marketplace.backend) serves its chat API over plain http.
        String serverUrl = (System.getProperty("marketplace.backend") == null ? "https://" : "http://")
                + market.getConfiguration().getChatApiDomain();
        String spendboxUrl = market.getConfiguration().getChatDomain().split(":")[0];
        String port = market.getConfiguration().getChatDomain().split(":")[1];
        // Environment comes from the production flag in settings. The locale is sent only when
        // multi-language is on; otherwise an empty string is sent.
        AppConfig appConfig = new AppConfig("14.17.002",
                MarketUtils.getMarketId(), serverUrl, spendboxUrl, Integer.parseInt(port),
                ServiceLocator.getApplicationSettings().isOnProduction() ? Environment.PRODUCTION : Environment.STAGING,
                MarketUtils.getMarketName(),
                AppPreferences.isMultiLanguageEnabled() ?
                        ServiceLocator.getUtilsComponent().getValue().getLocale().toString() : "",
                ServiceLocator.getApplicationSettings().isLoggingEnabled());
        // chatService stays null until this runs. getChatService callers such as initializeChat
        // and logout therefore rely on a market having been applied.
        this.chatService = ChatSdk.create(this, appConfig,
                getFeatureComponent().getRagnarokConfig(), getFeatureComponent().getRagnarokHelper(), getFeatureComponent().getRagnarokManager(),
                getFeatureComponent().getChatFlow(), new DeloreanChatIntentFactory(), getFeatureComponent().getRagnarokCache(), new EmptyTokenListener(),
                new ChatLogger(ServiceLocator.getLogService()), new AbTestConfig());
    }

    private AutosPostingFeatureComponent buildPelroNixComponent() {
            // Reuses an existing component and otherwise builds one from diComponent, so repeated
            // applyMarket calls keep the first instance.
            return pelroNixComponent == null ? diComponent.getPelroNixFeatureComponentBuilder().build() : pelroNixComponent;

    }

    public static DeloreanApplication getInstance() {
        return instance;
    }

    private kotlin.Lazy<SINetworkClientService> getNetworkClientProvider() {
        return ServiceLocator.getSINetworkClientService();
    }

    public static Context getAppContext() {
        return appContext;
    }

    private String getOrCreateDeviceToken() {
        // Reads the stored token with an empty default. An empty result means none is stored, so a
        // random token is generated, saved and returned; later calls return the saved one.
        String deviceToken = userSessionRepository.getDeviceToken("");
        if (deviceToken.equals("")) {
            String token = RandomStrings.randomToken();
            userSessionRepository.setDeviceToken(token);
            deviceToken = token;
        }
        return deviceToken;
    }

    private Consumer<PostingStatusUpdate> createPostingStatusConsumer() {
        // New posts are tracked as posting success and advance the cycle index. Edits are tracked
        // as an edit/republish success and leave the index alone. Posting exceptions are written
        // to the local log, first their details and then the exception. Any other update type is
        // ignored.
        return new Consumer<PostingStatusUpdate>() {
            @Override
            public void accept(PostingStatusUpdate postingStatusUpdate) throws Exception {
                if (postingStatusUpdate.getType() == PostingStatusUpdate.Type.POSTED_SUCCESSFULLY) {
                    if (postingStatusUpdate.isEdit()) {
                        trackingService.manageEditRepublishSuccess(postingStatusUpdate.getAdItem());
                    } else {
                        trackingService.postingFlowSuccess(postingStatusUpdate.getAdItem());
                        CycleCounter.advanceCycleIndex();
                    }
                } else if (postingStatusUpdate.getType() == PostingStatusUpdate.Type.POSTING_EXCEPTION) {
                    ServiceLocator.getLocalLogService().log(postingStatusUpdate.getPostingException().getLogDetails());
                    ServiceLocator.getLocalLogService().logException(postingStatusUpdate.getPostingException());
                }
            }
        };
    }

    @Override
    public void bindFCM() {
        FcmTokenHelper.refreshFcmToken(this);
    }

    @Override
    public AutosPostingFeatureComponent getComponent() {
        return getPelroNixComponent();
    }

    @Override
    public void clearSessionAndOpenHome(boolean needToOpenHome, boolean autoLogin) {
        try {
            getChatService().getUserStatusListener().onUserLoggedOut();
            linkAccountContext.clear();
            SQLiteFollowDAO.getInstance(getAppContext()).clean();
            userSessionRepository.setUser(null);
            AppPreferences.copyPreferences();
            ServiceLocator.getNotificationHubService().updateConfig();
            if (needToOpenHome && lifecycleRepository.isInForeground()) {
                onBoardingRepository.setOnBoardingShow(true);
                startActivity(NavigationIntents.homeLogoutIntent(false));
            }
            // Re-publishes the device token through getOrCreateDeviceToken, which creates a new
            // one if none is stored at this point.
            UserManager.setDeviceToken(getOrCreateDeviceToken());
            FacebookSessionUtils.logOutFacebook();
            NotificationUtils.cancelNotification(2);
            onBoardingRepository.setAutoLogin(autoLogin);
            pelroNixUtility.cancelScheduledWork();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BackgroundTask<Void, Void, String> createAdvertisingIdTask() {
        // Fetches the advertising ID off the main thread. Any exception, including no Play
        // Services or a failed lookup, yields null.
        return new BackgroundTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String id;

                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getAppContext());

                    id = adInfo.getId();
                } catch (Exception ignored) {
                    id = null;
                }

                return id;
            }

            @Override
            protected void onPostExecute(String advertisingId) {
                // A null ID leaves the stored value untouched. A fetched ID is written only when
                // none is stored or it differs; a stored "a" and a fetched "a" write nothing.
                if (advertisingId != null) {
                    String gaid = AppPreferences.getAdvertisingId();
                    if (gaid == null || !gaid.equals(advertisingId)) {
                        AppPreferences.setAdvertisingId(advertisingId);
                    }
                }
            }
        };
    }

    public String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public AppComponent getDiComponent() {
        return diComponent;
    }

    public TrackingService getTrackingService() {
        return trackingService;
    }

    public AutosPostingFeatureComponent getPelroNixComponent() {
        return pelroNixComponent;
    }

    public int getPlayServicesStatus() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
    }

    @Override
    public void initializeChat(boolean connectChat) {
        // Chat is started only for a logged-in user outside an instant app. It needs chatService,
        // so it must follow initRagnarokClient.
        if (userSessionRepository.isUserLogged() && !InstantApps.isInstantApp(this)) {
            // A user counts as a dealer when the dealer value is non-null and non-empty.
            boolean isDealer = (userSessionRepository.getLoggedUser().getDealer() != null &&
                    !userSessionRepository.getLoggedUser().getDealer().isEmpty()) ? true : false;
            String profileImage = "";
            // Falls back to an empty string when there is no BIG photo.
            if (userSessionRepository.getLoggedUser() != null && userSessionRepository.getLoggedUser().getFirstImage(PhotoSize.BIG) != null){
                profileImage = userSessionRepository.getLoggedUser().getFirstImage(PhotoSize.BIG).getUrl();
            }
            // Without an API token, the chat SDK is never told of the login.
            if (userSessionRepository.getApiToken() != null) {
                getChatService().getUserStatusListener().onUserLoggedIn(userSessionRepository.getUserIdLogged(), userSessionRepository.getLoginUserName(), userSessionRepository.getApiToken().getChatToken(), profileImage, connectChat, isDealer);
            }
        }
    }

    public AppComponent3 getFeatureComponent() {
        return featureComponent;
    }

    /**
     * Loaded lazily from preferences and cached. A null result is reloaded on the next call.
     */
    private List<Map<String, List<Rule>>> categoryRules;

    public List<Map<String, List<Rule>>> getCategoryRules() {
        if (categoryRules == null) {
            categoryRules = AppPreferences.getPostingRules();
        }
        return categoryRules;
    }

    public ChatSdk getChatService() {
        return chatService;
    }

    @Override
    public void logout(boolean autoLogin) {
        // Always asks clearSessionAndOpenHome to open home afterwards.
        logoutAndClearSession(true, autoLogin);
    }

    @Deprecated
    public TrackingServiceImpl getLegacyTrackingService() {
        return (TrackingServiceImpl) trackingService;
    }

    public boolean isPlayServicesAvailable() {
        return getPlayServicesStatus() == ConnectionResult.SUCCESS;
    }

    public void applySelectedMarket() {
        // Without a selected market, nothing market-dependent is built. The feature components and
        // chatService stay null until applyMarket is called later.
        if (ServiceLocator.getSelectedMarket().isAvailable()) {
            applyMarket(ServiceLocator.getSelectedMarket().getMarket());
        } else {
            ServiceLocator.getLogService().log("Market not selected yet");
        }
    }

    @Override
    public void onBecameBackground() {
        // Driven by lifecycleRepository, which onCreate registers this object with.
        trackingService.onAppClose();
    }

    @Override
    public void onBecameForeground() {
        trackingService.onResume();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        noOpInit();
        // Set before anything else so getInstance and the static keyboard helpers work for the
        // rest of start-up.
        instance = this;
        updateSecurityProvider();

        // The locator gets its context before initSiInfra, which fetches services from it.
        ServiceLocator.setApplicationContext(this);
        initSiInfra();

        appContext = getApplicationContext();
        diComponent = createDiComponent();
        // The repository fields read below (lifecycleRepository, deviceRepository,
        // userSessionRepository, eventBus, trackingService) are never assigned in this class. They
        // must come from this call, so every later step depends on it.
        diComponent.inject(this);
        ServiceLocator.getLogService().log("App Start");
        lifecycleRepository.registerListener(this);
        // Runs before applySelectedMarket, so the Laquesis ready callback finds
        // inAppMessagingHelper set.
        registerLifecycleCallbacks();
        fetchAdvertisingIdIfAvailable();
        initFingerprint();
        initDebugTools();

        subscribePostingStatus();
        setupRxErrorHandler();
        // Everything market-dependent is built here, after injection and listener registration.
        applySelectedMarket();
        initImageLoader();
    }

    private void noOpInit() {
    }

    /**
     * setting the value whether app is active or not
     *
     * @param isActive to set the value for
     */
    public void setAppActive(boolean isActive) {
        // Only changed through this setter; nothing in this class updates it on its own.
        appActive = isActive;
    }

    public String getAppVersion() {
        // Same string passed to the chat AppConfig and the Laquesis config. Unlike
        // getAppVersionName, it is not read from the package manager.
        return "14.17.002";
    }

    /**
     * return the app state which is active or not
     */
    public boolean isAppActive() {
        return appActive;
    }

    public void fetchAdvertisingId() {
        // Returns immediately. The stored advertising ID changes only when the background task
        // finishes.
        createAdvertisingIdTask().execute();
    }

    /**
     * Hides the system soft keyboard from the device
     *
     * @param windowToken Window token from the View requesting the hide
     */
    public static void hideSoftKeyboard(IBinder windowToken) {
        InputMethodManager keyboard = (InputMethodManager) instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the keyboard service or the token is null.
        if (keyboard != null && windowToken != null) {
            keyboard.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    private void initLaquesis(String isoCode) {
        // The ready listener marks A/B testing initialized, runs the startup experiments, then
        // enables in-app messaging according to the experiment. It reads inAppMessagingHelper,
        // which registerLifecycleCallbacks assigns.
        Laquesis.init(getApplicationContext(), buildLaquesisConfig(isoCode).setLog(ServiceLocator.getApplicationSettings().isLoggingEnabled()));
        Laquesis.setOnReadyListener(() -> {
            ABTestService abTestService = diComponent.getABTestService();
            abTestService.setInitialized();
            abTestService.runStartupExperiments();
            inAppMessagingHelper.setEnabled(abTestService.shouldEnableInAppMessaging());
        });
    }

    private LaquesisConfig buildLaquesisConfig(String isoCode) {
        return new LaquesisConfig(isoCode, "OLX", getAppVersion());
    }

    private AppComponent3 buildFeatureComponent(Market market) {
        // Built only once: a later call with another market returns the component made with the
        // first market's ServiceModule.
        if (this.featureComponent == null) {
            AppComponent3.AppComponentBuilder builder = diComponent.getConfigProvider();
            builder.setModule(new ServiceModule(market));
            this.featureComponent = builder.build();
        }
        return featureComponent;
    }

    @Override
    public kotlin.Lazy<TrackingListener> getDependencies() {
        return ListingServices.getListingStore();
    }

    public void logoutAndClearSession(boolean needToOpenHome, boolean autoLogin) {
        try {
            // Tracked with the current device token before the session is cleared.
            trackingService.logoutUser(UserManager.getDeviceToken());
            // The observer only disposes itself. Local clearing below runs right after execute
            // returns and does not depend on the use case's result.
            getFeatureComponent().getLogoutUseCase().execute(new UseCaseObserver<Boolean>() {
                @Override
                public void onNext(Boolean value) {
                    dispose();
                }

                @Override
                public void onError(Throwable e) {
                    dispose();
                }
            }, new LogoutUseCase.Params());
            clearSessionAndOpenHome(needToOpenHome, autoLogin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyMarket(Market market) {
        // Order matters. The feature component comes first because later steps, including
        // initRagnarokClient and the place-path use case, read it. The PelroNix component needs
        // diComponent.
        featureComponent = buildFeatureComponent(market);
        pelroNixComponent = buildPelroNixComponent();
        initLaquesis(market.getIsoCode());
        CurrencyUtils.initLocationPreferences(AppPreferences.getCurrencies(),
                AppPreferences.getDefaultCurrency());

        // Empty-state images are built from the market's statics URL and site code.
        AdItem.setEmptyStateUrl(ImageUrlUtils.getEmptyStateUrl(market.getConfiguration().getStaticsUrl(),
                market.getSiteCode()));
        if (AppPreferences.isMultiLanguageEnabled()) {
            AppRestarter.initialize(this);
        }
        initAdvertisingConfig();
        initUnlessInstantApp(); // Initialize push service
        // Needs featureComponent and a "host:port" chat domain. initializeChat below then uses the
        // chatService created here, with connectChat false.
        initRagnarokClient();
        initializeChat(false);

        ServiceLocator.getNotificationHubService().initialize();
        trackingService.setPlacePathUseCase(featureComponent.getPlacePathUseCase());
        // Reports the Play Services status code, whether or not it is SUCCESS.
        trackingService.googlePlayServices(getPlayServicesStatus());
    }

    public String getAppVersionName(Context context) {
        // Cached after the first successful lookup. If the package isn't found the value stays
        // null and the lookup is retried on the next call.
        if (versionName == null) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionName;
    }

    @Override
    public MediaGalleryInjector getInjector() {
        return diComponent.getNetworkProvider();
    }

    @Override
    public void onMessageDisplayed(String brandName, String messageName, Map<String, String> data) {
        // In-app message impressions, actions and errors are forwarded unchanged to the tracking
        // service.
        trackingService.onInAppMessagingImpression(brandName, messageName, data);
    }

    @Override
    public void onMessageAction(String brandName, String messageName, Map<String, String> data, String buttonId, String cta) {
        trackingService.onInAppMessagingAction(brandName, messageName, data, buttonId, cta);
    }

    @Override
    public void onMessageError(String brandName, String messageName, Map<String, String> data, String error) {
        trackingService.onInAppMessagingError(brandName, messageName, data, error);
    }
}
