/*
 * Holds one of the user's own listings as a serializable model, built either directly or from an
 * AdItem through fromAdItem. Every status question goes through statusIs to the StatusAd, and the
 * moderation checks split on its allowEdit flag. The date getters parse ISO strings again on every
 * read. The mutable flags below the constructor start as false or null and can only be changed
 * after construction.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import com.syletia.panamera.domain.buyers.location.entity.Location
import com.syletia.panamera.domain.users.common.entity.User
import java.io.Serializable
import olx.com.delorean.domain.entity.ad.ExtraParameters
import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.monetization.vas.entity.AdMonetizable
import olx.com.delorean.domain.utils.DateUtils

class MyAd(val id: String,
           val createdAt: String,
           val createdAtFirst: String?,
           val title: String,
           val images: List<PhotoSet>?,
           val favourites: FavouriteAd?,
           val status: StatusAd,
           val price: Price?,
           val monetizationInfo: AdMonetizable?,
           val vasPackage: Package?,
           val views: String?,
           val validFrom: String?,
           val validTo: String,
           val mainInfo: String?,
           val firstLocation: Location,
           val user: User?,
           val extraParameters: List<ExtraParameters>?) : Serializable {

    /**
     * Not constructor parameters, so fromAdItem leaves these at their defaults.
     */
    var categoryId: String? = null
    var isInspectionAvailable = false
    var isBookingAvailable = false
    var isSellInstantNudgeEnabled = false
    var predictionRangeText: String? = null
    var isRCUploadEnabled = false

    fun statusIs(status: String): Boolean {
        return this.status.isEqualTo(status)
    }

    /**
     * Stops at the first match; an empty array returns false.
     */
    fun statusIsAnyOf(statuses: Array<String>): Boolean {
        for (status in statuses) {
            if (statusIs(status)) return true
        }
        return false
    }

    fun statusIsModerated(): Boolean {
        return statusIsAnyOf(arrayOf("moderated",
                "removed_by_moderator"))
    }

    /**
     * Together with statusIsSoftModerated, exactly one holds for a moderated ad, chosen by
     * allowEdit.
     */
    fun statusIsHardModerated(): Boolean {
        return statusIsModerated() && !status.allowEdit
    }

    fun statusIsSoftModerated(): Boolean {
        return statusIsModerated() && status.allowEdit
    }

    /**
     * Several raw statuses fold into the single pending state.
     */
    fun statusIsPending(): Boolean {
        return statusIsAnyOf(arrayOf("new", "blocked", "pending", "unconfirmed"))
    }

    fun statusIsDisabled(): Boolean {
        return statusIs("disabled")
    }

    fun setAsSold(label: String) {
        status.setSold(label)
    }

    /**
     * Returns an empty string when there is no price.
     */
    fun priceToString(): String {
        return price?.displayPrice ?: ""
    }

    /**
     * If validTo cannot be parsed, this falls back to the current time, so the ad reads as
     * expiring now.
     */
    val expirationDateInMs: Long
        get() {
            val expirationDate = DateUtils.parseDateFromIso(validTo)
            return expirationDate?.time ?: System.currentTimeMillis()
        }
    /**
     * Only the first non-null of validFrom, createdAtFirst and createdAt is parsed. For example,
     * with validFrom null it uses createdAtFirst, and if that fails to parse it returns the
     * current time instead of trying createdAt.
     */
    val creationDateInMs: Long
        get() {
            val creationDate = DateUtils.parseDateFromIso(validFrom ?: createdAtFirst
            ?: createdAt)
            return creationDate?.time ?: System.currentTimeMillis()
        }

    /**
     * Either a current monetization package or a VAS package is enough to count as featured.
     */
    val isFeatured: Boolean
        get() = monetizationInfo?.currentPackage != null || vasPackage != null
    /**
     * Returns false when there is no monetization info.
     */
    val isAutoboosted: Boolean
        get() = monetizationInfo?.autoBoostAtAdApplied ?: false

    fun setAsDeactivated(label: String) {
        status.setDeactivated(label)
    }

    companion object {
        /**
         * The arguments are positional, so their order must match the constructor. The expiration
         * date fills validTo and all ad photos fill images.
         */
        fun fromAdItem(adItem: AdItem): MyAd {
            return MyAd(adItem.getId(), adItem.getCreatedAt(),
                    adItem.getCreatedAtFirst(), adItem.getTitle(),
                    adItem.getAllAdPhotos(),
                    adItem.getFavouriteAd(), adItem.getStatus(),
                    adItem.getPrice(), adItem.getAdMonetizable(),
                    adItem.getVasPackage(), adItem.getViews(),
                    adItem.getValidFromDate(), adItem.getExpirationDate(),
                    adItem.getMainInfo(), adItem.getFirstLocation(), adItem.getUser(),
                    adItem.getExtraParameters())
        }
    }
}
