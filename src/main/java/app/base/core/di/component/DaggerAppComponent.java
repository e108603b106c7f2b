/*
 * Wires the app's object graph. The outer component keeps app-wide Provider fields and an
 * AppModule. Its inner FeatureComponentImpl combines those with its own feature-level providers
 * and a FeatureModule to build presenters, use cases, a view-model factory and an attribute
 * validator. Each private create method assembles one object by calling get() on providers for
 * shared collaborators and by calling sibling builder methods for use cases and listeners, so each
 * call produces a new top-level object while reuse of its collaborators depends on how each
 * provider was bound. Java evaluates constructor arguments left to right, so every provider and
 * builder that a constructor lists runs before that constructor does.
 */
package app.base.core.di.component;

import android.content.Context;

import com.solrarel.ragnarok.chat.ChatMeetingsProvider;
import com.solrarel.ragnarok.chat.NotificationImageInfo;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDataRepository;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.common.infrastructure.clients.NucleusClient;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.data.seller.repository_impl.PostingPhotoUploadRepositoryImpl;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;
import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_impl.EmailLoginIdentifierPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.EmailTwoFactorAuthPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.GoogleAuthPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.PasswordAuthPresenter;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.EmailVerificationStepOnePresenter;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.EmailVerificationStepTwoPresenter;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.GoogleVerificationPresenter;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;
import com.syletia.panamera.domain.users.profile.entity.EditProfileContext;
import com.syletia.panamera.domain.users.profile.presentation_impl.EditProfilePresenter;
import com.syletia.panamera.domain.users.profile.presentation_impl.EditProfileValidationManager;

import java.io.File;

import javax.inject.Provider;

import app.base.core.di.module.AppModule;
import app.base.core.di.module.FeatureModule;
import app.base.core.di.module.FeatureModule_ProvideIsAttributeValidFactory;
import app.filter.config.FilterConfigurationSource;
import app.base.core.search.FilterMapper;
import app.base.core.search.FilterStore;
import app.viewmodel.MapViewModelFactory;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatNotificationProvider;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listings.repository.Landing;
import olx.com.delorean.data.net.BillingClient;
import olx.com.delorean.data.net.CategoriesClient;
import olx.com.delorean.data.net.InvoicesClient;
import olx.com.delorean.data.net.MonetizationClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.net.ReportClient;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache;
import olx.com.delorean.data.repository.datasource.monetization.InvoicesNetwork;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.actions.posting.IsAttributeValid;
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.dynamicform.helper.DynamicFormRequestsHelper;
import olx.com.delorean.domain.dynamicform.helper.DynamicFormRequestsHelper_Factory;
import olx.com.delorean.domain.dynamicform.presenter.DynamicFormPresenter;
import olx.com.delorean.domain.dynamicform.presenter.DynamicFormPresenter_Factory;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormConfigurationCache;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.PlaceSelectedUseCase;
import olx.com.delorean.domain.interactor.monetizaton.GetUserOrdersUseCase;
import olx.com.delorean.domain.interactor.rcupload.RcUploadUseCase;
import olx.com.delorean.domain.model.posting.draft.Drafts;
import olx.com.delorean.domain.monetization.billing.presenter.InvoicesDocumentsPresenter;
import olx.com.delorean.domain.monetization.billing.presenter.InvoicesOrdersPresenter;
import olx.com.delorean.domain.monetization.listings.presenter.PackageCheckoutPresenter;
import olx.com.delorean.domain.monetization.listings.presenter.PackageLandingFragmentPresenter;
import olx.com.delorean.domain.monetization.listings.presenter.PackageListingActivityPresenter;
import olx.com.delorean.domain.monetization.listings.presenter.PackageSinglePropositionPresenter;
import olx.com.delorean.domain.presenter.ImageGalleryPresenter;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectDetailFloorPlanLoadDataUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectDetailFloorPlanLoadDataUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectDetailLoadDataUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectDetailLoadDataUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectBuilderInfoPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDetailFloorPlanPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDetailPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDisclaimerPresenter;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectFloorPlanListPresenter;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.CategoryMetadataRepository;
import olx.com.delorean.domain.repository.DateResourcesRepository;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.InvoicesRepository;
import olx.com.delorean.domain.repository.MonetizationRepository;
import olx.com.delorean.domain.repository.UserSelectedPackageRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.UserService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.posting.factory.tracking.LocationViewModel;
import olx.com.delorean.view.profile.otherprofile.OtherProfilePresenter;

