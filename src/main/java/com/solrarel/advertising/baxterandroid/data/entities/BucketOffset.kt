/*
 * Optional lower and upper bucket bounds, each defaulting to zero when not passed.
 */
package com.solrarel.advertising.baxterandroid.data.entities

data class BucketOffset(
    val lowerBucket: Long? = 0,
    val upperBucket: Long? = 0
)
