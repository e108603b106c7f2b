package app.di.component;

import app.config.AppConfig;
import app.di.providers.ContactUserFactory;
import app.di.providers.MyAccountServiceFactory;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import app.network.cache.ApiCache;
import app.places.PlaceDescriptionMapper;
import com.solrarel.ragnarok.chat.ChatDetailsRepository;
import com.solrarel.ragnarok.datetime.LocaleProvider;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetwork;
import com.syletia.panamera.data.buyers.common.repository_impl.CachedNavigationTreeRepo;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.common.infrastructure.clients.NucleusClient;
import com.syletia.panamera.data.seller.repository_impl.PostingNetwork;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;
import com.syletia.panamera.data.users.common.repository_impl.AccountRepositoryCompat;
import com.syletia.panamera.data.users.profile.network_client.ProfileClient;
import com.syletia.panamera.data.users.profile.repository_impl.CachedProfileCompletionRepo;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetSellerPhoneNumber;
import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NavigationTreeRepository;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.home.presentation_impl.SearchExperiencePresenter;
import com.syletia.panamera.domain.buyers.home.usecase.GetFeedUseCase;
import com.syletia.panamera.domain.buyers.home.usecase.GetFeedUseCase_Factory;
import com.syletia.panamera.domain.buyers.home.usecase.GetFirstHomePage;
import com.syletia.panamera.domain.buyers.home.usecase.ShowLocationPermission;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.preferences.presentation_impl.PreferenceCustomHeadersPresenter;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.service.repository.SatisfactionSurvey;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.usecase.PricePredictionUseCase;
import com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount.PostingVerificationStepOnePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount.PostingVerificationStepTwoPresenter;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PriceRecommendationUseCase;
import com.syletia.panamera.domain.users.auth.presentation_impl.CreatePasswordPresenter;
import com.syletia.panamera.domain.users.follow.presentation_impl.MutualFriendsListPresenter;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.MyAccountPresenter;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.SettingsPresenter;
import com.syletia.panamera.domain.users.profile.entity.EditProfileContext;

import java.io.File;
import javax.inject.Provider;
import olx.com.autosposting.domain.contract.PostingConfigProvider;
import olx.com.autosposting.domain.contract.PostingLocationProvider;
import olx.com.autosposting.domain.contract.PostingResourcesProvider;
import olx.com.autosposting.domain.contract.PostingSessionProvider;
import olx.com.autosposting.domain.contract.PostingTrackingProvider;
import olx.com.autosposting.presentation.intent.AutoPostingNavigator;
import olx.com.delorean.chat_v2.ChatNotificationProvider;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.data.net.AdsClient;
import olx.com.delorean.data.net.AutocompleteContract;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.repository.datasource.monetization.InvoicesNetwork;
import olx.com.delorean.data.utils.DiskStorageDataSource;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.categories.contract.DefaultCategoriesProvider;
import olx.com.delorean.domain.categories.contract.FetchCategories;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.ChangePasswordUseCase;
import olx.com.delorean.domain.interactor.ChatUnreadCountUseCase;
import olx.com.delorean.domain.interactor.ChatUnreadCountUseCase_Factory;
import olx.com.delorean.domain.interactor.GetCustomHeadersUseCase;
import olx.com.delorean.domain.interactor.GetCustomHeadersUseCase_Factory;
import olx.com.delorean.domain.interactor.GetFavouriteAdsUseCase;
import olx.com.delorean.domain.interactor.GetFavouriteAdsUseCase_Factory;
import olx.com.delorean.domain.interactor.MigrateUserUseCase;
import olx.com.delorean.domain.interactor.MigrateUserUseCase_Factory;
import olx.com.delorean.domain.interactor.SaveCustomHeaderUseCase;
import olx.com.delorean.domain.interactor.SaveCustomHeaderUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.SaveBillingInformationUseCase;
import olx.com.delorean.domain.interactor.monetizaton.SaveBillingInformationUseCase_Factory;
import olx.com.delorean.domain.monetization.listings.presenter.ConsumptionPackagePresenter;
import olx.com.delorean.domain.monetization.listings.presenter.ConsumptionSuccessPresenter;
import olx.com.delorean.domain.monetization.listings.presenter.MultiSelectPackagePropositionPresenter;
import olx.com.delorean.domain.repository.BillingRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.ChatRepository;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.GalleryRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.PricePredictionRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.UserLoginRepository;
import olx.com.delorean.domain.repository.UserSelectedPackageRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.MyAccountService;
import olx.com.delorean.domain.service.SellInstantlyEligibilityService;
import olx.com.delorean.domain.service.UpdateCountryConfigurationService;
import olx.com.delorean.home.SearchExperienceAdapter;
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.RangeFieldMapper;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.migration.MigrationPresenter;

