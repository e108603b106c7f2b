package app.di.component;

import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdItemParamsNetwork;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetwork;
import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDiskObject;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;
import com.syletia.panamera.domain.buyers.addetails.repository.AdItemParamsRepository;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetPhoneNumber;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetSellerPhoneNumber;
import com.syletia.panamera.domain.buyers.common.repository.NavigationTreeRepository;
import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.filter.repository.SortingRepository;
import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsFilterPresenter;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsFilterPresenter_Factory;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsLearnMorePresenter;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsLearnMorePresenter_Factory;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyLikedAdsListPresenter;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_impl.SmartLockAuthPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.SmartLockSaveCredentialsPresenter;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.PrivacyPresenter;
import com.syletia.panamera.domain.users.profile.entity.EditProfileContext;
import com.syletia.panamera.domain.users.profile.presentation_impl.EditProfileValidationManager;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddAboutPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddEmailPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddNamePresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddPhonePresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddPicturePresenter;

import java.io.File;
import app.core.main.data.AdsCache;
import app.core.main.data.AdsSearchProvider;
import app.core.main.di.module.AppModule;
import app.core.main.di.module.FeatureModule;
import app.di.providers.GetPhoneNumberFactory;
import app.di.providers.StartPostingFlowFactory;
import app.di.providers.ToggleFavouritesFactory;
import app.core.main.repository.filter.FilterConfigurationSource;
import javax.inject.Provider;
import olx.com.autosposting.domain.service.AppInfoService;
import olx.com.autosposting.domain.service.AutosPostingSettings;
import olx.com.autosposting.domain.service.PhoneNumberService;
import olx.com.autosposting.presentation.intent.AutoPostingNavigator;
import olx.com.autosposting.utility.NotificationScheduler;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listings.repository.Landing;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.data.net.AdItemParamsClient;
import olx.com.delorean.data.net.GeneralConfigurationClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.net.ReportClient;
import olx.com.delorean.data.net.ReviewsClient;
import olx.com.delorean.data.net.SortingClient;
import olx.com.delorean.data.repository.datasource.GeneralConfigurationNetwork;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache;
import olx.com.delorean.data.repository.datasource.photo.PhotoNetwork;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.actions.posting.StartPostingFlow;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetConfigurationUseCase;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.home.interactor.TopCategoriesUseCase;
import olx.com.delorean.domain.interactor.DeactivateAccountUseCase;
import olx.com.delorean.domain.interactor.DeactivateAccountUseCase_Factory;
import olx.com.delorean.domain.interactor.DeactivateAdUseCase;
import olx.com.delorean.domain.interactor.DeactivateAdUseCase_Factory;
import olx.com.delorean.domain.interactor.DeleteAdUseCase;
import olx.com.delorean.domain.interactor.DeleteAdUseCase_Factory;
import olx.com.delorean.domain.interactor.DeleteCustomHeaderUseCase;
import olx.com.delorean.domain.interactor.DeleteCustomHeaderUseCase_Factory;
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase;
import olx.com.delorean.domain.interactor.GetMutualFriendsUseCase;
import olx.com.delorean.domain.interactor.GetMutualFriendsUseCase_Factory;
import olx.com.delorean.domain.interactor.GetPossibleBuyersUseCase;
import olx.com.delorean.domain.interactor.GetPossibleBuyersUseCase_Factory;
import olx.com.delorean.domain.interactor.GetPublishedAdsUseCase;
import olx.com.delorean.domain.interactor.GetPublishedAdsUseCase_Factory;
import olx.com.delorean.domain.interactor.ToggleFavouriteAdUseCase;
import olx.com.delorean.domain.interactor.ToggleFavouriteAdUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.CreatePurchaseOrderUseCase;
import olx.com.delorean.domain.interactor.monetizaton.CreatePurchaseOrderUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.GetMonetizerOrdersUseCase;
import olx.com.delorean.domain.interactor.monetizaton.GetMonetizerOrdersUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.GetPackageWithPackageId;
import olx.com.delorean.domain.monetization.listings.presenter.MyOrdersPresenter;
import olx.com.delorean.domain.repository.CategoryMetadataRepository;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.GeneralConfigurationRepository;
import olx.com.delorean.domain.repository.InvoicesRepository;
import olx.com.delorean.domain.repository.MonetizationRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.UserService;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterAnalytics;
import olx.com.delorean.view.filter.viewmodel.FilterDataProvider;
import olx.com.delorean.view.filter.viewmodel.FilterDataStore;
import olx.com.delorean.view.filter.viewmodel.FilterSuggestionMapper;
import olx.com.delorean.view.notificationCenter.deeplink.NotificationDeeplinkParser;
import olx.com.delorean.view.notificationCenter.deeplink.NotificationDeeplinkResolver;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2oPriceAdapter;
import olx.com.delorean.view.profile.myprofile.MyProfilePresenter;

