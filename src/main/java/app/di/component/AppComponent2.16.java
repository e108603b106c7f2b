/*
 * Builds the object graph for a booking, inspection and valuation flow, and hands its view models
 * to fragments through Dagger providers. The outer class holds app-level providers as fields, and
 * the nested feature component reads them through AppComponent2.this. The nested component's
 * constructor runs initialize once. initialize links each data source to a module provision, then
 * a repository, then a use case, and combines those use cases with outer providers into view model
 * factories. Most links are wrapped in DoubleCheck, so each link is built once per nested
 * component and shared by every factory that consumes it. injectBookingLocationFragment then puts
 * a view model factory into a fragment.
 */
package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrarel.ragnarok.provider.ChatConfig;
import com.solrarel.ragnarok.provider.ChatFeatures;
import com.solrarel.ragnarok.provider.ChatUserSession;
import com.syletia.panamera.data.buyers.location.repository_impl.AndroidLocationRepository;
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

import app.di.module.AppModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import olx.com.autosposting.di.component.AutosPostingFeatureComponent;
import olx.com.autosposting.di.module.PelroNixCoroutineScopeModule;
import olx.com.autosposting.presentation.booking.view.BookingLocationFragment;
import olx.com.autosposting.presentation.booking.viewmodel.BookingAppointmentViewModel;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.chat.repository.RagnarokDataRepository;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl;
import olx.com.delorean.data.mapper.AdUserItemMapper;
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage;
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
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.domain.service.UserService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.view.profile.edit.EditProfileResourcesRepositoryImpl;

/**
 * initialize passes the current value of each outer field it names into a create call. Fields such
 * as sharedPreferencesProvider, contextProvider and networkClientProvider must therefore already
 * hold their providers before a nested feature component is constructed. A field that is still
 * null at that moment stays null inside the factory that received it.
 */
