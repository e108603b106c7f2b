/*
 * Supplies the application's shared dependencies from one object built around the
 * DeloreanApplication instance. Most methods return objects held by ServiceLocator, often by
 * calling getValue() on what the locator returns. Others do one of three things: construct a fresh
 * implementation on each call, return the application itself or parts of its chat service, or take
 * a concrete class and return it unchanged as an interface type. Some factory classes in this
 * package call these methods and throw when the result is null. Apart from the stored application,
 * the module keeps no state.
 */
package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.navigation.intents.MainThread;
import app.tracing.FirebaseTracingService;

import app.services.ServiceLocator;
import com.google.gson.Gson;
import com.solrarel.ragnarok.chat.ChatMeetingsProvider;
import com.solrarel.ragnarok.chat.ChatNavigator;
import com.solrarel.ragnarok.chat.NotificationImageInfo;
import com.solrarel.ragnarok.chat.ReplyRestrictionChecker;
import com.syletia.panamera.data.buyers.location.repository_impl.AndroidLocationRepository;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;
import com.syletia.panamera.data.seller.repository_impl.PostingCurrencyRepositoryImpl;
import com.syletia.panamera.data.seller.repository_impl.PostingDraftRepositoryImpl;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.ITracingService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingCurrencyRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import app.network.ApiConfigSource;
import app.config.AppConfig;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.DeloreanChatNavigator;
import olx.com.delorean.chat_v2.ChatNotificationProvider;
import olx.com.delorean.chat_v2.LocaleProvider;
import olx.com.delorean.data.PreferenceDevRepository;
import olx.com.delorean.data.chat.repository.RagnarokDataRepository;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl;
import olx.com.delorean.data.executor.JobExecutor;
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage;
import olx.com.delorean.data.repository.datasource.ad.MyAdsCache;
import olx.com.delorean.data.tooltip.TooltipDisplayRepositoryImpl;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormConfigurationCache;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ApplicationLifecycleRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.ChatRepository;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.GalleryRepository;
import olx.com.delorean.domain.repository.NotificationHubService;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.BuildConfigService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.domain.service.UserService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.helpers.AppLocaleProvider;
import olx.com.delorean.helpers.zendesk.ZendeskUrlProvider;
import olx.com.delorean.services.BuildConfigServiceImpl;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.utils.AppLifecycleMonitor;
import olx.com.delorean.utils.locale.LocaleManager;
import olx.com.delorean.view.auth.resources.LoginResourcesProvider;
import olx.com.delorean.view.follow.FollowResourcesRepositoryImpl;
import olx.com.delorean.view.linkaccount.LinkAccountResourcesImpl;
import olx.com.delorean.view.profile.edit.EditProfileResourcesRepositoryImpl;

public class ApplicationModule {

    /**
     * Set once by the constructor. getApplication, getUserService, getApplicationContext and the
     * two chat accessors all read it, so a null here makes the last three throw
     * NullPointerException.
     */
    private final DeloreanApplication application;

    public ApplicationModule(DeloreanApplication application) {
        this.application = application;
    }

    /**
     * Builds a new AppLifecycleMonitor on each call from the application given as a parameter, not
     * from the stored field, and passes the log service through to it.
     */
    ApplicationLifecycleRepository createApplicationLifecycle(DeloreanApplication application, LogService logService) {
        return new AppLifecycleMonitor(application, logService);
    }

    /**
     * Locator-backed getters like this call getValue() on the locator's result each time. Nothing
     * is cached in the module, so each call returns whatever the locator holds at that moment.
     */
    CategorizationRepository getCategorizationRepository() {
        return ServiceLocator.getCategorizationRepository().getValue();
    }

    /**
     * Unlike the getValue() getters, the settings object is returned straight from the locator.
     */
    ApplicationSettings getApplicationSettings() {
        return ServiceLocator.getApplicationSettings();
    }

    DeloreanApplication getApplication() {
        return application;
    }

    DeviceRepository getDeviceRepository() {
        return ServiceLocator.getDeviceRepository().getValue();
    }

    GalleryRepository getGalleryRepository() {
        return ServiceLocator.getGalleryRepository().getValue();
    }

