/*
 * Fills already-created screens, dialogs, view holders, services and a background task with the
 * objects they need. The outer class keeps providers for app-wide objects, and the inner
 * FeatureComponentImpl keeps providers for feature-level objects while reading the outer ones
 * through DaggerAppComponent2.this. Each public inject(X) passes its argument to a private injectX
 * helper. Each helper pulls values from providers or factory methods, hands them to static
 * injector setters and returns the same object. The providers a helper reads must be assigned
 * before it runs, because get() is called on them with no null check.
 */
package app.di.component;

import app.factory.AbundanceUpdater;
import app.factory.FilterViewsUseCase;
import app.ui.dialog.ReportDialogFragment;
import app.ui.dialog.ReportDialogFragment_MembersInjector;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDataRepository;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.seller.repository_impl.PostingPhotoUploadRepositoryImpl;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;
import com.syletia.panamera.presentation.home.BottomNavActivity;
import javax.inject.Provider;
import olx.com.delorean.activities.MyAdsFilterActivity;
import olx.com.delorean.activities.MyAdsLearnMoreActivity;
import olx.com.delorean.activities.PackageLandingActivity;
import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.activities.PaymentActivity;
import olx.com.delorean.activities.PaymentActivityMembersInjector;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.FilterConfigurationRepositoryV2;
import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.InvoicesRepository;
import olx.com.delorean.domain.repository.MonetizationRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.PhotoRepository;
import olx.com.delorean.domain.repository.ProfileCompletionRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.fragments.MarkAsSoldFragment;
import olx.com.delorean.fragments.ProfileAdListFragment;
import olx.com.delorean.fragments.details.MyItemDetailsFragment;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.fragments.limits.ConsumptionPackageFragment;
import olx.com.delorean.fragments.limits.ConsumptionSuccessFragment;
import olx.com.delorean.fragments.limits.MultiSelectPackagePropositionFragment;
import olx.com.delorean.fragments.limits.MyOrdersFragment;
import olx.com.delorean.fragments.limits.OrderStatusFragment;
import olx.com.delorean.fragments.limits.PackageCheckoutFragment;
import olx.com.delorean.fragments.limits.PackageLandingFragment;
import olx.com.delorean.fragments.limits.PackagePropositionFragmentV1;
import olx.com.delorean.fragments.myads.MyAdsFilterFragment;
import olx.com.delorean.fragments.myads.MyAdsFragment;
import olx.com.delorean.fragments.myads.MyAdsLearnMoreFragment;
import olx.com.delorean.fragments.myads.MyLikedAdsListFragment;
import olx.com.delorean.fragments.myads.MyPublishedAdsListFragment;
import olx.com.delorean.fragments.payment.PaymentPlutusCheckoutFragment;
import olx.com.delorean.fragments.payment.PaymentPlutusCheckoutFragment_MembersInjector;
import olx.com.delorean.gcm.DeviceTokenRegistrationTask;
import olx.com.delorean.gcm.DeviceTokenRegistrationTask_MembersInjector;
import olx.com.delorean.home.BaseResultsFragment;
import olx.com.delorean.home.CMCBannerViewHolder;
import olx.com.delorean.home.CMCBannerViewHolderMembersInjector;
import olx.com.delorean.home.HomeCarouselViewHolder;
import olx.com.delorean.home.HomeCarouselViewHolderMembersInjector;
import olx.com.delorean.home.SearchExperienceFragment;
import olx.com.delorean.services.FollowIntentService;
import olx.com.delorean.services.FollowIntentServiceInjector;
import olx.com.delorean.services.PostingIntentService;
import olx.com.delorean.services.PostingIntentServiceMembersInjector;
import olx.com.delorean.view.auth.kyc.KycVerificationDialog;
import olx.com.delorean.view.auth.kyc.RestrictedConversationDialog;
import olx.com.delorean.view.auth.loginidentifier.EmailLoginIdentifierFragment;
import olx.com.delorean.view.auth.loginidentifier.PhoneLoginIdentifierFragment;
import olx.com.delorean.view.auth.password.CreatePasswordFragment;
import olx.com.delorean.view.auth.password.PasswordAuthFragment;
import olx.com.delorean.view.auth.selection.AuthMethodSelectionFragment;
import olx.com.delorean.view.auth.selection.GDPRFragment;
import olx.com.delorean.view.auth.smartlock.SmartLockAuthActivity;
import olx.com.delorean.view.auth.smartlock.SmartLockSaveCredentialsActivity;
import olx.com.delorean.view.auth.social.FacebookAuthActivity;
import olx.com.delorean.view.auth.social.GoogleAuthActivity;
import olx.com.delorean.view.auth.twofactor.EmailTwoFactorAuthFragment;
import olx.com.delorean.view.auth.twofactor.PhoneTwoFactorAuthFragment;
import olx.com.delorean.view.base.BaseActivityMembersInjector;
import olx.com.delorean.view.billing.BillingInformationFragment;
import olx.com.delorean.view.billing.BillingInformationFragmentMembersInjector;
import olx.com.delorean.view.billing.InvoicesDocumentsFragment;
import olx.com.delorean.view.billing.InvoicesDocumentsFragmentMembersInjector;
import olx.com.delorean.view.billing.InvoicesOrdersFragment;
import olx.com.delorean.view.billing.InvoicesOrdersFragmentMembersInjector;
import olx.com.delorean.view.filter.SearchFilterMembersInjector;
import olx.com.delorean.view.filter.SearchFiltersActivity;
import olx.com.delorean.view.filter.SelectAttributeValueFragment;
import olx.com.delorean.view.filter.SelectCategoryFragment;
import olx.com.delorean.view.filter.SelectCategoryFragmentV2;
import olx.com.delorean.view.filter.sorting.SingleOptionSelectorActivity;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.RangeFieldMapper;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.follow.FollowContainerFragment;
import olx.com.delorean.view.follow.FollowContainerFragmentMembersInjector;
import olx.com.delorean.view.landing.LandingFragment;
import olx.com.delorean.view.linkaccount.FacebookVerificationActivity;
import olx.com.delorean.view.linkaccount.GoogleVerificationActivity;
import olx.com.delorean.view.linkaccount.GoogleVerificationInjector;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationStepOneFragment;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationStepTwoFragment;
import olx.com.delorean.view.migration.MigrationActivity;
import olx.com.delorean.view.my.account.NotificationPreferencesActivity;
import olx.com.delorean.view.my.account.password.ChangePasswordActivity;
import olx.com.delorean.view.my.account.privacy.PrivacyActivity;
import olx.com.delorean.view.my.account.settings.SettingsActivity;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity;
import olx.com.delorean.view.posting.AutosBookingPostingActivityHelper;
import olx.com.delorean.view.posting.PostingActivity;
import olx.com.delorean.view.posting.PostingActivityMembersInjector;
import olx.com.delorean.view.posting.PostingFlowRouter;
import olx.com.delorean.view.posting.PriceRecommendationHelper;
import olx.com.delorean.view.posting.RcUploadPostingActivityHelper;
import olx.com.delorean.view.posting.SelfInspectionPostingActivityHelper;
import olx.com.delorean.view.preferences.customHeaders.PreferenceCustomHeadersFragment;
import olx.com.delorean.view.preferences.relevance.RelevanceHiddenFeatureFragment;
import olx.com.delorean.view.preferences.relevance.RelevanceHiddenFeatureFragmentInjector;
import olx.com.delorean.view.preferences.relevance.RelevanceHiddenFeaturePresenter;
import olx.com.delorean.view.profile.edit.EditProfileFragment;
import olx.com.delorean.view.profile.edit.EditProfileFragment_MembersInjector;

