package com.solrarel.ragnarok.core.data.entities

import com.solrarel.ragnarok.core.xmpp.jid.Jid

/** A suggested question for one item and counterpart (table Question). */
data class Question(
    var id: String,
    var itemId: Long,
    var counterpartJid: Jid?,
    var text: String?,
    var topic: String?,
    var subtopic: String?,
    var subtopicDisplay: String?,
    var type: String?,
    var priority: Int,
    var relatedAdParam: String?,
    var queried: Boolean,
    var response: String?
)
