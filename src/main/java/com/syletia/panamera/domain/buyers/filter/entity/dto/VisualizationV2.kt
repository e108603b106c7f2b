/*
 * Expresses view and sort each as a full SecondaryFilter.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import java.io.Serializable

data class VisualizationV2(
  val view: SecondaryFilter,
  val sort: SecondaryFilter
): Serializable