// Component implementation that injects views, activities, fragments and services
// with their dependencies.
public final class DaggerAppComponent2 implements AppComponent2 {
    /**
     * App-wide providers read from the inner class through DaggerAppComponent2.this, so every
     * FeatureComponentImpl created from one outer instance reads these same fields. Each helper
     * calls get() at injection time. Whether two targets share an instance therefore depends on
     * the provider, not on the helper.
     */
    private Provider<MyAdsRepository> myAdsRepositoryProvider;
    private Provider<f.m.b.d_2> apiClientConfigProvider;
    private Provider<CategorizationRepository> categorizationRepositoryProvider;
    private Provider<ListingRevampExpRepository> listingRevampExpRepositoryProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Read by injectPostingIntentService, which passes the bus to the posting service.
     */
    private Provider<EventBus> eventBusProvider;
    /**
     * Read by injectPostingActivity and by both view-holder helpers. Each calls get() separately,
     * so a view holder and the posting screen share one tracking object only if this provider
     * returns a shared instance.
     */
    private Provider<TrackingService> trackingServiceProvider;
    /**
     * Read by the FollowIntentService, PostingActivity and PaymentActivity helpers. A change here
     * affects all three.
     */
    private Provider<UserSessionRepository> userSessionRepositoryProvider;
    /**
     * Read by injectPostingActivity and injectPostingIntentService. The screen and the background
     * service work on the same draft store only when get() hands both the same instance.
     */
    private Provider<PostingDraftRepository> postingDraftRepositoryProvider;
    /**
     * Paired with logServiceProvider in the base-activity step of each shown activity helper. The
     * two are always set together, log service first.
     */
    private Provider<OnBoardingRepository> onBoardingRepositoryProvider;
    /**
     * Holds a boxed Boolean. Unboxing get() into a primitive boolean would throw
     * NullPointerException if the provider ever yielded null.
     */
    private Provider<Boolean> booleanFlagProvider;
    private Provider<DeloreanApplication> deloreanApplicationProvider;
    /**
     * Read by the base-activity step of the GoogleVerification, Posting, Payment and SearchFilters
     * helpers, and directly by injectPostingIntentService.
     */
    private Provider<LogService> logServiceProvider;
    private Provider<LocationResourcesRepository> locationResourcesRepositoryProvider;
    /**
     * Read by injectPostingActivity for the posting screen's A/B test service.
     */
    private Provider<ABTestService> abTestServiceProvider;
    /**
     * Read by both injectPostingActivity and injectSearchFiltersActivity. Swapping it for another
     * provider changes the configuration seen by posting and by search filters at once.
     */
    private Provider<f.j.f.f_2> categoriesConfigProvider;
    /**
     * Read by injectPostingActivity after the posting settings have been set.
     */
    private Provider<TrackingContextRepository> trackingContextRepositoryProvider;
    /**
     * This provider and the next are read in sequence by injectSearchFiltersActivity,
     * search-experience context first.
     */
    private Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider;
    private Provider<ResultsContextRepository> resultsContextRepositoryProvider;

