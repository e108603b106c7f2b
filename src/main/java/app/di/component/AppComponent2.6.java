package app.di.component;

import android.content.Context;

import com.solrarel.ragnarok.chat.NotificationImageInfo;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.data.seller.repository_impl.PostingNetwork;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;
import com.syletia.panamera.data.users.profile.repository_impl.ProfileNetwork;
import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.PostingStatusUpdate;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.helper.PasswordManager;
import com.syletia.panamera.domain.users.auth.presentation_impl.FacebookAuthPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.PhoneLoginIdentifierPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.PhoneTwoFactorAuthPresenter;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycOnboardingPresenter;
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycRestrictedConversationDialogPresenter;
import com.syletia.panamera.domain.users.kyc.presentation_impl.KycUploadPresenter;
import com.syletia.panamera.domain.users.kyc.usecase.KycUploadPhotoUseCase;
import com.syletia.panamera.domain.users.kyc.usecase.KycUploadPhotoUseCase_Factory;
import com.syletia.panamera.domain.users.kyc.usecase.KycUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.PhoneVerificationStepOnePresenter;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.PhoneVerificationStepTwoPresenter;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import java.io.File;
import app.config.CategoriesConfig;
import app.di.providers.AppModule;
import app.di.providers.FeatureModule;
import app.di.providers.IsPriceAttributeValidFactory;
import app.di.providers.PhoneServiceFactory;
import app.factory.AbundanceUpdater;
import app.factory.FilterViewsUseCase;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import olx.com.pelronix.domain.common.interactor.BaseDataSourceExtension;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;
import olx.com.pelronix.utility.NotificationScheduler;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listings.repository.Filters;
import olx.com.delorean.data.listings.repository.Landing;
import olx.com.delorean.data.net.AdItemParamsClient;
import olx.com.delorean.data.net.AdsClientV2;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.home.entity.KycUpdate;
import olx.com.delorean.domain.home.entity.NotificationUpdate;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.interactor.EventListenerUseCase_Factory;
import olx.com.delorean.domain.interactor.rcupload.RcUploadUseCase;
import olx.com.delorean.domain.monetization.payment.presenter.PaymentPlutusCheckoutPresenter;
import olx.com.delorean.domain.realestateprojects.entity.ImageGalleryViewUpdateEntity;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetAmenitiesUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetAmenitiesUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetBuilderInfoUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetBuilderInfoUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetDisclaimerInfoUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetDisclaimerInfoUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetFloorPlanDataUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetFloorPlanDataUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetImageByIdUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetImageByIdUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetLocationInfoUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetLocationInfoUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectImportantInfoUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectImportantInfoUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectInfoUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectInfoUseCase_Factory;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.PhotoRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.ReportRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.UserService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.fragments.details.ItemDetailsPresenter;
import olx.com.delorean.fragments.details.ItemDetailsPresenter_Factory;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.view.BaseFieldView;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.posting.AutosBookingPostingActivityHelper;
import olx.com.delorean.view.posting.PostingFlowRouter;
import olx.com.delorean.view.posting.presntation.o2oPrice.PriceViewModel;
import javax.inject.Provider;

// Wires the app's dependency graph; the nested feature component builds presenters and use cases
// from the injected providers.
public final class AppComponent2 implements AppComponent {

    /**
     * These providers are not final and are not assigned here. Every builder method in the nested
     * component calls get() on them, so each one must be set before the first presenter or use
     * case is built; otherwise that call throws NullPointerException.
     */
    private Provider<SelectedMarket> selectedMarket;

    private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepository;

    private Provider<ApiConfigSource> appConfig;

    private Provider<NotificationImageInfo> ragnarokProvider;

    private Provider<BaseDataSourceExtension> autosCacheInjector;

    private Provider<AutoPostingNavigator> pelroNixPresenter;

    private Provider<NotificationScheduler> pelroNixUtility;

    private Provider<CategorizationRepository> categorizationRepository;

    private Provider<ListingRevampExpRepository> listingRevampExpRepository;

    private Provider<ThreadExecutor> threadExecutor;

    private Provider<PostExecutionThread> postExecutionThread;

    private Provider<EventBus> eventBus;

    private Provider<TrackingService> trackingService;

