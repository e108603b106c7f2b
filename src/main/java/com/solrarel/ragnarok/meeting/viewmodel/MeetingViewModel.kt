/*
 * Runs a meeting-booking screen inside a chat. It reads and changes the MeetingInfo held by
 * MeetingInfoUseCase, calls the booking, scheduling and cancel use cases, and, when they return,
 * updates meetingInfoLiveData, posts a meeting chat message through SendMessageUseCase and records
 * analytics. handleMeetingAction and cancelMeeting are the main entry points. They branch on
 * meeting type: C2B meetings are only updated locally and announced by message, while other
 * meetings go through a network use case whose observer then changes status and actions. Most
 * tracking methods start from the current ad's parameters, add the meeting date, time, center and
 * booking id, and hand the map to a single AnalyticsTracker call.
 */
package com.solrarel.ragnarok.meeting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.api.rx.ChatObserver
import com.solrarel.ragnarok.api.rx.Optional
import com.solrarel.ragnarok.datetime.ChatDateFormatter
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.constants.Constants.MeetingInviteStatus.ACCEPTED
import com.solrarel.ragnarok.domain.constants.Constants.MeetingInviteStatus.OLX_CANCELLED
import com.solrarel.ragnarok.domain.constants.Constants.MeetingInviteStatus.PENDING
import com.solrarel.ragnarok.domain.constants.Constants.MeetingInviteStatus.REJECTED
import com.solrarel.ragnarok.domain.constants.Constants.MeetingInviteStatus.RESCHEDULED
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.entity.meeting.Actions
import com.solrarel.ragnarok.domain.entity.meeting.BookingMeetingDetail
import com.solrarel.ragnarok.domain.entity.meeting.BookingScheduleDetail
import com.solrarel.ragnarok.domain.entity.meeting.MeetingBookingRequest
import com.solrarel.ragnarok.domain.entity.meeting.MeetingCancelRequest
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.domain.entity.meeting.RagnarokMeetingDocumentsRequired
import com.solrarel.ragnarok.domain.entity.meeting.ScheduleMeetingRequest
import com.solrarel.ragnarok.domain.meeting.interactor.BookingMeetingUseCase
import com.solrarel.ragnarok.domain.meeting.interactor.CancelMeetingUseCase
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingRescheduleUseCase
import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase
import com.solrarel.ragnarok.domain.message.interactor.SendMessageUseCase
import com.solrarel.ragnarok.domain.provider.StringProvider
import com.solrarel.ragnarok.domain.utils.Extras
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction.ACCEPT_MEETING
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction.B2C_SETUP_MEETING
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction.DEFAULT
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction.MODIFY_MEETING
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction.REINITIATE_MEETING
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction.SETUP_MEETING
import com.solrarel.ragnarok.viewmodel.BaseViewModel2
import com.solrarel.ragnarok.meeting.action.MeetingAction
import com.solrarel.ragnarok.viewmodel.factory.SingleLiveEvent
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID

/**
 * Every read of meetingInfo calls meetingInfoUseCase.getMeetingInfo() again. The methods that
 * change meeting state edit the object that call returns and then publish it through
 * meetingInfoLiveData. One-shot view transitions go out separately through viewState.
 */
