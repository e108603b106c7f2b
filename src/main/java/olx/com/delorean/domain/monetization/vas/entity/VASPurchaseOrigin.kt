/*
 * Purchase origins used for tracking and sent to the payment screen.
 */
package olx.com.delorean.domain.monetization.vas.entity

enum class VASPurchaseOrigin {
    ITEM_DETAILS, MY_ADS, AFTER_POSTING, BUSINESS_LANDING, DEEP_LINK, MY_ORDERS
}