    /**
     * Looks up the package info for the application's own package name with no flags and returns
     * its versionName. If the package is reported as not found, the stack trace is printed and
     * null is returned, so callers must handle a null version.
     */
    String getVersionName(DeloreanApplication application) {
        try {
            return application
                    .getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returned directly from the locator; ProvideLogServiceFactory calls this and rejects a null
     * result.
     */
    LogService getLogService() {
        return ServiceLocator.getLogService();
    }

    /**
     * Constructs a new MyAdsCache on every call, so each call yields a distinct cache object;
     * ProvideMyAdsRepositoryFactory calls this once per get().
     */
    MyAdsRepository getMyAdsRepository() {
        return new MyAdsCache();
    }

    NotificationHubService getNotificationHubService() {
        return ServiceLocator.getNotificationHubService();
    }

    OnBoardingRepository getOnBoardingRepository() {
        return ServiceLocator.getOnBoardingRepository().getValue();
    }

    PushService getPushService() {
        return ServiceLocator.getPushService();
    }

    SelectedMarket getSelectedMarket() {
        return ServiceLocator.getSelectedMarket();
    }

    /**
     * Fixed brand string; changing it here changes it for every consumer of this method.
     */
    String getBrandName() {
        return "Marketly";
    }

    /**
     * Returns a fixed provider authority string. Android resolves content URIs by authority, so
     * the value has to equal the one the provider registers.
     */
    String getProviderAuthority() {
        return "com.norravia.pk.provider";
    }

    TrackingContextRepository getTrackingContextRepository() {
        return ServiceLocator.getTrackingContextRepository().getValue();
    }

    /**
     * Each call creates a new FirebaseTracingService rather than reusing one.
     */
    ITracingService getTracingService() {
        return new FirebaseTracingService();
    }

    /**
     * The application object itself serves as the UserService, which compiles only because
     * DeloreanApplication implements that interface.
     */
    UserService getUserService() {
        return application;
    }

    /**
     * Opens the named preferences file in private mode, accessible only to this app. Android
     * returns the same SharedPreferences object for the same name within a process, so every
     * caller shares one store.
     */
    SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("panamera_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Returns a new AppLocaleProvider typed as AppConfig, which compiles only because that class
     * implements AppConfig.
     */
    AppConfig provideHelper() {
        return new AppLocaleProvider();
    }

    /**
     * The return type is written fully qualified because the imported LocaleProvider is the
     * chat_v2 class being returned, and the two share a simple name.
     */
    com.solrarel.ragnarok.datetime.LocaleProvider provideChatHelper() {
        return new LocaleProvider();
    }

    /**
     * The location experiment is the locator's onboarding experiment, returned directly without
     * getValue().
     */
    ILocationExperiment getLocationExperiment() {
        return ServiceLocator.getOnBoardingExperiment();
    }

    ZendeskUrlProvider provideDataHelper() {
        return new ZendeskUrlProvider();
    }

    /**
     * Gson comes from JsonUtils.getCustomGson rather than new Gson(), so serialization follows
     * that helper's configuration.
     */
    Gson provideGson() {
        return JsonUtils.getCustomGson();
    }

    /**
     * Both flags go through ServiceLocator's settings on every call, so each call reflects the
     * settings' current value.
     */
    public boolean isLoggingEnabled2() {
        return ServiceLocator.getApplicationSettings().isLoggingEnabled();
    }

    public boolean isOnStaging2() {
        return ServiceLocator.getApplicationSettings().isOnStaging();
    }

    ABTestService getABTestService() {
        return ServiceLocator.getABTestService().getValue();
    }

    /**
     * AuthContext and LinkAccountContext are built new on each call, so state put into one
     * instance is not seen through another.
     */
    AuthContext createAuthContext() {
        return new AuthContext();
    }

    /**
     * Returns the locator's bot manager service as an ApiConfigSource, the type the client
     * factories in this package take as their config provider.
     */
    ApiConfigSource getStorage() {
        return ServiceLocator.getBotManagerService();
    }


    BuildConfigService getBuildConfigService() {
        return new BuildConfigServiceImpl();
    }

    /**
     * Both chat accessors go through application.getChatService() at call time, so they throw
     * NullPointerException if the application has no chat service then.
     */
    ReplyRestrictionChecker getChatConfig() {
        return application.getChatService().getReplyRestrictionChecker();
    }

    ChatMeetingsProvider getChatClient() {
        return application.getChatService().getChatMeetingsProvider();
    }

    EventBus getEventBus() {
        return ServiceLocator.getEventBus();
    }

    LinkAccountContext createLinkAccountContext() {
        return new LinkAccountContext();
    }

    ListingRevampExpRepository getListingRevampExpRepository(){
        return ServiceLocator.getListingRevampExpRepository().getValue();
    }

    /**
     * The LocaleManager is whatever the locator's utils component yields from getValue();
     * ProvideUtilityFactory wraps this call in a null check.
     */
    LocaleManager getUtilityRepository() {
        return ServiceLocator.getUtilsComponent().getValue();
    }

    LocationResourcesRepository getLocationResourcesRepository(){
        return ServiceLocator.getLocationResourcesRepository();
    }

    RateUsService getRateUsService() {
        return ServiceLocator.getRateUsService().getValue();
    }

    RecentViewRepository getRecentViewRepository() {
        return ServiceLocator.getRecentViewRepository().getValue();
    }

    ResultsContextRepository getResultsContextRepository() {
        return ServiceLocator.getResultsContextRepository().getValue();
    }

    SearchExperienceContextRepository getSearchExperienceContextRepository() {
        return ServiceLocator.getSearchExperienceContextRepository().getValue();
    }

    TrackingHelper getTrackingHelper() {
        return ServiceLocator.getTrackingHelper().getValue();
    }

    TrackingService getTrackingService() {
        return ServiceLocator.getTrackingService().getValue();
    }

    UserSessionRepository getUserSessionRepository() {
        return ServiceLocator.getUserSessionRepository().getValue();
    }

    /**
     * Returns the application's own application context, which ProvideContextFactory null-checks
     * before handing it out.
     */
    Context getApplicationContext(){
        return application.getApplicationContext();
    }

    /**
     * The bind methods below do no work. Each takes a concrete implementation and returns it
     * unchanged, so a caller asking for the interface type receives that implementation. Each
     * compiles only because the argument's class implements the return type.
     */
    NotificationImageInfo bindChatRepositoryFromChat(ChatNotificationProvider repository) {
        return repository;
    }

    ChatNavigator bindChatSyncRepository(DeloreanChatNavigator chatSyncRepository) {
        return chatSyncRepository;
    }

    LocationRepository bindLocationRepository(AndroidLocationRepository repository) {
        return repository;
    }

    PostingCurrencyRepository bindPostingCurrencyRepository(PostingCurrencyRepositoryImpl repository) {
        return repository;
    }

    PostingDraftRepository bindPostingDraftRepository(PostingDraftRepositoryImpl repository) {
        return repository;
    }

    LoginResourcesRepository bindLoginResourcesRepository(LoginResourcesProvider repository) {
        return repository;
    }

    FollowResourcesRepository bindFollowResourcesRepository(FollowResourcesRepositoryImpl repository) {
        return repository;
    }

    LinkAccountResourcesRepository bindLinkAccountResourcesRepository(LinkAccountResourcesImpl repository) {
        return repository;
    }

    DynamicFormConfigurationCache bindDynamicFormConfigurationCache(DynamicFormConfigurationCacheImpl repository) {
        return repository;
    }

    PostExecutionThread bindPostExecutionThread(MainThread repository) {
        return repository;
    }

    ThreadExecutor bindThreadExecutor(JobExecutor repository) {
        return repository;
    }

    ChatRepository bindChatRepository(RagnarokDataRepository repository) {
        return repository;
    }

    DevUserRepository bindDevUserRepository(PreferenceDevRepository repository) {
        return repository;
    }

    EditProfileResourcesRepository bindEditProfileResourcesRepository(EditProfileResourcesRepositoryImpl repository) {
        return repository;
    }

    FeatureToggleService bindFeatureToggleService(FeatureToggleDeviceStorage repository) {
        return repository;
    }

    TooltipDisplayRepository bindTooltipDisplayRepository(TooltipDisplayRepositoryImpl repository) {
        return repository;
    }
}
