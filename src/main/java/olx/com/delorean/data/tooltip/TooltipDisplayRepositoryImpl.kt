/*
 * Holds in memory whether the meeting tooltip should show; it starts as true and callers can
 * switch it off or back on.
 */
package olx.com.delorean.data.tooltip

import olx.com.delorean.domain.repository.TooltipDisplayRepository

class TooltipDisplayRepositoryImpl : TooltipDisplayRepository {

    private var meetingTooltip: Boolean = true

    override fun setShouldShowMeetingTooltip(meetingTooltip: Boolean) {
        this.meetingTooltip = meetingTooltip
    }

    override fun shouldShowMeetingTooltip(): Boolean {
        return meetingTooltip
    }
}
