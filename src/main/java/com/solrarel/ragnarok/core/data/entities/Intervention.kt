package com.solrarel.ragnarok.core.data.entities

/** An intervention shown in one conversation (table Intervention). */
data class Intervention(
    var uuid: String,
    var conversationId: String,
    var interventionMetaDataId: Int,
    var counterpartId: String,
    var itemId: String,
    var params: HashMap<String, String>?,
    var seenAtStatus: Int,
    var timestamp: Long
)
