/*
 * Converts domain QuickFilterSeal items into chip Filter models in the same order, and the result
 * is an ArrayList behind the List type.
 */
package olx.com.delorean.utils

import filter.chip.Filter
import com.syletia.panamera.domain.buyers.filter.entity.dto.QuickFilterSeal

fun List<QuickFilterSeal>.toQuickFilterList(): List<Filter> =
    this.map { it.toQuickFilter() }.toCollection(ArrayList())

/**
 * A QuickFilter takes its attribute key as id and an AppliedFilter its attribute value key; any
 * other subtype keeps its own filterID and gets an empty attribute key.
 */
fun QuickFilterSeal.toQuickFilter(): Filter =
    when (this) {
        is QuickFilterSeal.QuickFilter -> Filter.QuickFilter(
            filterID = filterAttributeKey,
            name = displayName,
            filterAttributeKey = filterAttributeKey
        )
        is QuickFilterSeal.AppliedFilter -> Filter.AppliedFilter(
            filterID = filterAttributeValueKey,
            name = displayName,
            filterAttributeKey = filterAttributeKey
        )
        else -> Filter.QuickFilter(
            filterID = filterID,
            name = displayName,
            filterAttributeKey = ""
        )
    }
