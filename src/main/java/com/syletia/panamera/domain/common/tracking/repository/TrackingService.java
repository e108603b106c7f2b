/*
 * Declares the tracking contract that domain code calls to report user actions, screen views,
 * errors, timings and profile updates as analytics events. Nearly every method is a void hook: the
 * caller passes the event's attributes and gets nothing back. Those attributes are typed entities
 * such as an ad item, location, review or payment context, plus free-form origin and source
 * strings or a caller-built parameter map. A few members return values: identifier strings, an
 * origin label, a category-selection string, a parameter map with a variant applied, and a
 * result-set timestamp. The timestamp setter and reset, the place-path use case setter and the
 * no-argument clear methods are the members through which an implementation can keep state between
 * calls.
 */
package com.syletia.panamera.domain.common.tracking.repository;

import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.home.search.Search;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;
import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.buyers.review.entity.Review;
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.kyc.entity.KycStep;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.photo.UploadPhotoResult;
import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.domain.tracking.TrackingInteractions;
import olx.com.delorean.domain.tracking.entity.TrackingParamValues;

public interface TrackingService {
    /**
     * Fields in an interface are implicitly public static final, so this is reachable as
     * TrackingService.CAROUSEL_VERSION without an instance. Because it is a compile-time String
     * constant, its value is inlined into every class that reads it, so a change only takes effect
     * in classes that are recompiled.
     */
    public static final String CAROUSEL_VERSION = "1.1";
    /**
     * Position is a primitive int here, so a caller must always supply a value. The real-estate
     * project methods further down take boxed Integer positions and ids, and those can receive
     * null.
     */
    void aasaanJobAdView(AdWidget adWidget, int position);
    void accountMergingAction(String origin, String source, String action);
    void accountMergingError(String origin, String source, String error);
    void accountMergingShow(String origin, String source);
    /**
     * The params map is typed Map<String, Object>, so callers can put numbers, booleans or nested
     * values next to strings. The chat-login and voice-message methods below accept only
     * Map<String, String>.
     */
    void adMarkAsSoldConfirm(AdItem adItem, Map<String, Object> params);
    void adMarkAsSoldSelectBuyer(AdItem adItem, Map<String, Object> params);
    void adTapOnDeactivate(AdItem adItem);
    void adTapOnDeactivateConfirm(AdItem adItem);
    void adTapOnEdit(AdItem adItem);
    void adTapOnLearnMore(AdItem adItem);
    /**
     * The one-argument and three-argument forms of adTapOnMarkAsSold are separate overloads chosen
     * by argument count. The three-argument form adds a status string and a parameter map, and a
     * call with only the ad item never reaches it.
     */
    void adTapOnMarkAsSold(AdItem adItem);
    void adTapOnMarkAsSold(AdItem adItem, String status, Map<String, Object> params);
    void adTapOnPostNow(AdItem adItem);
    void adTapOnRemove(AdItem adItem);
    void adTapOnRemoveComplete(AdItem adItem);
    void adTapOnRepublish(AdItem adItem);
    void adTapOnUpgrade(AdItem adItem);
    /**
     * Unlike most hooks, this one carries a single key and a primitive boolean rather than an
     * entity or map, so an absent value cannot be expressed and must be mapped to true or false by
     * the caller.
     */
    void addFieldUsage(String paramKey, boolean paramValue);
    void addFieldUsageFilterV2(String filterContext, String searchOrigin);
    void appLaunch();
    void autosHomePageBannerClick(String bannerId, BrowseMode browseMode);
    void autosHomePageBannerShow(BrowseMode browseMode);
    /**
     * The List<? extends Search> wildcard lets callers pass a list of any Search subtype. An
     * implementation can read each element as a Search but cannot add elements other than null.
     * The boolean isNewSearch is the last argument, after four positional strings whose order the
     * compiler cannot check.
     */
    void cancelSearchComplete(Search search, List<? extends Search> searches, String userId, String trackedPage, String searchTerm, boolean isNewSearch);
    void carouselShow();
    void categorySelectionAction(String origin, String source, String action, String category);
    void categorySelectionShow(String origin, String source);
    void changeLanguageOptionShown(String currentLanguage);
    void changePasswordAction(String source, String action);
    void changePasswordError(String status);
    void changePasswordShow();
    void chatChangeContextualTips(boolean enabled);
    void chatLoginWithLoggedOutUser();
    /**
     * Both chat-login outcome hooks take Map<String, String>, so any non-string attribute has to
     * be converted to text by the caller before the call.
     */
    void chatLoginWithUpdatedCredentialsFailed(Map<String, String> params);
    void chatLoginWithUpdatedCredentialsSucceeded(Map<String, String> params);
    /**
     * Neither clear method takes arguments or returns a result. Whatever they reset therefore
     * lives inside the implementing object, and the effect depends on calling them on the same
     * instance that recorded the state.
     */
    void clearFiltersV2InteractionsState();
    void clearSlidersStates();
    void cmcBannerShow();
    void cmcBannerTap();
    void coachMarkChatComplete();
    void coachMarkChatStart();
    void coachMarkHomeLocationComplete();
    void coachMarkHomeLocationStart();
    void createPasswordError(String source, String origin, String errorType, String errorMessage);
    void createPasswordShow(String source);
    void createPasswordSuccess(String source);
    void dataSaverPromptLater();
    void dataSaverPromptShown();
    void dataSaverPromptTurnOn();
    void dataSaverSettings(boolean saveDataEnabled);
    /**
     * The two-argument deepLinkLaunch is a distinct overload from the three-argument one below. A
     * caller that has extra attributes must pick the map variant explicitly, because the shorter
     * form has no way to receive them.
     */
    void deepLinkLaunch(String source, String link);
    void deepLinkLaunch(String source, String link, Map<String, Object> params);
    void deleteProfileImageSuccess();
    void dynamicFormEditAcceptButtonClick(String formId, Map<String, Object> params);
    void dynamicFormEditDeclineButtonClick(String formId, Map<String, Object> params);
    void dynamicFormOpen(String formId, Map<String, Object> params);
    void dynamicFormOtpPageOpen(String formId, Map<String, Object> params);
    void dynamicFormOtpSubmitSuccess(String formId, Map<String, Object> params);
    void dynamicFormSubmitButtonClick(String formId, Map<String, Object> params);
    void dynamicFormSubmitSuccess(String formId, Map<String, Object> params);
    void dynamicFormSuccessPageLoad(String formId, Map<String, Object> params);
    void editItemError(AdItem adItem, String error);
    void editUsernameSuccess();
    void editingError(String origin, String error);
    /**
     * The two identifier getters and getOrigin are among the few members that return data rather
     * than recording an event, so callers may rely on their result. The interface says nothing
     * about whether that result can be null or empty.
     */
    String getCleverTapId();
    String getHydraIdentifier();
    /**
     * Converts a VASPurchaseOrigin value into the String form used as an origin attribute. Callers
     * that hold the typed origin can use this to obtain the same label that the many String origin
     * parameters elsewhere expect.
     */
    String getOrigin(VASPurchaseOrigin origin);
    /**
     * The status is passed as a raw int, so the meaning of each value is fixed by whoever produces
     * it and not by this interface.
     */
    void googlePlayServices(int status);
    void helpTapBetaTester();
    void helpTapCookiesPolicy();
    void helpTapHelpAndSupport();
    void helpTapInvite();
    void helpTapPrivacyPolicy();
    void helpTapRate();
    void helpTapTerms();
    void hiddenTabCall(AdItem adItem, String origin);
    void inspectionPostingFlowSuccess(AdItem adItem, String adId, String userId, String adCategory, String adTitle);
    void instantAppInstallExplain(String origin);
    void instantAppInstallPrompt(String origin);
    void intentTapCall(AdItem adItem, String origin);
    void intentTapSMS(AdItem adItem);
    void isPostingDraftDiscarded(String dialogueEntryPoint, String dialogueResult);
    void itemChatTapBrowse(String adId);
    /**
     * itemChatTapChat has three overloads: one with an ad item and five further attributes, one
     * with only a parameter map, and one with a map plus origin. Java selects among them by
     * argument count and types at compile time.
     */
    void itemChatTapChat(AdItem adItem, String chatId, String origin, BrowseMode browseMode, String resultSetType, String source);
    void itemChatTapChat(Map<String, Object> params);
    void itemChatTapChat(Map<String, Object> params, String origin);
    void itemChatTapMakeOffer(AdItem adItem, String chatId, String userId, String itemPrice, String amount, String itemPriceTitle, String adType);
    void itemChatTapSell(String origin);
    void itemChatTapSendFirstReply(Map<String, Object> params);
    void itemChatTapSendFirstReplyForOlxCarsL2(Map<String, Object> params);
    void itemChatTapSendFirstReplyForOlxReL2(Map<String, Object> params);
    void itemChatTapSendOffer(Map<String, Object> params, String offerAmount, String origin);
    void itemIntentChat(AdItem adItem, String origin);
    void itemScrollImage(AdItem adItem, int position, String origin);
    /**
     * This overload identifies the ad by String id and category id instead of an AdItem. A call
     * such as itemScrollImage(null, 2, "o") is still unambiguous, because the arities (three and
     * four) differ.
     */
    void itemScrollImage(String adId, int position, String origin, String categoryId);
    void itemTapCall(AdItem adItem, String origin, BrowseMode browseMode, String resultSetType);
    void itemTapCall(Map<String, Object> params);
    void itemTapCallPressed(AdItem adItem, String origin, String source);
    void itemTapChatVoice();
    /**
     * Durations in the voice-message hooks are long values whose names end in Ms, and the same
     * suffix marks bufferingTimeMs and elapsedTimeMs elsewhere. Passing seconds by mistake
     * compiles but records values a thousand times too small.
     */
    void itemTapChatVoicePlay(String recordingUUID, String origin, long durationMs);
    /**
     * itemTapFav is overloaded on AdItem versus String for its first parameter. A call like
     * itemTapFav(null, "o") matches both, and because neither type is more specific it fails to
     * compile unless null is cast to one of them.
     */
    void itemTapFav(AdItem adItem, String origin);
    void itemTapFav(String adId, String origin);
    void itemTapImage(AdItem adItem, int position);
    /**
     * Unlike the AdItem overload above, where position is an int, this overload takes position as
     * a String. An index must therefore be converted to text before calling, for example "3"
     * rather than 3.
     */
    void itemTapImage(String adId, String categoryId, String position, String origin);
    void itemTapInspectedAdIcon();
    void itemTapInspectedAdIconV2(BrowseMode browseMode, String origin);
    void itemTapMap(AdItem adItem);
    void itemTapPhone(AdItem adItem, String origin);
    void itemTapReportAd(AdItem adItem);
    void itemTapSMS(AdItem adItem);
    void itemTapSMS(Map<String, Object> params, String origin);
    void itemTapUnfav(AdItem adItem, String origin);
    void itemTapUnfav(String adId, String origin);
    void itemTapVerifiedUserIcon();
    void itemTapVerifiedUserIconV2(BrowseMode browseMode, String origin);
    void legionLoginErrors(String origin, String source, String errorType, String errorMessage);
    void listingResultsSummary(Map<String, Object> params);
    void listingSubHeaderProjectFirstTimeCoachMark(String origin, String source);
    void listingSubHeaderProjectsEntryClick(String origin, String source);
    void listingSubHeaderProjectsEntryLoad(String origin, String source);
    /**
     * The three locationAction overloads share three strings and differ in the fourth parameter,
     * which is absent, a String or a primitive boolean. locationAction(o, s, a, null) resolves to
     * the String overload, since null cannot be a primitive boolean.
     */
    void locationAction(String origin, String source, String action);
    void locationAction(String origin, String source, String action, String selectedLocation);
    void locationAction(String origin, String source, String action, boolean locationFound);
    void locationShow(String origin, String source);
    /**
     * The boolean overload of locationShow is chosen only when a third argument is passed. A
     * two-argument call carries no showDistance value at all, rather than an implicit false.
     */
    void locationShow(String origin, String source, boolean showDistance);
    void logErrorOnUploadImage(UploadPhotoResult.ErrorImageUpload errorImageUpload);
    void loginAlertClick(String origin, String action);
    void loginAlertPageOpen(String origin, String source);
    void loginEmailUpdate(String origin, String source, String status);
    void loginRecoveryPassword(String source);
    void loginResendCode(String source, String method, String flowType);
    void loginSendData(String source, String method);
    void loginSendDataWithFlowType(String source, String method, String flowType);
    void loginShown();
    /**
     * This is the only login hook here that takes a Location entity, passed alongside the flow
     * type. The isRegistered flag is a primitive, so the caller has to decide that value before
     * the call.
     */
    void loginSignInComplete(String source, boolean isRegistered, String method, Location location, String flowType);
    void loginSignInStart(String source);
    void loginTapRegister(String source, String method, String flowType);
    void logoutAllUserAction(String origin, String source, String action);
    void logoutAllUserEnd(String origin, String source);
    void logoutAllUserStart(String origin, String source);
    void logoutUser(String source);
    void mafLoadDialog(AdItem adItem, String origin, String source);
    void makeOfferViewItem(String origin, AdItem adItem);
    void manageEditRepublishSuccess(AdItem adItem);
    void maskCallTap(String eventType, String origin, Map<String, Object> params);
    void multiImageShare(int imageCount, String shareAction);
    void myAccountAction(String action);
    void myAccountMonetizationTapBillingInfo();
    void myAccountMonetizationTapInvoices();
    void myAccountShow();
    void myAccountTapNh();
    void myAccountTapOrderCreditsAndBilling(String origin);
    void myAdSellInstantNudgeShown(String adId, String categoryId, String nudgeType, String nudgeText, String status, String origin, String pageType);
    void myAdsOnErrorPage();
    /**
     * Page numbers are long in these two my-ads hooks, boxed Long in onListingResults and int in
     * the thread, B2C and listing-view hooks. A caller moving a value between them may need to
     * widen, box or narrow it.
     */
    void myAdsPageNumberChanged(long pageNumber, String origin);
    void myAdsPageNumberError(long pageNumber, String errorContext, String origin);
    void myAdsRCUploadNudgeCTAClicked(String edgeOrigin, String nudgeType, String status, String eventName, String pageType, String nudgeText);
    void myAdsRCUploadNudgeShown(String edgeOrigin, String nudgeType, String status, String eventName, String pageType, String nudgeText, String adId);
    void myAdsSelectedTab(String selectedTab);
    void myAdsSellInstantNudgeCTAClicked(String adId, String categoryId, String nudgeType, String nudgeText, String status, String origin, String pageType);
    void myAdsSellInstantNudgeCrossClicked(String adId, String categoryId, String nudgeType, String nudgeText, String status, String origin, String pageType);
    void myAdsViewAd(AdItem adItem);
    void myAdsViewListed();
    void myOrderSelection(String selection);
    void myOrderView(String orderId, String tab);
    void noLocationFound(String origin, String source);
    void normalCallTap(String eventType, String origin, Map<String, Object> params);
    void notificationPreferencesSet(String category, boolean enabled);
    void onAppClose();
    void onBillingInformationDetailsSave();
    void onBillingInformationOrderTap();
    void onBoardingShow();
    void onBoardingStart();
    void onBoardingTapNotNow();
    /**
     * The chat failure hooks pass the failure object itself, an Exception here and a Throwable in
     * the HTTP and thread variants, so an implementation can read its type or message alongside
     * the string attributes.
     */
    void onChatAuthFailure(Exception e, Map<String, String> params);
    void onChatImageUpload(String mediaUrl);
    void onChatImageUploadFailed(String mediaUrl, Map<String, String> params);
    void onChatPushDisplayed(String messageId, boolean success, int attemptNumber);
    void onDestroy();
    void onFiltersClicked(Map<String, Object> params, String origin, String source);
    void onFirstChatLoadingCompleted(int resultCount);
    void onFirstChatLoadingStarted();
    void onHttpMessageLoadingFailed(int statusCode, Throwable throwable, Map<String, String> params);
    void onInAppMessagingAction(String campaignId, String campaignName, Map<String, String> data, String actionUrl, String actionText);
    void onInAppMessagingError(String campaignId, String campaignName, Map<String, String> data, String error);
    void onInAppMessagingImpression(String campaignId, String campaignName, Map<String, String> data);
    void onInterventionActonClick(Map<String, Object> params);
    void onInterventionInvalidated(Map<String, Object> params);
    void onInterventionRecieved(Map<String, Object> params);
    void onInterventionSeen(Map<String, Object> params);
    void onInvoiceDownload();
    void onListingApply(String origin, SearchExperienceFilters filters);
    /**
     * The two onListingApply overloads both take two reference parameters, (String,
     * SearchExperienceFilters) and (String, String). A call with null as the second argument is
     * therefore ambiguous and does not compile without a cast.
     */
    void onListingApply(String appliedSortOption, String originalSortOption);
    void onListingBundleResults(Integer resultCount, Map<String, Object> params, String origin);
    /**
     * Most identifiers and counts here are boxed Long or Integer, which allows null, while
     * position, totalCount and isNewSearch are primitives. This overload differs from the next one
     * by adding pageNumber, position and totalCount.
     */
    void onListingResults(Long categoryId, Integer resultCount, Long locationId, Long pageNumber, String origin, Map<String, Object> params, int position, boolean isNewSearch,
            int totalCount);
    void onListingResults(Long categoryId, Integer resultCount, Long locationId, String origin, Map<String, Object> params, boolean isNewSearch);
    void onListingTap();
    void onLocationComplete(String origin, String source);
    /**
     * onLocationComplete has three overloads that add elapsedTimeMs and then locationType step by
     * step. The level variant has a separate name, so a call with an int fourth argument cannot be
     * confused with the String locationType form.
     */
    void onLocationComplete(String origin, String source, long elapsedTimeMs);
    void onLocationComplete(String origin, String source, long elapsedTimeMs, String locationType);
    void onLocationCompleteWithLevel(String origin, String source, long elapsedTimeMs, int level);
    void onLocationSelected(int position, String locationName);
    void onLocationStart(String origin);
    /**
     * startTime is a long with no unit in its name, unlike the Ms-suffixed durations elsewhere.
     * Its unit has to match whatever the implementation compares it against.
     */
    void onLocationStart(String origin, String source, long startTime);
    void onMapLocationError(String error, String origin);
    void onMapLocationSelect(int count, String locationName);
    void onMapPickerScreenLaunched();
    void onMapZeroSearchResult(int count, String searchTerm);
    void onMonetizationPaymentCancel(PaymentContext paymentContext);
    void onMonetizationPaymentError(PaymentContext paymentContext);
    /**
     * The iframe hooks add a primitive hasSuccessObject flag to the payment context. The cancel
     * and error hooks above take the context alone.
     */
    void onMonetizationPaymentIframeError(PaymentContext paymentContext, boolean hasSuccessObject);
    void onMonetizationPaymentIframeView(PaymentContext paymentContext, boolean hasSuccessObject);
    void onNotResultsLocationTree(String origin);
    void onNotificationHubOpened();
    void onNotificationOpen(String notificationId);
    void onPermissionDeny(String origin, String permissionName);
    /**
     * Each permission hook comes as a two-argument form and, where present, a three-argument form
     * that adds a source. onPermissionNeverAskAgain and the rationale-dialog hooks have only the
     * two-argument form.
     */
    void onPermissionDeny(String origin, String permissionName, String source);
    void onPermissionDialogTapOk(String origin, String permissionName);
    void onPermissionDialogTapOk(String origin, String permissionName, String source);
    void onPermissionNeverAskAgain(String origin, String permissionName);
    void onPushDismissed(Map<String, Object> params);
    /**
     * onPushOpen is overloaded as typed fields plus a data map, or the data map alone. The
     * single-map form leaves any push type or message id to be carried inside that map.
     */
    void onPushOpen(String pushType, String messageId, Map<String, Object> dataObject);
    void onPushOpen(Map<String, Object> dataObject);
    void onPushReceived(Map<String, Object> params, String pushType);
    void onRationalDialogTapCancel(String origin, String permissionName);
    void onRationalDialogTapOk(String origin, String permissionName);
    void onResume();
    void onSortingApply(String sortOption, String origin);
    void onSortingTap(String origin);
    void onSystemMessageReceived(Map<String, Object> params);
    void onSystemMessageSeen(Map<String, Object> params);
    /**
     * All four values are primitive ints, so this signature cannot express a missing total, unlike
     * the boxed counts used by the listing-result hooks.
     */
    void onThreadLoadingCompleted(int resultCount, int pageNumber, int totalPages, int totalCount);
    /**
     * This parameter is typed HashMap rather than Map, so callers must pass a HashMap or a
     * subclass such as LinkedHashMap. An immutable map built with Map.of will not compile here,
     * and neither will a TreeMap.
     */
    void onThreadLoadingFailed(int statusCode, Throwable throwable, HashMap<String, String> params, int pageNumber);
    void onThreadLoadingStarted(int pageNumber);
    void onTreeLocationComplete(int level, String selectedLocation, List<Long> locationIds, String origin, String source);
    void onVisualizationApplied(String visualization, String origin);
    void onVisualizationTap(String origin);
    void onVoiceMessageBufferingCompleted(String recordingUUID, String origin, long bufferingTimeMs);
    void onVoiceMessagePlayError(String recordingUUID, String errorMessage, int errorCode, long durationMs);
    /**
     * The long values must be supplied in the declared order: durationMs, then attemptNumber as an
     * int, bufferingTimeMs and fileSizeBytes. Swapping two of the long values compiles silently.
     */
    void onVoiceMessageUploadFailed(String recordingUUID, long durationMs, int attemptNumber, long bufferingTimeMs, long fileSizeBytes, Map<String, String> params);
    void onVoiceMessageUploaded(String recordingUUID, long bufferingTimeMs, long durationMs, long fileSizeBytes);
    void onVoiceRecordingCancelled(boolean cancelledBySwipe);
    void onVoiceRecordingFinished(long durationMs, long fileSizeBytes);
    void onVoiceRecordingStarted();
    void openChatImage(Map<String, Object> params);
    void openChatLocation(Map<String, Object> params);
    void openGetDirection(Map<String, Object> params);
    void openNotificationPreferences();
    void periodicMessageCheckEnded();
    void periodicMessageCheckStarted();
    void popUpOptionSelect(AdItem adItem, String option, String origin);
    void postingAdTitleClick();
    void postingAdTitleTapSuggestion();
    void postingAttributeComplete(String categoryId, String attributeKey, String attributeValue, String origin);
    void postingAttributeSelect(String attributeKey, String attributeValue);
    void postingAutoSuggestComplete(String query, String suggestion);
    void postingAutoSuggestDropDownClose();
    void postingAutoSuggestDropDownShown(String query, int suggestionCount);
    void postingAutoSuggestSuccessFul(String query, String suggestion, String categoryId);
    void postingCategoryFail();
    void postingCategoryManualStart();
    void postingCategorySelect(Category category);
    void postingCategoryStart();
    void postingFlowSuccess(AdItem adItem);
    void postingFolderSelect();
    void postingInteractChangeLocationDialog(String action);
    /**
     * The price is passed as a double here, while the posting price hooks below pass prices,
     * suggested prices and bounds as Strings. A caller holding one form has to convert it for the
     * other.
     */
    void postingInvalidPrice(double price);
    void postingLocationStart(boolean isAutomatic);
    void postingPictureComplete();
    void postingPictureSelect(boolean fromCamera);
    void postingPredCategorySelect(String categoryId, int position);
    void postingPriceAttributeComplete(String categoryId, String price, String suggestedPrice, String minPrice, String maxPrice, String currency, String origin);
    void postingPriceTapNextStep(String categoryId, boolean isValid, String price);
    /**
     * The longer postingPriceTapNextStep overload adds suggested, minimum and maximum prices as
     * three positional Strings. The compiler cannot catch them being reordered, so keep the order
     * suggested, min, max.
     */
    void postingPriceTapNextStep(String categoryId, boolean isValid, String price, String suggestedPrice, String minPrice, String maxPrice);
    void postingShowChangeLocationDialog();
    void postingTapContinueDraft(String origin);
    void postingTapNextStep(String screenName, boolean isValid);
    /**
     * step is a boxed Integer, so postingTapNextStep("s", true, 2) autoboxes 2, and null is
     * accepted. The two-argument overload above carries no step at all.
     */
    void postingTapNextStep(String screenName, boolean isValid, Integer step);
    void postingTapPost();
    void postingTapStartNewAd();
    void postingTapSubmitPost();
    void profileAction(String origin, String source, String action);
    void profileCompletionAction(String origin, String action);
    void profileCompletionError(String origin, String error);
    void profileCompletionShow(String origin);
    void profileEditAction(String action);
    void profileError(String origin, String error);
    void profileInfoEditError(String origin, String error);
    void profileShow(String origin, String source);
    void profileTapUnlinkAccount(String socialNetwork);
    void properatiAdView(AdWidget adWidget, int position);
    void pushCTDeviceDetail();
    void pushEditProfileUpdateOnCT(User user);
    void pushLanguageUpdateOnCT(String language);
    void pushProfileCTOnAppUpdate(User user);
    void pushProfileCompletionNameOnCT(String name, boolean isComplete);
    void pushProfileCountryName(String countryName);
    void pushProfileNewIdAndCountryCodeUpdateOnCT(String countryCode);
    void pushProfileUpdateOnCT(User user, String loginMethod, String newIdentifier, boolean isNewUser);
    void pushProfileUpdatesOnFirstLaunchOnCT();
    void pushSocialProfileUpdateOnCT(String profileImageUrl, String profileName);
    void rcCameraOpen(String origin, String source);
    void rcGalleryOpen(String origin, String source);
    void rcPageOpen(String origin, String source, String pageType);
    void rcPageTab(String origin, String source, String tab);
    void rcUploadPageSkip(String origin, String source, String pageType);
    void rcUploadTapConfirmUpload(String origin, String source, String status);
    void reSkinningOnBoardingShow();
    void reSkinningOnBoardingTapClose();
    void reactivateAccount();
    /**
     * The project-detail hooks take projectId, locationId and index values as boxed Integer, so
     * null compiles for each. Any unboxing then happens in the implementation.
     */
    void realEstateProjectDetailEnquiryButtonClick(String origin, Integer projectId, Integer locationId, String enquiryType);
    void realEstateProjectDetailFloorPlanUnitTabSwitch(String origin, Integer projectId, Integer locationId, Integer tabIndex);
    void realEstateProjectDetailFloorPlanUnitTypeClick(String origin, Integer projectId, Integer locationId, Integer unitTypeIndex);
    void realEstateProjectDetailInnerPageOpenClick(String pageName, Integer projectId, Integer locationId);
    void realEstateProjectDetailMapClick(Integer projectId, Integer locationId);
    void realEstateProjectDetailPageShareClick(Integer projectId, Integer locationId);
    void realEstateProjectDetailViewImage(String origin, Integer projectId, Integer locationId, Integer imagePosition);
    void realEstateProjectListingChangeLocation(String origin, String locationName);
    void realEstateProjectListingFirstLoad(String origin, Integer locationId, Integer resultCount, String source);
    /**
     * The project ids are passed as a single String rather than a collection. The caller decides
     * how several ids are joined into it.
     */
    void realEstateProjectListingImpressions(Integer locationId, Integer resultCount, String origin, String projectIds);
    void realEstateProjectListingItemTap(Integer projectId, Integer locationId, Integer position, boolean isFeatured, String origin);
    void realEstateProjectListingPageEnd(String origin, String source);
    void removeProfilePicOnCT();
    /**
     * This returns a long while setResultSetTimestamp below accepts one, and viewListings takes a
     * resultSetTimestamp argument. An implementation can therefore keep a current timestamp that
     * callers replace, reset and read back from the return value.
     */
    long resetResultSetTimestamp();
    void restrictSpamChat(String origin, String reason, String chatId);
    void reviewAction(Review review, String origin, String action);
    void reviewAction(Review review, String origin, String action, String source);
    void reviewError(Review review, String origin, String error);
    void reviewShow(Review review, String origin);
    void safetyTipRead(String origin, String categoryName);
    void safetyTipTapContinue(String origin, String categoryName);
    void safetyTipViewed(String origin, String categoryName);
    void searchChatAction(String searchTerm, String action, int resultCount);
    void searchChatComplete(String searchTerm, int resultCount);
    /**
     * Like cancelSearchComplete, this accepts a List of any Search subtype through the wildcard.
     * It also ends with two primitive booleans, isNewSearch then searchPerformed, which a caller
     * can swap without a compile error.
     */
    void searchComplete(Search search, List<? extends Search> searches, String origin, String trackedPage, String searchTerm, boolean isNewSearch, boolean searchPerformed);
    void searchGeoComplete(String searchTerm);
    void searchGeoStart();
    /**
     * Here the list is typed List<Search> without a wildcard, so a List of a Search subtype does
     * not compile and must first be copied into a List<Search>.
     */
    void searchMapLocationInput(int resultCount, String searchTerm, List<Search> searches, Search selectedSearch, String origin);
    void searchStart();
    void sendConnectionStatus(String connectionStatus);
    /**
     * Category ids arrive as a Set, so a caller cannot express duplicate ids or an order through
     * this parameter.
     */
    void sendTopCategoryImpressions(Set<Integer> categoryIds, String origin);
    void setCtDeviceNetworkInfo();
    void setFCMToken(String token);
    void setLocationDetailOnCT(UserLocation userLocation);
    void setLocationOnCT(Location location);
    /**
     * The place-path use case is handed to the tracking service through this setter rather than
     * through a method argument. Any hook that depends on it needs this call to have been made
     * first on the same instance.
     */
    void setPlacePathUseCase(PlacePathUseCase placePathUseCase);
    void setResultSetTimestamp(long timestamp);
    void setSessionLong();
    void setShowPhoneVisibleOnCT(boolean isVisible);
    /**
     * Takes the caller's params map and a category id and returns a Map. The signature does not
     * say whether the returned map is the same object as the argument or a new one, so callers
     * should use the returned value.
     */
    Map<String, Object> setTrackingVariant(Map<String, Object> params, String categoryId);
    void settingsTapPrivacy();
    void shareChatLocation(Map<String, Object> params, boolean isCurrentLocation);
    void smartLockMediationRequest();
    void smartLockMediationResponse(String response);
    void smartLockSignInStart(String origin, String method);
    void smartlockDismiss(String origin);
    void smartlockError(String error);
    void smartlockSaveSuccess();
    void socialBulkFollow(String origin, int count);
    void socialInviteFriends(String origin);
    void socialItemShare(String adId, String shareType);
    void socialLoginCancel(String source);
    void socialNetworkShow(String origin);
    void socialOwnShowFollowers(String userId);
    void socialOwnShowFollowings(String userId);
    void socialProfileShare(String userId, String shareType);
    void socialTapFollow(String userId);
    void socialTapReportItem(String adId, String reason);
    void socialTapReportUser(String userId, String reason, String origin);
    void socialTapUnfollow(String userId);
    void socialViewLiked(String userId);
    void socialViewListed(String userId);
    void startSearchingChat();
    void tapBlockUser(Map<String, Object> params);
    void tapChatCamera(Map<String, Object> params);
    void tapChatCopy(Map<String, Object> params);
    void tapChatGallery(Map<String, Object> params);
    void tapChatHelpful(Map<String, Object> params);
    void tapChatImageDownload(Map<String, Object> params);
    void tapChatLocation(Map<String, Object> params);
    void tapChatSafetyTips(Map<String, Object> params);
    void tapChatScroll(Map<String, Object> params);
    void tapDeactivateCancel();
    void tapDeactivateConfirm();
    void tapDeactivateRequest();
    void tapDeleteChat(String origin);
    void tapDeleteProfileImage();
    void tapExploreInBottomNavigation(String origin);
    void tapMultiDeleteChat(int chatCount);
    void tapMyAdsFilter(String filter);
    void tapMyAdsInBottomNavigation(String origin);
    /**
     * The photo origin uses the nested type TrackingParamValues.PhotoOrigin, so only its declared
     * values can be passed. The origin string that follows it is free text.
     */
    void tapProfilePicSuccess(TrackingParamValues.PhotoOrigin photoOrigin, String origin);
    void tapProfileTapFromGallery(String origin);
    void tapProfileTapTakePic(String origin);
    void tapTermsAgree();
    void tapTermsDeny();
    void tapTermsViewMore(String source);
    void tapTryAgain(String pageName, String origin, String error);
    void tapUnblockUser(Map<String, Object> params);
    void tapVerifiedAccount();
    void testTracking();
    /**
     * Accepts a prebuilt NinjaEvent instead of individual attributes, so a caller can record an
     * event for which no dedicated hook exists.
     */
    void track(NinjaEvent event);
    void trackAddPackageToCart(String origin, String packageId, String packageName, String price, String currency, AdItem adItem,
            PackageLocationCategory packageLocationCategory);
    void trackAppError(String origin, String errorType, String errorMessage);
    void trackAppInstall();
    void trackAppOpen();
    void trackAppUpateRequest(String origin);
    void trackAppUpdate();
    void trackAppUpdateAction(String action);
    void trackApplyFilter(String origin);
    void trackAttributeSearchBack(String screenName, String currentSearchQuery);
    void trackAttributeSearchComplete(String screenName, String currentSearchQuery);
    void trackAttributeSearchItemSelect(String screenName, String currentSearchQuery);
    void trackAttributeSearchStart(String screenName, String currentSearchQuery);
    void trackAutoPostingEvent(String eventName, Map<String, Object> params);
    void trackBackPressed(HashMap<String, Object> params);
    void trackCategoryChangeDialogAction(String origin, String action, boolean confirmed);
    void trackCategoryChangeStart(String origin, String categoryId);
    /**
     * Unlike the other track methods, this one returns a String, so it both records the selection
     * and hands a value back that the caller may use.
     */
    String trackCategorySelected(String origin, String categoryName, boolean isSubCategory);
    /**
     * Most filter hooks take an origin plus either plain strings or a params map together with the
     * current SearchExperienceFilters. A caller with filter state must pass the filters object
     * itself, because the string-only overloads have no way to receive it.
     */
    void trackClearAllFilter(String origin, String categoryId);
    void trackCloseFilterPane(String origin, Map<String, Object> params, SearchExperienceFilters filters);
    void trackCloseFilterPanePopup(String origin, String action);
    void trackError(String origin, String errorType, String errorMessage);
    void trackFeaturesViewAll(String adId, String categoryId, int featureCount);
    void trackFilterPageSearchComplete(String filterName, String searchTerm);
    void trackFilterPageSearchStart(String filterName);
    void trackFilterScroll(String filterContext, String filterValue);
    void trackFilterTapRemove(String origin, String filterName, String filterValue);
    /**
     * This overload of trackFilterTapRemove carries the params map and filters in addition to the
     * three strings of the overload above, and the two are told apart by argument count.
     */
    void trackFilterTapRemove(String origin, Map<String, Object> params, SearchExperienceFilters filters, String filterName, String filterValue);
    void trackFilterTypeSelect(String origin, Map<String, Object> params, SearchExperienceFilters filters, String filterName);
    void trackFraudWarningDialogAction(String origin, String action, String source);
    void trackFraudWarningDialogShown(String origin, String source);
    void trackGalleryIntermediaryBack(String origin, String adId, String categoryId);
    void trackGalleryViewEvent(String eventName, String origin, Map<String, Object> params);
    void trackInspectionArea(String adId, String categoryId, String area, String origin);
    void trackInspectionImageScroll(String adId, String categoryId, int position, String area, String origin);
    void trackInspectionSubArea(String adId, String categoryId, String area, String subArea, String section, String origin);
    void trackItemDetailConsent(String adId, String categoryId, String consentType, String action, String origin);
    void trackKycComplete(String origin, String status, AdItem adItem, String source, int stepCount);
    void trackKycOnboarding(String origin, String status, AdItem adItem);
    void trackKycPopup(String origin, String action, AdItem adItem, String source, int stepCount);
    /**
     * The KYC step hooks share one shape: origin, a KycStep, the ad item, source, then a primitive
     * int stepNumber. The completion and popup hooks take an int stepCount in place of a step.
     */
    void trackKycStepBack(String origin, KycStep step, AdItem adItem, String source, int stepNumber);
    void trackKycStepCapture(String origin, KycStep step, AdItem adItem, String source, int stepNumber);
    void trackKycStepContinue(String origin, KycStep step, AdItem adItem, String source, int stepNumber);
    void trackKycStepRetake(String origin, KycStep step, AdItem adItem, String source, int stepNumber);
    void trackKycStepShow(String origin, KycStep step, AdItem adItem, String source, int stepNumber);
    void trackKycVerify(String origin, String status, AdItem adItem, String source);
    void trackLanguageUpdated(String previousLanguage, String newLanguage);
    void trackMonetBillingSelection(String origin, String packageId, String packageName, String price, AdItem adItem, PackageLocationCategory packageLocationCategory);
    /**
     * packageCount is a boxed Integer and comes last, after the PackageLocationCategory. A call
     * can therefore pass null when there is no count.
     */
    void trackMonetBusinessStart(String origin, String packageId, String packageName, String price, AdItem adItem, PackageLocationCategory packageLocationCategory,
            Integer packageCount);
    void trackMonetLandingPage(String origin);
    void trackMonetPostingSuccess(String origin, String packageId, String packageName, String price, AdItem adItem);
    void trackMonetSeeExample(String origin, String packageId, String packageName, String price, AdItem adItem, PackageLocationCategory packageLocationCategory);
    void trackMonetSelection(String origin, String packageId, String packageName, String price, String currency, AdItem adItem,
            PackageLocationCategory packageLocationCategory);
    void trackMonetStart(String origin, String packageId, String packageName, String price, AdItem adItem, Integer packageCount);
    /**
     * trackMonetSuccess is the only monetization hook here with an orderId. It sits between the ad
     * item and the package location category, so take care when adding arguments to a call.
     */
    void trackMonetSuccess(String origin, String packageId, String packageName, String price, String currency, AdItem adItem, String orderId,
            PackageLocationCategory packageLocationCategory);
    void trackNearMeRequest(String origin);
    /**
     * Takes the nested SearchExperienceFeed.ExtendedOffset rather than primitive fields, so
     * whatever attributes it records come from that object.
     */
    void trackNullSearchFill(SearchExperienceFeed.ExtendedOffset extendedOffset);
    void trackO2OScreenViewEvents(String eventName, String origin, String source, String adId, String categoryId, String userId, String step,
            String status);
    void trackOtpCompletion(String origin, String flowType, boolean success);
    void trackPostingAttributeTitleExperimentNextClick(String categoryId, String title);
    void trackPostingTapEditPic();
    void trackPostingTitlePageOpen(String categoryId, String origin, Map<String, Object> params);
    void trackPostingUserNameClicked();
    void trackPostingUserNameComplete();
    void trackPreviewAd(String origin, String packageId, String packageName, String price, AdItem adItem, PackageLocationCategory packageLocationCategory);
    /**
     * The interaction is the nested TrackingInteractions.QuickFilterInteraction type, paired with
     * a primitive boolean selection flag.
     */
    void trackQuickFilterInteraction(TrackingInteractions.QuickFilterInteraction interaction, boolean isSelected);
    void trackRagnarokEvents(String eventName, Map<String, Object> params);
    void trackRemovePackageFromCart(String origin, String packageId, String packageName, String price, String currency, AdItem adItem,
            PackageLocationCategory packageLocationCategory);
    void trackRepeatPurchase(String origin, String packageId, String adId);
    void trackRestrictedConversationPopUpShown(String origin, int count, AdItem adItem);
    /**
     * The four-argument trackRestrictedConversationPopUpShown inserts a reason String before the
     * ad item. Both overloads keep the ad item as the last parameter.
     */
    void trackRestrictedConversationPopUpShown(String origin, int count, String reason, AdItem adItem);
    void trackReviewFeedbackAccept(String origin, String feedback);
    void trackReviewFeedbackDeny(String origin);
    void trackReviewLoveOlxAccept(String origin);
    void trackReviewLoveOlxDeny(String origin);
    void trackReviewRateUsAccept(String origin);
    void trackReviewRateUsDeny(String origin);
    void trackRootWarningAction(String action);
    void trackRootWarningShow();
    void trackSearchSuggestionClickEvent();
    void trackSelfInspectionEvent(String eventName, Map<String, Object> params);
    void trackSellerInfo(String adId, String sellerId, String categoryId, String origin);
    void trackShowDidYouMean();
    void trackSimilarListings(Map<String, Object> params);
    void trackSubmissionError(int errorCode, String origin, String errorMessage);
    void trackSuggestedPriceShown(String price, String categoryId, String origin);
    void trackTapImageMinimize(AdItem adItem, int position);
    void trackTapOnMeetingChat(AdItem adItem, String chatId, String origin, String source, String meetingType, String status);
    void trackTapOnViewMeeting(AdItem adItem, String chatId, String origin, String source, String meetingType, String status, String meetingDate, String meetingTime);
    void trackTechnicalReportHeader(String adId, String categoryId, String header);
    void trackTechnicalReportSubHeader(String adId, String categoryId, String header, String subHeader, String section, String origin);
    void trackViewCart(String origin, String packageId, String packageName, String price, String currency, AdItem adItem, PackageLocationCategory packageLocationCategory);
    void trackViewTechnicalReport(String adId, String categoryId, String origin, String source);
    void trackingB2CAdTap(String origin, int position, String adId, String categoryId);
    void trackingB2CChatLeadFilterTap(String origin, String filterName, String filterValue, String source, String status);
    void trackingB2COverFlowMenu(String origin, String action, String adId, String categoryId, String source, String status, String option);
    void trackingB2CTapCall(String origin, int position, String adId, String categoryId, String source);
    void trackingB2CTapLoadMore(String origin, int pageNumber, String source);
    /**
     * The Boolean flag is boxed, so null is accepted, and the overload is chosen by whether the
     * second argument is an AdItem or a String id. Passing null as that second argument is
     * ambiguous and needs a cast.
     */
    void trackingFavourites(Boolean isFavourite, AdItem adItem, String origin);
    void trackingFavourites(Boolean isFavourite, String adId, String origin);
    void updateTap(String origin, String action);
    void updatingChatInvalidLoginCredentials(Map<String, String> params);
    /**
     * Upload size is a long while the start and end times are doubles, so a long millisecond clock
     * value widens to double implicitly. uploadError has no end time, only the start.
     */
    void uploadError(long size, double uploadStartTime);
    void uploadPhoto(long size, double uploadStartTime, double uploadEndTime);
    /**
     * The RC upload variants add origin and source after the timing values. uploadRCError places
     * its error message before the origin.
     */
    void uploadRCError(long size, double uploadStartTime, String errorMessage, String origin);
    void uploadRCPhoto(long size, double uploadStartTime, double uploadEndTime, String origin, String source);
    void urbanAirshipRegistration(String channelId);
    void verifiedUserIcon(AdItem adItem, String origin, BrowseMode browseMode, String resultSetType);
    void verifyErrors(String origin, String error);
    void verifyResendCode(String origin, String method);
    void verifySendData(String origin);
    void verifyShowPin();
    void verifySignInComplete(String origin);
    void viewChatInbox(String source);
    /**
     * Three primitive booleans appear in this order: isReply, adLoadedFromCache and isInspected,
     * with an int position last. Reordering any of them still compiles, so match arguments to
     * names carefully.
     */
    void viewItem(AdItem adItem, String origin, String source, BrowseMode browseMode, boolean isReply, String resultSetType, boolean adLoadedFromCache, boolean isInspected, int position);
    void viewItemCarousel(AdItem adItem, String origin, String carouselName, int position);
    void viewItemHomeCarousel(AdItem adItem, SearchExperienceFilters filters, String origin, BrowseMode browseMode);
    /**
     * The inspected and non-inspected views are separate methods with identical parameters. The
     * caller chooses between them, whereas viewItem takes the same distinction as a boolean.
     */
    void viewItemInspected(AdItem adItem, String origin, String source, BrowseMode browseMode, boolean adLoadedFromCache);
    void viewItemNonInspected(AdItem adItem, String origin, String source, BrowseMode browseMode, boolean adLoadedFromCache);
    /**
     * The four int counts follow a fixed order, imageCount, viewCount, chatCount and callCount.
     * Each is a primitive, so zero is the only way to express no value.
     */
    void viewItemSummary(AdItem adItem, String origin, String source, BrowseMode browseMode, boolean adLoadedFromCache, int imageCount, int viewCount, int chatCount, int callCount,
            String resultSetType, boolean isInspected);
    void viewItemTimeSpent(long durationMs, String origin);
    /**
     * viewItemTimeSpent is overloaded with just a duration and origin, or with the full context:
     * inspection flag, browse mode, ad id, params and result-set type. The duration is always the
     * first argument, in milliseconds.
     */
    void viewItemTimeSpent(long durationMs, boolean isInspected, BrowseMode browseMode, String origin, String source, String adId, Map<String, Object> params,
            String resultSetType);
    /**
     * This viewListings overload passes ad ids and featured ad ids as ordered Lists that may hold
     * duplicates, and takes the result-set timestamp explicitly. The shorter overload below takes
     * only origin, ids and params.
     */
    void viewListings(String origin, long resultSetTimestamp, int pageNumber, List<String> adIds, Map<String, Object> params, String source, List<String> featuredAdIds);
    void viewListings(String origin, List<String> adIds, Map<String, Object> params);
    void viewListingsTimeSpent(long durationMs);
    /**
     * viewListingsV1 takes ad ids and featured ids as Sets instead of Lists, so order and
     * duplicates are not carried. resultCount is a boxed Integer, while position, pageSize and
     * totalCount are primitives.
     */
    void viewListingsV1(String origin, int pageNumber, Set<String> adIds, Map<String, Object> params, Set<String> featuredAdIds, Integer resultCount, int position,
            int pageSize, String source, int totalCount);
    /**
     * Takes only a source string, like the other review-prompt view hooks, while the accept and
     * deny hooks above take an origin.
     */
    void viewReviewLoveOlx(String source);
}
