package app.di.component;

import android.content.Context;

import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetworkV2;
import com.syletia.panamera.data.buyers.listings.network_client.SearchExperienceApi;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.users.auth.mapper.UserStatusMapper;
import com.syletia.panamera.data.users.auth.network_client.UserLoginClient;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepositoryV2;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.repository.NavigationTreeRepository;
import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;
import com.syletia.panamera.domain.buyers.filter.repository.SortingRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;

import app.core.main.data.FiltersDataSource;
import app.core.main.data.PnrFiltersDataSource;
import app.ui.dialog.ReportDialogFragment;

import java.io.File;
import javax.inject.Provider;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;
import olx.com.delorean.activities.InstallActivity;
import olx.com.delorean.activities.InstallActivityInjector;
import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoadingActivity;
import olx.com.delorean.activities.LoadingActivityInjector;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.activities.LoginActivityInjector;
import olx.com.delorean.activities.PaymentActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatTrackingAdapter;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.net.SearchHistoryClient;
import olx.com.delorean.data.rcUpload.RcUploadRepositoryImpl;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataMemCache;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.interactor.EditProfileUseCase_Factory;
import olx.com.delorean.domain.interactor.LogoutUseCase;
import olx.com.delorean.domain.interactor.LogoutUseCase_Factory;
import olx.com.delorean.domain.rcupload.repository.RcUploadRepository;
import olx.com.delorean.domain.repository.ETagRepository;
import olx.com.delorean.domain.repository.GalleryRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.UserLoginRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.fragments.OTPAuthFragment;
import olx.com.delorean.fragments.OTPAuthFragment_MembersInjector;
import olx.com.delorean.fragments.details.BaseItemDetailFragment;
import olx.com.delorean.fragments.details.BaseItemDetailFragmentV2;
import olx.com.delorean.fragments.details.ItemDetailsFragment;
import olx.com.delorean.fragments.details.ItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.LoadingItemDetailsFragment;
import olx.com.delorean.fragments.details.LoadingItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.LoadingItemDetailsFragmentV2_MembersInjector;
import olx.com.delorean.fragments.details.LoadingItemDetailsFragment_MembersInjector;
import olx.com.delorean.fragments.details.OtherItemDetailsFragment;
import olx.com.delorean.fragments.details.OtherItemDetailsFragmentV2;
import olx.com.delorean.fragments.map.SelectLocationMapFragment;
import olx.com.delorean.fragments.map.SelectLocationMapFragment_MembersInjector;
import olx.com.delorean.fragments.payment.PaymentPlutusCheckoutFragment;
import olx.com.delorean.gcm.DeviceTokenRegistrationTask;
import olx.com.delorean.home.CMCBannerViewHolder;
import olx.com.delorean.home.HomeCarouselViewHolder;
import olx.com.delorean.services.FollowIntentService;
import olx.com.delorean.services.PostingIntentService;
import olx.com.delorean.utils.config.MarketConfig;
import olx.com.delorean.view.base.BaseActivityMembersInjector;
import olx.com.delorean.view.base.BaseFragmentMembersInjector;
import olx.com.delorean.view.base.BaseViewModelFragment;
import olx.com.delorean.view.billing.BillingInformationFragment;
import olx.com.delorean.view.billing.InvoicesDocumentsFragment;
import olx.com.delorean.view.billing.InvoicesOrdersFragment;
import olx.com.delorean.view.filter.FilterFragment;
import olx.com.delorean.view.filter.FilterFragmentInjector;
import olx.com.delorean.view.filter.SearchFiltersActivity;
import olx.com.delorean.view.filter.adapter.FilterSheetFragment;
import olx.com.delorean.view.filter.adapter.FilterTrackingInjector;
import olx.com.delorean.view.filter.fragment.BaseFilterFragment2;
import olx.com.delorean.view.filter.fragment.FilterAbTestInjector;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.RangeFieldMapper;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.follow.FollowContainerFragment;
import olx.com.delorean.view.follow.FollowersListFragment;
import olx.com.delorean.view.follow.FollowersListMembersInjector;
import olx.com.delorean.view.follow.FollowingListFragment;
import olx.com.delorean.view.follow.FollowingListMembersInjector;
import olx.com.delorean.view.follow.MutualFriendsListFragment;
import olx.com.delorean.view.follow.MutualFriendsListMembersInjector;
import olx.com.delorean.view.linkaccount.GoogleVerificationActivity;
import olx.com.delorean.view.linkaccount.mergeaccount.MergeAccountFragment;
import olx.com.delorean.view.linkaccount.mergeaccount.MergeAccountFragmentInjector;
import olx.com.delorean.view.location.LocationActivity;
import olx.com.delorean.view.location.LocationActivityInjector;
import olx.com.delorean.view.location.LocationFragment;
import olx.com.delorean.view.location.LocationFragmentInjector;
import olx.com.delorean.view.location.PlaceFragment;
import olx.com.delorean.view.location.PlaceFragmentInjector;
import olx.com.delorean.view.onboarding.OnBoardingActivity;
import olx.com.delorean.view.onboarding.OnBoardingActivityMembersInjector;
import olx.com.delorean.view.posting.BasePostingFragmentInjector;
import olx.com.delorean.view.posting.PostingActivity;
import olx.com.delorean.view.posting.mergeaccount.PostingMergeAccountFragment;
import olx.com.delorean.view.posting.mergeaccount.PostingMergeAccountFragmentInjector;
import olx.com.delorean.view.preferences.relevance.RelevanceHiddenFeatureFragment;
import olx.com.delorean.view.profile.edit.EditProfileFragment;
import olx.com.delorean.view.webview.WebViewFragment;
import olx.com.delorean.view.webview.WebViewFragmentInjector;

