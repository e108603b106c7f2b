/*
 * Keeps at most one meeting draft in memory. Each add replaces the previous draft, and the getter
 * returns null until the first add.
 */
package com.solrarel.ragnarok.data.repository.meeting

import com.solrarel.ragnarok.domain.entity.meeting.MeetingDraft
import com.solrarel.ragnarok.domain.repository.meetings.MeetingDraftRepository

class MeetingDraftRepositoryImpl : MeetingDraftRepository {

    var meetingDraft: MeetingDraft? = null

    override fun addMeetingDraft(meetingDraft: MeetingDraft) {
        this.meetingDraft = meetingDraft
    }

    override fun getMeetinDraft(): MeetingDraft? {
        return meetingDraft
    }
}
