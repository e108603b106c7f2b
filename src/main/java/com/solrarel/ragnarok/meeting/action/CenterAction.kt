/*
 * Wraps the inspection center a user picked as a single sealed action.
 */
package com.solrarel.ragnarok.meeting.action

import com.solrarel.ragnarok.domain.entity.meeting.Center

sealed class CenterAction {
    data class InspectionCenterClicked(val selectedInspectionCenter: Center) : CenterAction()
}
