/*
 * Holds an advertising configuration whose fields are all nullable; several sections stay raw Gson
 * JsonObjects instead of typed classes.
 */
package com.solrarel.advertising.baxterandroid.data.entities

import com.google.gson.JsonObject

data class AdvertisingConfig(
    val name: String?,
    val code: String?,
    val currency: String?,
    val enabled: Boolean? = false,
    val buckets: JsonObject?,
    val slots: Slot?,
    val providers: Providers?,
    val assignment: JsonObject?,
    val enabledIn: JsonObject?,
    val intervals: JsonObject?,
    val prefetchEnabled: JsonObject?,
    val startFromZero: JsonObject?,
    val bucketOffset: BucketOffset?
)