/**
 * Holds one Provider per binding and builds the feature graph from them. Every provider field
 * except appModule is non-final and has no initializer, so each must be assigned before any
 * factory method below runs. Calling get() on a field that is still null throws
 * NullPointerException.
 */
public final class AppComponent2 implements AppComponent {
    private Provider<SelectedMarket> selectedMarket;
    private Provider<MyAdsRepository> myAdsRepository;
    private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepository;
    private Provider<f.m.b.d_2> provideApiConfigProvider;
    /**
     * This field and apiKeyProvider share the type Provider<String>, so the compiler cannot tell
     * them apart. Swapping one for the other still compiles, but hands consumers the other string.
     */
    private Provider<String> provideAPIKeyProvider;
    private Provider<AutoPostingNavigator> autoPostingNavigatorProvider;
    private Provider<NotificationScheduler> provideNotificationSchedulerProvider;
    private Provider<f.n.b.f.c.f_2> appVersionProvider;
    private Provider<AppInfoService> infoServiceProvider;
    private Provider<AutosPostingSettings> pelroNixSettingsProvider;
    private Provider<PhoneNumberService> providePhoneNumberServiceProvider;
    private Provider<String> apiKeyProvider;
    private Provider<ListingRevampExpRepository> listingRevampExpRepository;
    private Provider<ThreadExecutor> provideThreadExecutorProvider;
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;
    private Provider<TrackingService> provideTrackingServiceProvider;
    private Provider<UserSessionRepository> userSession;
    private Provider<DeviceRepository> providesDeviceRepository;
    private Provider<AuthContext> authContextProvider;
    private Provider<OnBoardingRepository> provideOnBoardingRepositoryProvider;
    private Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;
    private Provider<UserService> providesUserService;
    private Provider<DeloreanApplication> applicationProvider;
    private Provider<LogService> providesLogService;
    private Provider<LinkAccountContext> linkAccountContextProvider;
    private Provider<LocationRepository> locationRepositoryProvider;
    private Provider<ABTestService> provideABTestService;
    private Provider<f.j.f.f_2> provideCategoryConfigProvider;
    private Provider<EditProfileResourcesRepository> profileResourcesRepository;
    private Provider<FeatureToggleService> providesFeatureToggle;
    private Provider<TrackingContextRepository> provideTrackingContextRepositoryProvider;
    private Provider<ResultsContextRepository> provideResultsContextRepositoryProvider;
    private Provider<ApplicationSettings> applicationSettingsProvider;
    /**
     * Final, so the module instance is fixed for the component's lifetime.
     */
    private final AppModule appModule;

