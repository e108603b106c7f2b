package com.solrarel.ragnarok.domain.utils.meetings

/**
 * One numbered benefit of meeting at an inspection center: its number, title, description, icon
 * and whether the divider under it shows (a View visibility constant).
 */
data class MeetingBenefitsAttributes(
    val serialNumber: String?,
    val benefitTitle: String?,
    val benefitDescription: String?,
    val benefitIcon: Int?,
    val dividerVisibility: Int?
)
