package app.di.component;

import android.content.Context;

import com.solrarel.ragnarok.chat.ChatRepository;
import com.syletia.panamera.data.buyers.common.repository_impl.CachedNavigationTreeRepo;
import com.syletia.panamera.data.buyers.common.repository_impl.CachedNavigationTreeRepo_Factory;
import com.syletia.panamera.data.buyers.filter.repository_impl.GetQuickFiltersAction;
import com.syletia.panamera.data.buyers.filter.repository_impl.GetQuickFiltersAction_Factory;
import com.syletia.panamera.data.buyers.filter.repository_impl.QuickFilterAction;
import com.syletia.panamera.data.buyers.filter.repository_impl.QuickFilterAction_Factory;
import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDiskObject;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiHomeQueryMapper;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiHomeQueryMapper_Factory;
import com.syletia.panamera.data.buyers.listings.network_client.SearchExperienceApi;
import com.syletia.panamera.data.buyers.listings.repository_impl.SearchExperienceNetwork_Factory;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.common.infrastructure.clients.NucleusClient;
import com.syletia.panamera.data.seller.repository_impl.PostingPhotoUploadRepositoryImpl_Factory;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NavigationTreeRepository;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.filter.usecase.GetCachedQuickFilter_Factory;
import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.users.common.helper.KycStatusUpdateHelper;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.util.images.ImageLoaderFactory;

