package app.di.component;

import android.content.Context;

import com.solrarel.ragnarok.chat.ChatMeetingsProvider;
import com.solrarel.ragnarok.chat.NotificationImageInfo;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetworkV2;
import com.syletia.panamera.data.buyers.filter.repository_impl.GetQuickFiltersAction;
import com.syletia.panamera.data.buyers.filter.repository_impl.QuickFilterAction;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiHomeQueryMapper;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.listings.network_client.SearchExperienceApi;
import com.syletia.panamera.data.buyers.listings.repository_impl.SearchExperienceNetwork;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDataRepository;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.data.seller.network_client.PostingExperimentConfigClient;
import com.syletia.panamera.data.seller.repository_impl.PostingNetwork;
import com.syletia.panamera.data.seller.repository_impl.PostingPhotoUploadRepositoryImpl;
import com.syletia.panamera.data.users.auth.mapper.UserStatusMapper;
import com.syletia.panamera.data.users.auth.network_client.UserLoginClient;
import com.syletia.panamera.data.users.profile.repository_impl.CachedProfileCompletionRepo;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepositoryV2;
import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;
import com.syletia.panamera.domain.buyers.filter.usecase.GetCachedQuickFilter;
import com.syletia.panamera.domain.buyers.home.repository.AdRecommendationService;
import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance;
import com.syletia.panamera.domain.buyers.home.usecase.ShowLocationPermission;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ListingSubHeaderRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.service.repository.SatisfactionSurvey;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase;
import com.syletia.panamera.domain.users.follow.presentation_impl.FollowingListPresenter;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;
import com.syletia.panamera.domain.users.loginalert.presentation_impl.LoginAlertPresenter;

import java.io.File;

import javax.inject.Provider;

import dagger.Lazy;

import app.di.providers.PelroNixProvider;
import app.di.providers.FeatureComponentModule;
import app.di.providers.ProvidePostingFlowsFactory;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.FilterConfigurationRepositoryV2;
import olx.com.delorean.data.chat.repository.RagnarokDataRepository;
import olx.com.delorean.data.dynamicForm.contract.DynamicFormClient;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormNetwork;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listingSubHeader.contract.ListingSubHeaderClient;
import olx.com.delorean.data.listingSubHeader.repository.ListingSubHeaderNetwork;
import olx.com.delorean.data.listings.repository.Categories;
import olx.com.delorean.data.listings.repository.Filters;
import olx.com.delorean.data.listings.repository.cache.CategoryDiskProvider;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.data.listings.repository.resolver.GetCategories;
import olx.com.delorean.data.mapper.PlaceMapper;
import olx.com.delorean.data.net.AdRecommendationContract;
import olx.com.delorean.data.net.AdsClientV2;
import olx.com.delorean.data.net.BillingClient;
import olx.com.delorean.data.net.FavouritesClient;
import olx.com.delorean.data.net.InvoicesClient;
import olx.com.delorean.data.net.MonetizationClient;
import olx.com.delorean.data.net.NotificationPreferencesClient;
import olx.com.delorean.data.net.PhotoClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.net.PricePredictionClient;
import olx.com.delorean.data.net.ReviewsClient;
import olx.com.delorean.data.net.SearchHistoryClient;
import olx.com.delorean.data.price_prediction.PricePredictionNetwork;
import olx.com.delorean.data.rcUpload.RcUploadRepositoryImpl;
import olx.com.delorean.data.realEstateProjects.contract.RealEstateProjectClient;
import olx.com.delorean.data.realEstateProjects.repository.RealEstateProjectListingNetwork;
import olx.com.delorean.data.realEstateProjects.repository.RealEstateProjectNetwork;
import olx.com.delorean.data.repository.ReportDataRepository;
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage;
import olx.com.delorean.data.repository.datasource.monetization.BillingNetwork;
import olx.com.delorean.data.repository.datasource.monetization.InvoicesNetwork;
import olx.com.delorean.data.repository.datasource.photo.PhotoNetwork;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormRepository;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.AdRecommendationUseCase;
import olx.com.delorean.domain.interactor.AdRecommendationUseCase_Factory;
import olx.com.delorean.domain.interactor.PlaceSelectedUseCase;
import olx.com.delorean.domain.interactor.rcupload.RcUploadUseCase;
import olx.com.delorean.domain.model.posting.draft.Drafts;
import olx.com.delorean.domain.model.posting.flow.PostingFlows;
import olx.com.delorean.domain.rcupload.repository.RcUploadRepository;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectListingRepository;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;
import olx.com.delorean.domain.repository.ApplicationLifecycleRepository;
import olx.com.delorean.domain.repository.BillingRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.ChatRepository;
import olx.com.delorean.domain.repository.DateResourcesRepository;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.InvoicesRepository;
import olx.com.delorean.domain.repository.MonetizationRepository;
import olx.com.delorean.domain.repository.NotificationPreferencesRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.PhotoRepository;
import olx.com.delorean.domain.repository.PricePredictionRepository;
import olx.com.delorean.domain.repository.ProfileCompletionRepository;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.ReportRepository;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserSelectedPackageRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RCUploadEligibilityService;
import olx.com.delorean.domain.service.SellInstantlyEligibilityService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel;
import olx.com.delorean.view.posting.AutosBookingPostingActivityHelper;
import olx.com.delorean.view.posting.PriceRecommendationHelper;
import olx.com.delorean.view.posting.RcUploadPostingActivityHelper;
import olx.com.delorean.view.posting.SelfInspectionPostingActivityHelper;

