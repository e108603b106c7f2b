package com.solrarel.ragnarok.core.data.entities

/** The stored chat account (table Account). */
data class Account(
    var uuid: String,
    var userName: String?,
    var server: String?,
    var displayName: String?,
    var status: String?,
    var statusMessage: String?,
    var roasterVersion: String?,
    var options: Int,
    var keys: String?
)
