/*
 * Builds the two navigation actions leaving the meeting confirmation screen: one to the standard
 * date and time selection screen and one to the B2C variant. Each factory returns a private action
 * object that carries the same pair of optional strings. Only the action id from resources
 * differs, so callers pick the destination by picking the factory, while the Bundle layout stays
 * the same.
 */
package com.solrarel.ragnarok.ui.meetings.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solrarel.ragnarok.R

class MeetingConfirmationFragmentDirections {
  companion object {
    /**
     * Called with no arguments, it yields an action whose Bundle holds source and flow_type both
     * set to null.
     */
    fun toMeetingDateTimeSelectionFragment(source: String? = null, flowType: String? = null): NavDirections
        = ActionMeetingConfirmationFragmentToMeetingDateTimeSelectionFragment(source, flowType)

    fun toB2CMeetingDateTimeSelectionFragment(source: String? = null, flowType: String? = null):
        NavDirections =
        ActionMeetingConfirmationFragmentToB2CMeetingDateTimeSelectionFragment(source, flowType)

    private data class ActionMeetingConfirmationFragmentToMeetingDateTimeSelectionFragment(
      val source: String? = null,
      val flowType: String? = null
    ) : NavDirections {
      override fun getActionId(): Int =
          R.id.action_meetingConfirmationFragment_to_meetingDateTimeSelectionFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        // These key names must stay in step with the keys
        // MeetingDateTimeSelectionFragmentArgs.fromBundle reads, or the target screen would see
        // null for a renamed value.
        result.putString("source", this.source)
        result.putString("flow_type", this.flowType)
        return result
      }

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the same action class counts, so the two actions in this file are never equal to
        // each other, even with identical source and flowType.
        if (other !is ActionMeetingConfirmationFragmentToMeetingDateTimeSelectionFragment)
            return false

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
        return "ActionMeetingConfirmationFragmentToMeetingDateTimeSelectionFragment(source=$source, flowType=$flowType)"
      }
    }

    private data class ActionMeetingConfirmationFragmentToB2CMeetingDateTimeSelectionFragment(
      val source: String? = null,
      val flowType: String? = null
    ) : NavDirections {
      override fun getActionId(): Int =
          R.id.action_meetingConfirmationFragment_to_b2CMeetingDateTimeSelectionFragment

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
        if (other !is ActionMeetingConfirmationFragmentToB2CMeetingDateTimeSelectionFragment)
            return false

        if (source != other.source) return false
        if (flowType != other.flowType) return false

        return true
      }

      override fun hashCode(): Int {
        // With both values null the hash is 31 * 0 + 0 = 0, the same as for the sibling action
        // with null values, which equals then tells apart.
        var result = source?.hashCode() ?: 0
        result = 31 * result + (flowType?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String {
        return "ActionMeetingConfirmationFragmentToB2CMeetingDateTimeSelectionFragment(source=$source, flowType=$flowType)"
      }
    }
  }
}