import app.di.providers.AdRecommendationContractFactory;
import app.di.providers.AdRecommendationServiceFactory;
import app.di.providers.AppConfigurationFactory;
import app.di.providers.AppModule;
import app.di.providers.AutocompleteConfigFactory;
import app.di.providers.AutocompleteContractFactory;
import app.di.providers.AutocompleteServiceFactory;
import app.di.providers.BillingRepositoryFactory;
import app.di.providers.CategoriesClientFactory;
import app.di.providers.CategoriesFactory;
import app.di.providers.CategoriesThatNeedsFilterInAdvanceFactory;
import app.di.providers.CategoryDiskProviderFactory;
import app.di.providers.CategoryMetadataClientFactory;
import app.di.providers.ChatRepositoryFactory;
import app.di.providers.DateResourcesRepositoryFactory;
import app.di.providers.DefaultCategoriesProviderFactory;
import app.di.providers.DefaultStringFactory;
import app.di.providers.DynamicFormClientFactory;
import app.di.providers.DynamicFormRepositoryFactory;
import app.di.providers.EtagRepositoryFactory;
import app.di.providers.FetchCategoriesFactory;
import app.di.providers.GeneralConfigurationClientFactory;
import app.di.providers.GeneralConfigurationRepositoryFactory;
import app.di.providers.GetCategoriesFactory;
import app.di.providers.ImageHandlerFactory;
import app.di.providers.InvoicesClientFactory;
import app.di.providers.InvoicesRepositoryFactory;
import app.di.providers.KycStatusUpdateHelperFactory;
import app.di.providers.LandingFactory;
import app.di.providers.LazyPlaceRepositoryFactory;
import app.di.providers.LegacyEtagRepositoryFactory;
import app.di.providers.ListingSubHeaderClientFactory;
import app.di.providers.ListingSubHeaderConfigFactory;
import app.di.providers.ListingSubHeaderRepositoryFactory;
import app.di.providers.MonetizationClientFactory;
import app.di.providers.MonetizationRepositoryFactory;
import app.di.providers.NavigationTreeRepositoryFactory;
import app.di.providers.NotificationPreferencesClientFactory;
import app.di.providers.NotificationPreferencesConfigFactory;
import app.di.providers.NotificationPreferencesRepositoryFactory;
import app.di.providers.PostingPhotoUploadRepositoryFactory;
import app.di.providers.PreferenceHelperFactory;
import app.di.providers.PricePredictionClientFactory;
import app.di.providers.PricePredictionRepositoryFactory;
import app.di.providers.RcUploadEligibilityServiceFactory;
import app.di.providers.RealEstateProjectClientFactory;
import app.di.providers.RealEstateProjectConfigFactory;
import app.di.providers.RealEstateProjectListingRepositoryFactory;
import app.di.providers.RealEstateProjectRepositoryFactory;
import app.di.providers.ReviewsClientFactory;
import app.di.providers.ReviewsRepositoryFactory;
import app.di.providers.SatisfactionSurveyFactory;
import app.di.providers.SearchConfigFactory;
import app.di.providers.SearchExperienceApiFactory;
import app.di.providers.SearchExperienceRepositoryFactory;
import app.di.providers.SearchHistoryClientFactory;
import app.di.providers.SellInstantlyEligibilityFactory;
import app.di.providers.ShowLocationPermissionFactory;
import app.di.providers.SortingClientFactory;
import app.di.providers.UpdateCountryConfigurationServiceFactory;
import app.di.providers.UserSelectedPackageRepositoryFactory;
import app.places.LocationSuggestionMapperFactory;
import app.places.PlaceDescriptionMapper;
import app.places.PlaceDescriptionMapperFactory;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.DeloreanChatRepository;
import olx.com.delorean.chat_v2.DeloreanChatRepositoryFactory;
import olx.com.delorean.data.database.LegacyEtagRepository;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl_Factory;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormNetwork_Factory;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listingSubHeader.repository.ListingSubHeaderNetwork_Factory;
import olx.com.delorean.data.listings.repository.Landing;
import olx.com.delorean.data.mapper.AdUserItemMapper;
import olx.com.delorean.data.net.AutocompleteContract;
import olx.com.delorean.data.net.BillingClient;
import olx.com.delorean.data.net.CategoriesClient;
import olx.com.delorean.data.net.CategoryMetadataClient;
import olx.com.delorean.data.net.GeneralConfigurationClient;
import olx.com.delorean.data.net.InvoicesClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.net.ReviewsClient;
import olx.com.delorean.data.net.SearchHistoryClient;
import olx.com.delorean.data.net.SortingClient;
import olx.com.delorean.data.price_prediction.PricePredictionNetwork_Factory;
import olx.com.delorean.data.realEstateProjects.repository.RealEstateProjectListingNetwork_Factory;
import olx.com.delorean.data.realEstateProjects.repository.RealEstateProjectNetwork_Factory;
import olx.com.delorean.data.repository.datasource.GeneralConfigurationNetwork;
import olx.com.delorean.data.repository.datasource.GeneralConfigurationNetwork_Factory;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider;
import olx.com.delorean.data.repository.datasource.etag.EtagDeviceStorage;
import olx.com.delorean.data.repository.datasource.etag.EtagDeviceStorage_Factory;
import olx.com.delorean.data.repository.datasource.monetization.BillingNetwork;
import olx.com.delorean.data.repository.datasource.monetization.BillingNetwork_Factory;
import olx.com.delorean.data.repository.datasource.monetization.InvoicesNetwork;
import olx.com.delorean.data.repository.datasource.monetization.InvoicesNetwork_Factory;
import olx.com.delorean.data.repository.datasource.monetization.UserSelectedPackagesStorage_Factory;
import olx.com.delorean.data.repository.datasource.reviews.ReviewsNetwork;
import olx.com.delorean.data.repository.datasource.reviews.ReviewsNetwork_Factory;
import olx.com.delorean.data.utils.DiskStorageDataSource;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.categories.contract.DefaultCategoriesProvider;
import olx.com.delorean.domain.categories.contract.FetchCategories;
import olx.com.delorean.domain.categories.presenter.UpdateCategories;
import olx.com.delorean.domain.categories.presenter.UpdateCategories_Factory;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetConfigurationUseCase;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetConfigurationUseCase_Factory;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase;
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase_Factory;
import olx.com.delorean.domain.repository.AutocompleteService;
import olx.com.delorean.domain.repository.BillingRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.DateResourcesRepository;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.repository.ETagRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.GeneralConfigurationRepository;
import olx.com.delorean.domain.repository.InvoicesRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.PricePredictionRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.UpdateCountryConfigurationService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.home.SearchExperienceRepositoryImplFactory;
import olx.com.delorean.services.ABTestPresenterFactory;
import olx.com.delorean.services.ABTestUseCaseFactory;
import olx.com.delorean.services.CountryConfigurationUpdater;
import olx.com.delorean.services.CountryConfigurationUpdaterFactory;
import olx.com.delorean.utils.DateResourcesFactory;
import olx.com.delorean.utils.DateResourcesImpl;
import olx.com.delorean.view.posting.AutosBookingPostingActivityHelperFactory;
import olx.com.delorean.view.posting.PostingHolderFactory;
import olx.com.delorean.view.posting.PriceRecommendationHelperFactory;
import olx.com.delorean.view.posting.RcUploadPostingActivityHelperFactory;
import olx.com.delorean.view.posting.SelfInspectionPostingActivityHelperFactory;

/**
 * Holds the wiring shared across the app in k.a.a fields. The inner FeatureComponentImpl reads
 * these fields while it wires itself, so they must be assigned before any inner component
 * initializes.
 */
