package app.di.component;

import app.factory.AbundanceUpdater;
import app.factory.FilterViewsUseCase;
import app.factory.TrustDialogPresenter;
import app.filter.config.FilterConfigurationSource;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.presentation.users.kyc.actvity.KycOnboardingActivity;
import core.config.CategoriesConfig;
import javax.inject.Provider;
import olx.com.autosposting.domain.tracking.PhoneNumberService;
import olx.com.delorean.activities.ImageGalleryNewActivity;
import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.ItemDetailsActivityMembersInjector;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.DeloreanChatActivity;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.fragments.details.BaseItemDetailFragment;
import olx.com.delorean.fragments.details.BaseItemDetailFragmentV2;
import olx.com.delorean.fragments.details.BaseItemDetailFragmentV2_MembersInjector;
import olx.com.delorean.fragments.details.BaseItemDetailFragment_MembersInjector;
import olx.com.delorean.fragments.details.ItemDetailsFragment;
import olx.com.delorean.fragments.details.ItemDetailsFragment_MembersInjector;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel;
import olx.com.delorean.fragments.gallery.FolderViewFragment;
import olx.com.delorean.fragments.gallery.GalleryPhotoViewFragment;
import olx.com.delorean.view.BaseFieldView;
import olx.com.delorean.view.base.BaseActivityMembersInjector;
import olx.com.delorean.view.dynamicform.DynamicFormActivity;
import olx.com.delorean.view.dynamicform.DynamicFormFragment;
import olx.com.delorean.view.dynamicform.DynamicFormSuccessActivity;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.languagePicker.LanguagePickerFragment;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepOneFragment;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepTwoFragment;
import olx.com.delorean.view.my.account.MyAccountFragment;
import olx.com.delorean.view.posting.MapLocationPickerFragment;
import olx.com.delorean.view.posting.PlacesSearchFragment;
import olx.com.delorean.view.posting.PostingAttributesWithTitleFragment;
import olx.com.delorean.view.posting.PostingFlowRouter;
import olx.com.delorean.view.posting.PostingLocationFragment;
import olx.com.delorean.view.posting.PostingPhoneVerificationStepOneFragment;
import olx.com.delorean.view.posting.PostingPhotosFragment;
import olx.com.delorean.view.posting.PostingPriceFragment;
import olx.com.delorean.view.posting.PostingTransitionFragment;
import olx.com.delorean.view.posting.PostingVerificationStepTwoFragment;
import olx.com.delorean.view.posting.category.PostingCategoryFirstFragment;
import olx.com.delorean.view.posting.category.PostingCategorySelectionFragment;
import olx.com.delorean.view.profile.myprofile.MyProfileFragment;
import olx.com.delorean.view.profile.otherprofile.OtherProfileFragment;
import olx.com.delorean.view.profilecompletion.about.ProfileCompletionAddAboutFragment;
import olx.com.delorean.view.profilecompletion.connections.ProfileCompletionConnectionsFragment;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionAddEmailFragment;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionEmailValidationFragment;
import olx.com.delorean.view.profilecompletion.name.ProfileCompletionAddNameFragment;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionAddPhoneFragment;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionPhoneValidationFragment;
import olx.com.delorean.view.profilecompletion.picture.ProfileCompletionAddPictureFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAboutBuilderFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAboutProjectFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectAmenitiesFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailFloorPlanFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDisclaimerFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectFloorPlansListFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectImportantInformationFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectListingActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectListingFragment;
import olx.com.delorean.view.realestateprojects.RealEstateProjectLocationFragment;
import olx.com.delorean.view.reviews.badrating.ReviewBadRatingFragment;
import olx.com.delorean.view.reviews.badtoimprove.ReviewBadToImproveFragment;
import olx.com.delorean.view.reviews.boughtit.ReviewBoughtItFragment;
import olx.com.delorean.view.reviews.excellentrating.ReviewExcellentRatingFragment;
import olx.com.delorean.view.reviews.goodrating.ReviewGoodRatingFragment;
import olx.com.delorean.view.reviews.goodtoimprove.ReviewGoodToImproveFragment;
import olx.com.delorean.view.reviews.moreinfo.ReviewMoreInfoFragment;
import olx.com.delorean.view.reviews.rate.ReviewRateFragment;
import olx.com.delorean.view.showreviews.ShowReviewsFragment;

