/*
 * Turns chat-screen actions and chat-client conditions into named analytics events. These cover
 * the inbox, offers, meetings, bookings, voice messages, permissions, pushes and connectivity.
 * Each public method fills a parameter map and passes it to trackEvent, which stamps the current
 * experiment variants and forwards it to trackingClient. The map is either the caller's own map,
 * changed in place, or one taken from trackingUtil.defaultParams. Meeting-flow methods take maps
 * that may hold nulls and go through trackMeetingEvent, which copies only the non-null entries.
 * The class keeps no state of its own, so calls can come in any order. Within one method a later
 * put on a key replaces an earlier one, so the order of puts decides which value is sent.
 */
package com.solrarel.ragnarok.providers

import com.solrarel.ragnarok.chat.ReplyFlowTracker
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.experiments.FeatureExperiments
import com.solrarel.ragnarok.model.InternetStatus
import com.solrarel.ragnarok.domain.utils.TrackingUtil

/**
 * Implements AnalyticsTracker over two collaborators. trackingClient receives every finished
 * event, and also the reply-flow origin. trackingUtil supplies the default parameter maps, the
 * experiment-variant string, and the prebuilt permission and push parameter maps. Event names and
 * parameter keys are string literals written inline in each method.
 */
class ChatTracker(
    private val trackingClient: ReplyFlowTracker,
    private val trackingUtil: TrackingUtil,
    toggleService: FeatureExperiments
) : AnalyticsTracker {

    // Every event carries the currently active experiment variants.
    private fun trackEvent(eventName: String, params: MutableMap<String, Any>) {
        // The variants string is read again for every event rather than cached, so a variant
        // change shows up on the very next event.
        val allExperimentVariants: String = trackingUtil.allExperimentVariants
        // This put runs after every caller and helper has filled the map, so it replaces any
        // experiment_variant already there. Because the map is the caller's object, the caller
        // also sees this key afterwards.
        params.put("experiment_variant", allExperimentVariants)
        // The same map instance that callers passed in, or that trackingUtil handed out, is what
        // reaches the client.
        trackingClient.trackEvent(eventName, params)
    }

    // Events raised from the item page are tagged with that origin.
    private fun trackItemPageEvent(eventName: String, params: MutableMap<String, Any>) {
        // Written before trackEvent, this fixed origin replaces any select_from the caller had
        // already put into the map.
        params.put("select_from", "itempage")
        trackEvent(eventName, params)
    }

    /**
     * Reads trackingUtil.allExperimentVariants fresh on each call. It returns the same source that
     * trackEvent itself stamps onto each event.
     */
    private fun getExperimentVariants(): String {
        val allExperimentVariants: String = trackingUtil.allExperimentVariants
        return allExperimentVariants
    }

    /**
     * senderType is stored under flow_type and selectFrom under select_from, both added to the
     * caller's map before it is sent.
     */
    override fun trackItemCallTap(senderType: String, params: MutableMap<String, Any>, selectFrom: String) {
        params.put("select_from", selectFrom)
        params.put("flow_type", senderType)
        trackEvent("item_tap_call", params)
    }

    /**
     * The three sell-instantly events (show, close, CTA) share select_from, variants_shown and
     * buyer_id, so their rows can be joined. Here priceRange is what goes into variants_shown.
     */
    override fun trackSellInstantlyNudgeShow(params: MutableMap<String, Any>, selectFrom: String, priceRange: String, buyerId: String) {
        params.put("select_from", selectFrom)
        params.put("buyer_id", buyerId)
        params.put("variants_shown", priceRange)
        trackEvent("sell_instantly_nudge_show", params)
    }

    /**
     * The close tap carries the same three keys as the show event. range fills variants_shown.
     */
    override fun trackSellInstantlyCloseTap(params: MutableMap<String, Any>, selectFrom: String, range: String, buyerId: String) {
        params.put("select_from", selectFrom)
        params.put("variants_shown", range)
        params.put("buyer_id", buyerId)
        trackEvent("sell_instantly_nudge_tap_close", params)
    }

    /**
     * Same keys as show and close, plus chosen_option, which records which CTA option was picked.
     */
    override fun trackSellInstantlyCtaTap(params: MutableMap<String, Any>, selectFrom: String, chosenOption: String, range: String, buyerId: String) {
        params.put("select_from", selectFrom)
        params.put("chosen_option", chosenOption)
        params.put("variants_shown", range)
        params.put("buyer_id", buyerId)
        trackEvent("sell_instantly_nudge_tap_cta", params)
    }

    /**
     * Takes no caller data; the event holds only trackingUtil's default parameters plus the
     * experiment variants.
     */
    override fun trackAutoInboxLoad() {
        val params: MutableMap<String, Any> = trackingUtil.defaultParams
        trackEvent("auto_inbx_load", params)
    }

    /**
     * Same shape as the inbox load, differing only in event name.
     */
    override fun trackAutoPopupLoad() {
        val params = trackingUtil.defaultParams
        trackEvent("auto_popup_load", params)
    }

    /**
     * Emits the same event name, auto_input, as trackAutoInputChosen. This one adds chosen_option
     * and shown_at to the caller's ad map instead of starting from defaults.
     */
    override fun trackAutoInputTap(chatAdParams: MutableMap<String, Any>, chosenOption: String, shownAt: String) {
        chatAdParams.put("chosen_option", chosenOption)
        chatAdParams.put("shown_at", shownAt)
        trackEvent("auto_input", chatAdParams)
    }

    /**
     * Same event name and keys as trackAutoInputTap, but it is built on
     * trackingUtil.defaultParams, so no ad-specific keys are included.
     */
    override fun trackAutoInputChosen(chosenOption: String, shownAt: String) {
        val params = trackingUtil.defaultParams
        params.put("chosen_option", chosenOption)
        params.put("shown_at", shownAt)
        trackEvent("auto_input", params)
    }

    /**
     * Pure pass-through. Like the many one-line methods below, it adds nothing to the caller's map
     * except the experiment_variant that trackEvent stamps.
     */
    override fun trackBookingLocationCancel(params: MutableMap<String, Any>) {
        trackEvent("booking_location_cancel", params)
    }

    /**
     * offerPrice is kept as a String and itemPrice as a Long, so item_price is numeric in the
     * event. All five keys go into the caller's chat-ad map.
     */
    override fun trackLetsGoAheadClick(chatAdParams: MutableMap<String, Any>, selectedFrom: String, flowType: String, offerPrice: String, itemPrice: Long, chosenOption: String) {
        chatAdParams.put("select_from", selectedFrom)
        chatAdParams.put("flow_type", flowType)
        chatAdParams.put("offer_price", offerPrice)
        chatAdParams.put("item_price", itemPrice)
        chatAdParams.put("chosen_option", chosenOption)
        trackEvent("maf_click_lets_go_ahead", chatAdParams)
    }

    /**
     * chosen_option is fixed to "meet" here. The talk variant below takes it from the caller
     * instead; the other four keys match between the two.
     */
    override fun trackDealDoneMeet(chatAdParams: MutableMap<String, Any>, selectFrom: String, flowType: String, offerPrice: String, itemPrice: Long) {
        chatAdParams.put("chosen_option", "meet")
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("flow_type", flowType)
        chatAdParams.put("offer_price", offerPrice)
        chatAdParams.put("item_price", itemPrice)
        trackEvent("maf_deal_done_meet", chatAdParams)
    }

    /**
     * Same five keys as trackDealDoneMeet. The only difference is that chosen_option comes from
     * optionChosen.
     */
    override fun trackDealDoneTalk(chatAdParams: MutableMap<String, Any>, optionChosen: String, selectFrom: String, flowType: String, offerPrice: String, itemPrice: Long) {
        chatAdParams.put("chosen_option", optionChosen)
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("flow_type", flowType)
        chatAdParams.put("offer_price", offerPrice)
        chatAdParams.put("item_price", itemPrice)
        trackEvent("maf_deal_done_talk", chatAdParams)
    }

    /**
     * Open and action events of the first-exchange dialogue share offer_price, select_from and
     * item_price. Only the action adds chosen_option.
     */
    override fun trackFirstExchangeOpen(chatAdParams: MutableMap<String, Any>, offerPrice: String, selectFrom: String, itemPrice: Long) {
        chatAdParams.put("offer_price", offerPrice)
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("item_price", itemPrice)
        trackEvent("chat_1st_exchange_dialogue_open", chatAdParams)
    }

    /**
     * Same keys as trackFirstExchangeOpen, plus the option the user took in the dialogue.
     */
    override fun trackFirstExchangeAction(chatAdParams: MutableMap<String, Any>, offerPrice: String, selectFrom: String, itemPrice: Long, chosenOption: String) {
        chatAdParams.put("offer_price", offerPrice)
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("item_price", itemPrice)
        chatAdParams.put("chosen_option", chosenOption)
        trackEvent("chat_1st_exchange_dialogue_action", chatAdParams)
    }

    /**
     * The caller's current-ad parameters are forwarded as they are under the scroll event name.
     */
    override fun tapChatScroll(currentAdTrackingParameters: MutableMap<String, Any>) {
        trackEvent("item_chat_tap_scroll", currentAdTrackingParameters)
    }

    override fun tapChatImageDownload(currentAdTrackingParameters: MutableMap<String, Any>) {
        trackEvent("item_chat_image_tap_download", currentAdTrackingParameters)
    }

    override fun tapChatCopy(params: MutableMap<String, Any>) {
        trackEvent("item_chat_tap_copy", params)
    }

    /**
     * System-message taps forward whatever map the caller assembled for that message. The helpful
     * and safety-tip events differ only in name.
     */
    override fun tapChatHelpful(paramsForHelpfulHints: MutableMap<String, Any>) {
        trackEvent("system_msg_tap_helpful", paramsForHelpfulHints)
    }

    override fun tapChatSafetyTips(paramsForSystemMsgSafetyTip: MutableMap<String, Any>) {
        trackEvent("system_msg_tap_safety_tip", paramsForSystemMsgSafetyTip)
    }

    /**
     * conversationType is recorded under select_from. Browse and sell below differ only in event
     * name.
     */
    override fun itemChatTapBrowse(conversationType: String) {
        val params = trackingUtil.defaultParams
        params.put("select_from", conversationType)
        trackEvent("chat_browsing", params)
    }

    override fun itemChatTapSell(conversationType: String) {
        val params = trackingUtil.defaultParams
        params.put("select_from", conversationType)
        trackEvent("chat_selling", params)
    }

    /**
     * Both first-reply methods send the same event name through trackItemPageEvent. Their events
     * differ only in the caller's map contents, and select_from is always itempage.
     */
    override fun itemChatTapSendFirstReplyForOlxReL2(chatAdParams: MutableMap<String, Any>) {
        trackItemPageEvent("successful_reply-L2-378", chatAdParams)
    }

    override fun itemChatTapSendFirstReplyForOlxCarsL2(chatAdParams: MutableMap<String, Any>) {
        trackItemPageEvent("successful_reply-L2-378", chatAdParams)
    }

    /**
     * Built from defaults. resultCount stays an Int under result_count, and the chosen filter text
     * goes under filters.
     */
    override fun trackingB2CAdTap(origin: String, resultCount: Int, selectedFilter: String, itemId: String) {
        val params = trackingUtil.defaultParams
        params.put("origin", origin)
        params.put("result_count", resultCount)
        params.put("filters", selectedFilter)
        params.put("item_id", itemId)
        trackEvent("chat_ad_tap", params)
    }

    /**
     * Same keys as trackingB2CAdTap (origin, result_count, filters, item_id) plus select_from,
     * under the lead call-tap event.
     */
    override fun trackingB2CTapCall(origin: String, resultCount: Int, selectedQuickFilter: String, itemId: String, selectFrom: String) {
        val params = trackingUtil.defaultParams
        params.put("result_count", resultCount)
        params.put("filters", selectedQuickFilter)
        params.put("item_id", itemId)
        params.put("origin", origin)
        params.put("select_from", selectFrom)
        trackEvent("chat_lead_tap_call", params)
    }

    /**
     * Block and unblock taps forward the caller's map unchanged apart from the variant stamp.
     */
    override fun tapUnblockUser(params: MutableMap<String, Any>) {
        trackEvent("trust_tap_unblock_user", params)
    }

    /**
     * The number of chats deleted in one action is sent as result_count, for example 3 when three
     * threads are removed together.
     */
    override fun trackMultiDelete(deletedCount: Int, origin: String) {
        val params = trackingUtil.defaultParams
        params.put("result_count", deletedCount)
        params.put("origin", origin)
        trackEvent("item_chat_multi_delete", params)
    }

    override fun tapBlockUser(params: MutableMap<String, Any>) {
        trackEvent("trust_tap_block_user", params)
    }

    /**
     * The tapped filter's title is sent under filters, alongside origin, shown_at, select_from and
     * item_id, on a default map.
     */
    override fun trackLeadListFilterTap(origin: String, title: String, shownAt: String, selectFrom: String, itemId: String) {
        val params = trackingUtil.defaultParams
        params.put("filters", title)
        params.put("origin", origin)
        params.put("shown_at", shownAt)
        params.put("select_from", selectFrom)
        params.put("item_id", itemId)
        params.put("experiment_variant", getExperimentVariants())
        trackEvent("chat_lead_list_filter_tap", params)
    }

    /**
     * selectedQuickFilter goes under filters and resultCount under result_count.
     */
    override fun trackLoadMoreTap(origin: String, resultCount: Int, selectedQuickFilter: String, selectFrom: String) {
        val params = trackingUtil.defaultParams
        params.put("result_count", resultCount)
        params.put("filters", selectedQuickFilter)
        params.put("origin", origin)
        params.put("select_from", selectFrom)
        trackEvent("chat_load_more_tap", params)
    }

    /**
     * Contextual tips load, tap and close all carry buyer_id, resultset_id and select_from. Load
     * starts from defaults, while tap and close extend the caller's map.
     */
    override fun trackContextualTipsClose(params: MutableMap<String, Any>, buyerId: String, resultSetId: String, selectFrom: String) {
        params.put("buyer_id", buyerId)
        params.put("resultset_id", resultSetId)
        params.put("select_from", selectFrom)
        trackEvent("contextual_tips_close", params)
    }

    /**
     * reason explains where the suggested price came from. It is added with offer_price (String)
     * and item_price (Long) to the caller's map.
     */
    override fun trackPriceSuggestionClick(chatAdParams: MutableMap<String, Any>, offerPrice: String, itemPrice: Long, selectFrom: String, reason: String) {
        chatAdParams.put("offer_price", offerPrice)
        chatAdParams.put("item_price", itemPrice)
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("reason", reason)
        trackEvent("maf_price_suggestion_clicked", chatAdParams)
    }

    /**
     * The three InternetStatus readings are spread over reused keys: fromOldApi goes to
     * connectivity, fromAPI23 to select_from, and fromPingCheck to chosen_option. hostAddress goes
     * under error_message. trackIpv4NotResolved uses the same layout.
     */
    override fun trackIpv6Resolve(internetStatus: InternetStatus, reason: String, shownAt: String, hostAddress: String) {
        val params = trackingUtil.defaultParams
        params.put("connectivity", internetStatus.fromOldApi)
        params.put("select_from", internetStatus.fromAPI23)
        params.put("chosen_option", internetStatus.fromPingCheck)
        params.put("reason", reason)
        params.put("shown_at", shownAt)
        params.put("error_message", hostAddress)
        trackEvent("chat_ipv6_resolve", params)
    }

    /**
     * Gallery folders, camera, gallery and location taps all store the replied-to message id under
     * resultset_id in the caller's map.
     */
    override fun trackGalleryFoldersOpen(params: MutableMap<String, Any>, replyMessageId: String) {
        params.put("resultset_id", replyMessageId)
        trackEvent("item_chat_gallery_folders", params)
    }

    override fun trackGalleryCameraTap(params: MutableMap<String, Any>, replyMessageId: String) {
        params.put("resultset_id", replyMessageId)
        trackEvent("item_chat_gallery_camera", params)
    }

    override fun trackGalleryTap(params: MutableMap<String, Any>, replyMessageId: String) {
        params.put("resultset_id", replyMessageId)
        trackEvent("item_chat_tap_gallery", params)
    }

    override fun trackLocationTap(params: MutableMap<String, Any>, replyToMessageId: String) {
        params.put("resultset_id", replyToMessageId)
        trackEvent("item_chat_tap_location", params)
    }

    /**
     * The boolean picks the event name. true sends item_chat_shared_current_location and false
     * sends item_chat_shared_search_location. ctaType goes under select_from in both cases.
     */
    override fun trackSharedLocation(chatAdParams: MutableMap<String, Any>, isCurrentLocation: Boolean, replyToMessageId: String, ctaType: String) {
        chatAdParams.put("resultset_id", replyToMessageId)
        chatAdParams.put("select_from", ctaType)
        trackEvent(if (isCurrentLocation) "item_chat_shared_current_location" else "item_chat_shared_search_location", chatAdParams)
    }

    /**
     * The message text itself, not a category, is written under reason. The event therefore
     * carries whatever the user had typed.
     */
    override fun trackAttachmentsTap(chatAdParams: MutableMap<String, Any>, messageText: String, replyMessageId: String) {
        chatAdParams.put("reason", messageText)
        chatAdParams.put("resultset_id", replyMessageId)
        trackEvent("item_chat_tap_attachments", chatAdParams)
    }

    /**
     * The three safety-tip methods (viewed, read, tap continue) send the same two keys, origin and
     * select_from, on a default map. Only the event name differs.
     */
    override fun safetyTipViewed(origin: String, selectedFrom: String) {
        val params = trackingUtil.defaultParams
        params.put("origin", origin)
        params.put("select_from", selectedFrom)
        trackEvent("ftue_view_user_tips", params)
    }

    override fun safetyTipRead(origin: String, selectedFrom: String) {
        val params = trackingUtil.defaultParams
        params.put("origin", origin)
        params.put("select_from", selectedFrom)
        trackEvent("ftue_read_user_tips", params)
    }

    override fun safetyTipTapContinue(origin: String, selectedFrom: String) {
        val params = trackingUtil.defaultParams
        params.put("origin", origin)
        params.put("select_from", selectedFrom)
        trackEvent("ftue_tap_continue", params)
    }

    /**
     * From here to trackMeetingCancelledLoad, each meeting and location screen event forwards the
     * caller's non-null map under its own name.
     */
    override fun trackMeetingSentLoad(params: MutableMap<String, Any>) {
        trackEvent("meeting_sent_load", params)
    }

    /**
     * Six meeting-chat attributes are added to the caller's map. resultSetType and searchType go
     * under resultset_type and search_type.
     */
    override fun trackMeetingChatTap(chatAdParams: MutableMap<String, Any>, resultSetType: String, buyerId: String, flowType: String, reason: String, searchType: String, selectFrom: String) {
        chatAdParams.put("resultset_type", resultSetType)
        chatAdParams.put("buyer_id", buyerId)
        chatAdParams.put("flow_type", flowType)
        chatAdParams.put("reason", reason)
        chatAdParams.put("search_type", searchType)
        chatAdParams.put("select_from", selectFrom)
        trackEvent("meeting_chat_tap_chat", chatAdParams)
    }

    override fun trackBackMeetingTap(params: MutableMap<String, Any>) {
        trackEvent("tap_back_meeting", params)
    }

    override fun trackAcceptMeeting(params: MutableMap<String, Any>) {
        trackEvent("accept_recieve_meeting", params)
    }

    override fun trackRejectMeeting(params: MutableMap<String, Any>) {
        trackEvent("reject_recieve_meeting", params)
    }

    override fun trackProposeTime(params: MutableMap<String, Any>) {
        trackEvent("propose_time", params)
    }

    override fun trackCancelMeetingTap(params: MutableMap<String, Any>) {
        trackEvent("tap_cancel_meeting", params)
    }

    override fun trackOkCancelMeetingTap(params: MutableMap<String, Any>) {
        trackEvent("tap_ok_cancel_meeting", params)
    }

    override fun trackMeetingPageLoad(params: MutableMap<String, Any>) {
        trackEvent("meeting_page_load", params)
    }

    override fun trackMeetingPageLoadTap(params: MutableMap<String, Any>) {
        trackEvent("meeting_page_load_tap", params)
    }

    override fun trackMeetingReceiveLoad(params: MutableMap<String, Any>) {
        trackEvent("meeting_recieve_load", params)
    }

    override fun trackMeetingCallOlx(params: MutableMap<String, Any>) {
        trackEvent("meeting_call_olx", params)
    }

    override fun trackLocationDatetimeLoad(params: MutableMap<String, Any>) {
        trackEvent("location_datetime_load", params)
    }

    override fun trackLocationDatetimeLoadTap(params: MutableMap<String, Any>) {
        trackEvent("location_datetime_load_tap", params)
    }

    override fun trackMeetingCancelledLoad(params: MutableMap<String, Any>) {
        trackEvent("meeting_cancelled_load", params)
    }

    // The meeting flow's maps may hold null values; those keys are left out of the event.
    private fun trackMeetingEvent(eventName: String, params: Map<String, Any?>) {
        // Copying into a new map leaves the caller's map untouched, and it may even be read-only.
        // For example, {a=1, b=null} becomes {a=1}, and then experiment_variant is added to the
        // copy only.
        val eventParams: MutableMap<String, Any> = HashMap()
        for ((key, value) in params) {
            if (value != null) eventParams[key] = value
        }
        trackEvent(eventName, eventParams)
    }

    /**
     * From here to trackFlowChosen, each method only supplies an event name and relies on
     * trackMeetingEvent to drop null entries.
     */
    override fun trackMeetingOrigin(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_origin", params)
    }

    override fun trackMeetingRejectedByOwner(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_rejected_by_owner", params)
    }

    override fun trackMeetingRejected(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_rejected", params)
    }

    override fun trackMeetingReceived(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_received", params)
    }

    override fun trackMeetingCancelled(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_cancelled", params)
    }

    override fun trackMeetingReceivedDetails(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_received_details", params)
    }

    override fun trackMeetingSentDetails(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_sent_details", params)
    }

    override fun trackMeetingPosted(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_posted", params)
    }

    override fun trackMeetingConfirmed(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_confirmed", params)
    }

    override fun trackMeetingDetails(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_details", params)
    }

    override fun trackMeetingReceivedFromPage(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_received_from_page", params)
    }

    override fun trackMeetingAcceptedPage(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_accepted_page", params)
    }

    override fun trackMeetingReceivedPage(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_received_page", params)
    }

    override fun trackMeetingFlowPage(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_flow_page", params)
    }

    override fun trackMeetingFlow(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_flow", params)
    }

    override fun trackMeetingCancelledByOther(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_cancelled_by_other", params)
    }

    override fun trackMeetingSlotAction(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_slot_action", params)
    }

    override fun trackMeetingSelectionAction(params: Map<String, Any?>) {
        trackMeetingEvent("meeting_selection_action", params)
    }

    override fun trackLocationSearch(params: Map<String, Any?>) {
        trackMeetingEvent("location_search", params)
    }

    override fun trackLocationSelection(params: Map<String, Any?>) {
        trackMeetingEvent("location_selection", params)
    }

    override fun trackStoreSearch(params: Map<String, Any?>) {
        trackMeetingEvent("store_search", params)
    }

    override fun trackCurrentAdFlow(params: Map<String, Any?>) {
        trackMeetingEvent("current_ad_flow", params)
    }

    override fun trackSearchFlow(params: Map<String, Any?>) {
        trackMeetingEvent("search_flow", params)
    }

    override fun trackCenterChosen(params: Map<String, Any?>) {
        trackMeetingEvent("center_chosen", params)
    }

    override fun trackPlaceResult(params: Map<String, Any?>) {
        trackMeetingEvent("place_result", params)
    }

    override fun trackSelectFrom(params: Map<String, Any?>) {
        trackMeetingEvent("select_from", params)
    }

    override fun trackFlowChosen(params: Map<String, Any?>) {
        trackMeetingEvent("flow_chosen", params)
    }

    /**
     * The caller's entries are copied first, then the six arguments are written under reused keys:
     * pageName to chosen_option, buyerId to buyer_id, currentUserStatus to flow_type, dateTime to
     * reason, location to search_type, bookingId to select_from. These arguments are non-null
     * Strings, so those six keys always reach the event and override any same-named entry from
     * params.
     */
    override fun trackMeetingSubmitted(params: Map<String, Any?>, pageName: String, buyerId: String, currentUserStatus: String, dateTime: String, location: String, bookingId: String) {
        val eventParams: MutableMap<String, Any?> = HashMap(params)
        eventParams["chosen_option"] = pageName
        eventParams["buyer_id"] = buyerId
        eventParams["flow_type"] = currentUserStatus
        eventParams["reason"] = dateTime
        eventParams["search_type"] = location
        eventParams["select_from"] = bookingId
        trackMeetingEvent("meeting_submitted", eventParams)
    }

    /**
     * Meeting details reuse generic keys: dealerName goes under extended_location_id, meetingDate
     * under num_variants_shown, offerAccepted under suggested_price, and bookingId under
     * resultset_id. Downstream readers must look for these values by those key names.
     */
    override fun trackB2cMeetingDetails(chatAdParams: MutableMap<String, Any>, buyerId: String, selectFrom: String, dealerName: String, meetingDate: String, offerAccepted: String, flowType: String, bookingId: String, postingVariant: String) {
        chatAdParams.put("buyer_id", buyerId)
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("extended_location_id", dealerName)
        chatAdParams.put("num_variants_shown", meetingDate)
        chatAdParams.put("suggested_price", offerAccepted)
        chatAdParams.put("flow_type", flowType)
        chatAdParams.put("resultset_id", bookingId)
        chatAdParams.put("posting_variant", postingVariant)
        trackEvent("b2c_meeting_details", chatAdParams)
    }

    /**
     * conversationState is sent as response_status, adState as item_status, and counterPartId as
     * counterpart, all on a default map.
     */
    override fun trackItemChatDelete(counterPartId: String, conversationState: String, adState: String) {
        val params = trackingUtil.defaultParams
        params.put("response_status", conversationState)
        params.put("item_status", adState)
        params.put("counterpart", counterPartId)
        trackEvent("item_chat_delete", params)
    }

    /**
     * The load counterpart of the tips tap and close events, built from defaults because no
     * chat-ad map is passed in.
     */
    override fun trackContextualTipsLoad(buyerId: String, resultSetId: String, selectFrom: String) {
        val params = trackingUtil.defaultParams
        params.put("buyer_id", buyerId)
        params.put("resultset_id", resultSetId)
        params.put("select_from", selectFrom)
        trackEvent("contextual_tips_load", params)
    }

    /**
     * The view-modify, accept and reject-modify clicks write the same eight keys into the caller's
     * map. Only their event names differ.
     */
    override fun trackMeetingViewModify(chatAdParams: MutableMap<String, Any>, buyerId: String, chosenOption: String, sellerId: String, resultSetId: String, reason: String, searchType: String, selectFrom: String, flowType: String) {
        chatAdParams.put("buyer_id", buyerId)
        chatAdParams.put("chosen_option", chosenOption)
        chatAdParams.put("seller_id", sellerId)
        chatAdParams.put("resultset_id", resultSetId)
        chatAdParams.put("reason", reason)
        chatAdParams.put("search_type", searchType)
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("flow_type", flowType)
        trackEvent("meeting_click_view_modify", chatAdParams)
    }

    /**
     * Identical key set to trackMeetingViewModify, sent as the accept click.
     */
    override fun trackMeetingAcceptClick(chatAdParams: MutableMap<String, Any>, buyerId: String, chosenOption: String, sellerId: String, resultSetId: String, reason: String, searchType: String, selectFrom: String, flowType: String) {
        chatAdParams.put("buyer_id", buyerId)
        chatAdParams.put("chosen_option", chosenOption)
        chatAdParams.put("seller_id", sellerId)
        chatAdParams.put("resultset_id", resultSetId)
        chatAdParams.put("reason", reason)
        chatAdParams.put("search_type", searchType)
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("flow_type", flowType)
        trackEvent("meeting_click_accept", chatAdParams)
    }

    /**
     * Identical key set to trackMeetingViewModify, sent as the reject-or-modify click.
     */
    override fun trackMeetingRejectModify(chatAdParams: MutableMap<String, Any>, buyerId: String, chosenOption: String, sellerId: String, resultSetId: String, reason: String, searchType: String, selectFrom: String, flowType: String) {
        chatAdParams.put("buyer_id", buyerId)
        chatAdParams.put("chosen_option", chosenOption)
        chatAdParams.put("seller_id", sellerId)
        chatAdParams.put("resultset_id", resultSetId)
        chatAdParams.put("reason", reason)
        chatAdParams.put("search_type", searchType)
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("flow_type", flowType)
        trackEvent("meeting_click_reject_modify", chatAdParams)
    }

    /**
     * Same eight keys as the other meeting clicks, plus resultset_type.
     */
    override fun trackMeetingReinitiate(chatAdParams: MutableMap<String, Any>, buyerId: String, chosenOption: String, sellerId: String, resultSetId: String, reason: String, searchType: String, selectFrom: String, flowType: String, resultSetType: String) {
        chatAdParams.put("buyer_id", buyerId)
        chatAdParams.put("chosen_option", chosenOption)
        chatAdParams.put("seller_id", sellerId)
        chatAdParams.put("resultset_id", resultSetId)
        chatAdParams.put("reason", reason)
        chatAdParams.put("search_type", searchType)
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("flow_type", flowType)
        chatAdParams.put("resultset_type", resultSetType)
        trackEvent("meeting_click_reinitiate", chatAdParams)
    }

    override fun trackAutoTurnoffLoad(chatAdParams: MutableMap<String, Any>) {
        trackEvent("auto_turnoff_load", chatAdParams)
    }

    /**
     * isAllowed is stored as a Boolean value, not a string, so chosen_option is true or false for
     * this event.
     */
    override fun trackAutoAnswerPermission(params: MutableMap<String, Any>, isAllowed: Boolean, buyerId: String) {
        params.put("chosen_option", isAllowed)
        params.put("buyer_id", buyerId)
        trackEvent("auto_answer_permission", params)
    }

    /**
     * origin is fixed to "chat" regardless of what the caller's map held. The intervention
     * metadata id is added under intervention_id.
     */
    override fun trackMarkSold(interventionMetadataId: String, params: MutableMap<String, Any>) {
        params.put("origin", "chat")
        params.put("intervention_id", interventionMetadataId)
        trackEvent("ad_mark_sold", params)
    }

    /**
     * shownAt is an Int position here, unlike the String shown_at elsewhere. ctaType is recorded
     * under chosen_option.
     */
    override fun trackSrReplyTap(chatAdParams: MutableMap<String, Any>, resultSetId: String, buyerId: String, shownAt: Int, reason: String, experimentVariant: String, ctaType: String) {
        chatAdParams.put("resultset_id", resultSetId)
        chatAdParams.put("buyer_id", buyerId)
        chatAdParams.put("shown_at", shownAt)
        chatAdParams.put("reason", reason)
        chatAdParams.put("chosen_option", ctaType)
        trackEvent("sr_reply_tap", chatAdParams)
    }

    /**
     * Built from defaults. messageId goes under resultset_id and the number of replies offered
     * under result_count.
     */
    override fun trackSrReplyLoad(messageId: String, resultCount: Int, buyerId: String) {
        val params = trackingUtil.defaultParams
        params.put("resultset_id", messageId)
        params.put("buyer_id", buyerId)
        params.put("result_count", resultCount)
        trackEvent("sr_reply_load", params)
    }

    /**
     * Records a custom reply tap with resultset_id, buyer_id and reason on the caller's map.
     */
    override fun trackCustomReplyTap(chatAdParams: MutableMap<String, Any>, resultSetId: String, buyerId: String, experimentVariant: String, reason: String) {
        chatAdParams.put("resultset_id", resultSetId)
        chatAdParams.put("buyer_id", buyerId)
        chatAdParams.put("reason", reason)
        trackEvent("sr_custom_reply_tap", chatAdParams)
    }

    /**
     * status is sent as response_status, next to flow_type and select_from.
     */
    override fun trackRequestNumber(status: String, params: MutableMap<String, Any>, flowType: String, selectFrom: String) {
        params.put("response_status", status)
        params.put("flow_type", flowType)
        params.put("select_from", selectFrom)
        trackEvent("item_chat_request_number", params)
    }

    /**
     * item_price and offer_price are Strings in this event, whereas the offer flows above put
     * item_price as a Long. The chosen quick action goes under chosen_option.
     */
    override fun trackOverflowMenuAction(origin: String, quickActionSelected: String, itemPrice: String, offerPrice: String, selectedQuickFilter: String, itemId: String, selectFrom: String) {
        val params = trackingUtil.defaultParams
        params.put("chosen_option", quickActionSelected)
        params.put("filters", selectedQuickFilter)
        params.put("item_price", itemPrice)
        params.put("item_id", itemId)
        params.put("offer_price", offerPrice)
        params.put("origin", origin)
        params.put("select_from", selectFrom)
        params.put("experiment_variant", getExperimentVariants())
        trackEvent("chat_overflow_menu_action", params)
    }

    /**
     * Records the overflow-menu open with the active quick filter, item, origin and select_from.
     */
    override fun trackOverflowMenuTap(origin: String, selectedQuickFilter: String, itemId: String, selectFrom: String) {
        val params = trackingUtil.defaultParams
        params.put("filters", selectedQuickFilter)
        params.put("item_id", itemId)
        params.put("origin", origin)
        params.put("select_from", selectFrom)
        trackEvent("chat_overflow_menu_tap", params)
    }

    /**
     * Success of the overflow mark-as-sold path carries only origin, item_id and select_from on
     * top of defaults.
     */
    override fun trackOverflowMasSuccess(origin: String, itemId: String, selectFrom: String) {
        val params = trackingUtil.defaultParams
        params.put("origin", origin)
        params.put("item_id", itemId)
        params.put("select_from", selectFrom)
        trackEvent("chat_overflow_mas_success", params)
    }

    /**
     * imagesCount is the number of pictures uploaded in one send, and replyType is recorded under
     * select_from.
     */
    override fun trackUploadPicture(params: MutableMap<String, Any>, imagesCount: Int, replyType: String) {
        params.put("images_count", imagesCount)
        params.put("select_from", replyType)
        trackEvent("item_chat_upload_picture", params)
    }

    /**
     * Sends the same event name, item_chat_tap_chat, as trackChatTap, but with only chat_origin
     * and search_type added.
     */
    override fun trackChatTapWithOrigin(params: MutableMap<String, Any>, chatOrigin: String, searchType: String) {
        params.put("experiment_variant", getExperimentVariants())
        params.put("chat_origin", chatOrigin)
        params.put("search_type", searchType)
        trackEvent("item_chat_tap_chat", params)
    }

    override fun openChatLocation(currentAdTrackingParameters: MutableMap<String, Any>) {
        trackEvent("item_chat_open_location", currentAdTrackingParameters)
    }

    /**
     * Adds select_from to the caller's map for the SMS tap.
     */
    override fun itemTapSMS(chatAdParams: MutableMap<String, Any>, selectedFrom: String) {
        chatAdParams.put("select_from", selectedFrom)
        trackEvent("item_tap_sms", chatAdParams)
    }

    /**
     * Same InternetStatus-to-key layout as trackIpv6Resolve, with the host addresses under
     * error_message, sent as the IPv4 failure event.
     */
    override fun trackIpv4NotResolved(internetStatus: InternetStatus, reason: String, shownAt: String, hostAddresses: String) {
        val params = trackingUtil.defaultParams
        params.put("connectivity", internetStatus.fromOldApi)
        params.put("select_from", internetStatus.fromAPI23)
        params.put("chosen_option", internetStatus.fromPingCheck)
        params.put("reason", reason)
        params.put("shown_at", shownAt)
        params.put("error_message", hostAddresses)
        trackEvent("chat_ipv4_not_resolved", params)
    }

    override fun trackBookingLocationBack(params: MutableMap<String, Any>) {
        trackEvent("booking_location_back", params)
    }

    /**
     * Tap variant of the contextual-tips events; it extends the caller's map with the same three
     * keys.
     */
    override fun trackContextualTipsTap(params: MutableMap<String, Any>, buyerId: String, resultSetId: String, selectFrom: String) {
        params.put("buyer_id", buyerId)
        params.put("resultset_id", resultSetId)
        params.put("select_from", selectFrom)
        trackEvent("contextual_tips_tap", params)
    }

    /**
     * messageType goes under chosen_option, then trackItemPageEvent forces select_from to itempage
     * before sending.
     */
    override fun trackSendFirstReplyTap(chatAdParams: MutableMap<String, Any>, messageType: String) {
        chatAdParams.put("chosen_option", messageType)
        trackItemPageEvent("item_chat_tap_send_1st_reply", chatAdParams)
    }

    /**
     * Fills twelve keys on the caller's map, including page_number, search_string and filters, all
     * as Strings. It shares its event name with trackChatTapWithOrigin.
     */
    override fun trackChatTap(params: MutableMap<String, Any>, conversationType: String, chosenOption: String, pageNumber: String, resultSetId: String, buyerId: String, reason: String, searchString: String, filters: String, flowType: String, chatOrigin: String, searchType: String) {
        params.put("select_from", conversationType)
        params.put("experiment_variant", getExperimentVariants())
        params.put("chosen_option", chosenOption)
        params.put("page_number", pageNumber)
        params.put("resultset_id", resultSetId)
        params.put("buyer_id", buyerId)
        params.put("reason", reason)
        params.put("search_string", searchString)
        params.put("filters", filters)
        params.put("flow_type", flowType)
        params.put("chat_origin", chatOrigin)
        params.put("search_type", searchType)
        trackEvent("item_chat_tap_chat", params)
    }

    /**
     * Adds buyer, flow, source, option, posting variant and booking status to the caller's map for
     * the meeting tap in chat.
     */
    override fun trackChatMeetingTap(chatAdParams: MutableMap<String, Any>, buyerId: String, flowType: String, selectFrom: String, chosenOption: String, postingVariant: String, bookingStatus: String) {
        chatAdParams.put("buyer_id", buyerId)
        chatAdParams.put("flow_type", flowType)
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("chosen_option", chosenOption)
        chatAdParams.put("posting_variant", postingVariant)
        chatAdParams.put("booking_status", bookingStatus)
        trackEvent("chat_tap_meeting", chatAdParams)
    }

    override fun trackBookingDatetimeConfirm(params: MutableMap<String, Any>) {
        trackEvent("booking_datetime_confirm", params)
    }

    /**
     * pageNumber is an Int, so page_number is numeric here. The same key is a String in
     * trackChatTap.
     */
    override fun trackImagePagination(adId: String, pageNumber: Int, imageScrolledOrigin: String) {
        val params = trackingUtil.defaultParams
        params.put("item_id", adId)
        params.put("select_from", imageScrolledOrigin)
        params.put("page_number", pageNumber)
        trackEvent("item_tap_image_pagination", params)
    }

    override fun trackInventoryCardTap(chatAdParams: MutableMap<String, Any>) {
        trackEvent("item_tap_inventory_card", chatAdParams)
    }

    /**
     * The caller's tracking strings are merged first, so the fixed select_from, reason,
     * chosen_option, error_type and error_key written after them win on any clash. error_key joins
     * the message and toString, e.g. "timeout, java.io.IOException: timeout". A missing message
     * prints as "null".
     */
    override fun trackChatListLoadFail(reason: Int, throwable: Throwable, trackingParams: Map<String, String>, chosenOption: Int) {
        val params = trackingUtil.defaultParams
        params.putAll(trackingParams)
        params.put("select_from", "thread")
        params.put("reason", reason)
        params.put("chosen_option", chosenOption)
        // canonicalName gives the fully qualified name, such as java.io.IOException.
        // onChatAuthFailure uses simpleName, which would give IOException.
        params.put("error_type", throwable.javaClass.canonicalName)
        params.put("error_key", throwable.message + ", " + throwable.toString())
        trackEvent("chat_list_load_fail", params)
    }

    override fun trackChatOfferTip(chatAdParams: MutableMap<String, Any>, chosenOption: String) {
        chatAdParams.put("chosen_option", chosenOption)
        trackEvent("chat_offer_tip", chatAdParams)
    }

    /**
     * Popup load records the offer and item prices, the latter as a Long.
     */
    override fun trackPopupRejectOfferLoad(chatAdParams: MutableMap<String, Any>, offerPrice: String, itemPrice: Long) {
        chatAdParams.put("offer_price", offerPrice)
        chatAdParams.put("item_price", itemPrice)
        trackEvent("popup_reject_offer_load", chatAdParams)
    }

    override fun trackQcloudQuestionTap(questionParams: MutableMap<String, Any>) {
        trackEvent("qcloud_tap_question", questionParams)
    }

    override fun trackChatOpened(chatAdParams: MutableMap<String, Any>, selectFrom: String) {
        chatAdParams.put("select_from", selectFrom)
        trackEvent("chat_window_open", chatAdParams)
    }

    /**
     * chosen_option is added first, then the two-argument overload adds select_from and sends
     * chat_window_open. Both overloads therefore emit the same event name.
     */
    override fun trackChatOpened(chatAdParams: MutableMap<String, Any>, selectFrom: String, chosenOption: String) {
        chatAdParams.put("chosen_option", chosenOption)
        trackChatOpened(chatAdParams, selectFrom)
    }

    /**
     * The action name goes under chosen_option and the affected message under message_id.
     */
    override fun trackMessageAction(chatAdParams: MutableMap<String, Any>, action: String, messageId: String) {
        chatAdParams.put("chosen_option", action)
        chatAdParams.put("message_id", messageId)
        trackEvent("chat_message_action", chatAdParams)
    }

    override fun trackQcloudDialogueOpen(chatAdParams: MutableMap<String, Any>, selectFrom: String) {
        chatAdParams.put("select_from", selectFrom)
        trackEvent("qcloud_dialogue_open", chatAdParams)
    }

    /**
     * subTopicName is stored under search_type, topicName under select_from, and pageNumber as an
     * Int under page_number.
     */
    override fun trackSubtopicTap(chatAdParams: MutableMap<String, Any>, subTopicName: String, topicName: String, pageNumber: Int) {
        chatAdParams.put("search_type", subTopicName)
        chatAdParams.put("select_from", topicName)
        chatAdParams.put("page_number", pageNumber)
        trackEvent("qcloud_tap_subtopic", chatAdParams)
    }

    /**
     * From here to trackShareContactDetailsOpen, share-contact and booking events either forward
     * the caller's map or add a single key: reason, or flow_type for the sender type.
     */
    override fun trackShareContactCtaTap(reason: String, params: MutableMap<String, Any>) {
        params.put("reason", reason)
        trackEvent("share_contact_cta_tap", params)
    }

    override fun trackShareContactLongPress(senderType: String, params: MutableMap<String, Any>) {
        params.put("flow_type", senderType)
        trackEvent("share_contact_long_press", params)
    }

    override fun trackShareContactDetailsShare(params: MutableMap<String, Any>) {
        trackEvent("share_contact_details_share", params)
    }

    override fun trackShareContactDetailsCancel(params: MutableMap<String, Any>) {
        trackEvent("share_contact_details_cancel", params)
    }

    override fun trackBookingCancelTap(params: MutableMap<String, Any>) {
        trackEvent("booking_tap_cancel", params)
    }

    override fun trackBookingLocationClose(params: MutableMap<String, Any>) {
        trackEvent("booking_location_close", params)
    }

    override fun trackBookingLocationExit(params: MutableMap<String, Any>) {
        trackEvent("booking_location_exit", params)
    }

    override fun trackBookingRescheduleTap(params: MutableMap<String, Any>) {
        trackEvent("booking_tap_reschedule", params)
    }

    override fun trackBookingDatetimeApiSuccess(params: MutableMap<String, Any>) {
        trackEvent("booking_datetime_api_success", params)
    }

    override fun trackBookingChooseLocationTap(params: MutableMap<String, Any>) {
        trackEvent("booking_choose_location_tap", params)
    }

    override fun trackBookingChooseLocationLoad(params: MutableMap<String, Any>) {
        trackEvent("booking_choose_location_load", params)
    }

    override fun trackShareContactDetailsOpen(params: MutableMap<String, Any>) {
        trackEvent("share_contact_details_open", params)
    }

    /**
     * Records the nudge's source and the option shown or picked, on the caller's map.
     */
    override fun trackNudgeOfferLoad(chatAdParams: MutableMap<String, Any>, selectFrom: String, chosenOption: String) {
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("chosen_option", chosenOption)
        trackEvent("load_nudge_offer", chatAdParams)
    }

    /**
     * reason and select_from are added to the caller's map for the offer load event.
     */
    override fun trackOfferLoad(chatAdParams: MutableMap<String, Any>, reason: String, selectFrom: String) {
        chatAdParams.put("reason", reason)
        chatAdParams.put("select_from", selectFrom)
        trackEvent("offer_load", chatAdParams)
    }

    override fun trackBookingConfirm(params: MutableMap<String, Any>) {
        trackEvent("booking_confirm", params)
    }

    override fun trackMeetingCancelDialogLoad(params: MutableMap<String, Any>) {
        trackEvent("meeting_cancel_dialog_load", params)
    }

    /**
     * origin is fixed to "chat". search_string carries the query that found no map locations.
     */
    override fun trackMapLocationZeroSearch(search: String) {
        val params = trackingUtil.defaultParams
        params.put("origin", "chat")
        params.put("search_string", search)
        trackEvent("map_location_zero_search", params)
    }

    /**
     * Reject-offer tap records source, both prices and the chosen option.
     */
    override fun trackRejectOfferTap(chatAdParams: MutableMap<String, Any>, selectedFrom: String, offerPrice: String, itemPrice: Long, chosenOption: String) {
        chatAdParams.put("select_from", selectedFrom)
        chatAdParams.put("offer_price", offerPrice)
        chatAdParams.put("item_price", itemPrice)
        chatAdParams.put("chosen_option", chosenOption)
        trackEvent("maf_tap_reject_offer", chatAdParams)
    }

    /**
     * The on/off state is carried only by the event name, either contextual_tip_on or
     * contextual_tip_off. No parameter records it.
     */
    override fun chatChangeContextualTips(enabled: Boolean) {
        val params = trackingUtil.defaultParams
        if (enabled) {
            trackEvent("contextual_tip_on", params)
        } else {
            trackEvent("contextual_tip_off", params)
        }
    }

    /**
     * Sends only the default parameters.
     */
    override fun chatLoginWithLoggedOutUser() {
        val params = trackingUtil.defaultParams
        trackEvent("error_chat_login_for_logout_user", params)
    }

    override fun chatLoginWithUpdatedCredentialsFailed(tracking: Map<String, String>) {
        val params = trackingUtil.defaultParams
        // The caller's string entries are merged after the defaults, so any default with the same
        // key is replaced by the caller's value.
        params.putAll(tracking)
        trackEvent("chat_invalid_credentials", params)
    }

    override fun chatLoginWithUpdatedCredentialsSucceeded(trackingParams: Map<String, String>) {
        val params = trackingUtil.defaultParams
        // Same merge order as the failed-credentials event: caller entries override defaults.
        params.putAll(trackingParams)
        trackEvent("error_chat_login_credentials_valid", params)
    }

    /**
     * Public but not part of the interface. It starts from trackingUtil.getPermissionParams and
     * then sets select_from. onPermissionDeny calls it with an empty selectFrom, so the key is
     * always present.
     */
    fun trackPermissionDeny(permissionName: String, origin: String, selectFrom: String) {
        val params = trackingUtil.getPermissionParams(permissionName, origin)
        params.put("select_from", selectFrom)
        trackEvent("permissions_tap_deny", params)
    }

    override fun trackRequestOfferClick(chatAdParams: MutableMap<String, Any>) {
        trackEvent("maf_click_request_offer", chatAdParams)
    }

    /**
     * select_from is fixed to "sender" because this records the local user tapping the voice
     * control.
     */
    override fun itemTapChatVoice() {
        val params = trackingUtil.defaultParams
        params.put("select_from", "sender")
        trackEvent("item_chat_tap_voice", params)
    }

    override fun itemTapChatVoicePlay(uuid: String, senderOrReciever: String, durationInMillis: Long) {
        val params = trackingUtil.defaultParams
        params.put("select_from", senderOrReciever)
        params.put("resultset_id", uuid)
        // Integer division truncates to whole seconds. For example, 2999 ms gives 2 and 999 ms
        // gives 0.
        params.put("result_count", durationInMillis / 1000)
        trackEvent("item_chat_tap_voice_play", params)
    }

    override fun trackBottomSheetSwipeDown(chatAdParams: MutableMap<String, Any>) {
        trackEvent("swipe_bottom_sheet_down", chatAdParams)
    }

    /**
     * error_type uses the simple class name and error_message joins message and toString. The
     * caller's tracking map is merged last, so it can replace either of those keys.
     */
    override fun onChatAuthFailure(exception: Exception, tracking: Map<String, String>) {
        val params = trackingUtil.defaultParams
        params.put("error_type", exception.javaClass.simpleName)
        params.put("error_message", exception.message + ", " + exception.toString())
        params.putAll(tracking)
        trackEvent("chat_auth_fail", params)
    }

    override fun onChatImageUpload(adId: String) {
        val params = trackingUtil.defaultParams
        params.put("item_id", adId)
        trackEvent("item_chat_image_uploaded", params)
    }

    /**
     * Tracking entries are merged first, then item_id is written, so adId always wins over any
     * item_id in tracking.
     */
    override fun onChatImageUploadFailed(adId: String, tracking: Map<String, String>) {
        val params = trackingUtil.defaultParams
        params.putAll(tracking)
        params.put("item_id", adId)
        trackEvent("item_chat_image_upload_error", params)
    }

    /**
     * The whole parameter map comes from trackingUtil.getParamsForChatPush, built from the message
     * id, in-app flag and unread count. This class adds only the variant stamp.
     */
    override fun onChatPushDisplayed(messageId: String, isInApp: Boolean, unreadMessageCount: Int) {
        val paramsForChatPush = trackingUtil.getParamsForChatPush(messageId, isInApp, unreadMessageCount)
        trackEvent("chat_push_display", paramsForChatPush)
    }

    /**
     * The intervention action, invalidated, received and seen events forward the caller's
     * intervention map under their own names.
     */
    override fun onInterventionActonClick(params: MutableMap<String, Any>) {
        trackEvent("item_tap_interv_action", params)
    }

    override fun onInterventionInvalidated(chatAdAndInterventionParams: MutableMap<String, Any>) {
        trackEvent("item_chat_interv_invalidated", chatAdAndInterventionParams)
    }

    override fun onInterventionRecieved(chatAdAndInterventionParams: MutableMap<String, Any>) {
        trackEvent("item_chat_interv_received", chatAdAndInterventionParams)
    }

    override fun onInterventionSeen(chatAdAndInterventionParams: MutableMap<String, Any>) {
        trackEvent("item_chat_interv_seen", chatAdAndInterventionParams)
    }

    /**
     * location_type and select_from are added to defaults when a location flow finishes.
     */
    override fun onLocationComplete(locationType: String, selectFrom: String) {
        val params = trackingUtil.defaultParams
        params.put("location_type", locationType)
        params.put("select_from", selectFrom)
        trackEvent("location_complete", params)
    }

    /**
     * Delegates to trackPermissionDeny, so deny taps from both entry points share the same event
     * and parameter source.
     */
    override fun onPermissionDeny(permissionName: String, origin: String) {
        trackPermissionDeny(permissionName, origin, "")
    }

    /**
     * Unlike the deny and never-ask-again events, this builds its keys by hand from defaults:
     * permission_for and origin.
     */
    override fun onPermissionDialogTapOk(permissionName: String, origin: String) {
        val params = trackingUtil.defaultParams
        params.put("permission_for", permissionName)
        params.put("origin", origin)
        trackEvent("permissions_tap_allow", params)
    }

    /**
     * Uses getPermissionParams like the deny path, but adds no select_from.
     */
    override fun onPermissionNeverAskAgain(permissionName: String, origin: String) {
        val params = trackingUtil.getPermissionParams(permissionName, origin)
        trackEvent("permissions_tap_never_ask_again", params)
    }

    /**
     * The push and system-message events from here to onSystemMessageSeen forward the caller's map
     * unchanged apart from the variant stamp.
     */
    override fun onPushDismissed(params: MutableMap<String, Any>) {
        trackEvent("push_dismissed", params)
    }

    override fun onPushOpen(params: MutableMap<String, Any>) {
        trackEvent("push_open", params)
    }

    override fun onSystemMessageReceived(systemMessageParams: MutableMap<String, Any>) {
        trackEvent("system_msg_received", systemMessageParams)
    }

    override fun onSystemMessageSeen(params: MutableMap<String, Any>) {
        trackEvent("system_msg_seen", params)
    }

    /**
     * log_time is wall-clock milliseconds at this call. With the start event for the same
     * page_number, the difference gives the time between the two calls, e.g. 1000 and 1350 give
     * 350 ms. loadedCount and resultCount are sent as separate counts.
     */
    override fun onThreadLoadingCompleted(pageNumber: Int, loadedCount: Int, resultCount: Int, chosenOption: Int) {
        val params = trackingUtil.defaultParams
        params.put("select_from", "thread")
        params.put("page_number", pageNumber)
        params.put("log_time", System.currentTimeMillis())
        params.put("loaded", loadedCount)
        params.put("result_count", resultCount)
        params.put("chosen_option", chosenOption)
        trackEvent("chat_list_load_end", params)
    }

    /**
     * Start-of-load marker. It carries the same select_from of "thread" and page_number as
     * chat_list_load_end, so the two can be matched.
     */
    override fun onThreadLoadingStarted(pageNumber: Int) {
        val params = trackingUtil.defaultParams
        params.put("log_time", System.currentTimeMillis())
        params.put("select_from", "thread")
        params.put("page_number", pageNumber)
        trackEvent("chat_list_load_start", params)
    }

    /**
     * Voice buffering, play error, upload and finish events all send duration as whole seconds in
     * result_count.
     */
    override fun onVoiceMessageBufferingCompleted(uuid: String, senderOrReciever: String, durationInMillis: Long) {
        val params = trackingUtil.defaultParams
        params.put("select_from", senderOrReciever)
        params.put("resultset_id", uuid)
        params.put("result_count", durationInMillis / 1000)
        trackEvent("item_chat_voice_buffer_complete", params)
    }

    override fun onVoiceMessagePlayError(uuid: String, senderOrReciever: String, errorCode: Int, durationInMillis: Long) {
        val params = trackingUtil.defaultParams
        params.put("select_from", senderOrReciever)
        params.put("resultset_id", uuid)
        // The media player's numeric error code is sent as an Int under reason.
        params.put("reason", errorCode)
        params.put("result_count", durationInMillis / 1000)
        trackEvent("item_chat_voice_media_player_error", params)
    }

    override fun onVoiceMessageUploadFailed(id: String, itemId: Long, errorCode: Int, durationInMillis: Long, fileSize: Long, extras: Map<String, String>) {
        val params = trackingUtil.defaultParams
        // extras are merged first, so the fixed voice-upload keys written after them replace any
        // clashing extras entry.
        params.putAll(extras)
        params.put("select_from", "sender")
        params.put("resultset_id", id)
        params.put("item_id", itemId)
        params.put("reason", errorCode)
        params.put("result_count", durationInMillis / 1000)
        params.put("file_size", fileSize)
        trackEvent("item_chat_voice_upload_error", params)
    }

    /**
     * Successful upload carries the item id as a Long and the file size in the same units the
     * caller passes.
     */
    override fun onVoiceMessageUploaded(id: String, itemId: Long, durationInMillis: Long, fileSize: Long) {
        val params = trackingUtil.defaultParams
        params.put("select_from", "sender")
        params.put("resultset_id", id)
        params.put("item_id", itemId)
        params.put("result_count", durationInMillis / 1000)
        params.put("file_size", fileSize)
        trackEvent("item_chat_voice_uploaded", params)
    }

    /**
     * When no audio was recorded, result_count is set to 0. When audio exists this method adds no
     * duration at all.
     */
    override fun onVoiceRecordingCancelled(hasRecordedAudio: Boolean) {
        val params = trackingUtil.defaultParams
        params.put("select_from", "sender")
        if (!hasRecordedAudio) {
            params.put("result_count", 0)
        }
        trackEvent("item_chat_voice_cancel", params)
    }

    /**
     * A 4500 ms recording is sent as result_count 4, with the file size alongside.
     */
    override fun onVoiceRecordingFinished(durationInMillis: Long, fileSize: Long) {
        val params = trackingUtil.defaultParams
        params.put("select_from", "sender")
        params.put("result_count", durationInMillis / 1000)
        params.put("file_size", fileSize)
        trackEvent("item_chat_voice_complete", params)
    }

    override fun onVoiceRecordingStarted() {
        val params = trackingUtil.defaultParams
        params.put("select_from", "sender")
        trackEvent("item_chat_voice_start", params)
    }

    override fun openChatImage(currentAdTrackingParameters: MutableMap<String, Any>) {
        trackEvent("item_chat_open_image", currentAdTrackingParameters)
    }

    override fun openGetDirection(params: MutableMap<String, Any>) {
        trackEvent("item_chat_tap_get_direction", params)
    }

    /**
     * The search header goes under select_from, with the query and the number of matches.
     */
    override fun searchChatAction(header: String, searchString: String, resultCount: Int) {
        val params = trackingUtil.defaultParams
        params.put("select_from", header)
        params.put("search_string", searchString)
        params.put("result_count", resultCount)
        trackEvent("chat_search_action", params)
    }

    override fun searchChatComplete(searchString: String, resultCount: Int) {
        val params = trackingUtil.defaultParams
        params.put("search_string", searchString)
        params.put("result_count", resultCount)
        trackEvent("chat_search_complete", params)
    }

    /**
     * The connection status name is recorded under filters.
     */
    override fun sendConnectionStatus(name: String) {
        val params = trackingUtil.defaultParams
        params.put("filters", name)
        trackEvent("chat_unable_to_connect", params)
    }

    /**
     * Sends no event; it only passes the origin on to trackingClient for the reply flow.
     */
    override fun setOriginReplyFlow(origin: String) {
        trackingClient.setOriginReplyFlow(origin)
    }

    override fun startSearchingChat() {
        val params = trackingUtil.defaultParams
        trackEvent("chat_search_start", params)
    }

    override fun trackBottomSheetSwipeUp(chatAdParams: MutableMap<String, Any>) {
        trackEvent("swipe_bottom_sheet_up", chatAdParams)
    }

    /**
     * Caller entries are merged after defaults and override them on the same key.
     */
    override fun updatingChatInvalidLoginCredentials(trackingParams: Map<String, String>) {
        val params = trackingUtil.defaultParams
        params.putAll(trackingParams)
        trackEvent("error_chat_login_credentials_updated", params)
    }

    /**
     * Records which conversation type the inbox was opened on, under select_from.
     */
    override fun viewChatInbox(conversationType: String) {
        val params = trackingUtil.defaultParams
        params.put("select_from", conversationType)
        params.put("experiment_variant", getExperimentVariants())
        trackEvent("chat_inbox", params)
    }

    override fun trackBackButtonPressed(chatAdParams: MutableMap<String, Any>, selectFrom: String) {
        chatAdParams.put("select_from", selectFrom)
        trackEvent("back_button_pressed", chatAdParams)
    }

    /**
     * resultSetId goes under resultset_id beside the two prices and the chosen option.
     */
    override fun trackRejectOfferSend(chatAdParams: MutableMap<String, Any>, offerPrice: String, optionChosen: String, resultSetId: String, itemPrice: Long) {
        chatAdParams.put("offer_price", offerPrice)
        chatAdParams.put("chosen_option", optionChosen)
        chatAdParams.put("resultset_id", resultSetId)
        chatAdParams.put("item_price", itemPrice)
        trackEvent("maf_reject_offer_send", chatAdParams)
    }

    /**
     * offerStatus is sent as resultset_type and offerType as chosen_option.
     */
    override fun trackPriceRangeTap(params: MutableMap<String, Any>, offerType: String, offerStatus: String, offeredPrice: String) {
        params.put("resultset_type", offerStatus)
        params.put("chosen_option", offerType)
        params.put("offer_price", offeredPrice)
        trackEvent("maf_tap_price_range_products", params)
    }

    override fun trackMeetingNudge(chatAdParams: MutableMap<String, Any>, buyerId: String) {
        chatAdParams.put("buyer_id", buyerId)
        trackEvent("meeting_nudge", chatAdParams)
    }

    /**
     * The inbox nudge show and close events carry only defaults.
     */
    override fun trackMeetingInboxNudgeClose() {
        val params = trackingUtil.defaultParams
        trackEvent("meeting_inbox_nudge_close", params)
    }

    /**
     * Records where an offer was detected in message text and the price found, as a String.
     */
    override fun trackRegexOfferDetected(chatAdParams: MutableMap<String, Any>, selectFrom: String, offerPrice: String) {
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("offer_price", offerPrice)
        trackEvent("chat_regex_offer_detected", chatAdParams)
    }

    override fun trackEditOfferClick(chatAdParams: MutableMap<String, Any>, selectedFrom: String, offerPrice: String) {
        chatAdParams.put("select_from", selectedFrom)
        chatAdParams.put("offer_price", offerPrice)
        trackEvent("maf_click_edit_offer", chatAdParams)
    }

    override fun trackMeetingInboxNudge() {
        val params = trackingUtil.defaultParams
        trackEvent("meeting_inbox_nudge", params)
    }

    /**
     * A default map with the chosen option for an already-existing meeting chat.
     */
    override fun trackMeetingChatExist(chosenOption: String) {
        val params = trackingUtil.defaultParams
        params.put("chosen_option", chosenOption)
        trackEvent("meeting_chat_exist", params)
    }

    /**
     * pageNumber is an Int here. The toggle also records the source, the tab type, a reason and
     * buyer_id.
     */
    override fun trackBottomSheetTabToggle(chatAdParams: MutableMap<String, Any>, chosenOption: String, selectFrom: String, resultSetType: String, reason: String, pageNumber: Int, buyerId: String) {
        chatAdParams.put("chosen_option", chosenOption)
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("resultset_type", resultSetType)
        chatAdParams.put("page_number", pageNumber)
        chatAdParams.put("reason", reason)
        chatAdParams.put("buyer_id", buyerId)
        trackEvent("bottom_sheet_tab_toggle", chatAdParams)
    }

    /**
     * bookingId goes under booking_id in this event, whereas trackB2cMeetingDetails puts its
     * booking id under resultset_id.
     */
    override fun trackViewMeetingTap(chatAdParams: MutableMap<String, Any>, buyerId: String, flowType: String, extendedLocationId: String, numVariantsShown: String, suggestedPrice: String, bookingStatus: String, bookingId: String, postingVariant: String) {
        chatAdParams.put("buyer_id", buyerId)
        chatAdParams.put("flow_type", flowType)
        chatAdParams.put("extended_location_id", extendedLocationId)
        chatAdParams.put("num_variants_shown", numVariantsShown)
        chatAdParams.put("suggested_price", suggestedPrice)
        chatAdParams.put("booking_id", bookingId)
        chatAdParams.put("booking_status", bookingStatus)
        chatAdParams.put("posting_variant", postingVariant)
        trackEvent("tap_view_meeting", chatAdParams)
    }

    /**
     * Records the action taken in the reject-offer popup with both prices.
     */
    override fun trackPopupRejectOfferAction(chatAdParams: MutableMap<String, Any>, optionChosen: String, offerPrice: String, itemPrice: Long) {
        chatAdParams.put("chosen_option", optionChosen)
        chatAdParams.put("offer_price", offerPrice)
        chatAdParams.put("item_price", itemPrice)
        trackEvent("popup_reject_offer_action", chatAdParams)
    }

    /**
     * New-offer event records the flow, both prices and resultset_id on the caller's map.
     */
    override fun trackMakeNewOffer(chatAdParams: MutableMap<String, Any>, selectFrom: String, flowType: String, offerPrice: String, itemPrice: Long, resultSetId: String) {
        chatAdParams.put("select_from", selectFrom)
        chatAdParams.put("flow_type", flowType)
        chatAdParams.put("offer_price", offerPrice)
        chatAdParams.put("item_price", itemPrice)
        chatAdParams.put("resultset_id", resultSetId)
        trackEvent("maf_make_new_offer", chatAdParams)
    }

    /**
     * is_valid_offer is always true for this event. chosenFrom is stored under resultset_id, and
     * the old and seller offers under bucket_old and bucket_new.
     */
    override fun trackSendOfferTap(params: MutableMap<String, Any>, adPrice: String, offerPrice: String, experimentVariant: String, offeredPrice: String, optionChosen: String, resultSetType: String, oldOffer: String, chosenFrom: String, sellerOffer: String, reason: String, selectFrom: String) {
        params.put("item_price", adPrice)
        params.put("offer_price", offerPrice)
        params.put("is_valid_offer", true)
        params.put("offer_price", offeredPrice)
        params.put("chosen_option", optionChosen)
        params.put("resultset_type", resultSetType)
        params.put("bucket_old", oldOffer)
        params.put("resultset_id", chosenFrom)
        params.put("bucket_new", sellerOffer)
        params.put("reason", reason)
        params.put("select_from", selectFrom)
        trackEvent("item_chat_tap_send_offer", params)
    }

    /**
     * The boolean becomes the string "success" or "failure" under resultset_type. resultSetId
     * stays a Long.
     */
    override fun trackStartupApi(isSuccess: Boolean, resultSetId: Long) {
        val params = trackingUtil.defaultParams
        params.put("resultset_type", if (isSuccess) "success" else "failure")
        params.put("resultset_id", resultSetId)
        trackEvent("chat_startup_api", params)
    }

    /**
     * Same InternetStatus layout as the IPv4 and IPv6 events, but hostAddress goes under
     * resultset_id instead of error_message.
     */
    override fun trackConnectionRequest(internetStatus: InternetStatus, reason: String, shownAt: String, hostAddress: String) {
        val params = trackingUtil.defaultParams
        params.put("connectivity", internetStatus.fromOldApi)
        params.put("select_from", internetStatus.fromAPI23)
        params.put("chosen_option", internetStatus.fromPingCheck)
        params.put("reason", reason)
        params.put("shown_at", shownAt)
        params.put("resultset_id", hostAddress)
        trackEvent("chat_connection_request", params)
    }

    override fun trackLinkClick(chatAdParams: MutableMap<String, Any>) {
        trackEvent("item_chat_tap_link", chatAdParams)
    }

    override fun trackPictureUpload(params: Map<String, Any>, selectFrom: String) {
        // toMutableMap makes a new map, so the caller's read-only map is never changed. Only the
        // copy gets select_from and experiment_variant.
        val eventParams = params.toMutableMap()
        eventParams.put("select_from", selectFrom)
        trackEvent("item_chat_picture_upload", eventParams)
    }
}
