/*
 * Declares the analytics events the chat feature reports, one method per event, for a host to
 * implement. Most methods take the current ad's tracking parameters as a MutableMap<String, Any>,
 * followed by strings, numbers or flags for that event. The meeting-flow group takes Map<String,
 * Any?> instead, and the login, load-failure and upload-failure events take Map<String, String>.
 * No method returns anything, so a caller gets no result or error back from tracking. The
 * interface keeps no state and requires no order of calls; each event carries only what its caller
 * passes.
 */
package com.solrarel.ragnarok.analytics

import com.solrarel.ragnarok.model.InternetStatus

interface AnalyticsTracker {
    /**
     * params is a MutableMap passed by reference, as in every method here that takes one, so an
     * implementation can add or remove keys in the caller's map. A caller that reuses one map for
     * several events would see any such change in later calls.
     */
    fun trackItemCallTap(senderType: String, params: MutableMap<String, Any>, selectFrom: String)

    /**
     * This method and the next two share params, selectFrom and buyerId. The shown event names its
     * price range priceRange, while the close and CTA events call it range, and only the CTA event
     * adds chosenOption.
     */
    fun trackSellInstantlyNudgeShow(params: MutableMap<String, Any>, selectFrom: String, priceRange: String, buyerId: String)

    fun trackSellInstantlyCloseTap(params: MutableMap<String, Any>, selectFrom: String, range: String, buyerId: String)

    fun trackSellInstantlyCtaTap(params: MutableMap<String, Any>, selectFrom: String, chosenOption: String, range: String, buyerId: String)

    /**
     * This method and trackAutoPopupLoad take no arguments, so anything they report beyond the
     * event itself has to come from the implementation.
     */
    fun trackAutoInboxLoad()

    fun trackAutoPopupLoad()

    fun trackAutoInputTap(chatAdParams: MutableMap<String, Any>, chosenOption: String, shownAt: String)

    /**
     * Unlike trackAutoInputTap, this carries no ad parameters, only the chosen option and where it
     * was shown.
     */
    fun trackAutoInputChosen(chosenOption: String, shownAt: String)

    fun trackBookingLocationCancel(params: MutableMap<String, Any>)

    /**
     * In this method and the other offer and deal events, offerPrice is a String while itemPrice
     * is a Long. A caller holding both as numbers converts only the offer, e.g. offerPrice "4500"
     * with itemPrice 5000L.
     */
    fun trackLetsGoAheadClick(chatAdParams: MutableMap<String, Any>, selectedFrom: String, flowType: String, offerPrice: String, itemPrice: Long, chosenOption: String)

    fun trackDealDoneMeet(chatAdParams: MutableMap<String, Any>, selectFrom: String, flowType: String, offerPrice: String, itemPrice: Long)

    fun trackDealDoneTalk(chatAdParams: MutableMap<String, Any>, optionChosen: String, selectFrom: String, flowType: String, offerPrice: String, itemPrice: Long)

    fun trackFirstExchangeOpen(chatAdParams: MutableMap<String, Any>, offerPrice: String, selectFrom: String, itemPrice: Long)

    /**
     * Takes the same parameters as trackFirstExchangeOpen plus chosenOption, so an open and the
     * action after it can be reported with the same map and prices.
     */
    fun trackFirstExchangeAction(chatAdParams: MutableMap<String, Any>, offerPrice: String, selectFrom: String, itemPrice: Long, chosenOption: String)

    fun tapChatScroll(currentAdTrackingParameters: MutableMap<String, Any>)

    fun tapChatImageDownload(currentAdTrackingParameters: MutableMap<String, Any>)

    fun tapChatCopy(params: MutableMap<String, Any>)

    fun tapChatHelpful(paramsForHelpfulHints: MutableMap<String, Any>)

    fun tapChatSafetyTips(paramsForSystemMsgSafetyTip: MutableMap<String, Any>)

    fun itemChatTapBrowse(conversationType: String)

    fun itemChatTapSell(conversationType: String)

    /**
     * This method and the next have identical parameters; which of the two is called is the only
     * thing that tells the events apart.
     */
    fun itemChatTapSendFirstReplyForOlxReL2(chatAdParams: MutableMap<String, Any>)

