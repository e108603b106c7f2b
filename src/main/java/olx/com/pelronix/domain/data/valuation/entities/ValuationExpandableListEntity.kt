package olx.com.pelronix.domain.data.valuation.entities

/**
 * class to hold data for expandable list
 */
data class ValuationExpandableListEntity(
    val header: String,
    val description: String,
    val position: Int,
    var isExpanded: Boolean = false
)
