package app.di.component;

import android.content.Context;

import com.solrarel.ragnarok.ui.meetings.activity.MeetingActivityMembersInjector;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetwork;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetworkV2;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.domain.buyers.addetails.repository.AdItemParamsRepository;
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.presentation_impl.ACSearchPresenter;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.buyers.location.usecase.AutocompleteSuggestionUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.DeleteSuggestionUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.DeleteSuggestionUseCase_Factory;
import com.syletia.panamera.domain.buyers.location.usecase.SaveSavedSearchUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.SaveSavedSearchUseCase_Factory;
import com.syletia.panamera.domain.buyers.location.usecase.SaveSuggestionUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.SaveSuggestionUseCase_Factory;
import com.syletia.panamera.domain.buyers.search.repository.SearchService;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.ITracingService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.di.providers.SearchModule;
import app.di.providers.SearchExperienceServiceFactory;
import app.di.providers.SearchServiceFactory;
import app.di.providers.ServiceModule;

import app.factory.AbundanceUpdater;
import app.factory.TrustDialogPresenter;
import app.places.AutocompleteToSuggestionMapperFactory;
import app.places.SavedSearchToSuggestionMapperFactory;
import app.places.SuggestionToSavedSearchMapperFactory;
import app.places.CategoryToSearchCategoryMapperFactory;
import app.posting.injector.PostingMembersInjector;
import app.posting.injector.RcUploadFragment2;
import app.posting.injector.RcUploadPropositionFragment;
import app.posting.injector.SellerMembersInjector;
import app.search.service.SearchServiceImpl;

import olx.com.autosposting.di.component.AutosPostingFeatureComponent;
import olx.com.autosposting.domain.userconsent.interactor.UserConsentInteractor;
import olx.com.autosposting.domain.service.AppInfoService;
import olx.com.autosposting.domain.service.PhoneNumberService;
import olx.com.autosposting.domain.usecase.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.usecase.inspection.CheckInspectionUseCase;
import olx.com.autosposting.framework.datasource.valuation.ValuationRemoteDataSource;
import olx.com.autosposting.utility.LocationProvider;
import olx.com.delorean.activities.GalleryIntermediaryActivity;
import olx.com.delorean.activities.GalleryIntermediaryActivityMembersInjector;
import olx.com.delorean.activities.MarkAsSoldActivity;
import olx.com.delorean.activities.MarkAsSoldActivityMembersInjector;
import olx.com.delorean.chat_v2.DeloreanChatMeetingActivity;
import olx.com.delorean.chat_v2.DeloreanChatMeetingActivityMembersInjector;
import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.data.net.FavouritesClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.AutocompleteLocationSuggestionUseCase;
import olx.com.delorean.domain.repository.AutocompleteService;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.domain.service.SellInstantlyEligibilityService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.fragments.details.BaseItemDetailFragmentV2_MembersInjector;
import olx.com.delorean.fragments.details.ItemDetailsFragmentV2_MembersInjector;
import olx.com.delorean.fragments.details.MyItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.MyItemDetailsFragmentV2_MembersInjector;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel;
import olx.com.delorean.fragments.limits.VasAnimation;
import olx.com.delorean.home.CustomButtonCategory;
import olx.com.delorean.services.savedsearch.SavedSearchServiceFactory;
import olx.com.delorean.utils.market.MarketConfig;
import olx.com.delorean.view.base.BaseActivityMembersInjector;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.RangeFieldMapper;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.follow.BaseFollowListFragment;
import olx.com.delorean.view.languagePicker.LanguagePickerTransitionFragment;
import olx.com.delorean.view.languagePicker.LanguagePickerTransitionFragmentMembersInjector;
import olx.com.delorean.view.posting.AutosBookingPostingActivityHelper;
import olx.com.delorean.view.posting.PelroNixDeeplinkHelperActivity;
import olx.com.delorean.view.posting.PelroNixDeeplinkHelperActivityMembersInjector;
import olx.com.delorean.view.posting.PostingFieldsInjector;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OFlowActivity;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OFlowActivityMembersInjector;
import olx.com.delorean.view.preferences.country.PreferenceCountryFragment;
import olx.com.delorean.view.search.ACSearchFragment;
import olx.com.delorean.view.search.ACSearchFragmentMembersInjector;

/**
 * Dagger component wiring the app's repositories, use cases and screen injectors.
 */
public final class AppComponent2 implements AppComponent {
  /**
   * These are the application-level providers. The nested components are inner classes and read
   * these fields directly or through AppComponent2.this.
   */
  private Provider<SelectedMarket> selectedMarket;

