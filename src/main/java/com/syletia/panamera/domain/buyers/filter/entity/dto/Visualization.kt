/*
 * Sorting choices plus a default layout; Gson accepts sortingOptions or sorting_options.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName

data class Visualization(
  @SerializedName(value = "sortingOptions", alternate = ["sorting_options"])
  val sortingOptions: List<SortingOptions>,
  val defaultLayout: String
)