public final class AppComponent2 implements AppComponent {
  /**
   * These provider fields are not final, so each must be assigned before its get() is first
   * called; calling get() on a field that is still null throws NullPointerException. Whether
   * repeated get() calls return the same object depends on how the binding behind the provider is
   * scoped, not on the field.
   */
  private Provider<SelectedMarket> selectedMarket;

  private Provider<olx.com.delorean.utils.market.MarketConfig> utilsHelper;

  private Provider<olx.com.delorean.chat_v2.ChatNotificationProvider> chatHelper;

  private Provider<NotificationImageInfo> ragnarokProvider;

  private Provider<CategorizationRepository> categorizationRepository;

  private Provider<ListingRevampExpRepository> listingRevampExpRepository;

  private Provider<ChatMeetingsProvider> featureSwitch;

  private Provider<TooltipDisplayRepository> tooltipDisplayRepository;

  private Provider<ThreadExecutor> threadExecutor;

  private Provider<PostExecutionThread> postExecutionThread;

  private Provider<EventBus> eventBus;

  private Provider<TrackingService> trackingService;

  private Provider<UserSessionRepository> userSessionRepository;

  private Provider<DeviceRepository> deviceRepository;

  private Provider<OnBoardingRepository> onBoardingRepository;

  /**
   * boolFlagA and boolFlagB are both Provider<Boolean>. Swapping them compiles cleanly and
   * silently inverts which flag a consumer sees.
   */
  private Provider<Boolean> boolFlagA;

  private Provider<Boolean> boolFlagB;

  private Provider<PushService> pushService;

  private Provider<olx.com.delorean.helpers.phone.PhoneNumberProvider> deviceHelper;

  private Provider<DeloreanApplication> deloreanApplication;

  private Provider<olx.com.delorean.view.follow.FollowResourcesRepositoryImpl> followHelper;

  private Provider<LogService> logService;

  private Provider<FollowResourcesRepository> followResourcesRepository;

  private Provider<ApplicationLifecycleRepository> applicationLifecycleRepository;

  private Provider<LocationResourcesRepository> locationResourcesRepository;

  private Provider<LinkAccountContext> linkAccountContext;

  private Provider<Context> context;

  private Provider<ABTestService> abTestService;

  private Provider<app.config.CategoriesConfig> gsonProvider;

  private Provider<FeatureToggleDeviceStorage> featureToggleDeviceStorage;

  private Provider<FeatureToggleService> featureToggleService;

  private Provider<TrackingContextRepository> trackingContextRepository;

  private Provider<SearchExperienceContextRepository> searchExperienceContextRepository;

  private Provider<ResultsContextRepository> resultsContextRepository;

  private Provider<DevUserRepository> devUserRepository;

  private Provider<RagnarokDataRepository> ragnarokDataRepository;

