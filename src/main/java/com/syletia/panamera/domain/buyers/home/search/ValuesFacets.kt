/*
 * One facet value read from JSON, with display_order mapped to displayOrder.
 */
package com.syletia.panamera.domain.buyers.home.search

import com.google.gson.annotations.SerializedName

data class ValuesFacets(
    val id: String,
    val name: String,
    @SerializedName("display_order")
    val displayOrder: Int,
    val level: Int
)