class MeetingViewModel(private val rescheduleMeetingUseCase: MeetingRescheduleUseCase,
                       private val cancelMeetingUseCase: CancelMeetingUseCase,
                       private val bookingMeetingUseCase: BookingMeetingUseCase,
                       private val meetingInfoUseCase: MeetingInfoUseCase,
                       private val xmppCommunicationService: XmppCommunicationService,
                       private val sendMessageUseCase: SendMessageUseCase,
                       private val stringProvider: StringProvider,
                       private val dateResourcesRepository: ChatDateFormatter,
                       private val getConversationFromAdIdUserIdUseCase: GetConversationFromAdIdUserIdUseCase,
                       private val trackingUtil: TrackingUtil,
                       private val trackingService: AnalyticsTracker) :
    BaseViewModel2() {

    /**
     * Read once when the view model is built. sendC2BCancelMessage and sendMeetingCancelledMessage
     * read getUserAccount() again at call time into a local of the same name, so they see the
     * account as it is then.
     */
    val loggedInUserId = ChatSdk.INSTANCE.userStatusListener.getUserAccount().userId
    /**
     * Not cached: each access goes back to the use case. Code that does several reads, such as the
     * tracking builders, calls the use case again for each one.
     */
    val meetingInfo: MeetingInfo
        get() = meetingInfoUseCase.getMeetingInfo()

    /**
     * Null when the meeting info has no conversation. Callers use safe calls and fall back to
     * empty strings, null map values or a default of true for isNewConversation.
     */
    val conversation: Conversation?
        get() = meetingInfo.conversation

    /**
     * Returns the string "true" only when the conversation's offer status equals ACCEPTED. A
     * missing conversation or offer gives "false". The result is sent as the suggested_price
     * tracking value.
     */
    private fun getOfferStatusFlag(): String {
        return if (conversation?.offer?.status == Constants.OfferStatus.ACCEPTED)
            return "true"
        else "false"
    }

    /**
     * C2B_MEETING maps to the label "B2C" and every other meeting type maps to "C2C". The label is
     * sent as posting_variant by the posted, confirmed and accepted-page tracking.
     */
    private fun getMeetingTypeCode(): String {
        return if (meetingInfo.meetingType == MeetingType.C2B_MEETING) "B2C" else "C2C"
    }

    /**
     * Picks documents by role. A buyer gets buyerMeetingDocuments with the flag true; anyone else
     * gets sellerMeetingDocuments with false. The seller id is null when there is no conversation
     * or current ad, and isCurrentUserBuyer decides what that means.
     */
    fun getRequiredMeetingDocuments(): RagnarokMeetingDocumentsRequired {
        val sellerId = meetingInfoUseCase.getMeetingInfo().conversation?.currentAd?.sellerId
        val isBuyer = xmppCommunicationService.isCurrentUserBuyer(sellerId)
        var requiredDocuments = RagnarokMeetingDocumentsRequired(xmppCommunicationService.sellerMeetingDocuments, false)
        if (isBuyer) {
            requiredDocuments = RagnarokMeetingDocumentsRequired(xmppCommunicationService.buyerMeetingDocuments, true)
        }
        return requiredDocuments
    }

    /**
     * Called by the schedule observer after a schedule request succeeds. Date and time are
     * converted separately and joined with ", ". For example, the time "14:30:00" becomes "02:30
     * PM" and follows the formatted date. The current account id is the requester, cancelled-by is
     * empty and the status is PENDING.
     */
    private fun sendMeetingRequestMessage() {
        val date = dateResourcesRepository.convertDateFormat(meetingInfo.meetingDate, "yyyy-MM-dd", "MMM, EEEE")
        val time = dateResourcesRepository.convertDateFormat(meetingInfo.meetingTime, "HH:mm:ss", "hh:mm aa")
        val formattedDate = date + ", " + time
        // meetingRequestText gets two arguments, the joined date-time and the center location. If
        // the template has more placeholders than that, String.format throws
        // MissingFormatArgumentException.
        val str = String.format(stringProvider.meetingRequestText, formattedDate, meetingInfo.center.location)
        val hashMap = buildMeetingMessage(ChatSdk.INSTANCE.userStatusListener.getUserAccount().userId, "", PENDING, str)
        sendMessageUseCase.execute(createSendMessageObserver(Constants.MessageType.MEETING), buildSendMessageParams(Constants.MessageType.MEETING, hashMap, mergeExtras(null, null)))
    }

    /**
     * Sent before a new schedule request when a booking id already exists. The requester stays the
     * stored meetingRequestedBy and the status is RESCHEDULED.
     */
    private fun sendRescheduleMessage() {
        // This local hides the stringProvider field for the rest of the method. String.format with
        // no arguments still processes format specifiers in the template.
        val stringProvider = stringProvider.meetingReschedulledText
        val format = String.format(stringProvider)
        val builtMessage = buildMeetingMessage(meetingInfo.meetingRequestedBy, "", RESCHEDULED, format)
        sendMessageUseCase.execute(createSendMessageObserver(Constants.MessageType.MEETING), buildSendMessageParams(Constants.MessageType.MEETING, builtMessage, mergeExtras(null, null)))
    }

    /**
     * Local rejection used by cancelMeeting for C2B meetings, with no network call. It empties the
     * action list, sets Reschedule as the bottom action, sets REJECTED and publishes the object.
     */
    private fun markMeetingRejected(){
         val latestMeetingInfo = meetingInfo
         latestMeetingInfo.actions = arrayListOf<Actions>()
         latestMeetingInfo.bottomAction = Actions.RESCHEDULE
         latestMeetingInfo.meetingStatus = REJECTED
         meetingInfoLiveData.value = latestMeetingInfo
    }

    /**
     * Local acceptance for C2B meetings. It sets the appointment id to an empty string, offers
     * Cancel and Reschedule, sets ACCEPTED and publishes. Unlike the booking observer, it does not
     * pass an appointment id to setAppointmentId.
     */
    private fun markMeetingAccepted() {
        val latestMeetingInfo = meetingInfo
        latestMeetingInfo.appointmentId = ""
        var actions = ArrayList<Actions>()
        actions.add(Actions.CANCEL)
        actions.add(Actions.RESCHEDULE)
        latestMeetingInfo.actions = actions
        latestMeetingInfo.meetingStatus = ACCEPTED
        meetingInfoLiveData.value = latestMeetingInfo
    }

    /**
     * Used by trackMeetingAction for a pending meeting that the current user requested. reason
     * joins date and time with an underscore, so a time of "10:00:00" ends the value with
     * "_10:00:00".
     */
    private fun trackMeetingOrigin(origin: String, triggeredAction: String, loggedInUserId: String) {
        // The keys below are written straight into the returned map, so
        // getCurrentAdTrackingParameters has to hand back a map that accepts writes.
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["resultset_type"] = trackingUtil.getMeetingOrigin(origin, triggeredAction)
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        // Lowercased with the default locale, so the sent value can depend on the device language,
        // as with the Turkish dotless i.
        meetingTrackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingOrigin(meetingTrackingMap)
    }

    /**
     * Loading is shown before the asynchronous booking. The observer's onNext calls postSuccess
     * and its onError calls handleError.
     */
    private fun bookMeeting() {
        showLoading()
        bookingMeetingUseCase.execute(createBookingObserver(), buildBookingRequest())
    }

    /**
     * On success it records the returned appointment id both on the MeetingInfo object and through
     * setAppointmentId, marks the meeting ACCEPTED with Cancel and Reschedule actions, publishes
     * it, and then announces the booking in chat.
     */
    private fun createBookingObserver(): ChatObserver<BookingMeetingDetail> {
        return object : ChatObserver<BookingMeetingDetail>() {

            override fun onNext(value: BookingMeetingDetail) {
                postSuccess()
                val latestMeetingInfo = meetingInfo
                latestMeetingInfo.appointmentId = value.appointmentId
                var actions = ArrayList<Actions>()
                actions.add(Actions.CANCEL)
                actions.add(Actions.RESCHEDULE)
                latestMeetingInfo.actions = actions
                latestMeetingInfo.meetingStatus = ACCEPTED
                // LiveData.setValue must run on the main thread, so this observer and the other
                // direct value assignments in this class depend on being called there.
                meetingInfoLiveData.value = latestMeetingInfo
                // The id must be stored before sendMeetingBookingMessage runs, because that method
                // reads appointmentId through meetingInfo when it builds the message.
                setAppointmentId(value.appointmentId)
                sendMeetingBookingMessage()
            }

            override fun onError(e: Throwable) {
                handleError(e)
            }
        }
    }

    /**
     * When the lookup finds a conversation, it replaces the conversation in the stored meeting
     * info. An empty Optional leaves it unchanged. meetingInfoLiveData is not republished here.
     */
    private fun createConversationObserver(): ChatObserver<Optional<Conversation>> {
        return object : ChatObserver<Optional<Conversation>>() {

            override fun onNext(value: Optional<Conversation>) {
                if (value.isPresent) {
                    meetingInfoUseCase.setMeetingConversation(value.get())
                }
            }

            /**
             * Errors go to ChatObserver's own onError, not to handleError like the other
             * observers.
             */
            override fun onError(e: Throwable?) {
                super.onError(e)
            }
        }
    }

    /**
     * Any emitted Boolean, false included, is treated as success. The meeting is marked REJECTED
     * with only a Reschedule bottom action, published, and then a cancellation message is sent.
     */
    private fun createCancelObserver(): ChatObserver<Boolean> {
        return object : ChatObserver<Boolean>() {

            override fun onNext(value: Boolean) {
                postSuccess()
                val actions = ArrayList<Actions>()
                val latestMeetingInfo = meetingInfo
                latestMeetingInfo.actions = actions
                latestMeetingInfo.bottomAction = Actions.RESCHEDULE
                latestMeetingInfo.meetingStatus = REJECTED
                meetingInfoLiveData.value = latestMeetingInfo
                sendMeetingCancelledMessage()
            }

            /**
             * A failed cancel is passed to handleError. The meeting state is left as it was and
             * no message is sent.
             */
            override fun onError(e: Throwable) {
                handleError(e)
            }
        }
    }

    /**
     * Pairs the stored booking id with the appointment id that the booking observer saved through
     * setAppointmentId.
     */
    private fun buildCancelRequest(): MeetingCancelRequest {
        return MeetingCancelRequest(meetingInfoUseCase.getMeetingInfo().bookingId, meetingInfoUseCase.getMeetingInfo().appointmentId)
    }

    /**
     * Collects the selected slot and the stored ids for MeetingRescheduleUseCase, which
     * handleMeetingAction uses for both reinitiate and fresh setup. A null center gives an empty
     * location id.
     */
    private fun buildScheduleRequest(): ScheduleMeetingRequest {
        val center = meetingInfoUseCase.getMeetingInfo().center
        val date = meetingInfoUseCase.getMeetingInfo().meetingDate
        val time = meetingInfoUseCase.getMeetingInfo().meetingTime
        val appointmentId = meetingInfoUseCase.getMeetingInfo().appointmentId
        val bookingId = meetingInfoUseCase.getMeetingInfo().bookingId
        val locationId = center?.id ?: ""
        return ScheduleMeetingRequest(locationId, date, time, bookingId, appointmentId)
    }

    /**
     * Confirmation for C2B meetings, sent by handleMeetingAction right after markMeetingAccepted.
     * The template takes only the formatted date, and the message type is C2BMEETING. The booking
     * id in the payload comes from buildMeetingMessageWithBookingId, not from meetingInfo.
     */
    private fun sendC2BConfirmMessage() {
        val formattedDate = dateResourcesRepository.convertDateFormat(meetingInfo.meetingDate, "yyyy-MM-dd", "MMM, EEEE")
        val formattedTime = dateResourcesRepository.convertDateFormat(meetingInfo.meetingTime, "HH:mm:ss", "hh:mm aa")
        val str = String.format(stringProvider.c2BMeetingConfirmText, formattedDate)
        val hashMap = buildMeetingMessageWithBookingId(loggedInUserId, "", ACCEPTED, str)
        sendMessageUseCase.execute(createSendMessageObserver(Constants.MessageType.C2BMEETING), buildSendMessageParams(Constants.MessageType.C2BMEETING, hashMap, mergeExtras(null, null)))
    }

    /**
     * C2B cancel notice. The requester is the stored meetingRequestedBy, cancelled-by is the
     * account id read now, and the status is REJECTED. cancelMeeting sends it before
     * markMeetingRejected changes the local state.
     */
    private fun sendC2BCancelMessage() {
        val formattedDate = dateResourcesRepository.convertDateFormat(meetingInfo.meetingDate, "yyyy-MM-dd", "MMM, EEEE")
        val formattedTime = dateResourcesRepository.convertDateFormat(meetingInfo.meetingTime, "HH:mm:ss", "hh:mm aa")
        val str = String.format(stringProvider.c2BMeetingCancelText, formattedDate)
        val loggedInUserId = ChatSdk.INSTANCE.userStatusListener.getUserAccount().userId
        val builtMessage = buildMeetingMessageWithBookingId(meetingInfo.meetingRequestedBy, loggedInUserId, REJECTED, str)
        sendMessageUseCase.execute(createSendMessageObserver(Constants.MessageType.C2BMEETING), buildSendMessageParams(Constants.MessageType.C2BMEETING, builtMessage, mergeExtras(null, null)))
    }

    /**
     * Called from the booking observer once the appointment id is known. The template gets the
     * joined date-time and the center location, the status is ACCEPTED and the original requester
     * is kept.
     */
    private fun sendMeetingBookingMessage() {
        val date = dateResourcesRepository.convertDateFormat(meetingInfo.meetingDate, "yyyy-MM-dd", "MMM, EEEE")
        val time = dateResourcesRepository.convertDateFormat(meetingInfo.meetingTime, "HH:mm:ss", "hh:mm aa")
        val formattedDate = date + ", " + time
        val str = String.format(stringProvider.meetingBookingText, formattedDate, meetingInfo.center.location)
        val hashMap = buildMeetingMessage(meetingInfo.meetingRequestedBy, "", ACCEPTED, str)
        sendMessageUseCase.execute(createSendMessageObserver(Constants.MessageType.MEETING), buildSendMessageParams(Constants.MessageType.MEETING, hashMap, mergeExtras(null, null)))
    }

    /**
     * Cancellation notice for non-C2B meetings, sent from the cancel observer after the state is
     * already REJECTED. meetingCancelledText receives only the joined date-time string.
     */
    private fun sendMeetingCancelledMessage() {
        val date = dateResourcesRepository.convertDateFormat(meetingInfo.meetingDate, "yyyy-MM-dd", "MMM, EEEE")
        val time = dateResourcesRepository.convertDateFormat(meetingInfo.meetingTime, "HH:mm:ss", "hh:mm aa")
        val formattedDate = date + ", " + time
        val str = String.format(stringProvider.meetingCancelledText, formattedDate)
        val loggedInUserId = ChatSdk.INSTANCE.userStatusListener.getUserAccount().userId
        val hashMap = buildMeetingMessage(meetingInfo.meetingRequestedBy, loggedInUserId, REJECTED, str)
        sendMessageUseCase.execute(createSendMessageObserver(Constants.MessageType.MEETING), buildSendMessageParams(Constants.MessageType.MEETING, hashMap, mergeExtras(null, null)))
    }

    /**
     * Builds the same map as trackMeetingRejected but reports it through
     * trackMeetingRejectedByOwner. resultset_type is the fixed "tap_reject_meeting".
     */
    fun trackMeetingRejectedByOwner(loggedInUserId: String, triggeredAction: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        meetingTrackingMap["resultset_type"] = "tap_reject_meeting"
        meetingTrackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingRejectedByOwner(meetingTrackingMap)
    }

    /**
     * Does nothing when there is no conversation. Otherwise it looks the conversation up again by
     * item id and profile id, and the observer stores a found result in meetingInfoUseCase.
     */
    fun fetchConversation() {
        conversation?.let {
            getConversationFromAdIdUserIdUseCase.execute(createConversationObserver(), GetConversationFromAdIdUserIdUseCase.Params(it.itemId, it.profile.id))
        }
    }

    /**
     * Starts the same booking path that ACCEPT_MEETING takes in handleMeetingAction, but without
     * its tracking call.
     */
    fun confirmBooking() {
        bookMeeting()
    }

    /**
     * Emits Start. Like the two setters below it, it assigns value directly, so it must be called
     * on the main thread.
     */
    fun showLoadingState() {
        viewStateLiveData.value = MeetingAction.Start
    }

    /**
     * The error state is emitted as Finish.
     */
    fun showErrorState() {
        viewStateLiveData.value = MeetingAction.Finish
    }

    /**
     * The success state is emitted as Reload.
     */
    fun showSuccessState() {
        viewStateLiveData.value = MeetingAction.Reload
    }

    /**
     * Emits the selected slot (center id or an empty string, date, time) and then clears the
     * fresh-booking flag through the use case. handleMeetingAction branches on
     * meetingInfo.isFreshBooking to choose between sending a schedule request and just
     * republishing.
     */
    fun showFreshBookingState() {
        val meetingInfo = meetingInfoUseCase.getMeetingInfo()
        val center = meetingInfo.center
        val date = meetingInfo.meetingDate
        val time = meetingInfo.meetingTime
        viewStateLiveData.value = MeetingAction.SlotSelected(center?.id ?: "", date, time)
        meetingInfoUseCase.setFreshBooking(false)
    }

    /**
     * Exposes the same event object that the state setters and showFreshBookingState write to.
     */
    val viewState: SingleLiveEvent<MeetingAction>
        get() = viewStateLiveData
    /**
     * Disposes the use cases that run observers in this class. meetingInfoUseCase is only called
     * directly and is not disposed.
     */
    override fun onCleared() {
        getConversationFromAdIdUserIdUseCase.dispose()
        rescheduleMeetingUseCase.dispose()
        cancelMeetingUseCase.dispose()
        bookingMeetingUseCase.dispose()
        sendMessageUseCase.dispose()
        super.onCleared()
    }

    /**
     * Writes the id into the use case's meeting info. The booking observer also sets it on its own
     * reference just before calling this.
     */
    fun setAppointmentId(appointmentId: String) {
        meetingInfoUseCase.setMeetingAppointmentId(appointmentId)
    }

    /**
     * Shares the fixed "tap_reject_meeting" resultset_type with the cancel and reject trackers.
     * flow_type is computed from the conversation and the user id passed in.
     */
    fun trackMeetingRejected(loggedInUserId: String, triggeredAction: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        meetingTrackingMap["resultset_type"] = "tap_reject_meeting"
        meetingTrackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingRejected(meetingTrackingMap)
    }

    /**
     * flow_type is the fixed "meeting_received", so no user id is taken. resultset_type comes from
     * getMeetingOrigin.
     */
    fun trackMeetingReceived(origin: String, triggeredAction: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = "meeting_received"
        meetingTrackingMap["resultset_type"] = trackingUtil.getMeetingOrigin(origin, triggeredAction)
        meetingTrackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingReceived(meetingTrackingMap)
    }

    /**
     * Same fields as trackMeetingRejected; only the tracker method differs.
     */
    fun trackMeetingCancelled(loggedInUserId: String, triggeredAction: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        meetingTrackingMap["resultset_type"] = "tap_reject_meeting"
        meetingTrackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingCancelled(meetingTrackingMap)
    }

    /**
     * Same map as trackMeetingReceived, reported through trackMeetingReceivedDetails.
     */
    fun trackMeetingReceivedDetails(origin: String, triggeredAction: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = "meeting_received"
        meetingTrackingMap["resultset_type"] = trackingUtil.getMeetingOrigin(origin, triggeredAction)
        meetingTrackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingReceivedDetails(meetingTrackingMap)
    }

    /**
     * chosen_option here is the page name from getMeetingPageName, not the lowercased action, so
     * it can be an empty string when there is no invite.
     */
    fun trackMeetingSentDetails(origin: String, triggeredAction: String, loggedInUserId: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        meetingTrackingMap["resultset_type"] = trackingUtil.getMeetingOrigin(origin, triggeredAction)
        meetingTrackingMap["chosen_option"] = getMeetingPageName(loggedInUserId)
        trackingService.trackMeetingSentDetails(meetingTrackingMap)
    }

    /**
     * Adds posting_variant, extended_location_id taken from the profile name, num_variants_shown
     * holding the raw meeting date, and suggested_price holding the offer flag. select_from is
     * written twice; the later value, the flow type, replaces the booking id in the map that is
     * sent.
     */
    fun trackMeetingPosted(origin: String, triggeredAction: String, loggedInUserId: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        meetingTrackingMap["resultset_type"] = trackingUtil.getMeetingOrigin(origin, triggeredAction)
        meetingTrackingMap["chosen_option"] = getMeetingPageName(loggedInUserId)
        meetingTrackingMap["posting_variant"] = getMeetingTypeCode()
        meetingTrackingMap["extended_location_id"] = meetingInfo.conversation?.profile?.name
        meetingTrackingMap["select_from"] = trackingUtil.getMeetingFlowType(meetingInfo.conversation, loggedInUserId)
        meetingTrackingMap["num_variants_shown"] = meetingInfo.meetingDate
        meetingTrackingMap["suggested_price"] = getOfferStatusFlag()
        trackingService.trackMeetingPosted(meetingTrackingMap)
    }

    /**
     * Builds the same map as trackMeetingPosted, including the second select_from write. Only the
     * tracker method differs.
     */
    fun trackMeetingConfirmed(origin: String, triggeredAction: String, loggedInUserId: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        meetingTrackingMap["resultset_type"] = trackingUtil.getMeetingOrigin(origin, triggeredAction)
        meetingTrackingMap["chosen_option"] = getMeetingPageName(loggedInUserId)
        meetingTrackingMap["posting_variant"] = getMeetingTypeCode()
        meetingTrackingMap["extended_location_id"] = meetingInfo.conversation?.profile?.name
        meetingTrackingMap["select_from"] = trackingUtil.getMeetingFlowType(meetingInfo.conversation, loggedInUserId)
        meetingTrackingMap["num_variants_shown"] = meetingInfo.meetingDate
        meetingTrackingMap["suggested_price"] = getOfferStatusFlag()
        trackingService.trackMeetingConfirmed(meetingTrackingMap)
    }

    /**
     * Only the common fields; chosen_option is the lowercased action.
     */
    fun trackMeetingDetails(origin: String, triggeredAction: String, loggedInUserId: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        meetingTrackingMap["resultset_type"] = trackingUtil.getMeetingOrigin(origin, triggeredAction)
        meetingTrackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingDetails(meetingTrackingMap)
    }

    /**
     * Same fields as trackMeetingReceived, reported through trackMeetingReceivedFromPage.
     */
    fun trackMeetingReceivedFromPage(origin: String, triggeredAction: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = "meeting_received"
        meetingTrackingMap["resultset_type"] = trackingUtil.getMeetingOrigin(origin, triggeredAction)
        meetingTrackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingReceivedFromPage(meetingTrackingMap)
    }

    /**
     * Unlike the map-building methods, this one hands separate values to the tracker. Location and
     * booking id come from the conversation's meeting invite, not from MeetingInfo, and fall back
     * to empty strings.
     */
    fun trackMeetingSubmitted(loggedInUserId: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(conversation?.currentAd)
        val pageName = getMeetingPageName(loggedInUserId)
        val buyerId = trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        val currentUserStatus = trackingUtil.getCurrentUserStatus(conversation?.currentAd, xmppCommunicationService)
        val DateTime = trackingUtil.getDateTimeForTracking(conversation)
        val location = conversation?.meetingInvite?.location?.id ?: ""
        val bookingId = conversation?.meetingInvite?.bookingId ?: ""
        trackingService.trackMeetingSubmitted(meetingTrackingMap, pageName, buyerId, currentUserStatus, DateTime, location, bookingId)
    }

    /**
     * ACCEPT_MEETING always tracks the accepted page. For reinitiate, modify, setup and default,
     * ACCEPTED tracks the accepted page, and PENDING tracks the origin when the stored requester
     * is this account and the received page otherwise. Any other status, and any other action such
     * as B2C_SETUP_MEETING, tracks nothing.
     */
    fun trackMeetingAction(meetingAction: MeetingsAction, origin: String, triggeredAction: String, loggedInUserId: String) {
        when (meetingAction) {
            ACCEPT_MEETING -> {
                trackMeetingAcceptedPage(origin, triggeredAction, loggedInUserId)
            }
            REINITIATE_MEETING, MODIFY_MEETING, SETUP_MEETING, DEFAULT -> {
                if (meetingInfo.meetingStatus == ACCEPTED) {
                    trackMeetingAcceptedPage(origin, triggeredAction, loggedInUserId)
                } else if (meetingInfo.meetingStatus == PENDING) {
                    // Compares with the property read at construction, not with the parameter of
                    // the same name. The parameter is only forwarded to the tracking builders.
                    if (meetingInfo.meetingRequestedBy == this.loggedInUserId) {
                        trackMeetingOrigin(origin, triggeredAction, loggedInUserId)
                    } else {
                        trackMeetingReceivedPage(origin, triggeredAction)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Full map for the accepted page, with the same extra fields as trackMeetingPosted. Its second
     * select_from write leaves the flow type in place of the booking id.
     */
    private fun trackMeetingAcceptedPage(origin: String, triggeredAction: String, loggedInUserId: String) {
        var trackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        trackingMap["buyer_id"] = buyerId
        trackingMap["resultset_type"] = trackingUtil.getMeetingOrigin(origin, triggeredAction)
        trackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        trackingMap["search_type"] = meetingInfo.center.id
        trackingMap["select_from"] = meetingInfo.bookingId
        trackingMap["flow_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        trackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingMap["posting_variant"] = getMeetingTypeCode()
        trackingMap["extended_location_id"] = meetingInfo.conversation?.profile?.name
        trackingMap["select_from"] = trackingUtil.getMeetingFlowType(meetingInfo.conversation, loggedInUserId)
        trackingMap["num_variants_shown"] = meetingInfo.meetingDate
        trackingMap["suggested_price"] = getOfferStatusFlag()
        trackingService.trackMeetingAcceptedPage(trackingMap)
    }

    /**
     * The received-page map uses the fixed "meeting_received" flow type and no user id.
     */
    private fun trackMeetingReceivedPage(origin: String, triggeredAction: String) {
        var trackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        trackingMap["buyer_id"] = buyerId
        trackingMap["resultset_type"] = trackingUtil.getMeetingOrigin(origin, triggeredAction)
        trackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        trackingMap["search_type"] = meetingInfo.center.id
        trackingMap["select_from"] = meetingInfo.bookingId
        trackingMap["flow_type"] = "meeting_received"
        trackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingReceivedPage(trackingMap)
    }

    /**
     * The argument order matters: the schedule observer passes origin as flowType. In this map
     * resultset_type holds the computed flow type, and flow_type holds the passed string.
     */
    private fun trackMeetingFlowPage(loggedInUserId: String, flowType: String, triggeredAction: String) {
        var trackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        trackingMap["buyer_id"] = buyerId
        trackingMap["resultset_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        trackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        trackingMap["search_type"] = meetingInfo.center.id
        trackingMap["select_from"] = meetingInfo.bookingId
        trackingMap["flow_type"] = flowType
        trackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingFlowPage(trackingMap)
    }

    /**
     * Used by the schedule observer so that the new booking id reaches the stored meeting info.
     */
    fun setMeetingBookingId(bookingId: String) {
        meetingInfoUseCase.setMeetingBookingId(bookingId)
    }

    /**
     * Common fields with computed flow_type and origin-based resultset_type, reported through
     * trackMeetingFlow.
     */
    fun trackMeetingFlow(origin: String, triggeredAction: String, loggedInUserId: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        meetingTrackingMap["resultset_type"] = trackingUtil.getMeetingOrigin(origin, triggeredAction)
        meetingTrackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingFlow(meetingTrackingMap)
    }

    /**
     * C2B meetings never call a booking or schedule use case. Setup, B2C setup, default and
     * reinitiate are accepted locally, announced and tracked, while MODIFY does this only for a
     * fresh booking. For other meetings, ACCEPT books, REINITIATE requests a schedule, and setup,
     * modify and default request a schedule when the booking is fresh or just republish and track
     * when it is not.
     */
    fun handleMeetingAction(origin: String, triggeredAction: String, loggedInUserId: String) {
        if (meetingInfo.meetingType == MeetingType.C2B_MEETING) {
            when (meetingInfo.meetingsAction) {
                SETUP_MEETING, B2C_SETUP_MEETING, DEFAULT,REINITIATE_MEETING -> {
                    markMeetingAccepted()
                    sendC2BConfirmMessage()
                    trackMeetingAction(meetingInfo.meetingsAction, origin, triggeredAction, loggedInUserId)
                }

                MODIFY_MEETING -> {
                    if(meetingInfo.isFreshBooking){
                        markMeetingAccepted()
                        sendC2BConfirmMessage()
                        trackMeetingAction(meetingInfo.meetingsAction, origin, triggeredAction, loggedInUserId)
                    }
                }
                else -> {
                }
            }
            // Republishes the stored info after every C2B call, even when no branch ran, so
            // observers always get the current state.
            meetingInfoLiveData.value = meetingInfoUseCase.getMeetingInfo()
        } else {
            when (meetingInfo.meetingsAction) {
                ACCEPT_MEETING -> {
                    bookMeeting()
                    trackMeetingAction(meetingInfo.meetingsAction, origin, triggeredAction, loggedInUserId)
                }
                REINITIATE_MEETING -> {
                    showLoading()
                    // Reinitiate requests a new schedule whatever the fresh flag says. Its
                    // tracking happens in the schedule observer rather than here.
                    rescheduleMeetingUseCase.execute(createScheduleObserver(origin, triggeredAction), buildScheduleRequest())
                }
                SETUP_MEETING, MODIFY_MEETING, DEFAULT -> {
                    if(meetingInfo.isFreshBooking){
                        showLoading()
                        // A non-empty booking id means an earlier request exists, so a reschedule
                        // message goes out before the new schedule request. On success the
                        // observer then sends a request message as well.
                        if(meetingInfo.bookingId.length > 0){
                            sendRescheduleMessage()
                        }
                        rescheduleMeetingUseCase.execute(createScheduleObserver(origin, triggeredAction), buildScheduleRequest())
                    }
                    else{
                        meetingInfoLiveData.value = meetingInfoUseCase.getMeetingInfo()
                        trackMeetingAction(meetingInfo.meetingsAction, origin, triggeredAction, loggedInUserId)
                    }
                }
                else -> {
                }
            }
            // After every non-C2B call the stored action becomes MODIFY_MEETING, so the next call
            // takes the MODIFY branch. This runs right after execute is called, so the schedule
            // observer's trackMeetingAction may already see MODIFY_MEETING, which is tracked the
            // same way as the setup actions.
            meetingInfoUseCase.updateMeetingAction(MODIFY_MEETING)
        }
    }

    /**
     * Same fields as trackMeetingCancelled, reported through trackMeetingCancelledByOther.
     */
    fun trackMeetingCancelledByOther(loggedInUserId: String, triggeredAction: String) {
        val meetingTrackingMap: MutableMap<String, Any?> = trackingUtil.getCurrentAdTrackingParameters(meetingInfo.conversation?.currentAd)
        val buyerId = trackingUtil.getBuyerId(meetingInfo.conversation?.currentAd, meetingInfo.conversation?.profile)
        meetingTrackingMap["buyer_id"] = buyerId
        meetingTrackingMap["reason"] = meetingInfo.meetingDate + "_" + meetingInfo.meetingTime
        meetingTrackingMap["search_type"] = meetingInfo.center.id
        meetingTrackingMap["select_from"] = meetingInfo.bookingId
        meetingTrackingMap["flow_type"] = trackingUtil.getMeetingFlowType(conversation, loggedInUserId)
        meetingTrackingMap["resultset_type"] = "tap_reject_meeting"
        meetingTrackingMap["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        trackingService.trackMeetingCancelledByOther(meetingTrackingMap)
    }

    /**
     * A C2B cancel sends the message first and then marks the meeting rejected locally, with no
     * network call. Other meetings call the cancel use case, and state changes only happen in its
     * observer.
     */
    fun cancelMeeting() {
        if (meetingInfo.meetingType == MeetingType.C2B_MEETING) {
            sendC2BCancelMessage()
            markMeetingRejected()
        } else {
            showLoading()
            cancelMeetingUseCase.execute(createCancelObserver(), buildCancelRequest())
        }
    }

    /**
     * Maps the invite to a page name. PENDING and requested by the given user gives
     * meeting_sent_page, any other PENDING gives meeting_receive_page, ACCEPTED gives
     * meeting_confirm_page, and REJECTED or the other cancelled status gives meeting_cancel_page.
     * No invite, or a status such as RESCHEDULED, gives an empty string.
     */
    private fun getMeetingPageName(loggedInUserId: String): String {
        var meetingPageName = ""
        val invite = conversation?.meetingInvite
        if (invite != null) {
            if (invite.meetingInviteStatus == PENDING && invite.requestedBy == loggedInUserId) {
                meetingPageName = "meeting_sent_page"
            } else if (invite.meetingInviteStatus == PENDING && invite.requestedBy != loggedInUserId) {
                meetingPageName = "meeting_receive_page"
            } else if (invite.meetingInviteStatus == ACCEPTED)
                meetingPageName = "meeting_confirm_page"
            else if (invite.meetingInviteStatus == REJECTED || invite.meetingInviteStatus == OLX_CANCELLED)
                meetingPageName = "meeting_cancel_page"
        }
        return meetingPageName
    }

    /**
     * Builds the payload for a MEETING message, and the map is passed unchanged through setData.
     * Status and center are stored as objects rather than strings, and the key names, including
     * the capital N in user_phone_Number, must match what reads this map.
     */
    private fun buildMeetingMessage(requestedBy: String?, cancelledBy: String?, status: Constants.MeetingInviteStatus, str: String?): HashMap<String, Any?>{
        val meetingInfo = meetingInfo
        val meetingData = HashMap<String, Any?>()
        meetingData["text_message"] = str
        meetingData["meeting_status"] = status
        meetingData["meeting_requested_by"] = requestedBy
        meetingData["meeting_cancelled_by"] = cancelledBy
        meetingData["meeting_location"] = meetingInfo.center
        meetingData["meeting_date"] = meetingInfo.meetingDate
        meetingData["meeting_time"] = meetingInfo.meetingTime
        meetingData["meeting_appointment_id"] = meetingInfo.appointmentId
        meetingData["meeting_booking_id"] = meetingInfo.bookingId
        meetingData["user_phone_Number"] = meetingInfo.userPhoneNo
        return meetingData
    }


    /**
     * Holds the last published meeting. getMeetingInfoLiveData exposes it as mutable.
     */
    private val meetingInfoLiveData = MutableLiveData<MeetingInfo>()
    /**
     * One-shot view events. It is declared below the methods that use it, which Kotlin allows
     * because initializers finish during construction.
     */
    private val viewStateLiveData = SingleLiveEvent<MeetingAction>()
    /**
     * The app user id starts as the conversation profile id with its domain suffix stripped. When
     * the logged-in user is not the seller, the logged-in user's id replaces it, so a seller sends
     * the other party's id and a buyer sends their own. A missing profile, ad or seller id becomes
     * an empty string.
     */
    fun buildBookingRequest(): com.solrarel.ragnarok.domain.entity.meeting.MeetingBookingRequest {
        val userId = conversation?.profile?.id ?: ""
        var appUserId = ChatIds.stripDomainSuffix(userId)
        val sellerId = conversation?.currentAd?.sellerId ?: ""
        if (loggedInUserId != sellerId) {
            appUserId = loggedInUserId
        }
        return MeetingBookingRequest(sellerId, appUserId, conversation?.currentAd?.id
                ?: "", meetingInfo.bookingId)
    }

    /**
     * Returns the mutable instance itself, so callers can also set values on it.
     */
    fun getMeetingInfoLiveData(): MutableLiveData<MeetingInfo> {
        return meetingInfoLiveData
    }

    /**
     * On success it stores the returned booking id, makes the current user the requester with
     * status PENDING and Cancel and Reschedule actions, sends the request message, publishes, and
     * then tracks. The booking id is set through setMeetingBookingId before the message is built,
     * so the message carries the new id.
     */
    private fun createScheduleObserver(origin: String, triggeredAction: String): ChatObserver<BookingScheduleDetail> {
        return object : ChatObserver<BookingScheduleDetail>() {

            override fun onNext(value: BookingScheduleDetail) {
                postSuccess()
                val latestMeetingInfo = meetingInfo
                latestMeetingInfo.bookingId = value.bookingId
                var actions = ArrayList<Actions>()
                actions.add(Actions.CANCEL)
                actions.add(Actions.RESCHEDULE)
                latestMeetingInfo.actions = actions
                latestMeetingInfo.meetingStatus = PENDING
                latestMeetingInfo.meetingRequestedBy = loggedInUserId
                setMeetingBookingId(value.bookingId)
                sendMeetingRequestMessage()
                meetingInfoLiveData.value = latestMeetingInfo
                trackMeetingFlowPage(loggedInUserId, origin, triggeredAction)
                trackMeetingAction(meetingInfo.meetingsAction, origin, triggeredAction, loggedInUserId)
            }

            override fun onError(e: Throwable) {
                handleError(e)
                // The flow page is tracked on failure as well as on success, with the same
                // arguments.
                trackMeetingFlowPage(loggedInUserId, origin, triggeredAction)
            }
        }
    }

    /**
     * Send results and send errors are both dropped, so a failed chat message changes neither
     * meeting state nor view state.
     */
    fun createSendMessageObserver(messageType: Constants.MessageType): ChatObserver<SendMessageUseCase.Result> {
        return object : ChatObserver<SendMessageUseCase.Result>() {
            override fun onNext(result: SendMessageUseCase.Result) {}

            override fun onError(exception: Throwable) {}
        }
    }

    /**
     * Every call in this class passes null for both arguments, which gives an empty Extras. With
     * meeting extras, three keys are copied under new names, and each as String? cast throws if
     * the stored value is a non-null value of another type.
     */
    fun mergeExtras(meetingExtras: com.solrarel.ragnarok.domain.utils.Extras?, meetingInitiationExtra: com.solrarel.ragnarok.domain.utils.Extras?): com.solrarel.ragnarok.domain.utils.Extras {
        var extras = Extras.Builder().build()
        if (meetingExtras != null) {
            extras = Extras.Builder()
                    .addExtra("interventionId", meetingExtras.extras["intervention_metadata_id"] as String?)
                    .addExtra("actionId", meetingExtras.extras["intervention_action_id"] as String?)
                    .addExtra("itemId", meetingExtras.extras["item_id"] as String?)
                    .build()
        }
        // merge rest of the extras
        if (meetingInitiationExtra != null) {
            // The return value of appendExtras is not used, so the merged data only appears in the
            // result if this call changes extras in place.
            extras.appendExtras(meetingInitiationExtra)
        }
        return extras
    }

    /**
     * isNewConversation defaults to true when there is no conversation. The ad id and profile id
     * can be null.
     */
    private fun buildSendMessageParams(type: Constants.MessageType, meetingData: HashMap<String, Any?>, messageExtras: com.solrarel.ragnarok.domain.utils.Extras): SendMessageUseCase.Params {
        return SendMessageUseCase.Params.Builder().setMessageType(type).setData(meetingData).setMessageExtras(messageExtras).setAdId(conversation?.currentAd?.id).
        setProfileId(conversation?.profile?.id).setIsNewConversation(conversation?.isNewConversation ?: true).setCurrentAd(conversation?.currentAd).setCurrentProfile(conversation?.profile).build()
    }

    // Same as buildMeetingMessage, but with a freshly generated booking id.
    private fun buildMeetingMessageWithBookingId(requestedBy: String?, cancelledBy: String?, status: Constants.MeetingInviteStatus, str: String?): HashMap<String, Any?> {
        val meetingInfo = meetingInfo
        val meetingData = HashMap<String, Any?>()
        meetingData["text_message"] = str
        meetingData["meeting_status"] = status
        meetingData["meeting_requested_by"] = requestedBy
        meetingData["meeting_cancelled_by"] = cancelledBy
        meetingData["meeting_location"] = meetingInfo.center
        meetingData["meeting_date"] = meetingInfo.meetingDate
        meetingData["meeting_time"] = meetingInfo.meetingTime
        meetingData["meeting_appointment_id"] = meetingInfo.appointmentId
        // UUID.randomUUID gives a random 36-character string on every call, unrelated to
        // meetingInfo.bookingId, so two confirmations for the same meeting carry different ids.
        meetingData["meeting_booking_id"] = UUID.randomUUID().toString()
        meetingData["user_phone_Number"] = meetingInfo.userPhoneNo
        return meetingData
    }
}
