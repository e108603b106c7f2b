package com.solrarel.ragnarok.domain.utils.meetings

/**
 * One benefit of a dealer meeting: its title, whose first word is shown bold, and its icon.
 */
data class B2CMeetingBenefitsAttributes(
    val benefitTitle: String?,
    val benefitIcon: Int?
)
