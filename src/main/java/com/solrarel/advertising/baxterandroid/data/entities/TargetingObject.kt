/*
 * Holds one targeting entry as key, type and value strings.
 */
package com.solrarel.advertising.baxterandroid.data.entities

data class TargetingObject(
    val key: String,
    val type: String,
    val value: String
)
