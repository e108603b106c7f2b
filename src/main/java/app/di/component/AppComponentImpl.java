/*
 * Builds the application's object graph on demand. The outer component holds app-wide Provider
 * fields. The inner feature component holds its own providers and combines both sets into
 * presenters, use cases and repositories. Every accessor resolves its dependencies only when
 * called, by calling get() on the providers it needs, so nothing is built ahead of use. The inner
 * class reads the outer instance's fields through AppComponentImpl.this and cannot exist without
 * an outer component. Every use case built here takes a ThreadExecutor and a PostExecutionThread
 * as its first two arguments, followed by its repositories.
 */
package app.di.component;

import app.di.providers.AppModule;
import app.di.providers.ServiceModule;
import app.factory.AbundanceUpdater;
import app.factory.FilterAttributeLookup;
import app.factory.FilterViewsUseCase;
import com.solrarel.ragnarok.chat.ChatDetailsRepository;
import com.solrarel.ragnarok.chat.ChatNavigator;
import com.solrarel.ragnarok.chat.NotificationImageInfo;
import com.solrarel.ragnarok.datetime.LocaleProvider;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetworkV2;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.users.auth.network_client.UserLoginClient;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepositoryV2;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2;
import com.syletia.panamera.domain.buyers.listings.repository.ListingSubHeaderRepository;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.listings.usecase.ListingSubHeaderLoadDataUseCase;
import com.syletia.panamera.domain.buyers.location.presentation_impl.LocationPresenter;
import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase_Factory;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.ITracingService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.presentation_impl.FolderViewPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingAttributesPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingCategoryFirstPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingCategorySelectionPresenter;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginActivityPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginActivityPresenter_Factory;
import com.syletia.panamera.domain.users.auth.usecase.LogoutAllUseCase;
import com.syletia.panamera.domain.users.auth.usecase.ResendCodeUseCase;
import com.syletia.panamera.domain.users.auth.usecase.ResendCodeUseCase_Factory;
import com.syletia.panamera.domain.users.common.helper.KycStatusUpdateHelper;
import com.syletia.panamera.domain.users.follow.presentation_impl.FollowContainerPresenter;
import com.syletia.panamera.domain.users.follow.presentation_impl.FollowersListPresenter;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;
import dagger.Lazy;
import javax.inject.Provider;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatNotificationProvider;
import olx.com.delorean.data.FilterConfigurationRepositoryV2;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.mapper.PlaceMapper;
import olx.com.delorean.data.net.AdsClient;
import olx.com.delorean.data.net.FavouritesClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.repository.ReportDataRepository;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache;
import olx.com.delorean.data.repository.datasource.monetization.BillingNetwork;
import olx.com.delorean.data.repository.datasource.photo.PhotoNetwork;
import olx.com.delorean.data.repository.datasource.report.ReportNetwork;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.GetAdUseCase;
import olx.com.delorean.domain.interactor.GetAdUseCase_Factory;
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase;
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase_Factory;
import olx.com.delorean.domain.interactor.GetHubTokenUseCase;
import olx.com.delorean.domain.interactor.GetHubTokenUseCase_Factory;
import olx.com.delorean.domain.interactor.GetProfileUseCase;
import olx.com.delorean.domain.interactor.GetProfileUseCase_Factory;
import olx.com.delorean.domain.interactor.PlaceTreeUseCase;
import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.interactor.monetizaton.ActivateAdWithFreeLimitUseCase;
import olx.com.delorean.domain.interactor.monetizaton.ActivateAdWithFreeLimitUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.ListingPackagesUseCase;
import olx.com.delorean.domain.interactor.monetizaton.ListingPackagesUseCase_Factory;
import olx.com.delorean.domain.rcupload.repository.RcUploadRepository;
import olx.com.delorean.domain.repository.ApplicationLifecycleRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.CategoryMetadataRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.GalleryRepository;
import olx.com.delorean.domain.repository.GeneralConfigurationRepository;
import olx.com.delorean.domain.repository.MonetizationRepository;
import olx.com.delorean.domain.repository.ProfileCompletionRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.UserLoginRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.UpdateCountryConfigurationService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.home.InspectedAdsTracker;
import olx.com.delorean.home.results.ResultsPresenter;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.RangeFieldMapper;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.posting.PostingFlowController;
import olx.com.delorean.view.posting.PostingPresenterFactory;
import olx.com.delorean.view.reviews.badrating.BadRatingPresenterImpl;

