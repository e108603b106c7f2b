/*
 * Declares the contract for an application-wide object graph, with three kinds of members. The
 * first is a long run of void inject overloads, each taking one object from the app's activity,
 * fragment, view, service and task classes. The second is a set of no-argument getters that hand
 * out single objects such as repositories, use cases and the ImageLoader. The third is a getter
 * for the builder of the narrower SearchComponent. An AppComponent3 comes from
 * AppComponentBuilder, which takes a ServiceModule through setModule and then produces the
 * component through build. The declarations hold no state or logic; all behaviour lives in the
 * classes that implement this interface and its builder.
 */
package app.di.component;

import com.solrarel.ragnarok.chat.ChatDetailsRepository;
import com.solrarel.ragnarok.chat.ChatNavigator;
import com.solrarel.ragnarok.chat.NotificationImageInfo;
import com.solrarel.ragnarok.datetime.LocaleProvider;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.presentation.home.BottomNavActivity;
import com.syletia.panamera.presentation.users.LoginAlertActivity;
import com.syletia.panamera.presentation.users.kyc.actvity.KycOnboardingActivity;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity;

import app.di.providers.ServiceModule;
import app.imageloading.ImageLoader;
import app.posting.injector.RcUploadFragment2;
import app.posting.injector.RcUploadPropositionFragment;
import app.ui.dialog.ReportDialogFragment;

