/*
 * Runs the ad-details screen for an ad that belongs to another user. It decides which contact
 * buttons appear: chat, make offer, call, SMS and B2C meeting. These buttons live in the bottom
 * bar and are repeated inside mapLocationView and technicalReport. Contact taps pass through some
 * mix of KYC restriction, instant-app, login, safety-tip and reply-restriction checks before a
 * conversation, meeting or call starts. updateButtons sets button visibility from A/B variants and
 * ad state. The LiveData observers registered in onActivityCreated return phone numbers, errors
 * and meeting status. Taps that need a login start LoginActivity with a request code, and
 * getConversationResponse replays the original action afterwards. tapOrigin, searchTypeForTracking
 * and smartReplyExperimentVariant are shared state that click handlers and updateButtons write and
 * tracking calls read.
 */
package olx.com.delorean.fragments.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.common.wrappers.InstantApps;
import com.solrarel.ragnarok.chat.ChatMessageHelper;
import com.solrarel.ragnarok.chat.ReplyRestrictionChecker;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.core.entities.KycReplyRestriction;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.MeetingInvite;
import com.solrarel.ragnarok.messaging.tooltip.Tooltip;
import com.solrarel.ragnarok.messaging.tooltip.TooltipAnimation;
import com.solrarel.ragnarok.ui.dialogs.SafetyTipBottomSheetDialog;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.common.tracking.repository.NucleusTrackingService;
import com.syletia.panamera.domain.users.Utils;
import com.syletia.panamera.domain.users.common.entity.Dealer;
import com.syletia.panamera.domain.users.kyc.common.KycUtil;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity;

import app.navigation.intents.NavigationIntents;
import app.services.ServiceLocator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatEntityMapper;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.entity.MeetingInviteStatus;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.fragments.details.viewModel.BaseViewModel;
import olx.com.delorean.fragments.details.viewModel.ItemDetailsViewModel;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.helpers.CoachMarkHelper;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.helpers.SmsButtonVisibility;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.utils.DisplayMetricsUtils;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.kyc.KycUtils;
import olx.com.delorean.view.IconButton;
import olx.com.delorean.view.auth.kyc.ConversationAction;
import olx.com.delorean.view.auth.kyc.KycVerificationDialog;
import olx.com.delorean.view.auth.kyc.RestrictedConversationDialog;
import olx.com.delorean.view.kyc.KycVerifiedSellerDialog;
import olx.com.delorean.view.kyc.listener.KycVerifiedClickListener;
import olx.com.delorean.view.sendReply.SendReplyActivity;

/**
 * Implements the callbacks of the safety-tip sheet, the verified-seller tag, the
 * restricted-conversation dialog and the KYC verification dialog. This fragment passes itself as
 * the listener when it shows those dialogs, so the overridden callbacks further down resume or end
 * the contact action that was blocked.
 */
public class OtherItemDetailsFragmentV2 extends ItemDetailsFragmentV2 implements SafetyTipBottomSheetDialog.OnContinueListener, KycVerifiedClickListener, RestrictedConversationDialog.ActionListener, KycVerificationDialog.KycResultListener {

    /**
     * Supplies reply-restriction state: whether replying is blocked, whether safety tips must come
     * before contact, the KYC restriction object and the error text to show. It is never assigned
     * in this class, so it must be set before any click handler or resumed action runs.
     */
    ReplyRestrictionChecker cssDataProvider;
    /**
     * Latest meeting status. It starts at NOT_INITIATED until observeMeetingUpdates replaces it.
     * It selects the meeting button label and the tracking event in onClickB2CMeetingButton, and
     * it is passed into the meeting-invite intent.
     */
    private MeetingInviteStatus meetingInviteStatus = MeetingInviteStatus.NOT_INITIATED;
    /**
     * Invite behind meetingInviteStatus. It may be null, which maps to NOT_INITIATED. Its date and
     * booking id are read only when the status is something else.
     */
    private MeetingInvite meetingInvite;

    /**
     * Parent view for the reply-restriction snackbar.
     */
    ConstraintLayout itemDetailsMain;

    protected IconButton chatButton;

    protected Button makeOfferButton;

    protected Button phoneActionButton;

    protected Button smsButton;

    /**
     * Bottom bar holding the main buttons. updateButtons hides it when the in-page copies take
     * over, and shouldShowDSButton slides it in or out.
     */
    LinearLayout ctaContainer;

    protected Button b2cMeetingButton;

    /**
     * Starts null and is set to "itempage" by the click handlers. makeOffer forwards whatever
     * value it holds at that moment to the safety-tip sheet.
     */
    private String tapOrigin;
    /**
     * Empty until updateButtons computes it. It is the first entry in getAllExperiments and the
     * variant passed to the chat and offer conversation intents.
     */
    private String smartReplyExperimentVariant = "";
    /**
     * Records which copy of a button was tapped: "related_ads" for the mapLocationView copies,
     * "description" for the technicalReport copies, and empty for the main bar. onResume clears
     * it, and chat and offer tracking read it.
     */
    private String searchTypeForTracking = "";

    /**
     * Instant apps cannot chat, so after tracking the tap they are sent to the install prompt. The
     * installed app goes through the dynamic-form step in tryToChat and then records an ad view.
     */
    private void doChat() {
        tapOrigin = "itempage";
        if (isAnInstantApp()) {
            trackingService.itemChatTapChat(ad, getSocialOrigin(), getAllExperiments(), activity.getBrowseMode(), listingSource, searchTypeForTracking);
            Intent intent = NavigationIntents.contactInstallIntent(getUserName(), ad.getId());
            startActivity(intent);
        } else {
            tryToChat(tapOrigin);
            ((NucleusTrackingService) ServiceLocator.INSTANCE.getNucleusTrackingService().getValue()).trackAdView(ad, 7, itemDetailsViewModel.shouldShowInspectionInfo(ad), itemDetailsViewModel.shouldShowVerifiedUserTag(ad), listingSource);
        }
    }

    /**
     * Calls at once when a user is logged in. Otherwise it starts login with request code 11002,
     * which getConversationResponse maps back to tryToCall so the call resumes after login.
     */
    private void executeCallBasedOnLoginBehaviour() {
        if (AppPreferences.hasLoggedUserId()) {
            tryToCall();
        } else {
            trackingService.intentTapCall(ad, "itempage");
            // Records "make_call" as the reason the login flow was opened, for tracking.
            trackingContextRepository.setOriginLoginFlow("make_call");
            Intent intent = LoginActivity.createIntent();
            startActivityForResult(intent, 11002);
        }
    }

