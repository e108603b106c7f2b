package olx.com.delorean.domain.monetization.vas.entity

enum class VASPurchaseOrigin {
    ITEM_DETAILS, MY_ADS, AFTER_POSTING
}
