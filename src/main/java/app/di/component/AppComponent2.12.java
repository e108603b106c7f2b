package app.di.component;

import app.actions.AdActions;
import app.actions.InspectionBottomSheetActionImpl;
import app.actions.ListingActions;
import app.filters.config.FilterConfigurationSource;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.domain.buyers.addetails.repository.AdItemParamsRepository;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepositoryV2;
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetPhoneNumber;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.presentation.home.BottomNavActivity;
import com.syletia.panamera.presentation.home.BottomNavActivity_MembersInjector;
import core.feature.data.FeatureDataSource;
import javax.inject.Provider;
import olx.com.autosposting.domain.tracking.AppInfoService;
import olx.com.autosposting.domain.tracking.AutosPostingSettings;
import olx.com.autosposting.domain.tracking.PhoneNumberService;
import olx.com.delorean.activities.MyAdsFilterActivity;
import olx.com.delorean.activities.MyAdsLearnMoreActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.FilterConfigurationRepositoryV2;
import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.data.net.AdRecommendationContract;
import olx.com.delorean.data.net.FavouritesClient;
import olx.com.delorean.data.net.GeneralConfigurationClient;
import olx.com.delorean.data.repository.datasource.GeneralConfigurationNetwork;
import olx.com.delorean.data.repository.datasource.monetization.InvoicesNetwork;
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.categories.contract.DefaultCategoriesProvider;
import olx.com.delorean.domain.interactor.PlaceSelectedUseCase;
import olx.com.delorean.domain.model.ads.favourites.Favourites;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.domain.service.UpdateCountryConfigurationService;
import olx.com.delorean.fragments.details.BaseItemDetailFragment_MembersInjector;
import olx.com.delorean.fragments.details.ItemDetailsFragment_MembersInjector;
import olx.com.delorean.fragments.details.MyItemDetailsFragment;
import olx.com.delorean.fragments.details.MyItemDetailsFragment_MembersInjector;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel;
import olx.com.delorean.fragments.myads.MyAdsFilterFragment;
import olx.com.delorean.fragments.myads.MyAdsFilterFragment_MembersInjector;
import olx.com.delorean.fragments.myads.MyAdsFragment;
import olx.com.delorean.fragments.myads.MyAdsFragment_MembersInjector;
import olx.com.delorean.fragments.myads.MyAdsLearnMoreFragment;
import olx.com.delorean.fragments.myads.MyAdsLearnMoreFragment_MembersInjector;
import olx.com.delorean.home.BaseResultsFragment;
import olx.com.delorean.home.BaseResultsFragment_MembersInjector;
import olx.com.delorean.home.SearchExperienceFragment;
import olx.com.delorean.home.SearchExperienceFragment_MembersInjector;
import olx.com.delorean.view.auth.kyc.KycVerificationDialog;
import olx.com.delorean.view.auth.kyc.KycVerificationDialog_MembersInjector;
import olx.com.delorean.view.auth.kyc.RestrictedConversationDialog;
import olx.com.delorean.view.auth.kyc.RestrictedConversationDialog_MembersInjector;
import olx.com.delorean.view.auth.smartlock.SmartLockAuthActivity;
import olx.com.delorean.view.auth.smartlock.SmartLockAuthActivity_MembersInjector;
import olx.com.delorean.view.auth.smartlock.SmartLockSaveCredentialsActivity;
import olx.com.delorean.view.auth.smartlock.SmartLockSaveCredentialsActivity_MembersInjector;
import olx.com.delorean.view.auth.social.FacebookAuthActivity;
import olx.com.delorean.view.auth.social.FacebookAuthActivity_MembersInjector;
import olx.com.delorean.view.auth.social.GoogleAuthActivity;
import olx.com.delorean.view.auth.social.GoogleAuthActivity_MembersInjector;
import olx.com.delorean.view.auth.twofactor.EmailTwoFactorAuthFragment;
import olx.com.delorean.view.auth.twofactor.EmailTwoFactorAuthFragment_MembersInjector;
import olx.com.delorean.view.base.BaseActivity_MembersInjector;
import olx.com.delorean.view.filter.sorting.SingleOptionSelectorActivity;
import olx.com.delorean.view.filter.sorting.SingleOptionSelectorActivity_MembersInjector;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.landing.LandingFragment;
import olx.com.delorean.view.landing.LandingFragment_MembersInjector;
import olx.com.delorean.view.linkaccount.FacebookVerificationActivity;
import olx.com.delorean.view.linkaccount.FacebookVerificationActivity_MembersInjector;
import olx.com.delorean.view.migration.MigrationActivity;
import olx.com.delorean.view.migration.MigrationActivity_MembersInjector;
import olx.com.delorean.view.my.account.NotificationPreferencesActivity;
import olx.com.delorean.view.my.account.NotificationPreferencesActivity_MembersInjector;
import olx.com.delorean.view.my.account.privacy.PrivacyActivity;
import olx.com.delorean.view.my.account.privacy.PrivacyActivity_MembersInjector;
import olx.com.delorean.view.my.account.settings.SettingsActivity;
import olx.com.delorean.view.my.account.settings.SettingsActivity_MembersInjector;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity_MembersInjector;
import olx.com.delorean.view.posting.createad.CreateAdViewModel;
import olx.com.delorean.view.posting.presntation.o2oPrice.PriceViewModel;

