package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solrarel.ragnarok.chat.NotificationImageInfo;
import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;
import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDiskObject;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiHomeQueryMapper;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.listings.network_client.SearchExperienceApi;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.common.infrastructure.clients.NucleusClient;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;
import com.syletia.panamera.data.users.common.repository_impl.UserSessionDeviceStorage;
import com.syletia.panamera.domain.buyers.addetails.repository.AdItemParamsRepository;
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetSellerPhoneNumber;
import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;
import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository;
import com.syletia.panamera.domain.buyers.listings.usecase.GetSearchResultUseCase;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyPublishedAdsListPresenter;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_impl.OTPAuthPresenter;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.follow.usecase.GetUserFollowersUseCase;
import com.syletia.panamera.domain.users.follow.usecase.GetUserFollowersUseCase_Factory;
import com.syletia.panamera.domain.users.follow.usecase.GetUserFollowingsUseCase;
import com.syletia.panamera.domain.users.follow.usecase.GetUserFollowingsUseCase_Factory;
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase;
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase_Factory;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionConnectionsPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionEmailValidationPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionPhoneValidationPresenter;

import javax.inject.Provider;

import app.config.AppConfig;
import app.di.providers.PelroNixProvider;
import app.di.providers.DraftsFactory;
import app.di.providers.MapLocationPickerTrackingHelperFactory;
import app.di.providers.ProvideSellerPhoneNumberFactory;
import app.di.providers.ServiceModule;
import app.di.providers.UpdateDraftFactory;
import app.factory.AbundanceUpdater;
import app.factory.FilterAttributeLookup;
import app.factory.FilterViewsUseCase;
import app.network.ApiClientConfig;
import app.places.PlaceDescriptionMapper;
import olx.com.autosposting.domain.tracking.AppInfoService;
import olx.com.autosposting.domain.tracking.PhoneNumberService;
import olx.com.autosposting.presentation.intent.AutoPostingNavigator;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.data.mapper.UserMetadataEntityMapper;
import olx.com.delorean.data.net.BillingClient;
import olx.com.delorean.data.net.CategoriesClient;
import olx.com.delorean.data.net.PhotoClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.net.ReportClient;
import olx.com.delorean.data.net.SearchHistoryClient;
import olx.com.delorean.data.net.SortingClient;
import olx.com.delorean.data.repository.ReportDataRepository;
import olx.com.delorean.data.repository.datasource.monetization.BillingNetwork;
import olx.com.delorean.data.repository.datasource.photo.PhotoNetwork;
import olx.com.delorean.data.repository.datasource.report.ReportNetwork;
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.actions.posting.UpdateDraft;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetDataUseCase;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormPostDataUseCase;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormConfigurationCache;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormRepository;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.home.interactor.NotificationHubUseCase;
import olx.com.delorean.domain.interactor.DeleteProfileImageUseCase;
import olx.com.delorean.domain.interactor.DeleteProfileImageUseCase_Factory;
import olx.com.delorean.domain.interactor.UnlinkAccountUseCase;
import olx.com.delorean.domain.interactor.UnlinkAccountUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.DownloadInvoiceUseCase;
import olx.com.delorean.domain.interactor.monetizaton.DownloadInvoiceUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.GetSinglePackagesUseCase;
import olx.com.delorean.domain.mapper.filters.OptionModelMapper;
import olx.com.delorean.domain.mapper.filters.OptionsModelMapper;
import olx.com.delorean.domain.model.posting.draft.Drafts;
import olx.com.delorean.domain.monetization.listings.presenter.OrderStatusPresenter;
import olx.com.delorean.domain.notificationpreferences.presenter.NotificationPreferencesPresenter;
import olx.com.delorean.domain.notificationpreferences.presenter.UpdateNotificationPreferences;
import olx.com.delorean.domain.onboarding.presenter.OnBoardingPresenter;
import olx.com.delorean.domain.onboarding.presenter.OnBoardingPresenter_Factory;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectAmenitiesPresenter;
import olx.com.delorean.domain.repository.AccountRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.GalleryRepository;
import olx.com.delorean.domain.repository.InvoicesRepository;
import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper;
import olx.com.delorean.domain.repository.MonetizationRepository;
import olx.com.delorean.domain.repository.NotificationHubService;
import olx.com.delorean.domain.repository.NotificationPreferencesRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.PhotoRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.ReportRepository;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserLoginRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RCUploadEligibilityService;
import olx.com.delorean.domain.service.SellInstantlyEligibilityService;
import olx.com.delorean.domain.service.UpdateCountryConfigurationService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel;
import olx.com.delorean.helpers.DynamicFormController;
import olx.com.delorean.helpers.phone.PhoneNumberProvider;
import olx.com.delorean.services.CountryConfigurationUpdater;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.webview.WebViewPresenter;

