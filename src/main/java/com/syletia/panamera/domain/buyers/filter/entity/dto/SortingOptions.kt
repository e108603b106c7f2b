/*
 * A sort choice as a name and code, listed by Visualization.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import java.io.Serializable

data class SortingOptions(
  val name: String,
  val code: String
): Serializable