// Dagger component that holds the application-wide providers.
public final class AppComponent2 implements AppComponent {
  /**
   * These providers are fields of the enclosing component. ViewComponentImpl is a non-static inner
   * class and reads them directly, so every screen it injects draws app-wide bindings from the
   * same Provider objects.
   */
  private Provider<SelectedMarket> selectedMarket;

  private Provider<RateUsService> rateUsService;

  private Provider<MyAdsRepository> myAdsRepository;

  private Provider<f.m.b.d_2> libraryService;

  private Provider<FeatureDataSource> featureDataSource;

  private Provider<AppInfoService> appInfoService;

  private Provider<AutosPostingSettings> autosFormInjector;

  private Provider<PhoneNumberService> phoneNumberService;

  private Provider<CategorizationRepository> categorizationRepository;

  private Provider<TooltipDisplayRepository> tooltipDisplayRepository;

  private Provider<TrackingService> trackingService;

  private Provider<UserSessionRepository> userSessionRepository;

  private Provider<OnBoardingRepository> onBoardingRepository;

  private Provider<Boolean> boolFlagB;

  private Provider<DeloreanApplication> deloreanApplication;

  private Provider<LogService> logService;

  private Provider<LinkAccountContext> linkAccountContext;

  private Provider<ABTestService> abTestService;

  private Provider<f.j.f.f_2> gsonProvider;

  private Provider<FeatureToggleService> featureToggleService;

  private Provider<TrackingContextRepository> trackingContextRepository;

  private Provider<RecentViewRepository> recentViewRepository;

  private Provider<ApplicationSettings> applicationSettings;

  private Provider<ILocationExperiment> locationExperiment;

  // Subcomponent that injects the activities, fragments and dialogs of the screens.
  private final class ViewComponentImpl implements ViewComponent {
    /**
     * Providers declared here belong to this subcomponent instance. Bindings that only the view
     * layer needs live here rather than on AppComponent2.
     */
    private Provider<FavouritesNetwork> favouritesNetwork;

    private Provider<FavouritesDeviceStorage> favouritesDeviceStorage;

    private Provider<FavouritesDataRepository> favouritesDataRepository;

    private Provider<FavouritesRepository> favouritesRepository;

    private Provider<Favourites> favourites;

    private Provider<DefaultCategoriesProvider> defaultCategoriesProvider;

    private Provider<GeneralConfigurationClient> generalConfigurationClient;

    private Provider<FilterConfigurationSource> filterConfigurationSource;

    private Provider<GeneralConfigurationNetwork> generalConfigurationNetwork;

    private Provider<AdItemParamsRepository> adItemParamsRepository;

    private Provider<GetPhoneNumber> getPhoneNumber;

    private Provider<ContactUser> contactUser;

    private Provider<UpdateCountryConfigurationService> updateCountryConfigurationService;

    private Provider<NucleusRepository> nucleusRepository;

    private Provider<CategoriesThatNeedsFilterInAdvance> categoriesThatNeedsFilterInAdvance;

    private Provider<MyItemDetailsViewModel> myItemDetailsViewModel;

    private Provider<InvoicesNetwork> invoicesNetwork;

    private Provider<String> stringParameter;

    /**
     * This field and secondaryLibraryClient share one generic type, so only the field name tells
     * them apart. Swapping one for the other where they are read would hand a consumer the other
     * binding without any compile error.
     */
    private Provider<f.m.b.g_2> libraryClient;