// Component implementation: keeps the providers of its modules and builds presenters, use cases and helpers
// for the feature component.
public final class AppComponent2 implements AppComponent {
    /**
     * These shared provider fields are not final either. Every FeatureComponentImpl getter that
     * reads one through AppComponent2.this needs it assigned first.
     */
    private Provider<SelectedMarket> selectedMarketProvider;
    private Provider<MyAdsRepository> myAdsRepositoryProvider;
    private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;
    private Provider<GalleryRepository> galleryRepositoryProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<AutoPostingNavigator> autoPostingNavigatorProvider;
    private Provider<AppInfoService> appInfoServiceProvider;
    private Provider<PhoneNumberService> phoneNumberServiceProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<CategorizationRepository> categorizationRepositoryProvider;
    private Provider<ListingRevampExpRepository> listingRevampExpRepositoryProvider;
    private Provider<NotificationImageInfo> notificationImageInfoProvider;
    private Provider<TooltipDisplayRepository> tooltipDisplayRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<TrackingService> trackingServiceProvider;
    private Provider<UserSessionRepository> userSessionRepositoryProvider;
    private Provider<AuthContext> authContextProvider;
    private Provider<OnBoardingRepository> onBoardingRepositoryProvider;
    private Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;
    private Provider<PushService> pushServiceProvider;
    private Provider<PhoneNumberProvider> phoneNumberProviderProvider;
    private Provider<DeloreanApplication> applicationProvider;
    private Provider<LogService> logServiceProvider;
    private Provider<LinkAccountContext> linkAccountContextProvider;
    private Provider<Context> contextProvider;
    private Provider<ABTestService> abTestServiceProvider;
    private Provider<Gson> gsonProvider;
    private Provider<FeatureToggleService> featureToggleServiceProvider;
    private Provider<TrackingContextRepository> trackingContextRepositoryProvider;
    private Provider<DynamicFormConfigurationCache> dynamicFormConfigurationCacheProvider;
    private Provider<NotificationHubService> notificationHubServiceProvider;
    private final PelroNixProvider pelroNixProvider;

