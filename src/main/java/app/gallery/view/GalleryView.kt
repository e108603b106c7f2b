/*
 * Screen contract the gallery logic drives: progress, empty and content states, navigation, and
 * showing photos alongside videos.
 */
package app.gallery.view

import app.gallery.model.PhotoFile
import app.gallery.model.VideoFile

interface GalleryView {

    fun showProgress()

    fun hideProgress()

    fun showEmpty()

    fun showContent()

    fun onBack()

    fun onRefresh()

    fun showPhotos(albums: List<PhotoFile>, videos: List<VideoFile>)
}