import olx.com.delorean.activities.GalleryIntermediaryActivity;
import olx.com.delorean.activities.ImageGalleryNewActivity;
import olx.com.delorean.activities.InstallActivity;
import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoadingActivity;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.activities.MarkAsSoldActivity;
import olx.com.delorean.activities.MyAdsFilterActivity;
import olx.com.delorean.activities.MyAdsLearnMoreActivity;
import olx.com.delorean.activities.PackageLandingActivity;
import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.activities.PaymentActivity;
import olx.com.delorean.chat_v2.ChatTrackingAdapter;
import olx.com.delorean.chat_v2.DeloreanChatActivity;
import olx.com.delorean.chat_v2.DeloreanChatMeetingActivity;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.interactor.GetAdUseCase;
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase;
import olx.com.delorean.domain.interactor.GetHubTokenUseCase;
import olx.com.delorean.domain.interactor.GetProfileUseCase;
import olx.com.delorean.domain.interactor.LogoutUseCase;
import olx.com.delorean.domain.interactor.PlaceTreeUseCase;
import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.repository.CategoryMetadataRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.service.UpdateCountryConfigurationService;
import olx.com.delorean.fragments.MarkAsSoldFragment;
import olx.com.delorean.fragments.OTPAuthFragment;
import olx.com.delorean.fragments.details.BaseItemDetailFragment;
import olx.com.delorean.fragments.details.BaseItemDetailFragmentV2;
import olx.com.delorean.fragments.details.ItemDetailsFragment;
import olx.com.delorean.fragments.details.ItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.LoadingItemDetailsFragment;
import olx.com.delorean.fragments.details.LoadingItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.MyItemDetailsFragment;
import olx.com.delorean.fragments.details.MyItemDetailsFragmentV2;
import olx.com.delorean.fragments.details.OtherItemDetailsFragment;
import olx.com.delorean.fragments.details.OtherItemDetailsFragmentV2;
import olx.com.delorean.fragments.limits.ConsumptionPackageFragment;
import olx.com.delorean.fragments.limits.ConsumptionSuccessFragment;
import olx.com.delorean.fragments.limits.MultiSelectPackagePropositionFragment;
import olx.com.delorean.fragments.limits.MyOrdersFragment;
import olx.com.delorean.fragments.limits.OrderStatusFragment;
import olx.com.delorean.fragments.limits.PackageCheckoutFragment;
import olx.com.delorean.fragments.limits.PackageLandingFragment;
import olx.com.delorean.fragments.limits.PackagePropositionFragmentV1;
import olx.com.delorean.fragments.limits.VasAnimation;
import olx.com.delorean.fragments.map.SelectLocationMapFragment;
import olx.com.delorean.fragments.myads.MyAdsFilterFragment;
import olx.com.delorean.fragments.myads.MyAdsFragment;
import olx.com.delorean.fragments.myads.MyAdsLearnMoreFragment;
import olx.com.delorean.fragments.myads.MyLikedAdsListFragment;
import olx.com.delorean.fragments.myads.MyPublishedAdsListFragment;
import olx.com.delorean.fragments.payment.PaymentPlutusCheckoutFragment;
import olx.com.delorean.gcm.DeviceTokenRegistrationTask;
import olx.com.delorean.home.BaseResultsFragment;
import olx.com.delorean.home.CMCBannerViewHolder;
import olx.com.delorean.home.CustomButtonCategory;
import olx.com.delorean.home.HomeCarouselViewHolder;
import olx.com.delorean.home.SearchExperienceFragment;
import olx.com.delorean.services.FollowIntentService;
import olx.com.delorean.services.PendingDraftDialogHandler;
import olx.com.delorean.services.PostingIntentService;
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
import olx.com.delorean.view.BaseFieldView;
import olx.com.delorean.view.base.BaseViewModelFragment;
import olx.com.delorean.view.billing.BillingInformationFragment;
import olx.com.delorean.view.billing.InvoicesDocumentsFragment;
import olx.com.delorean.view.billing.InvoicesOrdersFragment;
import olx.com.delorean.view.dynamicform.DynamicFormActivity;
import olx.com.delorean.view.dynamicform.DynamicFormFragment;
import olx.com.delorean.view.dynamicform.DynamicFormSuccessActivity;
import olx.com.delorean.view.filter.FilterFragment;
import olx.com.delorean.view.filter.SearchFiltersActivity;
import olx.com.delorean.view.filter.SelectAttributeValueFragment;
import olx.com.delorean.view.filter.SelectCategoryFragment;
import olx.com.delorean.view.filter.SelectCategoryFragmentV2;
import olx.com.delorean.view.filter.adapter.FilterSheetFragment;
import olx.com.delorean.view.filter.fragment.BaseFilterFragment2;
import olx.com.delorean.view.filter.sorting.SingleOptionSelectorActivity;
import olx.com.delorean.view.follow.BaseFollowListFragment;
import olx.com.delorean.view.follow.FollowContainerFragment;
import olx.com.delorean.view.follow.FollowersListFragment;
import olx.com.delorean.view.follow.FollowingListFragment;
import olx.com.delorean.view.follow.MutualFriendsListFragment;
import olx.com.delorean.view.landing.LandingFragment;
import olx.com.delorean.view.languagePicker.LanguagePickerFragment;
import olx.com.delorean.view.languagePicker.LanguagePickerTransitionFragment;
import olx.com.delorean.view.linkaccount.FacebookVerificationActivity;
import olx.com.delorean.view.linkaccount.GoogleVerificationActivity;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepOneFragment;
import olx.com.delorean.view.linkaccount.email.EmailVerificationStepTwoFragment;
import olx.com.delorean.view.linkaccount.mergeaccount.MergeAccountFragment;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationStepOneFragment;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationStepTwoFragment;
import olx.com.delorean.view.location.LocationActivity;
import olx.com.delorean.view.location.PlaceFragment;
import olx.com.delorean.view.migration.MigrationActivity;
import olx.com.delorean.view.my.account.MyAccountFragment;
import olx.com.delorean.view.my.account.NotificationPreferencesActivity;
import olx.com.delorean.view.my.account.password.ChangePasswordActivity;
import olx.com.delorean.view.my.account.privacy.PrivacyActivity;
import olx.com.delorean.view.my.account.settings.SettingsActivity;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity;
import olx.com.delorean.view.onboarding.OnBoardingActivity;
import olx.com.delorean.view.posting.PelroNixDeeplinkHelperActivity;
import olx.com.delorean.view.posting.MapLocationPickerFragment;
import olx.com.delorean.view.posting.PlacesSearchFragment;
import olx.com.delorean.view.posting.PostingActivity;
import olx.com.delorean.view.posting.PostingAttributesWithTitleFragment;
import olx.com.delorean.view.posting.PostingLocationFragment;
import olx.com.delorean.view.posting.PostingPhoneVerificationStepOneFragment;
import olx.com.delorean.view.posting.PostingPhotosFragment;
import olx.com.delorean.view.posting.PostingPriceFragment;
import olx.com.delorean.view.posting.PostingTransitionFragment;
import olx.com.delorean.view.posting.PostingVerificationStepTwoFragment;
import olx.com.delorean.view.posting.category.PostingCategoryFirstFragment;
import olx.com.delorean.view.posting.category.PostingCategorySelectionFragment;
import olx.com.delorean.view.posting.mergeaccount.PostingMergeAccountFragment;
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OFlowActivity;
import olx.com.delorean.view.preferences.country.PreferenceCountryFragment;
import olx.com.delorean.view.preferences.customHeaders.PreferenceCustomHeadersFragment;
import olx.com.delorean.view.preferences.relevance.RelevanceHiddenFeatureFragment;
import olx.com.delorean.view.profile.edit.EditProfileFragment;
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
import olx.com.delorean.view.webview.WebViewFragment;

