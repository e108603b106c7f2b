package app.di.component;

import app.factory.AbundanceUpdater;
import app.factory.FilterViewsUseCase;
import app.factory.TrustDialogPresenter;
import app.posting.injector.RcUploadFragment2;
import app.posting.injector.RcUploadPropositionFragment;
import app.base.main.remote.config.FilterConfigurationSource;
import com.google.gson.Gson;
import com.solrarel.ragnarok.chat.ChatMeetingsProvider;
import com.solrarel.ragnarok.chat.CssDataProvider;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.filter.repository.SortingRepository;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.ITracingService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginActivityPresenter;
import com.syletia.panamera.domain.users.auth.presentation_impl.LoginBasePresenter_MembersInjector;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.presentation.users.LoginAlertActivity;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity;
import javax.inject.Provider;
import olx.com.autosposting.domain.repository.AutosPostingRepository;
import olx.com.delorean.activities.GalleryIntermediaryActivity;
import olx.com.delorean.activities.MarkAsSoldActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.DeloreanChatMeetingActivity;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.data.net.AutocompleteContract;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.net.ReportClient;
import olx.com.delorean.data.repository.datasource.etag.EtagDeviceStorage;
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.dynamicform.helper.DynamicFormRequestsHelper;
import olx.com.delorean.domain.dynamicform.helper.DynamicFormRequestsHelper_MembersInjector;
import olx.com.delorean.domain.dynamicform.presenter.DynamicFormPresenter;
import olx.com.delorean.domain.dynamicform.presenter.DynamicFormPresenter_MembersInjector;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.onboarding.presenter.OnBoardingPresenter;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.GeneralConfigurationRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.fragments.MarkAsSoldFragment;
import olx.com.delorean.fragments.MarkAsSoldFragment_MembersInjector;
import olx.com.delorean.fragments.ProfileAdListFragment;
import olx.com.delorean.fragments.ProfileAdListFragment_MembersInjector;
import olx.com.delorean.fragments.details.BaseItemDetailFragmentV2_MembersInjector;
import olx.com.delorean.fragments.details.BaseItemDetailFragment_MembersInjector;
import olx.com.delorean.fragments.details.ItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.ItemDetailsFragmentV2_MembersInjector;
import olx.com.delorean.fragments.details.ItemDetailsFragment_MembersInjector;
import olx.com.delorean.fragments.details.MyItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.OtherItemDetailsFragment;
import olx.com.delorean.fragments.details.OtherItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.OtherItemDetailsFragmentV2_MembersInjector;
import olx.com.delorean.fragments.details.OtherItemDetailsFragment_MembersInjector;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel;
import olx.com.delorean.fragments.myads.MyAdsListBaseFragment_MembersInjector;
import olx.com.delorean.fragments.myads.MyLikedAdsListFragment;
import olx.com.delorean.fragments.myads.MyLikedAdsListFragment_MembersInjector;
import olx.com.delorean.fragments.myads.MyPublishedAdsListFragment;
import olx.com.delorean.fragments.myads.MyPublishedAdsListFragment_MembersInjector;
import olx.com.delorean.services.CountryConfigurationUpdater;
import olx.com.delorean.services.PendingDraftDialogHandler;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.languagePicker.LanguagePickerTransitionFragment;
import olx.com.delorean.view.posting.PelroNixDeeplinkHelperActivity;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OFlowActivity;
import olx.com.delorean.view.preferences.customHeaders.PreferenceCustomHeadersFragment;
import olx.com.delorean.view.preferences.customHeaders.PreferenceCustomHeadersInjector;

/**
 * Application-wide component. Each field holds a Provider rather than an instance. Values are
 * fetched with get() only when a member is injected or a handler is built, so nothing is resolved
 * when the component is created.
 */
public final class AppComponent2 implements AppComponent {
    private Provider<EventBus> eventBus;

    private Provider<TrackingService> trackingService;

    private Provider<UserSessionRepository> userSessionRepository;

