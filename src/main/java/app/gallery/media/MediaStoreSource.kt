/*
 * Reads every non-GIF image from MediaStore, newest first, and groups the photos into albums keyed
 * by bucket id. Reading albums runs loadAlbums, which walks the cursor row by row. For each row,
 * readAlbum makes an Album from the row's bucket and buildPhoto makes a PhotoFile. The photo then
 * joins the matching album already in the set, or starts a new one.
 */
package app.gallery.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.gallery.model.Album
import app.gallery.model.PhotoFile
import app.gallery.source.AlbumSource

internal open class MediaStoreSource(
        private val applicationContext: Context
) : AlbumSource {

    /**
     * Nothing is cached: each read runs a new query and returns a new set.
     */
    override val albums: HashSet<Album>
        @Throws(IllegalArgumentException::class)
        get() =  loadAlbums()

    private fun loadAlbums(): HashSet<Album> {
        val albums = HashSet<Album>()
        //Exclude GIF
        val excludedMimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension("gif")
        // Sorting by datetaken descending means each album lists its photos newest first.
        val cursor = MediaStore.Images.Media.query(
                applicationContext.contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                "mime_type!=?",
                arrayOf(excludedMimeType),
                "datetaken DESC")
        try {
        // A null or empty cursor yields an empty set.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Rows lacking bucket columns are skipped and add no photo.
                val album = readAlbum(cursor) ?: continue
                val photo = buildPhoto(cursor)
                if (albums.contains(album)) {
                    // Album equality checks only the id, so this scan finds the stored instance
                    // that matches the new one, since HashSet has no lookup that returns it.
                    for (inSetAlbum in albums) {
                        if (inSetAlbum == album) {
                            inSetAlbum.addPhoto(photo)
                        }
                    }
                } else {
                    album.addPhoto(photo)
                    albums.add(album)
                }
            } while (cursor.moveToNext())
        }
        } finally {
            // Runs even if reading throws, so the cursor is closed either way.
            cursor?.close()
        }
        return albums
    }

    private fun readAlbum(cursor: Cursor): Album? {
        val bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID)
        val bucketNameColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
        return if (bucketIdColumn != -1 && bucketNameColumn != -1) {
            val bucketId = cursor.getInt(bucketIdColumn)
            val bucketName = cursor.getString(bucketNameColumn)
            Album(bucketId.toString(), bucketName)
        } else null
    }

    private fun buildPhoto(cursor: Cursor): PhotoFile {
        val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
        val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        val fullPhotoUrl = cursor.getColumnIndex("fullPhotoUrl")
        // If the fullPhotoUrl column is absent, the photo gets an empty URL.
        val fullUrlStr = if (fullPhotoUrl != -1) cursor.getString(fullPhotoUrl) else ""

        val builder = PhotoFile.Builder()
        builder.id = id
        builder.displayName = ""
        builder.sizeBytes = 0
        builder.path = path
        builder.setFullPhotoUrl(fullUrlStr)

        return builder.build()
    }

}
