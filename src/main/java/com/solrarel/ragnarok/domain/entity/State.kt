package com.solrarel.ragnarok.domain.entity

/** Whether the user may still write in a conversation. */
enum class State { ACTIVE, INACTIVE }
