package com.syletia.panamera.domain.buyers.filter.entity.dto

/**
 * The default navigation tree: the categories, each with the categories under it.
 */
data class CategoryResponse(
    val id: String?,
    val nodes: List<Node>?
) {
    data class Node(
        val id: String,
        val name: String?,
        val nodes: List<Node>?
    )
}
