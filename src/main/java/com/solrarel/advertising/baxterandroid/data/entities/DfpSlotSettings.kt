/*
 * Keeps each dfp slot option as an optional raw Gson JsonObject, leaving its structure
 * uninterpreted.
 */
package com.solrarel.advertising.baxterandroid.data.entities

import com.google.gson.JsonObject

data class DfpSlotSettings(
        val size: JsonObject?,
        val bannerOnly: JsonObject?,
        val targeting: JsonObject?,
        val path: JsonObject?
)