    /**
     * A non-static inner class, so it only exists inside an AppComponent2 instance. It reads the
     * outer providers through AppComponent2.this, which means whatever an outer provider caches is
     * shared by every FeatureComponentImpl of the same outer component.
     */
    private final class FeatureComponentImpl implements FeatureComponent {
        private Provider<FavouritesNetwork> favouritesNetwork;
        private Provider<ReviewsClient> reviewsClient;
        private Provider<Landing> landing;
        private Provider<FavouritesDataRepository> favouritesDataRepository;
        private Provider<UserLoginNetwork> userLoginNetwork;
        private Provider<FavouritesRepository> favouritesRepository;
        private Provider<AdsNetwork> adsNetwork;
        private Provider<AdsRepository> adsRepository;
        private Provider<NavigationTreeRepository> navigationTreeRepository;
        private Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider;
        private Provider<ProfileRepository> profileRepository;
        private Provider<CategoryMetadataMemCache> categoryMetadataMemCache;
        private Provider<SortingClient> sortingClient;
        private Provider<AdItemParamsClient> adItemParamsClient;
        private Provider<CategoryMetadataRepository> categoryMetadataRepository;
        private Provider<GeneralConfigurationClient> generalConfigurationClient;
        private Provider<AdItemParamsNetwork> adItemParamsNetwork;
        private Provider<FilterConfigurationSource> filterConfigurationSource;
        private Provider<GeneralConfigurationNetwork> generalConfigurationNetwork;
        private Provider<AdItemParamsRepository> adItemParamsRepository;
        private Provider<FilterRepository> filterRepository;
        private Provider<GeneralConfigurationRepository> generalConfigurationRepository;
        private Provider<GetPhoneNumber> getPhoneNumber;
        private Provider<SortingDiskObject> sortingDiskObject;
        private Provider<GetGeneralConfigurationUseCase> getGeneralConfigurationUseCase;
        private Provider<ContactUser> contactUser;
        private Provider<SortingRepository> sortingRepository;
        private Provider<DynamicFormGetConfigurationUseCase> dynamicFormGetConfigurationUseCase;
        private Provider<GetSellerPhoneNumber> getSellerPhoneNumber;
        private Provider<ReportClient> reportClient;
        private Provider<CategoriesThatNeedsFilterInAdvance> categoriesNeedingFilter;
        private Provider<ItemDetailsViewModel> itemDetailsViewModel;
        private Provider<PlaceClient> placeClient;
        private Provider<PlaceNetwork> placeNetwork;
        private Provider<InvoicesRepository> invoicesRepository;
        /**
         * This is one of several Provider<String> fields across the two classes. Keep it apart
         * from the outer provideAPIKeyProvider and apiKeyProvider, because the type alone does not
         * catch a mix-up.
         */
        private Provider<String> stringProvider;
        /**
         * This field and provideRequestTimeoutProvider have the same type. Wiring one where the
         * other is expected compiles without error.
         */
        private Provider<f.m.b.g_2> provideCacheForInterceptorProvider;
        private Provider<MonetizationRepository> monetizationRepository;
        private Provider<File> fileProvider;
        private Provider<FiltersClient> filtersClient;
        private Provider<AdsSearchProvider> adsSearchProvider;
        private Provider<FilterDataProvider> filterDataProvider;
        private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapper;
        private Provider<AdsCache> adsCache;
        private Provider<FilterAnalytics> filterAnalytics;
        private Provider<O2oPriceAdapter> o2oPriceAdapterProvider;
        private Provider<FilterDataStore> dataStore;
        private Provider<PhotoNetwork> photoNetwork;
        private Provider<FilterSuggestionMapper> suggestionMapper;
        /**
         * Shares its type with provideCacheForInterceptorProvider above, so assignments to the two
         * must not be swapped.
         */
        private Provider<f.m.b.g_2> provideRequestTimeoutProvider;
        /**
         * Final. It is handed to the static factories in startPostingFlow, getPhoneNumberUseCase
         * and toggleFavourites, so all three see the same module instance.
         */
        private final FeatureModule featureModule;

        /**
         * Builds a new presenter on every call and calls editProfileUseCase() each time, so two
         * presenters never receive the same instance from that helper.
         */
        private PrivacyPresenter privacyPresenter() {
            return new PrivacyPresenter(AppComponent2.this.userSession.get(), editProfileUseCase(),
                    AppComponent2.this.provideTrackingContextRepositoryProvider.get(), AppComponent2.this.providesFeatureToggle.get(),
                    AppComponent2.this.provideTrackingServiceProvider.get());
        }

        /**
         * The arguments are positional and must follow the constructor's parameter order. The
         * helper methods loginUseCase, updateLocalProfileUseCase, getLocationUseCase and
         * getLocationNameFromLocationProviders run again on every call.
         */
        private SmartLockAuthPresenter smartLockAuthPresenter() {
            return new SmartLockAuthPresenter(loginUseCase(), updateLocalProfileUseCase(), AppComponent2.this.providesUserService.get(),
                    AppComponent2.this.authContextProvider.get(), AppComponent2.this.provideTrackingServiceProvider.get(),
                    AppComponent2.this.loginResourcesRepositoryProvider.get(), AppComponent2.this.provideOnBoardingRepositoryProvider.get(),
                    AppComponent2.this.provideCategoryConfigProvider.get(), getLocationUseCase(), getLocationNameFromLocationProviders(),
                    AppComponent2.this.locationRepositoryProvider.get());
        }

