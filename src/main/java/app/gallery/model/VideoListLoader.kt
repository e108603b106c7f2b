/*
 * Queries external video media through a CursorLoader and turns the returned rows into a gallery
 * list published as LiveData. createLoader builds the query, excluding the GIF MIME type and, when
 * a search query is configured, filtering by path. bindCursor maps the cursor it is given: it puts
 * a record-video item first, keeps only rows with a name and a positive duration, then posts a
 * success state followed by the list. Observers read the list through getVideos.
 */
package app.gallery.model

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import app.gallery.GalleryConfig
import app.gallery.model.loader.MediaCursorViewModel

class VideoListLoader(
    galleryConfig: GalleryConfig
) : MediaCursorViewModel(galleryConfig) {

    private val config = galleryConfig
    private val videos = MutableLiveData<List<GalleryItem>>()
    private val loadState2 = MutableLiveData<LoadState>()

    override fun getLoaderId(): Int = 2

    private fun buildSelection(): Pair<String, String> {
        // With no query the pair is empty, and createLoader then adds neither a clause nor an
        // argument.
        if (!config.search.hasQuery()) return "" to ""

        // The query is wrapped in % for a substring LIKE match on the file path column; for
        // example, the query beach gives the argument %beach%.
        return " AND " + MediaStore.Images.Media.DATA + " like ? " to "%" + config.search.query + "%"
    }

    override fun bindCursor(cursor: Cursor) {

        val result = mutableListOf<GalleryItem>()

        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
        val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
        val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)

        // The first entry is always the "record a video" item
        result.add(RecordVideoItem())

        // moveToFirst is false on an empty cursor, so the result then holds only the record-video
        // item.
        if (cursor.moveToFirst()) {
            do {
                val id = cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn)
                val duration = cursor.getInt(durationColumn)
                val size = cursor.getInt(sizeColumn)

                val uri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id
                )


                // A thumbnail is fetched for every row, including rows that the check below then
                // drops.
                val thumbnail = MediaStore.Video.Thumbnails.getThumbnail(
                    config.context.contentResolver,
                    id,
                    MediaStore.Video.Thumbnails.MICRO_KIND,
                    null
                )

                // Rows with a null or blank name, or with a duration of zero or less, are left out
                // of the list.
                if (!name.isNullOrBlank() && duration > 0) {
                    result.add(
                        VideoFile(
                            videoId = id,
                            uri = uri,
                            name = name,
                            durationMs = duration,
                            sizeBytes = size,
                            thumbnail = thumbnail
                        )
                    )
                }

            } while (cursor.moveToNext())
        }
        // The state is posted before the list; postValue lets this run off the main thread.
        loadState2.postValue(LoadState.SUCCESS)
        videos.postValue(result)
    }

    override fun createLoader(): Loader<Cursor?> {

        // Newest first by date taken.
        val order = MediaStore.Images.Media.DATE_TAKEN + " DESC"

        val gif =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif")

        // Arguments are positional: index 0 fills the MIME placeholder, and a search term, when
        // present, fills the LIKE placeholder.
        val values = mutableListOf(gif)

        var selection: String =
            MediaStore.Images.Media.MIME_TYPE + "!=? "

        val addition = buildSelection()

        if (addition.first.isNotEmpty()) {
            selection += addition.first
            values.add(addition.second)
        }

        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        return CursorLoader(
            config.context,
            uri,
            null,
            selection,
            values.toTypedArray(),
            order
        )
    }

    fun getVideos(): MutableLiveData<List<GalleryItem>> {
        return videos
    }
}