/**
 * Fields are not final, so each provider must be assigned before any accessor that reads it runs.
 * Calling get() on a field that is still null throws NullPointerException, and no accessor here
 * checks for that.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Read by placePathUseCase and locationPresenter, which pass the selected market to the
     * objects they build.
     */
    private Provider<SelectedMarket> selectedMarket;
    private Provider<f.m.b.d_2> appConfig;
    private Provider<GalleryRepository> galleryRepository;
    /**
     * The field names from here to pelroNixPresenter do not match their types. For example,
     * ragnarokProvider supplies NotificationImageInfo, ragnarokConfig supplies
     * ChatDetailsRepository and ragnarokStore supplies LocaleProvider. Go by the declared type
     * when rewiring.
     */
    private Provider<ChatNotificationProvider> chatHelper;
    private Provider<NotificationImageInfo> ragnarokProvider;
    private Provider<ChatDetailsRepository> ragnarokConfig;
    private Provider<LocaleProvider> ragnarokStore;
    private Provider<AutoPostingNavigator> pelroNixPresenter;
    private Provider<CategorizationRepository> categorizationRepository;
    /**
     * threadExecutor and postExecutionThread form the leading argument pair of every use case
     * built in the inner component. FolderViewPresenter takes only postExecutionThread.
     */
    private Provider<ThreadExecutor> threadExecutor;
    private Provider<PostExecutionThread> postExecutionThread;
    private Provider<EventBus> eventBus;
    /**
     * The most widely shared dependency. Nearly every presenter built below, and the
     * InspectedAdsTracker, resolves it separately.
     */
    private Provider<TrackingService> trackingService;
    private Provider<UserSessionRepository> userSessionRepository;
    /**
     * Shared by three posting presenters, exposed as-is through postingDraftRepository(), and also
     * passed to LogoutAllUseCase.
     */
    private Provider<PostingDraftRepository> postingDraftRepository;
    /**
     * Read only by loginActivityPresenter, as the third constructor argument.
     */
    private Provider<AuthContext> authContext;
    private Provider<Boolean> boolFlagB;
    private Provider<PushService> pushService;
    private Provider<DeloreanApplication> deloreanApplication;
    private Provider<LogService> logService;
    private Provider<FollowResourcesRepository> followResourcesRepository;
    private Provider<ApplicationLifecycleRepository> applicationLifecycleRepository;
    private Provider<LocationResourcesRepository> locationResourcesRepository;
    private Provider<LinkAccountContext> linkAccountContext;
    private Provider<ABTestService> abTestService;
    private Provider<f.j.f.f_2> gsonProvider;
    /**
     * Resolved twice when a ResultsPresenter is built: once for the presenter and once for the
     * InspectedAdsTracker it receives.
     */
    private Provider<TrackingContextRepository> trackingContextRepository;
    private Provider<SearchExperienceContextRepository> searchExperienceContextRepository;
    private Provider<RecentViewRepository> recentViewRepository;
    /**
     * Like trackingContextRepository, read both by ResultsPresenter and by the InspectedAdsTracker
     * passed into it.
     */
    private Provider<ResultsContextRepository> resultsContextRepository;
    private Provider<ITracingService> tracingService;
    private Provider<ApplicationSettings> applicationSettings;
    /**
     * Read by ResultsPresenter and LocationPresenter.
     */
    private Provider<ILocationExperiment> locationExperiment;
    /**
     * Final, so it is fixed for the life of the component.
     */
    private final AppModule appModule;

    /**
     * Feature-level component bound to one outer AppComponentImpl. Its own providers are read
     * directly and the outer ones through AppComponentImpl.this. The constructor is private, so
     * only code inside AppComponentImpl can create an instance.
     */
    private final class FeatureComponentImpl implements FeatureComponent {
        private Provider<FavouritesNetwork> favouritesNetwork;
        private Provider<ReviewsRepository> reviewsRepository;
        private Provider<FavouritesRepository> favouritesRepository;
        private Provider<UserLoginRepository> userLoginRepository;
        /**
         * Yields a dagger Lazy handle rather than the repository itself. The PlaceRepository is
         * resolved on the first Lazy.get() and cached by that handle. placeRepository below is the
         * eager counterpart.
         */
        private Provider<Lazy<PlaceRepository>> lazyPlaceRepository;
        private Provider<FollowRepository> followRepository;
        private Provider<KycStatusUpdateHelper> kycStatusUpdateHelper;
        private Provider<SocialRepository> socialRepository;
        private Provider<f.n.b.f.b> sharedClient;
        private Provider<GeocodeLocationRepositiory> geocodeLocationRepository;
        private Provider<AdsClient> adsClient;
        private Provider<ChatNavigator> chatNavigator;
        private Provider<AdsRepository> adsRepository;
        private Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider;
        private Provider<ProfileRepository> profileRepository;
        private Provider<CategoryMetadataMemCache> categoryMetadataMemCache;
        private Provider<CategoryMetadataRepository> categoryMetadataRepository;
        private Provider<GeneralConfigurationRepository> generalConfigurationRepository;
        private Provider<ReportNetwork> reportNetwork;
        private Provider<UpdateCountryConfigurationService> updateCountryConfigurationService;
        private Provider<NucleusRepository> nucleusRepository;
        private Provider<ReportDataRepository> reportDataRepository;
        private Provider<BillingNetwork> billingNetwork;
        private Provider<PlaceClient> placeClient;
        private Provider<PlaceNetwork> placeNetwork;
        /**
         * defaultString and secondaryString share the type String, so they are told apart only by
         * which field is read. Swapping them compiles silently.
         */
        private Provider<String> defaultString;
        private Provider<String> secondaryString;
        /**
         * Resolved eagerly by placeTreeUseCase, unlike the Lazy form used by placePathUseCase.
         */
        private Provider<PlaceRepository> placeRepository;
        /**
         * Same type as secondaryClient, so the two can be confused without a compile error. Pick
         * the field deliberately when rewiring.
         */
        private Provider<f.m.b.g_2> primaryClient;
        /**
         * Feeds both ListingPackagesUseCase and ActivateAdWithFreeLimitUseCase.
         */
        private Provider<MonetizationRepository> monetizationRepository;
        private Provider<FilterConfigurationRepositoryV2> filterConfigurationRepository;
        private Provider<FiltersV2> filtersV2;
        private Provider<AbundanceUpdater> abundanceUpdater;
        private Provider<FilterViewModel> filterViewModel;
        private Provider<ListingSubHeaderRepository> listingSubHeaderRepository;
        private Provider<FilterAttributeLookup> filterAttributeLookup;
        private Provider<PostingRepository> postingRepository;
        private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapper;
        private Provider<FilterViewsUseCase> filterViewsUseCase;
        private Provider<FilterComponentCommunicatorViewModel> filterComponentCommunicatorViewModel;
        private Provider<PhotoNetwork> photoNetwork;
        private Provider<ValueFieldMapper> valueFieldMapper;
        private Provider<RangeFieldMapper> rangeFieldMapper;
        private Provider<f.m.b.g_2> secondaryClient;
        private Provider<RcUploadRepository> rcUploadRepository;
        private Provider<PlaceMapper> placeMapper;
        private Provider<AdsNetworkV2> adsNetworkV2;
        private Provider<AdsRepositoryV2> adsRepositoryV2;
        private Provider<ProfileCompletionRepository> profileCompletionRepository;
        private Provider<FavouritesClient> favouritesClient;
        private Provider<UserLoginClient> userLoginClient;
        /**
         * Final copy of the module passed to the constructor.
         */
        private final ServiceModule serviceModule;

        /**
         * Returns a new use case on each call through the factory's newInstance. Its arguments are
         * the executor pair and the monetization repository.
         */
        private ListingPackagesUseCase listingPackagesUseCase() {
            return ListingPackagesUseCase_Factory.newInstance(AppComponentImpl.this.threadExecutor.get(),
                    AppComponentImpl.this.postExecutionThread.get(), monetizationRepository.get());
        }

        /**
         * Argument order must match the constructor: categorization, the auto-suggest use case, AB
         * test service, tracking context, draft repository, tracking service. This differs from
         * the two category presenters below, which put the tracking service first.
         */
        private PostingAttributesPresenter postingAttributesPresenter() {
            return new PostingAttributesPresenter(AppComponentImpl.this.categorizationRepository.get(),
                    postingAdTitleAutoSuggestUseCase(), AppComponentImpl.this.abTestService.get(),
                    AppComponentImpl.this.trackingContextRepository.get(),
                    AppComponentImpl.this.postingDraftRepository.get(), AppComponentImpl.this.trackingService.get());
        }

        /**
         * Shares userLoginRepository with getHubTokenUseCase and logoutAllUseCase. Rebinding that
         * provider changes all three.
         */
        private ResendCodeUseCase resendCodeUseCase() {
            return ResendCodeUseCase_Factory.newInstance(AppComponentImpl.this.threadExecutor.get(),
                    AppComponentImpl.this.postExecutionThread.get(), userLoginRepository.get());
        }

        /**
         * Unlike the use cases, this takes only the gallery repository and the post-execution
         * thread, with no ThreadExecutor.
         */
        private FolderViewPresenter folderViewPresenter() {
            return new FolderViewPresenter(AppComponentImpl.this.galleryRepository.get(),
                    AppComponentImpl.this.postExecutionThread.get());
        }

        /**
         * Built with new rather than a factory. A fresh instance is created each time, including
         * once for every ResultsPresenter.
         */
        private ListingSubHeaderLoadDataUseCase listingSubHeaderLoadDataUseCase() {
            return new ListingSubHeaderLoadDataUseCase(AppComponentImpl.this.threadExecutor.get(),
                    AppComponentImpl.this.postExecutionThread.get(), listingSubHeaderRepository.get());
        }

        /**
         * Takes the same four dependencies as postingCategorySelectionPresenter, in the same
         * order: tracking, categorization, AB test, draft repository.
         */
        private PostingCategoryFirstPresenter postingCategoryFirstPresenter() {
            return new PostingCategoryFirstPresenter(AppComponentImpl.this.trackingService.get(),
                    AppComponentImpl.this.categorizationRepository.get(), AppComponentImpl.this.abTestService.get(),
                    AppComponentImpl.this.postingDraftRepository.get());
        }

        /**
         * Builds the largest graph here from nineteen positional arguments. Java evaluates them
         * left to right, so the helper builders run in the listed order. locationExperiment is
         * read for both the 10th and the 17th parameters, so a constructor change must keep both
         * positions in step. Each call creates new sub-objects, such as a fresh
         * ListingSubHeaderLoadDataUseCase and InspectedAdsTracker.
         */
        private ResultsPresenter resultsPresenter() {
            return new ResultsPresenter(getUserLocationUseCase(), createSearchResultUseCase(),
                    AppComponentImpl.this.searchExperienceContextRepository.get(),
                    AppComponentImpl.this.resultsContextRepository.get(), AppComponentImpl.this.trackingService.get(),
                    AppComponentImpl.this.trackingContextRepository.get(), AppComponentImpl.this.logService.get(),
                    listingSubHeaderLoadDataUseCase(), createToggleFavourites(),
                    AppComponentImpl.this.locationExperiment.get(), AppComponentImpl.this.userSessionRepository.get(),
                    AppComponentImpl.this.applicationSettings.get(),
                    AppComponentImpl.this.categorizationRepository.get(), AppComponentImpl.this.abTestService.get(),
                    AppComponentImpl.this.recentViewRepository.get(), AppComponentImpl.this.tracingService.get(),
                    AppComponentImpl.this.locationExperiment.get(), createSearchHelper(), inspectedAdsTracker());
        }

        /**
         * Uses the same socialRepository provider as followersListPresenter.
         */
        private FollowContainerPresenter followContainerPresenter() {
            return new FollowContainerPresenter(AppComponentImpl.this.trackingService.get(), socialRepository.get());
        }

        /**
         * Calls the public placeTreeUseCase() accessor, so each LocationPresenter gets its own new
         * PlaceTreeUseCase. The other helper use cases are also built fresh, in argument order, on
         * every call.
         */
        private LocationPresenter locationPresenter() {
            return new LocationPresenter(placeTreeUseCase(), placeStoreSelectUseCase(), placeSelectedUseCase(),
                    placeSuggestionsUseCase(), AppComponentImpl.this.locationResourcesRepository.get(),
                    AppComponentImpl.this.userSessionRepository.get(), AppComponentImpl.this.trackingService.get(),
                    getCurrentUserLocationUseCase(), AppComponentImpl.this.selectedMarket.get(),
                    locationNameFromProvidersUseCase(), AppComponentImpl.this.locationExperiment.get(),
                    getLocationUseCase());
        }

        /**
         * Same dependency list and order as postingCategoryFirstPresenter. Only the presenter
         * class differs.
         */
        private PostingCategorySelectionPresenter postingCategorySelectionPresenter() {
            return new PostingCategorySelectionPresenter(AppComponentImpl.this.trackingService.get(),
                    AppComponentImpl.this.categorizationRepository.get(), AppComponentImpl.this.abTestService.get(),
                    AppComponentImpl.this.postingDraftRepository.get());
        }

        /**
         * Built fresh for each ResultsPresenter from three outer providers. It therefore resolves
         * them independently of the presenter's own copies.
         */
        private InspectedAdsTracker inspectedAdsTracker() {
            return new InspectedAdsTracker(AppComponentImpl.this.resultsContextRepository.get(),
                    AppComponentImpl.this.trackingContextRepository.get(), AppComponentImpl.this.trackingService.get());
        }

        /**
         * Mirrors listingPackagesUseCase: same executor pair and monetization repository,
         * different factory.
         */
        private ActivateAdWithFreeLimitUseCase activateAdWithFreeLimitUseCase() {
            return ActivateAdWithFreeLimitUseCase_Factory.newInstance(AppComponentImpl.this.threadExecutor.get(),
                    AppComponentImpl.this.postExecutionThread.get(), monetizationRepository.get());
        }

        /**
         * Receives both followRepository and socialRepository, plus a user-followers use case
         * built on each call.
         */
        private FollowersListPresenter followersListPresenter() {
            return new FollowersListPresenter(createGetUserFollowersUseCase(),
                    AppComponentImpl.this.userSessionRepository.get(),
                    AppComponentImpl.this.followResourcesRepository.get(), followRepository.get(),
                    socialRepository.get());
        }

        /**
         * The factory supplies only three constructor dependencies. The rest are set by
         * injectLoginActivityPresenter on the new object before it is returned. Returning earlier
         * would hand out a presenter without those members.
         */
        private LoginActivityPresenter loginActivityPresenter() {
            LoginActivityPresenter presenter = LoginActivityPresenter_Factory.newInstance(
                    AppComponentImpl.this.postExecutionThread.get(), fetchProfileStatus(),
                    AppComponentImpl.this.authContext.get());
            injectLoginActivityPresenter(presenter);
            return presenter;
        }

        /**
         * The concrete controller is chosen by PostingPresenterFactory.create from the
         * ABTestService instance, not by this component.
         */
        private PostingFlowController postingFlowController() {
            return PostingPresenterFactory.create(AppComponentImpl.this.abTestService.get());
        }

        /**
         * Depends only on the reviews repository and the tracking service.
         */
        private BadRatingPresenterImpl badRatingPresenter() {
            return new BadRatingPresenterImpl(reviewsRepository.get(), AppComponentImpl.this.trackingService.get());
        }

        /**
         * Returns whatever the provider gives. The same provider also feeds
         * UpdateLocalProfileUseCase.
         */
        @Override
        public FavouritesRepository favouritesRepository() {
            return favouritesRepository.get();
        }

        /**
         * New on every call, with seven arguments that mix outer providers (executor pair, session
         * repository, event bus) and feature-level ones (profile, favourites, KYC helper).
         */
        @Override
        public UpdateLocalProfileUseCase updateLocalProfileUseCase() {
            return new UpdateLocalProfileUseCase(AppComponentImpl.this.threadExecutor.get(),
                    AppComponentImpl.this.postExecutionThread.get(), profileRepository.get(),
                    favouritesRepository.get(), AppComponentImpl.this.userSessionRepository.get(),
                    kycStatusUpdateHelper.get(), AppComponentImpl.this.eventBus.get());
        }

        @Override
        public AdsRepository adsRepository() {
            return adsRepository.get();
        }

        /**
         * Same three-argument shape as resendCodeUseCase, built through its own factory.
         */
        @Override
        public GetHubTokenUseCase getHubTokenUseCase() {
            return GetHubTokenUseCase_Factory.newInstance(AppComponentImpl.this.threadExecutor.get(),
                    AppComponentImpl.this.postExecutionThread.get(), userLoginRepository.get());
        }

        /**
         * Delegates to the outer component, so every feature component answers from the same
         * app-level provider.
         */
        @Override
        public NotificationImageInfo notificationImageInfo() {
            return AppComponentImpl.this.ragnarokProvider.get();
        }

        /**
         * Passes the Lazy handle, so building the use case does not resolve PlaceRepository until
         * the use case first asks the handle for it.
         */
        @Override
        public PlacePathUseCase placePathUseCase() {
            return PlacePathUseCase_Factory.newInstance(AppComponentImpl.this.threadExecutor.get(),
                    AppComponentImpl.this.postExecutionThread.get(), lazyPlaceRepository.get(),
                    AppComponentImpl.this.selectedMarket.get());
        }

        /**
         * Delegates to the outer component's provider rather than holding a feature-level copy.
         */
        @Override
        public PostingDraftRepository postingDraftRepository() {
            return AppComponentImpl.this.postingDraftRepository.get();
        }

        /**
         * Built from the same profileRepository provider that profileRepository() returns.
         */
        @Override
        public GetProfileUseCase getProfileUseCase() {
            return GetProfileUseCase_Factory.newInstance(AppComponentImpl.this.threadExecutor.get(),
                    AppComponentImpl.this.postExecutionThread.get(), profileRepository.get());
        }

        /**
         * Answered from an outer provider. See the field note above for which field backs which
         * type.
         */
        @Override
        public ChatDetailsRepository chatDetailsRepository() {
            return AppComponentImpl.this.ragnarokConfig.get();
        }

        /**
         * Uses the same adsRepository provider exposed by adsRepository(), so both see the same
         * binding.
         */
        @Override
        public GetAdUseCase getAdUseCase() {
            return GetAdUseCase_Factory.newInstance(AppComponentImpl.this.threadExecutor.get(),
                    AppComponentImpl.this.postExecutionThread.get(), adsRepository.get());
        }

        /**
         * Public accessor that is also used internally by locationPresenter. It resolves
         * placeRepository eagerly each time it is called.
         */
        @Override
        public PlaceTreeUseCase placeTreeUseCase() {
            return new PlaceTreeUseCase(AppComponentImpl.this.threadExecutor.get(),
                    AppComponentImpl.this.postExecutionThread.get(), placeRepository.get());
        }

        @Override
        public ProfileRepository profileRepository() {
            return profileRepository.get();
        }

        /**
         * Answered from an outer provider, like notificationImageInfo and chatDetailsRepository.
         */
        @Override
        public LocaleProvider localeProvider() {
            return AppComponentImpl.this.ragnarokStore.get();
        }

        /**
         * Returns a new builder on each call, so callers never share builder state.
         */
        @Override
        public ScreenComponent.Builder screenComponentBuilder() {
            return new FeatureComponentImpl.ScreenComponentBuilder();
        }

        /**
         * Takes a LogService as a fourth argument after the general configuration repository,
         * unlike the plain three-argument use cases.
         */
        @Override
        public GetGeneralConfigurationUseCase getGeneralConfigurationUseCase() {
            return GetGeneralConfigurationUseCase_Factory.newInstance(AppComponentImpl.this.threadExecutor.get(),
                    AppComponentImpl.this.postExecutionThread.get(), generalConfigurationRepository.get(),
                    AppComponentImpl.this.logService.get());
        }

        /**
         * Returns the provider result directly, without wrapping.
         */
        @Override
        public UpdateCountryConfigurationService updateCountryConfigurationService() {
            return updateCountryConfigurationService.get();
        }

        @Override
        public ChatNavigator chatNavigator() {
            return chatNavigator.get();
        }

        @Override
        public CategoryMetadataRepository categoryMetadataRepository() {
            return categoryMetadataRepository.get();
        }

        /**
         * Return type f.n.b.f.b is taken as it stands, from the sharedClient provider.
         */
        @Override
        public f.n.b.f.b sharedClient() {
            return sharedClient.get();
        }

        public LogoutAllUseCase logoutAllUseCase() {
            return new LogoutAllUseCase(AppComponentImpl.this.threadExecutor.get(),
                    AppComponentImpl.this.postExecutionThread.get(), userLoginRepository.get(),
                    AppComponentImpl.this.postingDraftRepository.get());
        }

        /**
         * The field is assigned before setModule and initialize run, so any code they reach that
         * reads this.serviceModule sees the module rather than null.
         */
        private FeatureComponentImpl(ServiceModule serviceModule) {
            this.serviceModule = serviceModule;
            setModule(serviceModule);
            initialize(serviceModule);
        }
    }
}
