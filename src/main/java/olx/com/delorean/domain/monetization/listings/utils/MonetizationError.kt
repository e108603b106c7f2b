/*
 * Two kinds of monetization failure: network or API failure.
 */
package olx.com.delorean.domain.monetization.listings.utils

enum class MonetizationError {
    NETWORK, API_FAILURE
}
