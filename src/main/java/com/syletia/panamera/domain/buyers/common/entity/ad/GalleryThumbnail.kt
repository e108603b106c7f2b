/*
 * Nullable identifier, name and thumbnail URL for one gallery image.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import java.io.Serializable

data class GalleryThumbnail(
    val id: String?,
    val name: String?,
    val thumbnailUrl: String?,
) : Serializable
