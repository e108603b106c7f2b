package com.solrarel.ragnarok.analytics

import com.solrarel.ragnarok.model.InternetStatus

/**
 * Every call returns nothing to the caller. Map values are typed Any, not Any?, so null entries
 * must be dropped or replaced (for example with orEmpty) before a map is passed in.
 */
interface AnalyticsTracker {

    fun trackImpression(params: Map<String, Any>)

    fun trackOccurrence(params: Map<String, Any>)

    fun trackSignal(params: Map<String, Any>)

    fun trackHit(params: Map<String, Any>)

    fun trackMetric(params: Map<String, Any>)

    fun trackSample(params: Map<String, Any>)

    fun trackTrace(params: Map<String, Any>)

    fun trackMarker(params: Map<String, Any>)

    fun trackSnapshot(params: Map<String, Any>)

    /**
     * The name suffix spells out the parameter order. Many overloads take several adjacent
     * Strings, so swapping two arguments still compiles; keep the order the suffix names.
     */
    fun trackEvent()

    fun trackEventWithIntText(number: Int, text: String)

    /**
     * The error goes in as a Throwable, while the extras map allows only String values.
     */
    fun trackEventWithIntErrorExtrasInt(number: Int, error: Throwable, extras: Map<String, String>, secondNumber: Int)

    /**
     * The InternetStatus comes first, followed by three positional Strings.
     */
    fun trackEventWithStatusThreeTexts(internetStatus: InternetStatus, text: String, secondText: String, thirdText: String)

    fun trackEventWithText(text: String)

    fun trackEventWithTextIntText(text: String, number: Int, secondText: String)

    fun trackEventWithTextIntTwoTexts(text: String, number: Int, secondText: String, thirdText: String)

    fun trackEventWithTwoTexts(text: String, secondText: String)

    fun trackEventWithThreeTexts(text: String, secondText: String, thirdText: String)

    fun trackEventWithFourTexts(text: String, secondText: String, thirdText: String, fourthText: String)

    fun trackEventWithFiveTexts(text: String, secondText: String, thirdText: String, fourthText: String, fifthText: String)

    fun trackEventWithSevenTexts(text: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String, seventhText: String)

    fun trackEventWithTextParams(text: String, params: Map<String, Any>)

    fun trackEventWithTextParamsText(text: String, params: Map<String, Any>, secondText: String)

    fun trackEventWithTextParamsTwoTexts(text: String, params: Map<String, Any>, secondText: String, thirdText: String)

    fun trackEventWithParams(params: Map<String, Any>)

    fun trackEventWithParamsIntText(params: Map<String, Any>, number: Int, text: String)

    fun trackEventWithParamsText(params: Map<String, Any>, text: String)

    fun trackEventWithParamsTextLong(params: Map<String, Any>, text: String, amount: Long)

    fun trackEventWithParamsTextLongTwoTexts(params: Map<String, Any>, text: String, amount: Long, secondText: String, thirdText: String)

    fun trackEventWithParamsTwoTexts(params: Map<String, Any>, text: String, secondText: String)

    fun trackEventWithParamsTwoTextsInt(params: Map<String, Any>, text: String, secondText: String, number: Int)

    fun trackEventWithParamsTwoTextsIntThreeTexts(params: Map<String, Any>, text: String, secondText: String, number: Int, thirdText: String, fourthText: String, fifthText: String)

    fun trackEventWithParamsTwoTextsLong(params: Map<String, Any>, text: String, secondText: String, amount: Long)

    fun trackEventWithParamsTwoTextsLongText(params: Map<String, Any>, text: String, secondText: String, amount: Long, thirdText: String)

    fun trackEventWithParamsThreeTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String)

    fun trackEventWithParamsThreeTextsLong(params: Map<String, Any>, text: String, secondText: String, thirdText: String, amount: Long)

    fun trackEventWithParamsThreeTextsLongText(params: Map<String, Any>, text: String, secondText: String, thirdText: String, amount: Long, fourthText: String)

    fun trackEventWithParamsFourTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String)

    fun trackEventWithParamsFourTextsIntText(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String, number: Int, fifthText: String)

    fun trackEventWithParamsFourTextsLong(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String, amount: Long)

    fun trackEventWithParamsSixTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String)

    fun trackEventWithParamsEightTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String, seventhText: String, eighthText: String)

    fun trackEventWithParamsNineTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String, seventhText: String, eighthText: String, ninthText: String)

    fun trackEventWithParamsElevenTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String, seventhText: String, eighthText: String, ninthText: String, tenthText: String, eleventhText: String)

    fun trackEventWithParamsFlagText(params: Map<String, Any>, flag: Boolean, text: String)

    fun trackEventWithParamsFlagTwoTexts(params: Map<String, Any>, flag: Boolean, text: String, secondText: String)

    /**
     * This is the only event overload taking a Boolean and a Long without a params map.
     */
    fun trackEventWithFlagLong(flag: Boolean, amount: Long)

    fun trackAction()

    fun trackActionWithStatusThreeTexts(internetStatus: InternetStatus, text: String, secondText: String, thirdText: String)

    fun trackActionWithText(text: String)

    fun trackActionWithTextIntText(text: String, number: Int, secondText: String)

    fun trackActionWithThreeTexts(text: String, secondText: String, thirdText: String)

    fun trackActionWithTextParams(text: String, params: Map<String, Any>)

    fun trackActionWithParams(params: Map<String, Any>)

    fun trackActionWithParamsText(params: Map<String, Any>, text: String)

    fun trackActionWithParamsTwoTexts(params: Map<String, Any>, text: String, secondText: String)

    fun trackActionWithParamsTwoTextsLong(params: Map<String, Any>, text: String, secondText: String, amount: Long)

    fun trackActionWithParamsTwoTextsLongText(params: Map<String, Any>, text: String, secondText: String, amount: Long, thirdText: String)

    fun trackActionWithParamsThreeTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String)

    fun trackActionWithParamsThreeTextsLong(params: Map<String, Any>, text: String, secondText: String, thirdText: String, amount: Long)

    fun trackActionWithParamsThreeTextsLongText(params: Map<String, Any>, text: String, secondText: String, thirdText: String, amount: Long, fourthText: String)

    fun trackActionWithParamsFourTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String)

    fun trackActionWithParamsSixTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String)

    fun trackActionWithParamsEightTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String, seventhText: String, eighthText: String)

    fun trackActionWithParamsElevenTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String, seventhText: String, eighthText: String, ninthText: String, tenthText: String, eleventhText: String)

    fun trackActivity()

    fun trackActivityWithStatusThreeTexts(internetStatus: InternetStatus, text: String, secondText: String, thirdText: String)

    fun trackActivityWithThreeTexts(text: String, secondText: String, thirdText: String)

    fun trackActivityWithTextParams(text: String, params: Map<String, Any>)

    fun trackActivityWithParams(params: Map<String, Any>)

    fun trackActivityWithParamsText(params: Map<String, Any>, text: String)

    fun trackActivityWithParamsTwoTexts(params: Map<String, Any>, text: String, secondText: String)

    fun trackActivityWithParamsThreeTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String)

    fun trackActivityWithParamsEightTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String, seventhText: String, eighthText: String)

    fun trackInteraction()

    fun trackInteractionWithParams(params: Map<String, Any>)

    fun trackInteractionWithParamsText(params: Map<String, Any>, text: String)

    fun trackInteractionWithParamsTwoTexts(params: Map<String, Any>, text: String, secondText: String)

    fun trackInteractionWithParamsThreeTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String)

    fun trackInteractionWithParamsEightTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String, seventhText: String, eighthText: String)

    fun trackStepWithParams(params: Map<String, Any>)

    fun trackStepWithParamsText(params: Map<String, Any>, text: String)

    fun trackStepWithParamsTwoTexts(params: Map<String, Any>, text: String, secondText: String)

    fun trackStepWithParamsThreeTexts(params: Map<String, Any>, text: String, secondText: String, thirdText: String)

    fun trackEntryWithParams(params: Map<String, Any>)

    fun trackEntryWithParamsText(params: Map<String, Any>, text: String)

    fun trackEntryWithParamsTwoTexts(params: Map<String, Any>, text: String, secondText: String)

    fun trackRecordWithParams(params: Map<String, Any>)

    fun trackRecordWithParamsText(params: Map<String, Any>, text: String)

    fun trackRecordWithParamsTwoTexts(params: Map<String, Any>, text: String, secondText: String)

    fun trackMomentWithParams(params: Map<String, Any>)

    fun trackMomentWithParamsText(params: Map<String, Any>, text: String)

    fun trackMilestoneWithParams(params: Map<String, Any>)

    fun trackMilestoneWithParamsText(params: Map<String, Any>, text: String)

    fun trackDetail(params: Map<String, Any>)

    fun trackFact(params: Map<String, Any>)

    fun trackMeasure(params: Map<String, Any>)

    fun trackNote(params: Map<String, Any>)

    fun trackNotice(params: Map<String, Any>)

    fun trackPoint(params: Map<String, Any>)

    fun trackReport(params: Map<String, Any>)

    fun trackStat(params: Map<String, Any>)

    fun trackTick(params: Map<String, Any>)

    fun trackTouchpoint(params: Map<String, Any>)

    fun trackOutcome(params: Map<String, Any>)

    fun trackIncident(params: Map<String, Any>)

    fun trackObservation(params: Map<String, Any>)

    fun trackDatum(params: Map<String, Any>)

    fun trackCheckpoint(params: Map<String, Any>)

    fun trackLandmark(params: Map<String, Any>)

    fun trackBeacon(params: Map<String, Any>)

    fun onInterventionActonClick(params: Map<String, Any>)

    fun onInterventionInvalidated(params: Map<String, Any>)

    fun onInterventionSeen(params: Map<String, Any>)

    fun onInterventionRecieved(params: Map<String, Any>)

    fun onSystemMessageReceived(params: Map<String, Any>)

    fun onSystemMessageSeen(params: Map<String, Any>)

    /**
     * profileImage and hasProfileImage are passed separately; this method does not derive one from
     * the other.
     */
    fun onChatPushDisplayed(profileImage: String, hasProfileImage: Boolean, messageLength: Int)

    fun onPushDismissed(params: Map<String, Any>)

    fun onPushOpen(params: Map<String, Any>)

    fun onPermissionDeny(permission: String, source: String)

    fun onPermissionDialogTapOk(permission: String, source: String)

    fun onPermissionNeverAskAgain(permission: String, source: String)

    /**
     * The duration is a String here, while the voice methods below pass durations as Long or Int.
     */
    fun onLocationComplete(locationType: String, duration: String)

    fun trackingB2CAdTap(role: String, responseTime: Int, message: String, buttonType: String)

    fun trackingB2CTapCall(role: String, responseTime: Int, message: String, buttonType: String, action: String)

    fun setOriginReplyFlow(origin: String)

    fun itemChatTapBrowse(value: String)

    fun sendConnectionStatus(flag: String)

    fun itemTapChatVoice()

    fun itemTapChatVoicePlay(mediaPath: String, sensitivity: String, duration: Long)

    fun itemTapSMS(params: Map<String, Any>, label: String)

    fun itemChatTapSell(value: String)

    fun onVoiceMessageUploaded(mediaPath: String, duration: Long, delay: Long, value: Long)

    /**
     * The duration is an Int here but a Long in onVoiceMessageUploaded; convert at the call site.
     */
    fun onVoiceMessagePlayError(error: String, mediaPath: String, duration: Int, lookback: Long)

    /**
     * The duration is a String here, next to a Long timestamp.
     */
    fun onVoiceMessageBufferingCompleted(path: String, duration: String, timestamp: Long)

    /**
     * errorMessage allows only String values, unlike the Any-valued params maps.
     */
    fun onVoiceMessageUploadFailed(error: String, value: Long, code: Int, duration: Long, time: Long, errorMessage: Map<String, String>)

    fun onVoiceRecordingStarted()

    fun onVoiceRecordingFinished(duration: Long, lookback: Long)

    fun onVoiceRecordingCancelled(flag: Boolean)

    fun onChatImageUpload(from: String)

    fun onChatImageUploadFailed(status: String, error: Map<String, String>)

    /**
     * The cause is an Exception parameter named from, with extra detail as String pairs.
     */
    fun onChatAuthFailure(from: Exception, error: Map<String, String>)

    fun openChatImage(params: Map<String, Any>)

    fun openChatLocation(params: Map<String, Any>)

    fun openGetDirection(params: Map<String, Any>)

    fun safetyTipTapContinue(interactionId: String, adId: String)

    fun viewChatInbox(inboxId: String)

    /**
     * The timestamp is an Int, so it must fit in 32 bits (at most 2147483647).
     */
    fun searchChatComplete(query: String, timestamp: Int)

    fun searchChatAction(value: String, label: String, timestamp: Int)

    fun startSearchingChat()

    fun safetyTipViewed(interactionId: String, adId: String)

    fun safetyTipRead(interactionId: String, adId: String)

    fun onThreadLoadingStarted(startTime: Int)

    /**
     * All four values are Int, so they are limited to 32-bit range.
     */
    fun onThreadLoadingCompleted(startTime: Int, endTime: Int, messageLength: Int, endLength: Int)

    fun tapChatSafetyTips(params: Map<String, Any>)

    fun tapChatCopy(params: Map<String, Any>)

    fun tapChatScroll(params: Map<String, Any>)

    fun tapBlockUser(params: Map<String, Any>)

    fun tapUnblockUser(params: Map<String, Any>)

    /**
     * This map takes only String values, as do the two login-credential methods below.
     */
    fun updatingChatInvalidLoginCredentials(params: Map<String, String>)

    fun tapChatHelpful(params: Map<String, Any>)

    fun tapChatImageDownload(params: Map<String, Any>)

    fun itemChatTapSendFirstReplyForOlxReL2(params: Map<String, Any>)

    fun itemChatTapSendFirstReplyForOlxCarsL2(params: Map<String, Any>)

    fun chatChangeContextualTips(flag: Boolean)

    fun chatLoginWithLoggedOutUser()

    fun chatLoginWithUpdatedCredentialsFailed(params: Map<String, String>)

    fun chatLoginWithUpdatedCredentialsSucceeded(params: Map<String, String>)
}
