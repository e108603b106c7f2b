/*
 * Gson target for a search feed: feed metadata, the main ads under "data" and the suggested ads
 * under "suggested_data".
 */
package com.syletia.panamera.domain.buyers.home.search

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.buyers.filter.entity.FeedMetadata
import com.google.gson.annotations.SerializedName

class SearchResult {
    /**
     * Lateinit, so reading it throws if the JSON carried no metadata.
     */
    @SerializedName("metadata") lateinit var metadata: FeedMetadata
    @SerializedName("data") var original: List<AdItem> = emptyList()
    @SerializedName("suggested_data") var suggestedResults: List<AdItem> = emptyList()
}