    private Provider<PlaceSelectedUseCase> placeSelectedUseCase;

    private Provider<FiltersClient> filtersClient;

    private Provider<IsPriceAttributeValid> isPriceAttributeValid;

    private Provider<FilterConfigurationRepositoryV2> filterConfigurationRepositoryV2;

    private Provider<PostingClient> postingClient;

    private Provider<AdActions> adActions;

    private Provider<FilterSectionViewModel> filterSectionViewModel;

    private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapper;

    private Provider<PriceViewModel> priceViewModel;

    private Provider<AdRecommendationContract> adRecommendationContract;

    private Provider<ListingActions> listingActions;

    private Provider<CreateAdViewModel> createAdViewModel;

    private Provider<FilterComponentCommunicatorViewModel> filterComponentCommunicatorViewModel;

    private Provider<f.m.b.g_2> secondaryLibraryClient;

    private Provider<FilterViewModel> filterViewModel;

    private Provider<ValueFieldMapper> valueFieldMapper;

    private Provider<AdsRepositoryV2> adsRepositoryV2;

    private Provider<FavouritesClient> favouritesClient;

    /**
     * Injection follows the class hierarchy: BaseItemDetailFragment members first, then
     * ItemDetailsFragment, then MyItemDetailsFragment. A subclass injector therefore always runs
     * after its parent's. The same fragment instance is returned so the caller can keep using it.
     */
    private MyItemDetailsFragment injectMyItemDetailsFragment(MyItemDetailsFragment fragment) {
      // Each get() runs now, during injection. The fragment receives the instance resolved at this
      // moment, not the provider, so a later change in what a provider yields does not reach an
      // already injected fragment.
      BaseItemDetailFragment_MembersInjector.injectFavouritesRepository(fragment, favouritesRepository.get());
      BaseItemDetailFragment_MembersInjector.injectMutualFriendsUseCase(fragment, getMutualFriendsUseCase());
      BaseItemDetailFragment_MembersInjector.injectUserSessionRepository(fragment, userSessionRepository.get());
      BaseItemDetailFragment_MembersInjector.injectDeleteAdUseCase(fragment, deleteAdUseCase());
      BaseItemDetailFragment_MembersInjector.injectRateUsService(fragment, rateUsService.get());
      BaseItemDetailFragment_MembersInjector.injectAbTestService(fragment, abTestService.get());
      BaseItemDetailFragment_MembersInjector.injectRecommendationUseCase(fragment, adRecommendationUseCase());
      // Item details takes its profile use case from this subcomponent's getProfileUseCase().
      // BottomNavActivity takes one from AppComponent2.profileUseCase(), so the two screens may
      // not share an instance.
      BaseItemDetailFragment_MembersInjector.injectGetProfileUseCase(fragment, getProfileUseCase());
      BaseItemDetailFragment_MembersInjector.injectOnBoardingRepository(fragment, onBoardingRepository.get());
      BaseItemDetailFragment_MembersInjector.injectCategorizationRepository(fragment, categorizationRepository.get());
      BaseItemDetailFragment_MembersInjector.injectLogService(fragment, logService.get());
      BaseItemDetailFragment_MembersInjector.injectApplicationSettings(fragment, applicationSettings.get());
      BaseItemDetailFragment_MembersInjector.injectTrackingService(fragment, trackingService.get());
      BaseItemDetailFragment_MembersInjector.injectDynamicFormHelper(fragment, createDynamicFormHelper());
      BaseItemDetailFragment_MembersInjector.injectTrackingContextRepository(fragment, trackingContextRepository.get());
      BaseItemDetailFragment_MembersInjector.injectRecentViewRepository(fragment, recentViewRepository.get());
      BaseItemDetailFragment_MembersInjector.injectDynamicFormGETDataEventListenerUseCase(fragment, dynamicFormGetUpdateEventListener());
      BaseItemDetailFragment_MembersInjector.injectDynamicFormPOSTDataEventListenerUseCase(fragment, dynamicFormPostUpdateEventListener());
      // A new InspectionBottomSheetActionImpl is constructed on every injection. Each injected
      // fragment gets its own instance, and none is shared between screens or across re-creation
      // of the same screen.
      ItemDetailsFragment_MembersInjector.injectInspectionBottomSheetAction(fragment, new InspectionBottomSheetActionImpl());
      ItemDetailsFragment_MembersInjector.injectItemDetailsPresenter(fragment, itemDetailsPresenter());
      ItemDetailsFragment_MembersInjector.injectFeatureToggleService(fragment, featureToggleService.get());
      MyItemDetailsFragment_MembersInjector.injectUserSessionDeviceStorage(fragment, createUserSessionDeviceStorage());
      // featureToggleService is fetched once for ItemDetailsFragment and again here for
      // MyItemDetailsFragment. The two get() calls give the same object only if that binding is
      // scoped, so code comparing the two references must not assume identity.
      MyItemDetailsFragment_MembersInjector.injectFeatureToggleService(fragment, featureToggleService.get());
      // trackingContextRepository was already fetched for BaseItemDetailFragment above. This
      // second get() is separate, with the same scoping caveat as the feature toggle service.
      MyItemDetailsFragment_MembersInjector.injectMTrackingContextRepository(fragment, trackingContextRepository.get());
      MyItemDetailsFragment_MembersInjector.injectActivateAdWithFreeLimitUseCase(fragment, activateAdWithFreeLimitUseCase());
      // abTestService is likewise fetched a second time after the BaseItemDetailFragment injection
      // above.
      MyItemDetailsFragment_MembersInjector.injectAbTestService(fragment, abTestService.get());
      MyItemDetailsFragment_MembersInjector.injectMyAdsRepository(fragment, myAdsRepository.get());
      MyItemDetailsFragment_MembersInjector.injectDeactivateAdUseCase(fragment, deactivateAdUseCase());
      return fragment;
    }

