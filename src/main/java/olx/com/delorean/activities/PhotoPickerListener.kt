/*
 * Callbacks a photo picker sends to its host: an album or draft photo chosen, uploading toggled,
 * or photos cleared.
 */
package olx.com.delorean.activities

import com.syletia.panamera.domain.seller.posting.entity.PhotoAlbum
import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto

interface PhotoPickerListener {
    fun onAlbumSelected(album: PhotoAlbum)
    fun onDraftPhotoSelected(photo: PostingDraftPhoto)
    fun setUploading(uploading: Boolean)
    fun onPhotosCleared()
}