    private Provider<TooltipDisplayRepository> tooltipDisplayRepository;

    private Provider<TrackingContextRepository> trackingContextRepository;

    private Provider<RecentViewRepository> recentViewRepository;

    private Provider<LogService> logService;

    private Provider<ApplicationSettings> applicationSettings;

    private Provider<CategorizationRepository> categorizationRepository;

    private Provider<RateUsService> rateUsService;

    private Provider<ABTestService> abTestService;

    private Provider<OnBoardingRepository> onBoardingRepository;

    private Provider<FeatureToggleService> featureToggleService;

    private Provider<ITracingService> tracingService;

    private Provider<SelectedMarket> selectedMarket;

    private Provider<f.m.b.d_2> sharedLibraryDependency;

    private Provider<AutosPostingRepository> pelroNixRepository;

    private Provider<ChatMeetingsProvider> chatMeetingsProvider;

    private Provider<ThreadExecutor> threadExecutor;

    private Provider<PostingDraftRepository> postingDraftRepository;

    private Provider<DeloreanApplication> application;

    private Provider<LinkAccountContext> linkAccountContext;

    private Provider<Gson> gsonProvider;

    private Provider<CssDataProvider> cssDataProvider;

    private Provider<ILocationExperiment> locationExperiment;

    /**
     * This is an inner, non-static class. It reads the enclosing component's providers, such as
     * trackingService, eventBus and logService, directly. Every FeatureComponentImpl therefore
     * shares those providers with its AppComponent2 and cannot exist without one. Its own fields
     * are providers that only this feature scope can see.
     */
    private final class FeatureComponentImpl implements AppComponent3 {
        private Provider<ContactUser> contactUser;

        private Provider<FiltersClient> filtersClient;

        private Provider<String> stringProvider;

        private Provider<String> apiBaseUrl;

        private Provider<FilterConfigurationSource> adsSearchProvider;

        private Provider<AbundanceUpdater> adDetailsFactory;

        private Provider<ReportClient> reportClient;

        private Provider<GeneralConfigurationRepository> generalConfigurationRepository;

        private Provider<FavouritesRepository> favouritesRepository;

        private Provider<IsPriceAttributeValid> priceAttributeValidator;

        private Provider<PlaceClient> placeClient;

        private Provider<AutocompleteContract> autocompleteContract;

        private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapper;

        private Provider<CountryConfigurationUpdater> servicesProvider;

        private Provider<FavouritesNetwork> favouritesNetwork;

        private Provider<FavouritesDeviceStorage> favouritesDeviceStorage;

        private Provider<EtagDeviceStorage> etagDeviceStorage;

        private Provider<FilterViewModel> filterPresenter;

        private Provider<FilterComponentCommunicatorViewModel> filterPresenter2;

        private Provider<FilterSectionViewModel> filterDataProvider;

        private Provider<MyItemDetailsViewModel> myItemDetailsViewModel;

        private Provider<PostingClient> postingClient;

        private Provider<ValueFieldMapper> filterAnalytics;

        private Provider<NucleusRepository> nucleusRepository;

        private Provider<SortingRepository> sortingRepository;

        private Provider<ReportAttachConsentAction> reportAttachConsentAction;

        private Provider<f.m.b.g_2> featureLibraryDependency;

        private Provider<FilterViewsUseCase> filterViewsUseCase;

        @Override
        public void inject(KycUploadActivity kycUploadActivity) {
            injectKycUploadActivity(kycUploadActivity);
        }

        @Override
        public void inject(GalleryIntermediaryActivity intermediaryActivity) {
            injectGalleryActivity(intermediaryActivity);
        }

        @Override
        public void inject(DeloreanChatMeetingActivity deloreanChatMeetingActivity) {
            injectChatMeetingActivity(deloreanChatMeetingActivity);
        }

        @Override
        public void inject(MarkAsSoldActivity markAsSoldActivity) {
            injectMarkAsSoldActivity(markAsSoldActivity);
        }

