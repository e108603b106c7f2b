/*
 * Drives the contact actions on the details page of an ad seen by someone other than its owner:
 * chat, call, SMS, make offer and show phone. A tap first passes a KYC reply-restriction gate,
 * then instant-app and login checks. A user who is not logged in is sent to login with a request
 * code, and getConversationResponse resumes the matching action afterwards. Chat and call go
 * through a dynamic form step whose result reopens chat, with an optional prefilled message, or
 * continues to the call. Before anything is sent, isReplyRestricted is checked and a snackbar
 * replaces the action. tapOrigin and smartReplyExperimentVariant are shared across these paths and
 * fed into tracking and navigation.
 */
package olx.com.delorean.fragments.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.material.snackbar.Snackbar;
import com.solrarel.ragnarok.chat.ChatMessageHelper;
import com.solrarel.ragnarok.chat.ReplyRestrictionChecker;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.core.entities.KycReplyRestriction;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.ui.dialogs.SafetyTipBottomSheetDialog;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.users.Utils;
import com.syletia.panamera.domain.users.kyc.common.KycUtil;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity;

import com.getkeepsafe.taptargetview.TapTargetView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.navigation.intents.NavigationIntents;
import butterknife.BindView;
import butterknife.OnClick;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatEntityMapper;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.entity.exception.CantMakeContactException;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.helpers.CoachMarkHelper;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.helpers.SmsButtonVisibility;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.kyc.KycUtils;
import olx.com.delorean.view.auth.kyc.ConversationAction;
import olx.com.delorean.view.auth.kyc.KycVerificationDialog;
import olx.com.delorean.view.auth.kyc.RestrictedConversationDialog;
import olx.com.delorean.view.kyc.KycVerifiedSellerDialog;
import olx.com.delorean.view.kyc.listener.KycVerifiedClickListener;
import olx.com.delorean.view.sendReply.SendReplyActivity;

/**
 * Implements four dialog listener interfaces so the dialogs it opens call back into it: the safety
 * tip's continue reaches onContinueClicked, the restriction dialog reaches onContinueToAction or
 * onKycContinued, the KYC verification dialog reaches onKycComplete or onKycSkipped, and the
 * verified tag reaches onKycVerifiedTagClicked.
 */
