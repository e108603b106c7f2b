package com.solrarel.advertising.baxterandroid.data.entities

import f.j.f.o_2

/**
 * Every field is nullable, so absent values arrive as null, not defaults.
 */
data class AdvertisingConfig(
    val name: String?,
    val code: String?,
    val currency: String?,
    val enabled: Boolean? = false,
    val buckets: o_2?,
    val slots: Slot?,
    val providers: Providers?,
    val assignment: o_2?,
    val enabledIn: o_2?,
    val intervals: o_2?,
    val prefetchEnabled: o_2?,
    val startFromZero: o_2?,
    val bucketOffset: BucketOffset?
)