/**
 * App-level component whose provider fields are read directly by the nested feature component
 * below. The fields are not final and start out null. Each one must be assigned before any builder
 * method that calls its get() runs, or that call throws NullPointerException.
 */
public final class AppComponent2 implements AppComponent {
    private Provider<SelectedMarket> selectedMarket;
    private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepository;
    private Provider<ApiConfigSource> apiConfigSource;
    private Provider<GalleryRepository> galleryRepository;
    private Provider<ChatNotificationProvider> chatNotificationProvider;
    private Provider<PostingConfigProvider> postingConfigProvider;
    private Provider<PostingSessionProvider> postingSessionProvider;
    private Provider<LocaleProvider> localeProvider;
    private Provider<PostingLocationProvider> postingLocationProvider;
    /**
     * defaultString and secondaryString share the type Provider<String>. The compiler cannot tell
     * them apart at a call site, so passing one where the other belongs compiles and only
     * misbehaves at run time.
     */
    private Provider<String> defaultString;
    private Provider<PostingResourcesProvider> postingResourcesProvider;
    private Provider<PostingTrackingProvider> postingTrackingProvider;
    private Provider<AutoPostingNavigator> autoPostingNavigator;
    private Provider<String> secondaryString;
    private Provider<ApiCache> apiCache;
    private Provider<CategorizationRepository> categorizationRepository;
    private Provider<ThreadExecutor> threadExecutor;
    private Provider<PostExecutionThread> postExecutionThread;
    private Provider<TrackingService> trackingService;
    private Provider<UserSessionRepository> userSessionRepository;
    private Provider<PostingDraftRepository> postingDraftRepository;
    private Provider<DeviceRepository> deviceRepository;
    private Provider<OnBoardingRepository> onBoardingRepository;
    private Provider<LogService> logService;
    private Provider<FollowResourcesRepository> followResourcesRepository;
    private Provider<LinkAccountContext> linkAccountContext;
    private Provider<ABTestService> abTestService;
    private Provider<EditProfileResourcesRepository> editProfileResourcesRepository;
    private Provider<FeatureToggleService> featureToggleService;
    private Provider<TrackingContextRepository> trackingContextRepository;
    private Provider<SearchExperienceContextRepository> searchExperienceContextRepository;
    private Provider<RecentViewRepository> recentViewRepository;
    private Provider<ResultsContextRepository> resultsContextRepository;
    private Provider<ApplicationSettings> applicationSettings;
    private Provider<ChatRepository> chatRepository;
    private Provider<ILocationExperiment> locationExperiment;

