package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrarel.ragnarok.config.CssDataProvider;
import com.solrarel.ragnarok.config.RagnarokConfig;
import com.solrarel.ragnarok.config.RagnarokFeatureSwitch;
import com.solrarel.ragnarok.config.RagnarokProvider;
import com.solrarel.ragnarok.data.store.RagnarokStore;
import com.syletia.panamera.data.buyers.location.repository_impl.AndroidLocationRepository;
import com.syletia.panamera.data.buyers.location.repository_impl.AndroidLocationRepository_Factory;
import com.syletia.panamera.data.seller.repository_impl.PostingCurrencyRepositoryImpl;
import com.syletia.panamera.data.seller.repository_impl.PostingCurrencyRepositoryImpl_Factory;
import com.syletia.panamera.data.seller.repository_impl.PostingDraftRepositoryImpl;
import com.syletia.panamera.data.seller.repository_impl.PostingDraftRepositoryImpl_Factory;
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
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycStepPresenter;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.CreditsAndBillingPresenter;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.HelpPresenter;
import com.syletia.panamera.domain.users.profile.presentation_impl.ProfilePresenter;

import javax.inject.Provider;

import app.core.gallery.di.cache.MediaGalleryCache;
import app.di.cache.CacheFactory;
import app.di.cache.MediaGalleryDependenciesResolver;
import app.di.cache.MediaGalleryInjector;
import app.navigation.intents.MainThreadFactory;
import app.di.providers.ABTestServiceFactory;
import app.di.providers.AppConfigFactory;
import app.di.providers.ApplicationLifecycleRepositoryFactory;
import app.di.providers.ApplicationModule;
import app.di.providers.ApplicationSettingsFactory;
import app.di.providers.ApplicationStringFactory;
import app.di.providers.AuthContextFactory;
import app.core.main.di.module.AutosFormInjectorFactory;
import app.di.providers.PelroNixDraftServiceFactory;
import app.di.providers.PelroNixFactory;
import app.di.providers.PelroNixProvider;
import app.di.providers.PelroNixRegistrationFactory;
import app.core.main.di.module.AutosPostingUseCaseFactory;
import app.di.providers.PelronixCategoryFactory;
import app.di.providers.PelronixFormFactory;
import app.di.providers.PelronixPresenterFactory;
import app.di.providers.PelronixRepositoryFactory;
import app.di.providers.PelronixSettingsFactory;
import app.di.providers.BooleanFactory;
import app.di.providers.BuildConfigServiceFactory;
import app.di.providers.CategorizationRepositoryFactory;
import app.di.providers.ChatHandlerFactory;
import app.di.providers.ChatRepositoryFactory;
import app.di.providers.ChatRepositoryFactory2;
import app.di.providers.ConfigStringFactory;
import app.di.providers.DeloreanApplicationFactory;
import app.di.providers.DevUserRepositoryFactory;
import app.di.providers.DeviceRepositoryFactory;
import app.di.providers.DynamicFormConfigurationCacheFactory;
import app.di.providers.EditProfileResourcesRepositoryFactory;
import app.di.providers.EventBusFactory;
import app.di.providers.FeatureFlagFactory;
import app.di.providers.FeatureToggleServiceFactory;
import app.core.main.di.module.FollowResourcesRepositoryFactory;
import app.di.providers.GalleryRepositoryFactory;
import app.di.providers.JsonConverterFactory;
import app.di.providers.LinkAccountContextFactory;
import app.di.providers.LinkAccountResourcesRepositoryFactory;
import app.di.providers.ListingRevampExpRepositoryFactory;
import app.di.providers.LocationExperimentFactory;
import app.di.providers.LocationRepositoryFactory;
import app.di.providers.LoginResourcesRepositoryFactory;
import app.di.providers.ModuleStringFactory;
import app.core.main.di.module.MyAdsRepositoryFactory;
import app.di.providers.NotificationHubServiceFactory;
import app.di.providers.OnBoardingRepositoryFactory;
import app.di.providers.PostExecutionThreadFactory;
import app.di.providers.PostingCurrencyRepositoryFactory;
import app.di.providers.PostingDraftRepositoryFactory;
import app.di.providers.ProvideContextFactory;
import app.di.providers.ProvideHelperFactory;
import app.di.providers.ProvideLocationResourcesRepositoryFactory;
import app.di.providers.ProvideLogServiceFactory;
import app.di.providers.ProvideUtilityFactory;
import app.di.providers.ProvidedHelperFactory;
import app.di.providers.PushServiceFactory;
import app.di.providers.RagnarokConfigFactory;
import app.di.providers.RagnarokConfigFactory2;
import app.di.providers.RagnarokSettingFactory;
import app.di.providers.RateUsServiceFactory;
import app.di.providers.RecentViewRepositoryFactory;
import app.di.providers.ResultsContextRepositoryFactory;
import app.di.providers.SearchExperienceContextRepositoryFactory;
import app.di.providers.SelectedMarketFactory;
import app.di.providers.SharedPreferencesFactory;
import app.di.providers.ThreadExecutorFactory;
import app.di.providers.TooltipDisplayRepositoryFactory;
import app.di.providers.TracingServiceFactory;
import app.di.providers.TrackingContextRepositoryFactory;
import app.di.providers.TrackingHelperFactory;
import app.di.providers.TrackingServiceFactory;
import app.di.providers.UserServiceFactory;
import app.di.providers.UserSessionRepositoryFactory;
import dagger.internal.DoubleCheck;

