package com.solrarel.ragnarok.core.data.entities

import com.solrarel.ragnarok.core.data.models.ChatAd

/** A stored ad, its details kept as JSON (table Ad). */
data class Ad(var id: String, var chatAd: ChatAd?)
