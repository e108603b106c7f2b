/*
 * Gson mapping of one PNR filter definition. All fields except popularValuesConfiguration are
 * declared non-null, and several Kotlin names differ from the snake_case JSON keys named in
 * SerializedName.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName

data class PNRFilter(
    @SerializedName("custom_configuration")
        val pnrCustomConfiguration: PNRCustomConfiguration,
    val description: String,
    @SerializedName("display_order")
        val displayOrder: Int,
    val id: String,
    @SerializedName("popular_values_configuration")
        val pnrPopularValuesConfiguration: PNRPopularValuesConfiguration?,
    @SerializedName("range")
        val pnrRange: List<PNRRange>,
    @SerializedName("render_as")
        val renderAs: String,
    @SerializedName("search_configuration")
        val searchConfiguration: SearchConfiguration,
    @SerializedName("section_name")
        val sectionName: String,
    @SerializedName("tag_visible")
        val tagVisible: Boolean,
    val type: String,
    @SerializedName("values")
        val pnrValues: List<PNRValue>)
