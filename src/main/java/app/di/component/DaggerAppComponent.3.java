package app.di.component;

import app.factory.AbundanceUpdater;
import app.factory.FilterViewsUseCase;
import app.factory.PhotoValidator;
import com.solrarel.ragnarok.chat.ChatDetailsRepository;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase;
import com.syletia.panamera.domain.users.common.helper.KycStatusUpdateHelper;
import com.syletia.panamera.presentation.users.LoginAlertActivity;
import com.syletia.panamera.presentation.users.LoginAlertActivityMembersInjector;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivityMembersInjector;
import javax.inject.Provider;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.DeloreanChatActivity;
import olx.com.delorean.chat_v2.DeloreanChatActivityMembersInjector;
import olx.com.delorean.chat_v2.DeloreanChatRepository;
import olx.com.delorean.data.database.LegacyEtagRepository;
import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.data.net.CategoryMetadataClient;
import olx.com.delorean.data.repository.datasource.reviews.ReviewsNetwork;
import olx.com.delorean.domain.model.posting.draft.Drafts;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.PricePredictionRepository;
import olx.com.delorean.domain.repository.TooltipDisplayRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.fragments.details.viewModel.MyItemDetailsViewModel;
import olx.com.delorean.fragments.gallery.FolderViewFragment;
import olx.com.delorean.fragments.gallery.FolderViewFragment_MembersInjector;
import olx.com.delorean.fragments.gallery.GalleryPhotoViewFragment;
import olx.com.delorean.fragments.gallery.GalleryPhotoViewFragment_MembersInjector;
import olx.com.delorean.view.base.BaseActivityMembersInjector;
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel;
import olx.com.delorean.view.filter.viewmodel.FilterViewModel;
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper;
import olx.com.delorean.view.languagePicker.LanguagePickerFragment;
import olx.com.delorean.view.languagePicker.LanguagePickerFragmentMembersInjector;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepTwoFragment;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepTwoInjector;
import olx.com.delorean.view.posting.AutosBookingPostingActivityHelper;
import olx.com.delorean.view.posting.GalleryBaseFragmentMembersInjector;
import olx.com.delorean.view.posting.MapLocationPickerFragment;
import olx.com.delorean.view.posting.MapLocationPickerFragmentMembersInjector;
import olx.com.delorean.view.posting.PlacesHistoryMembersInjector;
import olx.com.delorean.view.posting.PlacesSearchFragment;
import olx.com.delorean.view.posting.PostingAttributesWithTitleFragment;
import olx.com.delorean.view.posting.PostingAttributesWithTitleFragmentMembersInjector;
import olx.com.delorean.view.posting.PostingFieldsInjector;
import olx.com.delorean.view.posting.PostingFlowRouter;
import olx.com.delorean.view.posting.PostingLocationFragment;
import olx.com.delorean.view.posting.PostingLocationFragment_MembersInjector;
import olx.com.delorean.view.posting.PostingPhoneVerificationStepOneFragment;
import olx.com.delorean.view.posting.PostingPhoneVerificationStepOneFragment_MembersInjector;
import olx.com.delorean.view.posting.PostingPhotosFragment;
import olx.com.delorean.view.posting.PostingPhotosFragmentMembersInjector;
import olx.com.delorean.view.posting.PostingPriceFragment;
import olx.com.delorean.view.posting.PostingPriceFragmentMembersInjector;
import olx.com.delorean.view.posting.PostingTransitionFragment;
import olx.com.delorean.view.posting.PostingTransitionFragmentMembersInjector;
import olx.com.delorean.view.posting.PostingVerificationStepTwoFragment;
import olx.com.delorean.view.posting.PostingVerificationStepTwoFragment_MembersInjector;
import olx.com.delorean.view.posting.PriceRecommendationHelper;
import olx.com.delorean.view.posting.RcUploadPostingActivityHelper;
import olx.com.delorean.view.posting.category.PostingCategoryFirstFragment;
import olx.com.delorean.view.posting.category.PostingCategoryFirstFragmentMembersInjector;
import olx.com.delorean.view.posting.category.PostingCategorySelectionFragment;
import olx.com.delorean.view.posting.category.PostingCategorySelectionFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.about.ProfileCompletionAddAboutFragment;
import olx.com.delorean.view.profilecompletion.about.ProfileCompletionAddAboutFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.connections.ProfileCompletionConnectionsFragment;
import olx.com.delorean.view.profilecompletion.connections.ProfileCompletionConnectionsFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionAddEmailFragment;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionAddEmailFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionEmailValidationFragment;
import olx.com.delorean.view.profilecompletion.email.ProfileCompletionEmailValidationFragmentMembersInjector;
import olx.com.delorean.view.profilecompletion.name.ProfileCompletionAddNameFragment;
import olx.com.delorean.view.profilecompletion.name.ProfileCompletionAddNameFragment_MembersInjector;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionAddPhoneFragment;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionAddPhoneFragment_MembersInjector;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionPhoneValidationFragment;
import olx.com.delorean.view.profilecompletion.phone.ProfileCompletionPhoneValidationFragment_MembersInjector;
import olx.com.delorean.view.profilecompletion.picture.ProfileCompletionAddPictureFragment;
import olx.com.delorean.view.profilecompletion.picture.ProfileCompletionAddPictureFragment_MembersInjector;
import olx.com.delorean.view.reviews.badrating.ReviewBadRatingFragment;
import olx.com.delorean.view.reviews.badrating.BadRatingFragmentMembersInjector;
import olx.com.delorean.view.reviews.badtoimprove.ReviewBadToImproveFragment;
import olx.com.delorean.view.reviews.badtoimprove.BadToImproveFragmentMembersInjector;
import olx.com.delorean.view.reviews.boughtit.ReviewBoughtItFragment;
import olx.com.delorean.view.reviews.boughtit.ReviewBoughtItFragmentMembersInjector;
import olx.com.delorean.view.reviews.excellentrating.ReviewExcellentRatingFragment;
import olx.com.delorean.view.reviews.excellentrating.ReviewExcellentRatingFragmentMembersInjector;
import olx.com.delorean.view.reviews.goodrating.ReviewGoodRatingFragment;
import olx.com.delorean.view.reviews.goodrating.ReviewGoodRatingFragmentMembersInjector;
import olx.com.delorean.view.reviews.goodtoimprove.ReviewGoodToImproveFragment;
import olx.com.delorean.view.reviews.goodtoimprove.ReviewGoodToImproveFragmentInjector;
import olx.com.delorean.view.reviews.moreinfo.ReviewMoreInfoFragment;
import olx.com.delorean.view.reviews.moreinfo.ReviewMoreInfoFragmentInjector;
import olx.com.delorean.view.reviews.rate.ReviewRateFragment;
import olx.com.delorean.view.reviews.rate.ReviewRateFragmentInjector;
import olx.com.delorean.view.showreviews.ShowReviewsFragment;
import olx.com.delorean.view.showreviews.ShowReviewsFragment_MembersInjector;