    fun itemChatTapSendFirstReplyForOlxCarsL2(chatAdParams: MutableMap<String, Any>)

    fun trackingB2CAdTap(origin: String, resultCount: Int, selectedFilter: String, itemId: String)

    /**
     * Adds selectFrom to the parameters of trackingB2CAdTap. The filter argument is named
     * selectedQuickFilter here and selectedFilter there, though both are plain Strings.
     */
    fun trackingB2CTapCall(origin: String, resultCount: Int, selectedQuickFilter: String, itemId: String, selectFrom: String)

    fun tapUnblockUser(params: MutableMap<String, Any>)

    fun trackMultiDelete(deletedCount: Int, origin: String)

    fun tapBlockUser(params: MutableMap<String, Any>)

    fun trackLeadListFilterTap(origin: String, title: String, shownAt: String, selectFrom: String, itemId: String)

    fun trackLoadMoreTap(origin: String, resultCount: Int, selectedQuickFilter: String, selectFrom: String)

    fun trackContextualTipsClose(params: MutableMap<String, Any>, buyerId: String, resultSetId: String, selectFrom: String)

    fun trackPriceSuggestionClick(chatAdParams: MutableMap<String, Any>, offerPrice: String, itemPrice: Long, selectFrom: String, reason: String)

    /**
     * trackIpv4NotResolved and trackConnectionRequest take the same four parameters, an
     * InternetStatus and three Strings, so the three connectivity events differ only by method.
     */
    fun trackIpv6Resolve(connectivity: InternetStatus, from: String, shownAt: String, list: String)

    /**
     * The gallery events and trackAttachmentsTap name the replied-to message id replyMessageId,
     * while the location events call it replyToMessageId.
     */
    fun trackGalleryFoldersOpen(params: MutableMap<String, Any>, replyMessageId: String)

    fun trackGalleryCameraTap(params: MutableMap<String, Any>, replyMessageId: String)

    fun trackGalleryTap(params: MutableMap<String, Any>, replyMessageId: String)

    fun trackLocationTap(params: MutableMap<String, Any>, replyToMessageId: String)

    fun trackSharedLocation(chatAdParams: MutableMap<String, Any>, isCurrentLocation: Boolean, replyToMessageId: String, ctaType: String)

    fun trackAttachmentsTap(chatAdParams: MutableMap<String, Any>, messageText: String, replyMessageId: String)

    /**
     * This method and the next two safety-tip events take only origin and selectedFrom, with no ad
     * parameters.
     */
    fun safetyTipViewed(origin: String, selectedFrom: String)

    fun safetyTipRead(origin: String, selectedFrom: String)

    fun safetyTipTapContinue(origin: String, selectedFrom: String)

    fun trackMeetingSentLoad(params: MutableMap<String, Any>)

    fun trackMeetingChatTap(chatAdParams: MutableMap<String, Any>, resultSetType: String, buyerId: String, flowType: String, reason: String, searchType: String, selectFrom: String)

    fun trackBackMeetingTap(params: MutableMap<String, Any>)

    fun trackAcceptMeeting(params: MutableMap<String, Any>)

    fun trackRejectMeeting(params: MutableMap<String, Any>)

    fun trackProposeTime(params: MutableMap<String, Any>)

    fun trackCancelMeetingTap(params: MutableMap<String, Any>)

    fun trackOkCancelMeetingTap(params: MutableMap<String, Any>)

    fun trackMeetingPageLoad(params: MutableMap<String, Any>)

    fun trackMeetingPageLoadTap(params: MutableMap<String, Any>)

    fun trackMeetingReceiveLoad(params: MutableMap<String, Any>)

    fun trackMeetingCallOlx(params: MutableMap<String, Any>)

    fun trackLocationDatetimeLoad(params: MutableMap<String, Any>)

    fun trackLocationDatetimeLoadTap(params: MutableMap<String, Any>)

    fun trackMeetingCancelledLoad(params: MutableMap<String, Any>)

    // The meeting flow's events: the maps may hold null values, which are not sent.

    fun trackMeetingOrigin(params: Map<String, Any?>)

    fun trackMeetingRejectedByOwner(params: Map<String, Any?>)

    fun trackMeetingRejected(params: Map<String, Any?>)

