/*
 * Declares callbacks for a chosen gallery item and for dismissing the selection.
 */
package app.folderselection

import app.gallery.model.GalleryItem

interface FolderCallback {

    fun onFolderChosen(galleryItem: GalleryItem)
    fun onDismiss()

}
