/*
 * Three bundle kinds: LIMIT_FA, LIMIT_AUTOBOOST, and NONE.
 */
package olx.com.delorean.domain.monetization.listings.utils

enum class BundleType {
    LIMIT_FA, LIMIT_AUTOBOOST, NONE
}