  private Provider<ChatRepository> chatRepository;

  /**
   * Final, so it is set once when the component is constructed and never replaced afterwards.
   */
  private final PelroNixProvider component;

  /**
   * A non-static inner class, so each instance is tied to one AppComponent2 and reads the outer
   * providers through AppComponent2.this. Outer bindings such as threadExecutor,
   * userSessionRepository and trackingService are shared by every FeatureComponentImpl made from
   * the same outer component, while the fields below belong to this instance alone.
   */
  private final class FeatureComponentImpl implements AppComponent3 {
    /**
     * Like the outer fields, these are not final and must be assigned before first use. They are
     * reachable only through this subcomponent instance.
     */
    private Provider<FavouritesNetwork> favouritesNetwork;

    private Provider<UserStatusMapper> userStatusMapper;

    private Provider<PricePredictionRepository> pricePredictionRepository;

    private Provider<ReviewsClient> reviewsClient;

    private Provider<FollowRepository> followRepository;

    private Provider<SocialRepository> socialRepository;

    private Provider<NucleusRepository> nucleusRepository;

    private Provider<ReportDataRepository> reportDataRepository;

    private Provider<CategoriesThatNeedsFilterInAdvance> categoriesNeedingFilter;

    private Provider<ItemDetailsViewModel> itemDetailsViewModel;

    private Provider<ReportRepository> reportRepository;

    private Provider<SearchExperienceApi> searchExperienceApi;

    private Provider<ReportAttachConsentAction> reportAttachConsentAction;

    private Provider<BillingClient> billingClient;

    private Provider<SearchHistoryClient> searchHistoryClient;

    private Provider<MyItemDetailsViewModel> myItemDetailsViewModel;

    private Provider<BillingNetwork> billingNetwork;

    private Provider<SearchExperienceApiHomeQueryMapper> searchExperienceHomeQueryMapper;

    private Provider<PlaceClient> placeClient;

    private Provider<BillingRepository> billingRepository;

    private Provider<olx.com.delorean.utils.DateResourcesImpl> connectivityChecker;

    private Provider<PlaceNetwork> placeNetwork;

    private Provider<InvoicesClient> invoicesClient;

    private Provider<DateResourcesRepository> dateResourcesRepository;

    private Provider<PlaceDeviceStorage> placeDeviceStorage;

    private Provider<InvoicesNetwork> invoicesNetwork;

    private Provider<GetQuickFiltersAction> getQuickFiltersAction;

    /**
     * apiBaseUrl, stringProvider and tertiaryText all have the type Provider<String>, so the
     * compiler cannot tell them apart. Using one where another is meant still compiles and only
     * shows up as wrong values at runtime.
     */
    private Provider<String> apiBaseUrl;

    private Provider<PlaceDataRepository> placeDataRepository;

    private Provider<InvoicesRepository> invoicesRepository;

    private Provider<QuickFilterAction> quickFilterAction;

    private Provider<String> stringProvider;

    private Provider<PlaceRepository> placeRepository;

    private Provider<MonetizationClient> monetizationClient;

    private Provider<GetCachedQuickFilter> cachedQuickFilter;

    private Provider<app.network.ApiClientConfig> bannerProvider;

    private Provider<PlaceSelectedUseCase> placeSelectedUseCase;

    private Provider<MonetizationRepository> monetizationRepository;

    private Provider<SearchExperienceNetwork> searchExperienceNetwork;

    private Provider<File> cacheFile;

    private Provider<olx.com.delorean.view.posting.factory.tracking.LocationViewModel> adPostingHelper;

    private Provider<PostingPhotoUploadRepositoryImpl> postingPhotoUploadRepositoryImpl;

    private Provider<olx.com.delorean.home.SearchExperienceRepositoryImpl> searchExperienceRepositoryImpl;

    private Provider<FiltersClient> filtersClient;

    private Provider<Drafts> drafts;

    private Provider<PostingPhotoUploadRepository> postingPhotoUploadRepository;

    private Provider<SearchExperienceRepository> searchExperienceRepository;

    private Provider<Filters> filters;

    private Provider<IsPriceAttributeValid> priceAttributeValidator;

