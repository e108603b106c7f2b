package olx.com.delorean.data.repository.datasource.ad

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository

/**
 * Basic in memory store of ad items, keyed by id.
 */

class MyAdsCache : MyAdsRepository {

    /**
     * Held only in memory, so nothing outlives this instance.
     */
    private val adItems = mutableMapOf<String, AdItem>()

    override fun getAdItemById(id: String): AdItem? = adItems[id]

    override fun storeAdItem(adItem: AdItem) {
        // A later item with the same id replaces the earlier one.
        adItems.put(adItem.id, adItem)
    }
}
