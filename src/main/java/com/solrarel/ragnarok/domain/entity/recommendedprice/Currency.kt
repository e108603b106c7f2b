/*
 * Serializable pair of a currency's code and its display symbol.
 */
package com.solrarel.ragnarok.domain.entity.recommendedprice

import java.io.Serializable

data class Currency(val code: String, val symbol: String) : Serializable