// Application component. The nested feature component wires up injection for the
// posting, profile completion, review, gallery and activity screens, using
// providers held by the enclosing component.
public final class DaggerAppComponent implements AppComponent {
    /**
     * These app-level providers are read with get() only when a screen is injected, not when this
     * component is built. Each one must be assigned before the first injection that uses it, or
     * that injection fails. Whether two screens receive the same object depends on how the
     * provider is bound, not on this class.
     */
    private Provider<TooltipDisplayRepository> tooltipDisplayRepository;
    private Provider<TrackingService> trackingService;
    private Provider<UserSessionRepository> userSessionRepository;
    private Provider<PostingDraftRepository> postingDraftRepository;
    private Provider<OnBoardingRepository> onBoardingRepository;
    private Provider<DeloreanApplication> deloreanApplication;
    private Provider<LogService> logService;
    private Provider<ABTestService> abTestService;
    /**
     * The type is used here as it stands. Its value is passed by PostingLocationFragment and
     * MapLocationPickerFragment injection.
     */
    private Provider<f.j.f.f_2> gsonProvider;
    private Provider<FeatureToggleService> featureToggleService;
    private Provider<TrackingContextRepository> trackingContextRepository;

    /**
     * Non-static inner class. It reaches the application-wide providers through
     * DaggerAppComponent.this, so it can only exist alongside an enclosing component. Its own
     * fields hold the feature-level providers, and an unqualified provider name inside it always
     * means one of those.
     */
    private final class FeatureComponentImpl implements FeatureComponent {
        /**
         * Feature-level providers. Only some are read by the injection methods below.
         * rcUploadPostingActivityHelper and priceRecommendationHelper are read without the outer
         * qualifier.
         */
        private Provider<PricePredictionRepository> pricePredictionRepository;
        private Provider<ReviewsNetwork> reviewsNetwork;
        private Provider<CategoryMetadataClient> categoryMetadataClient;
        private Provider<LegacyEtagRepository> legacyEtagRepository;
        private Provider<KycStatusUpdateHelper> kycStatusUpdateHelper;
        private Provider<f.n.b.f.b> billingHelper;
        private Provider<DeloreanChatRepository> chatHelperProvider;
        private Provider<ChatDetailsRepository> ragnarokFactory;
        private Provider<f.m.b.g_2> adsFactory;
        private Provider<MyItemDetailsViewModel> myItemDetailsViewModel;
        private Provider<String> stringProvider;
        private Provider<f.m.b.g_2> bannerProvider;
        private Provider<FiltersClient> filtersClient;
        private Provider<Drafts> drafts;
        private Provider<PostingPhotoUploadRepository> postingPhotoUploadRepository;
        private Provider<AutosBookingPostingActivityHelper> autosBookingPostingActivityHelper;
        private Provider<PostingClient> postingClient;
        private Provider<PriceRecommendationHelper> priceRecommendationHelper;
        private Provider<RcUploadPostingActivityHelper> rcUploadPostingActivityHelper;
        private Provider<FilterViewsUseCase> dataStore;
        private Provider<FilterViewModel> filterPresenter;
        private Provider<PostingFlowRouter> postingMediaProvider;
        private Provider<String> tertiaryText;
        private Provider<PostingGetRulesUseCase> postingGetRulesUseCase;
        private Provider<AbundanceUpdater> adDetailsFactory;
        private Provider<FilterComponentCommunicatorViewModel> filterCommunicatorPresenter;
        private Provider<f.m.b.g_2> contactSupportProvider;
        private Provider<FilterSectionViewModel> filterDataProvider;
        private Provider<DynamicFormConfigurationCacheImpl> dynamicFormConfigurationCacheImpl;
        private Provider<ValueFieldMapper> filterAnalytics;

