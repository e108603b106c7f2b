package com.solrarel.ragnarok.domain.entity.valueprop

/** A section of the value-proposition screen: its template, title and entries. */
data class ValuePropositionItem(
    val type: ValuePropositionType,
    val title: String = "",
    val items: List<ValuePropostionSectionDetail> = emptyList()
)
