/*
 * Declares the icons, colours, backgrounds and styles of the chat's meeting, offer and
 * conversation-tag views. Each getter takes no arguments and returns a plain int, which keeps
 * platform types out of the domain interface.
 */
package com.solrarel.ragnarok.domain.provider;

public interface StyleProvider {
    int getMeetingTagPendingIcon();

    int getConversationTagRejectedOfferColor();

    int getConversationTagOfferColor();

    int getMeetingNotDoneTagColor();

    int getMessageTextColorDark();

    int getMessageTextColorLight();

    int getConversationTagOfferRejectedIcon();

    int getConversationTagOfferIcon();

    int getConversationTagPriceAgreedIcon();

    /**
     * Offer controls come as filled and not-filled pairs of style, background and text colour, so
     * take all three from the same pair.
     */
    int getOfferNotFilledCTAStyle();

    int getOfferFilledCTAStyle();

    int getOfferNotFilledBackground();

    int getOfferFilledBackground();

    int getOfferNotFilledTextColor();

    int getOfferFilledTextColor();

    int getCorrectMarkIcon();

    int getMeetingFlowStoreIcon();

    int getMeetingFlowTransactionIcon();

    int getMeetingDoneIcon();

    int getMeetingRequestCalendarIcon();

    int getMeetingRequestSentIcon();

    int getMeetingRequestCancelledIcon();

    int getMeetingFlowOfferPriceIcon();

    int getMeetingFlowPriceAgreedIcon();

    int getMeetingCancelledCross();

    int getMeetingRequestConfirmedIcon();
}