    /**
     * Non-static inner class, so each instance is tied to one DaggerAppComponent2 and cannot be
     * created without it. It owns feature-level providers and reaches the app-wide ones through
     * the outer reference. All of its public inject overloads delegate to private helpers of the
     * same base name.
     */
    private final class FeatureComponentImpl implements FeatureComponent {
        /**
         * The data-layer type and the FavouritesRepository interface have separate providers. The
         * shown helpers read only the interface provider.
         */
        private Provider<FavouritesDataRepository> favouritesDataRepositoryProvider;
        private Provider<FavouritesRepository> favouritesRepositoryProvider;
        private Provider<NucleusRepository> nucleusRepositoryProvider;
        private Provider<ItemDetailsViewModel> itemDetailsViewModelProvider;
        private Provider<PlaceNetwork> placeNetworkProvider;
        /**
         * Two Provider<String> fields are told apart only by field name, not by type. Swapping
         * them still compiles but silently changes which string each consumer receives.
         */
        private Provider<String> firstStringProvider;
        private Provider<PlaceDataRepository> placeDataRepositoryProvider;
        private Provider<InvoicesRepository> invoicesRepositoryProvider;
        /**
         * See firstStringProvider: the compiler cannot catch a mix-up between the two String
         * providers.
         */
        private Provider<String> secondStringProvider;
        /**
         * Read by injectSearchFiltersActivity. It is the one feature-level value that helper uses,
         * next to three app-wide providers.
         */
        private Provider<PlaceRepository> placeRepositoryProvider;
        /**
         * Shares its type with secondApiConfigSourceProvider. Only the field name decides which
         * one a consumer gets.
         */
        private Provider<f.m.b.g_2> apiConfigSourceProvider;
        private Provider<MonetizationRepository> monetizationRepositoryProvider;
        /**
         * Implementation-typed provider. Helpers inject the interface-typed
         * postingPhotoUploadRepositoryProvider instead.
         */
        private Provider<PostingPhotoUploadRepositoryImpl> postingPhotoUploadRepositoryImplProvider;
        private Provider<FiltersClient> filtersClientProvider;
        /**
         * Read by both injectPostingActivity and injectPostingIntentService, so the upload state
         * they see is shared only if get() returns one instance.
         */
        private Provider<PostingPhotoUploadRepository> postingPhotoUploadRepositoryProvider;
        /**
         * The posting helper providers that follow feed injectPostingActivity, one setter each.
         */
        private Provider<AutosBookingPostingActivityHelper> autosBookingPostingActivityHelperProvider;
        private Provider<FilterConfigurationRepositoryV2> filterConfigurationRepositoryV2Provider;
        private Provider<PriceRecommendationHelper> priceRecommendationHelperProvider;
        private Provider<RcUploadPostingActivityHelper> rcUploadPostingActivityHelperProvider;
        private Provider<FilterViewsUseCase> filterViewsUseCaseProvider;
        private Provider<SelfInspectionPostingActivityHelper> selfInspectionPostingActivityHelperProvider;
        private Provider<FilterViewModel> filterViewModelProvider;
        private Provider<PostingFlowRouter> postingFlowRouterProvider;
        /**
         * Read by injectPostingIntentService as its first dependency.
         */
        private Provider<PostingRepository> postingRepositoryProvider;
        private Provider<AbundanceUpdater> abundanceUpdaterProvider;
        private Provider<FilterComponentCommunicatorViewModel> filterComponentCommunicatorViewModelProvider;
        private Provider<ValueFieldMapper> valueFieldMapperProvider;
        /**
         * Read by injectPostingIntentService for photo access, separate from the upload
         * repository.
         */
        private Provider<PhotoRepository> photoRepositoryProvider;
        private Provider<RangeFieldMapper> rangeFieldMapperProvider;
        /**
         * Same type as apiConfigSourceProvider. Keep the two fields distinct when changing
         * consumers.
         */
        private Provider<f.m.b.g_2> secondApiConfigSourceProvider;
        private Provider<ProfileCompletionRepository> profileCompletionRepositoryProvider;

