package com.solrarel.ragnarok.domain.entity

/** Where a conversation's banner text shows: in the inbox list or in the chat window. */
enum class DisplayOn { LIST, WINDOW }
