/*
 * Builds the two navigation actions leaving the date and time selection screen: back to the
 * meeting center list, and forward to the meeting status screen. Each factory returns a private
 * action object whose getActionId gives the navigation resource id and whose getArguments packs
 * its fields into a fresh Bundle. The status action adds a rescheduled flag to the shared source
 * and flow_type pair, so it alone has three fields in its equality, its hashing and its Bundle.
 */
package com.solrarel.ragnarok.ui.meetings.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solrarel.ragnarok.R

class MeetingDateTimeSelectionFragmentDirections {
  companion object {
    /**
     * Together with MeetingCenterListFragmentDirections.toMeetingDateTimeSelectionFragment, this
     * lets the two screens pass the same source and flowType back and forth.
     */
    fun toMeetingCenterListFragment(source: String? = null, flowType: String? = null): NavDirections =
        ActionMeetingDateTimeSelectionFragmentToMeetingCenterListFragment(source, flowType)
    fun toMeetingStatusFragment(
      source: String? = null,
      flowType: String? = null,
      isRescheduled: Boolean = false
    ): NavDirections =
        ActionMeetingDateTimeSelectionFragmentToMeetingStatusFragment(source, flowType,
        isRescheduled)
    private data class ActionMeetingDateTimeSelectionFragmentToMeetingCenterListFragment(
      val source: String? = null,
      val flowType: String? = null
    ) : NavDirections {
      override fun getActionId(): Int = R.id.action_meetingDateTimeSelectionFragment_to_meetingCenterListFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("source", this.source)
        result.putString("flow_type", this.flowType)
        return result
      }

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMeetingDateTimeSelectionFragmentToMeetingCenterListFragment) return false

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
        return "ActionMeetingDateTimeSelectionFragmentToMeetingCenterListFragment(source=$source, flowType=$flowType)"
      }
    }

    private data class ActionMeetingDateTimeSelectionFragmentToMeetingStatusFragment(
      val source: String? = null,
      val flowType: String? = null,
      val isRescheduled: Boolean = false
    ) : NavDirections {
      override fun getActionId(): Int = R.id.action_meeting_date_time_selection_fragment_to_meeting_status_fragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("source", this.source)
        result.putString("flow_type", this.flowType)
        // Stored as a primitive boolean, unlike the two strings, so this value in the Bundle is
        // never null.
        result.putBoolean("is_rescheduled", this.isRescheduled)
        return result
      }

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMeetingDateTimeSelectionFragmentToMeetingStatusFragment) return false

        if (source != other.source) return false
        if (flowType != other.flowType) return false
        if (isRescheduled != other.isRescheduled) return false

        return true
      }

      override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + (flowType?.hashCode() ?: 0)
        // Folds the flag in as 1 or 0; with null strings and isRescheduled true, the hash is 31 *
        // (31 * 0 + 0) + 1 = 1, and false gives 0.
        result = 31 * result + (if (isRescheduled) 1 else 0)
        return result
      }

      override fun toString(): String {
        return "ActionMeetingDateTimeSelectionFragmentToMeetingStatusFragment(source=$source, flowType=$flowType, isRescheduled=$isRescheduled)"
      }
    }
  }
}