// Dagger component for the application graph.
public final class AppComponent2 implements AppComponent {
  /**
   * These providers belong to the outer component. FeatureComponentImpl is an inner class and
   * reads them directly, so every feature component built from one AppComponent2 draws on the same
   * set.
   */
  private Provider<Context> context;

  private Provider<ThreadExecutor> threadExecutor;
  private Provider<PostExecutionThread> postExecutionThread;
  private Provider<PostingDraftRepository> postingDraftRepository;
  private Provider<OnBoardingRepository> onBoardingRepository;
  private Provider<GalleryRepository> galleryRepository;
  private Provider<DeviceRepository> deviceRepository;
  private Provider<DeloreanApplication> deloreanApplication;
  private Provider<AutoPostingNavigator> pelroNixPresenter;
  private Provider<MarketConfig> utilsHelper;
  private Provider<LogService> logService;
  private Provider<SelectedMarket> selectedMarket;
  /**
   * This provider feeds two different members below: LocationActivityInjector.injectNavigator and
   * FilterFragmentInjector.injectGson. A change to its binding affects both.
   */
  private Provider<f.j.f.f_2> gsonProvider;
  private Provider<TrackingService> trackingService;
  private Provider<ABTestService> abTestService;
  private Provider<UserSessionRepository> userSessionRepository;
  private Provider<TrackingContextRepository> trackingContextRepository;
  private Provider<SearchExperienceContextRepository> searchExperienceContextRepository;
  private Provider<ResultsContextRepository> resultsContextRepository;
  private Provider<ILocationExperiment> locationExperiment;
  private Provider<LinkAccountResourcesRepository> linkAccountResourcesRepository;

  // Subcomponent exposing use cases and injecting members into activities, fragments and services.
  private final class FeatureComponentImpl implements AppComponent3 {

    private Provider<FavouritesNetwork> favouritesNetwork;

    private Provider<UserStatusMapper> userStatusMapper;

    private Provider<UserLoginNetwork> userLoginNetwork;

    private Provider<UserLoginRepository> userLoginRepository;

    private Provider<ETagRepository> eTagRepository;

    private Provider<NavigationTreeRepository> navigationTreeRepository;

    private Provider<ProfileRepository> profileRepository;

    private Provider<CategoryMetadataMemCache> categoryMetadataMemCache;

    private Provider<FilterRepository> filterRepositoryProvider;

    private Provider<SortingRepository> sortingRepository;

    private Provider<SearchExperienceApi> searchExperienceApiProvider;

    private Provider<SearchHistoryClient> searchHistoryClient;

    private Provider<PlaceClient> placeClient;

    private Provider<PlaceNetwork> placeNetwork;

    /**
     * The type alone does not say which string this supplies. Any other String binding could only
     * be told apart by field name, so keep each one tied to its own call sites.
     */
    private Provider<String> stringProvider;

    private Provider<PlaceRepository> placeRepository;

    /**
     * This has the same type as adsServiceProvider. The compiler will not catch the two being
     * swapped; only the field names keep them apart.
     */
    private Provider<f.m.b.g_2> filtersServiceProvider;

    private Provider<File> directory;

    private Provider<FiltersClient> filtersClient;

    private Provider<PostingPhotoUploadRepository> postingPhotoUploadRepository;

