package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solrarel.ragnarok.chat.ChatMeetingsProvider;
import com.solrarel.ragnarok.chat.ChatNavigator;
import com.solrarel.ragnarok.chat.NotificationImageInfo;
import com.solrarel.ragnarok.datetime.LocaleProvider;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdItemParamsNetwork_Factory;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetwork;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetworkV2_Factory;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetwork_Factory;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper_Factory;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDataRepository_Factory;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage_Factory;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceMemCache_Factory;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork_Factory;
import com.syletia.panamera.data.seller.repository_impl.PostingNetwork_Factory;
import com.syletia.panamera.data.users.auth.mapper.UserLoggedMapper;
import com.syletia.panamera.data.users.auth.mapper.UserLoggedMapper_Factory;
import com.syletia.panamera.data.users.auth.mapper.UserStatusMapper;
import com.syletia.panamera.data.users.auth.mapper.UserStatusMapper_Factory;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork_Factory;
import com.syletia.panamera.data.users.common.repository_impl.AccountRepositoryCompat;
import com.syletia.panamera.data.users.common.repository_impl.AccountRepositoryCompat_Factory;
import com.syletia.panamera.data.users.profile.network_client.ProfileClient;
import com.syletia.panamera.data.users.profile.repository_impl.CachedProfileCompletionRepo_Factory;
import com.syletia.panamera.data.users.profile.repository_impl.ProfileNetwork;
import com.syletia.panamera.data.users.profile.repository_impl.ProfileNetwork_Factory;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;
import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction_Factory;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingCurrencyRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase_Factory;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import app.data.local.cache.CacheStore;
import app.di.providers.AccountRepositoryFactory;
import app.di.providers.AdItemParamsClientFactory;
import app.di.providers.AdItemParamsRepositoryFactory;
import app.di.providers.AdsClientBuilderFactory;
import app.di.providers.AdsClientFactory;
import app.di.providers.AdsClientV2Factory;
import app.di.providers.AdsRepositoryFactory;
import app.di.providers.AdsRepositoryV2Factory;
import app.di.providers.BaseUrlFactory;
import app.di.providers.BillingClientFactory;
import app.di.providers.CacheDirFactory;
import app.di.providers.CategoryMetadataRepositoryFactory;
import app.di.providers.ClientBuilderFactory;
import app.di.providers.ConfigClientBuilderFactory;
import app.di.providers.ContactUserFactory;
import app.di.providers.DraftsFactory;
import app.di.providers.FavouritesClientFactory;
import app.di.providers.FavouritesFactory;
import app.di.providers.FavouritesRepositoryFactory;
import app.di.providers.FilterRepositoryFactory;
import app.di.providers.FiltersClientFactory;
import app.di.providers.FiltersFactory;
import app.di.providers.FiltersServiceFactory;
import app.di.providers.FollowRepositoryFactory;
import app.di.providers.GeocodeLocationRepositoryFactory;
import app.di.providers.GetPhoneNumberFactory;
import app.di.providers.IsPriceAttributeValidFactory;
import app.di.providers.MyAccountServiceFactory;
import app.di.providers.NucleusClientFactory;
import app.di.providers.NucleusRepositoryFactory;
import app.di.providers.PhoneServiceFactory;
import app.di.providers.PhotoClientFactory;
import app.di.providers.PhotoRepositoryFactory;
import app.di.providers.PlaceClientFactory;
import app.di.providers.PlaceRepositoryFactory;
import app.di.providers.PnrFilterRepoFactory;
import app.di.providers.PostingClientFactory;
import app.di.providers.PostingExperimentConfigClientFactory;
import app.di.providers.PostingRepositoryFactory;
import app.di.providers.ProfileClientFactory;
import app.di.providers.ProfileCompletionRepositoryFactory;
import app.di.providers.ProfileRepositoryFactory;
import app.di.providers.RcUploadRepositoryFactory;
import app.di.providers.ReportClientFactory;
import app.di.providers.ReportRepositoryFactory;
import app.di.providers.SellerPhoneNumberFactory;
import app.di.providers.ServiceKeyFactory;
import app.di.providers.ServiceModule;
import app.di.providers.SocialRepositoryFactory;
import app.di.providers.SortingDiskObjectFactory;
import app.di.providers.SortingRepositoryFactory;
import app.di.providers.ToggleFavouritesFactory;
import app.di.providers.UserLoginClientFactory;
import app.di.providers.UserLoginRepositoryFactory;
import app.factory.FiltersV2HolderFactory;
import app.factory.LocationFilterFactory;
import app.factory.ModelFactory;
import app.factory.PnrFilterFactory;
import app.factory.SearchFiltersFactory;
import app.metadata.factory.CategoryMetadataServiceFactory;
import app.posting.factory.RcUploadFactory;
import net.core.client.ServiceConfig;
import net.core.client.settings.ClientSettings;
import net.shared.lib.feature.config.FeatureConfig;
import olx.com.autosposting.domain.data.repository.AutosPostingRepository;
import olx.com.autosposting.domain.usecase.AutosPostingBookingUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingCentreUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingConfigUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingDraftUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingInspectionUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingLocationUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingSlotsUseCase;
import olx.com.autosposting.domain.usecase.AutosPostingTrackingUseCase;
import olx.com.autosposting.presentation.common.AutosPostingNavigator;
import olx.com.autosposting.utility.PelroNixUtils;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatHelper;
import olx.com.delorean.data.FilterConfigurationRepositoryV2_Factory;
import olx.com.delorean.data.FollowPreferenceRepository_Factory;
import olx.com.delorean.data.SocialApplicationRepository_Factory;
import olx.com.delorean.data.chat.repository.RagnarokDataRepository;
import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.data.favourites.FavouritesDataRepository_Factory;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage_Factory;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.favourites.FavouritesNetwork_Factory;
import olx.com.delorean.data.mapper.PlaceDescriptionMapper_Factory;
import olx.com.delorean.data.mapper.PlaceMapper_Factory;
import olx.com.delorean.data.mapper.PlaceSuggestionMapper_Factory;
import olx.com.delorean.data.mapper.PublishedItemListingMapper_Factory;
import olx.com.delorean.data.mapper.SliderMetadataMapper_Factory;
import olx.com.delorean.data.mapper.ValueGroupMetadataMapper_Factory;
import olx.com.delorean.data.mapper.ValuesMetadataMapper_Factory;
import olx.com.delorean.data.net.AdsClient;
import olx.com.delorean.data.rcUpload.RcUploadRepositoryImpl_Factory;
import olx.com.delorean.data.repository.ReportDataRepository_Factory;
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider_Factory;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache_Factory;
import olx.com.delorean.data.repository.datasource.photo.PhotoNetwork_Factory;
import olx.com.delorean.data.repository.datasource.report.ReportNetwork_Factory;
import olx.com.delorean.data.utils.DiskStorageDataSource;
import olx.com.delorean.data.utils.DiskStorageDataSource_Factory;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.PlaceSelectedUseCase_Factory;
import olx.com.delorean.domain.interactor.rcupload.RcUploadUseCase_Factory;
import olx.com.delorean.domain.model.ads.favourites.Favourites;
import olx.com.delorean.domain.repository.AccountRepository;
import olx.com.delorean.domain.repository.ApplicationLifecycleRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.ChatRepository;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.GalleryRepository;
import olx.com.delorean.domain.repository.NotificationHubService;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserLoginRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.MyAccountService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel_Factory;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel_Factory;
import olx.com.delorean.helpers.notification.NotificationHelper;
import olx.com.delorean.utils.common.CommonUtils;
import olx.com.delorean.view.filter.viewmodel.FiltersViewModelFactory;
import olx.com.delorean.view.filter.viewmodel.LocationFilterViewModelFactory;
import olx.com.delorean.view.filter.viewmodel.MapFilterViewModelFactory;
import olx.com.delorean.view.filter.viewmodel.RadiusFilterViewModelFactory;
import olx.com.delorean.view.filter.viewmodel.ResultsViewModelFactory;
import olx.com.delorean.view.follow.FollowHelper;
import olx.com.delorean.view.linkaccount.LinkAccountHelper;
import olx.com.delorean.view.posting.base.PostingBaseViewModelFactory;
import olx.com.delorean.view.posting.base.location.PostingLocationViewModelFactory;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OPriceViewModelFactory;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OTrackingFactory;

