/*
 * Supplies the one navigation action out of the meeting center list screen, toward date and time
 * selection. The public factory wraps source and flowType in a private action object; the
 * navigation framework takes its action id from resources and its Bundle from getArguments, whose
 * keys match those that MeetingDateTimeSelectionFragmentArgs.fromBundle reads back.
 */
package com.solrarel.ragnarok.ui.meetings.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solrarel.ragnarok.R

class MeetingCenterListFragmentDirections {
  companion object {
    fun toMeetingDateTimeSelectionFragment(source: String? = null, flowType: String? = null): NavDirections =
        ActionMeetingCenterListFragmentToMeetingDateTimeSelectionFragment(source, flowType)
    private data class ActionMeetingCenterListFragmentToMeetingDateTimeSelectionFragment(
      val source: String? = null,
      val flowType: String? = null
    ) : NavDirections {
      override fun getActionId(): Int = R.id.action_meetingCenterListFragment_to_meetingDateTimeSelectionFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        // Both keys are written even when the value is null, so the receiving fromBundle finds
        // them present and reads back null instead of taking its missing-key branch; the result is
        // null either way.
        result.putString("source", this.source)
        result.putString("flow_type", this.flowType)
        return result
      }

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMeetingCenterListFragmentToMeetingDateTimeSelectionFragment) return false

        if (source != other.source) return false
        if (flowType != other.flowType) return false

        return true
      }

      override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + (flowType?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String {
        return "ActionMeetingCenterListFragmentToMeetingDateTimeSelectionFragment(source=$source, flowType=$flowType)"
      }
    }
  }
}