/**
 * Application component.
 */
public interface AppComponent3 {

    /**
     * Every inject overload returns void, so its effect can show only on the passed object or
     * elsewhere, and the caller gets nothing back to check. Java picks the overload from the
     * argument's compile-time type, not its runtime class, and the parameter name
     * controlScreenActivity plays no part in that choice.
     */
    void inject(BottomNavActivity controlScreenActivity);

    /**
     * A call with an object typed as LoginAlertActivity resolves here at compile time. Each listed
     * class needs its own entry, because there is no catch-all overload taking a common supertype
     * such as Object.
     */
    void inject(LoginAlertActivity loginAlertActivity);

    void inject(KycOnboardingActivity kycOnboardingActivity);

    void inject(KycUploadActivity kycUploadActivity);

    void inject(ReportDialogFragment reportDialogFragment);

    void inject(RcUploadFragment2 rcUploadFragment);

    void inject(RcUploadPropositionFragment rcUploadPropositionFragment);

    void inject(GalleryIntermediaryActivity galleryIntermediaryActivity);

    void inject(ImageGalleryNewActivity imageGalleryActivity);

    void inject(InstallActivity installActivity);

    void inject(ItemDetailsActivity itemDetailsActivity);

    void inject(LoadingActivity loadingActivity);

    void inject(LoginActivity loginActivity);

    void inject(MarkAsSoldActivity markAsSoldActivity);

    void inject(MyAdsFilterActivity myAdsFilterActivity);

    void inject(MyAdsLearnMoreActivity myAdsLearnMoreActivity);

    void inject(PackageLandingActivity packageLandingActivity);

    void inject(PackageListingActivity packageListingActivity);

    void inject(PaymentActivity paymentActivity);

    void inject(DeloreanChatActivity chat);

    void inject(DeloreanChatMeetingActivity deloreanChatMeetingActivity);

    void inject(MarkAsSoldFragment markAsSoldFragment);

    void inject(OTPAuthFragment OTPAuthFragment);

    /**
     * Base classes and their subclasses each get their own overload, and the choice is static. A
     * call such as inject(this) written inside BaseItemDetailFragment therefore resolves here,
     * even when the running object's class has a more specific overload further down.
     */
    void inject(BaseItemDetailFragment baseItemDetailFragment);

