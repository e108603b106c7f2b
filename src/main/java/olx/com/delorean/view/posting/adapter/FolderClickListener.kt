/*
 * Callback that receives the PhotoAlbum whose folder row was tapped.
 */
package olx.com.delorean.view.posting.adapter

import com.syletia.panamera.domain.seller.posting.entity.PhotoAlbum

interface FolderClickListener {
    fun onListItemClick(photoAlbum: PhotoAlbum)
}