        /**
         * The presenter is built on every call. The log service comes from the app-level provider
         * at the moment of injection.
         */
        private EmailVerificationStepTwoFragment injectEmailVerificationStepTwo(EmailVerificationStepTwoFragment instance) {
            EmailVerificationStepTwoInjector.injectPresenter(instance, createEmailVerificationStepTwoPresenter());
            EmailVerificationStepTwoInjector.injectLogService(instance, DaggerAppComponent.this.logService.get());
            // Returning the instance lets a caller inject and keep using the same object in one
            // expression. Every inject method here does the same.
            return instance;
        }

        private PostingLocationFragment injectPostingLocation(PostingLocationFragment instance) {
            // Every posting fragment gets the same three PostingFieldsInjector setters first, then
            // its own injector's calls. Base-class fields are therefore set before any subclass
            // member. A new posting screen should follow the same order so it starts with a draft
            // repository, an update-draft action and an attribute validator.
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            // The value from gsonProvider is passed as the location dependency. The same provider
            // also feeds MapLocationPickerFragment.
            PostingLocationFragment_MembersInjector.injectPresenter(instance, postingLocationPresenter());
            PostingLocationFragment_MembersInjector.injectLocationDependency(instance, DaggerAppComponent.this.gsonProvider.get());
            PostingLocationFragment_MembersInjector.injectAbTestService(instance, DaggerAppComponent.this.abTestService.get());
            return instance;
        }

        private PostingPhoneVerificationStepOneFragment injectPostingPhoneVerificationStepOne(PostingPhoneVerificationStepOneFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            PostingPhoneVerificationStepOneFragment_MembersInjector.injectTrackingService(instance, DaggerAppComponent.this.trackingService.get());
            PostingPhoneVerificationStepOneFragment_MembersInjector.injectPresenter(instance, postingVerificationStepOnePresenter());
            return instance;
        }