    /**
     * This is an inner class, not a static nested one. Every feature component holds a reference
     * to the enclosing AppComponent2 and reads the shared providers through AppComponent2.this.
     * Those shared providers therefore live at least as long as any feature component built from
     * them.
     */
    private final class FeatureComponentImpl implements FeatureComponent {
        /**
         * These provider fields are not final, so each must be assigned before any getter below
         * runs. A getter that reaches a field still holding null throws NullPointerException at
         * its get() call.
         */
        private Provider<FavouritesDataRepository> favouritesDataRepositoryProvider;
        private Provider<UserLoginNetwork> userLoginNetworkProvider;
        private Provider<UserLoginRepository> userLoginRepositoryProvider;
        private Provider<CategoriesClient> categoriesClientProvider;
        private Provider<AccountRepository> accountRepositoryProvider;
        private Provider<PlaceDescriptionMapper> placeDescriptionMapperProvider;
        private Provider<ProfileRepository> profileRepositoryProvider;
        private Provider<SortingClient> sortingClientProvider;
        private Provider<AdItemParamsRepository> adItemParamsRepositoryProvider;
        private Provider<SortingDiskObject> sortingDiskObjectProvider;
        private Provider<ContactUser> contactUserProvider;
        private Provider<ReportClient> reportClientProvider;
        private Provider<CountryConfigurationUpdater> countryConfigurationUpdaterProvider;
        private Provider<NucleusClient> nucleusClientProvider;
        private Provider<ReportNetwork> reportNetworkProvider;
        private Provider<UpdateCountryConfigurationService> updateCountryConfigurationServiceProvider;
        private Provider<NucleusRepository> nucleusRepositoryProvider;
        private Provider<ReportDataRepository> reportDataRepositoryProvider;
        private Provider<CategoriesThatNeedsFilterInAdvance> categoriesThatNeedsFilterInAdvanceProvider;
        private Provider<ItemDetailsViewModel> itemDetailsViewModelProvider;
        private Provider<ReportRepository> reportRepositoryProvider;
        private Provider<SearchExperienceApi> searchExperienceApiProvider;
        private Provider<ReportAttachConsentAction> reportAttachConsentActionProvider;
        private Provider<BillingClient> billingClientProvider;
        private Provider<SearchHistoryClient> searchHistoryClientProvider;
        private Provider<MyItemDetailsViewModel> myItemDetailsViewModelProvider;
        private Provider<BillingNetwork> billingNetworkProvider;
        private Provider<SearchExperienceApiHomeQueryMapper> searchExperienceApiHomeQueryMapperProvider;
        private Provider<PlaceClient> placeClientProvider;
        private Provider<PlaceNetwork> placeNetworkProvider;
        private Provider<PlaceDeviceStorage> placeDeviceStorageProvider;
        /**
         * Both this field and additionalStringProvider have the type Provider<String>. Swapping
         * them where they are passed would still compile and would hand each consumer the other
         * string, so check call sites by name rather than by type.
         */
        private Provider<String> stringProvider;
        private Provider<InvoicesRepository> invoicesRepositoryProvider;
        private Provider<String> additionalStringProvider;
        private Provider<ApiClientConfig> apiClientConfigProvider;
        private Provider<MonetizationRepository> monetizationRepositoryProvider;
        private Provider<FiltersClient> filtersClientProvider;
        private Provider<SearchExperienceRepository> searchExperienceRepositoryProvider;
        private Provider<IsPriceAttributeValid> isPriceAttributeValidProvider;
        private Provider<PostingClient> postingClientProvider;
        private Provider<FiltersV2> filtersV2Provider;
        private Provider<AbundanceUpdater> abundanceUpdaterProvider;
        private Provider<FilterSectionViewModel> filterSectionViewModelProvider;
        private Provider<SearchExperienceApiSearchQueryMapper> searchExperienceApiSearchQueryMapperProvider;
        private Provider<PNRFilterRepo> pnrFilterRepoProvider;
        private Provider<FilterViewsUseCase> filterViewsUseCaseProvider;
        private Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider;
        private Provider<FilterComponentCommunicatorViewModel> filterComponentCommunicatorViewModelProvider;
        private Provider<PhotoClient> photoClientProvider;
        private Provider<FilterViewModel> filterViewModelProvider;
        private Provider<PhotoNetwork> photoNetworkProvider;
        private Provider<ValueFieldMapper> valueFieldMapperProvider;
        private Provider<PhotoRepository> photoRepositoryProvider;
        private Provider<DynamicFormRepository> dynamicFormRepositoryProvider;
        private Provider<SellInstantlyEligibilityService> sellInstantlyEligibilityServiceProvider;
        private Provider<RCUploadEligibilityService> rcUploadEligibilityServiceProvider;
        /**
         * This module instance is passed as the first argument to every static *Factory.provide*
         * call below. All such objects built by one feature component therefore come from the same
         * module.
         */
        private final ServiceModule serviceModule;

        /**
         * Arguments are positional and must follow the constructor's parameter order exactly.
         * Several have distinct types, so a mismatch there fails to compile. Two parameters of one
         * type would not. Each call builds a new presenter plus new delete, fetch, deactivate and
         * price-prediction use cases.
         */
        private MyPublishedAdsListPresenter getMyPublishedAdsListPresenter() {
            return new MyPublishedAdsListPresenter(AppComponent2.this.userSessionRepositoryProvider.get(),
                    getDeleteAdUseCase(), getGetPublishedAdsUseCase(), getLimitsValidatorManager(),
                    AppComponent2.this.trackingContextRepositoryProvider.get(),
                    AppComponent2.this.trackingServiceProvider.get(), getPostingStatusUpdateListenerUseCase(),
                    AppComponent2.this.abTestServiceProvider.get(), AppComponent2.this.myAdsRepositoryProvider.get(),
                    AppComponent2.this.categorizationRepositoryProvider.get(), getDeactivateAdUseCase(),
                    AppComponent2.this.featureToggleServiceProvider.get(), AppComponent2.this.logServiceProvider.get(),
                    sellInstantlyEligibilityServiceProvider.get(), AppComponent2.this.eventBusProvider.get(),
                    rcUploadEligibilityServiceProvider.get(), getPricePredictionUseCase());
        }