public final class AppComponent2 implements AppComponent {
  private Provider<SelectedMarket> selectedMarketProvider;
  private Provider<olx.com.delorean.utils.config.MarketConfig> marketConfigProvider;
  private Provider<RateUsService> rateUsServiceProvider;
  private Provider<olx.com.delorean.view.linkaccount.LinkAccountResourcesImpl> linkAccountResourcesImplProvider;
  private Provider<MyAdsRepository> myAdsRepositoryProvider;
  private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;
  /**
   * The element type is named only by short identifiers, so this provider is used exactly as
   * declared. The shown code does not read it.
   */
  private Provider<f.m.b.d_2> platformDependencyProvider;
  private Provider<GalleryRepository> galleryRepositoryProvider;
  private Provider<app.core.host.config.HostAppConfig> hostAppConfigProvider;
  private Provider<olx.com.delorean.chat_v2.ChatNotificationProvider> chatNotificationProviderProvider;
  /**
   * Passed to most view model factories in the nested component, and each factory keeps its own
   * reference to this provider.
   */
  private Provider<olx.com.autosposting.domain.contract.PelroNixTracker> pelroNixTrackerProvider;
  private Provider<ChatConfig> chatConfigProvider;
  /**
   * Feeds BookingLocalSource, the source under the local booking repository. Whatever this
   * provider returns is where locally held booking state ends up.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<ChatUserSession> chatUserSessionProvider;
  /**
   * Input to BookingCache, the start of the cache chain. That chain is separate from the local
   * chain built on sharedPreferencesProvider.
   */
  private Provider<olx.com.autosposting.domain.contract.PelroNixStorage> pelroNixStorageProvider;
  private Provider<com.solrarel.ragnarok.datetime.LocaleProvider> localeProviderProvider;
  /**
   * Shared by every network source built in initialize: booking, booking remote, booking widget,
   * inspection center, inspection, date-time slots, location, valuation, valuation attributes,
   * valuation price, valuation lead and deeplink.
   */
  private Provider<olx.com.autosposting.domain.contract.PelroNixNetworkClient> networkClientProvider;
  /**
   * Two fields share the type Provider<String>, this one and configStringProvider. Callers must
   * choose by field, because the type alone does not tell them apart.
   */
  private Provider<String> ragnarokStringProvider;
  /**
   * Given to most network sources as settings. Some view models also take it directly: valuation
   * attributes, valuation summary and valuation result.
   */
  private Provider<olx.com.autosposting.domain.contract.PelroNixSettings> pelroNixSettingsProvider;
  /**
   * Every network source in initialize takes this provider, so they all read the user session
   * through the same provider.
   */
  private Provider<olx.com.autosposting.domain.contract.PelroNixUserSession> pelroNixUserSessionProvider;
  /**
   * Given to the inspection, booking, booking widget and network sources in place of, or beside,
   * the settings provider. Several view models and VerifyUserUseCase also take it.
   */
  private Provider<olx.com.autosposting.domain.base.config.FeatureConfig> featureConfigProvider;
  /**
   * Used only by view model factories in the nested component: inspection, inspection intro,
   * date-time, confirmation and booking location.
   */
  private Provider<olx.com.autosposting.presentation.helper.NavigationHelper> navigationHelperProvider;
  /**
   * The only consumer in the shown wiring is the booking confirmation view model factory.
   */
  private Provider<olx.com.autosposting.utility.DateUtils> dateUtilsProvider;
  private Provider<f.n.b.f.c.f_2> postingConfigProvider;
  /**
   * Consumed by the location and valuation lead network sources.
   */
  private Provider<olx.com.autosposting.domain.contract.PelroNixLocationSource> locationSourceProvider;
  /**
   * Only the booking appointment view model factory takes this provider, as its last argument.
   */
  private Provider<olx.com.autosposting.domain.contract.PelroNixNavigator> navigatorProvider;
  /**
   * Shared by the user verification view model, the user details view model and VerifyUserUseCase.
   */
  private Provider<olx.com.autosposting.domain.contract.PelroNixUserVerification> userVerificationProvider;
  private Provider<String> configStringProvider;
  private Provider<f.m.b.h.a> platformHelperProvider;
  private Provider<CategorizationRepository> categorizationRepositoryProvider;
  private Provider<ListingRevampExpRepository> listingRevampExpRepositoryProvider;
  private Provider<ChatFeatures> chatFeaturesProvider;
  private Provider<TooltipDisplayRepository> tooltipDisplayRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<PostingCurrencyRepositoryImpl> postingCurrencyRepositoryImplProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<PostingCurrencyRepository> postingCurrencyRepositoryProvider;
  private Provider<TrackingService> trackingServiceProvider;
  private Provider<PostingDraftRepositoryImpl> postingDraftRepositoryImplProvider;
  private Provider<UserSessionRepository> userSessionRepositoryProvider;
  private Provider<PostingDraftRepository> postingDraftRepositoryProvider;
  private Provider<DeviceRepository> deviceRepositoryProvider;
  private Provider<AuthContext> authContextProvider;
  private Provider<OnBoardingRepository> onBoardingRepositoryProvider;
  /**
   * Two fields share the type Provider<Boolean>, this one and buildFlagProvider, so they can only
   * be told apart by field.
   */
  private Provider<Boolean> featureFlagProvider;
  private Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;
  private Provider<Boolean> buildFlagProvider;
  private Provider<UserService> userServiceProvider;
  private Provider<PushService> pushServiceProvider;
  private Provider<olx.com.delorean.helpers.phone.PhoneNumberProvider> phoneNumberProviderProvider;
  private Provider<DeloreanApplication> deloreanApplicationProvider;
  private Provider<olx.com.delorean.view.follow.FollowResourcesRepositoryImpl> followResourcesRepositoryImplProvider;
  private Provider<LogService> logServiceProvider;
  private Provider<FollowResourcesRepository> followResourcesRepositoryProvider;
  private Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider;
  private Provider<LocationResourcesRepository> locationResourcesRepositoryProvider;
  private Provider<LinkAccountContext> linkAccountContextProvider;
  private Provider<AndroidLocationRepository> androidLocationRepositoryProvider;
  /**
   * The nested component reads this provider twice. It builds ResourceProviderImpl from it, and it
   * hands it straight to the device data source provision without a separate factory.
   */
  private Provider<Context> contextProvider;
  private Provider<LocationRepository> locationRepositoryProvider;
  private Provider<ABTestService> abTestServiceProvider;
  private Provider<EditProfileResourcesRepositoryImpl> editProfileResourcesRepositoryImplProvider;
  /**
   * The element type is named only by short identifiers, so this provider is used exactly as
   * declared. The shown code does not read it.
   */
  private Provider<f.j.f.f_2> gsonProvider;
  private Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider;
  private Provider<FeatureToggleDeviceStorage> featureToggleDeviceStorageProvider;
  private Provider<AdUserItemMapper> adUserItemMapperProvider;
  private Provider<FeatureToggleService> featureToggleServiceProvider;
  private Provider<DynamicFormConfigurationCacheImpl> dynamicFormConfigurationCacheImplProvider;
  private Provider<TrackingContextRepository> trackingContextRepositoryProvider;
  private Provider<DynamicFormConfigurationCache> dynamicFormConfigurationCacheProvider;
  private Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider;
  private Provider<RecentViewRepository> recentViewRepositoryProvider;
  private Provider<ResultsContextRepository> resultsContextRepositoryProvider;
  private Provider<com.solrarel.ragnarok.chat.ReplyRestrictionChecker> replyRestrictionCheckerProvider;
  private Provider<DevUserRepository> devUserRepositoryProvider;
  private Provider<ITracingService> tracingServiceProvider;
  private Provider<ApplicationSettings> applicationSettingsProvider;
  private Provider<RagnarokDataRepository> ragnarokDataRepositoryProvider;
  private Provider<TrackingHelper> trackingHelperProvider;
  private Provider<ChatRepository> chatRepositoryProvider;
  private Provider<ILocationExperiment> locationExperimentProvider;
  /**
   * Never reassigned, so any provider built from it sees the same module instance.
   */
  private AppModule appModule;

