/*
 * Describes one secondary filter: its id, attribute, label, section and default layout, plus its
 * options, which Gson reads from the JSON key options.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SecondaryFilter(
  val id: String,
  val attribute: String,
  val label: String,
  @SerializedName(value = "sectionName", alternate = ["section_name"])
  val sectionName: String,
  @SerializedName("options")
  val sfOptions: List<SFOptions>,
  @SerializedName(value = "defaultLayout", alternate = ["default_layout"])
  val defaultLayout: String
): Serializable