// Dagger component implementation of the application graph.
public final class AppComponent2 implements AppComponent {

  /**
   * Application-level bindings. The nested component reads them through its enclosing instance, so
   * both share the same Provider objects. Whether get() hands back one shared object or a new one
   * each time depends on each binding's scope, not on these fields.
   */
  private Provider<SelectedMarket> selectedMarket;

  private Provider<RateUsService> rateUsService;

  private Provider<ApiConfigSource> appConfig;

  private Provider<PhoneNumberService> phoneNumberService;

  private Provider<CategorizationRepository> categorizationRepository;

  private Provider<TooltipDisplayRepository> tooltipDisplayRepository;

  private Provider<TrackingService> trackingService;

  private Provider<UserSessionRepository> userSessionRepository;

  private Provider<OnBoardingRepository> onBoardingRepository;

  private Provider<DeloreanApplication> deloreanApplication;

  private Provider<LogService> logService;

  private Provider<LinkAccountContext> linkAccountContext;

  private Provider<ABTestService> abTestService;

  /**
   * Despite its name, this field is typed CategoriesConfig. It is what ItemDetailsActivity
   * receives as its categories config.
   */
  private Provider<CategoriesConfig> gsonProvider;

  private Provider<FeatureToggleService> featureToggleService;

  private Provider<TrackingContextRepository> trackingContextRepository;

  private Provider<RecentViewRepository> recentViewRepository;

  private Provider<ApplicationSettings> applicationSettings;

  // Subcomponent injecting the item detail, real-estate project, posting, profile,
  // review and gallery screens.
  private final class FeatureComponentImpl implements AppComponent3 {
    /**
     * FeatureComponentImpl is a non-static inner class. Its injectors mix its own providers with
     * the outer component's fields, such as logService and trackingService, so it cannot exist
     * without an enclosing AppComponent2.
     */
    private Provider<FavouritesNetwork> favouritesNetwork;

    private Provider<FavouritesDeviceStorage> favouritesDeviceStorage;

    private Provider<FavouritesRepository> favouritesRepository;

    private Provider<FilterConfigurationSource> adsSearchProvider;

    private Provider<ContactUser> contactUser;

    private Provider<NucleusRepository> nucleusRepository;

    private Provider<MyItemDetailsViewModel> myItemDetailsViewModel;

    private Provider<String> stringProvider;

    /**
     * bannerProvider and contactSupportProvider have the same type, Provider<ApiClientConfig>.
     * Swapping one for the other would still compile but would wire the wrong config.
     */
    private Provider<ApiClientConfig> bannerProvider;

    private Provider<FiltersClient> filtersClient;

    private Provider<IsPriceAttributeValid> priceAttributeValidator;

    private Provider<PostingClient> postingClient;

    private Provider<FilterViewsUseCase> dataStore;

    /**
     * The field types differ despite the similar names: filterPresenter yields FilterViewModel,
     * while filterPresenter2 yields FilterComponentCommunicatorViewModel. The two are not
     * interchangeable.
     */
    private Provider<FilterViewModel> filterPresenter;

    private Provider<PostingFlowRouter> postingMediaProvider;

    private Provider<SearchExperienceApiSearchQueryMapper> searchQueryMapper;

    private Provider<AbundanceUpdater> adDetailsFactory;

    private Provider<FilterComponentCommunicatorViewModel> filterPresenter2;

    private Provider<ApiClientConfig> contactSupportProvider;

    private Provider<FilterSectionViewModel> filterDataProvider;

    private Provider<ValueFieldMapper> filterAnalytics;

    /**
     * The BaseActivity members are set before the ItemDetailsActivity ones. This follows the
     * javax.inject rule that supertype members are injected before subtype members, so keep new
     * base-class lines above the subclass lines. Each get() call happens here, at injection time,
     * not when the component is built.
     */
    private ItemDetailsActivity injectItemDetailsActivity2(ItemDetailsActivity instance) {
      BaseActivityMembersInjector.injectLogService(instance, logService.get());
      BaseActivityMembersInjector.injectOnBoardingRepository(instance, onBoardingRepository.get());
      ItemDetailsActivityMembersInjector.injectCategoriesConfig(instance, gsonProvider.get());
      ItemDetailsActivityMembersInjector.injectAbTestService(instance, abTestService.get());
      ItemDetailsActivityMembersInjector.injectTrackingService(instance, trackingService.get());
      ItemDetailsActivityMembersInjector.injectTrackingContextRepository(instance, trackingContextRepository.get());
      // The map view model factory comes from a factory method at each injection rather than from
      // a Provider field held by this component.
      ItemDetailsActivityMembersInjector.injectMapViewModelFactory(instance, createMapViewModelFactory());
      return instance;
    }

