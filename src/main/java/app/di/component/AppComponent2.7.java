package app.di.component;

import android.content.Context;

import com.solrarel.ragnarok.chat.h_2;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiHomeQueryMapper;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.seller.repository_impl.PostingPhotoUploadRepositoryImpl;
import com.syletia.panamera.data.users.auth.mapper.UserStatusMapper;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;
import com.syletia.panamera.domain.buyers.home.repository.AdRecommendationService;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.presentation_impl.PlacePresenter;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathByIdUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathByIdUseCase_Factory;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingActivityPresenter;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PostingAdTitleAutoSuggestUseCase;
import com.syletia.panamera.domain.seller.posting.usecase.PostingAdTitleAutoSuggestUseCase_Factory;
import com.syletia.panamera.domain.users.auth.usecase.FindUserUseCase;
import com.syletia.panamera.domain.users.auth.usecase.FindUserUseCase_Factory;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase_Factory;
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase;
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase_Factory;
import com.syletia.panamera.domain.users.auth.usecase.RecoveryPassUseCase;
import com.syletia.panamera.domain.users.auth.usecase.RecoveryPassUseCase_Factory;
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycVerificationDialogPresenter;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.FacebookVerificationPresenter;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase_Factory;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.LanguagePickerPresenter;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.LanguagePickerTransitionPresenter;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import java.io.File;
import javax.inject.Provider;
import dagger.Lazy;
import app.network.ApiClientConfig;
import app.factory.NestedFilterFactory;
import app.di.providers.PelroNixProvider;
import app.di.providers.FavouritesFactory;
import app.di.providers.ServiceModule;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;
import olx.com.delorean.data.FilterConfigurationRepositoryV2;
import olx.com.delorean.data.LandingConfigurationRepository;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listings.repository.Filters;
import olx.com.delorean.data.listings.repository.Landing;
import olx.com.delorean.data.net.AdRecommendationContract;
import olx.com.delorean.data.net.FavouritesClient;
import olx.com.delorean.data.net.PhotoClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.net.SortingClient;
import olx.com.delorean.data.rcUpload.RcUploadRepositoryImpl;
import olx.com.delorean.data.repository.datasource.photo.PhotoNetwork;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormRepository;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.FindVerifiedUserUseCase;
import olx.com.delorean.domain.interactor.FindVerifiedUserUseCase_Factory;
import olx.com.delorean.domain.interactor.PlaceSelectedUseCase;
import olx.com.delorean.domain.interactor.PlaceStoreSelectUseCase;
import olx.com.delorean.domain.interactor.PlaceSuggestionsUseCase;
import olx.com.delorean.domain.interactor.ReportAdUseCase;
import olx.com.delorean.domain.interactor.ReportAdUseCase_Factory;
import olx.com.delorean.domain.interactor.ReportUserUseCase;
import olx.com.delorean.domain.interactor.ReportUserUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.ListingConfirmationUseCase;
import olx.com.delorean.domain.interactor.monetizaton.ListingConfirmationUseCase_Factory;
import olx.com.delorean.domain.interactor.rcupload.RcUploadUseCase;
import olx.com.delorean.domain.model.ads.favourites.Favourites;
import olx.com.delorean.domain.monetization.presenter.LimitsValidatorManager;
import olx.com.delorean.domain.notificationpreferences.presenter.FetchNotificationPreferences;
import olx.com.delorean.domain.rcupload.repository.RcUploadRepository;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectListingGetProjectIdsUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectListingGetProjectIdsUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectListingLoadDataUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectListingLoadDataUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectImportantInfoPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectInfoPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectListingPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectLocationInfoPresenter;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectListingRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.GalleryRepository;
import olx.com.delorean.domain.repository.MonetizationRepository;
import olx.com.delorean.domain.repository.NotificationPreferencesRepository;
import olx.com.delorean.domain.repository.PhotoRepository;
import olx.com.delorean.domain.repository.ProfileCompletionRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.ReportRepository;
import olx.com.delorean.domain.repository.UserLoginRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.utils.market.MarketConfig;
import olx.com.delorean.view.filter.FilterPresenter;
import olx.com.delorean.view.filter.FilterPresenterV2;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.RangeFieldMapper;
import olx.com.delorean.view.landing.LandingPresenter;
import olx.com.delorean.view.landing.LandingPresenterFactory;
import olx.com.delorean.view.landing.LandingPresenterV2;
import olx.com.delorean.view.posting.createad.CreateAdViewModel;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2oPriceViewModel;