public final class AppComponent2 implements AppComponent {
  private k.a.a<SelectedMarket> selectedMarket;
  private k.a.a<f.m.b.d_2> apiConfig;
  private k.a.a<AutoPostingNavigator> autoPostingNavigator;
  private k.a.a<f.m.b.h.a> clientOptions;
  private k.a.a<CategorizationRepository> categorizationRepository;
  private k.a.a<ThreadExecutor> threadExecutor;
  private k.a.a<PostExecutionThread> postExecutionThread;
  private k.a.a<EventBus> eventBus;
  private k.a.a<TrackingService> trackingService;
  private k.a.a<UserSessionRepository> userSessionRepository;
  private k.a.a<PostingDraftRepository> postingDraftRepository;
  private k.a.a<DeviceRepository> deviceRepository;
  private k.a.a<OnBoardingRepository> onBoardingRepository;
  /**
   * isDebug and isTesting feed every config factory in the inner component. A change here reaches
   * search, app, sub-header, notification, real estate and autocomplete configs alike.
   */
  private k.a.a<Boolean> isDebug;
  private k.a.a<Boolean> isTesting;
  private k.a.a<PushService> pushService;
  private k.a.a<DeloreanApplication> application;
  private k.a.a<LogService> logService;
  private k.a.a<LinkAccountContext> linkAccountContext;
  private k.a.a<Context> context;
  private k.a.a<ABTestService> abTestService;
  private k.a.a<f.j.f.f_2> gson;
  private k.a.a<AdUserItemMapper> adUserItemMapper;
  private k.a.a<FeatureToggleService> featureToggleService;
  private k.a.a<TrackingContextRepository> trackingContextRepository;
  private k.a.a<SearchExperienceContextRepository> searchExperienceContextRepository;
  private k.a.a<ResultsContextRepository> resultsContextRepository;
  private k.a.a<DevUserRepository> devUserRepository;
  private k.a.a<ApplicationSettings> applicationSettings;
  private k.a.a<ILocationExperiment> locationExperiment;
  /**
   * Only the notification preferences repository reads this string.
   */
  private k.a.a<String> configString;

  /**
   * Non-static inner class, so each instance belongs to one AppComponent2. Outer fields are always
   * reached as AppComponent2.this.x, which keeps them apart from the inner fields of similar
   * purpose.
   */
  private final class FeatureComponentImpl implements AppComponent3 {
    private k.a.a<FavouritesNetwork> favouritesNetwork;
    private k.a.a<PricePredictionRepository> pricePredictionRepository;
    private k.a.a<ReviewsClient> reviewsClient;
    private k.a.a<Landing> landing;
    private k.a.a<ReviewsNetwork> reviewsNetwork;
    private k.a.a<CategoryMetadataClient> categoryMetadataClient;
    private k.a.a<ReviewsRepository> reviewsRepository;
    private k.a.a<FavouritesRepository> favouritesRepository;
    private k.a.a<CategoriesClient> categoriesClient;
    /**
     * The wrapped type is l.g_2 of PlaceRepository rather than PlaceRepository itself. Consumers
     * of this field receive that wrapper.
     */
    private k.a.a<l.g_2<PlaceRepository>> lazyPlaceRepository;
    private k.a.a<LegacyEtagRepository> legacyEtagRepository;
    private k.a.a<KycStatusUpdateHelper> kycStatusUpdateHelper;
    private k.a.a<EtagDeviceStorage> etagDeviceStorage;
    private k.a.a<f.n.b.f.b> imageLoader;
    private k.a.a<ETagRepository> etagRepository;
    private k.a.a<DeloreanChatRepository> deloreanChatRepository;
    private k.a.a<FetchCategories> fetchCategories;
    private k.a.a<ChatRepository> chatRepository;
    private k.a.a<DefaultCategoriesProvider> defaultCategoriesProvider;
    private k.a.a<f.m.b.g_2> autocompleteConfig;
    private k.a.a<AdsRepository> adsRepository;
    private k.a.a<CachedNavigationTreeRepo> cachedNavigationTreeRepo;
    private k.a.a<AutocompleteContract> autocompleteContract;
    private k.a.a<DiskStorageDataSource> diskStorageDataSource;
    private k.a.a<NavigationTreeRepository> navigationTreeRepository;
    private k.a.a<PlaceDescriptionMapper> placeDescriptionMapper;
    private k.a.a<CategoryMetadataDiskProvider> categoryMetadataDiskProvider;
    private k.a.a<UpdateCategories> updateCategories;
    private k.a.a<AutocompleteService> autocompleteService;
    private k.a.a<ProfileRepository> profileRepository;
    private k.a.a<SortingClient> sortingClient;
    private k.a.a<GeneralConfigurationClient> generalConfigurationClient;
    private k.a.a<GeneralConfigurationNetwork> generalConfigurationNetwork;
    private k.a.a<GeneralConfigurationRepository> generalConfigurationRepository;
    private k.a.a<SortingDiskObject> sortingDiskObject;
    private k.a.a<GetGeneralConfigurationUseCase> getGeneralConfigurationUseCase;
    private k.a.a<DynamicFormGetConfigurationUseCase> dynamicFormGetConfigurationUseCase;
    private k.a.a<CountryConfigurationUpdater> countryConfigurationUpdater;
    private k.a.a<NucleusClient> nucleusClient;
    private k.a.a<UpdateCountryConfigurationService> updateCountryConfigurationService;
    private k.a.a<NucleusRepository> nucleusRepository;
    private k.a.a<CategoriesThatNeedsFilterInAdvance> categoriesThatNeedsFilterInAdvance;
    private k.a.a<SearchExperienceApi> searchExperienceApi;
    private k.a.a<BillingClient> billingClient;
    private k.a.a<SearchHistoryClient> searchHistoryClient;
    private k.a.a<BillingNetwork> billingNetwork;
    private k.a.a<SearchExperienceApiHomeQueryMapper> searchExperienceApiHomeQueryMapper;
    private k.a.a<PlaceClient> placeClient;
    private k.a.a<BillingRepository> billingRepository;
    private k.a.a<DateResourcesImpl> dateResourcesImpl;
    private k.a.a<PlaceNetwork> placeNetwork;
    private k.a.a<InvoicesClient> invoicesClient;
    private k.a.a<DateResourcesRepository> dateResourcesRepository;
    private k.a.a<PlaceDeviceStorage> placeDeviceStorage;
    private k.a.a<InvoicesNetwork> invoicesNetwork;
    private k.a.a<GetQuickFiltersAction> getQuickFiltersAction;
    /**
     * primaryText and secondaryText are read by several config factories in initialize but are not
     * set there.
     */
    private k.a.a<String> primaryText;
    private k.a.a<InvoicesRepository> invoicesRepository;
    private k.a.a<QuickFilterAction> quickFilterAction;
    private k.a.a<String> secondaryText;

