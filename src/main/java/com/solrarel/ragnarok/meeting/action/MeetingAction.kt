/*
 * Sealed actions for reloading, starting, choosing a center date and time slot, and finishing a
 * meeting flow.
 */
package com.solrarel.ragnarok.meeting.action

sealed class MeetingAction {
    object Reload : MeetingAction()
    object Start : MeetingAction()
    class SlotSelected(centerId: String, date: String, time: String) : MeetingAction()
    object Finish : MeetingAction()
}
