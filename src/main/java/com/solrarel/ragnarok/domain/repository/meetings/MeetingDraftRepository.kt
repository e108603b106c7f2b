package com.solrarel.ragnarok.domain.repository.meetings

import com.solrarel.ragnarok.domain.entity.meeting.MeetingDraft

/**
 * Keeps the meeting being put together until it is sent.
 */
interface MeetingDraftRepository {
    fun addMeetingDraft(meetingDraft: MeetingDraft)

    fun getMeetinDraft(): MeetingDraft?
}
