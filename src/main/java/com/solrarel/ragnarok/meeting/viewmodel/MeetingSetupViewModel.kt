/*
 * Prepares the meeting state before a meeting is scheduled, writing each result into
 * MeetingInfoUseCase. Some values are passed straight through; others are first derived from a
 * conversation or profile. A conversation can be merged with the copy stored in
 * ConversationRepository. The meeting type comes from a category and dealer check in
 * ExtrasRepository, and the dealer type comes from the profile's "car" dealer entry.
 */
package com.solrarel.ragnarok.meeting.viewmodel

import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.entity.meeting.DealerType
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase
import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase
import com.solrarel.ragnarok.domain.repository.ConversationRepository
import com.solrarel.ragnarok.domain.repository.ExtrasRepository
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction
import com.solrarel.ragnarok.viewmodel.BaseViewModel2

class MeetingSetupViewModel(
    getConversationFromAdIdUserIdUseCase: GetConversationFromAdIdUserIdUseCase,
    private var meetingInfoUseCase: MeetingInfoUseCase,
    private var conversationRepository: ConversationRepository,
    private val extrasRepository: ExtrasRepository
) : BaseViewModel2() {

    /**
     * Looks up the stored conversation by item id and profile id. When one exists, the caller's
     * currentAd and profile are written onto it and it is returned, so its other stored fields are
     * kept. When none exists, the argument comes back unchanged.
     */
    fun mergeWithStoredConversation(conversation: Conversation): Conversation {
        val detailsConversation = conversationRepository.getConversation(conversation.itemId, conversation.profile.id)
        if (detailsConversation != null) {
            detailsConversation.currentAd = conversation.currentAd
            detailsConversation.profile = conversation.profile
            return detailsConversation
        }
        return conversation
    }

    fun getMeetingInfo(): MeetingInfo? {
        return meetingInfoUseCase.getMeetingInfo()
    }

    fun updateMeetingType(conversation: Conversation) {
        // The dealer map's values are flattened to a list, and a profile without dealer data gives
        // an empty list instead of null. A passing check sets C2B_MEETING and any other result
        // sets MEETING.
        if (extrasRepository.isMeetingC2BEnabled(
                conversation.currentAd.categoryId,
                conversation.profile.dealer?.values?.toList().orEmpty()
            )
        ) {
            meetingInfoUseCase.setMeetingType(MeetingType.C2B_MEETING)
        } else {
            meetingInfoUseCase.setMeetingType(MeetingType.MEETING)
        }
    }

    fun setMeetingConversation(conversation: Conversation?) {
        meetingInfoUseCase.setMeetingConversation(conversation)
    }

    fun updateDealerType(profile: ChatProfile?) {
        // Only the "car" entry of the dealer map decides the type. Its raw dealerType string is
        // compared with each enum's dealerType value. A null profile, a missing map or entry, or
        // an unmatched string all end in DEFAULT.
        val dealerType = profile?.dealer?.get("car")?.dealerType
        when (dealerType) {
            DealerType.FRANCHISE.dealerType -> {
                meetingInfoUseCase.setDealerType(DealerType.FRANCHISE)
            }
            DealerType.AUTOS.dealerType -> {
                meetingInfoUseCase.setDealerType(DealerType.AUTOS)
            }
            else -> {
                meetingInfoUseCase.setDealerType(DealerType.DEFAULT)
            }
        }
    }


    fun clearMeetingInfo() {
        meetingInfoUseCase.clearMeetingInfo()
    }

    fun setMeetingInfo(meetingInfo: MeetingInfo) {
        meetingInfoUseCase.setMeetingInfo(meetingInfo)
    }

    fun updateMeetingAction(meetingAction: MeetingsAction) {
        meetingInfoUseCase.updateMeetingAction(meetingAction)
    }

    /**
     * Phone and email are stored as two separate writes, phone first.
     */
    fun setUserContact(phone: String, email: String) {
        meetingInfoUseCase.setUserPhoneNumber(phone)
        meetingInfoUseCase.setUserEmail(email)
    }
}
