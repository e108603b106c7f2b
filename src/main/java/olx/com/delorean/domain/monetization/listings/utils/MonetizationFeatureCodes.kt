/*
 * Feature codes that pick which packages are fetched; LIMIT changes the header.
 */
package olx.com.delorean.domain.monetization.listings.utils

enum class MonetizationFeatureCodes {
    LIMIT, FEATURED, AUTO_BOOST, BTT, ALL, UPGRADE, POST_UPGRADE
}