        /**
         * Like the other use cases here, this passes the thread executor first and the
         * post-execution thread second, then the repository. Reordering the first two would still
         * compile only if the constructor accepted the swapped types, so keep the order as
         * written.
         */
        private CreatePurchaseOrderUseCase createPurchaseOrderUseCase() {
            return CreatePurchaseOrderUseCase_Factory.newInstance(AppComponent2.this.provideThreadExecutorProvider.get(),
                    AppComponent2.this.providePostExecutionThreadProvider.get(), monetizationRepository.get());
        }

        /**
         * Same executor and post-execution-thread pair as the other use cases. The data source is
         * invoicesRepository, not monetizationRepository.
         */
        private GetMonetizerOrdersUseCase getMonetizerOrdersUseCase() {
            return GetMonetizerOrdersUseCase_Factory.newInstance(AppComponent2.this.provideThreadExecutorProvider.get(),
                    AppComponent2.this.providePostExecutionThreadProvider.get(), invoicesRepository.get());
        }

        /**
         * Needs only the tracking service. No session or repository is passed in.
         */
        private MyAdsFilterPresenter myAdsFilterPresenter() {
            return MyAdsFilterPresenter_Factory.newInstance(AppComponent2.this.provideTrackingServiceProvider.get());
        }

        /**
         * Same argument list as profileCompletionAddNamePresenter. Each call creates its own
         * EditProfileValidationManager with new, so any state it keeps is never shared between
         * presenters or between calls.
         */
        private ProfileCompletionAddAboutPresenter profileCompletionAddAboutPresenter() {
            return new ProfileCompletionAddAboutPresenter(AppComponent2.this.providePostExecutionThreadProvider.get(), fetchProfileStatus(),
                    AppComponent2.this.provideTrackingServiceProvider.get(), AppComponent2.this.userSession.get(), editProfileUseCase(),
                    new EditProfileValidationManager(), AppComponent2.this.profileResourcesRepository.get(),
                    AppComponent2.this.provideThreadExecutorProvider.get());
        }

        /**
         * Takes only the tracking service.
         */
        private SmartLockSaveCredentialsPresenter smartLockSaveCredentialsPresenter() {
            return new SmartLockSaveCredentialsPresenter(AppComponent2.this.provideTrackingServiceProvider.get());
        }

        /**
         * Shares profileRepository with getMutualFriendsUseCase. Whether both get the same
         * repository object depends on how that provider was bound.
         */
        private DeactivateAccountUseCase deactivateAccountUseCase() {
            return DeactivateAccountUseCase_Factory.newInstance(AppComponent2.this.provideThreadExecutorProvider.get(),
                    AppComponent2.this.providePostExecutionThreadProvider.get(), profileRepository.get());
        }

        private GetMutualFriendsUseCase getMutualFriendsUseCase() {
            return GetMutualFriendsUseCase_Factory.newInstance(AppComponent2.this.provideThreadExecutorProvider.get(),
                    AppComponent2.this.providePostExecutionThreadProvider.get(), profileRepository.get());
        }

        /**
         * Depends only on the user session.
         */
        private MyAdsLearnMorePresenter myAdsLearnMorePresenter() {
            return MyAdsLearnMorePresenter_Factory.newInstance(AppComponent2.this.userSession.get());
        }

        /**
         * Uses the link-account context and repository plus pinCreationUseCase(), where the name,
         * about and picture presenters use the edit-profile pair. Unlike
         * profileCompletionAddPhonePresenter, it does not take selectedMarket.
         */
        private ProfileCompletionAddEmailPresenter profileCompletionAddEmailPresenter() {
            return new ProfileCompletionAddEmailPresenter(AppComponent2.this.providePostExecutionThreadProvider.get(), fetchProfileStatus(),
                    AppComponent2.this.provideTrackingServiceProvider.get(), AppComponent2.this.linkAccountContextProvider.get(), pinCreationUseCase(),
                    AppComponent2.this.linkAccountResourcesRepository.get(), AppComponent2.this.provideThreadExecutorProvider.get());
        }

