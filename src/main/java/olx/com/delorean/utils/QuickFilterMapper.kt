package olx.com.delorean.utils

import filter.chip.Filter2
import com.syletia.panamera.domain.buyers.filter.entity.dto.QuickFilterSeal

fun List<QuickFilterSeal>.toQuickFilterList(): List<Filter2> =
    this.map { it.toQuickFilter() }.toCollection(ArrayList())

fun QuickFilterSeal.toQuickFilter(): Filter2 =
    when (this) {
        is QuickFilterSeal.QuickFilter -> Filter2.QuickFilter(
            filterID = filterAttributeKey,
            name = displayName,
            filterAttributeKey = filterAttributeKey
        )
        is QuickFilterSeal.AppliedFilter -> Filter2.AppliedFilter(
            filterID = filterAttributeValueKey,
            name = displayName,
            filterAttributeKey = filterAttributeKey
        )
        else -> Filter2.QuickFilter(
            filterID = filterID,
            name = displayName,
            filterAttributeKey = ""
        )
    }