  /**
   * Declared as an inner class, not a static one, so it can reach the outer provider fields
   * through AppComponent2.this. Each instance keeps its own DoubleCheck caches. Objects cached in
   * one instance are therefore not shared with another instance or with the outer component.
   */
  private final class PelroNixFeatureComponentImpl implements AutosPostingFeatureComponent {
    /**
     * This is the most widely shared link in the nested graph. Most view model factories take it,
     * and so does the valuation network source. Because it is wrapped in DoubleCheck, they all
     * receive the same use case object over one local repository.
     */
    private Provider<olx.com.autosposting.domain.feature.booking.BookingLocalUseCase> provideBookingLocalUseCaseProvider;
    /**
     * Not wrapped in DoubleCheck, so each get() builds a new view model. That view model combines
     * ten providers: eight use case providers from the nested component plus the outer tracker and
     * navigator providers.
     */
    private Provider<BookingAppointmentViewModel> bookingAppointmentViewModelProvider;
    /**
     * Wraps the UtilityModule provision fed by a ResourceProviderImpl factory, so the resource
     * provider is created from Context once per nested component.
     */
    private Provider<olx.com.autosposting.utility.ResourceProvider> provideResourceProviderProvider;

    /**
     * Stores none of the five modules as fields. Each module reaches the graph only through the
     * create calls in initialize, and the factories keep the module references from then on.
     */
    private PelroNixFeatureComponentImpl(olx.com.autosposting.di.module.RepositoryModule repositoryModule,
        olx.com.autosposting.di.module.UseCaseModule useCaseModule,
        olx.com.autosposting.di.module.DataSourceModule dataSourceModule,
        olx.com.autosposting.di.module.UtilityModule utilityModule,
        PelroNixCoroutineScopeModule pelroNixCoroutineScopeModule) {
      initialize(repositoryModule, useCaseModule, dataSourceModule, utilityModule, pelroNixCoroutineScopeModule);
    }

