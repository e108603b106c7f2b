/*
 * Pairs a valuation attribute field with its current value, which may be null, and an enabled
 * flag.
 */
package olx.com.pelronix.presentation.valuation.adapter

import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField

data class ValuationAttributeFieldData(
    val attribute: ValuationAttributeField,
    val value: String?,
    val isEnabled: Boolean
)