    private Provider<FiltersDataSource> filtersDataSource;

    private Provider<FilterViewModel> filterViewModelProvider;

    private Provider<PNRFilterRepo> pnrFilterRepo;

    private Provider<PnrFiltersDataSource> pnrFiltersDataSource;

    private Provider<FilterComponentCommunicatorViewModel> filterComponentCommunicatorViewModelProvider;

    private Provider<RangeFieldMapper> rangeFieldMapper;

    private Provider<ValueFieldMapper> valueFieldMapper;

    private Provider<RcUploadRepositoryImpl> rcUploadRepositoryImpl;

    /**
     * This has the same type as filtersServiceProvider, so see the note there before rewiring
     * either one.
     */
    private Provider<f.m.b.g_2> adsServiceProvider;

    private Provider<RcUploadRepository> rcUploadRepository;

    private Provider<AdsNetworkV2> adsNetworkV2;

    private Provider<AdsRepositoryV2> adsRepositoryV2;

    private Provider<UserLoginClient> userLoginClient;

    /**
     * Each call builds a new adapter, and nothing here keeps it. A caller that needs one shared
     * instance must hold on to it itself.
     */
    @Override
    public ChatTrackingAdapter getChatFlow() {
      return new ChatTrackingAdapter((TrackingService) trackingService.get(),
          (TrackingContextRepository) trackingContextRepository.get());
    }

    /**
     * Each call builds a new use case. The executor, post-execution thread and draft repository
     * come from the outer component. The login repository comes from this subcomponent's own
     * provider.
     */
    @Override
    public LogoutUseCase getLogoutUseCase() {
      return LogoutUseCase_Factory.newInstance((ThreadExecutor) threadExecutor.get(),
          (PostExecutionThread) postExecutionThread.get(), userLoginRepository.get(),
          (PostingDraftRepository) postingDraftRepository.get());
    }

    @Override
    public EditProfileUseCase getEditProfileUseCase() {
      return EditProfileUseCase_Factory.newInstance((ThreadExecutor) threadExecutor.get(),
          (PostExecutionThread) postExecutionThread.get(), profileRepository.get());
    }

    /**
     * This mixes outer providers (threadExecutor, userSessionRepository, selectedMarket,
     * logService) with this subcomponent's placeRepository. getPlacePathUseCase() and
     * getLocationUseCase() run on every call, so each result is assembled afresh.
     */
    @Override
    public GetUserLocationUseCase getUserLocationUseCase() {
      return new GetUserLocationUseCase(threadExecutor.get(),
          postExecutionThread.get(), userSessionRepository.get(),
          placeRepository.get(), getPlacePathUseCase(), getLocationUseCase(),
          selectedMarket.get(), logService.get());

    }

    /**
     * Each private inject helper returns the instance it was given so the calls can chain. The
     * public inject overrides ignore that return value.
     */
    private olx.com.delorean.view.base.BaseViewModelFragment injectBaseViewModelFragment(
        olx.com.delorean.view.base.BaseViewModelFragment instance) {
      // viewModelsProviderFactory() runs once per injection and is not cached in a field here. Two
      // fragments injected one after another each get the result of their own call.
      BaseFragmentMembersInjector.injectRepository(instance, viewModelsProviderFactory());
      return instance;
    }

    @Override
    public void inject(olx.com.delorean.view.base.BaseViewModelFragment fragment) {
      injectBaseViewModelFragment(fragment);
    }

    private olx.com.delorean.view.filter.fragment.BaseFilterFragment2 injectBaseFilterFragment2(
        olx.com.delorean.view.filter.fragment.BaseFilterFragment2 instance) {
      // This fragment takes three members. The first is the same factory that
      // BaseViewModelFragment and the V2 loading fragment use, so changing
      // viewModelsProviderFactory() reaches all of them.
      FilterAbTestInjector.injectConfig(instance, viewModelsProviderFactory());
      FilterAbTestInjector.injectTrackingService(instance,
          (TrackingService) trackingService.get());
      FilterAbTestInjector.injectAbTestService(instance,
          (ABTestService) abTestService.get());
      return instance;
    }

    @Override
    public void inject(olx.com.delorean.view.filter.fragment.BaseFilterFragment2 fragment) {
      injectBaseFilterFragment2(fragment);
    }

