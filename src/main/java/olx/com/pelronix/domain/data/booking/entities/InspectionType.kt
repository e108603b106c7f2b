/*
 * Lists four inspection types: home only, store only, and two home-store combinations.
 */
package olx.com.pelronix.domain.data.booking.entities

enum class InspectionType {
    HOME, HOME_WITH_STORE, STORE_WITH_HOME, STORE
}
