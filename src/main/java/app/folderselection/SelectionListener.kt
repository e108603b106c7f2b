/*
 * Declares click callbacks for folder items, the camera icon, and photos with an integer mode.
 */
package app.folderselection

import app.gallery.model.PhotoFile

interface SelectionListener {
    fun onFolderItemClick()
    fun onCameraIconClick()
    fun onPhotoClick(photoFile: PhotoFile, mode: Int)
}