    // Feature-level component that builds presenters and use cases from the app-level bindings.
    private final class FeatureComponentImpl implements AppComponent3 {
        /**
         * Being a non-static inner class, this component can only exist alongside an AppComponent2
         * instance. Its builders mix its own providers with the outer ones, such as
         * trackingService, threadExecutor and selectedMarket, so both sets must be populated
         * before a builder runs.
         */
        private Provider<FavouritesNetwork> favouritesNetwork;
        private Provider<PricePredictionRepository> pricePredictionRepository;
        private Provider<UserLoginNetwork> userLoginNetwork;
        private Provider<FavouritesRepository> favouritesRepository;
        private Provider<UserLoginRepository> userLoginRepository;
        private Provider<FollowRepository> followRepository;
        private Provider<AccountRepositoryCompat> accountRepositoryCompat;
        private Provider<MyAccountService> myAccountServiceProvider;
        private Provider<AdsClient> adsClient;
        private Provider<FetchCategories> fetchCategories;
        private Provider<ChatDetailsRepository> chatDetailsRepository;
        private Provider<ToggleFavourites> toggleFavourites;
        private Provider<AdsNetwork> adsNetwork;
        private Provider<DefaultCategoriesProvider> defaultCategoriesProvider;
        /**
         * adsFactory, bannerProvider and adsCache are all Provider<ApiClientConfig>. Swapping one
         * for another at a call site still compiles, so check each use by name, not by type.
         */
        private Provider<ApiClientConfig> adsFactory;
        private Provider<PhoneService> phoneServiceProvider;
        private Provider<AdsRepository> adsRepository;
        private Provider<CachedNavigationTreeRepo> cachedNavigationTreeRepo;
        private Provider<AutocompleteContract> autocompleteContract;
        private Provider<ProfileClient> profileClient;
        private Provider<DiskStorageDataSource> diskStorageDataSource;
        private Provider<NavigationTreeRepository> navigationTreeRepository;
        private Provider<PlaceDescriptionMapper> placeDescriptionMapper;
        private Provider<ProfileRepository> profileRepository;
        private Provider<FilterRepository> filterRepository;
        private Provider<GetSellerPhoneNumber> getSellerPhoneNumber;
        private Provider<NucleusClient> nucleusClient;
        private Provider<UpdateCountryConfigurationService> updateCountryConfigurationService;
        private Provider<NucleusRepository> nucleusRepository;
        private Provider<PlaceClient> placeClient;
        private Provider<BillingRepository> billingRepository;
        private Provider<PlaceNetwork> placeNetwork;
        private Provider<InvoicesNetwork> invoicesNetwork;
        /**
         * stringProvider has the same type as the outer defaultString and secondaryString, so a
         * mix-up between them is invisible to the compiler.
         */
        private Provider<String> stringProvider;
        private Provider<ApiClientConfig> bannerProvider;
        private Provider<File> cacheFile;
        private Provider<FiltersClient> filtersClient;
        private Provider<SearchExperienceRepository> searchExperienceRepository;
        /**
         * showLocationPermission and satisfactionSurvey hand out l.g_2 wrappers, not the use cases
         * themselves. Their get() results are passed on unchanged to SearchExperiencePresenter.
         */
        private Provider<l.g_2<ShowLocationPermission>> showLocationPermission;
        private Provider<FilterViewModel> filterViewModel;
        private Provider<PostingNetwork> postingNetwork;
        private Provider<l.g_2<SatisfactionSurvey>> satisfactionSurvey;
        private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapper;
        private Provider<AppConfig> appConfig;
        private Provider<FilterSectionViewModel> filterSectionViewModel;
        private Provider<ValueFieldMapper> valueFieldMapper;
        private Provider<RangeFieldMapper> rangeFieldMapper;
        private Provider<UserSelectedPackageRepository> userSelectedPackageRepository;
        private Provider<ApiClientConfig> adsCache;
        private Provider<SellInstantlyEligibilityService> sellInstantlyEligibilityService;
        private Provider<CachedProfileCompletionRepo> cachedProfileCompletionRepo;

        /**
         * Every builder here returns a new object on each call, and nothing in this class caches
         * the result. Arguments are positional, so any change to a constructor's parameter order
         * must be mirrored here. This one also builds new pin-validation, link-account and
         * pin-creation use cases on every call.
         */
        private PostingVerificationStepTwoPresenter postingVerificationStepTwoPresenter() {
            return new PostingVerificationStepTwoPresenter(linkAccountContext.get(), trackingService.get(), linkAccountResourcesRepository.get(), userSessionRepository.get(), pinValidationUseCase(), linkAccountUseCase(), pinCreationUseCase());
        }

        /**
         * The get and save header use cases both read applicationSettings.get(). Whether they end
         * up with the same settings object depends on how that provider is bound.
         */
        private PreferenceCustomHeadersPresenter preferenceCustomHeadersPresenter() {
            return new PreferenceCustomHeadersPresenter(getCustomHeadersUseCase(), saveCustomHeaderUseCase(), deleteCustomHeaderUseCase());
        }

