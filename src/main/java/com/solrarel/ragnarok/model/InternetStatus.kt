/*
 * Collects three connectivity check results: fromAPI23 is a String and the other two are Booleans.
 */
package com.solrarel.ragnarok.model

data class InternetStatus(val fromOldApi: Boolean, val fromAPI23: String, val fromPingCheck: Boolean)
