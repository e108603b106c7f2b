package com.syletia.panamera.domain.buyers.filter.entity.dto

/** The quick filters a category's filter configuration offers, kept once it has been fetched. */
data class QuickFilterData(
    val categoryId: String,
    val quickFilters: List<QuickFilters>
)