    /**
     * These are the 18 BaseItemDetailFragment members. injectItemDetailsFragment repeats this
     * exact list instead of calling this method. A member added or removed here must be changed
     * there too, or ItemDetailsFragment instances will differ from their base.
     */
    private BaseItemDetailFragment injectBaseItemDetailFragment(BaseItemDetailFragment instance) {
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
      return instance;
    }

    /**
     * Only the V2 injector is used here. It sets no favourites repository, mutual friends use
     * case, profile use case or onboarding repository, and none of the BaseItemDetailFragment
     * members. Do not copy the BaseItemDetailFragment list into this method, or the reverse.
     */
    private BaseItemDetailFragmentV2 injectBaseItemDetailFragmentV2(
        BaseItemDetailFragmentV2 instance) {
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
      return instance;
    }

    /**
     * ItemDetailsFragment is passed to BaseItemDetailFragment_MembersInjector, so it must stay
     * assignable to BaseItemDetailFragment. Its base members are set first, then its own three at
     * the end. This follows the supertype-before-subtype injection order.
     */
    private ItemDetailsFragment injectItemDetailsFragment(ItemDetailsFragment instance) {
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
      // A new TrustDialogPresenter is built for every fragment injected. Each ItemDetailsFragment
      // therefore gets its own instance, and nothing in this component keeps a reference to it.
      ItemDetailsFragment_MembersInjector.injectInspectionBottomSheetAction(instance, new TrustDialogPresenter());
      // The presenter comes from a factory method at each injection, not from a Provider field.
      ItemDetailsFragment_MembersInjector.injectItemDetailsPresenter(instance, itemDetailsPresenter());
      ItemDetailsFragment_MembersInjector.injectFeatureToggleService(instance, featureToggleService.get());
      return instance;
    }

    /**
     * Java picks an inject overload from the argument's static type at compile time. A caller
     * holding the screen through a supertype reference would reach a different overload, or none,
     * and the subclass members would not be set. Each overload here only forwards to the private
     * injector for its exact class, and the signatures must match those declared by AppComponent3.
     */
    @Override
    public void inject(DeloreanChatActivity deloreanChatActivity) {
      injectChatActivity(deloreanChatActivity);
    }

    @Override
    public void inject(LanguagePickerFragment languagePickerFragment) {
      injectLanguagePicker(languagePickerFragment);
    }

    @Override
    public void inject(PlacesSearchFragment placesSearchFragment) {
      injectPlacesSearch(placesSearchFragment);
    }

    @Override
    public void inject(MapLocationPickerFragment mapLocationPickerFragment) {
      injectMapLocationPicker(mapLocationPickerFragment);
    }

    @Override
    public void inject(GalleryPhotoViewFragment galleryPhotoViewFragment) {
      injectGalleryPhotoView(galleryPhotoViewFragment);
    }

    @Override
    public void inject(FolderViewFragment folderViewFragment) {
      injectFolderView(folderViewFragment);
    }

    @Override
    public void inject(ShowReviewsFragment showReviewsFragment) {
      injectShowReviews(showReviewsFragment);
    }

    @Override
    public void inject(ReviewExcellentRatingFragment reviewExcellentRatingFragment) {
      injectReviewExcellentRating(reviewExcellentRatingFragment);
    }

    @Override
    public void inject(ReviewGoodToImproveFragment reviewGoodToImproveFragment) {
      injectReviewGoodToImprove(reviewGoodToImproveFragment);
    }

    @Override
    public void inject(ReviewGoodRatingFragment reviewGoodRatingFragment) {
      injectReviewGoodRating(reviewGoodRatingFragment);
    }

    @Override
    public void inject(ReviewMoreInfoFragment reviewMoreInfoFragment) {
      injectReviewMoreInfo(reviewMoreInfoFragment);
    }

    @Override
    public void inject(ReviewBoughtItFragment reviewBoughtItFragment) {
      injectReviewBoughtIt(reviewBoughtItFragment);
    }

