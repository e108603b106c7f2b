/*
 * Sealed action carrying a changed meeting status, which other code can read but only this class
 * can assign.
 */
package com.solrarel.ragnarok.meeting.action

import com.solrarel.ragnarok.domain.utils.meetings.BaseMeetingStatus

sealed class StatusAction {
    class StatusChanged(baseMeetingStatus: BaseMeetingStatus) : StatusAction() {
        var status: BaseMeetingStatus = baseMeetingStatus
            private set
    }
}