        /**
         * PostExecutionThread comes first and ThreadExecutor last here. The use cases below take
         * the reverse order. Copying an argument list between the two kinds must follow each
         * constructor.
         */
        private ProfileCompletionConnectionsPresenter getProfileCompletionConnectionsPresenter() {
            return new ProfileCompletionConnectionsPresenter(AppComponent2.this.postExecutionThreadProvider.get(),
                    getFetchProfileStatus(), AppComponent2.this.trackingServiceProvider.get(),
                    AppComponent2.this.userSessionRepositoryProvider.get(),
                    AppComponent2.this.threadExecutorProvider.get());
        }

        /**
         * Each call returns a new use case. The thread executor, the post-execution thread and the
         * repository are whatever the providers hand out at that moment.
         */
        private UnlinkAccountUseCase getUnlinkAccountUseCase() {
            return UnlinkAccountUseCase_Factory.newInstance(AppComponent2.this.threadExecutorProvider.get(),
                    AppComponent2.this.postExecutionThreadProvider.get(), userLoginRepositoryProvider.get());
        }

        /**
         * Profile image deletion goes through the same profile repository provider used by the
         * follow use cases.
         */
        private DeleteProfileImageUseCase getDeleteProfileImageUseCase() {
            return DeleteProfileImageUseCase_Factory.newInstance(AppComponent2.this.threadExecutorProvider.get(),
                    AppComponent2.this.postExecutionThreadProvider.get(), profileRepositoryProvider.get());
        }

        /**
         * This use case reads search results through the search experience repository of this
         * feature component, not the shared component.
         */
        private GetSearchResultUseCase getGetSearchResultUseCase() {
            return new GetSearchResultUseCase(AppComponent2.this.threadExecutorProvider.get(),
                    AppComponent2.this.postExecutionThreadProvider.get(), searchExperienceRepositoryProvider.get());
        }

        /**
         * The notification hub service here is the shared one from the enclosing component.
         */
        private NotificationHubUseCase getNotificationHubUseCase() {
            return new NotificationHubUseCase(AppComponent2.this.threadExecutorProvider.get(),
                    AppComponent2.this.postExecutionThreadProvider.get(),
                    AppComponent2.this.notificationHubServiceProvider.get());
        }

        /**
         * This shares its argument shape with the phone variant below, except that the phone
         * variant also takes ABTestService before the thread executor.
         */
        private ProfileCompletionEmailValidationPresenter getProfileCompletionEmailValidationPresenter() {
            return new ProfileCompletionEmailValidationPresenter(AppComponent2.this.postExecutionThreadProvider.get(),
                    getFetchProfileStatus(), AppComponent2.this.trackingServiceProvider.get(),
                    AppComponent2.this.linkAccountContextProvider.get(), getPinCreationUseCase(),
                    AppComponent2.this.linkAccountResourcesRepositoryProvider.get(),
                    AppComponent2.this.userSessionRepositoryProvider.get(), getPinValidationUseCase(),
                    getLinkAccountUseCase(), AppComponent2.this.threadExecutorProvider.get());
        }

        /**
         * Each call builds its own Drafts through getDrafts. Two UpdateDraft objects from separate
         * calls do not share a Drafts object built here.
         */
        private UpdateDraft getUpdateDraft() {
            return UpdateDraftFactory.provideUpdateDraft(serviceModule, getDrafts());
        }

        /**
         * Invoice downloads go through this feature component's invoices repository.
         */
        private DownloadInvoiceUseCase getDownloadInvoiceUseCase() {
            return DownloadInvoiceUseCase_Factory.newInstance(AppComponent2.this.threadExecutorProvider.get(),
                    AppComponent2.this.postExecutionThreadProvider.get(), invoicesRepositoryProvider.get());
        }

        /**
         * The lookup is built on whatever FiltersV2 the provider returns. A new lookup object is
         * created on every call.
         */
        private FilterAttributeLookup getFilterAttributeLookup() {
            return new FilterAttributeLookup(filtersV2Provider.get());
        }

        /**
         * This builds a new UpdateNotificationPreferences, and with it a new account service, each
         * time the presenter is requested.
         */
        private NotificationPreferencesPresenter getNotificationPreferencesPresenter() {
            return new NotificationPreferencesPresenter(getFetchNotificationPreferences(),
                    getUpdateNotificationPreferences(), AppComponent2.this.postExecutionThreadProvider.get(),
                    AppComponent2.this.trackingServiceProvider.get());
        }