    /**
     * The V2 line has its own parallel overloads for the base, details, loading, my and other item
     * screens. A new variant class needs its own entry. Without one, a call resolves to the
     * nearest listed supertype's overload, or does not compile if no listed type is a supertype of
     * it.
     */
    void inject(BaseItemDetailFragmentV2 baseItemDetailFragment);

    void inject(ItemDetailsFragment itemDetailsFragment);

    void inject(ItemDetailsFragmentV2 itemDetailsFragment);

    void inject(LoadingItemDetailsFragment loadingItemDetailsFragment);

    void inject(LoadingItemDetailsFragmentV2 loadingItemDetailsFragment);

    void inject(MyItemDetailsFragment myItemDetailsFragment);

    void inject(MyItemDetailsFragmentV2 myItemDetailsFragment);

    void inject(OtherItemDetailsFragment otherItemDetailsFragment);

    void inject(OtherItemDetailsFragmentV2 otherItemDetailsFragment);


    /**
     * Lines from here on take classes under the limits package. Adding or removing one overload
     * changes only which calls compile and where they resolve; it has no effect on the other
     * overloads.
     */
    void inject(ConsumptionPackageFragment consumptionPackageFragment);

    void inject(ConsumptionSuccessFragment consumptionSuccessFragment);

    void inject(MultiSelectPackagePropositionFragment multiSelectPackagePropositionFragment);

    void inject(MyOrdersFragment myOrdersFragment);

    void inject(OrderStatusFragment orderStatusFragment);

    void inject(PackageCheckoutFragment packageCheckoutFragment);

    void inject(PackageLandingFragment packageLandingFragment);

    void inject(PackagePropositionFragmentV1 packagePropositionFragmentV1);

    /**
     * VasAnimation is passed the same way as the screens. The interface constrains only the
     * declared type of the argument, not what kind of object it is.
     */
    void inject(VasAnimation vasAnimation);

    void inject(SelectLocationMapFragment selectLocationMapFragment);

    void inject(MyAdsFilterFragment myAdsFilterFragment);

    void inject(MyAdsFragment myAdsFragment);

    void inject(MyAdsLearnMoreFragment myAdsLearnMoreFragment);

    void inject(MyLikedAdsListFragment myLikedAdsListFragment);

    void inject(MyPublishedAdsListFragment myPublishedAdsListFragment);

    void inject(PaymentPlutusCheckoutFragment paymentPlutusCheckoutFragment);

    /**
     * The task class from the gcm package, and the view holders and intent services below, are
     * handled through the same void call. Each object instance that relies on this call has to be
     * passed in separately.
     */
    void inject(DeviceTokenRegistrationTask deviceTokenRegistrationTask);

    void inject(BaseResultsFragment baseResultsFragment);

    /**
     * View holders are listed one class at a time. Each holder instance needs its own call, so a
     * list that creates many holders makes one call per holder.
     */
    void inject(CMCBannerViewHolder cmcBannerViewHolder);

    void inject(CustomButtonCategory customButtonCategory);

    void inject(HomeCarouselViewHolder homeCarouselViewHolder);

    void inject(SearchExperienceFragment searchExperienceFragment);

    /**
     * Nothing in this interface ties a call to a lifecycle point. Each caller, including these two
     * services, chooses when the call runs relative to its own use of the object.
     */
    void inject(FollowIntentService followIntentService);

    void inject(PostingIntentService postingIntentService);

    void inject(RestrictedConversationDialog restrictedConversationDialog);

    void inject(KycVerificationDialog kycVerificationDialog);

    void inject(EmailTwoFactorAuthFragment emailTwoFactorAuthFragment);

    void inject(PhoneTwoFactorAuthFragment phoneTwoFactorAuthFragment);

    void inject(EmailLoginIdentifierFragment emailLoginIdentifierFragment);

    void inject(PhoneLoginIdentifierFragment phoneLoginIdentifierFragment);

    void inject(CreatePasswordFragment createPasswordFragment);

    void inject(PasswordAuthFragment passwordAuthFragment);