/**
 * The fields hold Provider handles rather than instances, so each value is obtained through get()
 * at the moment a builder needs it; the inner feature component reads these same fields, which
 * makes them the app-wide part of the graph.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SelectedMarket> selectedMarket;
  private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepository;
  private Provider<f.m.b.d_2> appConfig;
  private Provider<ChatNotificationProvider> chatNotificationProvider;
  private Provider<ChatMeetingsProvider> chatMeetingsProvider;
  private Provider<f.m.b.h.a> configurationProvider;
  private Provider<CategorizationRepository> categorizationRepository;
  private Provider<ListingRevampExpRepository> listingRevampExpRepository;
  private Provider<NotificationImageInfo> notificationImageInfo;
  private Provider<ThreadExecutor> threadExecutor;
  private Provider<PostExecutionThread> postExecutionThread;
  private Provider<EventBus> eventBus;
  private Provider<TrackingService> trackingService;
  private Provider<UserSessionRepository> userSessionRepository;
  private Provider<DeviceRepository> deviceRepository;
  /**
   * One AuthContext provider feeds all four sign-in presenters below, so whether they see the same
   * login state depends on how this provider is bound.
   */
  private Provider<AuthContext> authContext;
  private Provider<LoginResourcesRepository> loginResourcesRepository;
  private Provider<UserService> userService;
  private Provider<DeloreanApplication> application;
  private Provider<LogService> logService;
  /**
   * Shared by the edit-profile presenter and both email verification step presenters; unlike
   * EditProfileContext, which createEditProfilePresenter constructs fresh each time, this context
   * comes through a provider.
   */
  private Provider<LinkAccountContext> linkAccountContext;
  private Provider<Context> context;
  private Provider<LocationRepository> locationRepository;
  private Provider<ABTestService> abTestService;
  /**
   * Single Gson source handed to the sign-in presenters, the package landing presenter and the
   * attribute validator.
   */
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<EditProfileResourcesRepository> editProfileResourcesRepository;
  private Provider<TrackingContextRepository> trackingContextRepository;
  private Provider<DynamicFormConfigurationCache> dynamicFormConfigurationCache;
  private Provider<ApplicationSettings> applicationSettings;
  /**
   * Final and set once in the constructor; unlike the fields above it holds the module object
   * itself, not a handle to a value.
   */
  private final AppModule appModule;

  /**
   * Package-private, so instances are created from inside this package; it only stores the module
   * and builds nothing.
   */
  DaggerAppComponent(AppModule appModule) {
    this.appModule = appModule;
  }

  /**
   * Non-static, so each FeatureComponentImpl belongs to one DaggerAppComponent and resolves
   * references such as userSessionRepository, trackingService and threadExecutor through that
   * outer instance, while the fields declared here cover feature-level bindings such as
   * repositories, network clients and view models.
   */
  private final class FeatureComponentImpl implements FeatureComponent {
    private Provider<FavouritesNetwork> favouritesNetwork;
    private Provider<Landing> landing;
    private Provider<UserLoginNetwork> userLoginNetwork;
    private Provider<FavouritesRepository> favouritesRepository;
    private Provider<CategoriesClient> categoriesClient;
    private Provider<FollowRepository> followRepository;
    private Provider<SocialRepository> socialRepository;
    private Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider;
    private Provider<CategoryMetadataMemCache> categoryMetadataMemCache;
    private Provider<CategoryMetadataRepository> categoryMetadataRepository;
    private Provider<FilterConfigurationSource> filterConfigurationSource;
    private Provider<ReportClient> reportClient;
    private Provider<NucleusClient> nucleusClient;
    private Provider<NucleusRepository> nucleusRepository;
    private Provider<ItemDetailsViewModel> itemDetailsViewModel;
    private Provider<ReportAttachConsentAction> reportAttachConsentAction;
    private Provider<BillingClient> billingClient;
    private Provider<PlaceClient> placeClient;
    private Provider<PlaceNetwork> placeNetwork;
    private Provider<InvoicesClient> invoicesClient;
    private Provider<DateResourcesRepository> dateResourcesRepository;
    private Provider<PlaceDeviceStorage> placeDeviceStorage;
    private Provider<InvoicesNetwork> invoicesNetwork;
    /**
     * Two separate Provider<String> fields exist as distinct bindings of the same type, so using
     * stringProvider where secondaryStringProvider belongs would still compile but would supply a
     * different value.
     */
    private Provider<String> stringProvider;
    private Provider<PlaceDataRepository> placeDataRepository;
    private Provider<InvoicesRepository> invoicesRepository;
    private Provider<String> secondaryStringProvider;
    private Provider<PlaceRepository> placeRepository;
    private Provider<MonetizationClient> monetizationClient;
    private Provider<f.m.b.g_2> banner;
    private Provider<PlaceSelectedUseCase> placeSelectedUseCase;
    private Provider<MonetizationRepository> monetizationRepository;
    private Provider<File> file;
    private Provider<LocationViewModel> locationViewModel;
    private Provider<PostingPhotoUploadRepositoryImpl> postingPhotoUploadRepositoryImpl;
    private Provider<Drafts> drafts;
    private Provider<PostingPhotoUploadRepository> postingPhotoUploadRepository;
    private Provider<IsPriceAttributeValid> isPriceAttributeValid;
    private Provider<PostingClient> postingClient;
    private Provider<FilterStore> filterStore;
    private Provider<FilterViewModel> filterViewModel;
    private Provider<SearchExperienceApiSearchQueryMapper> searchExperienceApiSearchQueryMapper;
    private Provider<PNRFilterRepo> pnrFilterRepo;
    private Provider<FilterMapper> filterMapper;
    private Provider<FilterComponentCommunicatorViewModel> filterComponentCommunicatorViewModel;
    private Provider<ValueFieldMapper> valueFieldMapper;
    private Provider<UserSelectedPackageRepository> userSelectedPackageRepository;
    private Provider<RcUploadUseCase> rcUploadUseCase;
    private Provider<RealEstateProjectRepository> realEstateProjectRepository;
    /**
     * Kept so createAttributeValidator can pass it to the module's static provision method; it is
     * the only module this inner class holds.
     */
    private final FeatureModule featureModule;

    /**
     * Stores only the module; every provider is read on demand by the builder methods.
     */
    FeatureComponentImpl(FeatureModule featureModule) {
      this.featureModule = featureModule;
    }

    /**
     * Wraps the single use case from getBuilderInfoUseCase(); like the disclaimer presenter, it
     * takes no tracking service.
     */
    private RealEstateProjectBuilderInfoPresenter createBuilderInfoPresenter() {
      return new RealEstateProjectBuilderInfoPresenter(getBuilderInfoUseCase());
    }

    /**
     * Arguments are positional: session, get-data use case, post-data use case, pin creation,
     * tracking, requests helper, then the get and post update listeners.
     * createDynamicFormRequestsHelper calls the get-data and post-data builders again, so the
     * helper gets its own calls rather than the presenter's arguments.
     */
    private DynamicFormPresenter createDynamicFormPresenter() {
      DynamicFormPresenter presenter = DynamicFormPresenter_Factory.newInstance(userSessionRepository.get(), createDynamicFormGetDataUseCase(), createDynamicFormPostDataUseCase(), pinCreationUseCase(), trackingService.get(), createDynamicFormRequestsHelper(), dynamicFormGetUpdateEventListener(), dynamicFormPostUpdateEventListener());
      // Member injection of the freshly built presenter
      injectDynamicFormPresenter(presenter);
      // Returned only after injection, so callers do not receive a presenter whose injected
      // members are still unset.
      return presenter;
    }

    /**
     * Pairs the shared thread executor and post-execution thread with the feature-level
     * monetization repository; it is the only builder here that reads monetizationRepository.
     */
    private GetUserOrdersUseCase createUserOrdersUseCase() {
      return new GetUserOrdersUseCase(threadExecutor.get(), postExecutionThread.get(), monetizationRepository.get());
    }

    /**
     * Eleven arguments mix app-wide providers (session, tracking, AB tests, tracking context,
     * settings) with the feature-level followRepository and five use-case builders, including
     * createToggleFavourites().
     */
    private OtherProfilePresenter createOtherProfilePresenter() {
      return new OtherProfilePresenter(userSessionRepository.get(), trackingService.get(), abTestService.get(), getProfileUseCase(), getCountersUseCase(), getMutualFriendsUseCase(), followRepository.get(), trackingContextRepository.get(), getPublishedAdsUseCase(), createToggleFavourites(), applicationSettings.get());
    }

    /**
     * Uses the factory's newInstance instead of new and takes the same executor, post-execution
     * thread and real-estate repository as createDetailLoadDataUseCase; its result feeds
     * createFloorPlanPresenter.
     */
    private RealEstateProjectDetailFloorPlanLoadDataUseCase createFloorPlanLoadDataUseCase() {
      return RealEstateProjectDetailFloorPlanLoadDataUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), realEstateProjectRepository.get());
    }

    /**
     * Built from fresh calls to the get-data and post-data builders plus the shared event bus.
     * When reached from createDynamicFormPresenter, the presenter and the helper therefore each
     * trigger their own builder calls.
     */
    private DynamicFormRequestsHelper createDynamicFormRequestsHelper() {
      DynamicFormRequestsHelper helper = DynamicFormRequestsHelper_Factory.newInstance(createDynamicFormGetDataUseCase(), createDynamicFormPostDataUseCase(), eventBus.get());
      // Member injection of the freshly built helper
      injectDynamicFormRequestsHelper(helper);
      return helper;
    }

    /**
     * Shares the argument layout of the two-factor and password presenters, minus their extra
     * eighth use case: login, local profile update, user service, auth context, tracking, login
     * resources and Gson, then the three location collaborators.
     */
    private GoogleAuthPresenter createGoogleAuthPresenter() {
      return new GoogleAuthPresenter(loginUseCase(), getUpdateLocalProfileUseCase(), userService.get(), authContext.get(), trackingService.get(), loginResourcesRepository.get(), gsonProvider.get(), getLocationUseCase(), locationNameFromProvidersUseCase(), locationRepository.get());
    }

    /**
     * Reads userSelectedPackageRepository from this feature component and selectedMarket from the
     * outer one; it is the only builder here that consumes the selected-package repository.
     */
    private PackageCheckoutPresenter createPackageCheckoutPresenter() {
      return new PackageCheckoutPresenter(trackingService.get(), categorizationRepository.get(), trackingContextRepository.get(), userSelectedPackageRepository.get(), selectedMarket.get());
    }

    /**
     * Each call obtains a load-data use case built on that same call through
     * createFloorPlanLoadDataUseCase, alongside the shared tracking service.
     */
    private RealEstateProjectDetailFloorPlanPresenter createFloorPlanPresenter() {
      return new RealEstateProjectDetailFloorPlanPresenter(createFloorPlanLoadDataUseCase(), trackingService.get());
    }

    /**
     * EditProfileContext and EditProfileValidationManager are constructed inline, so each
     * presenter gets its own instances, whereas linkAccountContext and selectedMarket come from
     * providers; four use-case builders supply profile editing, photo upload, image deletion and
     * account unlinking.
     */
    private EditProfilePresenter createEditProfilePresenter() {
      return new EditProfilePresenter(userSessionRepository.get(), editProfileResourcesRepository.get(), getEditProfileUseCase(), createUploadPhotoUseCase(), createDeleteProfileImageUseCase(), createUnlinkAccountUseCase(), trackingService.get(), new EditProfileContext(), selectedMarket.get(), linkAccountContext.get(), new EditProfileValidationManager(), abTestService.get());
    }

    /**
     * Needs only the session, a link-account use case and tracking; linkAccountUseCase() is also
     * consumed by the step-two email verification presenter.
     */
    private GoogleVerificationPresenter createGoogleVerificationPresenter() {
      return new GoogleVerificationPresenter(userSessionRepository.get(), linkAccountUseCase(), trackingService.get());
    }

    /**
     * Unlike the checkout and single-proposition package presenters, it takes Gson and the user
     * session but no selected market.
     */
    private PackageLandingFragmentPresenter createPackageLandingPresenter() {
      return new PackageLandingFragmentPresenter(gsonProvider.get(), trackingService.get(), trackingContextRepository.get(), userSessionRepository.get(), categorizationRepository.get());
    }

    /**
     * Same dependencies as createFloorPlanLoadDataUseCase; its result feeds createDetailPresenter.
     */
    private RealEstateProjectDetailLoadDataUseCase createDetailLoadDataUseCase() {
      return RealEstateProjectDetailLoadDataUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), realEstateProjectRepository.get());
    }

    /**
     * The only sign-in presenter here without loginUseCase(). It uses findUserUseCase() instead,
     * and it is also the only one that takes the AB test service and the selected market.
     */
    private EmailLoginIdentifierPresenter createEmailLoginPresenter() {
      return new EmailLoginIdentifierPresenter(authContext.get(), trackingService.get(), loginResourcesRepository.get(), selectedMarket.get(), findUserUseCase(), abTestService.get(), gsonProvider.get());
    }

    /**
     * Depends on the tracking service alone.
     */
    private ImageGalleryPresenter createImageGalleryPresenter() {
      return new ImageGalleryPresenter(trackingService.get());
    }

    private PackageListingActivityPresenter createPackageListingPresenter() {
      return new PackageListingActivityPresenter(trackingContextRepository.get());
    }

    /**
     * Combines a fresh detail load use case, an amenities use case, session, tracking, the shared
     * dynamic-form configuration cache and an image gallery update listener; the floor-plan list
     * presenter also reads that cache.
     */
    private RealEstateProjectDetailPresenter createDetailPresenter() {
      return new RealEstateProjectDetailPresenter(createDetailLoadDataUseCase(), getAmenitiesUseCase(), userSessionRepository.get(), trackingService.get(), dynamicFormConfigurationCache.get(), imageGalleryViewUpdateEventListener());
    }

    /**
     * Differs from the password presenter only in its eighth argument, which is
     * resendCodeUseCase() where that one passes recoveryPassUseCase().
     */
    private EmailTwoFactorAuthPresenter createEmailTwoFactorPresenter() {
      return new EmailTwoFactorAuthPresenter(loginUseCase(), getUpdateLocalProfileUseCase(), userService.get(), authContext.get(), trackingService.get(), loginResourcesRepository.get(), gsonProvider.get(), resendCodeUseCase(), getLocationUseCase(), locationNameFromProvidersUseCase(), locationRepository.get());
    }

    /**
     * Takes a download-invoice use case and tracking. The orders counterpart below uses
     * getMonetizerOrdersUseCase() instead.
     */
    private InvoicesDocumentsPresenter createInvoicesDocumentsPresenter() {
      return new InvoicesDocumentsPresenter(createDownloadInvoiceUseCase(), trackingService.get());
    }

    /**
     * Like the checkout presenter, it reads categorization, tracking context and selected market,
     * but it takes a single-packages use case in place of the selected-package repository.
     */
    private PackageSinglePropositionPresenter createPackageSinglePresenter() {
      return new PackageSinglePropositionPresenter(trackingService.get(), createGetSinglePackagesUseCase(), categorizationRepository.get(), trackingContextRepository.get(), selectedMarket.get());
    }

    /**
     * Wraps the single use case from getDisclaimerInfoUseCase().
     */
    private RealEstateProjectDisclaimerPresenter createDisclaimerPresenter() {
      return new RealEstateProjectDisclaimerPresenter(getDisclaimerInfoUseCase());
    }

    /**
     * Calls pinCreationUseCase(), the same builder the step-two and dynamic form presenters use.
     * Both steps read linkAccountContext, so state placed there in step one reaches step two only
     * if that provider returns a shared instance.
     */
    private EmailVerificationStepOnePresenter createEmailVerificationStepOnePresenter() {
      return new EmailVerificationStepOnePresenter(pinCreationUseCase(), linkAccountContext.get(), linkAccountResourcesRepository.get(), trackingService.get());
    }

    /**
     * Uses getMonetizerOrdersUseCase(), not createUserOrdersUseCase(), as its orders source.
     */
    private InvoicesOrdersPresenter createInvoicesOrdersPresenter() {
      return new InvoicesOrdersPresenter(getMonetizerOrdersUseCase(), trackingService.get());
    }

    /**
     * The factory sees only the view models that viewModelMap() returns at the time of this call.
     */
    private MapViewModelFactory createMapViewModelFactory() {
      return new MapViewModelFactory(viewModelMap());
    }

    /**
     * Pairs floor plan data with getImageByIdUseCase() and the shared dynamic-form configuration
     * cache.
     */
    private RealEstateProjectFloorPlanListPresenter createFloorPlanListPresenter() {
      return new RealEstateProjectFloorPlanListPresenter(getFloorPlanDataUseCase(), userSessionRepository.get(), trackingService.get(), getImageByIdUseCase(), dynamicFormConfigurationCache.get());
    }

    /**
     * Seven arguments in order: link-account context, tracking, link resources and session, then
     * the pin validation, link-account and pin creation use cases.
     */
    private EmailVerificationStepTwoPresenter createEmailVerificationStepTwoPresenter() {
      return new EmailVerificationStepTwoPresenter(linkAccountContext.get(), trackingService.get(), linkAccountResourcesRepository.get(), userSessionRepository.get(), pinValidationUseCase(), linkAccountUseCase(), pinCreationUseCase());
    }

    /**
     * Delegates to the module's static provision method with featureModule as the receiver. The
     * IsAttributeValid returned is whatever FeatureModule builds from banner, context, appConfig,
     * the result of a createDrafts() call made here, categorization, Gson and tracking.
     */
    private IsAttributeValid createAttributeValidator() {
      return FeatureModule_ProvideIsAttributeValidFactory.provideIsAttributeValid(featureModule, banner.get(), context.get(), appConfig.get(), createDrafts(), categorizationRepository.get(), gsonProvider.get(), trackingService.get());
    }

    /**
     * Same layout as the two-factor presenter, with recoveryPassUseCase() in the eighth position.
     */
    private PasswordAuthPresenter createPasswordAuthPresenter() {
      return new PasswordAuthPresenter(loginUseCase(), getUpdateLocalProfileUseCase(), userService.get(), authContext.get(), trackingService.get(), loginResourcesRepository.get(), gsonProvider.get(), recoveryPassUseCase(), getLocationUseCase(), locationNameFromProvidersUseCase(), locationRepository.get());
    }
  }
}
