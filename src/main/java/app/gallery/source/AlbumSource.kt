package app.gallery.source

import app.gallery.model.Album

/**
 * Where the picker's albums come from.
 */
interface AlbumSource {
    val albums: HashSet<Album>
}