    // Wires each feature chain: data source -> repository -> use case -> view model factory.
    private void initialize(olx.com.autosposting.di.module.RepositoryModule repositoryModule,
        olx.com.autosposting.di.module.UseCaseModule useCaseModule,
        olx.com.autosposting.di.module.DataSourceModule dataSourceModule,
        olx.com.autosposting.di.module.UtilityModule utilityModule,
        PelroNixCoroutineScopeModule pelroNixCoroutineScopeModule) {
      // This source factory is unscoped. Its only consumer is the DoubleCheck-wrapped provision on
      // the next line, so in this wiring a single BookingLocalSource sits under the cached
      // repository.
      this.bookingLocalSourceProvider = olx.com.autosposting.framework.datasource.booking.BookingLocalSource_Factory.create(AppComponent2.this.sharedPreferencesProvider);
      // DoubleCheck.provider builds the value on the first get() and returns that same object on
      // later calls, using locking so that concurrent first calls still yield one instance.
      this.provideBookingLocalSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideBookingLocalSourceFactory.create(dataSourceModule, bookingLocalSourceProvider));
      // This single cached repository backs three use cases: the local use case, the save use case
      // and the clear use case. A write through one of them is therefore seen by the other two.
      this.provideBookingLocalRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideBookingLocalRepositoryFactory.create(repositoryModule, provideBookingLocalSourceProvider));
      this.provideBookingLocalUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideBookingLocalUseCaseFactory.create(useCaseModule, provideBookingLocalRepositoryProvider));
      // Each provider must be assigned before it is passed to a later create call. Passing an
      // unassigned field would hand its null value to the factory. That is why the local chain
      // comes first: this line and most later lines read provideBookingLocalUseCaseProvider.
      this.bookingFlowViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingFlowViewModel_Factory.create(AppComponent2.this.pelroNixTrackerProvider, provideBookingLocalUseCaseProvider);
      // The cache chain runs from the outer storage provider, through its own source, repository
      // and use case, and is independent of the local chain above.
      this.bookingCacheProvider = olx.com.autosposting.framework.datasource.booking.BookingCache_Factory.create(AppComponent2.this.pelroNixStorageProvider);
      this.provideBookingCacheProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideBookingCacheFactory.create(dataSourceModule, bookingCacheProvider));
      this.provideBookingCacheRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideBookingCacheRepositoryFactory.create(repositoryModule, provideBookingCacheProvider));
      this.provideBookingCacheUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideBookingCacheUseCaseFactory.create(useCaseModule, provideBookingCacheRepositoryProvider));
      // Feeds only the resource-provider provision on the next line. The cached result from that
      // provision is what BookingCacheViewModel receives.
      this.resourceProviderImplProvider = olx.com.autosposting.utility.ResourceProviderImpl_Factory.create(AppComponent2.this.contextProvider);
      this.provideResourceProviderProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UtilityModule_ProvideResourceProviderFactory.create(utilityModule, resourceProviderImplProvider));
      // The module provision takes no inputs besides the module itself, so the cached scope is one
      // object per nested component. In the shown wiring only BookingCacheViewModel receives it.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(olx.com.autosposting.di.module.PelroNixCoroutineScopeModule_ProvideCoroutineScopeFactory.create(pelroNixCoroutineScopeModule));
      // The first three arguments are cached use case and resource providers. The scope comes from
      // the cached provider on the previous line, so every view model built from this factory
      // shares that one scope.
      this.bookingCacheViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingCacheViewModel_Factory.create(provideBookingCacheUseCaseProvider, provideResourceProviderProvider, provideBookingLocalUseCaseProvider, provideCoroutineScopeProvider);
      this.bookingRemoteSourceProvider = olx.com.autosposting.framework.datasource.booking.BookingRemoteSource_Factory.create(AppComponent2.this.networkClientProvider, AppComponent2.this.pelroNixSettingsProvider, AppComponent2.this.pelroNixUserSessionProvider);
      this.provideBookingRemoteSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideBookingRemoteSourceFactory.create(dataSourceModule, bookingRemoteSourceProvider));
      this.provideBookingRemoteRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideBookingRemoteRepositoryFactory.create(repositoryModule, provideBookingRemoteSourceProvider));
      this.provideBookingRemoteUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideBookingRemoteUseCaseFactory.create(useCaseModule, provideBookingRemoteRepositoryProvider));
      this.bookingSummaryViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingSummaryViewModel_Factory.create(provideBookingRemoteUseCaseProvider, provideBookingLocalUseCaseProvider);
      // The inspection center repository built two lines below feeds two use cases. One is the
      // cached module use case. The other is GetInspectionCentersUseCase, which is unscoped, so
      // each get() of it yields a new use case over the same cached repository.
      this.inspectionCenterNetworkSourceProvider = olx.com.autosposting.framework.datasource.booking.InspectionCenterNetworkSource_Factory.create(AppComponent2.this.networkClientProvider, AppComponent2.this.pelroNixSettingsProvider, AppComponent2.this.pelroNixUserSessionProvider);
      this.provideInspectionCenterNetworkSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideInspectionCenterNetworkSourceFactory.create(dataSourceModule, inspectionCenterNetworkSourceProvider));
      this.provideInspectionCenterRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideInspectionCenterRepositoryFactory.create(repositoryModule, provideInspectionCenterNetworkSourceProvider));
      this.provideInspectionCenterUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideInspectionCenterUseCaseFactory.create(useCaseModule, provideInspectionCenterRepositoryProvider));
      // Built over the same local repository as provideBookingLocalUseCaseProvider. Its later
      // consumers are the inspection center list, appointment, valuation, deeplink and booking
      // location view models.
      this.provideSaveBookingLocalUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideSaveBookingLocalUseCaseFactory.create(useCaseModule, provideBookingLocalRepositoryProvider));
      this.inspectionCenterListViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.InspectionCenterListViewModel_Factory.create(provideInspectionCenterUseCaseProvider, AppComponent2.this.pelroNixTrackerProvider, provideBookingLocalUseCaseProvider, provideSaveBookingLocalUseCaseProvider);
      this.inspectionNetworkSourceProvider = app.pelronix.network.source.inspection.InspectionNetworkSource_Factory.create(AppComponent2.this.networkClientProvider, AppComponent2.this.featureConfigProvider, AppComponent2.this.pelroNixUserSessionProvider);
      this.provideInspectionNetworkSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideInspectionNetworkSourceFactory.create(dataSourceModule, inspectionNetworkSourceProvider));
      this.provideInspectionRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideInspectionRepositoryFactory.create(repositoryModule, provideInspectionNetworkSourceProvider));
      this.provideInspectionUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideInspectionUseCaseFactory.create(useCaseModule, provideInspectionRepositoryProvider));
      this.provideInspectionStatusUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideInspectionStatusUseCaseFactory.create(useCaseModule, provideInspectionRepositoryProvider));
      this.inspectionViewModelProvider = olx.com.autosposting.presentation.inspection.viewmodel.InspectionViewModel_Factory.create(provideInspectionUseCaseProvider, provideInspectionStatusUseCaseProvider, provideBookingLocalUseCaseProvider, AppComponent2.this.navigationHelperProvider, AppComponent2.this.pelroNixTrackerProvider, AppComponent2.this.featureConfigProvider);
      this.inspectionIntroViewModelProvider = olx.com.autosposting.presentation.inspection.viewmodel.InspectionIntroViewModel_Factory.create(AppComponent2.this.navigationHelperProvider, AppComponent2.this.pelroNixTrackerProvider, provideBookingLocalUseCaseProvider);
      // The date-time slot chain is consumed only by the booking date-time view model factory.
      this.dateTimeSlotListNetworkSourceProvider = olx.com.autosposting.framework.datasource.booking.DateTimeSlotListNetworkSource_Factory.create(AppComponent2.this.networkClientProvider, AppComponent2.this.pelroNixSettingsProvider, AppComponent2.this.pelroNixUserSessionProvider);
      this.provideDateTimeSlotListNetworkSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideDateTimeSlotListNetworkSourceFactory.create(dataSourceModule, dateTimeSlotListNetworkSourceProvider));
      this.provideDateTimeSlotRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideDateTimeSlotRepositoryFactory.create(repositoryModule, provideDateTimeSlotListNetworkSourceProvider));
      this.provideDateTimeSlotUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideDateTimeSlotUseCaseFactory.create(useCaseModule, provideDateTimeSlotRepositoryProvider));
      // Built directly from the outer Context provider with no intermediate source factory. The
      // device use case at the end of this chain is shared by six consumers: the date-time,
      // confirmation, location, valuation summary and user details view models, plus
      // VerifyUserUseCase.
      this.provideDeviceDataSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideDeviceDataSourceFactory.create(dataSourceModule, AppComponent2.this.contextProvider));
      this.provideDeviceRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideDeviceRepositoryFactory.create(repositoryModule, provideDeviceDataSourceProvider));
      this.provideDeviceUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideDeviceUseCaseFactory.create(useCaseModule, provideDeviceRepositoryProvider));
      this.bookingDateTimeViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingDateTimeViewModel_Factory.create(provideDateTimeSlotUseCaseProvider, provideBookingLocalUseCaseProvider, AppComponent2.this.pelroNixTrackerProvider, AppComponent2.this.featureConfigProvider, AppComponent2.this.navigationHelperProvider, provideDeviceUseCaseProvider);
      this.bookingConfirmationViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingConfirmationViewModel_Factory.create(AppComponent2.this.navigationHelperProvider, provideBookingLocalUseCaseProvider, AppComponent2.this.pelroNixTrackerProvider, provideDeviceUseCaseProvider, AppComponent2.this.dateUtilsProvider, AppComponent2.this.featureConfigProvider);
      // The location source is the only source that takes the outer location-source provider
      // besides the valuation lead source.
      this.locationNetworkSourceProvider = app.pelronix.network.source.location.LocationNetworkSource_Factory.create(AppComponent2.this.networkClientProvider, AppComponent2.this.pelroNixSettingsProvider, AppComponent2.this.locationSourceProvider, AppComponent2.this.pelroNixUserSessionProvider);
      this.provideLocationNetworkSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideLocationNetworkSourceFactory.create(dataSourceModule, locationNetworkSourceProvider));
      this.provideLocationRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideLocationRepositoryFactory.create(repositoryModule, provideLocationNetworkSourceProvider));
      this.provideLocationUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideLocationUseCaseFactory.create(useCaseModule, provideLocationRepositoryProvider));
      this.locationViewModelProvider = olx.com.autosposting.presentation.common.viewmodel.LocationViewModel_Factory.create(provideLocationUseCaseProvider, AppComponent2.this.pelroNixTrackerProvider, provideBookingLocalUseCaseProvider, provideDeviceUseCaseProvider);
      // One cached booking repository sits behind four use cases: create, update, cancel and get.
      // Each use case is cached separately, but all of them reach the same repository instance.
      this.bookingNetworkSourceProvider = olx.com.autosposting.framework.datasource.booking.BookingNetworkSource_Factory.create(AppComponent2.this.networkClientProvider, AppComponent2.this.featureConfigProvider, AppComponent2.this.pelroNixSettingsProvider, AppComponent2.this.pelroNixUserSessionProvider);
      this.provideBookingNetworkSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideBookingNetworkSourceFactory.create(dataSourceModule, bookingNetworkSourceProvider));
      this.provideBookingRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideBookingRepositoryFactory.create(repositoryModule, provideBookingNetworkSourceProvider));
      this.provideCreateBookingUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideCreateBookingUseCaseFactory.create(useCaseModule, provideBookingRepositoryProvider));
      this.provideUpdateBookingUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideUpdateBookingUseCaseFactory.create(useCaseModule, provideBookingRepositoryProvider));
      this.provideCancelBookingUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideCancelBookingUseCaseFactory.create(useCaseModule, provideBookingRepositoryProvider));
      this.provideGetBookingUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideGetBookingUseCaseFactory.create(useCaseModule, provideBookingRepositoryProvider));
      // Built over the local repository, like the local and save use cases, so clearing local
      // booking data affects what the other two see.
      this.provideClearBookingLocalUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideClearBookingLocalUseCaseFactory.create(useCaseModule, provideBookingLocalRepositoryProvider));
      this.bookingWidgetNetworkSourceProvider = olx.com.autosposting.framework.datasource.booking.BookingWidgetNetworkSource_Factory.create(AppComponent2.this.networkClientProvider, AppComponent2.this.featureConfigProvider, AppComponent2.this.pelroNixSettingsProvider, AppComponent2.this.pelroNixUserSessionProvider);
      this.provideBookingWidgetNetworkSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideBookingWidgetNetworkSourceFactory.create(dataSourceModule, bookingWidgetNetworkSourceProvider));
      // The repository factory is unscoped and is used only by the cached use case on the next
      // line, so in this wiring one widget repository is created per nested component.
      this.bookingWidgetRepositoryProvider = olx.com.autosposting.domain.base.booking.BookingWidgetRepository_Factory.create(provideBookingWidgetNetworkSourceProvider);
      this.provideBookingWidgetUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideBookingWidgetUseCaseFactory.create(useCaseModule, bookingWidgetRepositoryProvider));
      // Arguments are matched by position to the factory's create method. The eight use cases come
      // first, and the outer tracker and navigator providers come last on the continuation line.
      this.bookingAppointmentViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingAppointmentViewModel_Factory.create(provideCreateBookingUseCaseProvider, provideUpdateBookingUseCaseProvider, provideCancelBookingUseCaseProvider, provideGetBookingUseCaseProvider, provideBookingLocalUseCaseProvider, provideClearBookingLocalUseCaseProvider, provideSaveBookingLocalUseCaseProvider, provideBookingWidgetUseCaseProvider, AppComponent2.this.pelroNixTrackerProvider,
          AppComponent2.this.navigatorProvider);
      this.bookingSuccessViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingSuccessViewModel_Factory.create(AppComponent2.this.pelroNixTrackerProvider, provideBookingLocalUseCaseProvider);
      this.valuationNetworkSourceProvider = olx.com.autosposting.framework.datasource.valuation.ValuationNetworkSource_Factory.create(AppComponent2.this.networkClientProvider, provideBookingLocalUseCaseProvider, AppComponent2.this.pelroNixUserSessionProvider);
      this.provideValuationNetworkSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideValuationNetworkSourceFactory.create(dataSourceModule, valuationNetworkSourceProvider));
      this.provideValuationRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideValuationRepositoryFactory.create(repositoryModule, provideValuationNetworkSourceProvider));
      this.provideValuationUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideValuationUseCaseFactory.create(useCaseModule, provideValuationRepositoryProvider));
      this.provideValuationStatusUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideValuationStatusUseCaseFactory.create(useCaseModule, provideValuationRepositoryProvider));
      this.valuationViewModelProvider = olx.com.autosposting.presentation.valuation.viewmodel.ValuationViewModel_Factory.create(AppComponent2.this.pelroNixTrackerProvider, provideValuationUseCaseProvider, provideBookingLocalUseCaseProvider, provideValuationStatusUseCaseProvider);
      this.valuationAttributesNetworkSourceProvider = olx.com.autosposting.framework.datasource.valuation.ValuationAttributesNetworkSource_Factory.create(AppComponent2.this.networkClientProvider, AppComponent2.this.pelroNixSettingsProvider, AppComponent2.this.pelroNixUserSessionProvider);
      this.provideValuationAttributesNetworkSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideValuationAttributesNetworkSourceFactory.create(dataSourceModule, valuationAttributesNetworkSourceProvider));
      this.provideValuationAttributesRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideValuationAttributesRepositoryFactory.create(repositoryModule, provideValuationAttributesNetworkSourceProvider));
      this.provideValuationAttributesUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideValuationAttributesUseCaseFactory.create(useCaseModule, provideValuationAttributesRepositoryProvider));
      this.valuationAttributesViewModelProvider = olx.com.autosposting.presentation.valuation.viewmodel.ValuationAttributesViewModel_Factory.create(AppComponent2.this.pelroNixTrackerProvider, provideValuationAttributesUseCaseProvider, provideSaveBookingLocalUseCaseProvider, provideBookingLocalUseCaseProvider, AppComponent2.this.pelroNixSettingsProvider);
      this.valuationPriceNetworkSourceProvider = olx.com.autosposting.framework.datasource.valuation.ValuationPriceNetworkSource_Factory.create(AppComponent2.this.networkClientProvider, AppComponent2.this.pelroNixSettingsProvider, AppComponent2.this.pelroNixUserSessionProvider);
      this.provideValuationPriceNetworkSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideValuationPriceNetworkSourceFactory.create(dataSourceModule, valuationPriceNetworkSourceProvider));
      // As with the widget chain, this unscoped repository is reached only through the cached
      // price use case on the next line.
      this.valuationPriceRepositoryProvider = olx.com.autosposting.domain.base.valuation.ValuationPriceRepository_Factory.create(provideValuationPriceNetworkSourceProvider);
      this.provideValuationPriceUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideValuationPriceUseCaseFactory.create(useCaseModule, valuationPriceRepositoryProvider));
      // Not cached, so each get() creates a new use case. All such use cases still share the
      // cached attributes repository.
      this.getValuationAttributesUseCaseProvider = olx.com.autosposting.domain.usecase.valuation.GetValuationAttributesUseCase_Factory.create(provideValuationAttributesRepositoryProvider);
      this.saveValuationAttributesUseCaseProvider = olx.com.autosposting.domain.usecase.valuation.SaveValuationAttributesUseCase_Factory.create(provideValuationAttributesRepositoryProvider);
      // This factory combines the cached price use case with the two unscoped attribute use cases,
      // and with the save and local booking use cases.
      this.valuationPriceViewModelProvider = olx.com.autosposting.presentation.valuation.viewmodel.ValuationPriceViewModel_Factory.create(AppComponent2.this.pelroNixTrackerProvider, provideValuationPriceUseCaseProvider, getValuationAttributesUseCaseProvider, provideSaveBookingLocalUseCaseProvider, provideBookingLocalUseCaseProvider, saveValuationAttributesUseCaseProvider);
      this.valuationSummaryViewModelProvider = olx.com.autosposting.presentation.valuation.viewmodel.ValuationSummaryViewModel_Factory.create(AppComponent2.this.pelroNixTrackerProvider, provideSaveBookingLocalUseCaseProvider, provideBookingLocalUseCaseProvider, AppComponent2.this.pelroNixSettingsProvider, provideDeviceUseCaseProvider, provideBookingRemoteUseCaseProvider);
      // The arguments come in a different order from the other sources here: location source, user
      // session, then settings. Each argument must match the create signature position by
      // position.
      this.valuationLeadNetworkSourceProvider = olx.com.autosposting.framework.datasource.valuation.ValuationLeadNetworkSource_Factory.create(AppComponent2.this.networkClientProvider, AppComponent2.this.locationSourceProvider, AppComponent2.this.pelroNixUserSessionProvider, AppComponent2.this.pelroNixSettingsProvider);
      this.provideValuationLeadNetworkSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideValuationLeadNetworkSourceFactory.create(dataSourceModule, valuationLeadNetworkSourceProvider));
      this.provideValuationLeadRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideValuationLeadRepositoryFactory.create(repositoryModule, provideValuationLeadNetworkSourceProvider));
      this.provideValuationLeadUseCaseProvider = DoubleCheck.provider(olx.com.autosposting.di.module.UseCaseModule_ProvideValuationLeadUseCaseFactory.create(useCaseModule, provideValuationLeadRepositoryProvider));
      this.valuationLeadViewModelProvider = olx.com.autosposting.presentation.valuation.viewmodel.ValuationLeadViewModel_Factory.create(AppComponent2.this.pelroNixTrackerProvider, provideValuationLeadUseCaseProvider);
      this.flowExitViewModelProvider = olx.com.autosposting.presentation.common.viewmodel.FlowExitViewModel_Factory.create(AppComponent2.this.pelroNixTrackerProvider, provideBookingLocalUseCaseProvider);
      // The user verification and user details view models both take the outer feature config and
      // user verification providers, plus the tracker.
      this.userVerificationViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.UserVerificationViewModel_Factory.create(AppComponent2.this.featureConfigProvider, AppComponent2.this.userVerificationProvider, AppComponent2.this.pelroNixTrackerProvider, provideBookingLocalUseCaseProvider);
      // Unscoped, so each user details view model built from the factory on the next line gets its
      // own VerifyUserUseCase, while the device use case underneath stays shared.
      this.verifyUserUseCaseProvider = olx.com.autosposting.domain.usecase.booking.verification.VerifyUserUseCase_Factory.create(AppComponent2.this.featureConfigProvider, AppComponent2.this.userVerificationProvider, provideDeviceUseCaseProvider);
      this.userDetailsViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.UserDetailsViewModel_Factory.create(AppComponent2.this.featureConfigProvider, AppComponent2.this.userVerificationProvider, AppComponent2.this.pelroNixTrackerProvider, provideBookingLocalUseCaseProvider, verifyUserUseCaseProvider, provideDeviceUseCaseProvider);
      this.valuationResultViewModelProvider = olx.com.autosposting.presentation.valuation.viewmodel.ValuationResultViewModel_Factory.create(AppComponent2.this.pelroNixTrackerProvider, provideBookingLocalUseCaseProvider, provideSaveBookingLocalUseCaseProvider, AppComponent2.this.pelroNixSettingsProvider);
      this.bookingWidgetViewModelProvider = olx.com.autosposting.presentation.bookingwidget.viewmodel.BookingWidgetViewModel_Factory.create(provideBookingWidgetUseCaseProvider, provideBookingLocalUseCaseProvider, AppComponent2.this.pelroNixTrackerProvider, provideClearBookingLocalUseCaseProvider);
      // The deeplink source takes only the network client and user session, with no settings or
      // feature config.
      this.deeplinkNetworkSourceProvider = app.pelronix.network.source.deeplink.DeeplinkNetworkSource_Factory.create(AppComponent2.this.networkClientProvider, AppComponent2.this.pelroNixUserSessionProvider);
      this.provideDeeplinkNetworkSourceProvider = DoubleCheck.provider(olx.com.autosposting.di.module.DataSourceModule_ProvideDeeplinkNetworkSourceFactory.create(dataSourceModule, deeplinkNetworkSourceProvider));
      this.provideDeeplinkRepositoryProvider = DoubleCheck.provider(olx.com.autosposting.di.module.RepositoryModule_ProvideDeeplinkRepositoryFactory.create(repositoryModule, provideDeeplinkNetworkSourceProvider));
      // Unscoped use case over the cached deeplink repository. Its only consumer is the booking
      // deeplink view model factory.
      this.deeplinkUseCaseProvider = olx.com.autosposting.domain.feature.deeplink.DeeplinkUseCase_Factory.create(provideDeeplinkRepositoryProvider);
      this.bookingDeeplinkViewModelProvider = olx.com.autosposting.presentation.bookingdeeplink.BookingDeeplinkViewModel_Factory.create(provideSaveBookingLocalUseCaseProvider, deeplinkUseCaseProvider);
      this.getInspectionCentersUseCaseProvider = olx.com.autosposting.domain.usecase.booking.inspectioncenter.GetInspectionCentersUseCase_Factory.create(provideInspectionCenterRepositoryProvider);
      this.inspectionCenterSelectionViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.InspectionCenterSelectionViewModel_Factory.create(provideBookingLocalUseCaseProvider, getInspectionCentersUseCaseProvider);
      // Needs nothing but the shared local booking use case.
      this.flowProgressViewModelProvider = olx.com.autosposting.presentation.common.viewmodel.FlowProgressViewModel_Factory.create(provideBookingLocalUseCaseProvider);
      this.bookingLocationViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingLocationViewModel_Factory.create(AppComponent2.this.pelroNixTrackerProvider, provideBookingLocalUseCaseProvider, AppComponent2.this.navigationHelperProvider, provideBookingRemoteUseCaseProvider, provideSaveBookingLocalUseCaseProvider);
      this.bookingCancellationViewModelProvider = olx.com.autosposting.presentation.booking.viewmodel.BookingCancellationViewModel_Factory.create(AppComponent2.this.pelroNixTrackerProvider, provideBookingLocalUseCaseProvider);
    }

    /**
     * Hands the fragment a view model factory from createViewModelFactory(), which is called again
     * on every injection. It returns the same fragment it received, so a caller can inject and use
     * it in one expression.
     */
    private BookingLocationFragment injectBookingLocationFragment(BookingLocationFragment fragment) {
      // BookingLocationFragment_MembersInjector sets the fragment's view model factory member. Any
      // use of that member before this call would find it unset.
      olx.com.autosposting.presentation.booking.view.BookingLocationFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
      return fragment;
    }
  }
}