        /**
         * This is the same as the email validation presenter plus ABTestService. Adding or
         * removing an argument in one does not change the other.
         */
        private ProfileCompletionPhoneValidationPresenter getProfileCompletionPhoneValidationPresenter() {
            return new ProfileCompletionPhoneValidationPresenter(AppComponent2.this.postExecutionThreadProvider.get(),
                    getFetchProfileStatus(), AppComponent2.this.trackingServiceProvider.get(),
                    AppComponent2.this.linkAccountContextProvider.get(), getPinCreationUseCase(),
                    AppComponent2.this.linkAccountResourcesRepositoryProvider.get(),
                    AppComponent2.this.userSessionRepositoryProvider.get(), getPinValidationUseCase(),
                    getLinkAccountUseCase(), AppComponent2.this.abTestServiceProvider.get(),
                    AppComponent2.this.threadExecutorProvider.get());
        }

        /**
         * Here the repository comes from this feature component, while the account service comes
         * from getMyAccountService.
         */
        private UpdateNotificationPreferences getUpdateNotificationPreferences() {
            return new UpdateNotificationPreferences(notificationPreferencesRepositoryProvider.get(),
                    getMyAccountService());
        }

        /**
         * Drafts depends on the application Context and the shared Gson, both read from the
         * enclosing component.
         */
        private Drafts getDrafts() {
            return DraftsFactory.provideDrafts(serviceModule, AppComponent2.this.contextProvider.get(),
                    AppComponent2.this.gsonProvider.get());
        }

        /**
         * This wraps the result of getGetPhoneNumber through the service module. The seller phone
         * number use case does not get the phone number service directly.
         */
        private GetSellerPhoneNumber getGetSellerPhoneNumber() {
            return ProvideSellerPhoneNumberFactory.provideSellerPhoneNumber(serviceModule, getGetPhoneNumber());
        }

        /**
         * Only shared-component providers are read here. This presenter does not depend on any
         * provider owned by the feature component.
         */
        private OTPAuthPresenter getOTPAuthPresenter() {
            return new OTPAuthPresenter(AppComponent2.this.abTestServiceProvider.get(),
                    AppComponent2.this.authContextProvider.get(), AppComponent2.this.loginResourcesRepositoryProvider.get(),
                    AppComponent2.this.linkAccountContextProvider.get());
        }

        /**
         * The tracking helper is produced through the module from the shared TrackingService.
         */
        private MapLocationPickerTrackingHelper getMapLocationPickerTrackingHelper() {
            return MapLocationPickerTrackingHelperFactory.provideMapLocationPickerTrackingHelper(serviceModule,
                    AppComponent2.this.trackingServiceProvider.get());
        }

        /**
         * Photo uploads go through this feature component's photo repository.
         */
        private UploadPhotoUseCase getUploadPhotoUseCase() {
            return UploadPhotoUseCase_Factory.newInstance(AppComponent2.this.threadExecutorProvider.get(),
                    AppComponent2.this.postExecutionThreadProvider.get(), photoRepositoryProvider.get());
        }

        /**
         * This and the post data use case below read the same dynamic form repository provider.
         * They only share a repository instance if that provider returns one.
         */
        private DynamicFormGetDataUseCase getDynamicFormGetDataUseCase() {
            return new DynamicFormGetDataUseCase(AppComponent2.this.threadExecutorProvider.get(),
                    AppComponent2.this.postExecutionThreadProvider.get(), dynamicFormRepositoryProvider.get());
        }

        /**
         * Besides the usual executor pair and repository, this use case also takes the shared
         * Gson.
         */
        private GetSinglePackagesUseCase getGetSinglePackagesUseCase() {
            return new GetSinglePackagesUseCase(AppComponent2.this.threadExecutorProvider.get(),
                    AppComponent2.this.postExecutionThreadProvider.get(), monetizationRepositoryProvider.get(),
                    AppComponent2.this.gsonProvider.get());
        }

        private OnBoardingPresenter getOnBoardingPresenter() {
            // The presenter is built first and then passed to injectOnBoardingPresenter before it
            // is returned. Callers only ever see it after that step. Returning it earlier would
            // skip whatever that step sets.
            OnBoardingPresenter presenter = OnBoardingPresenter_Factory.newInstance(
                    AppComponent2.this.onBoardingRepositoryProvider.get(),
                    AppComponent2.this.trackingContextRepositoryProvider.get(),
                    AppComponent2.this.abTestServiceProvider.get(),
                    AppComponent2.this.postExecutionThreadProvider.get(), getFetchProfileStatus(),
                    AppComponent2.this.authContextProvider.get());
            // This must stay between construction and return. Nothing else in this component calls
            // it for the presenter built above.
            injectOnBoardingPresenter(presenter);
            return presenter;
        }

