package com.syletia.panamera.data.seller.repository_impl

import android.content.Context
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.syletia.panamera.domain.seller.posting.entity.PhotoAlbum
import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto
import io.reactivex.Observable
import olx.com.delorean.domain.repository.GalleryRepository
import java.util.HashSet

/**
 * The device's photo albums from MediaStore: one album per bucket, its photos newest first, GIFs
 * left out. Each subscription runs a new query.
 */
class GalleryService private constructor(private val context: Context) : GalleryRepository {

    companion object {
        @Volatile
        private var instance: GalleryService? = null

        @JvmStatic
        fun getInstance(context: Context): GalleryService =
            instance ?: synchronized(this) {
                instance ?: GalleryService(context.applicationContext).also { instance = it }
            }
    }

    override val albums: Observable<HashSet<PhotoAlbum>>
        get() = Observable.fromCallable { loadAlbums() }

    private fun loadAlbums(): HashSet<PhotoAlbum> {
        val albums = HashSet<PhotoAlbum>()
        val gif = MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif")
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            "mime_type!=?",
            arrayOf(gif ?: "image/gif"),
            "datetaken DESC"
        )
        cursor?.use {
            val bucketId = it.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID)
            val bucketName = it.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
            if (bucketId == -1 || bucketName == -1) return albums
            while (it.moveToNext()) {
                val album = PhotoAlbum(it.getInt(bucketId).toString(), it.getString(bucketName))
                val photo = PostingDraftPhoto.Builder()
                    .imageId(it.getLong(it.getColumnIndex(MediaStore.Images.Media._ID)))
                    .path(it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA)))
                    .smallPhotoUrl("")
                    .fullPhotoUrl("")
                    .photoBackendId(0L)
                    .mimeType(it.getString(it.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)))
                    .build()
                // Albums compare by bucket id, so each photo joins the album stored first.
                (albums.firstOrNull { stored -> stored == album } ?: album.also { a -> albums.add(a) })
                    .addPhoto(photo)
            }
        }
        return albums
    }
}