  private Provider<MarketConfig> utilsHelper;

  private Provider<RateUsService> rateUsService;

  private Provider<MyAdsRepository> myAdsRepository;

  private Provider<String> apiKey;

  private Provider<AppInfoService> pelroNixRepository;

  private Provider<PhoneNumberService> phoneNumberService;

  private Provider<CategorizationRepository> categorizationRepository;

  private Provider<TooltipDisplayRepository> tooltipDisplayRepository;

  private Provider<ThreadExecutor> threadExecutor;

  private Provider<PostExecutionThread> postExecutionThread;

  private Provider<EventBus> eventBus;

  private Provider<TrackingService> trackingService;

  private Provider<UserSessionRepository> userSessionRepository;

  private Provider<PostingDraftRepository> postingDraftRepository;

  private Provider<DeviceRepository> deviceRepository;

  private Provider<OnBoardingRepository> onBoardingRepository;

  private Provider<LogService> logService;

  private Provider<LocationResourcesRepository> locationResourcesRepository;

  private Provider<LinkAccountContext> linkAccountContext;

  private Provider<Context> context;

  private Provider<ABTestService> abTestService;

  private Provider<f.j.f.f_2> gsonProvider;

  private Provider<FeatureToggleService> featureToggleService;

  private Provider<TrackingContextRepository> trackingContextRepository;

  private Provider<SearchExperienceContextRepository> searchExperienceContextRepository;

  private Provider<RecentViewRepository> recentViewRepository;

  private Provider<ResultsContextRepository> resultsContextRepository;

  private Provider<ITracingService> tracingService;

  private Provider<ApplicationSettings> applicationSettings;

  private Provider<ILocationExperiment> locationExperiment;
  /**
   * Feature subcomponent built by SubcomponentBuilderImpl. Its own providers sit beside the
   * parent's, and both sets are visible to its nested search component.
   */
  private final class FeatureComponentImpl implements AppComponent3 {
    private Provider<FavouritesNetwork> favouritesNetwork;

    private Provider<FavouritesDeviceStorage> favouritesDeviceStorage;

    private Provider<FavouritesDataRepository> favouritesDataRepository;

    private Provider<AdsNetwork> adsNetwork;

    private Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider;

    private Provider<AutocompleteService> autocompleteService;

    private Provider<CategoryMetadataMemCache> categoryMetadataMemCache;

    private Provider<AdItemParamsRepository> adItemParamsRepository;

    private Provider<ContactUser> contactUser;

    private Provider<NucleusRepository> nucleusRepository;

    private Provider<MyItemDetailsViewModel> myItemDetailsViewModel;

    private Provider<PlaceClient> placeClient;

    private Provider<PlaceNetwork> placeNetwork;

    private Provider<PlaceDeviceStorage> placeDeviceStorage;

    private Provider<String> apiBaseUrl;

    private Provider<String> stringProvider;

    private Provider<f.m.b.g_2> bannerProvider;

    private Provider<File> cacheFile;

    private Provider<FiltersClient> filtersClient;

    private Provider<PostingPhotoUploadRepository> postingPhotoUploadRepository;

    private Provider<IsPriceAttributeValid> priceAttributeValidator;

    private Provider<AutosBookingPostingActivityHelper> autosBookingPostingActivityHelper;

    private Provider<PostingClient> postingClient;

    private Provider<FilterViewModel> filterPresenter;

    private Provider<PostingRepository> postingRepository;

    private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapper;

    private Provider<PNRFilterRepo> pnrFilterRepo;

    private Provider<AbundanceUpdater> adDetailsFactory;

    private Provider<FilterComponentCommunicatorViewModel> filterPresenter2;

    private Provider<FilterSectionViewModel> filterDataProvider;

    private Provider<ValueFieldMapper> filterAnalytics;

    private Provider<RangeFieldMapper> filterAttributeViewModel;

    private Provider<f.m.b.g_2> adsCache;

    private Provider<SellInstantlyEligibilityService> sellInstantlyEligibilityService;

    private Provider<AdsNetworkV2> adsNetworkV2;

    private Provider<FavouritesClient> favouritesClient;

    @Override
    public void inject(CustomButtonCategory customButtonCategory) {
    }

    @Override
    public void inject(BaseFollowListFragment baseFollowListFragment) {
    }

    @Override
    public void inject(PreferenceCountryFragment preferenceCountryFragment) {
    }

