package com.syletia.panamera.domain.buyers.filter.entity.dto

import java.io.Serializable

/** A chip of the quick-filter bar: a filter to apply, or one already applied. */
sealed class QuickFilterSeal(open val filterID: String, open val displayName: String) : Serializable {

    data class QuickFilter(
        override val filterID: String,
        override val displayName: String,
        val filterAttributeKey: String
    ) : QuickFilterSeal(filterID, displayName)

    data class AppliedFilter(
        override val filterID: String,
        override val displayName: String,
        val filterAttributeKey: String,
        val filterAttributeValueKey: String
    ) : QuickFilterSeal(filterID, displayName)
}