        /**
         * Sets the base-activity members (log service, then onboarding repository) before the
         * presenter. It returns the same activity so the result can be chained. The presenter
         * comes from a factory call at injection time rather than from a stored provider.
         */
        private GoogleVerificationActivity injectGoogleVerificationActivity(GoogleVerificationActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, DaggerAppComponent2.this.logServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, DaggerAppComponent2.this.onBoardingRepositoryProvider.get());
            // createGoogleVerificationPresenter() runs on every injection, so each activity
            // injected here triggers its own factory call.
            GoogleVerificationInjector.injectPresenter(activity, createGoogleVerificationPresenter());
            return activity;
        }

        /**
         * Public entry point. It passes the fragment to the private helper and drops the returned
         * reference, so the fragment is filled in place. The overload is chosen by the argument's
         * static type at compile time.
         */
        @Override
        public void inject(ProfileAdListFragment fragment) {
            injectProfileAdListFragment(fragment);
        }

        /**
         * Published-ads list and liked-ads list each get their own overload and helper, even
         * though they sit side by side in My Ads.
         */
        @Override
        public void inject(MyPublishedAdsListFragment fragment) {
            injectMyPublishedAdsListFragment(fragment);
        }

        @Override
        public void inject(MyLikedAdsListFragment fragment) {
            injectMyLikedAdsListFragment(fragment);
        }

        /**
         * Builds a new RelevanceHiddenFeaturePresenter with its no-argument constructor on every
         * call. Each fragment gets its own presenter and nothing is shared between fragments.
         */
        private RelevanceHiddenFeatureFragment injectRelevanceHiddenFeatureFragment(RelevanceHiddenFeatureFragment fragment) {
            RelevanceHiddenFeatureFragmentInjector.injectPresenter(fragment,
                    new RelevanceHiddenFeaturePresenter());
            return fragment;
        }

        /**
         * Delegates to injectPreferenceCustomHeadersFragment, discarding its return value.
         */
        @Override
        public void inject(PreferenceCustomHeadersFragment fragment) {
            injectPreferenceCustomHeadersFragment(fragment);
        }

        /**
         * Sets two use cases from factory methods, user report first, then ad report. Each
         * injection calls both factories again.
         */
        private ReportDialogFragment injectReportDialogFragment(ReportDialogFragment fragment) {
            ReportDialogFragment_MembersInjector.injectReportUserUseCase(fragment, reportUserUseCase());
            ReportDialogFragment_MembersInjector.injectReportAdUseCase(fragment, reportAdUseCase());
            return fragment;
        }