        /**
         * Delegates to a static factory with featureModule. postingFlows() and drafts() are
         * evaluated on every call before the factory runs.
         */
        private StartPostingFlow startPostingFlow() {
            return StartPostingFlowFactory.provideStartPostingFlow(featureModule, postingFlows(), drafts());
        }

        /**
         * This, deleteAdUseCase, getPossibleBuyersUseCase and getPublishedAdsUseCase all read the
         * same adsRepository provider.
         */
        private DeactivateAdUseCase deactivateAdUseCase() {
            return DeactivateAdUseCase_Factory.newInstance(AppComponent2.this.provideThreadExecutorProvider.get(),
                    AppComponent2.this.providePostExecutionThreadProvider.get(), adsRepository.get());
        }

        /**
         * Constructed with new rather than a _Factory. It is the only use case here that also
         * receives the category config provider's value.
         */
        private GetPackageWithPackageId getPackageWithPackageId() {
            return new GetPackageWithPackageId(AppComponent2.this.provideThreadExecutorProvider.get(), AppComponent2.this.providePostExecutionThreadProvider.get(),
                    monetizationRepository.get(), AppComponent2.this.provideCategoryConfigProvider.get());
        }

        /**
         * toggleFavourites() and getFavouriteAdsUseCase() are invoked per call. Each presenter
         * therefore gets its own results from them, built through featureModule.
         */
        private MyLikedAdsListPresenter myLikedAdsListPresenter() {
            return new MyLikedAdsListPresenter(getFavouriteAdsUseCase(), toggleFavourites(), AppComponent2.this.userSession.get(),
                    AppComponent2.this.provideTrackingServiceProvider.get(), AppComponent2.this.myAdsRepository.get(),
                    AppComponent2.this.provideThreadExecutorProvider.get(), AppComponent2.this.providePostExecutionThreadProvider.get(),
                    AppComponent2.this.providesLogService.get());
        }

        /**
         * Same argument list as profileCompletionAddAboutPresenter, including a new
         * EditProfileValidationManager per call.
         */
        private ProfileCompletionAddNamePresenter profileCompletionAddNamePresenter() {
            return new ProfileCompletionAddNamePresenter(AppComponent2.this.providePostExecutionThreadProvider.get(), fetchProfileStatus(),
                    AppComponent2.this.provideTrackingServiceProvider.get(), AppComponent2.this.userSession.get(), editProfileUseCase(),
                    new EditProfileValidationManager(), AppComponent2.this.profileResourcesRepository.get(),
                    AppComponent2.this.provideThreadExecutorProvider.get());
        }

        /**
         * Besides the repository, this also receives the user session, which the other use cases
         * built here do not.
         */
        private ToggleFavouriteAdUseCase toggleFavouriteAdUseCase() {
            return ToggleFavouriteAdUseCase_Factory.newInstance(AppComponent2.this.provideThreadExecutorProvider.get(),
                    AppComponent2.this.providePostExecutionThreadProvider.get(), favouritesRepository.get(), AppComponent2.this.userSession.get());
        }

        /**
         * Creates a new NotificationDeeplinkParser for every resolver. getAdUseCase() and
         * getProfileUseCase() are also called afresh each time.
         */
        private NotificationDeeplinkResolver notificationDeeplinkResolver() {
            return new NotificationDeeplinkResolver(new NotificationDeeplinkParser(),
                    AppComponent2.this.userSession.get(), getAdUseCase(), getProfileUseCase(),
                    AppComponent2.this.provideResultsContextRepositoryProvider.get());
        }

        /**
         * Builds through GetPhoneNumberFactory on each call instead of reading the getPhoneNumber
         * provider field. Changes to one of them do not affect the other.
         */
        private GetPhoneNumber getPhoneNumberUseCase() {
            return GetPhoneNumberFactory.provideGetPhoneNumber(featureModule, profileRepository.get(), adItemParamsRepository.get());
        }

        /**
         * Needs only the tracking service and tracking context.
         */
        private MyOrdersPresenter myOrdersPresenter() {
            return new MyOrdersPresenter(AppComponent2.this.provideTrackingServiceProvider.get(),
                    AppComponent2.this.provideTrackingContextRepositoryProvider.get());
        }

