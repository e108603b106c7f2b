package com.solrarel.ragnarok.domain.utils.meetings

/**
 * One step of the meeting card's flow (store visit, price agreed, transaction): its icon and
 * whether the conversation has reached that step.
 */
data class MeetingFlowIcon(val icon: Int?, val isEnabled: Boolean)