        private PostingPhotosFragment injectPostingPhotos(PostingPhotosFragment instance) {
            // The factory methods run again for each fragment instance injected. This method keeps
            // no reference to what they return, so nothing here ties two fragments to one result.
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            // The GalleryBaseFragment fields come after the shared posting fields and before the
            // PostingPhotosFragment-specific ones. This keeps the base-to-subclass order across
            // three levels.
            GalleryBaseFragmentMembersInjector.injectTrackingService(instance, DaggerAppComponent.this.trackingService.get());
            GalleryBaseFragmentMembersInjector.injectTrackingContextRepository(instance, DaggerAppComponent.this.trackingContextRepository.get());
            PostingPhotosFragmentMembersInjector.injectFeatureToggleService(instance, DaggerAppComponent.this.featureToggleService.get());
            PostingPhotosFragmentMembersInjector.injectUploadPhotoUseCase(instance, createUploadPhotoUseCase());
            PostingPhotosFragmentMembersInjector.injectPostingGalleryPresenter(instance, postingGalleryPresenter());
            // This reads the feature component's own provider, not an app-level one. Changing its
            // binding affects only screens injected through this component.
            PostingPhotosFragmentMembersInjector.injectRcUploadPostingActivityHelper(instance,
                    rcUploadPostingActivityHelper.get());
            return instance;
        }

        private PostingPriceFragment injectPostingPrice(PostingPriceFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            PostingPriceFragmentMembersInjector.injectPostingPricePresenter(instance, postingPricePresenter());
            PostingPriceFragmentMembersInjector.injectABTestService(instance, DaggerAppComponent.this.abTestService.get());
            PostingPriceFragmentMembersInjector.injectIsPriceAttributeValid(instance, priceAttributeValidator());
            // This also reads the feature-level provider, like rcUploadPostingActivityHelper in
            // the photos fragment.
            PostingPriceFragmentMembersInjector.injectPriceRecommendationHelper(instance, priceRecommendationHelper.get());
            PostingPriceFragmentMembersInjector.injectLogService(instance, DaggerAppComponent.this.logService.get());
            return instance;
        }

        /**
         * Only the presenter and event listener differ from the other posting fragments. The first
         * three setters are the shared posting-field block.
         */
        private PostingAttributesWithTitleFragment injectPostingAttributesWithTitle(PostingAttributesWithTitleFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            PostingAttributesWithTitleFragmentMembersInjector.injectPostingAttributesPresenter(instance, postingAttributesPresenter());
            PostingAttributesWithTitleFragmentMembersInjector.injectEventListenerUseCase(instance, viewEventListener());
            return instance;
        }

        private PostingVerificationStepTwoFragment injectPostingVerificationStepTwo(PostingVerificationStepTwoFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            PostingVerificationStepTwoFragment_MembersInjector.injectPresenter(instance, postingVerificationStepTwoPresenter());
            PostingVerificationStepTwoFragment_MembersInjector.injectLogService(instance, DaggerAppComponent.this.logService.get());
            return instance;
        }

        /**
         * The transition fragment takes the most members of the posting screens. It also gets the
         * app-level session, log and AB test services after the shared block.
         */
        private PostingTransitionFragment injectPostingTransition(PostingTransitionFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            // The event listener is set before the presenter. Each is produced by a separate call,
            // so neither receives the other through this method.
            PostingTransitionFragmentMembersInjector.injectEventListenerUseCase(instance, postingStatusUpdateEventListener());
            PostingTransitionFragmentMembersInjector
                    .injectUserSessionRepository(instance, DaggerAppComponent.this.userSessionRepository.get());
            PostingTransitionFragmentMembersInjector.injectLogService(instance, DaggerAppComponent.this.logService.get());
            PostingTransitionFragmentMembersInjector.injectABTestService(instance, DaggerAppComponent.this.abTestService.get());
            PostingTransitionFragmentMembersInjector.injectPostingTransitionPresenter(instance, postingTransitionPresenter());
            return instance;
        }

        private PostingCategoryFirstFragment injectPostingCategoryFirst(PostingCategoryFirstFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            PostingCategoryFirstFragmentMembersInjector.injectPresenter(instance, postingCategoryFirstPresenter());
            return instance;
        }

        private PostingCategorySelectionFragment injectPostingCategorySelection(PostingCategorySelectionFragment instance) {
            PostingFieldsInjector.setUpdateDraft(instance, createUpdateDraft());
            PostingFieldsInjector.setIsAttributeValid(instance, createAttributeValidator());
            PostingFieldsInjector.setPostingDraftRepository(instance, DaggerAppComponent.this.postingDraftRepository.get());
            PostingCategorySelectionFragmentMembersInjector
                    .injectPresenter(instance, postingCategorySelectionPresenter());
            return instance;
        }