    fun trackMeetingReceived(params: Map<String, Any?>)

    fun trackMeetingCancelled(params: Map<String, Any?>)

    fun trackMeetingReceivedDetails(params: Map<String, Any?>)

    fun trackMeetingSentDetails(params: Map<String, Any?>)

    fun trackMeetingPosted(params: Map<String, Any?>)

    fun trackMeetingConfirmed(params: Map<String, Any?>)

    fun trackMeetingDetails(params: Map<String, Any?>)

    fun trackMeetingReceivedFromPage(params: Map<String, Any?>)

    fun trackMeetingAcceptedPage(params: Map<String, Any?>)

    fun trackMeetingReceivedPage(params: Map<String, Any?>)

    fun trackMeetingFlowPage(params: Map<String, Any?>)

    fun trackMeetingFlow(params: Map<String, Any?>)

    fun trackMeetingCancelledByOther(params: Map<String, Any?>)

    fun trackMeetingSlotAction(params: Map<String, Any?>)

    fun trackMeetingSelectionAction(params: Map<String, Any?>)

    fun trackLocationSearch(params: Map<String, Any?>)

    fun trackLocationSelection(params: Map<String, Any?>)

    fun trackStoreSearch(params: Map<String, Any?>)

    fun trackCurrentAdFlow(params: Map<String, Any?>)

    fun trackSearchFlow(params: Map<String, Any?>)

    fun trackCenterChosen(params: Map<String, Any?>)

    fun trackPlaceResult(params: Map<String, Any?>)

    fun trackSelectFrom(params: Map<String, Any?>)

    fun trackFlowChosen(params: Map<String, Any?>)

    /**
     * Unlike the other meeting events that take a nullable-valued map, this one also takes six
     * Strings, and its map still allows null values.
     */
    fun trackMeetingSubmitted(params: Map<String, Any?>, pageName: String, buyerId: String, currentUserStatus: String, dateTime: String, location: String, bookingId: String)

    fun trackB2cMeetingDetails(chatAdParams: MutableMap<String, Any>, buyerId: String, selectFrom: String, dealerName: String, meetingDate: String, offerAccepted: String, flowType: String, bookingId: String, postingVariant: String)

    fun trackItemChatDelete(counterPartId: String, conversationState: String, adState: String)

    fun trackContextualTipsLoad(buyerId: String, resultSetId: String, selectFrom: String)

    /**
     * This method and the next three take the same nine parameters in the same order, and
     * trackMeetingReinitiate adds resultSetType at the end. All of them are Strings after the map,
     * so a positional call can swap two of them without a compile error.
     */
    fun trackMeetingViewModify(chatAdParams: MutableMap<String, Any>, buyerId: String, chosenOption: String, sellerId: String, resultSetId: String, reason: String, searchType: String, selectFrom: String, flowType: String)

    fun trackMeetingAcceptClick(chatAdParams: MutableMap<String, Any>, buyerId: String, chosenOption: String, sellerId: String, resultSetId: String, reason: String, searchType: String, selectFrom: String, flowType: String)

    fun trackMeetingRejectModify(chatAdParams: MutableMap<String, Any>, buyerId: String, chosenOption: String, sellerId: String, resultSetId: String, reason: String, searchType: String, selectFrom: String, flowType: String)

    fun trackMeetingReinitiate(chatAdParams: MutableMap<String, Any>, buyerId: String, chosenOption: String, sellerId: String, resultSetId: String, reason: String, searchType: String, selectFrom: String, flowType: String, resultSetType: String)

    fun trackAutoTurnoffLoad(chatAdParams: MutableMap<String, Any>)

    fun trackAutoAnswerPermission(params: MutableMap<String, Any>, isAllowed: Boolean, buyerId: String)

    /**
     * The id comes before the map here, the reverse of most methods in this interface.
     */
    fun trackMarkSold(interventionMetadataId: String, params: MutableMap<String, Any>)

    /**
     * shownAt is an Int here, while every other method with a shownAt takes it as a String.
     */
    fun trackSrReplyTap(chatAdParams: MutableMap<String, Any>, resultSetId: String, buyerId: String, shownAt: Int, reason: String, experimentVariant: String, ctaType: String)

    fun trackSrReplyLoad(messageId: String, resultCount: Int, buyerId: String)

