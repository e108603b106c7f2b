/*
 * Holds one Gson instance that the request classes share for JSON serialization.
 */
package com.solrarel.notificationhub.network

import com.google.gson.Gson

object SharedInstances {
    val serviceInstance: Gson = Gson()
}
