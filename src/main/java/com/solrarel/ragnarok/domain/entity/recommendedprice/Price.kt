/*
 * Serializable price range held as max and min strings, plus a Currency.
 */
package com.solrarel.ragnarok.domain.entity.recommendedprice

import java.io.Serializable

data class Price(val max: String, val min: String, val currency: Currency) : Serializable