    private olx.com.delorean.view.filter.adapter.FilterSheetFragment injectFilterSheetFragment(
        olx.com.delorean.view.filter.adapter.FilterSheetFragment instance) {
      // This uses the same factory plus tracking as BaseFilterFragment2, but without the A/B test
      // service.
      FilterTrackingInjector.injectConfig(instance, viewModelsProviderFactory());
      FilterTrackingInjector.injectTrackingService(instance,
          (TrackingService) trackingService.get());
      return instance;
    }

    @Override
    public void inject(olx.com.delorean.view.filter.adapter.FilterSheetFragment fragment) {
      injectFilterSheetFragment(fragment);
    }

    /**
     * Every activity here gets the two base-activity members (log service, onboarding repository)
     * before anything class-specific. New activities should follow the same order so base members
     * are in place first.
     */
    private LoginActivity injectLoginActivity(
        LoginActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance,
          (LogService) logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance,
          (OnBoardingRepository) onBoardingRepository.get());
      // loginActivityPresenter() is evaluated at injection time, so each LoginActivity receives
      // whatever that call returns for it.
      LoginActivityInjector.injectPresenter(instance, loginActivityPresenter());
      return instance;
    }

    @Override
    public void inject(LoginActivity fragment) {
      injectLoginActivity(fragment);
    }

