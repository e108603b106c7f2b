package com.solrarel.ragnarok.domain.entity

/** One suggested price the seller may pick, and whether it is picked. */
data class PriceSuggestion(val price: String, var isSelected: Boolean = false)