    @Override
    public void inject(VasAnimation vasAnimation) {
    }

    /**
     * Members are set from the base class down: BaseItemDetailFragmentV2 first, then
     * ItemDetailsFragmentV2, then MyItemDetailsFragmentV2. FeatureToggleService and ABTestService
     * are passed again at the subclass level through that class's own injector.
     */
    private MyItemDetailsFragmentV2 injectMyItemDetailsFragment(MyItemDetailsFragmentV2 instance) {
      BaseItemDetailFragmentV2_MembersInjector.injectRateUsService(instance, rateUsService.get());
      BaseItemDetailFragmentV2_MembersInjector.injectAbTestService(instance, abTestService.get());
      BaseItemDetailFragmentV2_MembersInjector.injectRecommendationUseCase(instance, adRecommendationUseCase());
      BaseItemDetailFragmentV2_MembersInjector.injectTrackingService(instance, trackingService.get());
      BaseItemDetailFragmentV2_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
      BaseItemDetailFragmentV2_MembersInjector.injectApplicationSettings(instance, applicationSettings.get());
      BaseItemDetailFragmentV2_MembersInjector.injectCategorizationRepository(instance, categorizationRepository.get());
      BaseItemDetailFragmentV2_MembersInjector.injectLogService(instance, logService.get());
      BaseItemDetailFragmentV2_MembersInjector.injectDeleteAdUseCase(instance, deleteAdUseCase());
      BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormHelper(instance, createDynamicFormHelper());
      BaseItemDetailFragmentV2_MembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
      BaseItemDetailFragmentV2_MembersInjector.injectRecentViewRepository(instance, recentViewRepository.get());
      BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormGETDataEventListenerUseCase(instance, dynamicFormGetUpdateEventListener());
      BaseItemDetailFragmentV2_MembersInjector.injectDynamicFormPOSTDataEventListenerUseCase(instance, dynamicFormPostUpdateEventListener());
      // A new TrustDialogPresenter is created for each injected fragment rather than taken from a
      // provider.
      ItemDetailsFragmentV2_MembersInjector.injectInspectionBottomSheetAction(instance, new TrustDialogPresenter());
      ItemDetailsFragmentV2_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
      ItemDetailsFragmentV2_MembersInjector.injectViewModelsProviderFactory(instance, createNetworkHelper());
      ItemDetailsFragmentV2_MembersInjector.injectTracingService(instance, AppComponent2.this.tracingService.get());
      MyItemDetailsFragmentV2_MembersInjector.injectUserSessionDeviceStorage(instance, createUserSessionDeviceStorage());
      MyItemDetailsFragmentV2_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
      MyItemDetailsFragmentV2_MembersInjector.injectMTrackingContextRepository(instance, trackingContextRepository.get());
      MyItemDetailsFragmentV2_MembersInjector.injectActivateAdWithFreeLimitUseCase(instance, activateAdWithFreeLimitUseCase());
      MyItemDetailsFragmentV2_MembersInjector.injectAbTestService(instance, abTestService.get());
      MyItemDetailsFragmentV2_MembersInjector.injectMyAdsRepository(instance, myAdsRepository.get());
      MyItemDetailsFragmentV2_MembersInjector.injectDeactivateAdUseCase(instance, deactivateAdUseCase());
      return instance;
    }

    private GalleryIntermediaryActivity injectGalleryActivity(GalleryIntermediaryActivity instance) {
      // Base activity members go in before the screen-specific ones. The same order is used for
      // every BaseActivity subclass injected here.
      BaseActivityMembersInjector.injectLogService(instance, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance, onBoardingRepository.get());
      GalleryIntermediaryActivityMembersInjector.injectTrackingService(instance, trackingService.get());
      return instance;
    }

    private MarkAsSoldActivity injectMarkAsSoldActivity(MarkAsSoldActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance, onBoardingRepository.get());
      MarkAsSoldActivityMembersInjector.injectGetAdUseCase(instance, getAdUseCase());
      return instance;
    }

    private LanguagePickerTransitionFragment injectLanguagePicker(LanguagePickerTransitionFragment instance) {
      LanguagePickerTransitionFragmentMembersInjector.injectPresenter(instance, languagePickerTransitionPresenter());
      return instance;
    }

