/*
 * Models one section of a technical report as a Gson-mapped, Serializable tree. Each section can
 * carry string values and nested child sections of the same type.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Annotated fields read either camelCase or snake_case JSON keys, and Gson writes the camelCase
 * name. isSelected is the only mutable field and defaults to false.
 */
data class TechnicalReportSection (val id: String, val name : String,
                                   @SerializedName(value = "imageURI", alternate = ["image_uri"])
                                val imageURI: String?,
                                   @SerializedName(value = "summaryText", alternate = ["summary_text"])
                                val summaryText: String?,
                                   @SerializedName(value = "statusImageURI", alternate = ["status_image_uri"])
                                val statusImageURI: String?,
                                val status: String?,
                                   val values: List<String>?,
                                   val items: List<TechnicalReportSection>?,
                                   var isSelected : Boolean = false) : Serializable