    void inject(AuthMethodSelectionFragment authMethodSelectionFragment);

    void inject(GDPRFragment gdprFragment);

    void inject(SmartLockAuthActivity smartLockAuthActivity);

    void inject(SmartLockSaveCredentialsActivity smartLockSaveCredentialsActivity);

    void inject(FacebookAuthActivity facebookAuthActivity);

    void inject(GoogleAuthActivity googleAuthActivity);

    /**
     * This overload takes a generic base class. A subclass with no overload of its own, passed
     * under its own type, resolves to the nearest listed ancestor, which may be this one.
     */
    void inject(BaseViewModelFragment baseViewModelFragment);

    void inject(BillingInformationFragment billingInformationFragment);

    void inject(InvoicesDocumentsFragment invoicesDocumentsFragment);

    void inject(InvoicesOrdersFragment invoicesOrdersFragment);

    void inject(DynamicFormActivity dynamicFormActivity);

    void inject(DynamicFormFragment dynamicFormFragment);

    void inject(DynamicFormSuccessActivity dynamicFormSuccessActivity);

    /**
     * FilterFragment and the filter classes that follow each have separate entries. Adding an
     * overload for a subclass of any of them silently moves every call with that subclass as its
     * static type onto the new overload.
     */
    void inject(FilterFragment filterFragment);

    void inject(SelectAttributeValueFragment selectAttributeValueFragment);

    void inject(SelectCategoryFragment selectCategoryFragment);

    /**
     * SelectCategoryFragmentV2 and SelectCategoryFragment use the same parameter name. Only the
     * declared types separate the two overloads.
     */
    void inject(SelectCategoryFragmentV2 selectCategoryFragment);

    void inject(SearchFiltersActivity searchFiltersActivity);

    void inject(SingleOptionSelectorActivity singleOptionSelectorActivity);

    void inject(FilterSheetFragment filterSheetFragment);

    void inject(BaseFilterFragment2 baseFilterFragment2);

    void inject(FollowContainerFragment followContainerFragment);

    void inject(FollowersListFragment followersListFragment);

    void inject(FollowingListFragment followingListFragment);

    void inject(MutualFriendsListFragment mutualFriendsListFragment);

    /**
     * Declaration order has no effect on overload choice. This base overload, listed after the
     * concrete follow lists, is chosen only when the argument's static type is
     * BaseFollowListFragment or an unlisted subtype of it.
     */
    void inject(BaseFollowListFragment baseFollowListFragment);

    /**
     * BaseFieldView is a view class rather than a screen. Every field view instance reaches this
     * overload only when it is passed under this type or an unlisted subtype of it.
     */
    void inject(BaseFieldView baseFieldView);

    void inject(LandingFragment landingFragment);

    void inject(LanguagePickerFragment languagePickerFragment);

    void inject(LanguagePickerTransitionFragment languagePickerTransitionFragment);

    void inject(FacebookVerificationActivity facebookVerificationActivity);

    void inject(GoogleVerificationActivity googleVerificationActivity);

    void inject(EmailVerificationStepOneFragment emailVerificationStepOneFragment);

    void inject(EmailVerificationStepTwoFragment emailVerificationStepTwoFragment);

    void inject(MergeAccountFragment mergeAccountFragment);

    void inject(PhoneVerificationStepOneFragment phoneVerificationStepOneFragment);

    void inject(PhoneVerificationStepTwoFragment phoneVerificationStepTwoFragment);

    void inject(LocationActivity locationActivity);

    void inject(PlaceFragment placeFragment);

    void inject(MigrationActivity migrationActivity);

    void inject(MyAccountFragment myAccountFragment);

