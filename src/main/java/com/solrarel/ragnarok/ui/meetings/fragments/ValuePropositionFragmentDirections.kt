/*
 * Builds the navigation action from the value proposition screen to meeting date-time selection:
 * the companion factory wraps two optional strings in a private NavDirections with a fixed action
 * id, and getArguments builds a new bundle on every call.
 */
package com.solrarel.ragnarok.ui.meetings.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solrarel.ragnarok.R

class ValuePropositionFragmentDirections {

    companion object {
        fun actionValuePropositionToMeetingDateTime(source: String? = null, flowType: String? = null): NavDirections =
            ActionValuePropositionFragmentToMeetingDateTimeSelectionFragment(source, flowType)
    }

    private data class ActionValuePropositionFragmentToMeetingDateTimeSelectionFragment(
        private val source: String? = null,
        private val flowType: String? = null
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_valuePropositionFragment_to_meetingDateTimeSelectionFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("source", source)
                // Both keys are always written, even when null, and the bundle key is flow_type
                // rather than the property name.
                result.putString("flow_type", flowType)
                return result
            }
    }
}