    private Provider<AutosBookingPostingActivityHelper> autosBookingPostingActivityHelper;

    /**
     * Each get() returns a dagger Lazy. The ShowLocationPermission behind it is not built until
     * that Lazy's own get() is called, and that Lazy keeps the value for its later calls.
     */
    private Provider<Lazy<ShowLocationPermission>> showLocationPermissionProvider;

    private Provider<FilterConfigurationRepositoryV2> filterConfigurationRepository;

    private Provider<PostingClient> postingClient;

    private Provider<PriceRecommendationHelper> priceRecommendationHelper;

    /**
     * Eight fields share the type Provider<app.network.ApiClientConfig>: bannerProvider,
     * apiClientConfigA to E, contactSupportProvider and adsCache. Only the field name keeps each
     * bound to its own provider, so a swap here goes unnoticed by the type checker.
     */
    private Provider<app.network.ApiClientConfig> apiClientConfigA;

    private Provider<FiltersV2> filters2;

    private Provider<app.network.ApiClientConfig> apiClientConfigB;

    private Provider<RcUploadPostingActivityHelper> rcUploadPostingActivityHelper;

    private Provider<ListingSubHeaderClient> listingSubHeaderClient;

    private Provider<app.factory.FilterViewsUseCase> dataStore;

    private Provider<PostingExperimentConfigClient> postingExperimentConfigClient;

    private Provider<SelfInspectionPostingActivityHelper> selfInspectionPostingActivityHelper;

    private Provider<ListingSubHeaderNetwork> listingSubHeaderNetwork;

    private Provider<olx.com.delorean.view.filter.viewmodel.FilterViewModel> filterPresenter;

    private Provider<PostingNetwork> postingNetwork;

    private Provider<olx.com.delorean.view.posting.PostingFlowRouter> postingMediaProvider;

    private Provider<ListingSubHeaderRepository> listingSubHeaderRepository;

    private Provider<app.factory.FilterAttributeLookup> nucleusFactory;

    private Provider<PostingRepository> postingRepository;

    private Provider<String> tertiaryText;

    /**
     * Same pattern as showLocationPermissionProvider: SatisfactionSurvey is only created when the
     * returned Lazy is first read.
     */
    private Provider<Lazy<SatisfactionSurvey>> satisfactionSurveyProvider;

    private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapper;

    private Provider<PostingGetRulesUseCase> postingGetRulesUseCase;

    private Provider<app.network.ApiClientConfig> apiClientConfigC;

    private Provider<app.network.ApiClientConfig> apiClientConfigD;

    private Provider<PNRFilterRepo> pnrFilterRepo;

    private Provider<olx.com.delorean.view.posting.presntation.o2oPrice.PriceViewModel> o2oPricePresenter;

    private Provider<AdRecommendationContract> adRecommendationContract;

    private Provider<NotificationPreferencesClient> notificationPreferencesClient;

    private Provider<app.factory.AbundanceUpdater> adDetailsFactory;

    private Provider<olx.com.delorean.view.posting.createad.CreateAdViewModel> postingPresenterProvider;

    private Provider<AdRecommendationService> adRecommendationService;

    private Provider<NotificationPreferencesRepository> notificationPreferencesRepository;

    private Provider<olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel> filterPresenter2;

    private Provider<olx.com.delorean.view.posting.presntation.o2oPrice.CreateAdViewModel> o2oPriceAdapterProvider;

    private Provider<app.network.ApiClientConfig> contactSupportProvider;

    private Provider<olx.com.delorean.utils.TrackingServiceImpl> preferenceHelper;

    private Provider<app.factory.AbundanceProvider> abundanceProvider;

    private Provider<PhotoClient> photoClient;

    private Provider<DynamicFormClient> dynamicFormClient;

    private Provider<CategoryDiskProvider> categoryDiskProvider;

    private Provider<olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel> filterDataProvider;

    private Provider<PhotoNetwork> photoNetwork;

    private Provider<DynamicFormConfigurationCacheImpl> dynamicFormConfigurationCacheImpl;

    private Provider<GetCategories> getCategories;

    private Provider<olx.com.delorean.view.filter.viewmodel.ValueFieldMapper> filterAnalytics;