    fun trackCustomReplyTap(chatAdParams: MutableMap<String, Any>, resultSetId: String, buyerId: String, experimentVariant: String, reason: String)

    fun trackRequestNumber(status: String, params: MutableMap<String, Any>, flowType: String, selectFrom: String)

    /**
     * itemPrice is a String here, unlike the Long it is in the offer and deal events.
     */
    fun trackOverflowMenuAction(origin: String, quickActionSelected: String, itemPrice: String, offerPrice: String, selectedQuickFilter: String, itemId: String, selectFrom: String)

    fun trackOverflowMenuTap(origin: String, selectedQuickFilter: String, itemId: String, selectFrom: String)

    fun trackOverflowMasSuccess(origin: String, itemId: String, selectFrom: String)

    fun trackUploadPicture(params: MutableMap<String, Any>, imagesCount: Int, replyType: String)

    fun trackChatTapWithOrigin(params: MutableMap<String, Any>, chatOrigin: String, searchType: String)

    fun openChatLocation(currentAdTrackingParameters: MutableMap<String, Any>)

    fun itemTapSMS(chatAdParams: MutableMap<String, Any>, selectedFrom: String)

    fun trackIpv4NotResolved(connectivity: InternetStatus, from: String, shownAt: String, list: String)

    fun trackBookingLocationBack(params: MutableMap<String, Any>)

    fun trackContextualTipsTap(params: MutableMap<String, Any>, buyerId: String, resultSetId: String, selectFrom: String)

    fun trackSendFirstReplyTap(chatAdParams: MutableMap<String, Any>, messageType: String)

    /**
     * All eleven parameters after the map are Strings, including pageNumber, which is an Int in
     * the paging and thread-loading events. Named arguments keep a call from passing, say, buyerId
     * where resultSetId belongs.
     */
    fun trackChatTap(params: MutableMap<String, Any>, conversationType: String, chosenOption: String, pageNumber: String, resultSetId: String, buyerId: String, reason: String, searchString: String, filters: String, flowType: String, chatOrigin: String, searchType: String)

    fun trackChatMeetingTap(chatAdParams: MutableMap<String, Any>, buyerId: String, flowType: String, selectFrom: String, chosenOption: String, postingVariant: String, bookingStatus: String)

    fun trackBookingDatetimeConfirm(params: MutableMap<String, Any>)

    fun trackImagePagination(adId: String, pageNumber: Int, imageScrolledOrigin: String)

    fun trackInventoryCardTap(chatAdParams: MutableMap<String, Any>)

    /**
     * reason and chosenOption are Ints here, where most events take them as Strings. The failure
     * itself arrives as a Throwable beside the tracking map.
     */
    fun trackChatListLoadFail(reason: Int, throwable: Throwable, trackingParams: Map<String, String>, chosenOption: Int)

    fun trackChatOfferTip(chatAdParams: MutableMap<String, Any>, chosenOption: String)

    fun trackPopupRejectOfferLoad(chatAdParams: MutableMap<String, Any>, offerPrice: String, itemPrice: Long)

    fun trackQcloudQuestionTap(questionParams: MutableMap<String, Any>)

    fun trackQcloudDialogueOpen(chatAdParams: MutableMap<String, Any>, selectFrom: String)

    /**
     * trackChatOpened is overloaded rather than given a default for chosenOption, so an
     * implementation must provide both versions. A call picks one by its number of arguments.
     */
    fun trackChatOpened(chatAdParams: MutableMap<String, Any>, selectFrom: String)

    fun trackChatOpened(chatAdParams: MutableMap<String, Any>, selectFrom: String, chosenOption: String)

    fun trackMessageAction(chatAdParams: MutableMap<String, Any>, action: String, messageId: String)

    fun trackSubtopicTap(chatAdParams: MutableMap<String, Any>, subTopicName: String, topicName: String, pageNumber: Int)

    fun trackShareContactCtaTap(reason: String, params: MutableMap<String, Any>)

    fun trackShareContactLongPress(senderType: String, params: MutableMap<String, Any>)

    fun trackShareContactDetailsShare(params: MutableMap<String, Any>)

    fun trackShareContactDetailsCancel(params: MutableMap<String, Any>)

