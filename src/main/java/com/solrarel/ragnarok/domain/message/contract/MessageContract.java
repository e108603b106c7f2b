/*
 * Declares the chat window's two sides. View, which extends BaseView, holds the callbacks that
 * update the screen: message lists, send results, user, ad and preference changes, and block
 * state. Actions holds what the screen asks of the presenter: sending each kind of message,
 * handling offers, interventions and preferences, and answering the flags that decide which
 * controls and nudges appear.
 */
package com.solrarel.ragnarok.domain.message.contract;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.contract.BaseView;
import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatStatus;
import com.solrarel.ragnarok.domain.entity.CommunicationParams;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Features;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.entity.InterventionMetadata;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.entity.UserPreferences;
import com.solrarel.ragnarok.domain.entity.recommendedprice.Price;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;
import java.util.List;
import java.util.Map;
import olx.com.delorean.domain.entity.PagerImage;

/**
 * The chat window: what the chat screen shows when the presenter tells it, and what the screen asks
 * the presenter to do.
 */
public interface MessageContract {

    interface View extends BaseView {
        /**
         * The message type comes with the number, so the screen can tell which contact action the
         * number is for.
         */
        void contactUserOnPhoneNoAvailable(Constants.MessageType messageType, String phoneNo);
        void filteredMessageBasedOnType(List<Message> messages, int type);
        void finish();
        void newAutoReplyMessageId(String messageId);
        /**
         * The preferences come together with a success flag, rather than through separate success
         * and failure calls.
         */
        void onAutoReplyUpdated(UserPreferences userPreferences, boolean success);
        void onChatAdSuccess(ChatAd currentAd);
        void onChatUserAdFailure();
        void onConversationUpdated();
        void onFeaturesListUpdated();
        void onMessageSentSuccessfully(Constants.MessageType messageType);
        void onSelfPhoneNoAvailable();
        void onSelfPhoneNoFetchingFailed();
        /**
         * The message type tells the screen which kind of send failed; sends to a blocked user
         * have their own callback.
         */
        void onSendingMessageFailed(Throwable e, Constants.MessageType messageType);
        void onSendingMessageToBlockedUser();
        void onUserDetailsUpdated(boolean success);
        /**
         * The failure is split by whether it was a connection error, so the screen can word the
         * two cases differently.
         */
        void onUserPreferencesUpdateFailure(boolean isConnectionError);
        void onUserPreferencesUpdated(UserPreferences userPreferences, boolean success);
        void refreshPhoneSMSVisibility();
        void resolveAction(Intervention intervention, InterventionMetadata metadata, Action action);
        void setChatStatus(ChatStatus chatStatus);
        void setImagesInPager(List<PagerImage> multiMediaMessage);
        void setMessageText(String message);
        void showContent(List<Message> messages);
        void showError(boolean isError);
        void showSafetyTips();
        /**
         * showToast is separate from the blocked state, so the state can be applied with or
         * without a toast.
         */
        void updateUserBlockedStatus(boolean blocked, boolean showToast);
    }

    interface Actions {
        Conversation getConversation();
        UserPreferences getUserPreferences();
        Features getFeatures();
        boolean isUserBlocked();
        /**
         * Takes the wanted state, so one call both blocks and unblocks.
         */
        void blockUser(boolean isBlocked);
        void deleteChat();
        void contactUser(Constants.MessageType messageType);
        CommunicationParams getCommunicationParam();
        Map<String, Object> getCurrentAdTrackingParameters();
        void updateShouldShowO2OBanner(Boolean forceO2O);
        void trackO2OHeaderDialogShow();
        void trackO2OHeaderTabCTA(String closeNudgeType);
        void trackO2OHeaderTabClose();
        /**
         * The conversation and user id are passed in, not read from the presenter's own state.
         */
        boolean shouldShowO2OUnlockOfferDialog(Conversation conversation, String userId);
        Price getRecommendedPrice();
        boolean canShowDelete();
        boolean canShowSafetyTips();
        void convertImageMessageToImagePager(List<Message> messageList);
        /**
         * Returns the position in the given pager list of the image with this id.
         */
        int getSelectedImagePosition(String imageId, List<PagerImage> pagerImageList);
        void getMultiMediaMessageBasedOnType(List<Message> list, int mediaType, int chatDetailRequest);
        /**
         * Both the new and the previous buyer offer are passed, so a changed offer travels with
         * the value it replaces.
         */
        void sendOfferMessage(String offerId, Extras messageExtras, MessageCTAAction messageCTAAction, String buyerOffer, String oldBuyerOffer, Constants.OfferCategory offerCategory);
        void sendCallMessage(String informationMessage, Extras messageExtras, String phoneNo);
        void sendSMSMessage(String informationMessage, Extras messageExtras, String ctaType, String phoneNo);
        void sendPhoneRequestMessage(String informationMessage, Extras messageExtras);
        void sendPhoneRequestRejectedMessage(String hdnRejectPNumberReq, Extras messageExtras);
        /**
         * Takes a format to build the text from, while sendPhoneRequestAcceptedMessage takes
         * finished text plus the phone number.
         */
        void constructAndSendPhoneRequestAcceptedMessage(String informationMessageFormat, Extras messageExtras);
        void sendPhoneRequestAcceptedMessage(String textMessage, String phoneNo, Extras messageExtras);
        boolean isOwnAd();
        boolean isAccountOnline();
        void markConversationAsRead();
        boolean isPhoneRequestEnabled();
        /**
         * Location, image, text and voice sends each end with a reply message and an isCustomReply
         * flag, so any of them can go out as a reply.
         */
        void sendLocationMessage(IMapLocation locationModel, Extras message, boolean isSuccessType, Message reply, boolean isCustomReply);
        void sendImageMessage(String imagePath, String thumbNail, Extras messageExtra, Message reply, boolean isCustomReply);
        Constants.MeetingInviteStatus getMeetingStatus();
        boolean shouldShowMeetingIcon();
        boolean isB2CMeetingEnabled();
        boolean shouldShowMeetingTooltip();
        void setShouldShowMeetingTooltip(boolean show);
        void sendTextMessage(String msgText, Extras message, Message reply, boolean isCustomReply);
        void sendVoiceMessage(String audioFilePath, long duration, Extras message, Message reply, boolean isCustomReply);
        /**
         * Only the id is passed, so the presenter has to find the failed message by it.
         */
        void resendFailedMessage(String messageId);
        void makeOffer(String offerValue, String offerType, Extras messageExtras);
        void dismissIntervention(Extras messageExtras);
        void onAutoReplyToggle(boolean isChecked);
        void onToggleContextualTipsClick();
        void updateUserPreferences(UserPreferences userPreferences, Constants.UserPreferencesType userPreferencesType);
        void setExtras(Extras extras, Extras messageExtras);
        void onParentCreated();
        int getMessageCTALimit();
        /**
         * Whether auto reply shows depends on the category, passed in by id.
         */
        boolean shouldShowAutoReply(int categoryId);
        boolean shouldShowOfferMessageCTANudge();
        void setContactCTANudge();
        void setOfferMessageCTANudge();
        void setUserDetails(Map<String, String> userDetails);
    }
}
