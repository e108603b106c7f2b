package app.gallery.repository

import app.gallery.model.Album
import app.gallery.source.AlbumSource

/**
 * The picker's albums, read from their source on each call.
 */
class GalleryRepository(private val source: AlbumSource) {
    fun getAlbums(): HashSet<Album> = source.albums
}
