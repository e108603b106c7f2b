package com.syletia.panamera.domain.buyers.filter.entity.dto

import java.io.Serializable

/** One quick filter of a category's filter configuration: the filter it names, its attribute and label. */
data class QuickFilters(
    val id: String,
    val attribute: String,
    val name: String
) : Serializable
