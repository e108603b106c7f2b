/*
 * Lists the two kinds of inspection tab: store and home.
 */
package olx.com.pelronix.domain.data.booking.entities

enum class InspectionTabType {
    STORE_INSPECTION,
    HOME_INSPECTION
}