import olx.com.autosposting.di.component.AutosPostingFeatureComponent;
import olx.com.autosposting.domain.data.source.AutosCacheInjector;
import olx.com.autosposting.domain.usecase.AdStorage;
import olx.com.autosposting.domain.usecase.AutosBillingInjector;
import olx.com.autosposting.domain.usecase.AutosFormInjector;
import olx.com.autosposting.domain.usecase.AutosPostingCache;
import olx.com.autosposting.domain.usecase.AutosPostingConfigStore;
import olx.com.autosposting.domain.usecase.AutosPostingRepository;
import olx.com.autosposting.domain.usecase.AutosPostingUseCase;
import olx.com.autosposting.domain.usecase.PhoneNumberService;
import olx.com.autosposting.presentation.common.AutosPostingPresenter;
import olx.com.autosposting.utility.ContextStoreFactory;
import olx.com.autosposting.utility.NotificationScheduler;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.application.DeloreanApplicationMembersInjector;
import olx.com.delorean.chat_v2.ChatHelper;
import olx.com.delorean.chat_v2.ContextFactory;
import olx.com.delorean.chat_v2.InstanceFactory;
import olx.com.delorean.data.PreferenceDevRepository_Factory;
import olx.com.delorean.data.chat.repository.RagnarokDataRepository;
import olx.com.delorean.data.chat.repository.RagnarokDataRepository_Factory;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl_Factory;
import olx.com.delorean.data.executor.JobExecutor_Factory;
import olx.com.delorean.data.mapper.AdUserItemMapper;
import olx.com.delorean.data.mapper.AdUserItemMapper_Factory;
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage;
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage_Factory;
import olx.com.delorean.data.tooltip.TooltipDisplayRepositoryImpl_Factory;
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
import olx.com.delorean.domain.sorting.filter.presenter.SingleOptionSelectorPresenter;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.helpers.device.DeviceHelper;
import olx.com.delorean.services.CrashlyticsLogService;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.utils.helper.UtilityHelper;
import olx.com.delorean.view.auth.resources.LoginResourcesProvider;
import olx.com.delorean.view.auth.resources.LoginResourcesProviderFactory;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.base.BaseActivityMembersInjector;
import olx.com.delorean.view.follow.FollowHelper;
import olx.com.delorean.view.follow.FollowHelperFactory;
import olx.com.delorean.view.linkaccount.LinkAccountResourcesImpl;
import olx.com.delorean.view.linkaccount.LinkAccountResourcesImpl_Factory;
import olx.com.delorean.view.preferences.android.PreferenceAndroidPresenterImpl;
import olx.com.delorean.view.preferences.debug.PreferenceDebugPresenter;
import olx.com.delorean.view.preferences.environment.PreferenceEnvironmentPresenter;
import olx.com.delorean.view.preferences.rcupload.PreferenceRCUploadPresenter;
import olx.com.delorean.view.preferences.selfinspection.PreferenceSelfInspectionPresenter;
import olx.com.delorean.view.profile.edit.EditProfileResourcesRepositoryImpl;
import olx.com.delorean.view.profile.edit.EditProfileResourcesRepositoryImpl_Factory;
import olx.com.delorean.view.sendReply.SendReplyPresenter;

