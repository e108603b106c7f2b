package app.gallery.view

import app.gallery.model.PhotoFile
import app.gallery.model2.VideoFile

/**
 * The picker's client: told when the picker opens, takes a picture, closes, goes back, and of the
 * photos and videos picked.
 */
interface GalleryView {

    fun showProgress()

    fun showEmpty()

    fun onBack()

    fun onRefresh()

    fun showPhotos(files: MutableList<PhotoFile>, videoFiles: MutableList<VideoFile>)
}
