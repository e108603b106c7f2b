/*
 * Holds a label and a selection type, the latter read from the snake_case selection_type key.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName

data class PNRCustomConfiguration(
        val label: String,
        @SerializedName("selection_type")
        val selectionType: String)
