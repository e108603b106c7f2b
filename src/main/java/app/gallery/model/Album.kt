/*
 * A folder of items whose equality and hash use only the id, so albums from one bucket merge in
 * sets even when their names differ.
 */
package app.gallery.model

import java.io.Serializable

class Album(
        private val id: String?,
        val name: String?)
    : Item, Serializable {
    private val photos: MutableList<Item> = mutableListOf()

    companion object {
        fun createDefault():Album {
            return Album("Folders", "")
        }
    }

    fun getPhotos() = photos

    fun hasPhotos(): Boolean {
        return photos.isNotEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Album && id == other.id
    }

    fun addPhoto(photo: PhotoFile) {
        photos.add(photo)
    }

    /**
     * Throws on an empty album; check hasPhotos first.
     */
    fun getFirstPhoto() = photos[0]


    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
