/*
 * Pairs a category name and id with a mutable selection flag that starts false.
 */
package com.syletia.panamera.domain.buyers.relevance.entity

data class RelevanceCategory(
    val name: String,
    val id: String,
    var isSelected: Boolean = false)
