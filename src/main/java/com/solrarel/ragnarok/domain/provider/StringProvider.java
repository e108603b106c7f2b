/*
 * Declares one getter per user-facing text of the chat: meeting request states and labels, offer
 * messages and titles, conversation tags and banners, call-to-action titles and expiry notices.
 * Callers get finished strings and never see where they come from, so wording and language belong
 * to the implementation. Only the three expiry getters with a days parameter take input; every
 * other getter takes none.
 */
package com.solrarel.ragnarok.domain.provider;

public interface StringProvider {
    String getMeetingRequestText();

    String getMeetingRequestSentTitle();

    String getMeetingRequestReceivedTitle();

    String getMeetingRequestConfirmedTitle();

    String getMeetingRequestCancelledTitle();

    String getMeetingReschedulledText();

    String getMeetingBookingText();

    String getMeetingCancelledLabel();

    String getMeetingOLXCancelledLabel();

    String getMeetingSelfCancelledLabel();

    String getMeetingRequestRescheduleCTATitle();

    String getMeetingCancelledText();

    String getConversationTagOfferText();

    String getUserDisabledMessage();

    String getAdDisabledMessage();

    String getSomethingHappenTitle();

    String getSendOfferMessage();

    String getSendEditOfferMessage();

    String getCounterOfferMessage();

    String getOfferAcceptMessage();

    String getOfferRejectMessage();

    /**
     * The spelling of this method name is part of the contract, so renaming it breaks every
     * implementation and caller.
     */
    String getReqeustionOfferMessage();

    String getBuyerOfferTitle();

    String getBuyerOfferPendingDescription();

    String getSellerAskedBetterOfferDescription();

    String getSellerNoOfferDescription();

    String getSellerNoOfferAgainDescription();

    String getSellerOfferTitle();

    String getSellerCounterOfferTitle();

    String getSellerPendingDescription();

    String getSellerWaitingNewOfferDescription();

    String getNoOfferTitle();

    String getSellerWaitingDescription();

    String getBuyerWaitingDescription();

    String getEditOfferCTATitle();

    String getLetsGoAHeadCTATitle();

    String getRequestOfferCTATitle();

    String getMakeNewOfferCTATitle();

    String getRejectOfferCTATitle();

    String getRequestOfferAgainCTATitle();

    String getYourOfferTitle();

    String getConversationTagMeetingConfirmedText();

    String getConversationMeetingCancelledBannerText();

    String getConversationMeetingPendingBannerText();

    String getConversationTagMeetingCancelledText();

    String getConversationTagMeetingDoneText();

    String getConversationTagMeetingNotDoneText();

    String getConversationTagMeetingPendingText();

    String getMeetingRequestNotDoneTitle();

    String getMeetingRequestAcceptCTATitle();

    String getMeetingRequestDoneTitle();

    String getMeetingRequestRejectOrModifyCTATitle();

    String getMeetingRequestViewModifyCTATitle();

    String getConversationTagOfferRejectedText();

    String getConversationTagPriceAgreedText();

    String getConversationTagOfferReceivedText();

    String getConversationTagSellerOfferText();

    String getConversationTagYourOfferText();

    String getConversationTagImportantText();

    String getPopularQuestionsTitle();

    String getOkDoneText();

    /**
     * Even a dash comes from here, so punctuation can vary per implementation like any other text.
     */
    String getDash();

    String getMyLastPriceText();

    String getICanSellText();

    /**
     * Unlike the rest, this pair has no get prefix, and implementers must match these exact names.
     */
    String offerAgreedTitle();

    String offerAgreedDescription();

    String getTypePriceText();

    String getConversationBannerOfferRejectedText();

    String getConversationBannerGoodOfferText();

    String getConversationBannerPriceAgreedText();

    String getConversationBannerVeryGoodOfferText();

    String getConversationBannerCounterOfferText();

    String getLetsMeetCTATitle();

    String getAskContactCTATitle();

    String getCallCTATitle();

    String getLetsMeetMessage();

    String getAskContactMessage();

    String getCallMessage();

    String getCounterOfferTitle();

    String getLetsMeetAtOlxMessage();

    String getC2BMeetingCancelText();

    String getC2BMeetingConfirmText();

    /**
     * Same-day ad expiry has its own getter with no count, separate from getAdExpiryMessage.
     */
    String getAdTodayExpiryMessage();

    /**
     * The number of days comes in already as a String, so any number formatting is the caller's
     * job.
     */
    String getAdExpiryMessage(String days);

    String getUserExpiryMessage(String days);

    /**
     * The user-side counterpart of getAdTodayExpiryMessage, again without a day count.
     */
    String getUserTodayExpiryMessage();

    /**
     * Takes the same String days argument as getAdExpiryMessage, as a separate text for the window
     * form.
     */
    String getAdExpiryMessageForWindow(String days);

    String getMeetingRequestCallBuyerCTATitle();

    String getReplyTitle();
}
