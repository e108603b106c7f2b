package filter.chip

import com.norravia.pk.R

/**
 * Sealed, so a when over Filter is exhaustive with these two subtypes. Each one defaults to its
 * own chip layout.
 */
sealed class Filter(
    open val filterID: String, open val name: String, open val filterAttributeKey: String,
    open val layoutId: Int) {

    data class QuickFilter(
        override val filterID: String, override val name: String, override val filterAttributeKey: String,
        override val layoutId: Int = R.layout.item_chip_quick_filter)
        : Filter(filterID, name, filterAttributeKey, layoutId)

    data class AppliedFilter(
        override val filterID: String, override val name: String, override val filterAttributeKey: String,
        override val layoutId: Int = R.layout.item_chip_applied_filter)
        : Filter(filterID, name, filterAttributeKey, layoutId)
}
