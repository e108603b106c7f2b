/*
 * Keeps one conversation's meeting state for a booking confirmation screen, posts its meeting
 * status as a one-shot event, and sends analytics for meeting call-to-action taps. The
 * conversation is set directly by setConversation or by the observer that refresh starts;
 * postFailure stores the user whose id later goes into status building. Every tracker reads the
 * shared conversation and its meeting invite, does nothing when the invite is absent, and maps the
 * invite status to a text label. The lateinit tracking fields must be assigned before
 * handleCtaAction runs on a conversation that has an invite.
 */
package com.solrarel.ragnarok.viewmodel.meeting

import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.api.rx.ChatObserver
import com.solrarel.ragnarok.api.rx.Optional
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.MeetingInvite
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase
import com.solrarel.ragnarok.domain.repository.ExtrasRepository
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.domain.utils.meetings.MeetingStatusFactory
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction
import com.solrarel.ragnarok.meeting.action.StatusAction
import com.solrarel.ragnarok.session.UserAccount
import com.solrarel.ragnarok.viewmodel.BaseViewModel2
import com.solrarel.ragnarok.viewmodel.factory.SingleLiveEvent

class BookingConfirmViewModel(
    private val meetingStatusFactory: MeetingStatusFactory,
    private val getConversationFromAdIdUserIdUseCase: GetConversationFromAdIdUserIdUseCase,
    logService: LogService2,
    private val extrasRepository: ExtrasRepository
) : BaseViewModel2() {
    /**
     * Injected after construction; reading it before assignment throws
     * UninitializedPropertyAccessException, which happens once any tracker passes its invite
     * check.
     */
    lateinit var trackingService: AnalyticsTracker
    lateinit var trackingUtil: TrackingUtil

    /**
     * Backing field for meetingStatus; a null value means no conversation was available when
     * postFailure ran.
     */
    private val _meetingStatus: SingleLiveEvent<StatusAction?> = SingleLiveEvent()
    private var conversation: Conversation? = null
    private var user: UserAccount? = null

    /**
     * Reloads the stored conversation by its ad id and profile id, so setConversation must run
     * first or the use case receives null params.
     */
    private fun fetchConversation() {
        val conversation = conversation
        val observer = createConversationObserver()
        val adId = conversation?.currentAd?.id
        val params = when {
            // The ad id is held as text and must be numeric, since toLong throws
            // NumberFormatException otherwise; with no current ad, params stay null.
            adId != null -> {
                val parsedAdId = adId.toLong()
                val profileId = this.conversation?.profile?.id
                GetConversationFromAdIdUserIdUseCase.Params(
                        parsedAdId,
                        profileId
                )
            }
            else -> null
        }
        getConversationFromAdIdUserIdUseCase.execute(observer, params)
    }

    /**
     * Text flag for tracking: "true" only when the stored offer status is the ACCEPTED constant,
     * and "false" for any other status or a missing offer.
     */
    private val offerAcceptedFlag: String
        get() = if (conversation?.offer?.status === Constants.OfferStatus.ACCEPTED) "true" else "false"

    /**
     * Returns the observer that fetchConversation hands to the use case; each emitted conversation
     * replaces the stored one and then yields a fresh status event.
     */
    private fun createConversationObserver(): ChatObserver<Optional<Conversation>> {
        return object : ChatObserver<Optional<Conversation>>() {
            override fun onNext(conversationOptional2: Optional<Conversation>) {
                // Empty or null emissions are ignored, so the previous conversation and status
                // stay in place.
                if (conversationOptional2.isPresent && conversationOptional2.get() != null) {
                    setConversation(
                        conversationOptional2.get()
                            ?: throw NullPointerException("Expression 'conversationOptional2.get()' must not be null")
                    )
                    // The user id is converted with toString, so if postFailure has not run yet
                    // the factory receives the text "null". The last argument is the negation of
                    // isCurrentUserBuyer for the ad's seller id.
                    val action = StatusAction.StatusChanged(
                        meetingStatusFactory.getMeetingStatusView(
                            conversationOptional2.get()
                                ?: throw NullPointerException(
                                    "Expression 'conversationOptional2.get()' must not be null"
                                ),
                            user?.userId.toString(),
                            !extrasRepository.isCurrentUserBuyer(conversationOptional2.get()?.currentAd?.sellerId)
                        )
                    )
                    meetingStatus.value = action
                }
            }
        }
    }

    /**
     * Sends the view-or-modify event with the request status label; a missing seller, location or
     * booking id is sent as the text "null".
     */
    private fun trackViewOrModifyMeeting(loggedInUserId: String) {
        if (conversation?.meetingInvite != null) {
            val trackingService = this.trackingService
            val trackingUtil = this.trackingUtil
            // The elvis throws further down can only trigger if conversation is replaced between
            // this guard and the read, because the property is re-read on every access.
            trackingService.trackMeetingViewModify(
                trackingUtil.getCurrentAdTrackingParameters(
                    conversation?.currentAd
                ),
                trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile),
                getRequestStatusLabel(
                    conversation?.meetingInvite
                        ?: throw NullPointerException(), loggedInUserId
                ),
                conversation?.currentAd?.sellerId.toString(),
                "",
                trackingUtil.getDateTimeForTracking(conversation),
                conversation?.meetingInvite?.location?.id.toString(),
                conversation?.meetingInvite?.bookingId.toString(),
                "bottom_sheet")
        }
    }

    val meetingStatus: SingleLiveEvent<StatusAction?>
        get() = _meetingStatus

    /**
     * Public entry point that reloads the conversation; results arrive through meetingStatus.
     */
    fun refresh() {
        this.fetchConversation()
    }

    private fun trackB2cMeetingDetails(loggedInUserId: String) {
        // Runs only for invites whose type is C2B_MEETING, and sends nothing unless the profile
        // name, invite date and booking id are all non-null.
        if (conversation?.meetingInvite != null && conversation?.meetingInvite?.meetingType === MeetingType.C2B_MEETING) {
            val name = conversation?.profile?.name
            val date = conversation?.meetingInvite?.date
            val bookingId = conversation?.meetingInvite?.bookingId
            if (name != null && date != null && bookingId != null) {
                val trackingService = this.trackingService
                val trackingUtil = this.trackingUtil
                // Unlike the other trackers, it includes offerAcceptedFlag and the flow type, and
                // it ends with the fixed type text "B2C".
                trackingService.trackB2cMeetingDetails(
                    trackingUtil.getCurrentAdTrackingParameters(conversation?.currentAd),
                    trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile),
                    "bottom_sheet",
                    name,
                    date,
                    offerAcceptedFlag,
                    trackingUtil.getMeetingFlowType(conversation, loggedInUserId),
                    bookingId, "B2C"
                )
            }
        }
    }

    /**
     * Sends the reinitiate event with two labels: getReinitiateStatusLabel for the invite state
     * and, as the last argument, getRequestStatusLabel for the caller's side.
     */
    private fun trackReinitiateMeeting(loggedInUserId: String) {
        if (conversation?.meetingInvite != null) {
            val trackingService = this.trackingService
            val trackingUtil = this.trackingUtil
            trackingService.trackMeetingReinitiate(
                trackingUtil.getCurrentAdTrackingParameters(
                    conversation?.currentAd
                ),
                trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile),
                getReinitiateStatusLabel(
                    conversation?.meetingInvite
                        ?: throw NullPointerException()
                ),
                conversation?.currentAd?.sellerId.toString(),
                "",
                trackingUtil.getDateTimeForTracking(conversation),
                conversation?.meetingInvite?.location?.id.toString(),
                conversation?.meetingInvite?.bookingId.toString(),
                "bottom_sheet", getRequestStatusLabel(
                    conversation?.meetingInvite
                        ?: throw NullPointerException(), loggedInUserId
                ))
        }
    }

    /**
     * Only replaces the stored reference and posts no status, so callers wanting a status update
     * then call postFailure or refresh.
     */
    fun setConversation(conversation: Conversation) {
        this.conversation = conversation
    }

    // Stores the user and posts the meeting status of the current conversation, if any.
    fun postFailure(user: UserAccount) {
        // The user is stored before the status is built, so later observer emissions use this
        // user's id.
        this.user = user
        // With no conversation, the posted value is null rather than a StatusChanged.
        _meetingStatus.value = conversation?.let {
            meetingStatusFactory.getMeetingStatusView(
                it, user.userId,
                !extrasRepository.isCurrentUserBuyer(it.currentAd?.sellerId)
            )
        }?.let { BaseMeetingStatus ->
            StatusAction.StatusChanged(BaseMeetingStatus)
        }
    }

    /**
     * Same payload as trackAcceptMeeting, but sent through trackMeetingRejectModify.
     */
    private fun trackRejectOrModifyMeeting(loggedInUserId: String) {
        if (conversation?.meetingInvite != null) {
            val trackingService = this.trackingService
            val trackingUtil = this.trackingUtil
            trackingService.trackMeetingRejectModify(
                trackingUtil.getCurrentAdTrackingParameters(
                    conversation?.currentAd
                ),
                trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile),
                getRequestStatusLabel(
                    conversation?.meetingInvite
                        ?: throw NullPointerException(), loggedInUserId
                ),
                conversation?.currentAd?.sellerId.toString(),
                "",
                trackingUtil.getDateTimeForTracking(conversation),
                conversation?.meetingInvite?.location?.id.toString(),
                conversation?.meetingInvite?.bookingId.toString(), "bottom_sheet")
        }
    }

    /**
     * Maps a tapped call-to-action to its analytics event; VIEW_OR_MODIFY_MEETING sends two
     * events, and any other action not listed sends none.
     */
    fun handleCtaAction(action: MessageCTAAction, loggedInUserId: String) {
        when (action) {
            MessageCTAAction.VIEW_OR_MODIFY_MEETING -> {
                trackViewOrModifyMeeting(loggedInUserId)
                trackB2cMeetingDetails(loggedInUserId)
            }
            MessageCTAAction.REJECT_OR_MODIFY_MEETING -> trackRejectOrModifyMeeting(loggedInUserId)
            MessageCTAAction.ACCEPT_MEETING -> trackAcceptMeeting(loggedInUserId)
            MessageCTAAction.REINITIATE_MEETING -> trackReinitiateMeeting(loggedInUserId)
            else -> {
            }
        }
    }

    private fun trackAcceptMeeting(loggedInUserId: String) {
        if (conversation?.meetingInvite != null) {
            val trackingService = this.trackingService
            val trackingUtil = this.trackingUtil
            trackingService.trackMeetingAcceptClick(
                trackingUtil.getCurrentAdTrackingParameters(
                    conversation?.currentAd
                ),
                trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile),
                getRequestStatusLabel(
                    conversation?.meetingInvite
                        ?: throw NullPointerException(), loggedInUserId
                ),
                conversation?.currentAd?.sellerId.toString(), "",
                trackingUtil.getDateTimeForTracking(conversation),
                conversation?.meetingInvite?.location?.id.toString(),
                conversation?.meetingInvite?.bookingId.toString(), "bottom_sheet"
            )
        }
    }

    /**
     * The branches are checked in order and the first match wins. For example, PENDING with
     * requestedBy equal to loggedInUserId gives "meeting_sent", and REJECTED with cancelledBy
     * equal to another id gives "someone_else". Any status not listed leaves the result as an
     * empty string.
     */
    private fun getRequestStatusLabel(meetingInvite: MeetingInvite, loggedInUserId: String): String {
        var status = ""
        when {
            meetingInvite.meetingInviteStatus === Constants.MeetingInviteStatus.PENDING && meetingInvite.requestedBy == loggedInUserId -> {
                status = "meeting_sent"
            }
            meetingInvite.meetingInviteStatus === Constants.MeetingInviteStatus.PENDING && meetingInvite.requestedBy != loggedInUserId -> {
                status = "meeting_received"
            }
            meetingInvite.meetingInviteStatus === Constants.MeetingInviteStatus.REJECTED && meetingInvite.cancelledBy == loggedInUserId -> {
                status = "you"
            }
            meetingInvite.meetingInviteStatus === Constants.MeetingInviteStatus.REJECTED && meetingInvite.cancelledBy != loggedInUserId -> {
                status = "someone_else"
            }
            meetingInvite.meetingInviteStatus === Constants.MeetingInviteStatus.OLX_CANCELLED -> {
                status = "olx"
            }
            meetingInvite.meetingInviteStatus === Constants.MeetingInviteStatus.ACCEPTED -> {
                status = "confirmed"
            }
            meetingInvite.meetingInviteStatus === Constants.MeetingInviteStatus.NOT_DONE -> {
                status = "not_done"
            }
            meetingInvite.meetingInviteStatus === Constants.MeetingInviteStatus.DONE -> {
                status = "done"
            }
            else -> { }
        }
        return status
    }

    /**
     * Ignores who requested or cancelled the invite: every REJECTED invite gives "cancelled", and
     * PENDING or any other unlisted status gives an empty string.
     */
    private fun getReinitiateStatusLabel(meetingInvite: MeetingInvite): String {
        return when {
            meetingInvite.meetingInviteStatus === Constants.MeetingInviteStatus.REJECTED -> {
                "cancelled"
            }
            meetingInvite.meetingInviteStatus === Constants.MeetingInviteStatus.ACCEPTED -> {
                "confirmed"
            }
            meetingInvite.meetingInviteStatus === Constants.MeetingInviteStatus.NOT_DONE -> {
                "not_done"
            }
            meetingInvite.meetingInviteStatus === Constants.MeetingInviteStatus.DONE -> {
                "done"
            }
            else -> {
                ""
            }
        }
    }
}