    private KycVerificationDialog injectKycVerificationDialog(KycVerificationDialog dialog) {
      KycVerificationDialog_MembersInjector.injectTrackingService(dialog, trackingService.get());
      KycVerificationDialog_MembersInjector.injectPresenter(dialog, kycVerificationPresenter());
      return dialog;
    }

    private RestrictedConversationDialog injectRestrictedConversationDialog(RestrictedConversationDialog dialog) {
      RestrictedConversationDialog_MembersInjector.injectTrackingService(dialog, trackingService.get());
      RestrictedConversationDialog_MembersInjector.injectPresenter(dialog, restrictedConversationPresenter());
      return dialog;
    }

    /**
     * Activities that extend the base activity get its log service and onboarding repository
     * first, keeping the superclass-first order, before their own presenter is set.
     */
    private FacebookVerificationActivity injectFacebookVerificationActivity(FacebookVerificationActivity activity) {
      BaseActivity_MembersInjector.injectLogService(activity, logService.get());
      BaseActivity_MembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      FacebookVerificationActivity_MembersInjector.injectPresenter(activity, facebookVerificationPresenter());
      return activity;
    }

    private LandingFragment injectLandingFragment(LandingFragment fragment) {
      LandingFragment_MembersInjector.injectPresenter(fragment, landingPresenter());
      LandingFragment_MembersInjector.injectTrackingHelper(fragment, landingTrackingHelper());
      LandingFragment_MembersInjector.injectGson(fragment, gsonProvider.get());
      LandingFragment_MembersInjector.injectTrackingService(fragment, trackingService.get());
      LandingFragment_MembersInjector.injectAbTestService(fragment, abTestService.get());
      return fragment;
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity activity) {
      DeepLinkActivity_MembersInjector.injectPresenter(activity, createNotificationDeeplinkPresenter());
      return activity;
    }

    private MigrationActivity injectMigrationActivity(MigrationActivity activity) {
      MigrationActivity_MembersInjector.injectPresenter(activity, migrationPresenter());
      return activity;
    }

    /**
     * The presenter comes from the enclosing AppComponent2, not from this subcomponent. The
     * qualified call makes that source explicit; moving it into ViewComponentImpl would change
     * where it is built.
     */
    private SingleOptionSelectorActivity injectSingleOptionSelectorActivity(SingleOptionSelectorActivity activity) {
      BaseActivity_MembersInjector.injectLogService(activity, logService.get());
      BaseActivity_MembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      SingleOptionSelectorActivity_MembersInjector.injectPresenter(activity, AppComponent2.this.singleOptionSelectorPresenter());
      return activity;
    }

    private MyAdsFragment injectMyAdsFragment(MyAdsFragment fragment) {
      MyAdsFragment_MembersInjector.injectUserSessionRepository(fragment, userSessionRepository.get());
      MyAdsFragment_MembersInjector.injectTrackingService(fragment, trackingService.get());
      return fragment;
    }