        @Override
        public void inject(MarkAsSoldFragment fragment) {
            injectMarkAsSoldFragment(fragment);
        }

        /**
         * Owner-side item details fragment. Delegates to injectMyItemDetailsFragment.
         */
        @Override
        public void inject(MyItemDetailsFragment fragment) {
            injectMyItemDetailsFragment(fragment);
        }

        /**
         * The presenter comes from billingInformationPresenter() at injection time. No field in
         * this class caches it.
         */
        private BillingInformationFragment injectBillingInformationFragment(BillingInformationFragment fragment) {
            BillingInformationFragmentMembersInjector.injectPresenter(fragment, billingInformationPresenter());
            return fragment;
        }

        /**
         * Both KYC-related dialogs (this one and KycVerificationDialog) have their own overloads,
         * so each needs its own entry here when added to the interface.
         */
        @Override
        public void inject(RestrictedConversationDialog dialog) {
            injectRestrictedConversationDialog(dialog);
        }

        /**
         * Orders and documents invoice screens each build their own presenter. One fragment's
         * presenter is never handed to the other.
         */
        private InvoicesOrdersFragment injectInvoicesOrdersFragment(InvoicesOrdersFragment fragment) {
            InvoicesOrdersFragmentMembersInjector.injectPresenter(fragment, createInvoicesOrdersPresenter());
            return fragment;
        }

        @Override
        public void inject(KycVerificationDialog dialog) {
            injectKycVerificationDialog(dialog);
        }

        private InvoicesDocumentsFragment injectInvoicesDocumentsFragment(InvoicesDocumentsFragment fragment) {
            InvoicesDocumentsFragmentMembersInjector.injectPresenter(fragment, createInvoicesDocumentsPresenter());
            return fragment;
        }

        /**
         * Facebook and Google verification activities are injected through different overloads.
         * The Google one's helper is shown above and sets base members first.
         */
        @Override
        public void inject(FacebookVerificationActivity activity) {
            injectFacebookVerificationActivity(activity);
        }

        /**
         * Sets only the tracking service. It is called once per holder injected, so get() runs
         * once for each holder.
         */
        private HomeCarouselViewHolder injectHomeCarouselViewHolder(HomeCarouselViewHolder holder) {
            HomeCarouselViewHolderMembersInjector.injectTrackingService(holder, DaggerAppComponent2.this.trackingServiceProvider.get());
            return holder;
        }

        @Override
        public void inject(LandingFragment fragment) {
            injectLandingFragment(fragment);
        }

        /**
         * Same single-dependency pattern as the carousel holder, using the same outer tracking
         * provider.
         */
        private CMCBannerViewHolder injectCMCBannerViewHolder(CMCBannerViewHolder holder) {
            CMCBannerViewHolderMembersInjector.injectTrackingService(holder, DaggerAppComponent2.this.trackingServiceProvider.get());
            return holder;
        }

        /**
         * Delegates to injectDeepLinkActivity. Callers must invoke it before the activity reads
         * any injected field.
         */
        @Override
        public void inject(DeepLinkActivity activity) {
            injectDeepLinkActivity(activity);
        }

        /**
         * Presenter from paymentPlutusCheckoutPresenter(), fetched fresh on each injection call.
         */
        private PaymentPlutusCheckoutFragment injectPaymentPlutusCheckoutFragment(PaymentPlutusCheckoutFragment fragment) {
            PaymentPlutusCheckoutFragment_MembersInjector.injectPresenter(fragment, paymentPlutusCheckoutPresenter());
            return fragment;
        }

        @Override
        public void inject(MigrationActivity activity) {
            injectMigrationActivity(activity);
        }

        /**
         * Mixes scopes: the favourites repository comes from this inner class's provider, the user
         * session from the outer one. Both must be assigned before a FollowIntentService is
         * injected.
         */
        private FollowIntentService injectFollowIntentService(FollowIntentService service) {
            FollowIntentServiceInjector.injectFavouritesRepository(service, favouritesRepositoryProvider.get());
            FollowIntentServiceInjector.injectUserSessionRepository(service, DaggerAppComponent2.this.userSessionRepositoryProvider.get());
            return service;
        }

        /**
         * Sorting selector activity; delegates to its private helper.
         */
        @Override
        public void inject(SingleOptionSelectorActivity activity) {
            injectSingleOptionSelectorActivity(activity);
        }

