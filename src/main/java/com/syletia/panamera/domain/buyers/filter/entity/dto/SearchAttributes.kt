/*
 * A name and string value pair, not marked Serializable.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

data class SearchAttributes(
  val name: String,
  val value:String
)
