package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One filter of a category's filter configuration. A filter whose id another filter names as its
 * nestedFilterId is shown inside that filter, not on its own row.
 */
data class Filter(
    val id: String,
    val attribute: String,
    val name: String,
    @SerializedName(value = "sectionName", alternate = ["section_name"])
    val sectionName: String,
    val render: Render,
    @SerializedName(value = "nestedFilterId", alternate = ["nested_filter_id"])
    val nestedFilterId: String?,
    @SerializedName(value = "nonLazyChildren", alternate = ["non_lazy_children"])
    val nonLazyChildren: Filter?,
    @SerializedName(value = "isSearchable", alternate = ["is_searchable"])
    val isSearchable: Boolean
) : Serializable
