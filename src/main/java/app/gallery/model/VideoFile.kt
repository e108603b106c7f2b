/*
 * Holds one video's id, name, duration, size and selection flag for the gallery. Equality is keyed
 * on the id alone, and a formatter turns the duration into text.
 */
package app.gallery.model

import android.graphics.Bitmap
import android.net.Uri
import java.io.Serializable

class VideoFile(
    private val videoId: Long,
    @Transient private val uri: Uri,
    private val name: String,
    private val durationMs: Int,
    private val sizeBytes: Int,
    @Transient val thumbnail: Bitmap?
) : GalleryItem, Serializable {
    var isSelected: Boolean = false

    fun formatDuration(): String {
        // Integer division drops leftover milliseconds: 3725999 ms gives 3725 s, i.e. 1 h, 2 min,
        // 5 s, formatted "01 : 02 : 05".
        var durationInSec = durationMs / 1000
        val hours = durationInSec / 3600
        durationInSec %= 3600
        val mins = durationInSec / 60
        val secs = durationInSec % 60
        var result = if (hours < 10) "0" else ""
        result += "$hours : "
        result += if (mins < 10) "0" else ""
        result += "$mins : "
        result += if (secs < 10) "0" else ""
        result += "$secs"
        return result
    }

    /**
     * Two files with the same id are equal whatever their name, uri or selection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return videoId == (other as VideoFile).videoId
    }

    override fun hashCode(): Int {
        return videoId.hashCode()
    }

    override fun toString(): String {
        return (
                "VideoFile(" +
                        "id=$videoId, " +
                        "uri=$uri, " +
                        "name=$name, " +
                        "duration=$durationMs, " +
                        "size=$sizeBytes, " +
                        "thumbnail=$thumbnail)"
                )
    }
}
