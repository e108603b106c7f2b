/*
 * Entry points of a feature purchase, carried through presenters to views.
 */
package olx.com.delorean.domain.monetization.listings.utils

enum class FeatureOrigin {
    DEEP_LINK, POSTING, MY_ADS, ITEM_DETAILS, LANDING_BUSINESS, MYORDERS
}