        /**
         * Profile completion fragments each receive only a presenter, built fresh per injection,
         * and nothing from the app-level providers.
         */
        private ProfileCompletionAddNameFragment injectProfileCompletionAddName(ProfileCompletionAddNameFragment instance) {
            ProfileCompletionAddNameFragment_MembersInjector.injectPresenter(instance, createProfileCompletionNamePresenter());
            return instance;
        }

        private ProfileCompletionAddAboutFragment injectProfileCompletionAddAbout(ProfileCompletionAddAboutFragment instance) {
            ProfileCompletionAddAboutFragmentMembersInjector.injectPresenter(instance, createProfileCompletionAboutPresenter());
            return instance;
        }

        private ProfileCompletionAddPictureFragment injectProfileCompletionAddPicture(ProfileCompletionAddPictureFragment instance) {
            ProfileCompletionAddPictureFragment_MembersInjector.injectPresenter(instance, createProfileCompletionPicturePresenter());
            return instance;
        }

        private ProfileCompletionAddPhoneFragment injectProfileCompletionAddPhone(ProfileCompletionAddPhoneFragment instance) {
            ProfileCompletionAddPhoneFragment_MembersInjector.injectPresenter(instance, createProfileCompletionPhonePresenter());
            return instance;
        }

        private ProfileCompletionPhoneValidationFragment injectProfileCompletionPhoneValidation(ProfileCompletionPhoneValidationFragment instance) {
            ProfileCompletionPhoneValidationFragment_MembersInjector.injectPresenter(instance,
                    createProfileCompletionPhoneValidationPresenter());
            return instance;
        }

        private ProfileCompletionConnectionsFragment injectProfileCompletionConnections(ProfileCompletionConnectionsFragment instance) {
            ProfileCompletionConnectionsFragmentMembersInjector.injectPresenter(instance, createProfileCompletionConnectionsPresenter());
            return instance;
        }

        private ProfileCompletionAddEmailFragment injectProfileCompletionAddEmail(ProfileCompletionAddEmailFragment instance) {
            ProfileCompletionAddEmailFragmentMembersInjector.injectPresenter(instance, createProfileCompletionEmailPresenter());
            return instance;
        }

        private ProfileCompletionEmailValidationFragment injectProfileCompletionEmailValidation(ProfileCompletionEmailValidationFragment instance) {
            ProfileCompletionEmailValidationFragmentMembersInjector.injectPresenter(instance,
                    createProfileCompletionEmailValidationPresenter());
            return instance;
        }

        /**
         * Review fragments follow the same pattern: one presenter per injection and no shared
         * fields.
         */
        private ReviewRateFragment injectReviewRate(ReviewRateFragment instance) {
            ReviewRateFragmentInjector.injectPresenter(instance, rateReviewPresenter());
            return instance;
        }

        private ReviewBadRatingFragment injectReviewBadRating(ReviewBadRatingFragment instance) {
            BadRatingFragmentMembersInjector.injectPresenter(instance, badRatingPresenter());
            return instance;
        }

        private ReviewBadToImproveFragment injectReviewBadToImprove(ReviewBadToImproveFragment instance) {
            BadToImproveFragmentMembersInjector.injectPresenter(instance, badToImproveReviewPresenter());
            return instance;
        }

        private ReviewBoughtItFragment injectReviewBoughtIt(ReviewBoughtItFragment instance) {
            ReviewBoughtItFragmentMembersInjector.injectPresenter(instance, boughtItReviewPresenter());
            return instance;
        }

        private ReviewMoreInfoFragment injectReviewMoreInfo(ReviewMoreInfoFragment instance) {
            ReviewMoreInfoFragmentInjector.injectPresenter(instance, moreInfoReviewPresenter());
            return instance;
        }

        private ReviewGoodRatingFragment injectReviewGoodRating(ReviewGoodRatingFragment instance) {
            ReviewGoodRatingFragmentMembersInjector.injectPresenter(instance, goodRatingReviewPresenter());
            return instance;
        }

        private ReviewGoodToImproveFragment injectReviewGoodToImprove(ReviewGoodToImproveFragment instance) {
            ReviewGoodToImproveFragmentInjector.injectPresenter(instance, goodToImproveReviewPresenter());
            return instance;
        }

        private ReviewExcellentRatingFragment injectReviewExcellentRating(ReviewExcellentRatingFragment instance) {
            ReviewExcellentRatingFragmentMembersInjector.injectPresenter(instance, excellentRatingReviewPresenter());
            return instance;
        }

