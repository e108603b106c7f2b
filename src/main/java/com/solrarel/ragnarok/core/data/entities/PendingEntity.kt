package com.solrarel.ragnarok.core.data.entities

import com.solrarel.ragnarok.chat.model.ThreadAction

/** A thread still to be loaded, its metadata kept as JSON (table PendingEntity). */
data class PendingEntity(var uuid: String, var type: ThreadAction, var extras: String?)