    private InstallActivity injectInstallActivity(
        InstallActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance,
          (LogService) logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance,
          (OnBoardingRepository) onBoardingRepository.get());
      InstallActivityInjector.injectTrackingService(instance,
          (TrackingService) trackingService.get());
      return instance;
    }

    @Override
    public void inject(InstallActivity fragment) {
      injectInstallActivity(fragment);
    }

    private OnBoardingActivity injectOnBoardingActivity(
        OnBoardingActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance,
          (LogService) logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance,
          (OnBoardingRepository) onBoardingRepository.get());
      OnBoardingActivityMembersInjector.injectPresenter(instance, onBoardingPresenter());
      return instance;
    }

    @Override
    public void inject(OnBoardingActivity fragment) {
      injectOnBoardingActivity(fragment);
    }

    private OTPAuthFragment injectOTPAuthFragment(
        OTPAuthFragment instance) {
      // For this fragment the presenter is set before the log service, the reverse of the
      // base-first order used for activities.
      OTPAuthFragment_MembersInjector.injectPresenter(instance, createOtpAuthPresenter());
      OTPAuthFragment_MembersInjector.injectLogService(instance,
          (LogService) logService.get());
      return instance;
    }

    @Override
    public void inject(OTPAuthFragment fragment) {
      injectOTPAuthFragment(fragment);
    }

    private MergeAccountFragment injectMergeAccountFragment(
        MergeAccountFragment instance) {
      // mergeAccountPresenter() also supplies PostingMergeAccountFragment, so a change to it
      // affects both merge-account screens.
      MergeAccountFragmentInjector.injectPresenter(instance, mergeAccountPresenter());
      return instance;
    }

    @Override
    public void inject(MergeAccountFragment fragment) {
      injectMergeAccountFragment(fragment);
    }

    private PostingMergeAccountFragment injectPostingMergeAccountFragment(
        PostingMergeAccountFragment instance) {
      // This fragment first gets the members shared by posting fragments: the update-draft helper,
      // the attribute validator and the draft repository. Its own presenter is set after them.
      BasePostingFragmentInjector.injectUpdateDraft(instance, createUpdateDraft());
      BasePostingFragmentInjector.injectIsAttributeValid(instance, createAttributeValidator());
      BasePostingFragmentInjector.injectPostingDraftRepository(instance,
          (PostingDraftRepository) postingDraftRepository.get());
      PostingMergeAccountFragmentInjector.injectPresenter(instance, mergeAccountPresenter());
      return instance;
    }

    @Override
    public void inject(PostingMergeAccountFragment fragment) {
      injectPostingMergeAccountFragment(fragment);
    }

    private WebViewFragment injectWebViewFragment(
        WebViewFragment instance) {
      // Both members come from methods invoked per injection, so each WebViewFragment gets its own
      // call's results.
      WebViewFragmentInjector.injectPresenter(instance, createWebViewHelper());
      WebViewFragmentInjector.injectPhoneService(instance, phoneService());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    private FollowingListFragment injectFollowingListFragment(
        FollowingListFragment instance) {
      // Each follow-list fragment takes only its presenter. The three presenter methods are
      // separate, so the lists do not share one by construction here.
      FollowingListMembersInjector.injectPresenter(instance, followingListPresenter());
      return instance;
    }

    @Override
    public void inject(FollowingListFragment fragment) {
      injectFollowingListFragment(fragment);
    }

    private FollowersListFragment injectFollowersListFragment(
        FollowersListFragment instance) {
      FollowersListMembersInjector.injectPresenter(instance, followersListPresenter());
      return instance;
    }

    @Override
    public void inject(FollowersListFragment fragment) {
      injectFollowersListFragment(fragment);
    }

    private MutualFriendsListFragment injectMutualFriendsListFragment(
        MutualFriendsListFragment instance) {
      MutualFriendsListMembersInjector.injectPresenter(instance, mutualFriendsListPresenter());
      return instance;
    }

    @Override
    public void inject(MutualFriendsListFragment fragment) {
      injectMutualFriendsListFragment(fragment);
    }

    private LocationActivity injectLocationActivity(
        LocationActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance,
          (LogService) logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance,
          (OnBoardingRepository) onBoardingRepository.get());
      // The value comes from gsonProvider, the same provider FilterFragment receives through
      // injectGson.
      LocationActivityInjector.injectNavigator(instance, (f.j.f.f_2) gsonProvider.get());
      return instance;
    }

    @Override
    public void inject(LocationActivity fragment) {
      injectLocationActivity(fragment);
    }

    private LocationFragment injectLocationFragment(
        LocationFragment instance) {
      LocationFragmentInjector.injectPresenter(instance, locationPresenter());
      // LocationFragment and PlaceFragment both read locationExperiment. Changing that binding
      // changes behaviour on both screens.
      LocationFragmentInjector.injectExperiment(instance, (ILocationExperiment) locationExperiment.get());
      return instance;
    }

    @Override
    public void inject(LocationFragment fragment) {
      injectLocationFragment(fragment);
    }

    private SelectLocationMapFragment injectSelectLocationMapFragment(
        SelectLocationMapFragment instance) {
      // getLocationUseCase() is also used inside getUserLocationUseCase(). Each call site invokes
      // it separately.
      SelectLocationMapFragment_MembersInjector.injectGetLocationUseCase(instance, getLocationUseCase());
      SelectLocationMapFragment_MembersInjector.injectFilterRepository(instance,
          filterRepositoryProvider.get());
      // The context comes from the component's provider, not from the fragment being injected.
      SelectLocationMapFragment_MembersInjector.injectAppContext(instance, (Context) context.get());
      return instance;
    }

    @Override
    public void inject(SelectLocationMapFragment fragment) {
      injectSelectLocationMapFragment(fragment);
    }

    private FilterFragment injectFilterFragment(FilterFragment instance) {
      // This sets two presenter members: filterPresenterView() fills the first slot and
      // filterViewPresenter() fills the V2 slot. The names are close enough to swap by mistake.
      FilterFragmentInjector.injectFilterPresenter(instance, filterPresenterView());
      FilterFragmentInjector.injectFilterPresenterV2(instance, filterViewPresenter());
      FilterFragmentInjector.injectGson(instance, (f.j.f.f_2) gsonProvider.get());
      // sortingRepository is this subcomponent's provider. The gson, A/B test, tracking and
      // context repositories injected around it come from the outer component.
      FilterFragmentInjector.injectSortingRepository(instance, sortingRepository.get());
      FilterFragmentInjector.injectAbTestService(instance, (ABTestService) abTestService.get());
      FilterFragmentInjector.injectTrackingService(instance,
          (TrackingService) trackingService.get());
      // FilterFragment is the only target here that receives both the search-experience and
      // results context repositories.
      FilterFragmentInjector.injectSearchExperienceContextRepository(instance,
          (SearchExperienceContextRepository) searchExperienceContextRepository.get());
      FilterFragmentInjector.injectResultsContextRepository(instance,
          (ResultsContextRepository) resultsContextRepository.get());
      return instance;
    }

    @Override
    public void inject(FilterFragment fragment) {
      injectFilterFragment(fragment);
    }

    @Override
    public void inject(GoogleVerificationActivity fragment) {
      injectGoogleVerificationActivity(fragment);
    }

    @Override
    public void inject(RelevanceHiddenFeatureFragment fragment) {
      injectRelevanceHiddenFeatureFragment(fragment);
    }

    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      // LoadingActivity receives the log service twice: once through the base-activity injector
      // and once through LoadingActivityInjector, each from its own get() call.
      BaseActivityMembersInjector.injectLogService(instance,
          (LogService) logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance,
          (OnBoardingRepository) onBoardingRepository.get());
      LoadingActivityInjector.injectLogService(instance, logService.get());
      return instance;
    }

    @Override
    public void inject(LoadingActivity fragment) {
      injectLoadingActivity(fragment);
    }

    @Override
    public void inject(ReportDialogFragment fragment) {
      injectReportDialogFragment(fragment);
    }

    @Override
    public void inject(BillingInformationFragment fragment) {
      injectBillingInformationFragment(fragment);
    }

    @Override
    public void inject(InvoicesOrdersFragment fragment) {
      injectInvoicesOrdersFragment(fragment);
    }

    private LoadingItemDetailsFragment injectLoadingItemDetailsFragment(
        LoadingItemDetailsFragment instance) {
      // The V1 loading fragment is handed getAdUseCase2() directly. The V2 fragment gets a
      // view-model factory instead, so each version needs different changes.
      LoadingItemDetailsFragment_MembersInjector.injectGetAdUseCaseForDetailPage(instance, getAdUseCase2());
      return instance;
    }

    @Override
    public void inject(LoadingItemDetailsFragment fragment) {
      injectLoadingItemDetailsFragment(fragment);
    }

    @Override
    public void inject(InvoicesDocumentsFragment fragment) {
      injectInvoicesDocumentsFragment(fragment);
    }

    private LoadingItemDetailsFragmentV2 injectLoadingItemDetailsFragmentV2(
        LoadingItemDetailsFragmentV2 instance) {
      LoadingItemDetailsFragmentV2_MembersInjector.injectViewModelsProviderFactory(instance, viewModelsProviderFactory());
      return instance;
    }

    @Override
    public void inject(LoadingItemDetailsFragmentV2 fragment) {
      injectLoadingItemDetailsFragmentV2(fragment);
    }

    @Override
    public void inject(HomeCarouselViewHolder fragment) {
      injectHomeCarouselViewHolder(fragment);
    }

    private PlaceFragment injectPlaceFragment(PlaceFragment instance) {
      // PlaceFragment takes the selected market in addition to its presenter and experiment.
      // LocationFragment does not.
      PlaceFragmentInjector.injectPresenter(instance, placePresenter());
      PlaceFragmentInjector.injectMarket(instance, (SelectedMarket) selectedMarket.get());
      PlaceFragmentInjector.injectExperiment(instance, (ILocationExperiment) locationExperiment.get());
      return instance;
    }

    @Override
    public void inject(PlaceFragment fragment) {
      injectPlaceFragment(fragment);
    }

    @Override
    public void inject(CMCBannerViewHolder fragment) {
      injectCMCBannerViewHolder(fragment);
    }

    @Override
    public void inject(PaymentPlutusCheckoutFragment fragment) {
      injectPaymentPlutusCheckoutFragment(fragment);
    }

    @Override
    public void inject(FollowIntentService fragment) {
      injectFollowIntentService2(fragment);
    }

    @Override
    public void inject(FollowContainerFragment fragment) {
      injectFollowContainerFragment(fragment);
    }

    @Override
    public void inject(EditProfileFragment fragment) {
      injectEditProfileFragment(fragment);
    }

    @Override
    public void inject(PaymentActivity fragment) {
      injectPaymentActivity2(fragment);
    }

    @Override
    public void inject(DeviceTokenRegistrationTask fragment) {
      injectDeviceTokenRegistrationTask(fragment);
    }

    @Override
    public void inject(PostingActivity fragment) {
      injectPostingActivity2(fragment);
    }

    @Override
    public void inject(PostingIntentService fragment) {
      injectPostingIntentService2(fragment);
    }

    @Override
    public void inject(SearchFiltersActivity fragment) {
      injectSearchFiltersActivity(fragment);
    }

    @Override
    public void inject(ItemDetailsActivity fragment) {
      injectItemDetailsActivity2(fragment);
    }

    @Override
    public void inject(BaseItemDetailFragment fragment) {
      injectBaseItemDetailFragment(fragment);
    }

    @Override
    public void inject(BaseItemDetailFragmentV2 fragment) {
      injectBaseItemDetailFragmentV2(fragment);
    }

    @Override
    public void inject(ItemDetailsFragment fragment) {
      injectItemDetailsFragment(fragment);
    }

    @Override
    public void inject(OtherItemDetailsFragment fragment) {
      injectOtherItemDetailsFragment(fragment);
    }

    @Override
    public void inject(ItemDetailsFragmentV2 fragment) {
      injectItemDetailsFragmentV2(fragment);
    }

    @Override
    public void inject(OtherItemDetailsFragmentV2 fragment) {
      injectOtherItemDetailsFragmentV2(fragment);
    }
  }
}
