/*
 * Pairs one date with its time strings; both default to empty, so it builds with no arguments.
 */
package com.solrarel.ragnarok.domain.entity.meeting

data class SlotsItem(
    val date: String = "",
    val time: List<String> = emptyList()
)
