/*
 * Client settings: base URL, site code, optional extra headers, and a logging flag that is off by
 * default.
 */
package com.solrarel.advertising.baxterandroid.data.entities

data class ClientConfig(
    val baseUrl: String,
    val siteCode: String,
    val headers: Map<String, String>? = null,
    val logging: Boolean = false
)