    private Provider<UserSessionRepository> userSessionRepository;

    private Provider<DeviceRepository> deviceRepository;

    private Provider<AuthContext> authContext;

    /**
     * Read through get() each time PaymentPlutusCheckoutPresenter is built. A presenter keeps the
     * value it received then and does not see later changes.
     */
    private Provider<Boolean> boolFlagA;

    private Provider<LoginResourcesRepository> loginResourcesRepository;

    private Provider<UserService> userService;

    private Provider<DeloreanApplication> deloreanApplication;

    private Provider<LogService> logService;

    private Provider<LinkAccountContext> linkAccountContext;

    private Provider<Context> context;

    private Provider<LocationRepository> locationRepository;

    private Provider<ABTestService> abTestService;

    private Provider<CategoriesConfig> gsonProvider;

    private Provider<FeatureToggleService> featureToggleService;

    private Provider<TrackingContextRepository> trackingContextRepository;

    private Provider<DevUserRepository> devUserRepository;

    private Provider<ILocationExperiment> locationExperiment;

    private final AppModule appModule;

    /**
     * Non-static on purpose: the builders below read the outer component's providers
     * (threadExecutor, postExecutionThread, eventBus, trackingService and others) directly. Making
     * this class static would cut off that access.
     */
    private final class FeatureComponentImpl implements AppComponent3 {

        private Provider<FavouritesNetwork> favouritesNetwork;

        private Provider<Landing> landing;

        private Provider<UserLoginNetwork> userLoginNetwork;

        private Provider<FavouritesRepository> favouritesRepository;

        private Provider<SocialRepository> socialRepository;

        private Provider<ProfileNetwork> profileNetwork;

        private Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider;

        private Provider<ProfileRepository> profileRepository;

        private Provider<CategoryMetadataMemCache> categoryMetadataMemCache;

        private Provider<AdItemParamsClient> adItemParamsClient;

        private Provider<NucleusRepository> nucleusRepository;

        private Provider<ItemDetailsViewModel> itemDetailsViewModel;

        private Provider<ReportRepository> reportRepository;

        private Provider<PlaceClient> placeClient;

        private Provider<PlaceNetwork> placeNetwork;

        /**
         * source, toolbarTitle and deeplink are all Provider<String>, so the compiler cannot tell
         * them apart. Swapping one for another where a String is expected still compiles, so wire
         * them by name with care.
         */
        private Provider<String> source;

        private Provider<String> toolbarTitle;

        private Provider<ApiClientConfig> apiClientConfig;

        private Provider<File> cacheFile;

        private Provider<Filters> filters;

        private Provider<IsPriceAttributeValid> priceAttrValidator;

        private Provider<AutosBookingPostingActivityHelper> autosBookingPostingActivityHelper;

        private Provider<PostingClient> postingClient;

        private Provider<FilterViewsUseCase> dataStore;

        private Provider<FilterSectionViewModel> filterSectionViewModel;

        private Provider<PostingNetwork> postingNetwork;

        private Provider<PostingFlowRouter> postingFlowRouter;

        private Provider<String> deeplink;

        private Provider<SearchExperienceApiSearchQueryMapper> searchExperienceApiSearchQueryMapper;

        private Provider<PostingGetRulesUseCase> postingGetRulesUseCase;

        private Provider<PNRFilterRepo> pnrFilterRepo;

        private Provider<PriceViewModel> priceViewModel;

        private Provider<AbundanceUpdater> abundanceUpdaterProvider;

        private Provider<FilterComponentCommunicatorViewModel> filterComponentCommunicatorViewModel;

        private Provider<FilterViewModel> filterViewModel;

        private Provider<ValueFieldMapper> valueFieldMapper;

        private Provider<PhotoRepository> photoRepository;

        private Provider<AdsClientV2> adsClientV2;

        private Provider<RcUploadUseCase> rcUploadUseCase;

        private Provider<RealEstateProjectRepository> realEstateProjectRepository;

        /**
         * Final and passed as the first argument to the static provider factories
         * (IsPriceAttributeValidFactory, PhoneServiceFactory). Those factories build their result
         * from this module instance.
         */
        private final FeatureModule featureModule;