        /**
         * The My Ads screen and its filter and learn-more activities and fragments each have
         * separate overloads below.
         */
        @Override
        public void inject(MyAdsFragment fragment) {
            injectMyAdsFragment(fragment);
        }

        /**
         * Presenter comes from createEditProfilePresenter() at injection time.
         */
        private EditProfileFragment injectEditProfileFragment(EditProfileFragment fragment) {
            EditProfileFragment_MembersInjector.injectPresenter(fragment, createEditProfilePresenter());
            return fragment;
        }

        @Override
        public void inject(MyAdsFilterActivity activity) {
            injectMyAdsFilterActivity(activity);
        }

        /**
         * Presenter from followContainerPresenter(). Each container fragment triggers its own
         * call.
         */
        private FollowContainerFragment injectFollowContainerFragment(FollowContainerFragment fragment) {
            FollowContainerFragmentMembersInjector.injectPresenter(fragment, followContainerPresenter());
            return fragment;
        }

        @Override
        public void inject(MyAdsLearnMoreActivity activity) {
            injectMyAdsLearnMoreActivity(activity);
        }

        /**
         * Order is base-activity members (log service, onboarding) first, then nineteen
         * PostingActivity setters. Values come from three sources: outer providers via
         * DaggerAppComponent2.this, this class's providers, and local factory methods. Adding a
         * dependency means choosing the right source and adding one setter line.
         */
        private PostingActivity injectPostingActivity(PostingActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, DaggerAppComponent2.this.logServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, DaggerAppComponent2.this.onBoardingRepositoryProvider.get());
            PostingActivityMembersInjector.injectPostingDraftRepository(activity, DaggerAppComponent2.this.postingDraftRepositoryProvider.get());
            PostingActivityMembersInjector.injectAbTestService(activity, DaggerAppComponent2.this.abTestServiceProvider.get());
            PostingActivityMembersInjector.injectTrackingService(activity, DaggerAppComponent2.this.trackingServiceProvider.get());
            PostingActivityMembersInjector.injectPostExecutionThread(activity, DaggerAppComponent2.this.postExecutionThreadProvider.get());
            // postingSettings() is a factory call, not a provider field, so each posting activity
            // gets the result of its own call.
            PostingActivityMembersInjector.injectPostingSettings(activity, postingSettings());
            PostingActivityMembersInjector.injectTrackingContextRepository(activity, DaggerAppComponent2.this.trackingContextRepositoryProvider.get());
            PostingActivityMembersInjector.injectUserSessionRepository(activity, DaggerAppComponent2.this.userSessionRepositoryProvider.get());
            PostingActivityMembersInjector.injectCategorizationRepository(activity, DaggerAppComponent2.this.categorizationRepositoryProvider.get());
            // These four values (start flow, drafts, presenter, network helper) come from factory
            // methods called in this order during injection.
            PostingActivityMembersInjector.injectStartPostingFlow(activity, createStartPostingFlow());
            PostingActivityMembersInjector.injectDrafts(activity, createDrafts());
            PostingActivityMembersInjector.injectPresenter(activity, postingActivityPresenter());
            PostingActivityMembersInjector.injectNetworkHelper(activity, createNetworkHelper());
            // From here the feature-level providers supply the photo upload repository and the
            // four posting helpers plus the flow router.
            PostingActivityMembersInjector.injectPostingPhotoUploadRepository(activity, postingPhotoUploadRepositoryProvider.get());
            PostingActivityMembersInjector.injectAutosBookingPostingActivityHelper(activity, autosBookingPostingActivityHelperProvider.get());
            PostingActivityMembersInjector.injectPriceRecommendationHelper(activity, priceRecommendationHelperProvider.get());
            PostingActivityMembersInjector.injectPostingFlowRouter(activity, postingFlowRouterProvider.get());
            PostingActivityMembersInjector.injectRcUploadPostingActivityHelper(activity, rcUploadPostingActivityHelperProvider.get());
            PostingActivityMembersInjector.injectSelfInspectionPostingActivityHelper(activity, selfInspectionPostingActivityHelperProvider.get());
            // Uses the same outer categoriesConfigProvider that injectSearchFiltersActivity reads.
            PostingActivityMembersInjector.injectCategoriesConfig(activity, DaggerAppComponent2.this.categoriesConfigProvider.get());
            return activity;
        }

        @Override
        public void inject(MyAdsFilterFragment fragment) {
            injectMyAdsFilterFragment(fragment);
        }

        @Override
        public void inject(MyAdsLearnMoreFragment fragment) {
            injectMyAdsLearnMoreFragment(fragment);
        }

        /**
         * Home bottom navigation activity; delegates to injectBottomNavActivity.
         */
        @Override
        public void inject(BottomNavActivity activity) {
            injectBottomNavActivity(activity);
        }

        @Override
        public void inject(SearchExperienceFragment fragment) {
            injectSearchExperienceFragment(fragment);
        }

        /**
         * Takes the base type. A subclass instance whose static type is BaseResultsFragment
         * reaches this overload, not a more specific one.
         */
        @Override
        public void inject(BaseResultsFragment fragment) {
            injectBaseResultsFragment(fragment);
        }

        /**
         * The settings, notification preferences and privacy activities each map to their own
         * helper.
         */
        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        @Override
        public void inject(NotificationPreferencesActivity activity) {
            injectNotificationPreferencesActivity(activity);
        }

        /**
         * Smart Lock, Facebook and Google sign-in activities follow, each with a one-line
         * delegating overload.
         */
        @Override
        public void inject(SmartLockAuthActivity activity) {
            injectSmartLockAuthActivity(activity);
        }

        @Override
        public void inject(SmartLockSaveCredentialsActivity activity) {
            injectSmartLockSaveCredentialsActivity(activity);
        }

        @Override
        public void inject(FacebookAuthActivity activity) {
            injectFacebookAuthActivity(activity);
        }

        @Override
        public void inject(GoogleAuthActivity activity) {
            injectGoogleAuthActivity(activity);
        }

        @Override
        public void inject(PrivacyActivity activity) {
            injectPrivacyActivity(activity);
        }

        /**
         * The auth fragments from here to GDPRFragment each delegate to a helper named after the
         * class.
         */
        @Override
        public void inject(EmailTwoFactorAuthFragment fragment) {
            injectEmailTwoFactorAuthFragment(fragment);
        }

        @Override
        public void inject(PhoneTwoFactorAuthFragment fragment) {
            injectPhoneTwoFactorAuthFragment(fragment);
        }

        @Override
        public void inject(EmailLoginIdentifierFragment fragment) {
            injectEmailLoginIdentifierFragment(fragment);
        }

        @Override
        public void inject(PhoneLoginIdentifierFragment fragment) {
            injectPhoneLoginIdentifierFragment(fragment);
        }

        @Override
        public void inject(PasswordAuthFragment fragment) {
            injectPasswordAuthFragment(fragment);
        }

        @Override
        public void inject(CreatePasswordFragment fragment) {
            injectCreatePasswordFragment(fragment);
        }

        @Override
        public void inject(AuthMethodSelectionFragment fragment) {
            injectAuthMethodSelectionFragment(fragment);
        }

        @Override
        public void inject(GDPRFragment fragment) {
            injectGDPRFragment(fragment);
        }

        /**
         * Change-password activity; delegates to injectChangePasswordActivity.
         */
        @Override
        public void inject(ChangePasswordActivity activity) {
            injectChangePasswordActivity(activity);
        }

        /**
         * Sets six dependencies: posting repository, photo upload repository, drafts, photo
         * repository, event bus and log service. The photo upload and draft providers are the same
         * ones PostingActivity reads, so both see shared state only when those providers return
         * shared instances.
         */
        private PostingIntentService injectPostingIntentService(PostingIntentService service) {
            PostingIntentServiceMembersInjector.injectPostingRepository(service, postingRepositoryProvider.get());
            PostingIntentServiceMembersInjector.injectPostingPhotoUploadRepository(service, postingPhotoUploadRepositoryProvider.get());
            PostingIntentServiceMembersInjector.injectPostingDraftRepository(service, DaggerAppComponent2.this.postingDraftRepositoryProvider.get());
            PostingIntentServiceMembersInjector.injectPhotoRepository(service, photoRepositoryProvider.get());
            PostingIntentServiceMembersInjector.injectEventBus(service, DaggerAppComponent2.this.eventBusProvider.get());
            PostingIntentServiceMembersInjector.injectLogService(service, DaggerAppComponent2.this.logServiceProvider.get());
            return service;
        }

        /**
         * Filter selection fragments (attribute value, category and category V2) delegate to their
         * own helpers.
         */
        @Override
        public void inject(SelectAttributeValueFragment fragment) {
            injectSelectAttributeValueFragment(fragment);
        }

        @Override
        public void inject(SelectCategoryFragment fragment) {
            injectSelectCategoryFragment(fragment);
        }

        @Override
        public void inject(SelectCategoryFragmentV2 fragment) {
            injectSelectCategoryFragmentV2(fragment);
        }

        /**
         * Phone verification steps one and two are separate types, each with its own overload.
         */
        @Override
        public void inject(PhoneVerificationStepOneFragment fragment) {
            injectPhoneVerificationStepOneFragment(fragment);
        }

        @Override
        public void inject(PhoneVerificationStepTwoFragment fragment) {
            injectPhoneVerificationStepTwoFragment(fragment);
        }

        /**
         * The package and limits fragments from here on delegate to private helpers of matching
         * names.
         */
        @Override
        public void inject(ConsumptionPackageFragment fragment) {
            injectConsumptionPackageFragment(fragment);
        }

        /**
         * Sets the base-activity members, then only the user session repository for the payment
         * screen.
         */
        private PaymentActivity injectPaymentActivity(PaymentActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, DaggerAppComponent2.this.logServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, DaggerAppComponent2.this.onBoardingRepositoryProvider.get());
            PaymentActivityMembersInjector.injectUserSessionRepository(activity, DaggerAppComponent2.this.userSessionRepositoryProvider.get());
            return activity;
        }

        @Override
        public void inject(ConsumptionSuccessFragment fragment) {
            injectConsumptionSuccessFragment(fragment);
        }

        /**
         * Proposition fragment V1; the multi-select variant below has its own overload.
         */
        @Override
        public void inject(PackagePropositionFragmentV1 fragment) {
            injectPackagePropositionFragmentV1(fragment);
        }

        @Override
        public void inject(OrderStatusFragment fragment) {
            injectOrderStatusFragment(fragment);
        }

        /**
         * The only dependency is the FCM token use case from bindFcmTokenUseCase(), fetched when
         * the task is injected.
         */
        private DeviceTokenRegistrationTask injectDeviceTokenRegistrationTask(DeviceTokenRegistrationTask task) {
            DeviceTokenRegistrationTask_MembersInjector.injectBindFCMTokenUseCase(task, bindFcmTokenUseCase());
            return task;
        }

        /**
         * Delegates to injectMyOrdersFragment; the order status fragment above has its own helper.
         */
        @Override
        public void inject(MyOrdersFragment fragment) {
            injectMyOrdersFragment(fragment);
        }

        /**
         * Base members first, then search-experience context, results context and categories
         * config from the outer class. The place repository from this class comes last.
         */
        private SearchFiltersActivity injectSearchFiltersActivity(SearchFiltersActivity activity) {
            BaseActivityMembersInjector.injectLogService(activity, DaggerAppComponent2.this.logServiceProvider.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(activity, DaggerAppComponent2.this.onBoardingRepositoryProvider.get());
            SearchFilterMembersInjector.injectSearchExperienceContextRepository(activity, DaggerAppComponent2.this.searchExperienceContextRepositoryProvider.get());
            SearchFilterMembersInjector.injectResultsContextRepository(activity, DaggerAppComponent2.this.resultsContextRepositoryProvider.get());
            SearchFilterMembersInjector.injectCategoriesConfig(activity, DaggerAppComponent2.this.categoriesConfigProvider.get());
            SearchFilterMembersInjector.injectPlaceRepository(activity, placeRepositoryProvider.get());
            return activity;
        }

        /**
         * Package landing as a fragment; PackageLandingActivity below is a separate overload.
         */
        @Override
        public void inject(PackageLandingFragment fragment) {
            injectPackageLandingFragment(fragment);
        }

        @Override
        public void inject(MultiSelectPackagePropositionFragment fragment) {
            injectMultiSelectPackagePropositionFragment(fragment);
        }

        @Override
        public void inject(PackageCheckoutFragment fragment) {
            injectPackageCheckoutFragment(fragment);
        }

        /**
         * Package listing and landing activities close the list of entry points, each delegating
         * to its helper.
         */
        @Override
        public void inject(PackageListingActivity activity) {
            injectPackageListingActivity(activity);
        }

        @Override
        public void inject(PackageLandingActivity activity) {
            injectPackageLandingActivity(activity);
        }
    }
}