/**
 * Holds the providers shared across features. The nested FeatureComponentImpl reaches them through
 * AppComponent2.this, so it can only exist inside an instance of this class. Every outer provider
 * is typed, so the casts on their get() results never change what is passed.
 */
public final class AppComponent2 implements AppComponent {
  private Provider<SelectedMarket> selectedMarket;
  private Provider<MarketConfig> marketConfig;
  private Provider<f.m.b.d_2> externalDependency;
  private Provider<GalleryRepository> galleryRepository;
  private Provider<h_2> ragnarokProvider;
  private Provider<AutoPostingNavigator> autoPostingNavigator;
  private Provider<CategorizationRepository> categorizationRepository;
  private Provider<ListingRevampExpRepository> listingRevampExpRepository;
  private Provider<ThreadExecutor> threadExecutor;
  private Provider<PostExecutionThread> postExecutionThread;
  private Provider<TrackingService> trackingService;
  private Provider<UserSessionRepository> userSessionRepository;
  private Provider<DeviceRepository> deviceRepository;
  private Provider<Boolean> booleanFlag;
  private Provider<LogService> logService;
  private Provider<LocationResourcesRepository> locationResourcesRepository;
  private Provider<LinkAccountContext> linkAccountContext;
  private Provider<Context> context;
  private Provider<ABTestService> abTestService;
  private Provider<f.j.f.f_2> gsonProvider;
  private Provider<FeatureToggleService> featureToggleService;
  private Provider<SearchExperienceContextRepository> searchExperienceContextRepository;
  private Provider<ResultsContextRepository> resultsContextRepository;
  private final PelroNixProvider component;

  /*
   * Feature subcomponent: builds presenters and use cases from its own providers
   * and from the enclosing component's shared ones.
   */
  private final class FeatureComponentImpl implements FeatureComponent {
    private Provider<FavouritesNetwork> favouritesNetwork;
    private Provider<UserStatusMapper> userStatusMapper;
    private Provider<Landing> landing;
    private Provider<ReviewsRepository> reviewsRepository;
    private Provider<FavouritesRepository> favouritesRepository;
    private Provider<UserLoginRepository> userLoginRepository;
    /**
     * Each Lazy creates the PlaceRepository on its first get() and returns that same value
     * afterwards. A fresh Lazy from this provider starts over.
     */
    private Provider<Lazy<PlaceRepository>> placeRepositoryLazy;
    private Provider<SocialRepository> socialRepository;
    private Provider<ProfileRepository> profileRepository;
    private Provider<SortingClient> sortingClient;
    private Provider<FilterRepository> filterRepository;
    private Provider<NucleusRepository> nucleusRepository;
    private Provider<ItemDetailsViewModel> itemDetailsViewModel;
    private Provider<ReportRepository> reportRepository;
    private Provider<SearchExperienceApiHomeQueryMapper> homeQueryMapper;
    private Provider<PlaceClient> placeClient;
    private Provider<PlaceNetwork> placeNetwork;
    private Provider<String> stringProvider;
    private Provider<PlaceRepository> placeRepository;
    /**
     * firstDependency, secondDependency and thirdDependency share one type. Only the field chooses
     * which binding a caller gets, and swapping them still compiles.
     */
    private Provider<f.m.b.g_2> firstDependency;
    private Provider<MonetizationRepository> monetizationRepository;
    private Provider<File> file;
    private Provider<PostingPhotoUploadRepositoryImpl> postingPhotoUploadRepositoryImpl;
    private Provider<Filters> filters;
    private Provider<FilterViewModel> filterViewModel;
    private Provider<PostingRepository> postingRepository;
    private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapper;
    private Provider<PNRFilterRepo> pnrFilterRepo;
    private Provider<AdRecommendationContract> adRecommendationContract;
    private Provider<ApiClientConfig> apiClientConfig;
    private Provider<CreateAdViewModel> createAdViewModel;
    private Provider<AdRecommendationService> adRecommendationService;
    private Provider<NotificationPreferencesRepository> notificationPreferencesRepository;
    private Provider<FilterComponentCommunicatorViewModel> filterComponentCommunicatorViewModel;
    private Provider<O2oPriceViewModel> o2oPriceViewModel;
    private Provider<f.m.b.g_2> secondDependency;
    private Provider<PhotoClient> photoClient;
    private Provider<FilterSectionViewModel> filterSectionViewModel;
    private Provider<PhotoNetwork> photoNetwork;
    private Provider<DynamicFormConfigurationCacheImpl> dynamicFormConfigurationCacheImpl;
    private Provider<PhotoRepository> photoRepository;
    private Provider<RangeFieldMapper> rangeFieldMapper;
    private Provider<RcUploadRepositoryImpl> rcUploadRepositoryImpl;
    private Provider<DynamicFormRepository> dynamicFormRepository;
    private Provider<f.m.b.g_2> thirdDependency;
    private Provider<RcUploadRepository> rcUploadRepository;
    private Provider<RcUploadUseCase> rcUploadUseCase;
    private Provider<ProfileCompletionRepository> profileCompletionRepository;
    private Provider<FavouritesClient> favouritesClient;
    private Provider<RealEstateProjectListingRepository> realEstateProjectListingRepository;
    /**
     * This module is passed to FavouritesFactory.provideFavourites, so favourites() depends on it
     * being set.
     */
    private final ServiceModule componentModule;