    /**
     * For a logged-in user on their own ad nothing happens, not even tracking. Logged-out users
     * are sent to SendReplyActivity with the data string instead of to login. The data string is
     * the tapOrigin handed to executeChat.
     */
    private void executeChatBasedOnLoginBehaviour(String data) {
        if (AppPreferences.hasLoggedUserId()) {
            if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
                trackingService.itemChatTapChat(ad, getSocialOrigin(), getAllExperiments(), activity.getBrowseMode(), listingSource, searchTypeForTracking);
                startChat();
            }
        } else {
            trackingContextRepository.setOriginLoginFlow("chat_reply");
            trackingService.itemChatTapChat(ad, getSocialOrigin(), getAllExperiments(), activity.getBrowseMode(), listingSource, searchTypeForTracking);
            Intent intent = SendReplyActivity.newIntent(ad, data);
            startActivity(intent);
        }
    }

    /**
     * Combines the smart-reply variant and the second element of eight A/B test pairs, in this
     * fixed order, into one string through TrackingHelper. Elsewhere only the first element of a
     * pair is read, as the on/off flag.
     */
    private String getAllExperiments() {
        List<String> experimentVariants = new ArrayList<>();
        experimentVariants.add(smartReplyExperimentVariant);
        experimentVariants.add(abTestService.shouldEnablePricingEngine().getSecond());
        experimentVariants.add(abTestService.shouldEnableOfferNudgeWithOfferCount().getSecond());
        experimentVariants.add(abTestService.shouldEnableOfferNudge().getSecond());
        experimentVariants.add(abTestService.shouldEnableNegotiationExperiment().getSecond());
        experimentVariants.add(abTestService.shouldEnableNegotiationExperimentWithoutMAF().getSecond());
        experimentVariants.add(abTestService.shouldDisableNegotiationExperimentWithoutMAF().getSecond());
        experimentVariants.add(abTestService.shouldEnableAutomaticHideNonStickyCTA().getSecond());
        experimentVariants.add(abTestService.shouldEnableInPageNonStickyCTA().getSecond());

        return TrackingHelper.getInstance().getAllExperimentVariants(experimentVariants);
    }

    /**
     * Returns the lead info map only when every link of the response chain is present and the map
     * is non-empty. Any gap yields a new empty map, so callers never receive null from here.
     */
    private HashMap<String, String> getFormInfoDynamicFormPostUpdateEntity(DynamicFormPostUpdateEntity entity) {
        DynamicFormPostDataResponseEntity dynamicFormPostDataResponse = entity.getDynamicFormPostDataResponseEntity();
        if (dynamicFormPostDataResponse != null && dynamicFormPostDataResponse.getData() != null && dynamicFormPostDataResponse.getData().getLeadInfo() != null && !dynamicFormPostDataResponse.getData().getLeadInfo().isEmpty()) {
            return dynamicFormPostDataResponse.getData().getLeadInfo();
        }
        return new HashMap<>();
    }

    /**
     * Reads lead info from the form result intent. A null intent, missing extras or a missing key
     * gives an empty map. The cast is unchecked, so the extra must have been stored as a HashMap
     * of strings.
     */
    private HashMap<String, String> getFromInfoIntent(Intent data){
        if (data != null && data.getExtras() != null && data.getExtras().containsKey("dynamicFormInfoTemplate")) {
            return (HashMap<String, String>) data.getSerializableExtra("dynamicFormInfoTemplate");
        }
        return new HashMap<>();
    }

    /**
     * Copies the dealer map's values into a list in the map's iteration order; a null map gives an
     * empty list. Unlike getUserName, it dereferences ad.getUser() without a check.
     */
    private List<Dealer> getListOfDealers() {
        Map<String, Dealer> adListMapDealer = ad.getUser().getDealer();
        List<Dealer> newAdListDealer = new ArrayList<>();
        if (adListMapDealer != null) {
            for (Map.Entry<String, Dealer> entry : adListMapDealer.entrySet()) {
                newAdListDealer.add(entry.getValue());
            }
        }
        return newAdListDealer;
    }

    /**
     * Maps the meeting status to the flow label sent with meeting tracking. For example,
     * RESCHEDULED gives "meeting_sent" just like PENDING, and any status not listed falls through
     * to "no_meeting".
     */
    private String getMeetingFlowType() {
        switch (meetingInviteStatus) {
            case DONE:
                return "done";
            case PENDING:
            case RESCHEDULED:
                return "meeting_sent";
            case B2C_CONFIRMED_BUYER:
            case B2C_CONFIRMED_SELLER:
            case ACCEPTED:
                return "confirmed";
            case OLX_CANCELLED:
            case REJECTED:
            case B2C_CANCELLED_BUYER:
            case B2C_CANCELLED_SELLER:
                return "cancelled";
            case NOT_DONE:
                return "not_done";
            case NOT_INITIATED:
            default:
                return "no_meeting";
        }
    }

    /**
     * A null invite means no meeting exists yet. Otherwise ChatEntityMapper converts the invite's
     * own status to the domain enum.
     */
    private MeetingInviteStatus getMeetingInviteStatus(MeetingInvite meetingInvite) {
        return meetingInvite == null ? MeetingInviteStatus.NOT_INITIATED
                : ChatEntityMapper.toMeetingInviteStatus(meetingInvite.getMeetingInviteStatus());
    }

    /**
     * Uses the same null-safe chain as the lead-info lookup and returns the message template, or
     * "" when it is absent or empty. Callers test for empty to choose between a prefilled chat and
     * a plain one.
     */
    private String getMessageFromDynamicFormPostUpdateEntity(DynamicFormPostUpdateEntity entity) {
        DynamicFormPostDataResponseEntity dynamicFormPostDataResponse = entity.getDynamicFormPostDataResponseEntity();
        if (dynamicFormPostDataResponse != null && dynamicFormPostDataResponse.getData() != null && !TextUtils.isEmpty(dynamicFormPostDataResponse.getData().getMessageTemplate())) {
            return dynamicFormPostDataResponse.getData().getMessageTemplate();
        }
        return "";
    }

    /**
     * Intent counterpart of the lookup above: returns "" when the intent, its extras or the key is
     * missing.
     */
    private String getMessageFromIntent(Intent data){
        if (data != null && data.getExtras() != null && data.getExtras().containsKey("dynamicFormMessageTemplate")) {
            return data.getStringExtra("dynamicFormMessageTemplate");
        }
        return "";
    }

    /**
     * Logs a CALL history entry after a delay and asks the view model for the seller's number. A
     * success reaches onGetSellerPhoNumberSuccess through observeGetSellerPhoneNumber. A
     * GetSellerPhoneNumberFailure reaches onGetSellerPhoneNumberFailure through observeViewStatus.
     */
    private void getPhoneAndShow() {
        trackCommunicationHistory(ChatMessageHelper.MessageType.CALL);
        itemDetailsViewModel.getSellerPhoneNumber(ad);
    }

    /**
     * Null-safe seller name for the install prompt; returns "" when the ad or its user is missing.
     */
    private String getUserName() {
        if (ad != null && ad.getUser() != null) {
            return ad.getUser().getName();
        }
        return "";
    }

    /**
     * Closes the options dialog before opening chat, and does nothing for the user's own ad.
     * getConversationResponse sends request code 668 here.
     */
    private void goToChatActivity() {
        if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
            DialogHelper.dismissOptionsDialog(getNavigationActivity().getSupportFragmentManager());
            startChat();
        }
    }

    /**
     * Returns false when there is no context, so a detached fragment is treated as the installed
     * app.
     */
    private boolean isAnInstantApp() {
        return getContext() != null && InstantApps.isInstantApp(getContext());
    }

    /**
     * A reply restriction stops here before any tracking. Otherwise the tap and a CALL history
     * entry are recorded, and the view model contacts the seller by CALL with reason "tapOnCall".
     */
    private void makeCall() {
        if (isReplyRestricted()) {
            showReplyRestrictionMessage();
            return;
        }

        trackingService.itemTapCall(ad, getSocialOrigin(), activity.getBrowseMode(), listingSource);
        trackCommunicationHistory(ChatMessageHelper.MessageType.CALL);
        itemDetailsViewModel.contactUser(ad, ContactUser.Method.CALL, "tapOnCall");
    }

    /**
     * The item view is tracked on both the logged-in and login paths, including one's own ad,
     * but not on the instant-app path, which returns early.
     */
    private void makeOffer() {
        if (isAnInstantApp()) {
            Intent intent = NavigationIntents.contactInstallIntent(getUserName(), ad.getId());
            startActivity(intent);
            return;
        }
        // For a logged-in user, their own ad does nothing. For other ads the safety tip appears
        // first when required, and its Continue reaches openOfferDialog through onContinueClicked.
        if (AppPreferences.hasLoggedUserId()) {
            if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
                if (cssDataProvider.shouldShowSafetyTips()) {
                    showSafetyTipDialog(Constants.SafetyTipAction.MAKE_OFFER, getString(R.string.first_time_user_safety_cta_offer), tapOrigin, "make_offer");
                } else {
                    openOfferDialog();
                }
            }
        } else {
            // Starts login with request code 665, which getConversationResponse routes back to
            // makeOffer.
            trackingContextRepository.setOriginLoginFlow("make_offer");
            Intent intent = LoginActivity.createIntent();
            startActivityForResult(intent, 665);
        }
        activity.trackViewItem();
    }

    /**
     * Returns true unless a negotiation experiment hides the offer button for category "84". The
     * disable flag is checked first; otherwise the enable-without-MAF flag also hides it for that
     * category. Example: category "84" with disable off and enable-without-MAF on gives !true ||
     * !true = false, so the button is hidden. Every other category returns true.
     */
    private boolean makeOfferButtonVisibilityBasedOnNegotiationExperiment() {
        boolean categoryIsMobileAccessory = "84".equals(getAd().getCategoryId());
        if (((Boolean) abTestService.shouldDisableNegotiationExperimentWithoutMAF().getFirst()) && categoryIsMobileAccessory) {
            return false;
        }
        return !((Boolean) abTestService.shouldEnableNegotiationExperimentWithoutMAF().getFirst()) || !categoryIsMobileAccessory;
    }

    /**
     * An empty price string hides all three offer buttons whatever the argument. Otherwise they
     * follow sellerAllowedContact combined with the experiment check. The bar, technicalReport and
     * mapLocationView copies always end up with the same visibility.
     */
    private void makeOfferButtonVisibilityBasedOnSellerPrice(boolean sellerAllowedContact) {
        boolean showMakeOfferCTA = sellerAllowedContact && makeOfferButtonVisibilityBasedOnNegotiationExperiment();
        if (ad.priceToString().isEmpty()) {
            technicalReport.setMakeOfferButtonVisibility(false);
            mapLocationView.setMakeOfferButtonVisibility(false);
            makeOfferButton.setVisibility(View.GONE);
        } else {
            if (showMakeOfferCTA) {
                makeOfferButton.setVisibility(View.VISIBLE);
                technicalReport.setMakeOfferButtonVisibility(true);
                mapLocationView.setMakeOfferButtonVisibility(true);
            } else {
                makeOfferButton.setVisibility(View.GONE);
                technicalReport.setMakeOfferButtonVisibility(false);
                mapLocationView.setMakeOfferButtonVisibility(false);
            }
        }
    }

    /**
     * Bound to the view lifecycle, so updates stop when the view is destroyed.
     */
    private void observeGetSellerPhoneNumber() {
        itemDetailsViewModel.getSellerPhoneNumberLiveData().observe(getViewLifecycleOwner(), this::onGetSellerPhoNumberSuccess);
    }

    /**
     * Each update is a pair: the first element says whether to offer a B2C meeting, and the second
     * holds the invite, unwrapped with get(). The status is stored even for inactive ads, but the
     * buttons change only while the ad is "active".
     */
    private void observeMeetingUpdates() {
        itemDetailsViewModel.getMeetingUpdatesLiveData().observe(getViewLifecycleOwner(), meetingUpdate -> {
            meetingInvite = meetingUpdate.getSecond().get();
            meetingInviteStatus = getMeetingInviteStatus(meetingInvite);
            if (ad.statusIs("active")) {
                updateB2CSetupMeetingButton(meetingUpdate.getFirst(), meetingInviteStatus);
            }
        });
    }

    /**
     * Handles only ERROR states and dispatches on failure type. A phone lookup failure and a
     * general contact failure both show the error snackbar. A can-not-make-contact failure shows
     * the ad's phone in a dialog. The first matching instanceof wins, so the order matters if
     * these classes share a hierarchy.
     */
    private void observeViewStatus() {
        itemDetailsViewModel.getViewStatus().observe(getViewLifecycleOwner(), viewStatus -> {
            if (viewStatus instanceof BaseViewModel.ViewStatus.ERROR) {
                BaseViewModel.ViewStatus.ERROR error = (BaseViewModel.ViewStatus.ERROR) viewStatus;

                if (error.getFailure() instanceof ItemDetailsViewModel.GetSellerPhoneNumberFailure) {
                    onGetSellerPhoneNumberFailure();
                } else if (error.getFailure() instanceof ItemDetailsViewModel.ContactPhoneNumberCanNotMakeContactExceptionFailure) {
                    showModal(ad.getPhone());
                } else if (error.getFailure() instanceof ItemDetailsViewModel.ContactPhoneNumberFailure) {
                    showErrorSnackBar(phoneActionButton, R.string.payment_error_message);
                }
            }
        });
    }

    /**
     * Builds a conversation for the seller from the chat id, chat profile, item id and chat ad. It
     * then opens the meeting-invite screen with the current status. Own ads and restricted replies
     * stop earlier. Long.valueOf throws if the ad id is not numeric.
     */
    private void openB2CMeetingFlow() {
        if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {

            if (isReplyRestricted()) {
                showReplyRestrictionMessage();
                return;
            }

            Intent intent = NavigationIntents.meetingInviteIntent(new Conversation.ConversationBuilder()
                    .setUserId(ChatIds.getChatId(ad.getUser().getId()))
                    .setUser(ChatEntityMapper.toChatProfile(ad.getUser()))
                    .setItemId(Long.valueOf(ad.getId()))
                    .setCurrentAd(ChatEntityMapper.toChatAd(ad))
                    .build(), meetingInviteStatus);
            startActivity(intent);
        }
    }

    /**
     * Opens the conversation with the form's message and lead info prefilled, unless replies are
     * restricted.
     */
    private void openChatWithDefaultMessage(String message, HashMap<String, String> leadInfoMap) {
        if(isReplyRestricted()){
            showReplyRestrictionMessage();
            return;
        }
        Intent intent = NavigationIntents.conversationParamsIntent(new Conversation.ConversationBuilder()
                .setItemId(Long.valueOf(ad.getId()))
                .setUserId(ChatIds.getChatId(ad.getUser().getId()))
                .setUser(ChatEntityMapper.toChatProfile(ad.getUser()))
                .setCurrentAd(ChatEntityMapper.toChatAd(ad))
                .build(), message, leadInfoMap);
        startActivity(intent);
    }

    /**
     * The offer tap is tracked before the own-ad and restriction checks, so a blocked attempt
     * still counts. It then opens the offer variant of the conversation with the smart-reply
     * variant and "adpv".
     */
    private void openOfferDialog() {
        tapOrigin = "itempage";
        trackingService.itemChatTapMakeOffer(ad, getAllExperiments(), "itempage", ad.getUser().getId(), ad.priceToString(), listingSource, searchTypeForTracking);
        if (!ad.isMyAd(AppPreferences.getUserIdLogged())) {
            if (isReplyRestricted()) {
                showReplyRestrictionMessage();
                return;
            }

            Intent intent = NavigationIntents.conversationVariantIntent(new Conversation.ConversationBuilder()
                    .setUserId(ChatIds.getChatId(ad.getUser().getId()))
                    .setUser(ChatEntityMapper.toChatProfile(ad.getUser()))
                    .setItemId(Long.valueOf(ad.getId()))
                    .setCurrentAd(ChatEntityMapper.toChatAd(ad))
                    .build(), smartReplyExperimentVariant, "adpv");
            startActivity(intent);
        }
    }

    /**
     * Wires the button copies inside mapLocationView and technicalReport to the same handlers as
     * the main bar. Chat and offer taps first set searchTypeForTracking so tracking can tell the
     * copies apart; phone and SMS taps leave it unchanged. updateButtons calls this, and each call
     * replaces the previous listeners.
     */
    private void registerCTAClicks() {
        mapLocationView.getChatButton().setOnClickListener(v -> {
            searchTypeForTracking = "related_ads";
            onClickChatButton();
        });
        mapLocationView.getMakeOfferButton().setOnClickListener(v -> {
            searchTypeForTracking = "related_ads";
            onClickMakeOfferButton();
        });
        mapLocationView.getPhoneActionButton().setOnClickListener(v -> onClickPhoneActionButton());
        mapLocationView.getSmsButton().setOnClickListener(v -> onClickButtonSms());

        technicalReport.getChatButton().setOnClickListener(v -> {
            searchTypeForTracking = "description";
            onClickChatButton();
        });
        technicalReport.getMakeOfferButton().setOnClickListener(v -> {
            searchTypeForTracking = "description";
            onClickMakeOfferButton();
        });
        technicalReport.getPhoneActionButton().setOnClickListener(v -> onClickPhoneActionButton());
        technicalReport.getSmsButton().setOnClickListener(v -> onClickButtonSms());
    }

    /**
     * Same as makeCall but for SMS, and with no tap tracking here; callers track itemTapSMS before
     * calling this.
     */
    private void sendSms() {
        if (isReplyRestricted()) {
            showReplyRestrictionMessage();
            return;
        }

        trackCommunicationHistory(ChatMessageHelper.MessageType.SMS);
        itemDetailsViewModel.contactUser(ad, ContactUser.Method.SMS, "tapOnCall");
    }

    /**
     * The cast requires the button's parent to be a LinearLayout. Setting the params back requests
     * a layout with the new weight.
     */
    private void setLayoutWeight(Button button, float weightValue) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
        params.weight = weightValue;
        button.setLayoutParams(params);
    }

    /**
     * Opens the meeting flow only for a logged-in user on someone else's ad, but tracks the
     * view-item event in every case. Logged-out users are not sent to login from here.
     */
    private void setupMeeting() {
        if (AppPreferences.hasLoggedUserId() && !ad.isMyAd(AppPreferences.getUserIdLogged())) {
            openB2CMeetingFlow();
        }
        activity.trackViewItem();
    }

    /**
     * Chooses the bar layout when the seller's phone is hidden. A one-character string's hashCode
     * is its char value, so 98 matches "b" and equals confirms it. Only variant "b" sets i to 0,
     * which leaves just the offer button. Any other value shows chat with a right margin next to
     * the offer button. Both branches hide the phone button.
     */
    private void showCTAWhenPhoneIsNotVisible() {
        String newMakeOfferStrategy = abTestService.geMakeOfferVariantPhoneNotVisible();
        int i = -1;
        switch (newMakeOfferStrategy.hashCode()) {
            case 98:
                if (newMakeOfferStrategy.equals("b")) {
                    i = 0;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                makeOfferButtonVisibilityBasedOnSellerPrice(true);
                chatButton.setVisibility(View.GONE);
                mapLocationView.setChatButtonVisibility(false);
                technicalReport.setChatButtonVisibility(false);
                phoneActionButton.setVisibility(View.GONE);
                mapLocationView.setPhoneActionButtonVisibility(false);
                technicalReport.setPhoneActionButtonVisibility(false);
                break;
            default:

                chatButton.setVisibility(View.VISIBLE);
                mapLocationView.setChatButtonVisibility(true);
                technicalReport.setChatButtonVisibility(true);
                makeOfferButtonVisibilityBasedOnSellerPrice(true);
                setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), chatButton);
                phoneActionButton.setVisibility(View.GONE);
                mapLocationView.setPhoneActionButtonVisibility(false);
                technicalReport.setPhoneActionButtonVisibility(false);
                break;
        }
    }

    /**
     * Chooses the bar layout when the phone may be shown. "b" (hash 98) gives offer plus phone
     * with chat hidden. "c" (hash 99) shows chat, offer and phone weighted 1 : 1.5 : 1, so the
     * offer button gets 1.5 of every 3.5 parts of the spare width. Any other value shows the phone
     * button and, when allowed, the SMS button, and leaves chat and offer visibility as it was.
     */
    private void showCTAWhenPhoneIsVisible() {
        String newMakeOfferStrategy = abTestService.geMakeOfferVariantPhoneVisible();
        int i = -1;
        switch (newMakeOfferStrategy.hashCode()) {
            case 98:
                if (newMakeOfferStrategy.equals("b")) {
                    i = 0;
                    break;
                }
                break;
            case 99:
                if (newMakeOfferStrategy.equals("c")) {
                    i = 1;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                makeOfferButtonVisibilityBasedOnSellerPrice(true);
                setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), chatButton);
                chatButton.setVisibility(View.GONE);
                mapLocationView.setChatButtonVisibility(false);
                technicalReport.setChatButtonVisibility(false);

                phoneActionButton.setVisibility(View.VISIBLE);
                mapLocationView.setPhoneActionButtonVisibility(true);
                technicalReport.setPhoneActionButtonVisibility(true);
                setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), makeOfferButton);
                break;
            case 1:
                setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), chatButton);
                setLayoutWeight(chatButton, 1.0f);
                chatButton.setVisibility(View.VISIBLE);
                mapLocationView.setChatButtonVisibility(true);
                technicalReport.setChatButtonVisibility(true);
                makeOfferButtonVisibilityBasedOnSellerPrice(true);
                setLayoutWeight(makeOfferButton, 1.5f);
                setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), makeOfferButton);
                phoneActionButton.setVisibility(View.VISIBLE);
                mapLocationView.setPhoneActionButtonVisibility(true);
                technicalReport.setPhoneActionButtonVisibility(true);
                setLayoutWeight(phoneActionButton, 1.0f);
                break;
            default:
                phoneActionButton.setVisibility(View.VISIBLE);
                mapLocationView.setPhoneActionButtonVisibility(true);
                technicalReport.setPhoneActionButtonVisibility(true);
                setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), chatButton);

                if (SmsButtonVisibility.isSmsButtonShown(abTestService)) {
                    smsButton.setVisibility(View.VISIBLE);
                    mapLocationView.setSmsButtonVisibility(true);
                    technicalReport.setSmsButtonVisibility(true);
                    setRightMarginToButton(getResources().getDimensionPixelSize(R.dimen.module_base), smsButton);
                } else {
                    smsButton.setVisibility(View.GONE);
                    mapLocationView.setSmsButtonVisibility(false);
                    technicalReport.setSmsButtonVisibility(false);
                }
                break;
        }
    }

    /**
     * Completing and dismissing the coach mark both clear the view-model flag and track
     * completion, so either outcome counts as seen.
     */
    private void showChatCoachMark() {
        trackingService.coachMarkChatStart();
        CoachMarkHelper.showChatCoachMark(getActivity(), chatButton.findViewById(R.id.chat_button), new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView target) {
                super.onTargetClick(target);
                itemDetailsViewModel.setChatCoachMark(false);
                trackingService.coachMarkChatComplete();
            }

            @Override
            public void onTargetCancel(TapTargetView target) {
                super.onTargetCancel(target);
                itemDetailsViewModel.setChatCoachMark(false);
                trackingService.coachMarkChatComplete();
            }
        });
    }

    /**
     * Builds a tooltip from the meeting_tooltip layout, anchors it to the meeting button and draws
     * it into the fragment's root view, which must be a ViewGroup. The arrow offset and height
     * come from dimens, and the corner radius is 8dp converted to pixels. Dismissing it clears the
     * view-model flag so the tooltip is not requested again.
     */
    private void showMeetingButtonToolTip() {
        int tipHeight = getResources().getDimensionPixelOffset(R.dimen.module_small);
        int pointerOffset = getResources().getDimensionPixelOffset(R.dimen.module_medium);
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.meeting_tooltip, null);

        Tooltip.TooltipBuilder tooltipBuilder = new Tooltip.TooltipBuilder(requireContext());
        tooltipBuilder.anchor(b2cMeetingButton, 1);
        tooltipBuilder.content(view);
        tooltipBuilder.cancelable(true);
        tooltipBuilder.withArrowStyle(new Tooltip.TooltipArrowStyle(pointerOffset, tipHeight, ContextCompat.getColor(requireContext(), R.color.chat_link_text_color)));
        tooltipBuilder.animate(new TooltipAnimation(1, 500));
        tooltipBuilder.withRadius(DisplayMetricsUtils.dpToPx(requireContext(), 8), true);
        tooltipBuilder.autoAdjust(true);
        tooltipBuilder.into((ViewGroup) getView());
        tooltipBuilder.withListener(() -> itemDetailsViewModel.setShouldShowMeetingToolTip(false));
        tooltipBuilder.show();
    }

    /**
     * Shows the phone number under a title label in an OK dialog. It returns without showing
     * anything when the fragment has no activity, because the builder needs one.
     */
    private void showModal(String phoneNumber) {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(
                getActivity());
        builder.setTitle("");
        String text = getString(R.string.payment_tpay_phone_number) + ":\n" + phoneNumber;
        builder.setMessage(text);
        builder.setPositiveButton(R.string.dialog_button_ok, null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows the restriction text from the provider on the root layout and logs the blocked attempt
     * with the ad's price and id.
     */
    private void showReplyRestrictionMessage() {

        String message = cssDataProvider.getReplyRestrictionErrorText();
        SnackbarUtils.showStyledSnackbar(itemDetailsMain, message, 0);
        trackingService.restrictSpamChat("itempage", String.valueOf(ad.getPriceValue()), ad.getId());
    }

    /**
     * Requires a logged-in user, because getLoggedUser() is dereferenced for the user's KYC ad
     * status. The dialog reports back through this fragment's callbacks.
     */
    private void showRestrictedConversationDialog(KycReplyRestriction kycReplyRestriction, String eventName) {
        RestrictedConversationDialog.create(featureToggleService.getKycDocs(),
                kycReplyRestriction, this, eventName, userSessionRepository.getLoggedUser().getKycStatusAd(), ad)
                .show(getNavigationActivity().getSupportFragmentManager(),
                        RestrictedConversationDialog.class.getName());
    }

    /**
     * Passes this fragment as the continue listener, so the sheet's Continue lands in
     * onContinueClicked with the same action.
     */
    private void showSafetyTipDialog(Constants.SafetyTipAction safetyTipAction, String message, String tapOrigin, String confirmAction) {
        SafetyTipBottomSheetDialog.showSafetyTip(getChildFragmentManager(), message, safetyTipAction, this, null, tapOrigin, confirmAction);
    }

    /**
     * Opens the experiment conversation with the smart-reply variant and "adpv". It is used by
     * executeChat, after login via goToChatActivity, and after a form step that produced no
     * message.
     */
    private void startChat() {
        if(isReplyRestricted()){
            showReplyRestrictionMessage();
            return;
        }

        Intent intent = NavigationIntents.conversationExperimentIntent(smartReplyExperimentVariant, new Conversation.ConversationBuilder()
                .setUserId(ChatIds.getChatId(ad.getUser().getId()))
                .setUser(ChatEntityMapper.toChatProfile(ad.getUser()))
                .setItemId(Long.valueOf(ad.getId()))
                .setCurrentAd(ChatEntityMapper.toChatAd(ad))
                .build(), "adpv");
        startActivity(intent);
    }

    /**
     * Posts a history message about this contact half a second later on the calling thread's
     * Looper, which new Handler() requires. The lambda reads ad when it runs, not when it is
     * posted.
     */
    private void trackCommunicationHistory(ChatMessageHelper.MessageType type) {
        new Handler().postDelayed(() -> ChatMessageHelper.sendMessageForAd(ChatEntityMapper.toChatAd(ad),
                ChatEntityMapper.toChatProfile(ad.getUser()), type, itemDetailsViewModel.getLoginUserName(), null), 500);
    }

    /**
     * Sets the chat service's KYC-restricted flag only when all of these hold: the restriction
     * experiment is on; the logged-in user exists and is not a dealer, not KYC-banned and not
     * verified; and the buyer KYC rules apply to this ad's category and first location's city.
     * This method only ever sets the flag to true.
     */
    private void trackUserForRestrictedConversationKyc() {
        if (abTestService.isRestrictConversationAppliedKyc()
                && userSessionRepository.getLoggedUser() != null
                && !Utils.isDealer(userSessionRepository.getLoggedUser())
                && !KycUtil.isKycBanned(userSessionRepository.getLoggedUser())
                && !KycUtil.isKycVerified(userSessionRepository.getLoggedUser())
                && KycUtil.isKycApplicable(featureToggleService.getKycRules("buyerRules"), ad.getCategoryId(), ad.getFirstLocation().getCityId())) {
            DeloreanApplication.getInstance().getChatService().getUserStatusListener().setKycRestricted(true);
        }
    }

    /**
     * Shows the call safety tip first when required, and its Continue reaches makeCall through
     * onContinueClicked. Otherwise it calls directly.
     */
    private void tryToCall() {
        if (cssDataProvider.shouldShowSafetyTips()) {
            showSafetyTipDialog(Constants.SafetyTipAction.CALL, getString(R.string.first_time_user_safety_cta_call), "itempage", "make_call");
        } else {
            makeCall();
        }
    }

    /**
     * Runs the dynamic-form step for "onTapChat" with code 11044. The matching 11044 and
     * "onTapChat" branches below finish the chat.
     */
    private void tryToChat(String tapOrigin) {
        dynamicFormActionOnButtonClick("onTapChat", 11044, tapOrigin);
        activity.trackViewItem();
    }

    /**
     * Logged-out users go to login with request code 11006, which getConversationResponse maps
     * back here.
     */
    private void tryToShowPhone() {
        if (AppPreferences.hasLoggedUserId()) {
            trackingService.itemTapPhone(ad, "contact_form");
            getPhoneAndShow();
        } else {
            trackingService.intentTapCall(ad, "contact_form");
            Intent intent = LoginActivity.createIntent();
            startActivityForResult(intent, 11006);
        }
    }

    /**
     * When a B2C meeting is offered, chat becomes an outlined secondary button and the meeting
     * button appears. Its label reads set up when no meeting exists and view otherwise, and the
     * offer and phone buttons are hidden. Without a meeting it makes the same phone-visible or
     * priced choice as updateButtons. If the phone is hidden and the price value is 0, nothing
     * changes.
     */
    private void updateB2CSetupMeetingButton(boolean showB2CMeeting, MeetingInviteStatus meetingInviteStatus) {
        if (showB2CMeeting) {
            chatButton.setBackground(getResources().getDrawable(R.drawable.button_outline_background));
            chatButton.setTextColor(getResources().getColor(R.color.neutral_main));
            chatButton.setIcon(R.drawable.ic_chat);

            if (itemDetailsViewModel.shouldShowMeetingTooltip()) {
                showMeetingButtonToolTip();
            }
            b2cMeetingButton.setVisibility(View.VISIBLE);
            if (meetingInviteStatus == MeetingInviteStatus.NOT_INITIATED) {
                b2cMeetingButton.setText(getResources().getString(R.string.b2c_meeting_setup_cta_title));
            } else {
                b2cMeetingButton.setText(getResources().getString(R.string.b2c_meeting_view_cta_title));
            }
            makeOfferButton.setVisibility(View.GONE);
            phoneActionButton.setVisibility(View.GONE);
        } else if (itemDetailsViewModel.isAllowedToShowPhoneNumber(ad)) {
            showCTAWhenPhoneIsVisible();

        } else if (ad.getPriceValue() != 0) {
            showCTAWhenPhoneIsNotVisible();
        }
    }

    @Override
    protected void executeCall() {
        // Lets the login state decide whether to call now or after login.
        executeCallBasedOnLoginBehaviour();
    }

    @Override
    protected void notifyError() {
    }

    @Override
    protected void executeChat(String tapOrigin) {
        // The tapOrigin argument travels on as the data string for SendReplyActivity.
        executeChatBasedOnLoginBehaviour(tapOrigin);
    }

    @Override
    protected void getConversationResponse(int resultCode) {
        // Replays the action that needed login, keyed by the code each caller gave LoginActivity:
        // 665 offer, 11006 show phone, 11002 call, 11005 SMS, 668 chat. SMS is tracked here
        // because the logged-out tap only tracked the intent. Other codes are ignored.
        switch (resultCode) {
            case 665:
                makeOffer();
                break;
            case 11006:
                tryToShowPhone();
                break;
            case 11002:
                tryToCall();
                break;
            case 11005:
                trackingService.itemTapSMS(ad);
                sendSms();
                break;
            case 668:
                goToChatActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void getDynamicFormConversationResponse(int resultCode, Intent data) {
        // Reads the message and lead info before the switch so both branches can use them. Both
        // are empty, never null, when the intent lacks them.
        String message = getMessageFromIntent(data);
        HashMap<String, String> formInfoMap = getFromInfoIntent(data);

        switch (resultCode) {
            case 11045:
                // The contact-card variant is set only on this call path, not in
                // postDynamicFormDataResponse.
                trackingContextRepository.setSingleEventExperimentVariant(abTestService.getContactCardVariant());
                if (!TextUtils.isEmpty(message)) {
                    trackCommunicationHistory(message, formInfoMap);
                }
                tryToCall();
                break;
            case 11044:
                // A non-empty form message opens a prefilled chat; otherwise a plain chat opens.
                if (!TextUtils.isEmpty(message)) {
                    openChatWithDefaultMessage(message, formInfoMap);
                } else {
                    startChat();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void getDynamicFormDataResponse(String actionType, DynamicFormGetUpdateEntity dynamicFormGetUpdateEntity) {
    }

    /**
     * When the KYC restriction blocks replies, this shows the restricted-conversation dialog and
     * returns true, and the caller skips its action. The dialog may later resume it through
     * onContinueToAction.
     */
    boolean isKycReplyRestrictionApplied(String eventName) {
        if (KycUtils.isReplyRestricted(cssDataProvider.getKycReplyRestriction())) {
            showRestrictedConversationDialog(cssDataProvider.getKycReplyRestriction(), eventName);
            return true;
        }
        return false;
    }

    @Override
    protected void initializePackageView() {
    }

    /**
     * Asks the provider whether replying to this seller about this item is blocked. Long.parseLong
     * throws if the ad id is not numeric.
     */
    public boolean isReplyRestricted() {
        return cssDataProvider.isReplyResticted(ad.getUser().getId(), Long.parseLong(ad.getId()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Registers the three observers and then requests conversation updates for this ad, using
        // the ad id, seller id, category and flattened dealer list.
        super.onActivityCreated(savedInstanceState);
        observeViewStatus();
        observeGetSellerPhoneNumber();
        observeMeetingUpdates();

        List<Dealer> dealers = getListOfDealers();
        itemDetailsViewModel.getConversationUpdates(Long.parseLong(ad.getId()), ad.getUserId(), ad.getCategoryId(), dealers);
    }

    /**
     * Instant apps go to the install prompt. Otherwise the "onTapCall" form step runs with code
     * 11045, and its result leads to tryToCall.
     */
    void onCallAction() {
        if (isAnInstantApp()) {
            Intent intent = NavigationIntents.contactInstallIntent(getUserName(), ad.getId());
            startActivity(intent);
        } else {
            dynamicFormActionOnButtonClick("onTapCall", 11045, "");
            activity.trackViewItem();
        }
    }

    /**
     * Tracks a new-meeting tap when no meeting exists, or a view-meeting tap with the invite's
     * date and booking id. The else branch relies on meetingInvite being non-null whenever the
     * status is not NOT_INITIATED, which getMeetingInviteStatus ensures because it maps a null
     * invite to NOT_INITIATED.
     */
    void onClickB2CMeetingButton() {
        if (meetingInviteStatus == MeetingInviteStatus.NOT_INITIATED) {
            trackingService.trackTapOnMeetingChat(ad, AppPreferences.getUserIdLogged(),
                    "adpage", "", "B2C", getMeetingFlowType());
        } else {
            trackingService.trackTapOnViewMeeting(ad,
                    AppPreferences.getUserIdLogged(), "adpage", ad.getUser().getName(),
                    meetingInvite.getDate(), "", getMeetingFlowType(),
                    meetingInvite.getBookingId());
        }
        setupMeeting();
    }

    /**
     * Instant apps get the install prompt and, because of the early return, no view-item tracking.
     * Logged-in users send the SMS. Others log in with code 11005, which resumes through
     * getConversationResponse.
     */
    void onClickButtonSms() {
        tapOrigin = "itempage";
        if (isAnInstantApp()) {
            trackingService.intentTapSMS(ad);
            Intent intent = NavigationIntents.contactInstallIntent(getUserName(), ad.getId());
            startActivity(intent);
            return;
        }
        if (AppPreferences.hasLoggedUserId()) {
            trackingService.itemTapSMS(ad);
            sendSms();
        } else {
            trackingService.intentTapSMS(ad);
            trackingContextRepository.setOriginLoginFlow("send_sms");
            Intent intent = LoginActivity.createIntent();
            startActivityForResult(intent, 11005);
        }
        activity.trackViewItem();
    }

    /**
     * The KYC check comes first; when it blocks, its dialog takes over and doChat does not run.
     */
    void onClickChatButton() {
        if (!isKycReplyRestrictionApplied(ConversationAction.CHAT.getValue())) {
            doChat();
        }
    }

    void onClickMakeOfferButton() {
        // The ad view is recorded even when the KYC dialog blocks the offer.
        tapOrigin = "itempage";
        if (!isKycReplyRestrictionApplied(ConversationAction.MAKE_OFFER.getValue())) {
            makeOffer();
        }
        ((NucleusTrackingService) ServiceLocator.INSTANCE.getNucleusTrackingService().getValue()).trackAdView(ad,
                7, itemDetailsViewModel.shouldShowInspectionInfo(ad),
                itemDetailsViewModel.shouldShowVerifiedUserTag(ad), listingSource);
    }

    void onClickPhoneActionButton() {
        tapOrigin = "itempage";
        // The call-pressed event and the ad view are both tracked whether or not the KYC dialog
        // blocks the call.
        trackingService.itemTapCallPressed(ad, tapOrigin, smartReplyExperimentVariant);
        if (!isKycReplyRestrictionApplied(ConversationAction.CALL.getValue())) {
            onCallAction();
        }
        ((NucleusTrackingService) ServiceLocator.INSTANCE.getNucleusTrackingService().getValue()).trackAdView(ad,
                7, itemDetailsViewModel.shouldShowInspectionInfo(ad),
                itemDetailsViewModel.shouldShowVerifiedUserTag(ad), listingSource);
    }

    void onClickViewChatButton() {
        onClickChatButton();
    }

    @Override
    public void onContinueClicked(Constants.SafetyTipAction action) {
        // Continue on the safety tip resumes the guarded action: offers go straight to the offer
        // dialog and calls go to makeCall, which still checks reply restriction.
        switch (action) {
            case MAKE_OFFER:
                openOfferDialog();
                break;
            case CALL:
                makeCall();
                break;
            default:
                break;
        }
    }

    @Override
    public void onContinueToAction(String actionType) {
        // Resumes the action the restricted-conversation dialog names. Chat and offer rerun their
        // full flows, including the instant-app, login and safety-tip checks. Call skips the form
        // and safety-tip steps. Unknown names do nothing.
        if (ConversationAction.CHAT.getValue().equals(actionType)) {
            doChat();
        } else if (ConversationAction.CALL.getValue().equals(actionType)) {
            makeCall();
        } else if (ConversationAction.MAKE_OFFER.getValue().equals(actionType)) {
            makeOffer();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the KYC check, which reads abTestService, userSessionRepository
        // and featureToggleService.
        getNetComponent().inject(this);
        trackUserForRestrictedConversationKyc();
    }

    @Override
    public void onDestroyView() {
        // Clears the meeting tooltip flag before the view is torn down.
        itemDetailsViewModel.setShouldShowMeetingToolTip(false);
        super.onDestroyView();
    }

    public void onGetSellerPhoNumberSuccess(String phoneNumber) {
        // Stores the number on the seller and posts a rebind of the profile view to the view's
        // queue, so the profile picks up the phone.
        ad.getUser().setPhone(phoneNumber);
        profileView.post(() -> profileView.bind(ad, itemDetailsViewModel.shouldShowVerifiedUserTag(ad), itemDetailsViewModel.shouldShowInspectionInfo(ad)));
    }

    public void onGetSellerPhoneNumberFailure() {
        showErrorSnackBar(phoneActionButton, R.string.payment_error_message);
    }

    @Override
    public void onKycComplete(String eventName, int eventVersion) {
        // Opens the KYC verification dialog for the restricted conversation and passes the event
        // name and version through.
        KycVerificationDialog.newInstance(featureToggleService.getKycDocs(), this, ad,
                "restricted_conversation", eventName, eventVersion)
                .show(getNavigationActivity().getSupportFragmentManager(),
                        KycVerificationDialog.class.getName());
    }

    @Override
    public void onKycContinued(String eventName, int eventVersion) {
        // Starts document upload with request code 99 for the same restricted-conversation event.
        KycUploadActivity.start(activity, 99, ad,
                "restricted_conversation", eventName, eventVersion);
    }

    @Override
    public void onKycSkipped() {

    }

    @Override
    public void onKycVerifiedTagClicked() {
        // Tracks the tap on the verified tag and shows the verified-seller explanation.
        // getActivity() must be non-null at this point.
        trackingService.verifiedUserIcon(ad, "itempage", activity.getBrowseMode(),
                activity.getCategoryId());
        KycVerifiedSellerDialog.Companion.newInstance().show(getActivity().getSupportFragmentManager(), KycVerifiedSellerDialog.class.getName());
    }

    @Override
    public void onResume() {
        // Clears the tracking source on every resume, before the base class resumes.
        searchTypeForTracking = "";
        super.onResume();
    }

    @Override
    public void postDynamicFormDataResponse(String actionType, DynamicFormPostUpdateEntity dynamicFormPostUpdateEntity) {
        // Uses the same routing as getDynamicFormConversationResponse, keyed by action name and
        // read from the form's post response. hideProgressBar runs in every case, including
        // unknown actions.
        String message = getMessageFromDynamicFormPostUpdateEntity(dynamicFormPostUpdateEntity);
        HashMap<String, String> formInfoMap = getFormInfoDynamicFormPostUpdateEntity(dynamicFormPostUpdateEntity);

        switch (actionType) {
            case "onTapCall":
                if (!TextUtils.isEmpty(message)) {
                    trackCommunicationHistory(message, formInfoMap);
                }
                tryToCall();
                break;
            case "onTapChat":
                if (!TextUtils.isEmpty(message)) {
                    openChatWithDefaultMessage(message, formInfoMap);
                } else {
                    startChat();
                }
                break;
            default:
                break;
        }
        hideProgressBar();
    }

    @Override
    protected void setUpProfileView(AdItem ad) {
        super.setUpProfileView(ad);
        // Registers for verified-tag taps only after the base class has set up the profile view.
        profileView.setKycVerifiedUserClickListener(this);
    }

    @Override
    void shouldShowDSButton(boolean shouldShow) {
        // Animates only on a real change, so repeated calls with the same value do nothing.
        if (shouldShow) {
            if (ctaContainer.getVisibility() != View.VISIBLE) {
                slideUp(ctaContainer);
            }
        } else {
            if (ctaContainer.getVisibility() != View.GONE) {
                slideDown(ctaContainer);
            }
        }
    }

    /**
     * Slides the view down by its height plus 100 pixels over 500 ms and keeps the end position.
     * Visibility is set to GONE right after the animation starts.
     */
    public void slideDown(final View view) {
        TranslateAnimation animation = new TranslateAnimation(
                0.0f, 0.0f,
                0.0f, view.getHeight() + 100);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    /**
     * Makes the view visible first, then slides it up from one view height below into place over
     * 500 ms.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0.0f, 0.0f,
                view.getHeight(),
                0.0f);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    @Override
    protected void updateButtons() {
        // Listeners are wired first, then view-item tracking with the experiments, then the
        // smart-reply variant, then visibility. getAllExperiments runs before the variant is set
        // here, so on the first call its first entry is the empty string. Inactive ads leave every
        // button as it was.
        registerCTAClicks();

        trackingService.makeOfferViewItem(getAllExperiments(), getAd());

        smartReplyExperimentVariant = TrackingHelper.getInstance().getExperimentVariantForSmartReply(abTestService.shouldEnableSmartReply(), abTestService.shouldEnableAutoReply());

        if (ad.statusIs("active")) {
            chatButton.setVisibility(View.VISIBLE);
            mapLocationView.setChatButtonVisibility(true);
            technicalReport.setChatButtonVisibility(true);

            // A visible phone takes priority. With the phone hidden, the layout changes only for
            // ads whose price value is non-zero.
            if (itemDetailsViewModel.isAllowedToShowPhoneNumber(ad)) {
                showCTAWhenPhoneIsVisible();
            } else if (ad.getPriceValue() != 0) {
                showCTAWhenPhoneIsNotVisible();
            }

            if (itemDetailsViewModel.needShowChatCoachMark()) {
                showChatCoachMark();
            }

            // When the in-page CTA experiment is on and inspection info is shown, the in-page
            // copies replace the sticky bar; otherwise the bar is used.
            if (((Boolean) abTestService.shouldEnableInPageNonStickyCTA().getFirst()) &&
                    itemDetailsViewModel.shouldShowInspectionInfo(ad)) {
                mapLocationView.setCustomCTAViewVisibility(true);
                technicalReport.setCustomCTAViewVisibility(true);
                ctaContainer.setVisibility(View.GONE);
            } else {
                mapLocationView.setCustomCTAViewVisibility(false);
                technicalReport.setCustomCTAViewVisibility(false);
                ctaContainer.setVisibility(View.VISIBLE);
            }

            // The auto-hide experiment can hide the bar even after the previous step showed it,
            // and shouldShowDSButton can slide it back later.
            if (((Boolean) abTestService.shouldEnableAutomaticHideNonStickyCTA().getFirst()) && itemDetailsViewModel.shouldShowInspectionInfo(ad)) {
                ctaContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Template overload that posts the form's message and lead info as a TEMPLATE history entry
     * after 500 ms, using the same Handler pattern as the type-only overload.
     */
    private void trackCommunicationHistory(String message, HashMap<String, String> leadInfo) {
        new Handler().postDelayed(() ->
                ChatMessageHelper.sendTemplateMessage(ChatEntityMapper.toChatAd(ad), ChatEntityMapper.toChatProfile(ad.getUser()),
                        ChatMessageHelper.MessageType.TEMPLATE, message, leadInfo), 500);
    }
}
