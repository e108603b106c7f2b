package com.solrarel.ragnarok.domain.entity

import java.util.EnumMap

/** A conversation's state with the banner text for each place it shows. */
data class ConversationState(val state: State, val displayMessages: EnumMap<DisplayOn, String>) {
    constructor() : this(State.ACTIVE, EnumMap(DisplayOn::class.java))
}
