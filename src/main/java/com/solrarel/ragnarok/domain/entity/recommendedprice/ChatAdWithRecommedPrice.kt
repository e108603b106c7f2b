package com.solrarel.ragnarok.domain.entity.recommendedprice

import com.solrarel.ragnarok.domain.entity.ChatAd

/**
 * An ad of the user's together with the price range recommended for it.
 */
data class ChatAdWithRecommedPrice(val chatAd: ChatAd, val recommedPrice: Price)
