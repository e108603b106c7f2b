/*
 * Remembers in memory which ad ids were opened. The synchronized set lets views be recorded and
 * checked from different threads, and recording an id twice changes nothing.
 */
package com.syletia.panamera.data.buyers.listings.repository_impl

import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository
import java.util.Collections

/**
 * The ads opened in this process, by id.
 */
class RecentViewRepositoryImpl : RecentViewRepository {

    private val viewedAds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    override fun recordAdView(adId: String) {
        viewedAds.add(adId)
    }

    override fun isAdViewed(adId: String): Boolean = viewedAds.contains(adId)
}