    void inject(NotificationPreferencesActivity notificationPreferencesActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(PrivacyActivity privacyActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(DeepLinkActivity deepLinkActivity);

    void inject(OnBoardingActivity onBoardingActivity);

    void inject(PelroNixDeeplinkHelperActivity pelroNixDeeplinkHelperActivity);

    /**
     * PostingActivity and the posting fragments below each have separate entries. A fragment added
     * to the posting flow needs its own line here before it can be passed under its own type.
     */
    void inject(PostingActivity postingActivity);

    void inject(PostingAttributesWithTitleFragment postingAttributesWithTitleFragment);

    void inject(PostingLocationFragment postingLocationFragment);

    void inject(PostingPhoneVerificationStepOneFragment postingPhoneVerificationStepOneFragment);

    void inject(PostingPhotosFragment postingPhotosFragment);

    void inject(PostingPriceFragment postingPriceFragment);

    void inject(PostingTransitionFragment postingTransitionFragment);

    void inject(PostingCategoryFirstFragment postingCategoryFirstFragment);

    void inject(PostingCategorySelectionFragment postingCategorySelectionFragment);

    void inject(PostingVerificationStepTwoFragment postingVerificationStepTwoFragment);

    void inject(MapLocationPickerFragment mapLocationPickerFragment);

    void inject(PostingMergeAccountFragment postingMergeAccountFragment);

    void inject(PlacesSearchFragment placesSearchFragment);

    /**
     * O2OFlowActivity is in a package of its own but follows the same one-overload-per-class rule.
     */
    void inject(O2OFlowActivity o2OFlowActivity);

    void inject(PreferenceCountryFragment preferenceCountryFragment);

    void inject(PreferenceCustomHeadersFragment preferenceCustomHeadersFragment);

    void inject(RelevanceHiddenFeatureFragment relevanceHiddenFeatureFragment);

    void inject(EditProfileFragment editProfileFragment);

    void inject(MyProfileFragment myProfileFragment);

    void inject(OtherProfileFragment otherProfileFragment);

    void inject(ProfileCompletionAddAboutFragment profileCompletionAddAboutFragment);

    void inject(ProfileCompletionConnectionsFragment profileCompletionConnectionsFragment);

    void inject(ProfileCompletionAddEmailFragment profileCompletionAddEmailFragment);

    void inject(ProfileCompletionEmailValidationFragment profileCompletionEmailValidationFragment);

    void inject(ProfileCompletionAddNameFragment profileCompletionAddNameFragment);

    void inject(ProfileCompletionAddPhoneFragment profileCompletionAddPhoneFragment);

    void inject(ProfileCompletionPhoneValidationFragment profileCompletionPhoneValidationFragment);

    void inject(ProfileCompletionAddPictureFragment profileCompletionAddPictureFragment);

    /**
     * The real-estate project activities and fragments are listed individually. A call passing one
     * of them typed only as a general fragment supertype would not reach these overloads.
     */
    void inject(RealEstateProjectAboutBuilderFragment realEstateProjectAboutBuilderFragment);

    void inject(RealEstateProjectAboutProjectFragment realEstateProjectAboutProjectFragment);

    void inject(RealEstateProjectAmenitiesFragment realEstateProjectAmenitiesFragment);

    void inject(RealEstateProjectDetailActivity realEstateProjectDetailActivity);

    void inject(RealEstateProjectDetailFloorPlanFragment realEstateProjectDetailFloorPlanFragment);

    void inject(RealEstateProjectDetailFragment realEstateProjectDetailFragment);

    void inject(RealEstateProjectDisclaimerFragment realEstateProjectDisclaimerFragment);

    void inject(RealEstateProjectFloorPlansListFragment realEstateProjectFloorPlansListFragment);

    void inject(RealEstateProjectImportantInformationFragment realEstateProjectImportantInformationFragment);

    void inject(RealEstateProjectListingActivity realEstateProjectListingActivity);

    void inject(RealEstateProjectListingFragment realEstateProjectListingFragment);

    void inject(RealEstateProjectLocationFragment realEstateProjectLocationFragment);

    /**
     * Each review step class has its own overload, so code passing a review fragment must hold it
     * under its concrete type.
     */
    void inject(ReviewBadRatingFragment reviewBadRatingFragment);

    void inject(ReviewBadToImproveFragment reviewBadToImproveFragment);

    void inject(ReviewBoughtItFragment reviewBoughtItFragment);

    void inject(ReviewExcellentRatingFragment reviewExcellentRatingFragment);

    void inject(ReviewGoodRatingFragment reviewGoodRatingFragment);

    void inject(ReviewGoodToImproveFragment reviewGoodToImproveFragment);

    void inject(ReviewMoreInfoFragment reviewMoreInfoFragment);

    void inject(ReviewRateFragment reviewRateFragment);

    void inject(ShowReviewsFragment showReviewsFragment);

    /**
     * The inject overloads end here. From this point the interface hands out single objects on
     * demand, for code that needs one object rather than having one filled in.
     */
    void inject(WebViewFragment webViewFragment);

    /**
     * Getters take no arguments. Whether each call returns a new object or the same one is decided
     * by the implementing class and cannot be seen here.
     */
    ImageLoader getImageLoader();

    PendingDraftDialogHandler getPendingDraftDialogHandler();

    /**
     * Returns a NotificationImageInfo, and callers should go by that return type rather than the
     * getter name. The same holds for getChatFlow (ChatTrackingAdapter), getRagnarokCache
     * (LocaleProvider), getRagnarokConfig (ChatDetailsRepository) and getRagnarokManager
     * (ChatNavigator).
     */
    NotificationImageInfo getRagnarokHelper();

    PostingDraftRepository getPostingDraftRepository();

    /**
     * AdsRepository and PostingDraftRepository come from a different package tree than the
     * repositories further down. A search for a provider should go by return type, not package.
     */
    AdsRepository getAdsRepository();

    ChatTrackingAdapter getChatFlow();

    LocaleProvider getRagnarokCache();

    ChatDetailsRepository getRagnarokConfig();

    ChatNavigator getRagnarokManager();

    /**
     * The getter name drops the Get prefix of its return type GetAdUseCase. So do
     * getProfileUseCase, getGeneralConfigurationUseCase, getUserLocationUseCase and
     * getHubTokenUseCase, so a name search for the type alone will miss these getters.
     */
    GetAdUseCase getAdUseCase();

    ProfileRepository getProfileRepository();

    GetProfileUseCase getProfileUseCase();

    EditProfileUseCase getEditProfileUseCase();

    UpdateLocalProfileUseCase getUpdateLocalProfileUseCase();

    LogoutUseCase getLogoutUseCase();

    GetGeneralConfigurationUseCase getGeneralConfigurationUseCase();

    FavouritesRepository getFavouritesRepository();

    CategoryMetadataRepository getCategoryMetadataRepository();

    GetUserLocationUseCase getUserLocationUseCase();

    PlacePathUseCase getPlacePathUseCase();

    PlaceTreeUseCase getPlaceTreeUseCase();

    GetHubTokenUseCase getHubTokenUseCase();

    /**
     * Returns a service type rather than a repository or use case. It is reached the same way,
     * with no arguments.
     */
    UpdateCountryConfigurationService getUpdateCountryConfigurationService();

    /**
     * Returns the builder for the narrower SearchComponent. Because setModule returns the builder,
     * a caller can chain getSearchComponentBuilder().setModule(searchModule).build() and then pass
     * an ACSearchFragment to the result.
     */
    SearchComponent.SearchComponentBuilder getSearchComponentBuilder();

    /**
     * Nothing in this interface forces setModule to run before build or limits it to one call.
     * What happens in those cases is up to the implementing builder.
     */
    interface AppComponentBuilder {
        /**
         * Takes the ServiceModule for the component under construction. Returning the builder lets
         * the call chain straight into build.
         */
        AppComponentBuilder setModule(ServiceModule module);

        AppComponent3 build();
    }
}
