package com.solrarel.ragnarok.core.data.entities

import com.solrarel.ragnarok.core.data.models.ChatProfile

/** A stored user profile, kept as JSON (table Profile). */
data class Profile @JvmOverloads constructor(
    var id: String,
    var chatProfile: ChatProfile?,
    var phoneNumber: String? = null
)