    fun trackBookingCancelTap(params: MutableMap<String, Any>)

    fun trackBookingLocationClose(params: MutableMap<String, Any>)

    fun trackBookingLocationExit(params: MutableMap<String, Any>)

    fun trackBookingRescheduleTap(params: MutableMap<String, Any>)

    fun trackBookingDatetimeApiSuccess(params: MutableMap<String, Any>)

    fun trackBookingChooseLocationTap(params: MutableMap<String, Any>)

    fun trackBookingChooseLocationLoad(params: MutableMap<String, Any>)

    fun trackShareContactDetailsOpen(params: MutableMap<String, Any>)

    fun trackNudgeOfferLoad(chatAdParams: MutableMap<String, Any>, selectFrom: String, chosenOption: String)

    fun trackOfferLoad(chatAdParams: MutableMap<String, Any>, reason: String, selectFrom: String)

    fun trackBookingConfirm(params: MutableMap<String, Any>)

    fun trackMeetingCancelDialogLoad(params: MutableMap<String, Any>)

    fun trackMapLocationZeroSearch(search: String)

    fun trackRejectOfferTap(chatAdParams: MutableMap<String, Any>, selectedFrom: String, offerPrice: String, itemPrice: Long, chosenOption: String)

    fun chatChangeContextualTips(enabled: Boolean)

    fun chatLoginWithLoggedOutUser()

    fun chatLoginWithUpdatedCredentialsFailed(tracking: Map<String, String>)

    fun chatLoginWithUpdatedCredentialsSucceeded(trackingParams: Map<String, String>)

    fun trackRequestOfferClick(chatAdParams: MutableMap<String, Any>)

    fun itemTapChatVoice()

    /**
     * Durations across the voice events are Long values in milliseconds, as their parameter names
     * state.
     */
    fun itemTapChatVoicePlay(uuid: String, senderOrReciever: String, durationInMillis: Long)

    fun trackBottomSheetSwipeDown(chatAdParams: MutableMap<String, Any>)

    /**
     * Takes an Exception, narrower than the Throwable of trackChatListLoadFail, with the tracking
     * map as Map<String, String>.
     */
    fun onChatAuthFailure(exception: Exception, tracking: Map<String, String>)

    fun onChatImageUpload(adId: String)

    fun onChatImageUploadFailed(adId: String, tracking: Map<String, String>)

    fun onChatPushDisplayed(messageId: String, isInApp: Boolean, unreadMessageCount: Int)

    fun onInterventionActonClick(params: MutableMap<String, Any>)

    fun onInterventionInvalidated(chatAdAndInterventionParams: MutableMap<String, Any>)

    fun onInterventionRecieved(chatAdAndInterventionParams: MutableMap<String, Any>)

    fun onInterventionSeen(chatAdAndInterventionParams: MutableMap<String, Any>)

    fun onLocationComplete(locationType: String, selectFrom: String)

    /**
     * This method and the next two permission events share one signature: the permission name and
     * the origin.
     */
    fun onPermissionDeny(permissionName: String, origin: String)

    fun onPermissionDialogTapOk(permissionName: String, origin: String)

    fun onPermissionNeverAskAgain(permissionName: String, origin: String)

    fun onPushDismissed(params: MutableMap<String, Any>)

    fun onPushOpen(params: MutableMap<String, Any>)

    fun onSystemMessageReceived(systemMessageParams: MutableMap<String, Any>)

    fun onSystemMessageSeen(params: MutableMap<String, Any>)

    fun onThreadLoadingCompleted(pageNumber: Int, loadedCount: Int, resultCount: Int, chosenOption: Int)

    /**
     * Loading start takes only the page number. onThreadLoadingCompleted adds the loaded and
     * result counts and an Int chosenOption.
     */
    fun onThreadLoadingStarted(pageNumber: Int)

    fun onVoiceMessageBufferingCompleted(uuid: String, senderOrReciever: String, durationInMillis: Long)

    fun onVoiceMessagePlayError(uuid: String, senderOrReciever: String, errorCode: Int, durationInMillis: Long)

    /**
     * The failed upload carries everything the successful one does, plus an error code and extra
     * String pairs. itemId and fileSize are Longs in both.
     */
    fun onVoiceMessageUploadFailed(id: String, itemId: Long, errorCode: Int, durationInMillis: Long, fileSize: Long, extras: Map<String, String>)