/**
 * Holds one Provider per binding. ActivityComponentImpl reads these fields through
 * DaggerAppComponent.this when it wires itself, so every outer provider it names must already be
 * assigned before setModule runs. A factory given a field that is still null keeps that null.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<SelectedMarket> selectedMarketProvider;
    private Provider<CommonUtils> commonUtilsProvider;
    private Provider<RateUsService> rateUsServiceProvider;
    private Provider<LinkAccountHelper> linkAccountHelperProvider;
    private Provider<MyAdsRepository> myAdsRepositoryProvider;
    private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;
    private Provider<ServiceConfig> serviceConfigProvider;
    private Provider<GalleryRepository> galleryRepositoryProvider;
    private Provider<CacheStore> cacheStoreProvider;
    private Provider<ChatHelper> chatHelperProvider;
    private Provider<AutosPostingInspectionUseCase> pelroNixInspectionUseCaseProvider;
    private Provider<ChatMeetingsProvider> chatMeetingsProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<NotificationImageInfo> notificationImageInfoProvider;
    private Provider<AutosPostingConfigUseCase> pelroNixConfigUseCaseProvider;
    private Provider<LocaleProvider> localeProvider;
    private Provider<AutosPostingLocationUseCase> pelroNixLocationUseCaseProvider;
    private Provider<String> chatKeyProvider;
    private Provider<AutosPostingBookingUseCase> pelroNixBookingUseCaseProvider;
    private Provider<AutosPostingCentreUseCase> pelroNixCentreUseCaseProvider;
    private Provider<AutosPostingRepository> pelroNixRepositoryProvider;
    private Provider<AutosPostingNavigator> pelroNixNavigatorProvider;
    private Provider<PelroNixUtils> pelroNixUtilsProvider;
    private Provider<FeatureConfig> featureConfigProvider;
    private Provider<AutosPostingDraftUseCase> pelroNixDraftUseCaseProvider;
    private Provider<AutosPostingSlotsUseCase> pelroNixSlotsUseCaseProvider;
    private Provider<AutosPostingTrackingUseCase> pelroNixTrackingUseCaseProvider;
    private Provider<String> configKeyProvider;
    private Provider<ClientSettings> clientSettingsProvider;
    private Provider<CategorizationRepository> categorizationRepositoryProvider;
    private Provider<ListingRevampExpRepository> listingRevampExpRepositoryProvider;
    private Provider<ChatNavigator> chatNavigatorProvider;
    private Provider<TooltipDisplayRepository> tooltipDisplayRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<PostingCurrencyRepository> postingCurrencyRepositoryProvider;
    private Provider<TrackingService> trackingServiceProvider;
    private Provider<UserSessionRepository> userSessionRepositoryProvider;
    private Provider<PostingDraftRepository> postingDraftRepositoryProvider;
    private Provider<DeviceRepository> deviceRepositoryProvider;
    private Provider<OnBoardingRepository> onBoardingRepositoryProvider;
    private Provider<Boolean> debugModeProvider;
    private Provider<Boolean> stagingModeProvider;
    private Provider<PushService> pushServiceProvider;
    private Provider<NotificationHelper> notificationHelperProvider;
    private Provider<DeloreanApplication> deloreanApplicationProvider;
    private Provider<FollowHelper> followHelperProvider;
    private Provider<LogService> logServiceProvider;
    private Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider;
    private Provider<LocationResourcesRepository> locationResourcesRepositoryProvider;
    private Provider<LinkAccountContext> linkAccountContextProvider;
    private Provider<Context> contextProvider;
    private Provider<ABTestService> abTestServiceProvider;
    private Provider<Gson> gsonProvider;
    private Provider<FeatureToggleDeviceStorage> featureToggleDeviceStorageProvider;
    private Provider<FeatureToggleService> featureToggleServiceProvider;
    private Provider<TrackingContextRepository> trackingContextRepositoryProvider;
    private Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider;
    private Provider<ResultsContextRepository> resultsContextRepositoryProvider;
    private Provider<DevUserRepository> devUserRepositoryProvider;
    private Provider<ApplicationSettings> applicationSettingsProvider;
    private Provider<RagnarokDataRepository> ragnarokDataRepositoryProvider;
    private Provider<ChatRepository> chatRepositoryProvider;
    private Provider<ILocationExperiment> locationExperimentProvider;
    private Provider<NotificationHubService> notificationHubServiceProvider;

    /**
     * An inner (non-static) class, so it can reach the outer providers. Its own provider fields
     * are per-instance, so anything below that is wrapped in DoubleCheck and stored here is cached
     * once per ActivityComponentImpl. Two instances each build their own repositories.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private Provider<FavouritesNetwork> favouritesNetworkProvider;
        private Provider<UserStatusMapper> userStatusMapperProvider;
        private Provider<FavouritesDeviceStorage> favouritesDeviceStorageProvider;
        private Provider<UserLoggedMapper> userLoggedMapperProvider;
        private Provider<FavouritesDataRepository> favouritesDataRepositoryProvider;
        private Provider<UserLoginNetwork> userLoginNetworkProvider;
        private Provider<FavouritesRepository> favouritesRepositoryProvider;
        private Provider<UserLoginRepository> userLoginRepositoryProvider;
        private Provider<Favourites> favouritesProvider;
        private Provider<FollowRepository> followRepositoryProvider;
        private Provider<AccountRepositoryCompat> accountRepositoryCompatProvider;
        private Provider<SocialRepository> socialRepositoryProvider;
        private Provider<AccountRepository> accountRepositoryProvider;
        private Provider<GeocodeLocationRepositiory> geocodeLocationRepositoryProvider;
        private Provider<MyAccountService> myAccountServiceProvider;
        private Provider<AdsClient> adsClientProvider;
        private Provider<ToggleFavourites> toggleFavouritesProvider;
        private Provider<AdsNetwork> adsNetworkProvider;
        private Provider<PhoneService> phoneServiceProvider;
        private Provider<AdsRepository> adsRepositoryProvider;
        private Provider<ProfileClient> profileClientProvider;
        private Provider<DiskStorageDataSource> diskStorageDataSourceProvider;
        private Provider<ProfileNetwork> profileNetworkProvider;
        private Provider<ProfileRepository> profileRepositoryProvider;

        // Wires this component's providers from the service module and the app component's providers.
        private void setModule(ServiceModule module) {
            // Order rule: each create call receives the Provider reference held by the field at
            // that moment, not a link to the field. A field must therefore be assigned above its
            // first use. If a line moves below a consumer, that consumer captures null, and the
            // failure shows up only later, at get(). Nothing is constructed in this method:
            // DoubleCheck and the factories defer building until the first get().
            baseUrlProvider = DoubleCheck.provider(BaseUrlFactory.create(module));
            // The service key is built from the outer configKeyProvider. This wraps it once, so
            // the key is resolved on first use and reused after that.
            serviceKeyProvider = DoubleCheck.provider(ServiceKeyFactory.create(module, DaggerAppComponent.this.configKeyProvider));
            // A single memoized builder feeds most clients below: filters, favourites, profile, ad
            // item params, nucleus, place, posting, photo, user login, report, billing, and the
            // price-attribute check. That makes eleven clients plus one check, all sharing one
            // builder instance per component.
            clientBuilderProvider = DoubleCheck.provider(ClientBuilderFactory.create(module, baseUrlProvider, serviceKeyProvider,
                    DaggerAppComponent.this.debugModeProvider, DaggerAppComponent.this.stagingModeProvider,
                    DaggerAppComponent.this.gsonProvider, DaggerAppComponent.this.userSessionRepositoryProvider,
                    DaggerAppComponent.this.logServiceProvider, DaggerAppComponent.this.deloreanApplicationProvider,
                    DaggerAppComponent.this.serviceConfigProvider, DaggerAppComponent.this.abTestServiceProvider,
                    DaggerAppComponent.this.applicationSettingsProvider, DaggerAppComponent.this.deviceRepositoryProvider,
                    DaggerAppComponent.this.clientSettingsProvider));
            // Memoized, so the context is consulted once and the same cache directory goes to
            // every client that takes cacheDirProvider.
            cacheDirProvider = DoubleCheck.provider(CacheDirFactory.create(module, DaggerAppComponent.this.contextProvider));
            filtersClientProvider = DoubleCheck.provider(FiltersClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            filtersDataSourceProvider = DoubleCheck.provider(FiltersFactory.create(module, filtersClientProvider));
            // Not wrapped, so each get() yields a new repository. ModelFactory.getInstance() is
            // called here, at wiring time, and its result is passed as a plain value rather than a
            // provider.
            filterConfigurationRepositoryProvider = FilterConfigurationRepositoryV2_Factory.create(
                    DaggerAppComponent.this.contextProvider, filtersDataSourceProvider, ModelFactory.getInstance());
            filtersServiceProvider = DoubleCheck.provider(FiltersServiceFactory.create(module, filtersClientProvider,
                    DaggerAppComponent.this.abTestServiceProvider));
            // Unscoped. Every SearchFilters built from this shares the one memoized filters
            // service above.
            searchFiltersProvider = SearchFiltersFactory.create(filtersServiceProvider);
            filtersViewModelProvider = FiltersViewModelFactory.create(filterConfigurationRepositoryProvider, searchFiltersProvider,
                    DaggerAppComponent.this.resultsContextRepositoryProvider, DaggerAppComponent.this.contextProvider);
            filtersV2HolderProvider = FiltersV2HolderFactory.create(filtersServiceProvider);
            searchQueryMapperProvider = SearchExperienceApiSearchQueryMapper_Factory.create(
                    DaggerAppComponent.this.devUserRepositoryProvider, DaggerAppComponent.this.trackingServiceProvider,
                    DaggerAppComponent.this.abTestServiceProvider, DaggerAppComponent.this.locationExperimentProvider);
            // Memoized, so pnrFilterProvider and locationFilterProvider both see the same
            // repository instance within this component.
            pnrFilterRepositoryProvider = DoubleCheck.provider(PnrFilterRepoFactory.create(module, filtersClientProvider,
                    searchQueryMapperProvider, DaggerAppComponent.this.searchExperienceContextRepositoryProvider));
            pnrFilterProvider = PnrFilterFactory.create(pnrFilterRepositoryProvider, DaggerAppComponent.this.abTestServiceProvider);
            resultsViewModelProvider = ResultsViewModelFactory.create(DaggerAppComponent.this.resultsContextRepositoryProvider,
                    filtersV2HolderProvider, pnrFilterProvider, DaggerAppComponent.this.trackingServiceProvider,
                    DaggerAppComponent.this.categorizationRepositoryProvider,
                    DaggerAppComponent.this.listingRevampExpRepositoryProvider);
            locationFilterProvider = LocationFilterFactory.create(pnrFilterRepositoryProvider,
                    DaggerAppComponent.this.locationExperimentProvider, DaggerAppComponent.this.contextProvider,
                    DaggerAppComponent.this.abTestServiceProvider);
            // These three view-model factories share one unscoped locationFilterProvider. Each
            // get() on it builds a separate LocationFilter, so they hold separate LocationFilters
            // over the same memoized repository.
            locationFilterViewModelProvider = LocationFilterViewModelFactory.create(locationFilterProvider);
            radiusFilterViewModelProvider = RadiusFilterViewModelFactory.create(locationFilterProvider);
            mapFilterViewModelProvider = MapFilterViewModelFactory.create(locationFilterProvider);
            // A second builder, used only by the two ads clients. Unlike clientBuilderProvider, it
            // also receives eventBusProvider. It shares the base URL and service key providers
            // with the other builders.
            adsClientBuilderProvider = DoubleCheck.provider(AdsClientBuilderFactory.create(module, baseUrlProvider, serviceKeyProvider,
                    DaggerAppComponent.this.debugModeProvider, DaggerAppComponent.this.stagingModeProvider,
                    DaggerAppComponent.this.gsonProvider, DaggerAppComponent.this.userSessionRepositoryProvider,
                    DaggerAppComponent.this.logServiceProvider, DaggerAppComponent.this.deloreanApplicationProvider,
                    DaggerAppComponent.this.serviceConfigProvider, DaggerAppComponent.this.applicationSettingsProvider,
                    DaggerAppComponent.this.abTestServiceProvider, DaggerAppComponent.this.eventBusProvider,
                    DaggerAppComponent.this.deviceRepositoryProvider, DaggerAppComponent.this.clientSettingsProvider));
            adsClientV2Provider = DoubleCheck.provider(AdsClientV2Factory.create(module, adsClientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            // Unscoped and reused by AdsNetworkV2, PlaceNetwork and AdsNetwork. They share the
            // recipe, but each get() creates a distinct mapper.
            placeMapperProvider = PlaceMapper_Factory.create(PlaceDescriptionMapper_Factory.create());
            adsNetworkV2Provider = AdsNetworkV2_Factory.create(adsClientV2Provider, DaggerAppComponent.this.categorizationRepositoryProvider,
                    placeMapperProvider, DaggerAppComponent.this.userSessionRepositoryProvider,
                    DaggerAppComponent.this.abTestServiceProvider);
            // Memoized, so the item-details and report-consent consumers below share one ads
            // repository instance.
            adsRepositoryV2Provider = DoubleCheck.provider(AdsRepositoryV2Factory.create(module, adsNetworkV2Provider));
            favouritesClientProvider = DoubleCheck.provider(FavouritesClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            favouritesNetworkProvider = FavouritesNetwork_Factory.create(favouritesClientProvider);
            // The favourites data repository combines a network source with device storage keyed
            // on the user session and event bus. Only the repository level is memoized.
            favouritesDeviceStorageProvider = FavouritesDeviceStorage_Factory.create(DaggerAppComponent.this.userSessionRepositoryProvider,
                    DaggerAppComponent.this.eventBusProvider);
            favouritesDataRepositoryProvider = FavouritesDataRepository_Factory.create(favouritesNetworkProvider,
                    favouritesDeviceStorageProvider);
            favouritesRepositoryProvider = DoubleCheck.provider(FavouritesRepositoryFactory.create(module, favouritesDataRepositoryProvider));
            // Unscoped. Every Favourites instance wraps the same memoized favourites repository,
            // which is also handed directly to the item-details view model.
            favouritesProvider = FavouritesFactory.create(module, favouritesRepositoryProvider);
            accountRepositoryCompatProvider = AccountRepositoryCompat_Factory.create(DaggerAppComponent.this.userSessionRepositoryProvider);
            // Memoized at the repository level. MyAccountService above it is unscoped, so each
            // get() builds a new service over the same repository.
            accountRepositoryProvider = DoubleCheck.provider(AccountRepositoryFactory.create(module, accountRepositoryCompatProvider));
            myAccountServiceProvider = MyAccountServiceFactory.create(module, accountRepositoryProvider);
            // Toggling favourites needs the account service as well as Favourites. Both are
            // unscoped, so each ToggleFavourites gets fresh wrappers over the shared repositories.
            toggleFavouritesProvider = ToggleFavouritesFactory.create(module, favouritesProvider, myAccountServiceProvider);
            phoneServiceProvider = PhoneServiceFactory.create(module, DaggerAppComponent.this.contextProvider);
            profileClientProvider = DoubleCheck.provider(ProfileClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            profileNetworkProvider = ProfileNetwork_Factory.create(profileClientProvider);
            profileRepositoryProvider = DoubleCheck.provider(ProfileRepositoryFactory.create(module, profileNetworkProvider));
            adItemParamsClientProvider = DoubleCheck.provider(AdItemParamsClientFactory.create(module, clientBuilderProvider,
                    cacheDirProvider, DaggerAppComponent.this.serviceConfigProvider));
            adItemParamsNetworkProvider = AdItemParamsNetwork_Factory.create(adItemParamsClientProvider);
            adItemParamsRepositoryProvider = DoubleCheck.provider(AdItemParamsRepositoryFactory.create(module, adItemParamsNetworkProvider));
            // This unscoped provider is shared by contactUser and sellerPhoneNumber. Each gets its
            // own GetPhoneNumber, but both read the same memoized profile and ad-item-params
            // repositories.
            getPhoneNumberProvider = GetPhoneNumberFactory.create(module, profileRepositoryProvider, adItemParamsRepositoryProvider);
            contactUserProvider = ContactUserFactory.create(module, phoneServiceProvider, getPhoneNumberProvider);
            sellerPhoneNumberProvider = SellerPhoneNumberFactory.create(module, getPhoneNumberProvider);
            nucleusClientProvider = DoubleCheck.provider(NucleusClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            nucleusRepositoryProvider = DoubleCheck.provider(NucleusRepositoryFactory.create(module, nucleusClientProvider));
            // Thirteen dependencies. Those prefixed with DaggerAppComponent.this are app-wide; the
            // rest were built earlier in this method and must stay above this line.
            itemDetailsViewModelProvider = ItemDetailsViewModel_Factory.create(adsRepositoryV2Provider, favouritesRepositoryProvider,
                    DaggerAppComponent.this.userSessionRepositoryProvider, DaggerAppComponent.this.onBoardingRepositoryProvider,
                    toggleFavouritesProvider, contactUserProvider, sellerPhoneNumberProvider,
                    DaggerAppComponent.this.abTestServiceProvider, DaggerAppComponent.this.locationExperimentProvider,
                    DaggerAppComponent.this.trackingServiceProvider, DaggerAppComponent.this.chatNavigatorProvider,
                    DaggerAppComponent.this.tooltipDisplayRepositoryProvider, nucleusRepositoryProvider);
            // Uses the same memoized ads repository as ItemDetailsViewModel, so both view models
            // act on one repository instance.
            reportAttachConsentActionProvider = ReportAttachConsentAction_Factory.create(adsRepositoryV2Provider);
            myItemDetailsViewModelProvider = MyItemDetailsViewModel_Factory.create(reportAttachConsentActionProvider,
                    DaggerAppComponent.this.trackingServiceProvider, DaggerAppComponent.this.trackingContextRepositoryProvider);
            placeClientProvider = DoubleCheck.provider(PlaceClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            placeNetworkProvider = PlaceNetwork_Factory.create(placeMapperProvider, PlaceSuggestionMapper_Factory.create(),
                    placeClientProvider);
            placeDeviceStorageProvider = PlaceDeviceStorage_Factory.create(DaggerAppComponent.this.contextProvider,
                    DaggerAppComponent.this.gsonProvider);
            // Place data combines network, an in-memory cache and device storage.
            // PlaceMemCache_Factory is unscoped, so only the memoized place repository below keeps
            // one combined instance for later get() calls.
            placeDataRepositoryProvider = PlaceDataRepository_Factory.create(placeNetworkProvider, PlaceMemCache_Factory.create(),
                    placeDeviceStorageProvider);
            placeRepositoryProvider = DoubleCheck.provider(PlaceRepositoryFactory.create(module, placeDataRepositoryProvider));
            // The use case takes the app-wide executor and post-execution thread, so its work and
            // result delivery follow the threading chosen by the app component.
            placeSelectedUseCaseProvider = PlaceSelectedUseCase_Factory.create(DaggerAppComponent.this.threadExecutorProvider,
                    DaggerAppComponent.this.postExecutionThreadProvider, placeRepositoryProvider);
            postingLocationViewModelProvider = PostingLocationViewModelFactory.create(DaggerAppComponent.this.trackingServiceProvider,
                    placeSelectedUseCaseProvider, DaggerAppComponent.this.gsonProvider);
            // Unscoped. Each IsPriceAttributeValid built below receives its own drafts object,
            // built from the app context and Gson.
            draftsProvider = DraftsFactory.create(module, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.gsonProvider);
            // Receives clientBuilderProvider itself, not a finished client, plus the drafts
            // provider created on the line above.
            isPriceAttributeValidProvider = IsPriceAttributeValidFactory.create(module, clientBuilderProvider,
                    DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.serviceConfigProvider, draftsProvider,
                    DaggerAppComponent.this.categorizationRepositoryProvider, DaggerAppComponent.this.gsonProvider,
                    DaggerAppComponent.this.trackingServiceProvider);
            postingClientProvider = DoubleCheck.provider(PostingClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            // A third builder, used only by the posting experiment config client. Unlike the other
            // two builders, it is not given the user session repository, the application, the A/B
            // test service or the event bus.
            configClientBuilderProvider = DoubleCheck.provider(ConfigClientBuilderFactory.create(module, baseUrlProvider,
                    serviceKeyProvider, DaggerAppComponent.this.debugModeProvider, DaggerAppComponent.this.stagingModeProvider,
                    DaggerAppComponent.this.gsonProvider, DaggerAppComponent.this.applicationSettingsProvider,
                    DaggerAppComponent.this.serviceConfigProvider, DaggerAppComponent.this.logServiceProvider,
                    DaggerAppComponent.this.deviceRepositoryProvider, DaggerAppComponent.this.clientSettingsProvider));
            postingExperimentConfigClientProvider = DoubleCheck.provider(PostingExperimentConfigClientFactory.create(module,
                    configClientBuilderProvider, cacheDirProvider, DaggerAppComponent.this.serviceConfigProvider));
            // Posting network combines the standard posting client with the config-built
            // experiment client. Both are memoized, so every PostingNetwork instance shares them.
            postingNetworkProvider = PostingNetwork_Factory.create(DaggerAppComponent.this.contextProvider, postingClientProvider,
                    DaggerAppComponent.this.gsonProvider, DaggerAppComponent.this.trackingServiceProvider,
                    postingExperimentConfigClientProvider);
            // Memoized at the repository level only. The network provider beneath stays unscoped
            // and is also used directly below.
            postingRepositoryProvider = DoubleCheck.provider(PostingRepositoryFactory.create(module, postingNetworkProvider));
            postingGetRulesUseCaseProvider = PostingGetRulesUseCase_Factory.create(DaggerAppComponent.this.threadExecutorProvider,
                    DaggerAppComponent.this.postExecutionThreadProvider, postingRepositoryProvider);
            o2oPriceViewModelProvider = O2OPriceViewModelFactory.create(DaggerAppComponent.this.trackingServiceProvider,
                    DaggerAppComponent.this.categorizationRepositoryProvider, isPriceAttributeValidProvider,
                    DaggerAppComponent.this.postingCurrencyRepositoryProvider, DaggerAppComponent.this.threadExecutorProvider,
                    DaggerAppComponent.this.postExecutionThreadProvider, postingGetRulesUseCaseProvider);
            // Takes the unscoped network provider directly. Each get() here gives the view-model
            // factory a new PostingNetwork rather than the one held by the memoized posting
            // repository.
            postingBaseViewModelProvider = PostingBaseViewModelFactory.create(postingNetworkProvider);
            o2oTrackingProvider = O2OTrackingFactory.create(DaggerAppComponent.this.trackingServiceProvider);
            photoClientProvider = DoubleCheck.provider(PhotoClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            photoNetworkProvider = PhotoNetwork_Factory.create(photoClientProvider, DaggerAppComponent.this.logServiceProvider,
                    DaggerAppComponent.this.trackingServiceProvider);
            photoRepositoryProvider = DoubleCheck.provider(PhotoRepositoryFactory.create(module, photoNetworkProvider));
            // The RC upload chain runs photo client, photo network, memoized photo repository, RC
            // upload repository, use case, then view model. The posting draft repository comes
            // from the app component, so drafts are shared app-wide.
            rcUploadRepositoryImplProvider = RcUploadRepositoryImpl_Factory.create(photoRepositoryProvider,
                    DaggerAppComponent.this.postingDraftRepositoryProvider, DaggerAppComponent.this.logServiceProvider,
                    DaggerAppComponent.this.trackingServiceProvider);
            rcUploadRepositoryProvider = DoubleCheck.provider(RcUploadRepositoryFactory.create(module, rcUploadRepositoryImplProvider));
            rcUploadUseCaseProvider = RcUploadUseCase_Factory.create(rcUploadRepositoryProvider);
            rcUploadViewModelProvider = RcUploadFactory.create(rcUploadUseCaseProvider, DaggerAppComponent.this.abTestServiceProvider,
                    DaggerAppComponent.this.postingDraftRepositoryProvider, DaggerAppComponent.this.logServiceProvider);
            // Uses the same memoized profile client as ProfileNetwork, so profile reads and
            // completion lookups go through one client instance.
            cachedProfileCompletionRepoProvider = CachedProfileCompletionRepo_Factory.create(profileClientProvider);
            profileCompletionRepositoryProvider = DoubleCheck.provider(ProfileCompletionRepositoryFactory.create(module,
                    cachedProfileCompletionRepoProvider));
            userLoginClientProvider = DoubleCheck.provider(UserLoginClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            // Both mappers depend only on Gson and are unscoped. A new pair is built for each
            // UserLoginNetwork.
            userStatusMapperProvider = UserStatusMapper_Factory.create(DaggerAppComponent.this.gsonProvider);
            userLoggedMapperProvider = UserLoggedMapper_Factory.create(DaggerAppComponent.this.gsonProvider);
            // Login network also touches onboarding state and the notification hub service, both
            // app-wide. The memoized login repository below fixes one network instance for this
            // component.
            userLoginNetworkProvider = UserLoginNetwork_Factory.create(userLoginClientProvider,
                    DaggerAppComponent.this.userSessionRepositoryProvider, DaggerAppComponent.this.notificationHubServiceProvider,
                    userStatusMapperProvider, userLoggedMapperProvider, DaggerAppComponent.this.onBoardingRepositoryProvider);
            userLoginRepositoryProvider = DoubleCheck.provider(UserLoginRepositoryFactory.create(module, userLoginNetworkProvider));
            // The follow and social repositories wrap no-argument factories. Memoizing them gives
            // one instance each per component.
            followRepositoryProvider = DoubleCheck.provider(FollowRepositoryFactory.create(module,
                    FollowPreferenceRepository_Factory.create()));
            socialRepositoryProvider = DoubleCheck.provider(SocialRepositoryFactory.create(module,
                    SocialApplicationRepository_Factory.create()));
            geocodeLocationRepositoryProvider = DoubleCheck.provider(GeocodeLocationRepositoryFactory.create(module,
                    DaggerAppComponent.this.contextProvider));
            // A separate ads client from adsClientV2Provider, built from the same ads builder and
            // cache directory.
            adsClientProvider = DoubleCheck.provider(AdsClientFactory.create(module, adsClientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            // This ads network is independent of the V2 chain. It has its own client and listing
            // mapper, and shares only the place-mapper recipe and app-wide providers.
            adsNetworkProvider = AdsNetwork_Factory.create(adsClientProvider, PublishedItemListingMapper_Factory.create(),
                    DaggerAppComponent.this.categorizationRepositoryProvider, placeMapperProvider,
                    DaggerAppComponent.this.userSessionRepositoryProvider);
            adsRepositoryProvider = DoubleCheck.provider(AdsRepositoryFactory.create(module, adsNetworkProvider));
            // Unscoped. The category metadata disk provider and the sorting disk object each get
            // their own DiskStorageDataSource.
            diskStorageDataSourceProvider = DiskStorageDataSource_Factory.create(DaggerAppComponent.this.contextProvider);
            // Category metadata flows from disk to the memory cache to the memoized repository.
            // The disk layer also depends on the selected market, so its stored data follows that
            // market.
            categoryMetadataDiskProvider = CategoryMetadataDiskProvider_Factory.create(DaggerAppComponent.this.selectedMarketProvider,
                    diskStorageDataSourceProvider, DaggerAppComponent.this.gsonProvider,
                    SliderMetadataMapper_Factory.create(), ValuesMetadataMapper_Factory.create(),
                    ValueGroupMetadataMapper_Factory.create());
            categoryMetadataMemCacheProvider = CategoryMetadataMemCache_Factory.create(categoryMetadataDiskProvider);
            categoryMetadataRepositoryProvider = DoubleCheck.provider(CategoryMetadataRepositoryFactory.create(module,
                    categoryMetadataMemCacheProvider));
            categoryMetadataServiceProvider = CategoryMetadataServiceFactory.create(categoryMetadataRepositoryProvider,
                    DaggerAppComponent.this.categorizationRepositoryProvider, DaggerAppComponent.this.contextProvider);
            // Memoized. It depends on the unscoped metadata service, so one service instance is
            // captured on first get() and kept for the component's life.
            filterRepositoryProvider = DoubleCheck.provider(FilterRepositoryFactory.create(module, DaggerAppComponent.this.contextProvider,
                    DaggerAppComponent.this.categorizationRepositoryProvider, categoryMetadataServiceProvider,
                    DaggerAppComponent.this.locationExperimentProvider));
            // Memoized, so the sorting repository and any later consumer share one disk object.
            sortingDiskObjectProvider = DoubleCheck.provider(SortingDiskObjectFactory.create(module, diskStorageDataSourceProvider,
                    DaggerAppComponent.this.gsonProvider));
            // Sorting state combines persisted data with the app-wide results context.
            sortingRepositoryProvider = DoubleCheck.provider(SortingRepositoryFactory.create(module, sortingDiskObjectProvider,
                    DaggerAppComponent.this.resultsContextRepositoryProvider));
            reportClientProvider = DoubleCheck.provider(ReportClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
            reportNetworkProvider = ReportNetwork_Factory.create(reportClientProvider);
            // Report chain runs client, network, data repository, then the memoized report
            // repository. Only the outer layer is cached.
            reportDataRepositoryProvider = ReportDataRepository_Factory.create(reportNetworkProvider);
            reportRepositoryProvider = DoubleCheck.provider(ReportRepositoryFactory.create(module, reportDataRepositoryProvider));
            // Billing uses the standard builder and cache directory like the other clients.
            // Nothing in this method consumes it.
            billingClientProvider = DoubleCheck.provider(BillingClientFactory.create(module, clientBuilderProvider, cacheDirProvider,
                    DaggerAppComponent.this.serviceConfigProvider));
        }
    }
}
