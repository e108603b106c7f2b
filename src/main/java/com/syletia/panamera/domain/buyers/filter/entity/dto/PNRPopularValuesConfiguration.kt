/*
 * Groups popular PNRValue entries under a label and a selection type read from the selection_type
 * key.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName

data class PNRPopularValuesConfiguration(
    val label: String,
    @SerializedName("selection_type")
        val selectionType: String,
    val values: List<PNRValue>)