        /**
         * This is the only review-related screen with no presenter. It receives just the user
         * session repository, read at injection time.
         */
        private ShowReviewsFragment injectShowReviews(ShowReviewsFragment instance) {
            ShowReviewsFragment_MembersInjector.injectUserSessionRepository(instance, DaggerAppComponent.this.userSessionRepository.get());
            return instance;
        }

        /**
         * The folder view receives a presenter only. Tracking members of GalleryBaseFragment are
         * not set here.
         */
        private FolderViewFragment injectFolderView(FolderViewFragment instance) {
            FolderViewFragment_MembersInjector.injectPresenter(instance, folderViewPresenter());
            return instance;
        }

        private GalleryPhotoViewFragment injectGalleryPhotoView(GalleryPhotoViewFragment instance) {
            // The validator is constructed directly rather than taken from a provider. Every
            // gallery photo fragment therefore gets its own PhotoValidator.
            GalleryPhotoViewFragment_MembersInjector
                    .injectPhotoValidationAction(instance, new PhotoValidator());
            return instance;
        }

        private MapLocationPickerFragment injectMapLocationPicker(MapLocationPickerFragment instance) {
            // The presenter, the gsonProvider value and the tracking helper map are set in that
            // order. Each is obtained separately on every injection.
            MapLocationPickerFragmentMembersInjector.injectMapLocationPickerPresenter(instance, mapLocationPickerPresenter());
            MapLocationPickerFragmentMembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.gsonProvider.get());
            // trackingHelperMap() is also called for PlacesSearchFragment. The two screens each
            // get the result of their own call.
            MapLocationPickerFragmentMembersInjector.injectMapLocationPickerTrackingHelpers(instance, trackingHelperMap());
            return  instance;
        }

        private PlacesSearchFragment injectPlacesSearch(PlacesSearchFragment instance) {
            // This calls a method on the enclosing component directly instead of reading a
            // Provider field. It runs once per injection.
            PlacesHistoryMembersInjector.injectPlacesHistoryPrefrences(instance,
                    DaggerAppComponent.this.providePlacesHistoryPrefrences());
            PlacesHistoryMembersInjector.injectMapLocationPickerTrackingHelpers(instance,
                    trackingHelperMap());
            return instance;
        }

        /**
         * The language picker takes its presenter plus the app-level tracking service.
         */
        private LanguagePickerFragment injectLanguagePicker(LanguagePickerFragment instance) {
            LanguagePickerFragmentMembersInjector.injectPresenter(instance, languagePickerPresenter());
            LanguagePickerFragmentMembersInjector.injectTrackingService(instance, DaggerAppComponent.this.trackingService.get());
            return instance;
        }

        /**
         * Chat activity members come from two factory calls and the app-level feature toggle
         * service. All three are resolved each time an activity instance is injected.
         */
        private DeloreanChatActivity injectChatActivity(DeloreanChatActivity instance) {
            DeloreanChatActivityMembersInjector.setChatHelper(instance, createDynamicFormHelper());
            DeloreanChatActivityMembersInjector.setEventListener(instance, dynamicFormPostUpdateEventListener());
            DeloreanChatActivityMembersInjector.setFeatureToggleService(instance, DaggerAppComponent.this.featureToggleService.get());
            return instance;
        }

        /**
         * Activities receive the BaseActivityMembersInjector members first, then their own. The
         * base log service and onboarding repository are therefore set before the
         * activity-specific ones.
         */
        private KycUploadActivity injectKycUploadActivity(KycUploadActivity instance) {
            BaseActivityMembersInjector.injectLogService(instance, DaggerAppComponent.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(instance, DaggerAppComponent.this.onBoardingRepository.get());
            KycUploadActivityMembersInjector.injectUploadPresenter(instance, kycUploadPresenter());
            KycUploadActivityMembersInjector.injectTrackingService(instance, DaggerAppComponent.this.trackingService.get());
            return instance;
        }

        /**
         * Same base-activity block as KycUploadActivity. Only the presenter differs.
         */
        private LoginAlertActivity injectLoginAlertActivity(LoginAlertActivity instance) {
            BaseActivityMembersInjector.injectLogService(instance, DaggerAppComponent.this.logService.get());
            BaseActivityMembersInjector.injectOnBoardingRepository(instance, DaggerAppComponent.this.onBoardingRepository.get());
            LoginAlertActivityMembersInjector.injectPresenter(instance, loginAlertPresenter());
            return instance;
        }
    }
}