import app.pelronix.adapter.AppVersionProvider;
import shared.autos.common.feature.version.AppVersionProviderFactory;
import app.config.AppConfig;
import shared.core.common.helper.AdsHelper;

/**
 * Holds one Provider per binding. Providers wrapped in DoubleCheck yield a single instance for the
 * life of this component; the rest are asked again on every get().
 */
public final class AppComponent2 implements AppComponent {

    private Provider<EventBus> eventBus;
    private Provider<TrackingService> trackingService;
    private Provider<UserSessionRepository> userSessionRepository;
    private Provider<DeviceRepository> deviceRepository;
    private Provider<OnBoardingRepository> onBoardingRepository;
    /**
     * Both flags are Provider<Boolean> from different module factories. The compiler cannot tell
     * them apart, so mixing them up gives the wrong value with no error.
     */
    private Provider<Boolean> boolFlagA;
    private Provider<Boolean> boolFlagB;
    private Provider<PushService> pushService;
    private Provider<DeloreanApplication> deloreanApplication;
    private Provider<LogService> logService;
    private Provider<ApplicationLifecycleRepository> applicationLifecycleRepository;
    private Provider<LinkAccountContext> linkAccountContext;
    private Provider<Context> context;
    private Provider<ABTestService> abTestService;
    private Provider<f.j.f.f_2> gsonProvider;
    private Provider<FeatureToggleDeviceStorage> featureToggleDeviceStorage;
    private Provider<FeatureToggleService> featureToggleService;
    private Provider<TrackingContextRepository> trackingContextRepository;
    private Provider<SearchExperienceContextRepository> searchExperienceContextRepository;
    private Provider<ResultsContextRepository> resultsContextRepository;
    private Provider<DevUserRepository> devUserRepository;
    private Provider<ApplicationSettings> applicationSettings;
    private Provider<TrackingHelper> trackingHelper;
    private Provider<ILocationExperiment> locationExperiment;
    private Provider<NotificationHubService> notificationHubService;
    private Provider<SelectedMarket> selectedMarket;
    private Provider<RateUsService> rateUsService;
    private Provider<MyAdsRepository> myAdsRepository;
    private Provider<AppConfig> appConfig;
    private Provider<MediaGalleryCache> accountLinkProvider;
    private Provider<AutosPostingUseCase> pelroNixUseCase;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<AutosPostingCache> pelroNixCache;
    private Provider<AdStorage> adStorage;
    private Provider<AutosBillingInjector> autosBillingInjector;
    private Provider<AutosPostingConfigStore> pelroNixConfigStore;
    private Provider<AutosCacheInjector> autosCacheInjector;
    private Provider<AutosPostingPresenter> pelroNixPresenter;
    private Provider<NotificationScheduler> pelroNixUtility;
    private Provider<AppVersionProvider> pelroNixDataSource;
    private Provider<AutosPostingRepository> pelroNixRepository;
    private Provider<AutosFormInjector> autosFormInjector;
    private Provider<PhoneNumberService> phoneNumberService;
    /**
     * One of three Provider<String> fields, each from a different module factory:
     * ApplicationStringFactory here, ConfigStringFactory for configString and ModuleStringFactory
     * for apiKey. The field a consumer reads decides which string it gets.
     */
    private Provider<String> apiKeyProvider;
    private Provider<AdsHelper> adsHelper;
    private Provider<CategorizationRepository> categorizationRepository;
    private Provider<ListingRevampExpRepository> listingRevampExpRepository;
    private Provider<RagnarokFeatureSwitch> featureSwitch;
    private Provider<TooltipDisplayRepository> tooltipDisplayRepository;
    private Provider<ThreadExecutor> threadExecutor;
    private Provider<PostExecutionThread> postExecutionThread;
    private Provider<PostingCurrencyRepositoryImpl> postingCurrencyRepositoryImpl;
    private Provider<PostingCurrencyRepository> postingCurrencyRepository;
    private Provider<PostingDraftRepositoryImpl> postingDraftRepositoryImpl;
    private Provider<PostingDraftRepository> postingDraftRepository;
    private Provider<AuthContext> authContext;
    private Provider<LoginResourcesProvider> loginResourcesProvider;
    private Provider<LoginResourcesRepository> loginResourcesRepository;
    private Provider<UserService> userService;
    private Provider<DeviceHelper> deviceHelper;
    private Provider<FollowHelper> followHelper;
    private Provider<FollowResourcesRepository> followResourcesRepository;
    private Provider<LocationResourcesRepository> locationResourcesRepository;
    private Provider<AndroidLocationRepository> androidLocationRepository;
    private Provider<LocationRepository> locationRepository;
    private Provider<EditProfileResourcesRepositoryImpl> editProfilePresenter;
    private Provider<EditProfileResourcesRepository> editProfileResourcesRepository;
    private Provider<AdUserItemMapper> adUserItemMapper;
    private Provider<DynamicFormConfigurationCacheImpl> dynamicFormConfigurationCacheImpl;
    private Provider<DynamicFormConfigurationCache> dynamicFormConfigurationCache;
    private Provider<RecentViewRepository> recentViewRepository;
    private Provider<CssDataProvider> cssDataProvider;
    private Provider<ITracingService> tracingService;
    private Provider<RagnarokDataRepository> ragnarokDataRepository;
    private Provider<ChatRepository> chatRepository;
    private Provider<String> configString;
    private Provider<BuildConfigService> buildConfigService;
    private Provider<UtilityHelper> utilsHelper;
    private Provider<LinkAccountResourcesImpl> linkAccountHelper;
    private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepository;
    private Provider<GalleryRepository> galleryRepository;
    private Provider<ChatHelper> chatHelper;
    private Provider<RagnarokProvider> ragnarokProvider;
    private Provider<RagnarokConfig> ragnarokConfig;
    private Provider<RagnarokStore> ragnarokStore;
    private Provider<String> apiKey;