    fun onVoiceMessageUploaded(id: String, itemId: Long, durationInMillis: Long, fileSize: Long)

    fun onVoiceRecordingCancelled(hasRecordedAudio: Boolean)

    fun onVoiceRecordingFinished(durationInMillis: Long, fileSize: Long)

    fun onVoiceRecordingStarted()

    fun openChatImage(currentAdTrackingParameters: MutableMap<String, Any>)

    fun openGetDirection(params: MutableMap<String, Any>)

    fun searchChatAction(header: String, searchString: String, resultCount: Int)

    fun searchChatComplete(searchString: String, resultCount: Int)

    /**
     * Reports connectivity as a plain name String, unlike the InternetStatus taken by the
     * connectivity events.
     */
    fun sendConnectionStatus(name: String)

    /**
     * Has the same signature as ReplyFlowTracker.setOriginReplyFlow. It takes only the origin name
     * and is named as a setter rather than as an event.
     */
    fun setOriginReplyFlow(origin: String)

    fun startSearchingChat()

    fun trackBottomSheetSwipeUp(chatAdParams: MutableMap<String, Any>)

    fun updatingChatInvalidLoginCredentials(trackingParams: Map<String, String>)

    fun viewChatInbox(conversationType: String)

    fun trackBackButtonPressed(chatAdParams: MutableMap<String, Any>, selectFrom: String)

    fun trackRejectOfferSend(chatAdParams: MutableMap<String, Any>, offerPrice: String, optionChosen: String, resultSetId: String, itemPrice: Long)

    fun trackPriceRangeTap(params: MutableMap<String, Any>, offerType: String, offerStatus: String, offeredPrice: String)

    fun trackMeetingNudge(chatAdParams: MutableMap<String, Any>, buyerId: String)

    fun trackMeetingInboxNudgeClose()

    fun trackRegexOfferDetected(chatAdParams: MutableMap<String, Any>, selectFrom: String, offerPrice: String)

    fun trackEditOfferClick(chatAdParams: MutableMap<String, Any>, selectedFrom: String, offerPrice: String)

    fun trackMeetingInboxNudge()

    fun trackMeetingChatExist(chosenOption: String)

    fun trackBottomSheetTabToggle(chatAdParams: MutableMap<String, Any>, chosenOption: String, selectFrom: String, resultSetType: String, reason: String, pageNumber: Int, buyerId: String)

    fun trackViewMeetingTap(chatAdParams: MutableMap<String, Any>, buyerId: String, flowType: String, extendedLocationId: String, numVariantsShown: String, suggestedPrice: String, bookingStatus: String, bookingId: String, postingVariant: String)

    fun trackPopupRejectOfferAction(chatAdParams: MutableMap<String, Any>, optionChosen: String, offerPrice: String, itemPrice: Long)

    fun trackMakeNewOffer(chatAdParams: MutableMap<String, Any>, selectFrom: String, flowType: String, offerPrice: String, itemPrice: Long, resultSetId: String)

    /**
     * Takes twelve parameters, all Strings after the map, several of them prices (adPrice,
     * offerPrice, offeredPrice, oldOffer, sellerOffer); named arguments keep them from being
     * swapped.
     */
    fun trackSendOfferTap(params: MutableMap<String, Any>, adPrice: String, offerPrice: String, experimentVariant: String, offeredPrice: String, optionChosen: String, resultSetType: String, oldOffer: String, chosenFrom: String, sellerOffer: String, reason: String, selectFrom: String)

    /**
     * resultSetId is a Long here, though every other event that has one takes a String.
     */
    fun trackStartupApi(isSuccess: Boolean, resultSetId: Long)

    fun trackConnectionRequest(connectivity: InternetStatus, from: String, shownAt: String, list: String)

    // Events the chat screens send with the parameters they have put together.
    fun trackLinkClick(chatAdParams: MutableMap<String, Any>)

    /**
     * Takes a read-only Map<String, Any>, unlike trackUploadPicture, which takes a MutableMap with
     * an image count and reply type.
     */
    fun trackPictureUpload(params: Map<String, Any>, selectFrom: String)
}
