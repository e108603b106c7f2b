/*
 * Describes how a filter is rendered: a label, a required default component, and optional custom,
 * fallback, popular and search configurations, each read by Gson from its camelCase JSON key.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Render(
  val label: String,
  @SerializedName("customConfiguration")
  val customConfiguration: CustomConfiguration?,
  @SerializedName("defaultComponent")
  val defaultComponent: DefaultComponent,
  @SerializedName("fallbackComponent")
  val fallbackComponent: FallbackComponent?,
  @SerializedName("popularConfiguration")
  val popularConfiguration: PopularConfiguration?,
  @SerializedName("searchConfiguration")
  val searchConfiguration: SearchConfiguration?
): Serializable
