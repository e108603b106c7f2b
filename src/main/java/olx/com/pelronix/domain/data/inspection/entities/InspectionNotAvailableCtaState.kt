/*
 * Lists two call-to-action states: posting ads or booking a store inspection.
 */
package olx.com.pelronix.domain.data.inspection.entities

enum class InspectionNotAvailableCtaState {
    POST_ADS, BOOK_STORE_INSPECTION
}
