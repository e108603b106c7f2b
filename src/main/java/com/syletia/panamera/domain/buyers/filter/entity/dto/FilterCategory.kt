/*
 * Holds one category's filters and visualization as parsed by Gson, plus an optional V2
 * visualization and optional quick filters.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName

data class FilterCategory(
    @SerializedName(value = "categoryId", alternate = arrayOf("category_id"))
    val categoryId: String,
    val filters: List<Filter>,
    val visualization: Visualization,
    @SerializedName(value = "visualizationV2", alternate = arrayOf("visualization_v2"))
    val visualizationV2: VisualizationV2?,
    @SerializedName(value = "quickFilters", alternate = arrayOf("quick_filters"))
    val quickFilters: List<QuickFilters>?
)
