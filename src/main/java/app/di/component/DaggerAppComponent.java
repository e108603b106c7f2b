/*
 * Wires the app's dependency graph and builds presenters and use cases from it. The outer
 * component holds Provider fields for shared services such as market, threading, tracking, session
 * and experiments. The inner FeatureComponentImpl adds feature-level providers and private builder
 * methods. Each builder makes one object by calling get() on the providers it needs, and some
 * builders call others, so one presenter pulls in a small tree of use cases. The inner class reads
 * outer fields directly, so those providers must be assigned before any builder runs, or get() on
 * a null field throws.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;
import app.di.providers.AppModule;
import app.di.providers.BrowseCategoryFactory;
import app.factory.AbundanceUpdater;
import app.factory.FilterViewsUseCase;
import app.posting.factory.RcUploadViewModel;
import com.google.common.collect.ImmutableMap;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.seller.repository_impl.PostingPhotoUploadRepositoryImpl;
import com.syletia.panamera.data.users.auth.mapper.UserLoggedMapper;
import com.syletia.panamera.data.users.auth.mapper.UserStatusMapper;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;
import com.syletia.panamera.data.users.common.repository_impl.AccountRepositoryCompat;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.home.usecase.BrowseCategory;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;
import com.syletia.panamera.domain.seller.posting.presentation_impl.MapLocationPickerPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingGalleryPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingLocationPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingPricePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingTransitionPresenter;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetExperimentConfigUseCase;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetExperimentConfigUseCase_Factory;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase_Factory;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_impl.AuthMethodSelectionPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.GDPRPresenter;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase_Factory;
import com.syletia.panamera.domain.users.common.helper.KycStatusUpdateHelper;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.ChangePasswordPresenter;
import com.syletia.panamera.presentation.home.HomePresenter;
import java.util.Map;
import javax.inject.Provider;
import olx.com.autosposting.domain.tracking.ApiClient;
import olx.com.autosposting.domain.tracking.AutosTrackingService;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatNotificationProvider;
import olx.com.delorean.data.chat.repository.RagnarokDataRepository;
import olx.com.delorean.data.database.LegacyEtagRepository;
import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.interactors.BindFCMTokenUseCase;
import olx.com.delorean.data.interactors.BindFCMTokenUseCase_Factory;
import olx.com.delorean.data.listings.repository.Landing;
import olx.com.delorean.data.net.CategoriesClient;
import olx.com.delorean.data.net.CategoryMetadataClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache;
import olx.com.delorean.data.repository.datasource.reviews.ReviewsNetwork;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.GetAdUseCaseForDetailPage;
import olx.com.delorean.domain.interactor.GetCountersUseCase;
import olx.com.delorean.domain.interactor.GetCountersUseCase_Factory;
import olx.com.delorean.domain.interactor.GetCurrentUserLocationUseCase;
import olx.com.delorean.domain.interactor.GetCurrentUserLocationUseCase_Factory;
import olx.com.delorean.domain.interactor.MarkAsSoldUseCase;
import olx.com.delorean.domain.interactor.MarkAsSoldUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.GetBillingInformationUseCase;
import olx.com.delorean.domain.interactor.monetizaton.GetBillingInformationUseCase_Factory;
import olx.com.delorean.domain.interactor.monetizaton.GetBusinessPackagesUseCase;
import olx.com.delorean.domain.mergeaccount.presenter.MergeAccountPresenter;
import olx.com.delorean.domain.model.ads.favourites.Favourites;
import olx.com.delorean.domain.monetization.billing.presenter.BillingInformationPresenter;
import olx.com.delorean.domain.repository.BillingRepository;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.GalleryRepository;
import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper;
import olx.com.delorean.domain.repository.MonetizationRepository;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserLoginRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.BuildConfigService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel;
import olx.com.delorean.utils.config.MarketConfig;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.RangeFieldMapper;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.linkaccount.LinkAccountResourcesImpl;
import olx.com.delorean.view.posting.factory.CreateAdViewModel;
import olx.com.delorean.view.posting.factory.tracking.LocationViewModel;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2oPriceViewModel;
import olx.com.delorean.view.posting.presntation.o2oPrice.PriceViewModel;
import olx.com.delorean.view.reviews.badtoimprove.BadToImprovePresenterImpl;
import olx.com.delorean.view.reviews.boughtit.ReviewBoughtItPresenter;
import olx.com.delorean.view.reviews.excellentrating.ReviewExcellentRatingPresenter;
import olx.com.delorean.view.reviews.goodrating.ReviewGoodRatingPresenter;
import olx.com.delorean.view.reviews.goodtoimprove.ReviewGoodToImprovePresenter;
import olx.com.delorean.view.reviews.moreinfo.ReviewMoreInfoPresenter;
import olx.com.delorean.view.reviews.rate.ReviewRatePresenter;
import tracking.listener.TrackingListener;

// Component that wires the application graph, with the feature subcomponent's
// presenter, view-model and use-case providers.
public final class DaggerAppComponent implements AppComponent {
    /**
     * Supplies the market to GDPRPresenter and GetUserLocationUseCase;
     * GetCurrentUserLocationUseCase is built without it.
     */
    private Provider<SelectedMarket> selectedMarket;
    /**
     * Read by authMethodSelectionPresenter, one of the outer providers the inner builders consume.
     */
    private Provider<MarketConfig> marketConfig;
    /**
     * Passed straight into HomePresenter along with the other home-screen dependencies.
     */
    private Provider<RateUsService> rateUsService;
    private Provider<LinkAccountResourcesImpl> linkAccountResourcesImpl;
    private Provider<MyAdsRepository> myAdsRepository;
    private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepository;
    private Provider<f.m.b.d_2> apiConfigSource;
    private Provider<GalleryRepository> galleryRepository;
    private Provider<TrackingListener> trackingListener;
    private Provider<ChatNotificationProvider> chatNotificationProvider;
    private Provider<AutosTrackingService> autosTrackingService;
    private Provider<ApiClient> autosApiClient;
    private Provider<CategorizationRepository> categorizationRepository;
    private Provider<ListingRevampExpRepository> listingRevampExpRepository;
    private Provider<TooltipDisplayRepository> tooltipDisplayRepository;
    /**
     * Every builder below that takes an executor pair passes this provider's value first and
     * postExecutionThread second, matching the use-case constructors' positional order.
     */
    private Provider<ThreadExecutor> threadExecutor;
    /**
     * Always paired with threadExecutor as the second use-case argument; swapping the two would
     * not compile only if their types differ, so keep the order by hand.
     */
    private Provider<PostExecutionThread> postExecutionThread;
    /**
     * Tracking is injected into most presenters here, including all review presenters, the posting
     * presenters and the auth presenters.
     */
    private Provider<TrackingService> trackingService;
    /**
     * Session state is shared by the home, auth, GDPR, gallery, password, merge-account and
     * location builders; each get() call is made when the consuming object is built.
     */
    private Provider<UserSessionRepository> userSessionRepository;
    private Provider<PostingDraftRepository> postingDraftRepository;
    /**
     * Both AuthMethodSelectionPresenter and GDPRPresenter take this as their first constructor
     * argument.
     */
    private Provider<AuthContext> authContext;
    private Provider<LoginResourcesRepository> loginResourcesRepository;
    private Provider<DeloreanApplication> deloreanApplication;
    private Provider<LogService> logService;
    private Provider<LocationResourcesRepository> locationResourcesRepository;
    private Provider<LinkAccountContext> linkAccountContext;
    private Provider<ABTestService> abTestService;
    /**
     * Passed to MapLocationPickerPresenter and GetBusinessPackagesUseCase as their last-but-one or
     * last argument respectively.
     */
    private Provider<f.j.f.f_2> gson;
    private Provider<FeatureToggleService> featureToggleService;
    private Provider<TrackingContextRepository> trackingContextRepository;
    private Provider<SearchExperienceContextRepository> searchExperienceContextRepository;
    private Provider<ResultsContextRepository> resultsContextRepository;
    private Provider<RagnarokDataRepository> ragnarokDataRepository;
    private Provider<ILocationExperiment> locationExperiment;
    private Provider<BuildConfigService> buildConfigService;
    /**
     * Final, so it is fixed for the lifetime of the component once the constructor sets it.
     */
    private final AppModule appModule;

    /**
     * Non-static inner class: every instance is tied to one DaggerAppComponent and reads that
     * component's provider fields, so it cannot exist without an outer instance.
     */
    private final class FeatureComponentImpl implements FeatureComponent {
        private Provider<FavouritesNetwork> favouritesNetwork;
        private Provider<UserStatusMapper> userStatusMapper;
        private Provider<FavouritesDeviceStorage> favouritesDeviceStorage;
        private Provider<UserLoggedMapper> userLoggedMapper;
        private Provider<Landing> landing;
        private Provider<ReviewsNetwork> reviewsNetwork;
        private Provider<FavouritesDataRepository> favouritesDataRepository;
        private Provider<UserLoginNetwork> userLoginNetwork;
        private Provider<CategoryMetadataClient> categoryMetadataClient;
        private Provider<ReviewsRepository> reviewsRepository;
        private Provider<FavouritesRepository> favouritesRepository;
        private Provider<UserLoginRepository> userLoginRepository;
        private Provider<CategoriesClient> categoriesClient;
        private Provider<l.g_2<PlaceRepository>> placeRepositoryProvider;
        private Provider<Favourites> provideFavourites$delorean_releaseProvider;
        private Provider<FollowRepository> followRepository;
        private Provider<LegacyEtagRepository> legacyEtagRepository;
        private Provider<KycStatusUpdateHelper> kycStatusUpdateHelper;
        private Provider<AccountRepositoryCompat> accountRepositoryCompat;
        private Provider<ToggleFavourites> toggleFavourites;
        private Provider<AdsRepository> adsRepository;
        private Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider;
        private Provider<CategoryMetadataMemCache> categoryMetadataMemCache;
        private Provider<NucleusRepository> nucleusRepository;
        /**
         * Registered in the view-model map under ItemDetailsViewModel.class; lookups by that class
         * reach this provider.
         */
        private Provider<ItemDetailsViewModel> itemDetailsViewModel;

        /**
         * Registered under MyItemDetailsViewModel.class, separate from the item-details provider
         * so the two screens get distinct view models.
         */
        private Provider<MyItemDetailsViewModel> myItemDetailsViewModel;

        private Provider<PlaceClient> placeClient;
        private Provider<BillingRepository> billingRepository;
        private Provider<PlaceNetwork> placeNetwork;
        private Provider<String> stringProvider;
        /**
         * Declared with the same provided type as adsCache but held as a separate provider field.
         */
        private Provider<f.m.b.g_2> bannerProvider;
        private Provider<MonetizationRepository> monetizationRepository;
        /**
         * Despite its name, this is the provider registered under LocationViewModel.class in the
         * view-model map.
         */
        private Provider<LocationViewModel> adPostingHelper;
        private Provider<PostingPhotoUploadRepositoryImpl> postingPhotoUploadRepositoryImpl;
        /**
         * The interface-typed provider is the one postingGalleryPresenter reads, not the
         * implementation-typed field above it.
         */
        private Provider<PostingPhotoUploadRepository> postingPhotoUploadRepository;
        private Provider<FilterViewsUseCase> dataStore;
        /**
         * Registered under FilterViewModel.class in the view-model map, so callers find it by
         * class, not by this field name.
         */
        private Provider<FilterViewModel> filterPresenter;
        private Provider<PostingRepository> postingRepository;
        private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapper;
        /**
         * Registered under PriceViewModel.class; the similar O2oPriceViewModel key maps to
         * o2oPriceAdapterProvider instead.
         */
        private Provider<PriceViewModel> o2oPricePresenter;
        private Provider<AbundanceUpdater> adDetailsFactory;
        /**
         * Registered under CreateAdViewModel.class in the view-model map.
         */
        private Provider<CreateAdViewModel> postingPresenterProvider;
        /**
         * Registered under FilterComponentCommunicatorViewModel.class.
         */
        private Provider<FilterComponentCommunicatorViewModel> filterPresenter2;
        private Provider<O2oPriceViewModel> o2oPriceAdapterProvider;
        /**
         * Registered under FilterSectionViewModel.class.
         */
        private Provider<FilterSectionViewModel> filterDataProvider;
        /**
         * Registered under ValueFieldMapper.class; the key comes from the class, not this field's
         * name.
         */
        private Provider<ValueFieldMapper> filterAnalytics;
        /**
         * Registered under RangeFieldMapper.class.
         */
        private Provider<RangeFieldMapper> filterAttributeViewModel;
        private Provider<f.m.b.g_2> adsCache;
        /**
         * Registered under RcUploadViewModel.class, the last of the twelve map entries.
         */
        private Provider<RcUploadViewModel> offerViewModelProvider;

        /**
         * Builds through the factory's newInstance with the executor pair and the posting
         * repository, the same inputs as postingRulesUseCase.
         */
        private PostingGetExperimentConfigUseCase postingExperimentConfigUseCase() {
            return PostingGetExperimentConfigUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), postingRepository.get());
        }

        /**
         * Builds a fresh presenter with new on every call, so callers do not share presenter
         * state.
         */
        private PostingTransitionPresenter postingTransitionPresenter() {
            return new PostingTransitionPresenter(categorizationRepository.get(), trackingContextRepository.get(), trackingService.get(), postingDraftRepository.get());
        }

        /**
         * Shares its inputs with loginUseCase; both read userLoginRepository after the executor
         * pair.
         */
        private BindFCMTokenUseCase bindFcmTokenUseCase() {
            return BindFCMTokenUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), userLoginRepository.get());
        }

        private LoginUseCase loginUseCase() {
            return LoginUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), userLoginRepository.get());
        }

        /**
         * Constructed directly with new rather than through a factory, using the ads repository
         * for the detail page.
         */
        private GetAdUseCaseForDetailPage getAdUseCase() {
            return new GetAdUseCaseForDetailPage(threadExecutor.get(), postExecutionThread.get(), adsRepository.get());
        }

        private BadToImprovePresenterImpl badToImproveReviewPresenter() {
            return new BadToImprovePresenterImpl(reviewsRepository.get(), trackingService.get());
        }

        /**
         * Calls four helper builders at construction time, so each presenter gets its own location
         * use cases and its own one-entry tracking-helper map from trackingHelperMap.
         */
        private MapLocationPickerPresenter mapLocationPickerPresenter() {
            return new MapLocationPickerPresenter(getLocationUseCase(), locationNameFromProvidersUseCase(), placeStoreSelectUseCase(), gson.get(), trackingHelperMap());
        }

        /**
         * Uses the same ads repository as getAdUseCase, after the executor pair.
         */
        private MarkAsSoldUseCase markAsSoldUseCase() {
            return MarkAsSoldUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), adsRepository.get());
        }

        /**
         * Takes the interface-typed photo-upload provider together with the categorization, draft
         * and session repositories.
         */
        private PostingGalleryPresenter postingGalleryPresenter() {
            return new PostingGalleryPresenter(categorizationRepository.get(), postingPhotoUploadRepository.get(), postingDraftRepository.get(), userSessionRepository.get());
        }

        /**
         * Follows the same executor-pair-then-repository pattern as the other factory-built use
         * cases.
         */
        private GetCountersUseCase getCountersUseCase() {
            return GetCountersUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), profileRepository.get());
        }

        /**
         * Mixes provider lookups with helper-method calls; the helper results are built at the
         * moment this presenter is built.
         */
        private ChangePasswordPresenter changePasswordPresenter() {
            return new ChangePasswordPresenter(trackingService.get(), userSessionRepository.get(), passwordManager(), userService.get(), getEditProfileUseCase(), changePasswordUseCase());
        }

        /**
         * Eleven positional arguments; the order must follow the HomePresenter constructor.
         * createFeatureToggleDeviceStorage is an outer-component method, reached through
         * DaggerAppComponent.this, and getUserLocationUseCase builds a new use case for each
         * presenter.
         */
        private HomePresenter homePresenter() {
            return new HomePresenter(userSessionRepository.get(), trackingContextRepository.get(), resultsContextRepository.get(), chatUnreadCountUseCase(), rateUsService.get(), DaggerAppComponent.this.createFeatureToggleDeviceStorage(), abTestService.get(), getUserLocationUseCase(), deloreanApplication.get(), locationExperiment.get(), kycUpdateEventListener());
        }

        /**
         * Pulls seven outer providers, including buildConfigService and marketConfig, which only
         * this builder reads among those shown.
         */
        private AuthMethodSelectionPresenter authMethodSelectionPresenter() {
            return new AuthMethodSelectionPresenter(authContext.get(), userSessionRepository.get(), featureToggleService.get(), trackingService.get(), abTestService.get(), buildConfigService.get(), marketConfig.get());
        }

        /**
         * Uses the login resources and the selected market alongside the auth context.
         */
        private GDPRPresenter gdprPresenter() {
            return new GDPRPresenter(authContext.get(), loginResourcesRepository.get(), userSessionRepository.get(), trackingService.get(), selectedMarket.get());
        }

        /**
         * Same inputs as getCurrentUserLocationUseCase plus selectedMarket, placed between
         * getLocationUseCase() and logService.
         */
        private GetUserLocationUseCase getUserLocationUseCase() {
            return new GetUserLocationUseCase(threadExecutor.get(), postExecutionThread.get(), userSessionRepository.get(), placeRepository.get(), getPlacePathUseCase(), getLocationUseCase(), selectedMarket.get(), logService.get());
        }

        /**
         * Differs from getUserLocationUseCase only by omitting selectedMarket; both build their
         * own place-path and location use cases per call.
         */
        private GetCurrentUserLocationUseCase getCurrentUserLocationUseCase() {
            return GetCurrentUserLocationUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), userSessionRepository.get(), placeRepository.get(), getPlacePathUseCase(), getLocationUseCase(), logService.get());
        }

        /**
         * Shares the place-path and location-name helpers with the map picker, and adds
         * abTestService and the posting draft repository.
         */
        private PostingLocationPresenter postingLocationPresenter() {
            return new PostingLocationPresenter(trackingService.get(), categorizationRepository.get(), getPlacePathUseCase(), placeSelectedUseCase(), abTestService.get(), locationNameFromProvidersUseCase(), postingDraftRepository.get());
        }

        /**
         * Same argument list as boughtItReviewPresenter: reviews repository, tracking, then a
         * freshly built profile use case.
         */
        private ReviewRatePresenter rateReviewPresenter() {
            return new ReviewRatePresenter(reviewsRepository.get(), trackingService.get(), getProfileUseCase());
        }

        private GetBillingInformationUseCase billingInformationUseCase() {
            return GetBillingInformationUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), billingRepository.get());
        }

        private ReviewBoughtItPresenter boughtItReviewPresenter() {
            return new ReviewBoughtItPresenter(reviewsRepository.get(), trackingService.get(), getProfileUseCase());
        }

        /**
         * Unlike the other use cases, built through a static provider method with no executor
         * pair.
         */
        private BrowseCategory browseCategory() {
            return BrowseCategoryFactory.provideBrowseCategory(featureModule, categoriesNeedingFilter.get());
        }

        /**
         * The simplest review presenters, this one and the good-to-improve, excellent and
         * good-rating ones, take just the reviews repository and tracking.
         */
        private ReviewMoreInfoPresenter moreInfoReviewPresenter() {
            return new ReviewMoreInfoPresenter(reviewsRepository.get(), trackingService.get());
        }

        private ReviewGoodToImprovePresenter goodToImproveReviewPresenter() {
            return new ReviewGoodToImprovePresenter(reviewsRepository.get(), trackingService.get());
        }

        /**
         * Combines two helper-built use cases with the link-account context and session state.
         */
        private MergeAccountPresenter mergeAccountPresenter() {
            return new MergeAccountPresenter(linkAccountContext.get(), trackingService.get(), userSessionRepository.get(), findVerifiedUserUseCase(), linkAccountUseCase(), trackingContextRepository.get(), userService.get());
        }

        /**
         * Builds a price-recommendation use case per presenter and also reads abTestService.
         */
        private PostingPricePresenter postingPricePresenter() {
            return new PostingPricePresenter(trackingService.get(), categorizationRepository.get(), postingCurrencyRepository.get(), postingDraftRepository.get(), priceRecommendationUseCase(), abTestService.get());
        }

        private ReviewExcellentRatingPresenter excellentRatingReviewPresenter() {
            return new ReviewExcellentRatingPresenter(reviewsRepository.get(), trackingService.get());
        }

        /**
         * Same inputs as postingExperimentConfigUseCase; both read postingRepository after the
         * executor pair.
         */
        private PostingGetRulesUseCase postingRulesUseCase() {
            return PostingGetRulesUseCase_Factory.newInstance(threadExecutor.get(), postExecutionThread.get(), postingRepository.get());
        }

        // View-model providers keyed by their view-model class.
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelMap() {
            // Expected size 12 matches the twelve put calls below. The map stores providers, not
            // instances, so a view model is built only when its provider's get() is called.
            // Guava's build() throws on a duplicate key, so each class may appear once.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(12);
            builder.put(FilterViewModel.class, filterPresenter);
            builder.put(FilterComponentCommunicatorViewModel.class, filterPresenter2);
            builder.put(FilterSectionViewModel.class, filterDataProvider);
            builder.put(ValueFieldMapper.class, filterAnalytics);
            builder.put(RangeFieldMapper.class, filterAttributeViewModel);
            builder.put(ItemDetailsViewModel.class, itemDetailsViewModel);
            builder.put(MyItemDetailsViewModel.class, myItemDetailsViewModel);
            builder.put(LocationViewModel.class, adPostingHelper);
            builder.put(PriceViewModel.class, o2oPricePresenter);
            builder.put(CreateAdViewModel.class, postingPresenterProvider);
            builder.put(O2oPriceViewModel.class, o2oPriceAdapterProvider);
            builder.put(RcUploadViewModel.class, offerViewModelProvider);
            // The returned map is immutable and iterates in insertion order.
            return builder.build();
        }

        /**
         * billingInformationUseCase() builds a new GetBillingInformationUseCase each time, so each
         * presenter gets its own.
         */
        private BillingInformationPresenter billingInformationPresenter() {
            return new BillingInformationPresenter(billingInformationUseCase(), saveBillingInformationUseCase(), trackingService.get());
        }

        private ReviewGoodRatingPresenter goodRatingReviewPresenter() {
            return new ReviewGoodRatingPresenter(reviewsRepository.get(), trackingService.get());
        }

        /**
         * Constructed directly with new; the monetization repository and gson follow the executor
         * pair.
         */
        private GetBusinessPackagesUseCase getBusinessPackagesUseCase() {
            return new GetBusinessPackagesUseCase(threadExecutor.get(), postExecutionThread.get(), monetizationRepository.get(), gson.get());
        }

        private Map<String, MapLocationPickerTrackingHelper> trackingHelperMap() {
            // Returns a one-entry immutable map keyed "posting"; any other key is absent, and a
            // new helper is created on each call.
            return ImmutableMap.of("posting", createMapLocationPickerTrackingHelper());
        }
    }
}