        /**
         * Same shape as profileCompletionAddEmailPresenter with selectedMarket added, and that
         * value is read from the outer provider on every call.
         */
        private ProfileCompletionAddPhonePresenter profileCompletionAddPhonePresenter() {
            return new ProfileCompletionAddPhonePresenter(AppComponent2.this.providePostExecutionThreadProvider.get(), fetchProfileStatus(),
                    AppComponent2.this.provideTrackingServiceProvider.get(), AppComponent2.this.linkAccountContextProvider.get(), pinCreationUseCase(),
                    AppComponent2.this.selectedMarket.get(), AppComponent2.this.linkAccountResourcesRepository.get(),
                    AppComponent2.this.provideThreadExecutorProvider.get());
        }

        /**
         * Built through a static factory with featureModule. favourites() and myAccountService()
         * are evaluated first, on every call.
         */
        private ToggleFavourites toggleFavourites() {
            return ToggleFavouritesFactory.provideToggleFavourites(featureModule, favourites(), myAccountService());
        }

        private DeleteAdUseCase deleteAdUseCase() {
            return DeleteAdUseCase_Factory.newInstance(AppComponent2.this.provideThreadExecutorProvider.get(),
                    AppComponent2.this.providePostExecutionThreadProvider.get(), adsRepository.get());
        }

        private GetPossibleBuyersUseCase getPossibleBuyersUseCase() {
            return GetPossibleBuyersUseCase_Factory.newInstance(AppComponent2.this.provideThreadExecutorProvider.get(),
                    AppComponent2.this.providePostExecutionThreadProvider.get(), adsRepository.get());
        }

        /**
         * Depends on the A/B test service in addition to session, tracking and profile status.
         */
        private MyProfilePresenter myProfilePresenter() {
            return new MyProfilePresenter(AppComponent2.this.userSession.get(),
                    AppComponent2.this.provideTrackingServiceProvider.get(), AppComponent2.this.provideABTestService.get(),
                    AppComponent2.this.providePostExecutionThreadProvider.get(), fetchProfileStatus(),
                    AppComponent2.this.provideTrackingContextRepositoryProvider.get());
        }

        /**
         * Each call creates a new EditProfileContext with new, so the context is never shared with
         * other presenters. It also receives the outer linkAccountContextProvider value and
         * uploadPhotoUseCase().
         */
        private ProfileCompletionAddPicturePresenter profileCompletionAddPicturePresenter() {
            return new ProfileCompletionAddPicturePresenter(AppComponent2.this.providePostExecutionThreadProvider.get(), fetchProfileStatus(),
                    AppComponent2.this.provideTrackingServiceProvider.get(), AppComponent2.this.userSession.get(), editProfileUseCase(),
                    uploadPhotoUseCase(), AppComponent2.this.profileResourcesRepository.get(), new EditProfileContext(),
                    AppComponent2.this.linkAccountContextProvider.get(), AppComponent2.this.provideABTestService.get(),
                    AppComponent2.this.provideThreadExecutorProvider.get());
        }

        /**
         * Constructed with new rather than a _Factory. Its data comes from
         * navigationTreeRepository and categoriesNeedingFilter.
         */
        private TopCategoriesUseCase topCategoriesUseCase() {
            return new TopCategoriesUseCase(AppComponent2.this.provideThreadExecutorProvider.get(), AppComponent2.this.providePostExecutionThreadProvider.get(),
                    navigationTreeRepository.get(), categoriesNeedingFilter.get());
        }

        /**
         * Its third argument is the application settings, not a repository.
         */
        private DeleteCustomHeaderUseCase deleteCustomHeaderUseCase() {
            return DeleteCustomHeaderUseCase_Factory.newInstance(AppComponent2.this.provideThreadExecutorProvider.get(),
                    AppComponent2.this.providePostExecutionThreadProvider.get(), AppComponent2.this.applicationSettingsProvider.get());
        }

        /**
         * Reads the same adsRepository provider as the deactivate, delete and possible-buyers use
         * cases.
         */
        private GetPublishedAdsUseCase getPublishedAdsUseCase() {
            return GetPublishedAdsUseCase_Factory.newInstance(AppComponent2.this.provideThreadExecutorProvider.get(),
                    AppComponent2.this.providePostExecutionThreadProvider.get(), adsRepository.get());
        }
    }
}
