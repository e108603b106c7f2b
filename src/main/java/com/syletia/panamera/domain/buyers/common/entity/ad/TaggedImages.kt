/*
 * Serializable image entry belonging to a tag.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import java.io.Serializable

data class TaggedImages(
    val description: String?,
    val id: String,
    val name: String,
    val url: String
): Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore these; both start empty.
     */
    var legend: String = ""
    var color: String = ""
}