        /**
         * The factory receives a map of view model providers. A new factory and a new map lookup
         * are produced on each call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getViewModelProviderMap());
        }

        /**
         * A new UserMetadataEntityMapper is created for every storage object. The mapper is not
         * taken from any provider.
         */
        private UserSessionDeviceStorage getUserSessionDeviceStorage() {
            return new UserSessionDeviceStorage(AppComponent2.this.sharedPreferencesProvider.get(),
                    AppComponent2.this.gsonProvider.get(), new UserMetadataEntityMapper(),
                    AppComponent2.this.contextProvider.get(), AppComponent2.this.logServiceProvider.get());
        }

        /**
         * The controller gets separate get and post update listener use cases plus a request
         * helper. Each is built fresh by its getter.
         */
        private DynamicFormController getDynamicFormController() {
            return new DynamicFormController(getDynamicFormRequestsHelper(),
                    AppComponent2.this.dynamicFormConfigurationCacheProvider.get(),
                    AppComponent2.this.userSessionRepositoryProvider.get(), getDynamicFormGetUpdateListenerUseCase(),
                    getDynamicFormPostUpdateListenerUseCase());
        }

        /**
         * Followers and followings are both read through the same profile repository provider.
         */
        private GetUserFollowersUseCase getGetUserFollowersUseCase() {
            return GetUserFollowersUseCase_Factory.newInstance(AppComponent2.this.threadExecutorProvider.get(),
                    AppComponent2.this.postExecutionThreadProvider.get(), profileRepositoryProvider.get());
        }

        /**
         * This creates a new OptionModelMapper inside a new OptionsModelMapper on each call.
         * Neither is shared.
         */
        private OptionsModelMapper getOptionsModelMapper() {
            return new OptionsModelMapper(new OptionModelMapper());
        }

        /**
         * The only dependency is the amenities use case, which is built on each call.
         */
        private RealEstateProjectAmenitiesPresenter getRealEstateProjectAmenitiesPresenter() {
            return new RealEstateProjectAmenitiesPresenter(getRealEstateProjectGetAmenitiesUseCase());
        }

        /**
         * This takes the shared SelectedMarket and PhoneNumberProvider, in that order.
         */
        private WebViewPresenter getWebViewPresenter() {
            return new WebViewPresenter(AppComponent2.this.selectedMarketProvider.get(),
                    AppComponent2.this.phoneNumberProviderProvider.get());
        }

        /**
         * This matches getDynamicFormGetDataUseCase in its arguments. Only the use case type
         * differs.
         */
        private DynamicFormPostDataUseCase getDynamicFormPostDataUseCase() {
            return new DynamicFormPostDataUseCase(AppComponent2.this.threadExecutorProvider.get(),
                    AppComponent2.this.postExecutionThreadProvider.get(), dynamicFormRepositoryProvider.get());
        }

        /**
         * This mirrors the followers use case, with the same three arguments in the same order.
         */
        private GetUserFollowingsUseCase getGetUserFollowingsUseCase() {
            return GetUserFollowingsUseCase_Factory.newInstance(AppComponent2.this.threadExecutorProvider.get(),
                    AppComponent2.this.postExecutionThreadProvider.get(), profileRepositoryProvider.get());
        }

        /**
         * userSelectedPackageRepositoryProvider is read without AppComponent2.this, so it resolves
         * to a member of this feature component. All the other repositories here come from the
         * enclosing component.
         */
        private OrderStatusPresenter getOrderStatusPresenter() {
            return new OrderStatusPresenter(AppComponent2.this.userSessionRepositoryProvider.get(),
                    getGetUserOrdersUseCase(), AppComponent2.this.trackingServiceProvider.get(),
                    AppComponent2.this.trackingContextRepositoryProvider.get(),
                    userSelectedPackageRepositoryProvider.get(), getGetPackageWithPackageId(),
                    AppComponent2.this.categorizationRepositoryProvider.get(),
                    AppComponent2.this.selectedMarketProvider.get());
        }
    }
}
