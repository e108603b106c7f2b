package com.syletia.panamera.domain.seller.posting.entity

import java.io.Serializable

/**
 * A device photo album (a MediaStore bucket) and its photos, newest first. Albums are equal when
 * their ids are, so a set holds each bucket once.
 */
class PhotoAlbum(
    private val id: String?,
    val name: String?
) : IGalleryItem, Serializable {

    private val photos: MutableList<PostingDraftPhoto> = mutableListOf()

    companion object {
        /** The gallery grid's tile that opens the album list. */
        @JvmStatic
        fun getDummyInstance(): PhotoAlbum = PhotoAlbum("Folders", "")
    }

    fun getPhotos(): List<PostingDraftPhoto> = photos

    fun addPhoto(photo: PostingDraftPhoto) {
        photos.add(photo)
    }

    fun hasPhotos(): Boolean = photos.isNotEmpty()

    /** Throws on an empty album; check hasPhotos first. */
    val firstPhoto: PostingDraftPhoto
        get() = photos[0]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PhotoAlbum && id == other.id
    }

    override fun hashCode(): Int = id?.hashCode() ?: 0
}