        @Override
        public void inject(LoginAlertActivity loginAlertActivity) {
            injectLoginAlertActivity(loginAlertActivity);
        }

        @Override
        public void inject(MyItemDetailsFragmentV2 myItemDetailsFragmentV2) {
            injectMyItemDetailsFragment(myItemDetailsFragmentV2);
        }

        @Override
        public void inject(LanguagePickerTransitionFragment languagePickerTransitionFragment) {
            injectLanguagePickerTransitionFragment(languagePickerTransitionFragment);
        }

        @Override
        public void inject(O2OFlowActivity o2OFlowDialogActivity) {
            injectO2OFlowActivity(o2OFlowDialogActivity);
        }

        @Override
        public void inject(PelroNixDeeplinkHelperActivity deeplinkHelperActivity) {
            injectPelroNixDeeplinkActivity(deeplinkHelperActivity);
        }

        @Override
        public void inject(RcUploadFragment2 rcUploadFragment) {
            injectRcUploadFragment(rcUploadFragment);
        }

        @Override
        public void inject(RcUploadPropositionFragment rcUploadPropositionFragment) {
            injectRcUploadPropositionFragment(rcUploadPropositionFragment);
        }

        /**
         * Builds a new PendingDraftDialogHandler on every call from the current values of three
         * enclosing providers. Nothing is cached, so a caller that needs one shared handler must
         * keep the returned object itself.
         */
        @Override
        public PendingDraftDialogHandler getSyncService() {
            return new PendingDraftDialogHandler(postingDraftRepository.get(), trackingService.get(), logService.get());
        }

        /**
         * Sets the two members handled by LoginBasePresenter_MembersInjector. It returns the same
         * instance it was given, so the call can be used inline.
         */
        private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
            LoginBasePresenter_MembersInjector.injectTrackingService(instance, trackingService.get());
            LoginBasePresenter_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
            return instance;
        }

        /**
         * Receives exactly the same two members as the login presenter, through the login base
         * injector. Any member added to that injector must be supplied here too.
         */
        private OnBoardingPresenter injectOnBoardingPresenter(OnBoardingPresenter instance) {
            LoginBasePresenter_MembersInjector.injectTrackingService(instance, trackingService.get());
            LoginBasePresenter_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
            return instance;
        }