    @Override
    public void inject(ReviewBadToImproveFragment reviewBadToImproveFragment) {
      injectReviewBadToImprove(reviewBadToImproveFragment);
    }

    @Override
    public void inject(ReviewBadRatingFragment reviewBadRatingFragment) {
      injectReviewBadRating(reviewBadRatingFragment);
    }

    @Override
    public void inject(ReviewRateFragment reviewRateFragment) {
      injectReviewRate(reviewRateFragment);
    }

    @Override
    public void inject(ProfileCompletionEmailValidationFragment profileCompletionEmailValidationFragment) {
      injectProfileCompletionEmailValidation(profileCompletionEmailValidationFragment);
    }

    @Override
    public void inject(ProfileCompletionAddEmailFragment profileCompletionAddEmailFragment) {
      injectProfileCompletionAddEmail(profileCompletionAddEmailFragment);
    }

    @Override
    public void inject(ProfileCompletionConnectionsFragment profileCompletionConnectionsFragment) {
      injectProfileCompletionConnections(profileCompletionConnectionsFragment);
    }

    @Override
    public void inject(ProfileCompletionPhoneValidationFragment profileCompletionPhoneValidationFragment) {
      injectProfileCompletionPhoneValidation(profileCompletionPhoneValidationFragment);
    }

    @Override
    public void inject(ProfileCompletionAddPhoneFragment profileCompletionAddPhoneFragment) {
      injectProfileCompletionAddPhone(profileCompletionAddPhoneFragment);
    }

    @Override
    public void inject(ProfileCompletionAddPictureFragment profileCompletionAddPictureFragment) {
      injectProfileCompletionAddPicture(profileCompletionAddPictureFragment);
    }

    @Override
    public void inject(ProfileCompletionAddAboutFragment profileCompletionAddAboutFragment) {
      injectProfileCompletionAddAbout(profileCompletionAddAboutFragment);
    }

    @Override
    public void inject(ProfileCompletionAddNameFragment profileCompletionAddNameFragment) {
      injectProfileCompletionAddName(profileCompletionAddNameFragment);
    }

    @Override
    public void inject(PostingCategorySelectionFragment postingCategorySelectionFragment) {
      injectPostingCategorySelection(postingCategorySelectionFragment);
    }

    @Override
    public void inject(PostingCategoryFirstFragment postingCategoryFirstFragment) {
      injectPostingCategoryFirst(postingCategoryFirstFragment);
    }

    @Override
    public void inject(PostingTransitionFragment postingTransitionFragment) {
      injectPostingTransition(postingTransitionFragment);
    }

    /**
     * Posting verification step two, like step one below, has its own injector. The two steps are
     * separate classes and do not share injection.
     */
    @Override
    public void inject(PostingVerificationStepTwoFragment postingVerificationStepTwoFragment) {
      injectPostingVerificationStepTwo(postingVerificationStepTwoFragment);
    }

    @Override
    public void inject(PostingAttributesWithTitleFragment postingAttributesWithTitleFragment) {
      injectPostingAttributesWithTitle(postingAttributesWithTitleFragment);
    }

    @Override
    public void inject(PostingPriceFragment postingPriceFragment) {
      injectPostingPrice(postingPriceFragment);
    }

    @Override
    public void inject(PostingPhotosFragment postingPhotosFragment) {
      injectPostingPhotos(postingPhotosFragment);
    }

    @Override
    public void inject(PostingPhoneVerificationStepOneFragment postingPhoneVerificationStepOneFragment) {
      injectPostingPhoneVerificationStepOne(postingPhoneVerificationStepOneFragment);
    }

    @Override
    public void inject(PostingLocationFragment postingLocationFragment) {
      injectPostingLocation(postingLocationFragment);
    }

    /**
     * Step two is declared before step one here. The order of overloads has no effect, because
     * each forwards independently.
     */
    @Override
    public void inject(EmailVerificationStepTwoFragment emailVerificationStepTwoFragment) {
      injectEmailVerificationStepTwo(emailVerificationStepTwoFragment);
    }

    @Override
    public void inject(EmailVerificationStepOneFragment emailVerificationStepOneFragment) {
      injectEmailVerificationStepOne(emailVerificationStepOneFragment);
    }