    /**
     * Uses only the enclosing component's providers, so it needs no state of this feature
     * component.
     */
    private KycVerificationDialogPresenter kycVerificationDialogPresenter() {
      return new KycVerificationDialogPresenter((TrackingService) AppComponent2.this.trackingService.get(),
          (FeatureToggleService) AppComponent2.this.featureToggleService.get());
    }

    /**
     * Use cases here take ThreadExecutor, then PostExecutionThread, then one repository. The first
     * two are distinct types, so swapping them fails to compile. Every call returns a new use
     * case. PinCreation, PinValidation, RecoveryPass, LinkAccount and FindUser all draw on
     * userLoginRepository.
     */
    private PinCreationUseCase pinCreationUseCase() {
      return PinCreationUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
    }

    private RealEstateProjectImportantInfoPresenter realEstateProjectImportantInfoPresenter() {
      return new RealEstateProjectImportantInfoPresenter(getProjectImportantInfoUseCase());
    }

    /**
     * Each presenter gets its own LinkAccountUseCase from linkAccountUseCase(). Session, link
     * context and tracking come from the enclosing component, while the social repository comes
     * from this one.
     */
    private FacebookVerificationPresenter facebookVerificationPresenter() {
      return new FacebookVerificationPresenter((UserSessionRepository) AppComponent2.this.userSessionRepository.get(),
          socialRepository.get(), linkAccountUseCase(), (LinkAccountContext) AppComponent2.this.linkAccountContext.get(),
          (TrackingService) AppComponent2.this.trackingService.get());
    }

    /**
     * A new NestedFilterFactory is created for each repository and is not shared with
     * filterConfigurationRepositoryV2().
     */
    private LandingConfigurationRepository landingConfigurationRepository() {
      return new LandingConfigurationRepository(landing.get(), new NestedFilterFactory());
    }

    private PinValidationUseCase pinValidationUseCase() {
      return PinValidationUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
    }

    private RealEstateProjectInfoPresenter realEstateProjectInfoPresenter() {
      return new RealEstateProjectInfoPresenter(getProjectInfoUseCase());
    }

    private Favourites favourites() {
      return FavouritesFactory.provideFavourites(componentModule, favouritesRepository.get());
    }

    /**
     * The first landing presenter is built through LandingPresenterFactory and reads filters from
     * filterRepository. landingPresenterV2() instead uses landingConfigurationRepository() and
     * Landing.
     */
    private LandingPresenter landingFragmentPresenter() {
      return LandingPresenterFactory.newInstance(createOptionsModelMapper(), filterRepository.get(),
          (TrackingService) AppComponent2.this.trackingService.get(), getUserLocationUseCase(),
          (ResultsContextRepository) AppComponent2.this.resultsContextRepository.get(),
          (ListingRevampExpRepository) AppComponent2.this.listingRevampExpRepository.get());
    }