    private O2OFlowActivity injectO2OFlowActivity(O2OFlowActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance, onBoardingRepository.get());
      O2OFlowActivityMembersInjector.injectPresenter(instance, createNetworkHelper());
      return instance;
    }

    private PelroNixDeeplinkHelperActivity injectPelroNixDeeplinkActivity(PelroNixDeeplinkHelperActivity instance) {
      PelroNixDeeplinkHelperActivityMembersInjector.injectAutosBookingPostingActivityHelper(instance, autosBookingPostingActivityHelper.get());
      PelroNixDeeplinkHelperActivityMembersInjector.injectPostingDraftRepository(instance, postingDraftRepository.get());
      PelroNixDeeplinkHelperActivityMembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
      PelroNixDeeplinkHelperActivityMembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
      PelroNixDeeplinkHelperActivityMembersInjector.injectSellInstantlyEligibilityService(instance, sellInstantlyEligibilityService.get());
      return instance;
    }

    private RcUploadFragment2 injectRcUploadFragment(RcUploadFragment2 instance) {
      // The shared posting fields (draft update, attribute validation, draft repository) are set
      // first through PostingFieldsInjector. The fragment-specific injectors follow.
      PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
      PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
      PostingFieldsInjector.setPostingDraftRepository(instance, postingDraftRepository.get());
      SellerMembersInjector.injectStringField(instance, apiKey.get());
      SellerMembersInjector.injectTrackingService(instance, trackingService.get());
      SellerMembersInjector.injectAbTestService(instance, abTestService.get());
      SellerMembersInjector.injectConfig(instance, createNetworkHelper());
      SellerMembersInjector.injectPostingPhotoUploadRepository(instance, postingPhotoUploadRepository.get());
      SellerMembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
      return instance;
    }

    private RcUploadPropositionFragment injectRcUploadProposition(RcUploadPropositionFragment instance) {
      // This sets the same three posting fields as the RC upload fragment. Beyond those, this
      // fragment gets only tracking and AB test services, through PostingMembersInjector.
      PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
      PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
      PostingFieldsInjector.setPostingDraftRepository(instance, postingDraftRepository.get());
      PostingMembersInjector.injectTrackingService(instance, trackingService.get());
      PostingMembersInjector.injectAbTestService(instance, abTestService.get());
      return instance;
    }

    private DeloreanChatMeetingActivity injectChatMeetingActivity(DeloreanChatMeetingActivity instance) {
      // The meeting activity members come first, then the two setters specific to
      // DeloreanChatMeetingActivity.
      MeetingActivityMembersInjector.injectMembers(instance, createViewModelFactory());
      DeloreanChatMeetingActivityMembersInjector.setMeetingChatHelper(instance, createDynamicFormHelper());
      DeloreanChatMeetingActivityMembersInjector.setMeetingEventListener(instance, dynamicFormPostUpdateEventListener());
      return instance;
    }

    /**
     * This is an inner class of FeatureComponentImpl. The component it builds can therefore read
     * this feature component's providers (autocompleteService, placeDeviceStorage) as well as
     * those of AppComponent2.
     */
    private final class SearchInjectorBuilder implements SearchComponent.SearchComponentBuilder {
      private SearchModule module;

      @Override
      public SearchInjectorBuilder setModule(SearchModule module) {
        // checkNotNull throws NullPointerException at once, so an explicit null module is rejected
        // rather than replaced by the default in build().
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public SearchComponent build() {
        // If setModule was never called, a default SearchModule is used, so the search component
        // can be built with no arguments.
        if (module == null) {
          module = new SearchModule();
        }
        return new SearchInjector(module);
      }
    }

    /**
     * Search component built by SearchInjectorBuilder. Each instance holds its own memoized
     * SearchService, so two builds yield two independent services.
     */
    private final class SearchInjector implements SearchComponent {
      private Provider<SearchServiceImpl> searchPresenterProvider;

      private Provider<SearchService> searchServiceProvider;

      private SearchInjector(SearchModule searchModule) {
        initialize(searchModule);

      }

      private void initialize(final SearchModule searchModule) {
        // DoubleCheck memoizes the factory. The first get() creates the instance, and every later
        // get() on this SearchInjector returns that same object. Parent-level dependencies are
        // passed as Provider objects rather than as resolved values.
        this.searchPresenterProvider = DoubleCheck.provider(SearchExperienceServiceFactory.create(searchModule, autocompleteService, AutocompleteToSuggestionMapperFactory.create(), SavedSearchToSuggestionMapperFactory.create(), SuggestionToSavedSearchMapperFactory.create(), CategoryToSearchCategoryMapperFactory.create(), SavedSearchServiceFactory.create(), AppComponent2.this.searchExperienceContextRepository, AppComponent2.this.categorizationRepository, AppComponent2.this.context, placeDeviceStorage));
        // This line must stay after the one above because it wraps searchPresenterProvider.
        // Swapping them would hand SearchServiceFactory a null provider. DoubleCheck then keeps
        // one SearchService per SearchInjector, created on the first get().
        this.searchServiceProvider = DoubleCheck.provider(SearchServiceFactory.create(searchModule, searchPresenterProvider));
        
      }

      /**
       * This runs once per injection, so every ACSearchFragment gets its own presenter and its own
       * set of five search use cases. Nothing built in this method is cached between calls.
       */
      private ACSearchPresenter createSearchPresenter() {
        return new ACSearchPresenter(createAutocompleteSuggestionUseCase(), createDeleteSuggestionUseCase(), createSaveSavedSearchUseCase(), createSaveSuggestionUseCase(), createLocationSuggestionUseCase(), abTestService.get(), trackingService.get(), categorizationRepository.get(), FeatureComponentImpl.this.getPlacePathUseCase(), FeatureComponentImpl.this.placePathByIdUseCase(), trackingContextRepository.get(), FeatureComponentImpl.this.getUserLocationUseCase(), selectedMarket.get(), FeatureComponentImpl.this.locationNameFromProvidersUseCase(), locationExperiment.get(), locationResourcesRepository.get(), FeatureComponentImpl.this.getLocationUseCase(), logService.get(),resultsContextRepository.get());
      }

      private AutocompleteLocationSuggestionUseCase createLocationSuggestionUseCase() {
        // A new use case is built on every call, but searchServiceProvider is memoized. So all
        // five use cases built for one presenter share one SearchService.
        return new AutocompleteLocationSuggestionUseCase( AppComponent2.this.threadExecutor.get(),  AppComponent2.this.postExecutionThread.get(), searchServiceProvider.get());
      }

      private AutocompleteSuggestionUseCase createAutocompleteSuggestionUseCase() {
        return new AutocompleteSuggestionUseCase( AppComponent2.this.threadExecutor.get(),  AppComponent2.this.postExecutionThread.get(), searchServiceProvider.get());
      }

      private DeleteSuggestionUseCase createDeleteSuggestionUseCase() {
        return DeleteSuggestionUseCase_Factory.newInstance( AppComponent2.this.threadExecutor.get(),  AppComponent2.this.postExecutionThread.get(), searchServiceProvider.get());
      }

      private SaveSavedSearchUseCase createSaveSavedSearchUseCase() {
        return SaveSavedSearchUseCase_Factory.newInstance( AppComponent2.this.threadExecutor.get(),  AppComponent2.this.postExecutionThread.get(), searchServiceProvider.get());
      }

      private SaveSuggestionUseCase createSaveSuggestionUseCase() {
        return SaveSuggestionUseCase_Factory.newInstance( AppComponent2.this.threadExecutor.get(),  AppComponent2.this.postExecutionThread.get(), searchServiceProvider.get());
      }

      @Override
      public void inject(ACSearchFragment acSearchFragment) {
        // The returned instance is ignored; injection happens in place on the fragment that was
        // passed in.
        injectSearchFragment(acSearchFragment);
      }

      private ACSearchFragment injectSearchFragment(ACSearchFragment instance) {
        // The presenter is built fresh for this fragment; see createSearchPresenter.
        ACSearchFragmentMembersInjector.injectPresenter(instance, createSearchPresenter());
        ACSearchFragmentMembersInjector.injectAbTestService(instance, abTestService.get());
        return instance;
      }
    }
  }

  /**
   * This builder requires a ServiceModule before build(); see the check below.
   */
  private final class SubcomponentBuilderImpl implements AppComponent3.AppComponentBuilder {
    private ServiceModule module;

    @Override
    public SubcomponentBuilderImpl setModule(ServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AppComponent3 build() {
      // Unlike the search builder, this one has no default. build() throws IllegalStateException
      // if setModule was never called.
      Preconditions.checkBuilderRequirement(module, ServiceModule.class);
      return new FeatureComponentImpl(module);
    }
  }

  private final class PelroNixFeatureComponentImpl implements AutosPostingFeatureComponent {
    private Provider<BookingDraftUseCase> appointmentRepository;

    private Provider<LocationProvider> pelroNixUtility;

    private Provider<UserConsentInteractor> valuationRepository;

    private Provider<ValuationRemoteDataSource> valuationDataSource;

    private Provider<CheckInspectionUseCase> valuationUseCase;
  }
}