    // Wires the billing, posting, listing, category, review, chat and autocomplete providers.
    private void initialize(final AppModule appModuleParam) {
      // billingClient is read but not set here, so it must be assigned before the billing network
      // is built. Each create call takes the current field value, so every field must be set above
      // its first use in this method.
      this.billingNetwork = BillingNetwork_Factory.create(this.billingClient);
      // Throughout this method, httpClient, cacheFile, primaryText and secondaryText are read but
      // never set. All four must be assigned before initialize runs.
      this.billingRepository = g.c.b.b(BillingRepositoryFactory.create(appModuleParam, this.billingNetwork));
      // Argument order differs between client factories. This one takes httpClient before
      // cacheFile, while the monetization, sorting and search experience factories take cacheFile
      // first. When adding or editing a client, match the factory's own parameter order, because
      // swapping the two fields may still compile if their types match.
      this.invoicesClient = g.c.b.b(InvoicesClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      this.invoicesNetwork = InvoicesNetwork_Factory.create(this.invoicesClient);
      this.invoicesRepository = g.c.b.b(InvoicesRepositoryFactory.create(appModuleParam, this.invoicesNetwork));
      // The monetization client takes cacheFile before httpClient, unlike the invoices client
      // above.
      this.monetizationClient = g.c.b.b(MonetizationClientFactory.create(appModuleParam, this.cacheFile, this.httpClient, AppComponent2.this.apiConfig));
      this.monetizationRepository = g.c.b.b(MonetizationRepositoryFactory.create(appModuleParam, this.monetizationClient));
      // photoRepository is read without being set here, so it must be assigned before initialize
      // runs.
      this.postingPhotoUploadRepositoryImpl = PostingPhotoUploadRepositoryImpl_Factory.create(this.photoRepository, AppComponent2.this.postingDraftRepository, AppComponent2.this.logService, AppComponent2.this.trackingService);
      this.postingPhotoUploadRepository = g.c.b.b(PostingPhotoUploadRepositoryFactory.create(appModuleParam, this.postingPhotoUploadRepositoryImpl));
      this.autosBookingPostingActivityHelper = g.c.b.b(AutosBookingPostingActivityHelperFactory.create(AppComponent2.this.userSessionRepository, AppComponent2.this.categorizationRepository, AppComponent2.this.postExecutionThread, AppComponent2.this.threadExecutor, AppComponent2.this.postingDraftRepository,
          AppComponent2.this.logService, AppComponent2.this.abTestService));
      this.priceRecommendationHelper = g.c.b.b(PriceRecommendationHelperFactory.create(AppComponent2.this.userSessionRepository, AppComponent2.this.categorizationRepository, AppComponent2.this.postExecutionThread, AppComponent2.this.threadExecutor, AppComponent2.this.logService, AppComponent2.this.abTestService));
      this.rcUploadPostingActivityHelper = g.c.b.b(RcUploadPostingActivityHelperFactory.create(AppComponent2.this.userSessionRepository, AppComponent2.this.categorizationRepository, AppComponent2.this.postExecutionThread, AppComponent2.this.threadExecutor, AppComponent2.this.postingDraftRepository,
          AppComponent2.this.logService, AppComponent2.this.abTestService));
      this.selfInspectionPostingActivityHelper = g.c.b.b(SelfInspectionPostingActivityHelperFactory.create(AppComponent2.this.userSessionRepository, AppComponent2.this.postExecutionThread, AppComponent2.this.threadExecutor, AppComponent2.this.logService, AppComponent2.this.abTestService));
      // Combines the draft repository with all four posting helpers. Every helper assignment above
      // must run first, or this holder receives a null field.
      this.postingMediaProvider = g.c.b.b(PostingHolderFactory.create(AppComponent2.this.postingDraftRepository, this.autosBookingPostingActivityHelper, this.priceRecommendationHelper, this.rcUploadPostingActivityHelper, this.selfInspectionPostingActivityHelper));
      // tertiaryText must be set before searchConfig on the next line, since searchConfig captures
      // the field's current value.
      this.tertiaryText = g.c.b.b(DefaultStringFactory.create(appModuleParam));
      // Search config takes tertiaryText in the first text slot, where every other config factory
      // takes primaryText. Changing DefaultStringFactory therefore only affects this config. It
      // also takes nine arguments and no apiConfig or logService, unlike the eleven-argument
      // config factories below.
      this.searchConfig = g.c.b.b(SearchConfigFactory.create(appModuleParam, this.tertiaryText, this.secondaryText, AppComponent2.this.isDebug, AppComponent2.this.isTesting, AppComponent2.this.gson, AppComponent2.this.applicationSettings, AppComponent2.this.deviceRepository, AppComponent2.this.clientOptions));
      this.adRecommendationContract = g.c.b.b(AdRecommendationContractFactory.create(appModuleParam, this.cacheFile, this.searchConfig, AppComponent2.this.apiConfig));
      this.adRecommendationService = g.c.b.b(AdRecommendationServiceFactory.create(appModuleParam, this.adRecommendationContract, AppComponent2.this.adUserItemMapper, AppComponent2.this.application));
      // App configuration takes fifteen arguments. Besides the shared config inputs it also needs
      // the user session, the application and the A/B test service. Any of those changing upstream
      // alters the configuration that dynamicFormClient is built from.
      this.appConfiguration = g.c.b.b(AppConfigurationFactory.create(appModuleParam, this.primaryText, this.secondaryText, AppComponent2.this.isDebug, AppComponent2.this.isTesting, AppComponent2.this.gson, AppComponent2.this.userSessionRepository, AppComponent2.this.logService, AppComponent2.this.application, AppComponent2.this.applicationSettings,
          AppComponent2.this.apiConfig, AppComponent2.this.abTestService, AppComponent2.this.deviceRepository, AppComponent2.this.clientOptions));
      // Depends on appConfiguration from the line above, so the two must stay in this order.
      this.dynamicFormClient = g.c.b.b(DynamicFormClientFactory.create(appModuleParam, this.appConfiguration, this.cacheFile, AppComponent2.this.apiConfig));
      this.dynamicFormConfigurationCacheImpl = DynamicFormConfigurationCacheImpl_Factory.create(AppComponent2.this.context, AppComponent2.this.gson);
      // The network pairs the remote client with the context- and gson-backed cache built on the
      // previous line. Both must be assigned before this call.
      this.dynamicFormNetwork = DynamicFormNetwork_Factory.create(this.dynamicFormClient, this.dynamicFormConfigurationCacheImpl);
      this.dynamicFormRepository = g.c.b.b(DynamicFormRepositoryFactory.create(appModuleParam, this.dynamicFormNetwork));
      // The use case and the presenter built two lines below take the same four arguments in the
      // same order. Sell-instantly eligibility is wired to the use case, while RC upload
      // eligibility is wired to the presenter, so the two are not interchangeable.
      this.abTestUseCase = ABTestUseCaseFactory.create(AppComponent2.this.abTestService, AppComponent2.this.userSessionRepository, AppComponent2.this.threadExecutor, AppComponent2.this.postExecutionThread);
      this.sellInstantlyEligibility = g.c.b.b(SellInstantlyEligibilityFactory.create(appModuleParam, this.abTestUseCase));
      this.abTestPresenter = ABTestPresenterFactory.create(AppComponent2.this.abTestService, AppComponent2.this.userSessionRepository, AppComponent2.this.threadExecutor, AppComponent2.this.postExecutionThread);
      this.rcUploadEligibilityService = g.c.b.b(RcUploadEligibilityServiceFactory.create(appModuleParam, this.abTestPresenter));
      this.pricePredictionClient = g.c.b.b(PricePredictionClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      this.pricePredictionNetwork = PricePredictionNetwork_Factory.create(this.pricePredictionClient);
      this.pricePredictionRepository = g.c.b.b(PricePredictionRepositoryFactory.create(appModuleParam, this.pricePredictionNetwork));
      // filtersClient is read but not set in this method and must be assigned before initialize
      // runs.
      this.landing = g.c.b.b(LandingFactory.create(appModuleParam, this.filtersClient));
      this.categoryMetadataClient = g.c.b.b(CategoryMetadataClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      this.categoriesClient = g.c.b.b(CategoriesClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      this.legacyEtagRepository = LegacyEtagRepositoryFactory.create(appModuleParam);
      this.etagDeviceStorage = EtagDeviceStorage_Factory.create(this.legacyEtagRepository);
      this.etagRepository = g.c.b.b(EtagRepositoryFactory.create(appModuleParam, this.etagDeviceStorage));
      // categoriesClient is shared by category fetching here and by the navigation tree repo
      // below. etagRepository is shared with the country updater and getCategories, so all of them
      // see the same instances.
      this.fetchCategories = FetchCategoriesFactory.create(appModuleParam, this.categoriesClient, this.etagRepository, AppComponent2.this.logService);
      this.defaultCategoriesProvider = DefaultCategoriesProviderFactory.create(appModuleParam, AppComponent2.this.context, AppComponent2.this.gson);
      this.cachedNavigationTreeRepo = CachedNavigationTreeRepo_Factory.create(this.categoriesClient);
      this.navigationTreeRepository = g.c.b.b(NavigationTreeRepositoryFactory.create(appModuleParam, this.cachedNavigationTreeRepo));
      // Reads fetchCategories, defaultCategoriesProvider and navigationTreeRepository, which are
      // all set on the lines just above, plus the outer categorization repository.
      this.updateCategories = UpdateCategories_Factory.create(this.fetchCategories, AppComponent2.this.categorizationRepository, this.defaultCategoriesProvider, this.navigationTreeRepository, AppComponent2.this.logService);
      // The sorting client also takes cacheFile first, and the country configuration updater
      // consumes it.
      this.sortingClient = g.c.b.b(SortingClientFactory.create(appModuleParam, this.cacheFile, this.httpClient, AppComponent2.this.apiConfig));
      this.generalConfigurationClient = g.c.b.b(GeneralConfigurationClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      // The general configuration network also receives selectedMarket and featureToggleService. A
      // market change upstream therefore flows into configuration loading, not only into clients.
      this.generalConfigurationNetwork = GeneralConfigurationNetwork_Factory.create(this.generalConfigurationClient, AppComponent2.this.context, AppComponent2.this.gson, AppComponent2.this.featureToggleService, AppComponent2.this.selectedMarket, AppComponent2.this.logService);
      this.generalConfigurationRepository = g.c.b.b(GeneralConfigurationRepositoryFactory.create(appModuleParam, this.generalConfigurationNetwork));
      // Reads generalConfigurationRepository, so the three general configuration lines above must
      // precede it.
      this.getGeneralConfigurationUseCase = GetGeneralConfigurationUseCase_Factory.create(AppComponent2.this.threadExecutor, AppComponent2.this.postExecutionThread, this.generalConfigurationRepository, AppComponent2.this.logService);
      // Uses dynamicFormRepository, which is set much earlier. Moving the dynamic form block below
      // this line would hand the use case a null field.
      this.dynamicFormGetConfigurationUseCase = DynamicFormGetConfigurationUseCase_Factory.create(AppComponent2.this.threadExecutor, AppComponent2.this.postExecutionThread, this.dynamicFormRepository);
      // categoryMetadataDiskProvider and sortingDiskObject are read here but not set in this
      // method. They must already be assigned before initialize runs. Otherwise they still hold
      // Java's default null, and null is what the updater is built with. Of the ten dependencies,
      // all the others are set on the lines above.
      this.countryConfigurationUpdater = CountryConfigurationUpdaterFactory.create(AppComponent2.this.context, this.categoryMetadataClient, this.categoryMetadataDiskProvider, this.updateCategories, this.etagRepository, AppComponent2.this.selectedMarket, this.sortingClient, this.sortingDiskObject, this.getGeneralConfigurationUseCase, this.dynamicFormGetConfigurationUseCase);
      this.updateCountryConfigurationService = g.c.b.b(UpdateCountryConfigurationServiceFactory.create(appModuleParam, this.countryConfigurationUpdater));
      this.categoriesThatNeedsFilterInAdvance = g.c.b.b(CategoriesThatNeedsFilterInAdvanceFactory.create(appModuleParam, this.httpClient, AppComponent2.this.context, AppComponent2.this.apiConfig));
      // The search experience API also takes cacheFile before httpClient.
      this.searchExperienceApi = g.c.b.b(SearchExperienceApiFactory.create(appModuleParam, this.cacheFile, this.httpClient, AppComponent2.this.apiConfig));
      this.searchHistoryClient = g.c.b.b(SearchHistoryClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      this.searchExperienceApiHomeQueryMapper = SearchExperienceApiHomeQueryMapper_Factory.create(AppComponent2.this.devUserRepository, AppComponent2.this.abTestService);
      this.dateResourcesImpl = DateResourcesFactory.create(AppComponent2.this.context);
      this.dateResourcesRepository = g.c.b.b(DateResourcesRepositoryFactory.create(appModuleParam, this.dateResourcesImpl));
      // Both quick-filter lookups come from filterService, which is read but not set here.
      // quickFilterAction instead comes from the outer results context repository.
      this.getQuickFiltersAction = GetQuickFiltersAction_Factory.create(this.filterService);
      this.quickFilterAction = QuickFilterAction_Factory.create(AppComponent2.this.resultsContextRepository);
      this.cachedQuickFilter = GetCachedQuickFilter_Factory.create(this.filterService);
      // This is the widest wiring here, with nineteen dependencies. favouritesRepository,
      // searchQueryMapper and pnrFilterRepo are read but not set in this method, so they must be
      // assigned first. Each argument is the field's value at this moment, and a later
      // reassignment would not reach the network.
      this.searchExperienceNetwork = SearchExperienceNetwork_Factory.create(this.searchExperienceApi, this.searchHistoryClient, this.searchExperienceApiHomeQueryMapper, this.searchQueryMapper, AppComponent2.this.trackingService, this.favouritesRepository, AppComponent2.this.userSessionRepository, AppComponent2.this.searchExperienceContextRepository,
          AppComponent2.this.resultsContextRepository, this.dateResourcesRepository, AppComponent2.this.trackingContextRepository, AppComponent2.this.abTestService, AppComponent2.this.locationExperiment, AppComponent2.this.categorizationRepository, this.getQuickFiltersAction, this.quickFilterAction, this.pnrFilterRepo, this.cachedQuickFilter, AppComponent2.this.applicationSettings);
      // The repository impl receives the same outer search context, results context, tracking and
      // location experiment objects as the network it wraps. A change to any of them affects both
      // layers.
      this.searchExperienceRepositoryImpl = SearchExperienceRepositoryImplFactory.create(this.searchExperienceNetwork, AppComponent2.this.searchExperienceContextRepository, AppComponent2.this.resultsContextRepository, AppComponent2.this.trackingService, AppComponent2.this.locationExperiment);
      this.searchExperienceRepository = g.c.b.b(SearchExperienceRepositoryFactory.create(appModuleParam, this.searchExperienceRepositoryImpl));
      this.showLocationPermission = g.c.b.b(ShowLocationPermissionFactory.create(appModuleParam));
      // Listing sub-header, notification preferences, real estate project and autocomplete configs
      // take the same eleven arguments in the same order. Changing one of those shared inputs
      // changes all four configs.
      this.listingSubHeaderConfig = g.c.b.b(ListingSubHeaderConfigFactory.create(appModuleParam, this.primaryText, this.secondaryText, AppComponent2.this.isDebug, AppComponent2.this.isTesting, AppComponent2.this.gson, AppComponent2.this.applicationSettings, AppComponent2.this.apiConfig, AppComponent2.this.logService, AppComponent2.this.deviceRepository,
          AppComponent2.this.clientOptions));
      this.listingSubHeaderClient = g.c.b.b(ListingSubHeaderClientFactory.create(appModuleParam, this.listingSubHeaderConfig, this.cacheFile, AppComponent2.this.apiConfig));
      this.listingSubHeaderNetwork = ListingSubHeaderNetwork_Factory.create(this.listingSubHeaderClient);
      this.listingSubHeaderRepository = g.c.b.b(ListingSubHeaderRepositoryFactory.create(appModuleParam, this.listingSubHeaderNetwork));
      this.satisfactionSurveyProvider = g.c.b.b(SatisfactionSurveyFactory.create(appModuleParam));
      this.notificationPreferencesConfig = g.c.b.b(NotificationPreferencesConfigFactory.create(appModuleParam, this.primaryText, this.secondaryText, AppComponent2.this.isDebug, AppComponent2.this.isTesting, AppComponent2.this.gson, AppComponent2.this.applicationSettings, AppComponent2.this.apiConfig, AppComponent2.this.logService, AppComponent2.this.deviceRepository,
          AppComponent2.this.clientOptions));
      this.notificationPreferencesClient = g.c.b.b(NotificationPreferencesClientFactory.create(appModuleParam, this.notificationPreferencesConfig, this.cacheFile, AppComponent2.this.apiConfig));
      // The only binding in this method that reads the outer configString.
      this.notificationPreferencesRepository = g.c.b.b(NotificationPreferencesRepositoryFactory.create(appModuleParam, this.notificationPreferencesClient, AppComponent2.this.configString));
      this.preferenceHelper = g.c.b.b(PreferenceHelperFactory.create(appModuleParam, AppComponent2.this.application));
      this.categoryDiskProvider = g.c.b.b(CategoryDiskProviderFactory.create(appModuleParam, this.diskStorageDataSource, AppComponent2.this.gson));
      this.getCategories = g.c.b.b(GetCategoriesFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig, this.categoryDiskProvider, this.etagRepository));
      this.categories = g.c.b.b(CategoriesFactory.create(appModuleParam, AppComponent2.this.categorizationRepository, this.getCategories));
      // The packages storage is created inline with no dependencies and is not kept in a field, so
      // no other binding here can share it.
      this.userSelectedPackageRepository = g.c.b.b(UserSelectedPackageRepositoryFactory.create(appModuleParam, UserSelectedPackagesStorage_Factory.create()));
      this.realEstateProjectConfig = g.c.b.b(RealEstateProjectConfigFactory.create(appModuleParam, this.primaryText, this.secondaryText, AppComponent2.this.isDebug, AppComponent2.this.isTesting, AppComponent2.this.gson, AppComponent2.this.applicationSettings, AppComponent2.this.apiConfig, AppComponent2.this.logService, AppComponent2.this.deviceRepository,
          AppComponent2.this.clientOptions));
      this.realEstateProjectClient = g.c.b.b(RealEstateProjectClientFactory.create(appModuleParam, this.realEstateProjectConfig, this.cacheFile, AppComponent2.this.apiConfig));
      this.realEstateProjectNetwork = RealEstateProjectNetwork_Factory.create(this.realEstateProjectClient);
      this.realEstateProjectRepository = g.c.b.b(RealEstateProjectRepositoryFactory.create(appModuleParam, this.realEstateProjectNetwork));
      this.realEstateProjectListingNetwork = RealEstateProjectListingNetwork_Factory.create(this.realEstateProjectClient);
      this.realEstateProjectListingRepository = g.c.b.b(RealEstateProjectListingRepositoryFactory.create(appModuleParam, this.realEstateProjectListingNetwork));
      this.reviewsClient = g.c.b.b(ReviewsClientFactory.create(appModuleParam, this.httpClient, this.cacheFile, AppComponent2.this.apiConfig));
      this.reviewsNetwork = ReviewsNetwork_Factory.create(this.reviewsClient);
      this.reviewsRepository = g.c.b.b(ReviewsRepositoryFactory.create(appModuleParam, this.reviewsNetwork));
      // placeRepository is read but not set here, so it must be assigned before initialize runs.
      this.lazyPlaceRepository = g.c.b.b(LazyPlaceRepositoryFactory.create(appModuleParam, this.placeRepository));
      this.kycStatusUpdateHelper = g.c.b.b(KycStatusUpdateHelperFactory.create(appModuleParam));
      // The image loader factory is created inline, so this handler is the only consumer wired to
      // it here.
      this.imageLoader = g.c.b.b(ImageHandlerFactory.create(appModuleParam, ImageLoaderFactory.create()));
      // adsRepository and profileRepository are not set in this method and must be assigned
      // beforehand. pricePredictionRepository is set further up, so the price prediction block has
      // to stay above this line.
      this.deloreanChatRepository = DeloreanChatRepositoryFactory.create(AppComponent2.this.context, AppComponent2.this.logService, this.adsRepository, this.profileRepository, this.pricePredictionRepository);
      this.chatRepository = g.c.b.b(ChatRepositoryFactory.create(appModuleParam, this.deloreanChatRepository));
      this.autocompleteConfig = g.c.b.b(AutocompleteConfigFactory.create(appModuleParam, this.primaryText, this.secondaryText, AppComponent2.this.isDebug, AppComponent2.this.isTesting, AppComponent2.this.gson, AppComponent2.this.applicationSettings, AppComponent2.this.apiConfig, AppComponent2.this.logService, AppComponent2.this.deviceRepository,
          AppComponent2.this.clientOptions));
      this.autocompleteContract = g.c.b.b(AutocompleteContractFactory.create(appModuleParam, this.autocompleteConfig, this.cacheFile, AppComponent2.this.apiConfig));
      // The description mapper depends on selectedMarket, so place descriptions follow the market
      // in force when the outer field was wired.
      this.placeDescriptionMapper = PlaceDescriptionMapperFactory.create(AppComponent2.this.selectedMarket);
      // placeClient, experimentHelper and placeDeviceStorage are read but not set here. The
      // location suggestion mapper is created inline, so nothing else in this component shares
      // that instance.
      this.autocompleteService = g.c.b.b(AutocompleteServiceFactory.create(appModuleParam, this.autocompleteContract, this.placeClient, LocationSuggestionMapperFactory.create(), this.placeDescriptionMapper, this.experimentHelper, this.placeDeviceStorage));
    }
  }
}
