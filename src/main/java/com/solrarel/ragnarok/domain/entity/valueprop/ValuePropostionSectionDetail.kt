package com.solrarel.ragnarok.domain.entity.valueprop

/** One entry of a value-proposition section: title, picture and text. */
data class ValuePropostionSectionDetail(val title: String, val imgUrl: String? = null, val desc: String? = null)
