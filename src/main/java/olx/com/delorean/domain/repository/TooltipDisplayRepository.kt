/*
 * Reads and writes one flag deciding whether the meeting tooltip shows.
 */
package olx.com.delorean.domain.repository

interface TooltipDisplayRepository {
    fun shouldShowMeetingTooltip(): Boolean

    fun setShouldShowMeetingTooltip(shouldShow: Boolean)
}