    /**
     * Both filter presenters take this alongside getPlacePathUseCase(), and each presenter build
     * creates a new one.
     */
    private PlacePathByIdUseCase placePathByIdUseCase() {
      return PlacePathByIdUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), placeRepository.get());
    }

    private RealEstateProjectListingGetProjectIdsUseCase realEstateProjectListingGetProjectIdsUseCase() {
      return RealEstateProjectListingGetProjectIdsUseCase_Factory.newInstance(
          (ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), realEstateProjectListingRepository.get());
    }

    /**
     * Combines the notification preferences repository with myAccountService(), both resolved on
     * each call.
     */
    private FetchNotificationPreferences fetchNotificationPreferences() {
      return new FetchNotificationPreferences(notificationPreferencesRepository.get(), myAccountService());
    }

    /**
     * landing.get() is called twice here, once inside landingConfigurationRepository() and once
     * directly. Whether the repository and the presenter hold the same Landing depends on how that
     * provider is scoped, so any shared state between them rests on that scope.
     */
    private LandingPresenterV2 landingPresenterV2() {
      return new LandingPresenterV2(createOptionsModelMapper(), landingConfigurationRepository(),
          (TrackingService) AppComponent2.this.trackingService.get(), getUserLocationUseCase(),
          (ResultsContextRepository) AppComponent2.this.resultsContextRepository.get(), landing.get(),
          (ListingRevampExpRepository) AppComponent2.this.listingRevampExpRepository.get());
    }

    /**
     * Each call builds three new place use cases, and each of them calls placeRepository.get() on
     * its own.
     */
    private PlacePresenter placePresenter() {
      return new PlacePresenter((TrackingService) AppComponent2.this.trackingService.get(), placeStoreSelectUseCase(),
          getPlaceTreeUseCase(), placeSuggestionsUseCase(),
          (LocationResourcesRepository) AppComponent2.this.locationResourcesRepository.get(),
          (SelectedMarket) AppComponent2.this.selectedMarket.get());
    }

    private RealEstateProjectListingLoadDataUseCase realEstateProjectListingLoadDataUseCase() {
      return RealEstateProjectListingLoadDataUseCase_Factory.newInstance(
          (ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), realEstateProjectListingRepository.get());
    }

    /**
     * Wraps profileCompletionRepository, with a new status object per call.
     */
    private FetchProfileStatus fetchProfileStatus() {
      return new FetchProfileStatus(profileCompletionRepository.get());
    }

    /**
     * Uses only the enclosing component's session, tracking and market config.
     */
    private LanguagePickerPresenter languagePickerPresenter() {
      return new LanguagePickerPresenter((UserSessionRepository) AppComponent2.this.userSessionRepository.get(),
          (TrackingService) AppComponent2.this.trackingService.get(),
          (MarketConfig) AppComponent2.this.marketConfig.get());
    }

    /**
     * Selecting a place reads placeRepository directly, not the Lazy held in placeRepositoryLazy.
     */
    private PlaceSelectedUseCase placeSelectedUseCase() {
      return new PlaceSelectedUseCase((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), placeRepository.get());
    }

    /**
     * Both listing use cases are built fresh on each call and read
     * realEstateProjectListingRepository. Their types differ, so the argument order is checked at
     * compile time.
     */
    private RealEstateProjectListingPresenter realEstateProjectListingPresenter() {
      return new RealEstateProjectListingPresenter(realEstateProjectListingLoadDataUseCase(),
          realEstateProjectListingGetProjectIdsUseCase(),
          (SearchExperienceContextRepository) AppComponent2.this.searchExperienceContextRepository.get(),
          (TrackingService) AppComponent2.this.trackingService.get());
    }

    /**
     * Takes the Context from the enclosing component, plus a NestedFilterFactory of its own.
     */
    private FilterConfigurationRepositoryV2 filterConfigurationRepositoryV2() {
      return new FilterConfigurationRepositoryV2((Context) AppComponent2.this.context.get(), filters.get(),
          new NestedFilterFactory());
    }

    /**
     * Pairs getEditProfileUseCase() with the shared session repository.
     */
    private LanguagePickerTransitionPresenter languagePickerTransitionPresenter() {
      return new LanguagePickerTransitionPresenter(getEditProfileUseCase(),
          (UserSessionRepository) AppComponent2.this.userSessionRepository.get());
    }

    /**
     * Shares placeRepository with the selected and suggestion use cases, and is rebuilt on every
     * placePresenter() call.
     */
    private PlaceStoreSelectUseCase placeStoreSelectUseCase() {
      return new PlaceStoreSelectUseCase((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), placeRepository.get());
    }

    /**
     * Location info also reports through the shared TrackingService.
     */
    private RealEstateProjectLocationInfoPresenter realEstateProjectLocationInfoPresenter() {
      return new RealEstateProjectLocationInfoPresenter(getLocationInfoUseCase(),
          (TrackingService) AppComponent2.this.trackingService.get());
    }

    /**
     * The first filter presenter uses filterRepository. filterPresenterV2() swaps it for
     * filterConfigurationRepositoryV2() and also takes Filters. Otherwise both take the same
     * collaborators in the same order.
     */
    private FilterPresenter filterPresenter() {
      return new FilterPresenter(filterRepository.get(), getPlacePathUseCase(), placePathByIdUseCase(),
          createOptionsModelMapper(), (TrackingService) AppComponent2.this.trackingService.get(),
          getUserLocationUseCase(), (ListingRevampExpRepository) AppComponent2.this.listingRevampExpRepository.get());
    }

    /**
     * Wraps activateAdWithFreeLimitUseCase(), which is resolved anew for each manager.
     */
    private LimitsValidatorManager limitsValidatorManager() {
      return new LimitsValidatorManager(activateAdWithFreeLimitUseCase());
    }

    private PlaceSuggestionsUseCase placeSuggestionsUseCase() {
      return new PlaceSuggestionsUseCase((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), placeRepository.get());
    }

    private RecoveryPassUseCase recoveryPassUseCase() {
      return RecoveryPassUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
    }

    /**
     * filters.get() is called twice here, once inside filterConfigurationRepositoryV2() and once
     * directly. The presenter and its repository see one Filters object only if that provider
     * hands back the same instance.
     */
    private FilterPresenterV2 filterPresenterV2() {
      return new FilterPresenterV2(filterConfigurationRepositoryV2(), getPlacePathUseCase(), placePathByIdUseCase(),
          createOptionsModelMapper(), (TrackingService) AppComponent2.this.trackingService.get(),
          getUserLocationUseCase(), filters.get(),
          (ListingRevampExpRepository) AppComponent2.this.listingRevampExpRepository.get());
    }

    private LinkAccountUseCase linkAccountUseCase() {
      return LinkAccountUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
    }

    /**
     * Categorization and the A/B test service come from the enclosing component, and the two
     * posting use cases come from this one.
     */
    private PostingActivityPresenter postingActivityPresenter() {
      return new PostingActivityPresenter((CategorizationRepository) AppComponent2.this.categorizationRepository.get(),
          postingRulesUseCase(), postingExperimentConfigUseCase(), (ABTestService) AppComponent2.this.abTestService.get());
    }

    /**
     * ReportAd and ReportUser share reportRepository, each with its own new use case per call.
     */
    private ReportAdUseCase reportAdUseCase() {
      return ReportAdUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), reportRepository.get());
    }

    private FindUserUseCase findUserUseCase() {
      return FindUserUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), userLoginRepository.get());
    }

    /**
     * Built on monetizationRepository, like the other use cases, with the shared executor pair.
     */
    private ListingConfirmationUseCase listingConfirmationUseCase() {
      return ListingConfirmationUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), monetizationRepository.get());
    }

    /**
     * Title suggestions read from postingRepository, with a new use case per call.
     */
    private PostingAdTitleAutoSuggestUseCase postingAdTitleAutoSuggestUseCase() {
      return PostingAdTitleAutoSuggestUseCase_Factory.newInstance(
          (ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), postingRepository.get());
    }

    private ReportUserUseCase reportUserUseCase() {
      return ReportUserUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), reportRepository.get());
    }

    /**
     * Unlike the other user lookups, this one reads profileRepository, not userLoginRepository.
     */
    private FindVerifiedUserUseCase findVerifiedUserUseCase() {
      return FindVerifiedUserUseCase_Factory.newInstance((ThreadExecutor) AppComponent2.this.threadExecutor.get(),
          (PostExecutionThread) AppComponent2.this.postExecutionThread.get(), profileRepository.get());
    }
  }
}