        private MultiSelectPackagePropositionPresenter multiSelectPackagePropositionPresenter() {
            return new MultiSelectPackagePropositionPresenter(trackingService.get(), getBusinessPackagesUseCase(), trackingContextRepository.get(), userSelectedPackageRepository.get());
        }

        /**
         * The use cases built in this class take the thread executor first and the post-execution
         * thread second. The two types differ, so swapping them fails to compile rather than
         * running on the wrong thread.
         */
        private GetFirstHomePage getFirstHomePageUseCase() {
            return new GetFirstHomePage(threadExecutor.get(), postExecutionThread.get(), searchExperienceRepository.get());
        }

        private ConsumptionSuccessPresenter consumptionSuccessPresenter() {
            return new ConsumptionSuccessPresenter(trackingService.get(), categorizationRepository.get(), trackingContextRepository.get(), abTestService.get(), logService.get());
        }

        private ConsumptionPackagePresenter consumptionPackagePresenter() {
            return new ConsumptionPackagePresenter(trackingService.get(), listingConfirmationUseCase(), userSessionRepository.get(), listingPackagesUseCase(), trackingContextRepository.get());
        }

        /**
         * feedUseCase and getFirstHomePageUseCase both read searchExperienceRepository, and
         * searchExperiencePresenter reads it directly too. All three share one repository only if
         * that provider returns the same instance each time.
         */
        private GetFeedUseCase feedUseCase() {
            return GetFeedUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), searchExperienceRepository.get());
        }

        private GetCustomHeadersUseCase getCustomHeadersUseCase() {
            return GetCustomHeadersUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), applicationSettings.get());
        }

        /**
         * The EditProfileContext is constructed inline instead of coming from a provider. Each
         * step-one presenter therefore gets its own context, which no other object built here can
         * see. pinCreationUseCase() is also called afresh, so step one and step two never share a
         * pin-creation use case.
         */
        private PostingVerificationStepOnePresenter postingVerificationStepOnePresenter() {
            return new PostingVerificationStepOnePresenter(linkAccountContext.get(), pinCreationUseCase(), selectedMarket.get(), trackingService.get(), linkAccountResourcesRepository.get(), userSessionRepository.get(), createDeleteProfileImageUseCase(), getEditProfileUseCase(), editProfileResourcesRepository.get(), abTestService.get(), new EditProfileContext(), createUploadPhotoUseCase(), postingDraftRepository.get(), featureToggleService.get());
        }

        /**
         * The constructor takes 27 positional arguments. Unlike the use-case builders,
         * postExecutionThread comes before threadExecutor here, so follow the presenter's own
         * signature when editing this call. Each call also builds new feed, first-page,
         * toggle-favourites and other use cases through the builder methods it invokes.
         */
        private SearchExperiencePresenter searchExperiencePresenter() {
            return new SearchExperiencePresenter(createTopCategoriesUseCase(), getUserLocationUseCase(), feedUseCase(), getFirstHomePageUseCase(), searchExperienceContextRepository.get(), resultsContextRepository.get(), trackingService.get(), categorizationRepository.get(), searchExperienceRepository.get(), userSessionRepository.get(), abTestService.get(), trackingContextRepository.get(), logService.get(), notificationUpdateEventListener(), createNotificationHubUseCase(), showLocationPermission.get(), listingSubHeaderLoadDataUseCase(), createToggleFavourites(), selectedMarket.get(), satisfactionSurvey.get(), filterRepository.get(), browseCategory(), locationExperiment.get(), applicationSettings.get(), postExecutionThread.get(), threadExecutor.get(), sellInstantlyEligibilityService.get());
        }

        private SearchExperienceAdapter homeRecentViews() {
            return new SearchExperienceAdapter(selectedMarket.get(), recentViewRepository.get());
        }

        /**
         * fetchProfileStatus() runs on every call, so each presenter receives its own
         * profile-status object rather than a shared one.
         */
        private MyAccountPresenter myAccountPresenter() {
            return new MyAccountPresenter(trackingService.get(), featureToggleService.get(), trackingContextRepository.get(), userSessionRepository.get(), postExecutionThread.get(), fetchProfileStatus(), buildConfigService.get(), userStatusMapper.get(), abTestService.get());
        }

        private SettingsPresenter settingsPresenter() {
            return new SettingsPresenter(trackingService.get(), userSessionRepository.get(), userService.get(), deactivateAccountUseCase(), featureToggleService.get(), logoutAllUseCase());
        }

        private PricePredictionUseCase pricePredictionUseCase() {
            return new PricePredictionUseCase(threadExecutor.get(), postExecutionThread.get(), pricePredictionRepository.get());
        }

        /**
         * ContactUser comes from ContactUserFactory rather than from a constructor call. It
         * receives the outer component plus the results of phoneService() and getPhoneNumber(),
         * both evaluated once per call.
         */
        private ContactUser contactUser() {
            return ContactUserFactory.provideContactUser(component, phoneService(), getPhoneNumber());
        }

        private ChangePasswordUseCase changePasswordUseCase() {
            return new ChangePasswordUseCase(threadExecutor.get(), postExecutionThread.get(), profileRepository.get(), userLoginRepository.get());
        }

        private PriceRecommendationUseCase priceRecommendationUseCase() {
            return new PriceRecommendationUseCase(threadExecutor.get(), postExecutionThread.get(), postingRepository.get());
        }

        private MutualFriendsListPresenter mutualFriendsListPresenter() {
            return new MutualFriendsListPresenter(userSessionRepository.get(), followResourcesRepository.get(), followRepository.get());
        }

        /**
         * Built through the generated-style factory's newInstance with the same executor,
         * post-thread and repository order as the constructor-based use cases.
         */
        private MigrateUserUseCase migrateUserUseCase() {
            return MigrateUserUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), userLoginRepository.get());
        }

        /**
         * migrateUserUseCase() is invoked inside this call, so every MigrationPresenter gets its
         * own migration use case.
         */
        private MigrationPresenter migrationPresenter() {
            return new MigrationPresenter(onBoardingRepository.get(), userSessionRepository.get(), migrateUserUseCase(), getUpdateLocalProfileUseCase(), logService.get());
        }

        private GetLocationUseCase getLocationUseCase() {
            return new GetLocationUseCase(threadExecutor.get(), postExecutionThread.get(), locationRepository.get());
        }

        /**
         * Like contactUser, this goes through a static factory that also receives the outer
         * component. Each call asks the factory again, because nothing here stores the returned
         * service.
         */
        private MyAccountService myAccountService() {
            return MyAccountServiceFactory.provideMyAccountService(component, accountRepository.get());
        }

        private SaveBillingInformationUseCase saveBillingInformationUseCase() {
            return SaveBillingInformationUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), billingRepository.get());
        }

        private ChatUnreadCountUseCase chatUnreadCountUseCase() {
            return ChatUnreadCountUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), chatRepository.get());
        }

        private GetFavouriteAdsUseCase favouriteAdsUseCase() {
            return GetFavouriteAdsUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), favouritesRepository.get());
        }

        private SaveCustomHeaderUseCase saveCustomHeaderUseCase() {
            return SaveCustomHeaderUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), applicationSettings.get());
        }

        /**
         * getEditProfileUseCase() is also used by the step-one verification presenter. Each of the
         * two presenters gets whatever that builder returns on its own call, not a shared
         * reference held by this class.
         */
        private CreatePasswordPresenter createPasswordPresenter() {
            return new CreatePasswordPresenter(authContext.get(), trackingService.get(), loginResourcesRepository.get(), passwordManager(), getEditProfileUseCase(), userSessionRepository.get());
        }

        private GetLocationNameFromLocationProviders locationNameFromProvidersUseCase() {
            return new GetLocationNameFromLocationProviders(threadExecutor.get(), postExecutionThread.get(), geocodeLocationRepository.get());
        }
    }

}