    private Provider<PhotoRepository> photoRepository;

    private Provider<DynamicFormNetwork> dynamicFormNetwork;

    private Provider<Categories> categories;

    private Provider<olx.com.delorean.view.filter.viewmodel.RangeFieldMapper> filterAttributeViewModel;

    private Provider<RcUploadRepositoryImpl> rcUploadRepositoryImpl;

    private Provider<DynamicFormRepository> dynamicFormRepository;

    private Provider<UserSelectedPackageRepository> userSelectedPackageRepository;

    private Provider<app.network.ApiClientConfig> adsCache;

    private Provider<RcUploadRepository> rcUploadRepository;

    private Provider<olx.com.delorean.services.SellInstantlyEligibilityServiceImpl> sellInstantlyEligibilityServiceImpl;

    private Provider<app.network.ApiClientConfig> apiClientConfigE;

    private Provider<AdsClientV2> adsClient2;

    private Provider<RcUploadUseCase> rcUploadUseCase;

    private Provider<SellInstantlyEligibilityService> sellInstantlyEligibilityService;

    private Provider<RealEstateProjectClient> realEstateProjectClient;

    private Provider<PlaceMapper> placeMapper;

    private Provider<app.posting.factory.RcUploadViewModel> offerViewModelProvider;

    private Provider<olx.com.delorean.services.RCUploadEligibilityServiceImpl> rcUploadEligibilityServiceImpl;

    private Provider<RealEstateProjectNetwork> realEstateProjectNetwork;

    private Provider<AdsNetworkV2> adsNetworkV2;

    private Provider<CachedProfileCompletionRepo> cachedProfileCompletionRepo;

    private Provider<RCUploadEligibilityService> rcUploadEligibilityService;

    private Provider<RealEstateProjectRepository> realEstateProjectRepository;

    private Provider<AdsRepositoryV2> adsRepositoryV2;

    private Provider<ProfileCompletionRepository> profileCompletionRepository;

    private Provider<PricePredictionClient> pricePredictionClient;

    private Provider<RealEstateProjectListingNetwork> realEstateProjectListingNetwork;

    private Provider<FavouritesClient> favouritesClient;

    private Provider<UserLoginClient> userLoginClient;

    private Provider<PricePredictionNetwork> pricePredictionNetwork;

    private Provider<RealEstateProjectListingRepository> realEstateProjectListingRepository;

    // Module of this subcomponent, passed to its static provision factories
    private final FeatureComponentModule componentModule;

    /**
     * Builds a new AdRecommendationUseCase on every call, and this method keeps no copy. The
     * executor and post-execution thread come from the outer component, and the recommendation
     * service comes from this subcomponent. The arguments are positional, so their order must
     * match the parameter order of newInstance.
     */
    private AdRecommendationUseCase adRecommendationUseCase() {
      return AdRecommendationUseCase_Factory.newInstance(AppComponent2.this.threadExecutor.get(), AppComponent2.this.postExecutionThread.get(), adRecommendationService.get());
    }

    /**
     * Returns a new presenter on each call. userSessionRepository and followResourcesRepository
     * come from the outer component, while followRepository and socialRepository come from this
     * instance. The constructor is positional, so the argument order has to stay as it is.
     */
    private FollowingListPresenter followingListPresenter() {
      return new FollowingListPresenter(createGetUserFollowingsUseCase(), AppComponent2.this.userSessionRepository.get(), AppComponent2.this.followResourcesRepository.get(), followRepository.get(), socialRepository.get());
    }

    /**
     * Needs only the outer tracking service and returns a fresh presenter on every call.
     */
    private LoginAlertPresenter loginAlertPresenter() {
      return new LoginAlertPresenter(AppComponent2.this.trackingService.get());
    }

    /**
     * This method keeps no copy. Each call goes back to ProvidePostingFlowsFactory with this
     * subcomponent's module, the outer context and the CategoriesConfig from gsonProvider.
     */
    private PostingFlows postingFlows() {
      return ProvidePostingFlowsFactory.providePostingFlows(componentModule, AppComponent2.this.context.get(), AppComponent2.this.gsonProvider.get());
    }
  }
}