    /**
     * This activity receives only the base activity members; the shown injector sets nothing
     * specific to it.
     */
    private MyAdsFilterActivity injectMyAdsFilterActivity(MyAdsFilterActivity activity) {
      BaseActivity_MembersInjector.injectLogService(activity, logService.get());
      BaseActivity_MembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      return activity;
    }

    /**
     * As with the filter activity, only the base activity members are set here.
     */
    private MyAdsLearnMoreActivity injectMyAdsLearnMoreActivity(MyAdsLearnMoreActivity activity) {
      BaseActivity_MembersInjector.injectLogService(activity, logService.get());
      BaseActivity_MembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      return activity;
    }

    private MyAdsFilterFragment injectMyAdsFilterFragment(MyAdsFilterFragment fragment) {
      MyAdsFilterFragment_MembersInjector.injectPresenter(fragment, myAdsFilterPresenter());
      return fragment;
    }

    private MyAdsLearnMoreFragment injectMyAdsLearnMoreFragment(MyAdsLearnMoreFragment fragment) {
      MyAdsLearnMoreFragment_MembersInjector.injectPresenter(fragment, myAdsLearnMorePresenter());
      return fragment;
    }

    /**
     * Base activity members go in first, then BottomNavActivity's own. homeNavigator() is also
     * called for SearchExperienceFragment and BaseResultsFragment; whether those screens share one
     * navigator depends on that method, not on this injector.
     */
    private BottomNavActivity injectBottomNavActivity(BottomNavActivity activity) {
      BaseActivity_MembersInjector.injectLogService(activity, logService.get());
      BaseActivity_MembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      BottomNavActivity_MembersInjector.injectHomeNavigator(activity, homeNavigator());
      BottomNavActivity_MembersInjector.injectHomePresenter(activity, homePresenter());
      BottomNavActivity_MembersInjector.injectTrackingService(activity, trackingService.get());
      BottomNavActivity_MembersInjector.injectRateUsService(activity, rateUsService.get());
      BottomNavActivity_MembersInjector.injectUpdateCountryConfigurationService(activity, updateCountryConfigurationService.get());
      BottomNavActivity_MembersInjector.injectTrackingContextRepository(activity, trackingContextRepository.get());
      BottomNavActivity_MembersInjector.injectAbTestService(activity, abTestService.get());
      // The profile use case is taken from the enclosing component through AppComponent2.this,
      // unlike the item details fragment, which uses this subcomponent's method.
      BottomNavActivity_MembersInjector.injectGetProfileUseCase(activity, AppComponent2.this.profileUseCase());
      BottomNavActivity_MembersInjector.injectUserSessionRepository(activity, userSessionRepository.get());
      BottomNavActivity_MembersInjector.injectLocationExperiment(activity, locationExperiment.get());
      return activity;
    }

    /**
     * The search screen takes its presenter, recent views and navigator from method calls. These
     * calls run once per injection, so a re-created fragment asks for them again.
     */
    private SearchExperienceFragment injectSearchExperienceFragment(SearchExperienceFragment fragment) {
      SearchExperienceFragment_MembersInjector.injectHomeRecentViews(fragment, homeRecentViews());
      SearchExperienceFragment_MembersInjector.injectPresenter(fragment, searchExperiencePresenter());
      SearchExperienceFragment_MembersInjector.injectOnBoardingRepository(fragment, onBoardingRepository.get());
      SearchExperienceFragment_MembersInjector.injectUserSessionRepository(fragment, userSessionRepository.get());
      SearchExperienceFragment_MembersInjector.injectTrackingService(fragment, trackingService.get());
      SearchExperienceFragment_MembersInjector.injectTrackingContextRepository(fragment, trackingContextRepository.get());
      SearchExperienceFragment_MembersInjector.injectAbTestService(fragment, abTestService.get());
      SearchExperienceFragment_MembersInjector.injectLocationExperiment(fragment, locationExperiment.get());
      SearchExperienceFragment_MembersInjector.injectGson(fragment, gsonProvider.get());
      SearchExperienceFragment_MembersInjector.injectHomeNavigator(fragment, homeNavigator());
      // A fresh InspectionBottomSheetActionImpl again, not the one given to item details or
      // results.
      SearchExperienceFragment_MembersInjector.injectInspectionBottomSheetAction(fragment, new InspectionBottomSheetActionImpl());
      return fragment;
    }