    private final PelroNixProvider component;

    /**
     * Private: instances are made through newBuilder(). Every provider field is assigned only
     * inside initialize, once per component.
     */
    private AppComponent2(
            final ApplicationModule applicationModule,
            final MediaGalleryDependenciesResolver dependencies,
            final PelroNixProvider autosProviderModule) {
        this.component = autosProviderModule;
        initialize(applicationModule, dependencies, autosProviderModule);
    }

    // Wires up the providers; scoped bindings are wrapped in DoubleCheck.
    private void initialize(
            final ApplicationModule applicationModule,
            final MediaGalleryDependenciesResolver dependencies,
            final PelroNixProvider autosProviderModule) {
        // Each factory below takes the current value of the provider fields passed to it, so a
        // field must be assigned before any line that hands it on. Moving a dependent line above
        // its dependency gives that factory a null provider, which fails with a
        // NullPointerException the first time the dependent value is requested.
        this.eventBus = DoubleCheck.provider(EventBusFactory.create(applicationModule));
        // DoubleCheck caches the first value under a lock, so a scoped binding is built at most
        // once, even when several threads ask for it at the same time.
        this.trackingService =
                DoubleCheck.provider(TrackingServiceFactory.create(applicationModule));
        this.userSessionRepository =
                DoubleCheck.provider(UserSessionRepositoryFactory.create(applicationModule));
        this.deviceRepository =
                DoubleCheck.provider(DeviceRepositoryFactory.create(applicationModule));
        this.onBoardingRepository =
                DoubleCheck.provider(OnBoardingRepositoryFactory.create(applicationModule));
        this.boolFlagA = DoubleCheck.provider(FeatureFlagFactory.create(applicationModule));
        this.boolFlagB = DoubleCheck.provider(BooleanFactory.create(applicationModule));
        this.pushService = DoubleCheck.provider(PushServiceFactory.create(applicationModule));
        this.deloreanApplication =
                DoubleCheck.provider(DeloreanApplicationFactory.createFactory(applicationModule));
        this.logService =
                DoubleCheck.provider(ProvideLogServiceFactory.create(applicationModule));
        // Needs deloreanApplication and logService, both assigned above. All three are scoped, so
        // the lifecycle repository is built once, from the single application and log service
        // instances.
        this.applicationLifecycleRepository = DoubleCheck.provider(
                ApplicationLifecycleRepositoryFactory
                        .provideApplicationLifecycle(applicationModule, deloreanApplication,
                                logService));
        this.linkAccountContext =
                DoubleCheck.provider(LinkAccountContextFactory.create(applicationModule));
        // The one cached Context. Every context-based factory below reads this field, so it must
        // be assigned before them.
        this.context = DoubleCheck.provider(ProvideContextFactory.create(applicationModule));
        this.abTestService =
                DoubleCheck.provider(ABTestServiceFactory.create(applicationModule));
        // Several unscoped implementations below read this provider: feature toggle storage, the
        // posting currency and draft repositories, and the dynamic form cache. They all share its
        // single cached value.
        this.gsonProvider =
                DoubleCheck.provider(AppConfigFactory.create(applicationModule));
        // Not wrapped in DoubleCheck, so this provider adds no caching. It feeds the scoped
        // featureToggleService on the next line, and the app sees that service's cached instance.
        this.featureToggleDeviceStorage =
                FeatureToggleDeviceStorage_Factory.create(context, gsonProvider);
        this.featureToggleService = DoubleCheck.provider(
                FeatureToggleServiceFactory
                        .provideFeatureToggleService(applicationModule, featureToggleDeviceStorage));
        this.trackingContextRepository =
                DoubleCheck.provider(TrackingContextRepositoryFactory.create(applicationModule));
        this.searchExperienceContextRepository =
                DoubleCheck.provider(SearchExperienceContextRepositoryFactory.create(applicationModule));
        this.resultsContextRepository = DoubleCheck.provider(
                ResultsContextRepositoryFactory.create(applicationModule));
        this.devUserRepository = DoubleCheck.provider(
                DevUserRepositoryFactory
                        .provideDevUserRepository(applicationModule, PreferenceDevRepository_Factory
                                .create()));
        this.applicationSettings = DoubleCheck.provider(
                ApplicationSettingsFactory.createFactory(applicationModule));
        this.trackingHelper = DoubleCheck.provider(TrackingHelperFactory.create(applicationModule));
        this.locationExperiment = DoubleCheck.provider(LocationExperimentFactory.create(applicationModule));
        this.notificationHubService = DoubleCheck.provider(
                NotificationHubServiceFactory.create(applicationModule));
        this.selectedMarket = DoubleCheck.provider(SelectedMarketFactory.create(applicationModule));
        this.rateUsService = DoubleCheck.provider(RateUsServiceFactory.create(applicationModule));
        this.myAdsRepository =
                DoubleCheck.provider(MyAdsRepositoryFactory.create(applicationModule));
        this.appConfig =
                DoubleCheck.provider(JsonConverterFactory.create(applicationModule));
        this.accountLinkProvider =
                DoubleCheck.provider(CacheFactory.provideCache(dependencies, context));
        // The autos bindings from here through phoneNumberService are not wrapped in DoubleCheck,
        // so this component keeps no single instance of them. Whether get() returns the same
        // object each time is up to autosProviderModule's factories.
        this.pelroNixUseCase = AutosPostingUseCaseFactory.create(autosProviderModule);
        // Built from the scoped context. The posting currency and draft implementations read it,
        // so it must stay above them.
        this.sharedPreferences = DoubleCheck
                .provider(SharedPreferencesFactory.provideSharedPreferences(applicationModule, context));
        this.pelroNixCache = PelronixCategoryFactory.createFactory(autosProviderModule);
        this.adStorage = PelroNixFactory.create(autosProviderModule);
        this.autosBillingInjector = PelronixRepositoryFactory.create(autosProviderModule);
        this.pelroNixConfigStore = PelronixSettingsFactory.createFactory(autosProviderModule);
        this.autosCacheInjector = PelroNixDraftServiceFactory.create(autosProviderModule);
        this.pelroNixPresenter = PelronixPresenterFactory.create(autosProviderModule);
        // Built on the shared context, so every NotificationScheduler from this provider wraps the
        // same Context.
        this.pelroNixUtility = ContextStoreFactory.newInstance(context);
        this.pelroNixDataSource =
                AppVersionProviderFactory.newInstance(context);
        // Depends on pelroNixDataSource, assigned just above. Nothing here caches the
        // repository, so the registration factory decides what each get() returns.
        this.pelroNixRepository = PelroNixRegistrationFactory
                .providePelroNixRegistration(autosProviderModule, pelroNixDataSource);
        this.autosFormInjector = AutosFormInjectorFactory.create(autosProviderModule);
        this.phoneNumberService = PelronixFormFactory.createFactory(autosProviderModule);
        // Built from deloreanApplication, so it must stay below the line that assigns that field.
        // The string is computed once and then reused.
        this.apiKeyProvider = DoubleCheck
                .provider(ApplicationStringFactory.provideApplicationString(applicationModule, deloreanApplication));
        this.adsHelper = DoubleCheck.provider(ProvideHelperFactory.create(applicationModule));
        this.categorizationRepository = DoubleCheck.provider(CategorizationRepositoryFactory.createFactory(applicationModule));
        this.listingRevampExpRepository = DoubleCheck.provider(ListingRevampExpRepositoryFactory.create(applicationModule));
        this.featureSwitch = DoubleCheck.provider(RagnarokConfigFactory2.createFactory(applicationModule));
        this.tooltipDisplayRepository = DoubleCheck.provider(TooltipDisplayRepositoryFactory.provideTooltipDisplayRepository(applicationModule, TooltipDisplayRepositoryImpl_Factory.create()));
        // JobExecutor_Factory.create() here and MainThreadFactory.getInstance() on the next line
        // take no providers from this component. These two lines therefore have no ordering
        // constraint within initialize.
        this.threadExecutor = DoubleCheck.provider(ThreadExecutorFactory.provideThreadExecutor(applicationModule, JobExecutor_Factory.create()));
        this.postExecutionThread = DoubleCheck.provider(PostExecutionThreadFactory.providePostExecutionThread(applicationModule, MainThreadFactory.getInstance()));
        // Argument order follows each factory's signature. This factory takes sharedPreferences
        // first, while PostingDraftRepositoryImpl_Factory below takes gsonProvider first. Both
        // need those two fields assigned above.
        this.postingCurrencyRepositoryImpl = PostingCurrencyRepositoryImpl_Factory.create(sharedPreferences, gsonProvider);
        this.postingCurrencyRepository = DoubleCheck.provider(PostingCurrencyRepositoryFactory.providePostingCurrencyRepository(applicationModule, postingCurrencyRepositoryImpl));
        this.postingDraftRepositoryImpl = PostingDraftRepositoryImpl_Factory.create(gsonProvider, sharedPreferences);
        this.postingDraftRepository = DoubleCheck.provider(PostingDraftRepositoryFactory.providePostingDraftRepository(applicationModule, postingDraftRepositoryImpl));
        this.authContext = DoubleCheck.provider(AuthContextFactory.create(applicationModule));
        this.loginResourcesProvider = LoginResourcesProviderFactory.newInstance(context);
        this.loginResourcesRepository = DoubleCheck
                .provider(LoginResourcesRepositoryFactory.create(applicationModule, loginResourcesProvider));
        this.userService = DoubleCheck.provider(UserServiceFactory.create(applicationModule));
        this.deviceHelper = DoubleCheck
                .provider(ProvidedHelperFactory.create(applicationModule));
        this.followHelper = FollowHelperFactory.newInstance(context);
        this.followResourcesRepository = DoubleCheck
                .provider(FollowResourcesRepositoryFactory
                        .provideFollowResourcesRepository(applicationModule, followHelper));
        this.locationResourcesRepository = DoubleCheck
                .provider(ProvideLocationResourcesRepositoryFactory.create(applicationModule));
        this.androidLocationRepository = AndroidLocationRepository_Factory.create(context);
        this.locationRepository = DoubleCheck.provider(LocationRepositoryFactory.provideLocationRepository(applicationModule, androidLocationRepository));
        this.editProfilePresenter = EditProfileResourcesRepositoryImpl_Factory.newInstance(context);
        this.editProfileResourcesRepository = DoubleCheck.provider(EditProfileResourcesRepositoryFactory.provideEditProfileResourcesRepository(applicationModule, editProfilePresenter));
        this.adUserItemMapper = DoubleCheck.provider(AdUserItemMapper_Factory.create());
        this.dynamicFormConfigurationCacheImpl = DynamicFormConfigurationCacheImpl_Factory.create(context, gsonProvider);
        this.dynamicFormConfigurationCache = DoubleCheck.provider(DynamicFormConfigurationCacheFactory.provideDynamicFormConfigurationCache(applicationModule, dynamicFormConfigurationCacheImpl));
        this.recentViewRepository = DoubleCheck
                .provider(RecentViewRepositoryFactory.create(applicationModule));
        this.cssDataProvider = DoubleCheck
                .provider(RagnarokConfigFactory.create(applicationModule));
        this.tracingService = DoubleCheck
                .provider(TracingServiceFactory.create(applicationModule));
        // featureSwitch must already be assigned, which is why it is set earlier in this method.
        // The implementation is unscoped; only chatRepository is cached.
        this.ragnarokDataRepository = RagnarokDataRepository_Factory.create(featureSwitch);
        this.chatRepository = DoubleCheck.provider(ChatRepositoryFactory2.provideChatRepository(applicationModule, ragnarokDataRepository));
        this.configString = DoubleCheck.provider(ConfigStringFactory.create(applicationModule));
        this.buildConfigService = DoubleCheck.provider(BuildConfigServiceFactory.create(applicationModule));
        this.utilsHelper = DoubleCheck.provider(ProvideUtilityFactory.create(applicationModule));
        this.linkAccountHelper = LinkAccountResourcesImpl_Factory.createResources(context);
        this.linkAccountResourcesRepository = DoubleCheck.provider(LinkAccountResourcesRepositoryFactory.provideLinkAccountResourcesRepository(applicationModule, linkAccountHelper));
        this.galleryRepository = DoubleCheck.provider(GalleryRepositoryFactory.create(applicationModule));
        // chatHelper must be assigned before ragnarokProvider on the next line, which takes it as
        // input.
        this.chatHelper = ContextFactory.newInstance(context);
        this.ragnarokProvider = DoubleCheck.provider(ChatHandlerFactory.create(applicationModule, chatHelper));
        // Takes InstanceFactory.getInstance() rather than a field of this component, so this line
        // needs no other field assigned first.
        this.ragnarokConfig = DoubleCheck.provider(ChatRepositoryFactory.provideChatRepository(applicationModule, InstanceFactory.getInstance()));
        this.ragnarokStore = DoubleCheck.provider(RagnarokSettingFactory.create(applicationModule));
        this.apiKey = DoubleCheck.provider(ModuleStringFactory.create(applicationModule));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each private factory method below builds a new presenter on every call. Only the
     * dependencies pulled from scoped providers are shared. For example, two calls to
     * createHelpPresenter give two presenters holding the same TrackingService.
     */
    private CreditsAndBillingPresenter createCreditsAndBillingPresenter() {
        return new CreditsAndBillingPresenter(
                trackingService.get(),
                trackingContextRepository.get()
        );
    }

    /**
     * Builds the storage directly from the cached context and gsonProvider values. The result is a
     * new object on every call, distinct from anything the featureToggleDeviceStorage provider
     * returns.
     */
    private FeatureToggleDeviceStorage createFeatureToggleDeviceStorage() {
        return new FeatureToggleDeviceStorage(context.get(), gsonProvider.get());
    }

    /**
     * A new CrashlyticsLogService on every call, built directly from the context and not through
     * the scoped logService provider.
     */
    private CrashlyticsLogService createLocationService() {
        return new CrashlyticsLogService(context.get());
    }

    private HelpPresenter createHelpPresenter() {
        return new HelpPresenter(
                selectedMarket.get(),
                rateUsService.get(),
                trackingService.get(),
                trackingContextRepository.get(),
                userSessionRepository.get(),
                boolFlagA.get()
        );
    }

    private KycStepPresenter createKycStepPresenter() {
        return new KycStepPresenter(trackingService.get());
    }

    /**
     * Builds a NotificationScheduler directly instead of reading pelroNixUtility, so each call
     * gives a new instance around the shared Context.
     */
    private NotificationScheduler createPelroNixUtility() {
        return new NotificationScheduler(context.get());
    }

    private PreferenceAndroidPresenterImpl createPreferencesPresenter() {
        return new PreferenceAndroidPresenterImpl(trackingService.get());
    }

    private PreferenceDebugPresenter createDebugPreferencesPresenter() {
        return new PreferenceDebugPresenter(
                devUserRepository.get(),
                applicationSettings.get()
        );
    }

    /**
     * Same two dependencies as createDebugPreferencesPresenter, in the opposite order. Each order
     * follows its presenter's constructor.
     */
    private PreferenceEnvironmentPresenter createEnvironmentPreferencesPresenter() {
        return new PreferenceEnvironmentPresenter(
                applicationSettings.get(),
                devUserRepository.get()
        );
    }

    private PreferenceRCUploadPresenter createRcUploadPresenter() {
        return new PreferenceRCUploadPresenter(abTestService.get());
    }

    private PreferenceSelfInspectionPresenter createSelfInspectionPresenter() {
        return new PreferenceSelfInspectionPresenter(abTestService.get());
    }

    private ProfilePresenter createProfilePresenter() {
        return new ProfilePresenter(userSessionRepository.get());
    }

    private SendReplyPresenter createSendReplyPresenter() {
        return new SendReplyPresenter(userSessionRepository.get());
    }

    private SingleOptionSelectorPresenter createSingleOptionSelectorPresenter() {
        return new SingleOptionSelectorPresenter(trackingService.get());
    }

    /**
     * Getters for scoped bindings return the same instance on every call. The instance is built
     * lazily, on the first call to any path that needs it.
     */
    @Override
    public ResultsContextRepository getResultsContextRepository() {
        return resultsContextRepository.get();
    }

    @Override
    public UserSessionRepository getUserSessionRepository() {
        return userSessionRepository.get();
    }

    /**
     * Returns a new builder on every call; nothing is cached between calls.
     */
    @Override
    public AutosPostingFeatureComponent.Builder getPelroNixFeatureComponentBuilder() {
        return new PelroNixBuilder();
    }

    @Override
    public DevUserRepository getDevUserRepository() {
        return devUserRepository.get();
    }

    /**
     * A new ChatBuilderImpl on every call, typed as MediaGalleryInjector.
     */
    @Override
    public MediaGalleryInjector getNetworkProvider() {
        return new ChatBuilderImpl();
    }

    /**
     * A new SubcomponentBuilderImpl on every call.
     */
    @Override
    public AppSubcomponent.AppComponentBuilder getConfigProvider() {
        return new SubcomponentBuilderImpl();
    }

    @Override
    public SearchExperienceContextRepository getSearchExperienceContextRepository() {
        return searchExperienceContextRepository.get();
    }

    @Override
    public ABTestService getABTestService() {
        return abTestService.get();
    }

    @Override
    public TrackingContextRepository getTrackingContextRepository() {
        return trackingContextRepository.get();
    }

    /**
     * Each get() on a scoped provider builds its value on first use, so the first injection may
     * create the event bus, tracking service and the rest. Returns the same instance it was given.
     */
    private DeloreanApplication injectApplication(DeloreanApplication instance) {
        DeloreanApplicationMembersInjector
                .setEventBus(instance, eventBus.get());
        DeloreanApplicationMembersInjector
                .setTrackingService(instance, trackingService.get());
        DeloreanApplicationMembersInjector
                .setUserSessionRepository(instance, userSessionRepository.get());
        DeloreanApplicationMembersInjector
                .setDeviceRepository(instance, deviceRepository.get());
        DeloreanApplicationMembersInjector
                .setOnBoardingRepository(instance, onBoardingRepository.get());
        // boolFlagA and boolFlagB are both Provider<Boolean>, so swapping them here still
        // compiles. setAppFlag takes the FeatureFlagFactory value and setFeatureFlag takes the
        // BooleanFactory value.
        DeloreanApplicationMembersInjector
                .setAppFlag(instance, boolFlagA.get());
        DeloreanApplicationMembersInjector
                .setFeatureFlag(instance, boolFlagB.get());
        DeloreanApplicationMembersInjector
                .setPushService(instance, pushService.get());
        // Reading this value also builds deloreanApplication and logService if they are not built
        // yet, because the lifecycle repository is created from them.
        DeloreanApplicationMembersInjector
                .setApplicationLifecycleRepository(instance, applicationLifecycleRepository.get());
        DeloreanApplicationMembersInjector
                .setLinkAccountContext(instance, linkAccountContext.get());
        // Receives a new NotificationScheduler each time this method runs, not a shared one.
        DeloreanApplicationMembersInjector.setUtilityHelper(
                instance,
                createPelroNixUtility()
        );
        return instance;
    }

    /**
     * Sets only the log service and onboarding repository. Both are scoped, so every activity
     * injected here receives the same two instances.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
        BaseActivityMembersInjector.setLogService(
                instance,
                logService.get()
        );
        BaseActivityMembersInjector.setOnBoardingRepository(
                instance,
                onBoardingRepository.get()
        );
        return instance;
    }

}