    @Override
    public void inject(KycOnboardingActivity kycOnboardingActivity) {
      injectKycOnboarding(kycOnboardingActivity);
    }

    @Override
    public void inject(MyAccountFragment myAccountFragment) {
      injectMyAccount(myAccountFragment);
    }

    @Override
    public void inject(BaseFieldView baseFieldView) {
      injectBaseFieldView(baseFieldView);
    }

    @Override
    public void inject(OtherProfileFragment otherProfileFragment) {
      injectOtherProfile(otherProfileFragment);
    }

    @Override
    public void inject(MyProfileFragment myProfileFragment) {
      injectMyProfile(myProfileFragment);
    }

    @Override
    public void inject(DynamicFormSuccessActivity dynamicFormSuccessActivity) {
      injectDynamicFormSuccessActivity(dynamicFormSuccessActivity);
    }

    @Override
    public void inject(DynamicFormFragment dynamicFormFragment) {
      injectDynamicForm(dynamicFormFragment);
    }

    @Override
    public void inject(DynamicFormActivity dynamicFormActivity) {
      injectDynamicFormActivity(dynamicFormActivity);
    }

    @Override
    public void inject(RealEstateProjectListingFragment realEstateProjectListingFragment) {
      injectRealEstateProjectListing(realEstateProjectListingFragment);
    }

    /**
     * The listing activity and the listing fragment are separate overloads with separate
     * injectors. Injecting the activity does not inject the fragment it hosts.
     */
    @Override
    public void inject(RealEstateProjectListingActivity realEstateProjectListingActivity) {
      injectRealEstateProjectListingActivity(realEstateProjectListingActivity);
    }

    @Override
    public void inject(RealEstateProjectDisclaimerFragment realEstateProjectDisclaimerFragment) {
      injectRealEstateProjectDisclaimer(realEstateProjectDisclaimerFragment);
    }

    /**
     * The overload name and the private injector name differ here (ImageGalleryNewActivity
     * forwards to injectImageGallery). Match by parameter type, not by name.
     */
    @Override
    public void inject(ImageGalleryNewActivity imageGalleryNewActivity) {
      injectImageGallery(imageGalleryNewActivity);
    }

    @Override
    public void inject(RealEstateProjectAboutProjectFragment realEstateProjectAboutProjectFragment) {
      injectRealEstateProjectAboutProject(realEstateProjectAboutProjectFragment);
    }

    @Override
    public void inject(RealEstateProjectAboutBuilderFragment realEstateProjectAboutBuilderFragment) {
      injectRealEstateProjectAboutBuilder(realEstateProjectAboutBuilderFragment);
    }

    @Override
    public void inject(RealEstateProjectImportantInformationFragment realEstateProjectImportantInformationFragment) {
      injectRealEstateProjectImportantInformation(realEstateProjectImportantInformationFragment);
    }

    @Override
    public void inject(RealEstateProjectLocationFragment realEstateProjectLocationFragment) {
      injectRealEstateProjectLocation(realEstateProjectLocationFragment);
    }

    @Override
    public void inject(RealEstateProjectAmenitiesFragment realEstateProjectAmenitiesFragment) {
      injectRealEstateProjectAmenities(realEstateProjectAmenitiesFragment);
    }

    @Override
    public void inject(RealEstateProjectFloorPlansListFragment realEstateProjectFloorPlansListFragment) {
      injectRealEstateProjectFloorPlansList(realEstateProjectFloorPlansListFragment);
    }

    /**
     * RealEstateProjectDetailFloorPlanFragment and RealEstateProjectFloorPlansListFragment are
     * distinct classes with separate injectors. Keep each overload paired with its own injector
     * when renaming.
     */
    @Override
    public void inject(RealEstateProjectDetailFloorPlanFragment realEstateProjectDetailFloorPlanFragment) {
      injectRealEstateProjectFloorPlan(realEstateProjectDetailFloorPlanFragment);
    }

    @Override
    public void inject(RealEstateProjectDetailFragment realEstateProjectDetailFragment) {
      injectRealEstateProjectDetail(realEstateProjectDetailFragment);
    }

    /**
     * As with the listing screens, the detail activity and the detail fragment above are injected
     * separately.
     */
    @Override
    public void inject(RealEstateProjectDetailActivity realEstateProjectDetailActivity) {
      injectRealEstateProjectDetailActivity(realEstateProjectDetailActivity);
    }
  }

}