        /**
         * Both dynamic form use cases come from this component's factory methods, called once per
         * injection. The event bus comes from the shared enclosing provider.
         */
        private DynamicFormRequestsHelper injectDynamicFormRequestsHelper(DynamicFormRequestsHelper instance) {
            DynamicFormRequestsHelper_MembersInjector.injectDynamicFormGetDataUseCase(instance, createDynamicFormGetDataUseCase());
            DynamicFormRequestsHelper_MembersInjector.injectDynamicFormPostDataUseCase(instance, createDynamicFormPostDataUseCase());
            DynamicFormRequestsHelper_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Only the event bus is set. It uses the same enclosing eventBus provider as
         * injectDynamicFormRequestsHelper.
         */
        private DynamicFormPresenter injectDynamicFormPresenter(DynamicFormPresenter instance) {
            DynamicFormPresenter_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Both use cases are obtained per injection from factory methods. Tracking comes from the
         * enclosing provider.
         */
        private MarkAsSoldFragment injectMarkAsSoldFragment(MarkAsSoldFragment instance) {
            MarkAsSoldFragment_MembersInjector.injectGetPossibleBuyersUseCase(instance, getPossibleBuyersUseCase());
            MarkAsSoldFragment_MembersInjector.injectMarkAsSoldUseCase(instance, markAsSoldUseCase());
            MarkAsSoldFragment_MembersInjector.injectTrackingService(instance, trackingService.get());
            return instance;
        }

        /**
         * The published-ads lookup and the favourite toggle are obtained per injection from
         * factory methods. Feature toggles and tracking come from enclosing providers.
         */
        private ProfileAdListFragment injectProfileAdListFragment(ProfileAdListFragment instance) {
            ProfileAdListFragment_MembersInjector.injectGetPublishedAdsUseCase(instance, getPublishedAdsUseCase());
            ProfileAdListFragment_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
            ProfileAdListFragment_MembersInjector.injectTrackingService(instance, trackingService.get());
            ProfileAdListFragment_MembersInjector.injectToggleFavouriteAdUseCase(instance, createToggleFavouriteAdUseCase());
            return instance;
        }

        /**
         * The presenter comes from preferenceCustomHeadersPresenter() on each injection. It is set
         * through PreferenceCustomHeadersInjector, not through a _MembersInjector class.
         */
        private PreferenceCustomHeadersFragment injectPreferenceCustomHeadersFragment(PreferenceCustomHeadersFragment instance) {
            PreferenceCustomHeadersInjector.injectPresenter(instance, preferenceCustomHeadersPresenter());
            return instance;
        }

        /**
         * Sets the same members in the same order as injectItemDetailsFragmentV2, then adds the
         * CSS data provider. The injectors run from the base fragment's members to the most
         * specific ones. Keep both methods in step whenever a shared member is added or removed.
         */
        private OtherItemDetailsFragmentV2 injectOtherItemDetailsFragmentV2(OtherItemDetailsFragmentV2 instance) {
            BaseItemDetailFragmentV2_MembersInjector.injectRateUsService(instance, rateUsService.get());
            BaseItemDetailFragmentV2_MembersInjector.injectAbTestService(instance, abTestService.get());
            // The recommendation, delete, dynamic form and listener use cases are obtained from
            // factory methods per injection. The other members in this block come from enclosing
            // providers.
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
            // A new TrustDialogPresenter is created for each fragment, so this action is never
            // shared between fragment instances.
            ItemDetailsFragmentV2_MembersInjector.injectInspectionBottomSheetAction(instance, new TrustDialogPresenter());
            ItemDetailsFragmentV2_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
            // The view model factory is obtained per injection from createNetworkHelper().
            ItemDetailsFragmentV2_MembersInjector.injectViewModelsProviderFactory(instance, createNetworkHelper());
            ItemDetailsFragmentV2_MembersInjector.injectTracingService(instance, tracingService.get());
            // This is the only member that differs from injectItemDetailsFragmentV2.
            OtherItemDetailsFragmentV2_MembersInjector.injectCssDataProvider(instance, cssDataProvider.get());
            return instance;
        }

        /**
         * The base list members, the location experiment and the A/B test service, are set first.
         * The presenter and Gson that only the published-ads list uses follow.
         */
        private MyPublishedAdsListFragment injectMyPublishedAdsListFragment(MyPublishedAdsListFragment instance) {
            MyAdsListBaseFragment_MembersInjector.injectLocationExperiment(instance, locationExperiment.get());
            MyAdsListBaseFragment_MembersInjector.injectAbTestService(instance, abTestService.get());
            MyPublishedAdsListFragment_MembersInjector.injectPresenter(instance, createMyPublishedAdsListPresenter());
            MyPublishedAdsListFragment_MembersInjector.injectGson(instance, gsonProvider.get());
            return instance;
        }

        /**
         * Has the same shared member list as injectOtherItemDetailsFragmentV2, minus the CSS data
         * provider.
         */
        private ItemDetailsFragmentV2 injectItemDetailsFragmentV2(ItemDetailsFragmentV2 instance) {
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
            // A fresh TrustDialogPresenter per fragment, as in the other V2 method.
            ItemDetailsFragmentV2_MembersInjector.injectInspectionBottomSheetAction(instance, new TrustDialogPresenter());
            ItemDetailsFragmentV2_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
            ItemDetailsFragmentV2_MembersInjector.injectViewModelsProviderFactory(instance, createNetworkHelper());
            ItemDetailsFragmentV2_MembersInjector.injectTracingService(instance, tracingService.get());
            return instance;
        }

        /**
         * Shares the two base list members with the published-ads list, but receives only a
         * presenter and no Gson.
         */
        private MyLikedAdsListFragment injectMyLikedAdsListFragment(MyLikedAdsListFragment instance) {
            MyAdsListBaseFragment_MembersInjector.injectLocationExperiment(instance, locationExperiment.get());
            MyAdsListBaseFragment_MembersInjector.injectAbTestService(instance, abTestService.get());
            // The presenter comes from myLikedAdsListPresenter() on each injection.
            MyLikedAdsListFragment_MembersInjector.injectPresenter(instance, myLikedAdsListPresenter());
            return instance;
        }

        /**
         * This detail screen takes its shared members through
         * BaseItemDetailFragment_MembersInjector, not the V2 injector, and its set differs. It
         * adds favourites, mutual friends, profile and onboarding, and omits the tracing service.
         * Its presenter comes from itemDetailsPresenter() rather than a view model factory, so
         * changes to the V2 methods do not carry over here.
         */
        private OtherItemDetailsFragment injectOtherItemDetailsFragment(OtherItemDetailsFragment instance) {
            // Favourites come from this feature scope's own provider, not from the enclosing
            // component.
            BaseItemDetailFragment_MembersInjector.injectFavouritesRepository(instance, favouritesRepository.get());
            BaseItemDetailFragment_MembersInjector.injectMutualFriendsUseCase(instance, getMutualFriendsUseCase());
            BaseItemDetailFragment_MembersInjector.injectUserSessionRepository(instance, userSessionRepository.get());
            BaseItemDetailFragment_MembersInjector.injectDeleteAdUseCase(instance, deleteAdUseCase());
            BaseItemDetailFragment_MembersInjector.injectRateUsService(instance, rateUsService.get());
            BaseItemDetailFragment_MembersInjector.injectAbTestService(instance, abTestService.get());
            BaseItemDetailFragment_MembersInjector.injectRecommendationUseCase(instance, adRecommendationUseCase());
            BaseItemDetailFragment_MembersInjector.injectGetProfileUseCase(instance, getProfileUseCase());
            BaseItemDetailFragment_MembersInjector.injectOnBoardingRepository(instance, onBoardingRepository.get());
            BaseItemDetailFragment_MembersInjector.injectCategorizationRepository(instance, categorizationRepository.get());
            BaseItemDetailFragment_MembersInjector.injectLogService(instance, logService.get());
            BaseItemDetailFragment_MembersInjector.injectApplicationSettings(instance, applicationSettings.get());
            BaseItemDetailFragment_MembersInjector.injectTrackingService(instance, trackingService.get());
            BaseItemDetailFragment_MembersInjector.injectDynamicFormHelper(instance, createDynamicFormHelper());
            BaseItemDetailFragment_MembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
            BaseItemDetailFragment_MembersInjector.injectRecentViewRepository(instance, recentViewRepository.get());
            BaseItemDetailFragment_MembersInjector.injectDynamicFormGETDataEventListenerUseCase(instance, dynamicFormGetUpdateEventListener());
            BaseItemDetailFragment_MembersInjector.injectDynamicFormPOSTDataEventListenerUseCase(instance, dynamicFormPostUpdateEventListener());
            // A fresh TrustDialogPresenter per fragment, as in the V2 methods.
            ItemDetailsFragment_MembersInjector.injectInspectionBottomSheetAction(instance, new TrustDialogPresenter());
            // The presenter is obtained per injection from itemDetailsPresenter().
            ItemDetailsFragment_MembersInjector.injectItemDetailsPresenter(instance, itemDetailsPresenter());
            ItemDetailsFragment_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
            // The CSS data provider is set last, after the item details members, matching the
            // order used in injectOtherItemDetailsFragmentV2.
            OtherItemDetailsFragment_MembersInjector.injectCssDataProvider(instance, cssDataProvider.get());
            return instance;
        }
    }
}
