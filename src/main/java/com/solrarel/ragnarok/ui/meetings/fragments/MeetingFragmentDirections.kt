package com.solrarel.ragnarok.ui.meetings.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrarel.ragnarok.R

class MeetingFragmentDirections {
  companion object {
    /**
     * The meeting flow's step after the current one; it takes no arguments.
     */
    fun actionNext(): NavDirections = ActionOnlyNavDirections(R.id.action_next)
  }
}