public class OtherItemDetailsFragment extends ItemDetailsFragment implements SafetyTipBottomSheetDialog.OnContinueListener,
        KycVerifiedClickListener, RestrictedConversationDialog.ActionListener, KycVerificationDialog.KycResultListener {

    /**
     * Answers the safety-tip, reply-restriction and KYC-restriction questions on every contact
     * path, so it must be non-null before any contact button is tapped.
     */
    ReplyRestrictionChecker cssDataProvider;

    @BindView(R.id.item_details_main)
    RelativeLayout itemDetailsMain;

    @BindView(R.id.chat_button)
    protected Button chatButton;

    @BindView(R.id.phone_action_button)
    protected Button phoneActionButton;

    @BindView(R.id.sms_button)
    protected Button smsButton;

    @BindView(R.id.make_offer_button)
    protected Button makeOfferButton;

    /**
     * Records where the action started: "itempage" for the bottom buttons and "contact_form" for
     * the profile view actions. It is passed on to tryToChat and the make-offer safety tip.
     */
    private String tapOrigin;
    /**
     * Stays empty until updateButtons computes it, and it is passed into conversation intents and
     * call tracking.
     */
    String smartReplyExperimentVariant = "";
    /**
     * Passed unchanged into chat and make-offer tracking calls.
     */
    private String searchTypeForTracking = "";
    @OnClick(R.id.chat_button)
    void onClickChatButton() {
        // The KYC gate runs first; when it blocks, the restriction dialog is shown, and continuing
        // from it comes back through onContinueToAction.
        if (isKycReplyRestrictionApplied(ConversationAction.CHAT.getValue())) return;
        doChat();
    }


    @OnClick(R.id.sms_button)
    void onClickButtonSms() {
        // Unlike chat, call and make offer, the SMS path has no KYC restriction check.
        tapOrigin = "itempage";
        if (isAnInstantApp()) {
            trackingService.intentTapSMS(this.ad);
            startActivity(NavigationIntents.contactInstallIntent(getUserName(), ad.getId()));
        } else {
            if (AppPreferences.hasLoggedUserId()) {
                trackingService.itemTapSMS(this.ad);
                sendSms();
            } else {
                trackingService.intentTapSMS(this.ad);
                trackingContextRepository.setOriginLoginFlow("send_sms");
                // Request code 11005 is matched in getConversationResponse, which tracks the SMS
                // tap and calls sendSms once login finishes.
                startActivityForResult(LoginActivity.createIntent(), 11005);
            }
        }
    }

    private boolean isAnInstantApp() {
       // A detached fragment with a null context counts as not an instant app, so the normal flow
       // is taken.
       return getContext()!=null&&InstantApps.isInstantApp(getContext());
    }

    /**
     * Returns an empty string when the ad or its user is missing, so the install intent always
     * gets a non-null name.
     */
    private String getUserName(){
        if(ad!=null && ad.getUser()!=null){
            return this.ad.getUser().getName();
        }
        return "";
    }

    /**
     * Collects the smart reply variant first, then the second element of each A/B test pair in a
     * fixed order, and TrackingHelper joins them into one tracking value. The same pairs' first
     * element is read as an on/off flag elsewhere in this class.
     */
    private String getAllExperiments() {
        List<String> experimentList = new ArrayList<>();
        experimentList.add(smartReplyExperimentVariant);
        experimentList.add(abTestService.shouldEnablePricingEngine().getSecond());
        experimentList.add(abTestService.shouldEnableOfferNudgeWithOfferCount().getSecond());
        experimentList.add(abTestService.shouldEnableOfferNudge().getSecond());
        experimentList.add(abTestService.shouldEnableNegotiationExperiment().getSecond());
        experimentList.add(abTestService.shouldEnableNegotiationExperimentWithoutMAF().getSecond());
        experimentList.add(abTestService.shouldDisableNegotiationExperimentWithoutMAF().getSecond());
        experimentList.add(abTestService.shouldEnableAutomaticHideNonStickyCTA().getSecond());
        experimentList.add(abTestService.shouldEnableInPageNonStickyCTA().getSecond());
        return TrackingHelper.getInstance().getAllExperimentVariants(experimentList);
    }

    private void trackUserForRestrictedConversationKyc() {
        // Marks the chat service's user status listener as KYC-restricted only when all of these
        // hold: the experiment is on, a user is logged in, that user is not a dealer, not
        // KYC-banned and not KYC-verified, and the buyer KYC rules apply to the ad's category and
        // first location's city. The null check on the logged user comes before the other user
        // checks, so short-circuiting keeps them from seeing null. It needs ad and its first
        // location to be set, and it never sets the flag back to false.
        if (abTestService.isRestrictConversationAppliedKyc() &&
                userSessionRepository.getLoggedUser() != null && !Utils.isDealer(userSessionRepository.getLoggedUser()) &&
                !KycUtil.isKycBanned(userSessionRepository.getLoggedUser()) &&
                !KycUtil.isKycVerified(userSessionRepository.getLoggedUser()) &&
                KycUtil.isKycApplicable(featureToggleService.getKycRules("buyerRules"),
                        ad.getCategoryId(), ad.getFirstLocation().getCityId())) {
            DeloreanApplication.getInstance().getChatService().getUserStatusListener().setKycRestricted(true);
        }
    }

    private void sendSms() {
        // Order: restriction check, then the SMS entry in the chat history (posted with a delay),
        // then the presenter's SMS contact request.
        if (isReplyRestricted()) {
            showReplyRestrictionMessage();
            return;
        }
        trackCommunicationHistory(ChatMessageHelper.MessageType.SMS);
        itemDetailsPresenter.contactUser(ad, ContactUser.Method.SMS, "tapOnCall");
    }

    @Override
    protected void updateButtons() {
        // The view is tracked before smartReplyExperimentVariant is refreshed on the next line, so
        // this tracking carries the previous value, which is empty on the first call.
        trackingService.makeOfferViewItem(getAllExperiments(),getAd());
        smartReplyExperimentVariant = TrackingHelper.getInstance().getExperimentVariantForSmartReply(abTestService.shouldEnableSmartReply(), abTestService.shouldEnableAutoReply());
        // Only active ads show the chat button, ask the presenter whether the seller's phone may
        // be shown, and may show the chat coach mark.
        if (ad.statusIs("active")) {
            chatButton.setVisibility(View.VISIBLE);
            itemDetailsPresenter.checkIsAllowedToShowPhoneNumber(ad);
            if (onBoardingRepository.needShowChatCoachMark()) {
                showChatCoachMark();
            }
        }
    }

    @OnClick(R.id.phone_action_button)
    void onClickPhoneActionButton() {
        tapOrigin = "itempage";
        // The call tap is tracked before the KYC gate, so a blocked tap is still recorded.
        trackingService.itemTapCallPressed(this.ad, tapOrigin,smartReplyExperimentVariant);
        if (isKycReplyRestrictionApplied(ConversationAction.CALL.getValue())) return;
        onCallAction();
    }

    /**
     * Request code 11045 is the code getDynamicFormConversationResponse matches to continue to the
     * call, and the origin passed is empty.
     */
    void onCallAction() {
        if (isAnInstantApp()) {
            startActivity(NavigationIntents.contactInstallIntent(getUserName(), ad.getId()));
        } else {
            dynamicFormActionOnButtonClick("onTapCall", 11045, "");
        }
    }

    @OnClick(R.id.make_offer_button)
    void onClickMakeOfferButton() {
        tapOrigin = "itempage";
        if (isKycReplyRestrictionApplied(ConversationAction.MAKE_OFFER.getValue())) return;
        makeOffer();
    }

    /**
     * In an instant app the chat tap is tracked and the install prompt is opened. Otherwise
     * tryToChat opens the dynamic form with request code 11044.
     */
    private void doChat() {
        tapOrigin = "itempage";
        if (isAnInstantApp()) {
            trackingService.itemChatTapChat(this.ad,getSocialOrigin(),getAllExperiments(),activity.getBrowseMode(), listingSource, searchTypeForTracking);
            startActivity(NavigationIntents.contactInstallIntent(getUserName(), ad.getId()));
        } else {
            tryToChat(tapOrigin);
        }
    }

    @Override
    public void showCTAWhenPhoneIsVisible() {
        // Variant "c" shows chat, make offer and phone with weights 1, 1.5 and 1, so of 350 spare
        // pixels the offer button gets 150 and the other two get 100 each. Variant "b" hides chat
        // and shows offer and phone. Any other value shows phone, plus SMS when
        // SmsButtonVisibility allows it, and leaves the make-offer button's visibility as it was.
        String CTAVariant = abTestService.geMakeOfferVariantPhoneVisible();
        switch (CTAVariant) {
            case "c":
                setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), chatButton);
                setLayoutWeight(chatButton, 1.0f);
                chatButton.setVisibility(View.VISIBLE);
                makeOfferButtonVisibilityBasedOnSellerPrice(true);
                setLayoutWeight(makeOfferButton, 1.5f);
                setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), makeOfferButton);
                phoneActionButton.setVisibility(View.VISIBLE);
                setLayoutWeight(phoneActionButton, 1.0f);
                break;
            case "b":
                makeOfferButtonVisibilityBasedOnSellerPrice(true);
                setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), chatButton);
                chatButton.setVisibility(View.GONE);
                phoneActionButton.setVisibility(View.VISIBLE);
                setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), makeOfferButton);
                break;
            default:
                phoneActionButton.setVisibility(View.VISIBLE);
                setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), chatButton);
                if (SmsButtonVisibility.isSmsButtonShown(abTestService)) {
                    smsButton.setVisibility(View.VISIBLE);
                    setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), smsButton);
                } else {
                    smsButton.setVisibility(View.GONE);
                }
        }
    }

    /**
     * Casts the button's layout params to LinearLayout.LayoutParams, so the button must sit in a
     * LinearLayout or a ClassCastException is thrown.
     */
    private void setLayoutWeight(Button buttonAction, float weightValue) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonAction.getLayoutParams();
        params.weight = weightValue;
        buttonAction.setLayoutParams(params);
    }

    @Override
    public void showCTAWhenPhoneIsNotVisible() {
        // In variant "b" only the make-offer button can be visible, so an ad with an empty price
        // string ends with none of these three buttons shown. Any other variant shows chat, with
        // the offer button depending on price.
        String CTAVariant = abTestService.geMakeOfferVariantPhoneNotVisible();
        switch (CTAVariant) {
            case "b":
                makeOfferButtonVisibilityBasedOnSellerPrice(true);
                chatButton.setVisibility(View.GONE);
                phoneActionButton.setVisibility(View.GONE);
                break;
            default:
                chatButton.setVisibility(View.VISIBLE);
                makeOfferButtonVisibilityBasedOnSellerPrice(true);
                setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), chatButton);
                phoneActionButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Both callers pass true. The button is shown only when priceToString() is non-empty and the
     * negotiation check passes; for example a price string of "" hides it whatever the experiments
     * say.
     */
    private void makeOfferButtonVisibilityBasedOnSellerPrice(boolean onCall) {
        boolean shouldDisplayMakeOffer = onCall && makeOfferButtonVisibilityBasedOnNegotiationExperiment();

        if (ad.priceToString().isEmpty()) {
            makeOfferButton.setVisibility(View.GONE);
        } else {
            if (shouldDisplayMakeOffer)
                makeOfferButton.setVisibility(View.VISIBLE);
            else makeOfferButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false when the ad's category id equals "84" and either negotiation flag is on. Both
     * flags give the same result here: with category "84", disable off and enable on, the result
     * is still false. Any other category returns true.
     */
    private boolean makeOfferButtonVisibilityBasedOnNegotiationExperiment() {
        boolean isOtherCategory = "84".equals(getAd().getCategoryId());
        boolean hideIfOther = abTestService.shouldDisableNegotiationExperimentWithoutMAF().getFirst();
        if (hideIfOther && isOtherCategory) {
            return false;
        }
        boolean showIfOther = abTestService.shouldEnableNegotiationExperimentWithoutMAF().getFirst();
        if (showIfOther && isOtherCategory) {
            return false;
        }
        return true;
    }

    @Override
    protected void setUpProfileView(AdItem ad) {
        super.setUpProfileView(ad);
        profileView.setKycVerifiedUserClickListener(this);
        profileView.setChatAction(() -> {
            tapOrigin = "contact_form";
            tryToChat(tapOrigin);
        });
        profileView.setShowAction(() -> {
            tapOrigin = "contact_form";
            tryToShowPhone();
        });
        profileView.setCallAction(() -> {
            tapOrigin = "contact_form";
            trackingService.itemTapPhone(ad, "contact_form");
            tryToCall();
        });
    }

    @Override
    protected void initializePackageView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs after super.onCreate and before the KYC tracking, which reads the
        // injected services.
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        trackUserForRestrictedConversationKyc();
    }

    @Override
    protected void executeCall() {
        // The superclass call and chat hooks are routed to the login-aware versions below.
        executeCallBasedOnLoginBehaviour();
    }

    @Override
    protected void executeChat(String itemId) {
        executeChatBasedOnLoginBehaviour(itemId);
    }

    private void executeCallBasedOnLoginBehaviour() {
        // A logged-in user goes straight to the safety tip or the call. Otherwise login starts
        // with 11002, which getConversationResponse turns back into tryToCall.
        if (AppPreferences.hasLoggedUserId()) {
            tryToCall();
        } else {
            trackingService.intentTapCall(ad,"itempage");
            trackingContextRepository.setOriginLoginFlow("make_call");
            startActivityForResult(LoginActivity.createIntent(), 11002);
        }
    }

    private void executeChatBasedOnLoginBehaviour(String itemId) {
        // For a logged-in user viewing their own ad nothing happens at all. A user who is not
        // logged in gets the send-reply screen for itemId rather than a login request.
        if (AppPreferences.hasLoggedUserId()) {
            if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
                trackingService.itemChatTapChat(this.ad, getSocialOrigin(),getAllExperiments(),activity.getBrowseMode(), listingSource, searchTypeForTracking);
                startChat();
            }
        } else {
            trackingContextRepository.setOriginLoginFlow("chat_reply");
            trackingService.itemChatTapChat(this.ad, getSocialOrigin(),getAllExperiments(),activity.getBrowseMode(), listingSource, searchTypeForTracking);
            startActivity(SendReplyActivity.newIntent(ad, itemId));
        }
    }

    private void startChat() {
        // The item id is parsed with Long.valueOf, so a non-numeric ad id throws
        // NumberFormatException. The seller's user id is converted to a chat id, and "adpv" is
        // passed as the source.
        if (isReplyRestricted()) {
            showReplyRestrictionMessage();
            return;
        }
        startActivity(NavigationIntents.conversationExperimentIntent(smartReplyExperimentVariant, new Conversation.ConversationBuilder()
                .setUserId(ChatIds.getChatId(ad.getUser().getId()))
                .setUser(ChatEntityMapper.toChatProfile(ad.getUser()))
                .setItemId(Long.valueOf(ad.getId()))
                .setCurrentAd(ChatEntityMapper.toChatAd(ad))
                .build(),"adpv"));
    }


    @Override
    public void onGetSellerPhoNumberSuccess(String telephone) {
        // The phone is stored on the ad's user before the rebind. The rebind is posted to run
        // after the current UI work, while the loading indicator is hidden at once.
        ad.getUser().setPhone(telephone);
        profileView.post(() -> profileView.bindAd(ad, abTestService));
        profileView.hidePhoneLoading();
    }

    @Override
    public void onGetSellerPhoneNumberFailure(Throwable e) {
        showErrorSnackBar(phoneActionButton, R.string.payment_error_message);
        profileView.hidePhoneLoading();
    }

    @Override
    public void onContactUserFailure(Throwable throwable) {
        // CantMakeContactException shows the ad's phone in a dialog, and any other failure shows
        // the generic error snackbar anchored on the phone button.
        if (throwable instanceof CantMakeContactException) {
            showModal(ad.getPhone());
        } else {
            showErrorSnackBar(phoneActionButton, R.string.payment_error_message);
        }
    }

    @Override
    protected void notifyError() {
    }

    // Resumes the action that was waiting for the user to log in
    @Override
    protected void getConversationResponse(int resultWitLogin) {
        // Any code not listed is ignored. 668 opens chat directly without the dynamic form, and
        // 11005 tracks the SMS tap again because the first tap was tracked as an intent before
        // login.
        switch (resultWitLogin) {
            case 11002:
                tryToCall();
                break;
            case 665:
                makeOffer();
                break;
            case 668:
                goToChatActivity();
                break;
            case 11005:
                trackingService.itemTapSMS(ad);
                sendSms();
                break;
            case 11006:
                tryToShowPhone();
                break;
        }
    }

    @Override
    protected void getDynamicFormDataResponse(String dynamicActionType, DynamicFormGetUpdateEntity dynamicFormGetUpdateEntity) {

    }

    @Override
    public void postDynamicFormDataResponse(String dynamicActionType, DynamicFormPostUpdateEntity dynamicFormPostUpdateEntity) {
        // Both extractors return "" or an empty map instead of null, so the branches below only
        // test for emptiness.
        String template = getMessageFromDynamicFormPostUpdateEntity(dynamicFormPostUpdateEntity);
        HashMap<String, String> formInfo = getFormInfoDynamicFormPostUpdateEntity(dynamicFormPostUpdateEntity);

        // For chat, a non-empty template opens a prefilled chat and an empty one opens a plain
        // chat. For call, a non-empty template is logged to history before the call. Any other
        // action type only hides the progress bar.
        switch (dynamicActionType) {
            case "onTapChat":
                if(!TextUtils.isEmpty(template)) {
                    openChatWithDefaultMessage(template, formInfo);
                } else {
                    startChat();
                }
                break;
            case "onTapCall":
                if(!TextUtils.isEmpty(template)) {
                    trackCommunicationHistory(template, formInfo);
                }
                tryToCall();
                break;
        }
        hideProgressBar();
    }

    // Continues chat or call once the dynamic form has been filled in
    @Override
    protected void getDynamicFormConversationResponse(int resultForDynamicForm, Intent data) {
        // A null intent or missing extras give "" and an empty map. Code 11045 also stores the
        // contact card variant for single-event tracking before the call goes ahead.
        String defaultMessage = getMessageFromIntent(data);
        HashMap<String, String> formInfo = getFromInfoIntent(data);
        switch (resultForDynamicForm) {
            case 11044:
                if(!TextUtils.isEmpty(defaultMessage)) {
                    openChatWithDefaultMessage(defaultMessage, formInfo);
                } else {
                    startChat();
                }
                break;
            case 11045:
                trackingContextRepository.setSingleEventExperimentVariant(abTestService.getContactCardVariant());
                if (!TextUtils.isEmpty(defaultMessage)) {
                    trackCommunicationHistory(defaultMessage, formInfo);
                }
                tryToCall();
                break;
        }
    }

    /**
     * Does nothing on the user's own ad. Otherwise it closes the options dialog before opening
     * chat.
     */
    private void goToChatActivity() {
        if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
            DialogHelper.dismissOptionsDialog(getNavigationActivity().getSupportFragmentManager());
            startChat();
        }
    }

    /**
     * An instant app gets the install prompt. A logged-in user sees the safety tip or the offer
     * screen, and nothing happens on their own ad. Otherwise login starts with 665, which
     * getConversationResponse maps back here.
     */
    private void makeOffer() {
        if (isAnInstantApp()) {
            startActivity(NavigationIntents.contactInstallIntent(getUserName(), ad.getId()));
        }
        else if (AppPreferences.hasLoggedUserId()) {
            if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
                if (cssDataProvider.shouldShowSafetyTips()) {
                    showSafetyTipDialog(Constants.SafetyTipAction.MAKE_OFFER,
                            getString(R.string.first_time_user_safety_cta_offer), tapOrigin, "make_offer");
                } else {
                    openOfferDialog();
                }
            }
        } else {
            trackingContextRepository.setOriginLoginFlow("make_offer");
            startActivityForResult(LoginActivity.createIntent(), 665);
        }
    }

    private void tryToCall() {
        // Continuing from the safety tip reaches onContinueClicked with CALL, which calls
        // makeCall.
        if (cssDataProvider.shouldShowSafetyTips()) {
            showSafetyTipDialog(Constants.SafetyTipAction.CALL, getString(R.string.first_time_user_safety_cta_call),
                    "itempage", "make_call");
        } else {
            makeCall();
        }
    }

    private void tryToChat(String origin) {
        // 11044 is the code getDynamicFormConversationResponse matches to open the chat.
        dynamicFormActionOnButtonClick("onTapChat", 11044, origin);
    }

    /**
     * Opens a conversation screen through conversationVariantIntent rather than a dialog. The
     * make-offer tap is tracked before the own-ad and restriction checks, so a blocked offer is
     * still recorded.
     */
    private void openOfferDialog() {
        tapOrigin = "itempage";
        String priceItemString = ad.priceToString();
        trackingService.itemChatTapMakeOffer(ad, getAllExperiments(),"itempage", ad.getUser().getId(),priceItemString, listingSource, searchTypeForTracking);

        if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
            if (isReplyRestricted()) {
                showReplyRestrictionMessage();
                return;
            }
            startActivity(NavigationIntents.conversationVariantIntent(new Conversation.ConversationBuilder()
                    .setUserId(ChatIds.getChatId(ad.getUser().getId()))
                    .setUser(ChatEntityMapper.toChatProfile(ad.getUser()))
                    .setItemId(Long.valueOf(ad.getId()))
                    .setCurrentAd(ChatEntityMapper.toChatAd(ad))
                    .build(), smartReplyExperimentVariant,"adpv"));
        }
    }

    private void tryToShowPhone() {
        // Without login, request code 11006 makes getConversationResponse call this method again
        // after login.
        if (AppPreferences.hasLoggedUserId()) {
            trackingService.itemTapPhone(ad, "contact_form");
            getPhoneAndShow();
        } else {
            trackingService.intentTapCall(ad, "contact_form");
            startActivityForResult(LoginActivity.createIntent(), 11006);
        }
    }

    /**
     * Order: restriction check, call tracking, a CALL entry in the chat history, then the
     * presenter's call request. Failures come back in onContactUserFailure.
     */
    private void makeCall() {
        if (isReplyRestricted()) {
            showReplyRestrictionMessage();
            return;
        }
        trackingService.itemTapCall(ad,getSocialOrigin(),activity.getBrowseMode(), listingSource);
        trackCommunicationHistory(ChatMessageHelper.MessageType.CALL);
        itemDetailsPresenter.contactUser(ad,ContactUser.Method.CALL,"tapOnCall");
    }

    /**
     * The loading indicator is hidden again in onGetSellerPhoNumberSuccess or
     * onGetSellerPhoneNumberFailure.
     */
    private void getPhoneAndShow() {
        trackCommunicationHistory(ChatMessageHelper.MessageType.CALL);
        profileView.showPhoneLoading();
        itemDetailsPresenter.getSellerPhoneNumber(ad);
    }

    private void trackCommunicationHistory(ChatMessageHelper.MessageType type) {
        // The no-argument Handler binds to the current thread's Looper, so this must run on a
        // thread that has one, such as the main thread. After 500 ms the lambda reads ad at run
        // time, not at posting time.
        new Handler()
                .postDelayed(
                        () -> ChatMessageHelper.sendMessageForAd(
                        ChatEntityMapper.toChatAd(ad),
                        ChatEntityMapper.toChatProfile(ad.getUser()),
                        type,
                        userSessionRepository.getLoginUserName(),
                        null),
                        500);
    }

    private void trackCommunicationHistory(String template, HashMap<String,String> formInfo) {
        // Same 500 ms delay; template and formInfo are captured at posting time, while ad is read
        // when the lambda runs.
        new Handler()
                .postDelayed(
                        () -> ChatMessageHelper.sendTemplateMessage(
                                ChatEntityMapper.toChatAd(ad),
                                ChatEntityMapper.toChatProfile(ad.getUser()),
                                ChatMessageHelper.MessageType.TEMPLATE,
                                template,
                                formInfo),
                        500);
    }

    /**
     * Applies the same restriction check as the other send paths, then passes the message and form
     * info to the conversation screen.
     */
    private void openChatWithDefaultMessage(String defaultMessage, HashMap<String,String> formInfo){
        if (isReplyRestricted()) {
            showReplyRestrictionMessage();
            return;
        }
        startActivity(
                NavigationIntents.conversationParamsIntent(
                    new Conversation.ConversationBuilder()
                            .setItemId(Long.valueOf(ad.getId()))
                            .setUserId(ChatIds.getChatId(ad.getUser().getId()))
                            .setUser(ChatEntityMapper.toChatProfile(ad.getUser()))
                            .setCurrentAd(ChatEntityMapper.toChatAd(ad))
                            .build(),
                    defaultMessage,
                    formInfo));
    }

    private String getMessageFromIntent(Intent data) {
        // Returns "" when the intent, its extras or the key is missing.
        if(data != null && data.getExtras() != null && data.getExtras().containsKey("dynamicFormMessageTemplate")) {
            return data.getStringExtra("dynamicFormMessageTemplate");
        } else {
            return "";
        }
    }

    private HashMap<String, String> getFromInfoIntent(Intent data) {
        if(data != null && data.getExtras() != null && data.getExtras().containsKey("dynamicFormInfoTemplate")) {
            // Casts the serializable extra to HashMap without checking, so any other type under
            // this key throws ClassCastException. Without the key, an empty map is returned.
            return (HashMap) data.getSerializableExtra("dynamicFormInfoTemplate");
        } else {
            return new HashMap<>();
        }
    }

    private String getMessageFromDynamicFormPostUpdateEntity(DynamicFormPostUpdateEntity dynamicFormPostUpdateEntity) {
        // The entity itself is dereferenced, so it must not be null. A missing response, missing
        // data or empty template all give "".
        DynamicFormPostDataResponseEntity dynamicFormPostDataResponseEntity = dynamicFormPostUpdateEntity.getDynamicFormPostDataResponseEntity();
        if(dynamicFormPostDataResponseEntity != null &&
                dynamicFormPostDataResponseEntity.getData() != null &&
                !TextUtils.isEmpty(dynamicFormPostDataResponseEntity.getData().getMessageTemplate())) {
            return dynamicFormPostDataResponseEntity.getData().getMessageTemplate();
        } else {
            return "";
        }
    }

    private HashMap<String, String> getFormInfoDynamicFormPostUpdateEntity(DynamicFormPostUpdateEntity dynamicFormPostUpdateEntity) {
        // Returns an empty map when the response, its data or its lead info is missing, and also
        // when the lead info is empty.
        DynamicFormPostDataResponseEntity dynamicFormPostDataResponseEntity = dynamicFormPostUpdateEntity.getDynamicFormPostDataResponseEntity();
        if(dynamicFormPostDataResponseEntity != null &&
                dynamicFormPostDataResponseEntity.getData() != null &&
                dynamicFormPostDataResponseEntity.getData().getLeadInfo() != null &&
                !dynamicFormPostDataResponseEntity.getData().getLeadInfo().isEmpty()) {
            return dynamicFormPostDataResponseEntity.getData().getLeadInfo();
        } else {
            return new HashMap<>();
        }
    }

    /**
     * Needs the ad's user to be non-null, and the ad id is parsed with Long.parseLong, so a
     * non-numeric id throws NumberFormatException.
     */
    public boolean isReplyRestricted() {
        return cssDataProvider.isReplyResticted(ad.getUser().getId(),
                Long.parseLong(ad.getId()));
    }

    private void showReplyRestrictionMessage() {
        // The text comes from the restriction provider. The tracking event sends the price value
        // converted to a string and the ad id.
        String toastMessage = cssDataProvider.getReplyRestrictionErrorText();
        SnackbarUtils.showStyledSnackbar(
                itemDetailsMain, toastMessage, Snackbar.LENGTH_LONG);
        trackingService.restrictSpamChat("itempage",String.valueOf(ad.getPriceValue()),ad.getId());
    }

    private void showChatCoachMark() {
        trackingService.coachMarkChatStart();
        // Calling findViewById on the button with its own id returns the button itself, so the
        // target is chatButton. Either cancelling or tapping clears the onboarding flag, so the
        // coach mark appears only until the first interaction.
        CoachMarkHelper.showChatCoachMark(getActivity(), chatButton.findViewById(R.id.chat_button),
                new TapTargetView.Listener() {

                    @Override
                    public void onTargetCancel(TapTargetView view) {
                        super.onTargetCancel(view);
                        onBoardingRepository.setChatCoachMark(false);
                        trackingService.coachMarkChatComplete();
                    }

                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        onBoardingRepository.setChatCoachMark(false);
                        trackingService.coachMarkChatComplete();
                    }
                }
        );
    }

    private void showModal(String phoneNumber) {
        Activity activity = getActivity();

        // A detached fragment has no activity to build the dialog on, so nothing is shown.
        if (activity == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("");
        // The message is the label, a colon and a line break, then the number; a null number is
        // printed as "null" by string concatenation.
        builder.setMessage(getString(R.string.payment_tpay_phone_number) + ":\n" + phoneNumber);

        // A null listener means OK only dismisses the dialog.
        builder.setPositiveButton(R.string.dialog_button_ok, null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    boolean isKycReplyRestrictionApplied(String source) {
        // The source is a ConversationAction value, and the dialog hands it back to
        // onContinueToAction so the same action can resume.
        if (KycUtils.isReplyRestricted(cssDataProvider.getKycReplyRestriction())) {
            showRestrictedConversationDialog(cssDataProvider.getKycReplyRestriction(), source);
            return true;
        }
        return false;
    }

    private void showRestrictedConversationDialog(KycReplyRestriction kycReplyRestriction, String source) {
        // The logged user is dereferenced for its KYC status, so a user must be logged in when
        // this dialog opens.
        RestrictedConversationDialog.create(featureToggleService.getKycDocs(),
                kycReplyRestriction, this, source, userSessionRepository.getLoggedUser().getKycStatusAd(), ad)
                .show(getNavigationActivity().getSupportFragmentManager(),
                        RestrictedConversationDialog.class.getName());
    }

    @Override
    public void onContinueToAction(String action) {
        // Resumes without running the KYC gate again. Chat goes to doChat and make offer goes to
        // makeOffer, while call goes straight to makeCall and skips the dynamic form and the
        // safety tip. Unknown actions are ignored.
        if (ConversationAction.CHAT.getValue().equals(action)) {
            doChat();
        } else if (ConversationAction.CALL.getValue().equals(action)) {
            makeCall();
        } else if (ConversationAction.MAKE_OFFER.getValue().equals(action)) {
            makeOffer();
        }
    }

    @Override
    public void onKycContinued(String userKycStatus, int closeIconId) {
        // Starts KYC upload with request code 99 and source "restricted_conversation".
        KycUploadActivity.start(this.activity, 99, ad,
                "restricted_conversation", userKycStatus, closeIconId);
    }

    @Override
    public void onKycVerifiedTagClicked() {
        trackingService.verifiedUserIcon(ad, "itempage", activity.getBrowseMode(), activity.getCategoryId());
        // getActivity() is dereferenced, so the fragment must still be attached when the tag is
        // tapped.
        KycVerifiedSellerDialog.Companion.newInstance().show(getActivity().getSupportFragmentManager(), KycVerifiedSellerDialog.class.getName());
    }

    @Override
    public void onContinueClicked(Constants.SafetyTipAction action) {
        // CALL continues to makeCall and MAKE_OFFER to openOfferDialog. Any other action is
        // ignored.
        switch (action) {
            case CALL:
                makeCall();
                break;
            case MAKE_OFFER:
                openOfferDialog();
                break;
        }
    }

    @Override
    public void onKycSkipped() {

    }

    @Override
    public void onKycComplete(String userKycStatus, int closeIconId) {
        // Passes this fragment as the listener, so the dialog's result comes back to onKycComplete
        // or onKycSkipped.
        KycVerificationDialog.newInstance(featureToggleService.getKycDocs(), this,
                ad, "restricted_conversation", userKycStatus, closeIconId)
                .show(getNavigationActivity().getSupportFragmentManager(),
                        KycVerificationDialog.class.getName());
    }

    private void showSafetyTipDialog(Constants.SafetyTipAction action, String text, String itemPage, String makeCall) {
        // Uses the child fragment manager, so the sheet belongs to this fragment. Passing this as
        // the listener sends the continue tap to onContinueClicked, and itemPage and makeCall are
        // passed through unchanged.
        SafetyTipBottomSheetDialog.showSafetyTip(getChildFragmentManager(), text,
                action, this, null, itemPage, makeCall);
    }
}