        /**
         * All real-estate-project use cases take the same three arguments in this order: executor,
         * post-execution thread, repository. Each call builds a new instance; nothing is cached at
         * this level.
         */
        private RealEstateProjectGetAmenitiesUseCase realEstateProjectGetAmenitiesUseCase() {
            return RealEstateProjectGetAmenitiesUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        /**
         * Five listeners below have identical bodies and share the one eventBus provider. Because
         * of type erasure, the type argument only fixes the static type the caller sees, so at
         * runtime they differ only in how they are used.
         */
        private EventListenerUseCase<DynamicFormGetUpdateEntity> dynamicFormGetUpdateEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        /**
         * Arguments are positional and must follow the factory's signature order. createDrafts()
         * runs again on every call, so each validator gets the result of its own call.
         */
        private IsPriceAttributeValid isPriceAttributeValid() {
            return IsPriceAttributeValidFactory.provideIsPriceAttributeValid(featureModule, apiClientConfig.get(),
                    context.get(), appConfig.get(), createDrafts(), categorizationRepository.get(),
                    gsonProvider.get(), trackingService.get());
        }

        private PasswordManager passwordManager() {
            return new PasswordManager(loginResourcesRepository.get());
        }

        private RealEstateProjectGetBuilderInfoUseCase realEstateProjectGetBuilderInfoUseCase() {
            return RealEstateProjectGetBuilderInfoUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        private EventListenerUseCase<DynamicFormPostUpdateEntity> dynamicFormPostUpdateEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        /**
         * The three helper builders are invoked afresh on every call. Two presenters built here
         * therefore do not receive the objects from the same helper call.
         */
        private ItemDetailsPresenter itemDetailsPresenter() {
            return ItemDetailsPresenter_Factory.newInstance(createToggleFavourites(), contactUser(), createSellerPhoneNumberUseCase(), abTestService.get(), locationExperiment.get());
        }

        private PaymentPlutusCheckoutPresenter paymentPlutusCheckoutPresenter() {
            // boolFlagA.get() is evaluated once, when the presenter is built, and the presenter
            // holds that value.
            return new PaymentPlutusCheckoutPresenter(createPurchaseOrderUseCase(), trackingService.get(), featureToggleService.get(), abTestService.get(), trackingContextRepository.get(), boolFlagA.get(), devUserRepository.get());
        }

        private RealEstateProjectGetDisclaimerInfoUseCase realEstateProjectGetDisclaimerInfoUseCase() {
            return RealEstateProjectGetDisclaimerInfoUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        private EventListenerUseCase<ImageGalleryViewUpdateEntity> imageGalleryViewUpdateEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        private KycOnboardingPresenter kycOnboardingPresenter() {
            return new KycOnboardingPresenter(trackingService.get());
        }

        private PhoneLoginIdentifierPresenter phoneLoginIdentifierPresenter() {
            // authContext and selectedMarket are read when the presenter is built. A presenter
            // holds whatever get() returned at that moment.
            return new PhoneLoginIdentifierPresenter(authContext.get(), trackingService.get(), loginResourcesRepository.get(), findUserUseCase(), selectedMarket.get(), userSessionRepository.get(), abTestService.get(), gsonProvider.get());
        }

        private RealEstateProjectGetFloorPlanDataUseCase realEstateProjectGetFloorPlanDataUseCase() {
            return RealEstateProjectGetFloorPlanDataUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        private EventListenerUseCase<KycUpdate> kycUpdateEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        private KycRestrictedConversationDialogPresenter kycRestrictedConversationDialogPresenter() {
            return new KycRestrictedConversationDialogPresenter(trackingService.get());
        }

        /**
         * Resolved through featureModule on every call, with no caching here. Callers that need
         * the same PhoneService each time must hold on to the one they got.
         */
        private PhoneService phoneService() {
            return PhoneServiceFactory.providePhoneService(featureModule, context.get());
        }

        private RealEstateProjectGetImageByIdUseCase realEstateProjectGetImageByIdUseCase() {
            return RealEstateProjectGetImageByIdUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        private EventListenerUseCase<NotificationUpdate> notificationUpdateEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        /**
         * Mixes scopes: the executors come from the outer component's providers, while
         * photoRepository comes from this nested component.
         */
        private KycUploadPhotoUseCase kycUploadPhotoUseCase() {
            return KycUploadPhotoUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), photoRepository.get());
        }

        /**
         * Same dependency shape as facebookAuthPresenter, except that this one takes
         * resendCodeUseCase() where that one takes socialRepository. A change to the shared
         * arguments usually belongs in both.
         */
        private PhoneTwoFactorAuthPresenter phoneTwoFactorAuthPresenter() {
            return new PhoneTwoFactorAuthPresenter(loginUseCase(), getUpdateLocalProfileUseCase(), userService.get(),
                    authContext.get(), trackingService.get(),
                    loginResourcesRepository.get(), gsonProvider.get(), resendCodeUseCase(), getLocationUseCase(), locationNameFromProvidersUseCase(),
                    locationRepository.get());
        }

        private RealEstateProjectGetLocationInfoUseCase realEstateProjectGetLocationInfoUseCase() {
            return RealEstateProjectGetLocationInfoUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        private EventListenerUseCase<PostingStatusUpdate> postingStatusUpdateEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        /**
         * Each call builds a new KycUploadPhotoUseCase and a new KycUseCase through the builders
         * in this class. Two upload presenters never share these use cases.
         */
        private KycUploadPresenter kycUploadPresenter() {
            return new KycUploadPresenter(kycUploadPhotoUseCase(), kycUseCase(), userSessionRepository.get(),
                    featureToggleService.get());
        }

        /**
         * pinCreationUseCase() is also called by phoneVerificationStepTwoPresenter. Each presenter
         * gets the result of its own call rather than one shared reference.
         */
        private PhoneVerificationStepOnePresenter phoneVerificationStepOnePresenter() {
            return new PhoneVerificationStepOnePresenter(linkAccountContext.get(), pinCreationUseCase(), selectedMarket.get(), trackingService.get(), linkAccountResourcesRepository.get(), userSessionRepository.get(), getEditProfileUseCase());
        }

        private RealEstateProjectGetProjectImportantInfoUseCase realEstateProjectGetProjectImportantInfoUseCase() {
            return RealEstateProjectGetProjectImportantInfoUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        private EventListenerUseCase<BaseFieldView.FocusEvent> viewEventListener() {
            return EventListenerUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), eventBus.get());
        }

        /**
         * Built with a direct constructor call rather than a factory. Argument order is executor,
         * post-execution thread, profile repository, session repository; profileRepository is a
         * nested-component provider.
         */
        private KycUseCase kycUseCase() {
            return new KycUseCase(threadExecutor.get(), postExecutionThread.get(), profileRepository.get(),
                    userSessionRepository.get());
        }

        /**
         * Calls pinCreationUseCase() separately from step one. The two steps coordinate only
         * through what they read from linkAccountContext and the repositories, not through a
         * shared use case object.
         */
        private PhoneVerificationStepTwoPresenter phoneVerificationStepTwoPresenter() {
            return new PhoneVerificationStepTwoPresenter(linkAccountContext.get(),
                    trackingService.get(), linkAccountResourcesRepository.get(),
                    userSessionRepository.get(), pinValidationUseCase(), linkAccountUseCase(), pinCreationUseCase());
        }

        private RealEstateProjectGetProjectInfoUseCase realEstateProjectGetProjectInfoUseCase() {
            return RealEstateProjectGetProjectInfoUseCase_Factory.newInstance(threadExecutor.get(),
                    postExecutionThread.get(), realEstateProjectRepository.get());
        }

        /**
         * Shares loginUseCase, getUpdateLocalProfileUseCase, getLocationUseCase and
         * locationNameFromProvidersUseCase with phoneTwoFactorAuthPresenter by method, not by
         * instance. Each presenter triggers its own calls.
         */
        private FacebookAuthPresenter facebookAuthPresenter() {
            return new FacebookAuthPresenter(loginUseCase(), getUpdateLocalProfileUseCase(), userService.get(),
                    authContext.get(), trackingService.get(),
                    loginResourcesRepository.get(), socialRepository.get(), gsonProvider.get(), getLocationUseCase(), locationNameFromProvidersUseCase(),
                    locationRepository.get());
        }
    }
}
