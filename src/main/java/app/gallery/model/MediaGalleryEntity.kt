/*
 * One gallery item, local or not, with its media type; Serializable so it can go into an Intent
 * extra.
 */
package app.gallery.model

import java.io.Serializable

data class MediaGalleryEntity(val fileName: String?,
                              val mediaId: Long?,
                              val path: String?,
                              val isLocalImage: Boolean,
                              val mediaType: MediaType
) : Serializable