    /**
     * This is the only injector in this subcomponent that reads selectedMarket. The value passed
     * is whatever the provider returns at the moment the results fragment is injected.
     */
    private BaseResultsFragment injectBaseResultsFragment(BaseResultsFragment fragment) {
      BaseResultsFragment_MembersInjector.injectPresenter(fragment, resultsPresenter());
      BaseResultsFragment_MembersInjector.injectOnBoardingRepository(fragment, onBoardingRepository.get());
      BaseResultsFragment_MembersInjector.injectTrackingService(fragment, trackingService.get());
      BaseResultsFragment_MembersInjector.injectAbTestService(fragment, abTestService.get());
      BaseResultsFragment_MembersInjector.injectSelectedMarket(fragment, selectedMarket.get());
      BaseResultsFragment_MembersInjector.injectTrackingContextRepository(fragment, trackingContextRepository.get());
      BaseResultsFragment_MembersInjector.injectGson(fragment, gsonProvider.get());
      BaseResultsFragment_MembersInjector.injectHomeNavigator(fragment, homeNavigator());
      BaseResultsFragment_MembersInjector.injectRecentViewRepository(fragment, recentViewRepository.get());
      BaseResultsFragment_MembersInjector.injectLocationExperiment(fragment, locationExperiment.get());
      BaseResultsFragment_MembersInjector.injectFeatureToggleService(fragment, featureToggleService.get());
      // Each results fragment gets its own InspectionBottomSheetActionImpl, as the search and item
      // details screens do.
      BaseResultsFragment_MembersInjector.injectInspectionBottomSheetAction(fragment, new InspectionBottomSheetActionImpl());
      return fragment;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity activity) {
      SettingsActivity_MembersInjector.injectPresenter(activity, settingsPresenter());
      return activity;
    }

    /**
     * The base activity members come first here too, before the notification preferences
     * presenter.
     */
    private NotificationPreferencesActivity injectNotificationPreferencesActivity(NotificationPreferencesActivity activity) {
      BaseActivity_MembersInjector.injectLogService(activity, logService.get());
      BaseActivity_MembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      NotificationPreferencesActivity_MembersInjector.injectPresenter(activity, createNotificationPreferencesPresenter());
      return activity;
    }

    private SmartLockAuthActivity injectSmartLockAuthActivity(SmartLockAuthActivity activity) {
      SmartLockAuthActivity_MembersInjector.injectPresenter(activity, createSmartLockAuthPresenter());
      return activity;
    }

    private SmartLockSaveCredentialsActivity injectSmartLockSaveCredentialsActivity(SmartLockSaveCredentialsActivity activity) {
      SmartLockSaveCredentialsActivity_MembersInjector.injectPresenter(activity, createSmartLockSaveCredentialsPresenter());
      return activity;
    }

    private FacebookAuthActivity injectFacebookAuthActivity(FacebookAuthActivity activity) {
      BaseActivity_MembersInjector.injectLogService(activity, logService.get());
      BaseActivity_MembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      FacebookAuthActivity_MembersInjector.injectPresenter(activity, facebookAuthPresenter());
      return activity;
    }

    private GoogleAuthActivity injectGoogleAuthActivity(GoogleAuthActivity activity) {
      BaseActivity_MembersInjector.injectLogService(activity, logService.get());
      BaseActivity_MembersInjector.injectOnBoardingRepository(activity, onBoardingRepository.get());
      GoogleAuthActivity_MembersInjector.injectPresenter(activity, createGoogleAuthPresenter());
      return activity;
    }

    private PrivacyActivity injectPrivacyActivity(PrivacyActivity activity) {
      PrivacyActivity_MembersInjector.injectPresenter(activity, createPrivacyPresenter());
      return activity;
    }

    /**
     * The log service is injected through EmailTwoFactorAuthFragment's own injector, since this is
     * a fragment and takes no base activity members.
     */
    private EmailTwoFactorAuthFragment injectEmailTwoFactorAuthFragment(EmailTwoFactorAuthFragment fragment) {
      EmailTwoFactorAuthFragment_MembersInjector.injectLogService(fragment, logService.get());
      EmailTwoFactorAuthFragment_MembersInjector.injectPresenter(fragment, createEmailTwoFactorPresenter());
      return fragment;
    }
  }
}
