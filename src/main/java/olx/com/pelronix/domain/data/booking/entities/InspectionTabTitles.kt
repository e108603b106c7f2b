/*
 * Pairs a tab title with its inspection tab type, which stays reassignable.
 */
package olx.com.pelronix.domain.data.booking.entities

data class InspectionTabTitles(val title: String, var inspectionTabType: InspectionTabType)
