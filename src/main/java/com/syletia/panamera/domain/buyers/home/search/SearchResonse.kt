/*
 * Holds a search result and ad list set after construction; reading either earlier throws.
 */
package com.syletia.panamera.domain.buyers.home.search

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem

data class SearchResonse(private val string: String) {
    lateinit var s: SearchResult
    lateinit var originalAds: List<AdItem>
}
