/*
 * Callbacks from GalleryAdapter for tapping a photo (with its adapter position), the camera tile
 * or the folder tile.
 */
package olx.com.delorean.view.posting.adapter

import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto

interface GalleryItemClickListener {
    fun onPhotoItemClick(photo: PostingDraftPhoto, position: Int)
    fun onCameraIconClick()
    fun onFolderItemClick()
}
