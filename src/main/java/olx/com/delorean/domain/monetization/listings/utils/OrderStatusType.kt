/*
 * Three order states: active, scheduled or expired.
 */
package olx.com.delorean.domain.monetization.listings.utils

enum class OrderStatusType {
    ACTIVE, SCHEDULED, EXPIRED
}
